/*
 * Shows the list of mobile engram levels and opens EngramMobileSelectedActivityK for the tapped
 * level. onCreate inflates the layout and stores the RecyclerView. setRecyclerView then queries
 * ItemKRepository on a background thread. It passes the result to loadRecycler_inAdapter on the UI
 * thread, which attaches an ItemKAdapter in the ENGRAM load type. The click listener forwards the
 * tapped entry's lvl as an intent extra.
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

class EngramMobileActivityK : AppCompatActivity() {
    /**
     * Lazy, so the layout manager is built once, on first use inside loadRecycler_inAdapter.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(applicationContext) }
    private lateinit var adapter: ItemKAdapter
    private lateinit var recycler: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engram_k)

        //setup title:
        title = getString(R.string.engram_select_a_lvl_mob)
        // Must be set before the asynchronous callback reaches loadRecycler_inAdapter, because
        // reading an unset lateinit field throws.
        recycler = findViewById(R.id.recyclerView)

        setRecyclerView()

        newADS().loadADS(this)
    }

    private fun setRecyclerView() {
        Log.i("itemlist", "loading")
        val itemRepository = ItemKRepository(application)

        doAsync {

            // The repository query runs on the background thread so it does not block the UI.
            val _engramListMobile = itemRepository.getEngramListMobile()

            Log.i("itemlist-size", _engramListMobile.size.toString())

            // RecyclerView may only be changed on the main thread, so adapter setup is posted back
            // here.
            uiThread {
                loadRecycler_inAdapter(_engramListMobile)
            }
        }
    }

    internal fun loadRecycler_inAdapter(itemList: List<ItemKEntity>){

        recycler.setHasFixedSize(true)
        recycler.setItemAnimator(DefaultItemAnimator())
        recycler.layoutManager = layoutManager
        // Passes the ordinal of ADAPTER_LOAD.ENGRAM as the adapter's load type. The selected-level
        // screen passes ITEM_LIST instead.
        adapter = ItemKAdapter(itemList, ADAPTER_LOAD.ENGRAM.ordinal, object : RecyclerItemKListener {
            override fun onClick(item: ItemKEntity, position: Int) {
                val _lvl = item.lvl

                val intent = Intent(this@EngramMobileActivityK, EngramMobileSelectedActivityK::class.java)
                // The key cellName.lvl.name is the same key EngramMobileSelectedActivityK reads
                // with getStringExtra.
                intent.putExtra(cellName.lvl.name, _lvl);
                startActivity(intent)
            }
        })
        recycler.adapter = adapter
    }
}
