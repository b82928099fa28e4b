/*
 * Binds a list of ItemKEntity rows into a RecyclerView, using one shared recycler_item layout for
 * every row. The adapter-wide type decides how each row's name and two info lines are filled.
 * onBindViewHolder hands each entity, the type and the listener to ViewHolder.bind, which first
 * picks the row image and then dispatches on type to one loader per display mode. Every loader
 * installs a click handler that reports the entity and its bound position back to the listener.
 * setNewItems swaps the whole list and forces a full rebind, while the formatter helpers
 * substitute a localized not-available text for empty or "-" fields.
 */
package com.garrozo.dinotoolsarkmap.adapter.maps

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrozo.dinotoolsarkmap.helper.extfun.loadGlideView
import com.garrozo.lilibrary.inflate
import com.garrozo.lilibrary.toInt_0
import com.garrozo.wikifanarkguide.R
import com.garrozo.wikifanarkguide.java.helper.UserLevelPoints
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity
import com.garrozo.wikifanarkguide.kotlin.helpK.ADAPTER_LOAD

/**
 * type holds an ADAPTER_LOAD ordinal and applies to every row; items and type are public vars, but
 * only setNewItems tells the view that anything changed.
 */
class ItemKAdapter(
    var items: List<ItemKEntity>,
    var type: Int,
    private val listener: RecyclerItemKListener)
    : RecyclerView.Adapter<ItemKAdapter.ViewHolder>() {

    /**
     * Every row inflates the same layout regardless of viewType, since the display mode comes from
     * the adapter-wide type rather than from each row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
        = ViewHolder(parent.inflate(R.layout.recycler_item))

    override fun onBindViewHolder(holder: ItemKAdapter.ViewHolder, position: Int) {
        holder.bind(items[position], type, listener)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the list reference without diffing; notifyDataSetChanged makes every visible row
     * rebind against the new list, so passing an empty list simply clears the view.
     */
    fun setNewItems(new_articles: List<ItemKEntity>) {
        items = new_articles
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Resolved once when the holder is created and then reused as the fallback argument by the
         * formatter helpers below.
         */
        val notAvailable = itemView.context.getString(R.string.item_not_available)

        fun bind(item: ItemKEntity, type: Int, listener: RecyclerItemKListener){

            val view = itemView

            // Image choice: a non-empty drawable value is loaded through loadGlideView; otherwise
            // a level of -1 selects the dossier icon and any other level selects the not-available
            // icon.
            if (item.drawable.isNotEmpty()){
                view.findViewById<ImageView>(R.id.recyclerIv).loadGlideView(
                    view, item.drawable)
            }
            else if(item.drawable.isEmpty()){
                if (item.lvl.toInt_0(0) != -1){
                    view.findViewById<ImageView>(R.id.recyclerIv).loadGlideView(
                        view, R.drawable.ic_not_available)
                }
                else{
                    view.findViewById<ImageView>(R.id.recyclerIv).loadGlideView(
                        view, R.drawable.icon_dossier_clear)
                }
            }

            // type is compared with ADAPTER_LOAD ordinals, so reordering that enum changes which
            // loader runs; a type that matches none of them falls back to the item list layout.
            if (type == ADAPTER_LOAD.ENGRAM.ordinal){
                // adapterPosition is read now, at bind time, and captured by the click handler the
                // loader installs, so the listener receives the position the row had when it was
                // bound.
                loadItemEngram(item, listener, view, adapterPosition)
            }
            else if (type == ADAPTER_LOAD.ITEM_LIST.ordinal){
                loadItemList(item, listener, view, adapterPosition)
            }
            else if (type == ADAPTER_LOAD.CATEGORY01.ordinal){
                loadItemCat01(item, listener, view, adapterPosition)
            }
            else if (type == ADAPTER_LOAD.CATEGORY02.ordinal){
                loadItemCat02(item, listener, view, adapterPosition)
            }
            else if (type == ADAPTER_LOAD.CATEGORY03.ordinal){
                loadItemCat03(item, listener, view, adapterPosition)
            }
            else{
                loadItemList(item, listener, view, adapterPosition)
            }
        }

        private fun loadItemEngram(item: ItemKEntity,
                                   listener: RecyclerItemKListener,
                                   view: View,
                                   position: Int
        ){
            // Engram mode shows only level data: the name and the first info line both format
            // item.lvl, and the second line shows the total experience UserLevelPoints computes
            // for that level.
            view.findViewById<TextView>(R.id.recyclerTv_name)
                .text = view.resources.getString(R.string.engram_player_lvl, item.lvl)
            view.findViewById<TextView>(R.id.recyclerTv_info1)
                .text = view.resources.getString(R.string.engram_player_access, item.lvl)
            view.findViewById<TextView>(R.id.recyclerTv_info2)
                .text = view.resources.getString(R.string.engram_player_lvl_exp,
                    UserLevelPoints().getTotalExp(item.lvl.toInt_0(0)).toString())
            view.setOnClickListener {
                listener.onClick(item, position)
            }
        }

        private fun loadItemList(item: ItemKEntity,
                                 listener: RecyclerItemKListener,
                                 view: View,
                                 position: Int
        ){
            // A level other than -1 marks a concrete item, shown with its engram points and game
            // ID; a level of -1 shows its two category names instead.
            view.findViewById<TextView>(R.id.recyclerTv_name)
                .text = item.item
            if (item.lvl.toInt_0(0) != -1){
                view.findViewById<TextView>(R.id.recyclerTv_info1).text =
                    engramPoints(view, item.engrampoints)
                view.findViewById<TextView>(R.id.recyclerTv_info2).text =
                    gameItemID(view, item.gameitemid)
            }
            else{
                view.findViewById<TextView>(R.id.recyclerTv_info1).text =
                    category(view, item.cat1)
                view.findViewById<TextView>(R.id.recyclerTv_info2).text =
                    category(view, item.cat2)
            }
            view.setOnClickListener {
                listener.onClick(item, position)
            }
        }

        private fun loadItemCat01(item: ItemKEntity,
                                  listener: RecyclerItemKListener,
                                  view: View,
                                  position: Int
        ){
            view.findViewById<TextView>(R.id.recyclerTv_name)
                .text = item.cat1
            // First-level categories show only their name, so both info lines are hidden.
            view.findViewById<TextView>(R.id.recyclerTv_info1).visibility = View.GONE
            view.findViewById<TextView>(R.id.recyclerTv_info2).visibility = View.GONE
            view.setOnClickListener {
                listener.onClick(item, position)
            }
        }

        private fun loadItemCat02(item: ItemKEntity,
                                  listener: RecyclerItemKListener,
                                  view: View,
                                  position: Int
        ){
            // The row is a concrete item when its second category equals its own name; otherwise
            // it acts as a category heading that shows cat2 with both info lines hidden.
            if (item.cat2 == item.item){
                // Rows are recycled, so the info lines are made visible again here in case an
                // earlier bind of this holder hid them.
                view.findViewById<TextView>(R.id.recyclerTv_info1).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.recyclerTv_info2).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.recyclerTv_name)
                    .text = item.item
                view.findViewById<TextView>(R.id.recyclerTv_info1).text =
                    engramPoints(view, item.engrampoints)
                view.findViewById<TextView>(R.id.recyclerTv_info2).text =
                    gameItemID(view, item.gameitemid)
            }
            else{
                view.findViewById<TextView>(R.id.recyclerTv_name)
                    .text = item.cat2
                view.findViewById<TextView>(R.id.recyclerTv_info1).visibility = View.GONE
                view.findViewById<TextView>(R.id.recyclerTv_info2).visibility = View.GONE
            }
            view.setOnClickListener {
                listener.onClick(item, position)
            }
        }

        private fun loadItemCat03(item: ItemKEntity,
                                  listener: RecyclerItemKListener,
                                  view: View,
                                  position: Int
        ){
            // Same scheme as loadItemCat02, but keyed on the third category instead of the second.
            if (item.cat3 == item.item){
                view.findViewById<TextView>(R.id.recyclerTv_info1).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.recyclerTv_info2).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.recyclerTv_name)
                    .text = item.item
                view.findViewById<TextView>(R.id.recyclerTv_info1).text =
                    engramPoints(view, item.engrampoints)
                view.findViewById<TextView>(R.id.recyclerTv_info2).text =
                    gameItemID(view, item.gameitemid)
            }
            else{
                view.findViewById<TextView>(R.id.recyclerTv_name)
                    .text = item.cat3
                view.findViewById<TextView>(R.id.recyclerTv_info1).visibility = View.GONE
                view.findViewById<TextView>(R.id.recyclerTv_info2).visibility = View.GONE
            }
            view.setOnClickListener {
                listener.onClick(item, position)
            }
        }

        // Empty values and "-" are shown as "not available"
        private fun gameItemID(view: View, info: String): String{
            // The chosen value is substituted into the itemlist_itemid format string, so the label
            // text stays even when the ID itself is missing.
            return if (info.isEmpty()) {
                view.resources.getString(R.string.itemlist_itemid, notAvailable)
            } else if (info == "-") {
                view.resources.getString(R.string.itemlist_itemid, notAvailable)
            } else {
                view.resources.getString(R.string.itemlist_itemid, info)
            }
        }

        private fun engramPoints(view: View, points: String): String{
            // Mirrors gameItemID with the engram-points format: for example "-" and "" both render
            // with notAvailable, while "12" is inserted as is.
            return if (points.isEmpty()){
                view.resources.getString(R.string.itemlist_engram_points, notAvailable)
            } else if(points == "-") {
                view.resources.getString(R.string.itemlist_engram_points, notAvailable)
            } else {
                view.resources.getString(R.string.itemlist_engram_points, points)
            }
        }

        private fun info(view: View, info: String): String{
            return if (info.isEmpty()){
                view.resources.getString(R.string.itemlist_info, notAvailable)
            } else if (info == "-"){
                view.resources.getString(R.string.itemlist_info, notAvailable)
            } else {
                view.resources.getString(R.string.itemlist_info, info)
            }
        }

        private fun category(view: View, info: String): String{
            // Used by loadItemList for both category lines of level -1 entries, with the same
            // empty and "-" handling as the other formatters.
            return if (info.isEmpty()){
                view.resources.getString(R.string.itemlist_cat, notAvailable)
            } else if (info == "-"){
                view.resources.getString(R.string.itemlist_cat, notAvailable)
            } else {
                view.resources.getString(R.string.itemlist_cat, info)
            }
        }
    }
}
