/*
 * Plain data holder for one main grid entry: display name and image resource id.
 */
package com.garrozo.wikifanarkguide.kotlin.adapter.adapterGVMain

class ItemMain(var name: String, var image: Int)
