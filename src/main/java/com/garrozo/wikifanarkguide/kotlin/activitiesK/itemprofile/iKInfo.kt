/*
 * Holds an item's weight, ID, crafting places and prerequisites; both arrays default to one empty
 * string.
 */
package com.garrozo.wikifanarkguide.kotlin.activitiesK.itemprofile

class iKInfo(var weight:String = "",
             var itemID:String = "",
             var craftedin:Array<String> = arrayOf(""),
             var prerequisites:Array<String> = arrayOf("")
)
