/*
 * Pairs the two strings resourceList reads for one resource slot, shown as q × n.
 */
package com.garrozo.wikifanarkguide.kotlin.activitiesK.itemprofile

class resList(var q:String, var n:String)
