/*
 * Callback that adapter rows invoke with the tapped entity and its position.
 */
package com.garrozo.dinotoolsarkmap.adapter.maps

import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity

interface RecyclerItemKListener {

    fun onClick(item: ItemKEntity, position: Int)
}
