/*
 * Pairs each creature field's display label with a short key. Both properties are var, so any
 * change is shared by every user of the constant.
 */
package com.garrozo.wikifanarkguide.kotlin.helpK

enum class creatures(var title:String, var div:String) {
    DOSSIER("Dossier:", "dossier"),
    GROUP("Group:", "group"),
    DIET("Diet:", "diet"),
    TEMPERAMENT("Temperament:", "temperament"),
    TAME("Tame:", "tame"),
    RIDE("Ride:", "ride"),
    BREED("Breed:", "breed"),
    SADDLE("Saddle:","saddle"),
    FECES("Feces:", "feces"),
    ENTITYID("Entity ID:", "entitiyID")
}
