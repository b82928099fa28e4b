/*
 * Lists the items of one engram level, taken from the launching intent, and opens
 * ItemProfileKActivity for a tapped item. onCreate reads the level string from the extra keyed by
 * cellName.lvl.name. Only when that value is above zero does it query the repository on a
 * background thread and set the title. It then fills the recycler on the UI thread through
 * loadRecycler_inAdapter. Each click passes the item's _id, as a string, to the profile screen.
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
import com.garrozo.lilibrary.toInt_0
import com.garrozo.wikifanarkguide.R
import com.garrozo.wikifanarkguide.java.ads.newADS
import com.garrozo.wikifanarkguide.kotlin.activitiesK.itemprofile.ItemProfileKActivity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKRepository
import com.garrozo.wikifanarkguide.kotlin.helpK.ADAPTER_LOAD
import com.garrozo.wikifanarkguide.kotlin.helpK.cellName
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class EngramMobileSelectedActivityK : AppCompatActivity() {
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(applicationContext) }
    private lateinit var adapter: ItemKAdapter
    private lateinit var recycler: RecyclerView
    /**
     * Holds the level from the intent. onCreate sets it before setRecyclerView reads it, both for
     * logging and for the query.
     */
    private lateinit var intent_lvl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engram_k)
        recycler = findViewById(R.id.recyclerView)
        val intentAlert = intent.getStringExtra(cellName.lvl.name)

        // The extra must be present: the !! throws a NullPointerException when getStringExtra
        // returns null.
        intent_lvl = intentAlert!!
        // When the toInt_0(0) value is zero or less, no adapter is attached and the title is not
        // changed, so the screen stays empty.
        if (intent_lvl.toInt_0(0) > 0) {

            setRecyclerView()
            //setup title:
            title = "ENGRAMS LVL ${intent_lvl}"
        }

        newADS().loadADS(this)
    }

    private fun setRecyclerView() {
        Log.i("intent_lvl", intent_lvl)
        val itemRepository = ItemKRepository(application)

        doAsync {

            // The query filters by the level string as received, not by its parsed number.
            val _engramListByLvL = itemRepository.getEngramMobileListByLvl(intent_lvl)

            // Switches back to the main thread, because only that thread may touch the
            // RecyclerView.
            uiThread {
                Log.i("", _engramListByLvL.size.toString())
                loadRecycler_inAdapter(_engramListByLvL)
            }
        }
    }

    internal fun loadRecycler_inAdapter(itemList: List<ItemKEntity>){

        recycler.setHasFixedSize(true)
        recycler.setItemAnimator(DefaultItemAnimator())
        recycler.layoutManager = layoutManager
        // Uses the ITEM_LIST load type, while the level list screen uses ENGRAM.
        adapter = ItemKAdapter(itemList, ADAPTER_LOAD.ITEM_LIST.ordinal, object : RecyclerItemKListener {
            override fun onClick(item: ItemKEntity, position: Int) {
                // go to ItemProfileKActivity
                Log.i("id", cellName._id.name + " - " + item._id.toString())

                val intent = Intent(this@EngramMobileSelectedActivityK, ItemProfileKActivity::class.java)
                // The _id is sent as a string under cellName._id.name, so the profile screen
                // receives a string extra rather than a number.
                intent.putExtra(cellName._id.name, item._id.toString());
                startActivity(intent)
            }
        })
        recycler.adapter = adapter
    }

}
