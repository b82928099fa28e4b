/*
 * Shows the engram list and opens the engram screen for a tapped entry's level. onCreate sets a
 * fixed title and binds the RecyclerView, then calls setRecyclerView. setRecyclerView loads all
 * engrams from ItemKRepository on a background thread. The result is handed back on the UI thread
 * to loadRecycler_inAdapter. There the adapter is built, and a tap starts EngramSelectedActivityK
 * carrying the item's lvl.
 */
package com.garrozo.wikifanarkguide.kotlin.activitiesK.engram

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrozo.dinotoolsarkmap.adapter.maps.ItemKAdapter
import com.garrozo.dinotoolsarkmap.adapter.maps.RecyclerItemKListener
import com.garrozo.wikifanarkguide.R
import com.garrozo.wikifanarkguide.java.ads.newADS
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKRepository
import com.garrozo.wikifanarkguide.kotlin.helpK.ADAPTER_LOAD
import com.garrozo.wikifanarkguide.kotlin.helpK.cellName
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class EngramActivityK: AppCompatActivity(){

    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(applicationContext) }
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: ItemKAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engram_k)
        // Unlike the category screen, the title comes from a string resource rather than from
        // Intent extras.
        title = getString(R.string.engram_select_a_lvl)

        // Must be set before the async load finishes, since loadRecycler_inAdapter uses this
        // lateinit field.
        recycler =findViewById(R.id.recyclerView)
        setRecyclerView()

        newADS().loadADS(this)
    }

    private fun setRecyclerView(){
        Log.i("itemlist","loading")
        val mapRepository = ItemKRepository(this.application)
        doAsync {
            // Runs without any filter arguments, on the worker thread started by doAsync.
            val itemList = mapRepository.getEngramList()
            Log.i("itemlist-size",itemList.size.toString())
            uiThread {
                this@EngramActivityK.loadRecycler_inAdapter(itemList)
            }
        }
    }
    fun loadRecycler_inAdapter(itemList: List<ItemKEntity>) {
        recycler.setHasFixedSize(true)
        recycler.itemAnimator = DefaultItemAnimator()
        // RV layout manager set
        recycler.layoutManager = layoutManager

        // ENGRAM's ordinal is passed as the adapter's mode Int, where the category screen passes
        // ITEM_LIST's.
        adapter = ItemKAdapter(itemList,ADAPTER_LOAD.ENGRAM.ordinal,object :
            RecyclerItemKListener {
            override fun onClick(item: ItemKEntity, position: Int) {
                val intent = Intent(this@EngramActivityK, EngramSelectedActivityK::class.java)
                // The item's lvl is stored under the cellName.lvl key, and EngramSelectedActivityK
                // has to read it with that key and type.
                intent.putExtra(cellName.lvl.name, item.lvl)
                this@EngramActivityK.startActivity(intent)
            }
        })

        recycler.adapter = adapter
    }
}
