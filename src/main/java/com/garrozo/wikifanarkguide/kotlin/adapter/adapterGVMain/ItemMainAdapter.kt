package com.garrozo.wikifanarkguide.kotlin.adapter.adapterGVMain

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.garrozo.wikifanarkguide.R

//This class fills the main grid view with its items.
class ItemMainAdapter(a: Activity, itemList: ArrayList<ItemMain>) : BaseAdapter() {
    //Variables
    var itemList = itemList
    /**
     * Stored as nullable. getView forces it with !! and throws if it was later set to null.
     */
    var a: Context? = a

    override fun getCount(): Int {
        //Return the size of ArrayList.
        return itemList.size
    }

    override fun getItem(pos: Int): Any {
        //Return the selected data.
        return itemList[pos]
    }

    /**
     * Ids are positions, so an item's id changes when itemList is reordered or shortened.
     */
    override fun getItemId(pos: Int): Long {
        //Return the position as the id (pos).
        return pos.toLong()
    }

    override fun getView(pos: Int, view: View?, parent: ViewGroup?): View {
        //Variables.
        val vi: View
        // pos comes from the grid and is bounded by getCount.
        val item = itemList[pos]

        //Variable to inflate the view.
        val inflater =
            a!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        vi = inflater.inflate(R.layout.item_gv_main, null)

        val gvItemIV = vi.findViewById(R.id.gvItemIV) as ImageView
        gvItemIV.setImageResource(item.image)

        val gvItemTV = vi.findViewById(R.id.gvItemTV) as TextView
        gvItemTV.text = item.name
        return vi
    }
}
