/*
 * Lists the engrams for the level passed in the launching intent and opens an item profile when
 * one is tapped. onCreate reads the level extra and, only when toInt_0(0) yields a value above
 * zero, calls setRecyclerView, which queries ItemKRepository on a background thread and hands the
 * result to loadRecycler_inAdapter on the UI thread. The ad load runs whatever the level.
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

class EngramSelectedActivityK : AppCompatActivity() {

    private lateinit var recycler: RecyclerView
    private lateinit var adapter: ItemKAdapter
    /**
     * Lazy, so the manager is built on first use, when applicationContext is already available.
     */
    private val layoutManager by lazy { LinearLayoutManager(applicationContext) }
    private lateinit var intent_lvl:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engram_k)

        recycler = findViewById(R.id.recyclerView)
        // The !! makes onCreate throw a NullPointerException if the level extra is absent.
        intent_lvl = intent.getStringExtra(cellName.lvl.name)!!

        // A level that toInt_0 maps to zero or below leaves the list unset and the title
        // unchanged.
        if (intent_lvl.toInt_0(0) > 0) {

            setRecyclerView()
            title = "ENGRAMS LVL $intent_lvl"
        }

        newADS().loadADS(this)
    }

    private fun setRecyclerView() {

        Log.i("intent_lvl", intent_lvl)

        val repository = ItemKRepository(application)

        // The query runs off the main thread, and the views are only touched inside uiThread.
        doAsync {

            val result = repository.getEngramListByLvl(intent_lvl)

            uiThread {

                Log.i("", result.size.toString())
                loadRecycler_inAdapter(result)
            }
        }
    }

    internal fun loadRecycler_inAdapter(itemList: List<ItemKEntity>) {

        recycler.setHasFixedSize(true)
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.layoutManager = layoutManager

        adapter = ItemKAdapter(itemList, ADAPTER_LOAD.ITEM_LIST.ordinal, object :
            RecyclerItemKListener {
            override fun onClick(item: ItemKEntity, position: Int) {

                Log.i("id", "${cellName._id.name} - ${item._id}")

                // The profile gets the item id as a string, under the key named by
                // cellName._id.name.
                val goToProfile_id = cellName._id.name
                val goToProfile_value = item._id.toString()

                val profileIntent = Intent(this@EngramSelectedActivityK, ItemProfileKActivity::class.java)
                profileIntent.putExtra(goToProfile_id, goToProfile_value )
                startActivity(profileIntent)
            }
        })
        recycler.adapter = adapter
    }
}
