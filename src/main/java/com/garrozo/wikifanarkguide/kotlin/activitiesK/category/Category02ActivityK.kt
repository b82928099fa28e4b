/*
 * Shows the second level of a category browser: the cat1, cat2 and cat3 extras set the title, and
 * cat1 alone selects the rows. In onCreate the extras are read, the view is bound and
 * setRecyclerView is called. setRecyclerView queries ItemKRepository on a background thread, then
 * hands the list to loadRecycler_inAdapter on the UI thread. There a click listener routes each
 * item to Category04FullActivityK or Category03ActivityK, based on which of its cat2 and cat3
 * fields are filled.
 */
package com.garrozo.wikifanarkguide.kotlin.activitiesK.category

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrozo.dinotoolsarkmap.adapter.maps.ItemKAdapter
import com.garrozo.dinotoolsarkmap.adapter.maps.RecyclerItemKListener
import com.garrozo.dinotoolsarkmap.helper.extfun.stringIntent
import com.garrozo.dinotoolsarkmap.helper.extfun.titleCat
import com.garrozo.wikifanarkguide.R
import com.garrozo.wikifanarkguide.java.ads.newADS
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKRepository
import com.garrozo.wikifanarkguide.kotlin.helpK.ADAPTER_LOAD
import com.garrozo.wikifanarkguide.kotlin.helpK.cellName
import com.garrozo.wikifanarkguide.kotlin.helpK.s_moreItems
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class Category02ActivityK: AppCompatActivity() {

    /**
     * Built lazily, so it is first created when loadRecycler_inAdapter runs after the query
     * returns.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(applicationContext) }
    /**
     * Only cat1 filters the repository query; cat2 and cat3 feed titleCat alone.
     */
    internal var intent_cat1 : String = ""
    private var intent_cat2 : String = ""
    private var intent_cat3 : String = ""
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: ItemKAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engram_k)

        intent_cat1 = intent.stringIntent(cellName.cat1.name)
        intent_cat2 = intent.stringIntent(cellName.cat2.name)
        intent_cat3 = intent.stringIntent(cellName.cat3.name)
        titleCat(intent_cat1, intent_cat2, intent_cat3)

        // Must be assigned before setRecyclerView, because the background callback reads this
        // lateinit field.
        recycler = findViewById(R.id.recyclerView)
        setRecyclerView()
        newADS().loadADS(this)
    }

    private fun setRecyclerView(){
        Log.i("itemlist","loading")
        val mapRepository = ItemKRepository(application)
        // The query runs off the main thread, and uiThread brings the result back because views
        // may only be changed there.
        doAsync {
            val itemList = mapRepository.getCategory02(intent_cat1)
            Log.i("itemlist-size",itemList.size.toString())
            uiThread { loadRecycler_inAdapter(itemList) }
        }
    }

    /**
     * Each call reconfigures the recycler and replaces the adapter. The CATEGORY02 ordinal is
     * passed as the adapter's mode value.
     */
    internal fun loadRecycler_inAdapter(itemList: List<ItemKEntity>){

        recycler.setHasFixedSize(true)
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.layoutManager = layoutManager

        adapter = ItemKAdapter(itemList, ADAPTER_LOAD.CATEGORY02.ordinal,
            object : RecyclerItemKListener {
                override fun onClick(item: ItemKEntity, position: Int) {
                    // categoty01 --> (more others), cat2 vacio: category4
                    // categoty01 --> (cat1 of cat2), cat3 vacio: category4
                    // categoty01 --> (cat1 of cat2), cat3: categoty3

                    if (item.cat2 == s_moreItems || item.cat2.isEmpty()){
                        // Reached when cat2 equals s_moreItems or is blank: the full list is
                        // filtered by cat1 only, with cat2 and cat3 sent as empty strings.
                        val intent = Intent(this@Category02ActivityK, Category04FullActivityK::class.java)
                        intent.putExtra(cellName.cat1.name,item.cat1)
                        intent.putExtra(cellName.cat2.name,"")
                        intent.putExtra(cellName.cat3.name,"")
                        startActivity(intent)

                    } else if (item.cat3.isEmpty()){
                        // Here cat2 is set but cat3 is empty, so the full list gets the cat1 and
                        // cat2 pair.
                        val intent = Intent(this@Category02ActivityK, Category04FullActivityK::class.java)
                        intent.putExtra(cellName.cat1.name,item.cat1)
                        intent.putExtra(cellName.cat2.name,item.cat2)
                        intent.putExtra(cellName.cat3.name,"")
                        startActivity(intent)

                    } else {
                        // Here both are set, so the user drills down one level. For example, an
                        // item with A, B and C sends Category03ActivityK only A and B.
                        val intent = Intent(this@Category02ActivityK, Category03ActivityK::class.java)
                        intent.putExtra(cellName.cat1.name,item.cat1)
                        intent.putExtra(cellName.cat2.name,item.cat2)
                        startActivity(intent)
                    }
                }
            }
        )
        recycler.adapter = adapter
    }
}
