/*
 * Declares five enum constants with no data or behaviour attached.
 */
package com.garrozo.wikifanarkguide.kotlin.helpK

enum class ADAPTER_LOAD {
    CATEGORY01,
    CATEGORY02,
    CATEGORY03,
    ENGRAM,
    ITEM_LIST
}
