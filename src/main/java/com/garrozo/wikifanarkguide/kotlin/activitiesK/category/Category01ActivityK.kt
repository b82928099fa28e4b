/*
 * Shows the first level of item categories in a list. setRecyclerView reads the category-01 rows
 * from ItemKRepository on a background thread, then passes them to loadRecycler_inAdapter on the
 * UI thread, which sets up the RecyclerView. A tap opens either the full item list or the next
 * category level, depending on the tapped row's cat2.
 */
package com.garrozo.wikifanarkguide.kotlin.activitiesK.category

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrozo.wikifanarkguide.R
import com.garrozo.dinotoolsarkmap.adapter.maps.ItemKAdapter
import com.garrozo.dinotoolsarkmap.adapter.maps.RecyclerItemKListener
import com.garrozo.wikifanarkguide.java.ads.newADS
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKRepository
import com.garrozo.wikifanarkguide.kotlin.helpK.ADAPTER_LOAD
import com.garrozo.wikifanarkguide.kotlin.helpK.cellName
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class Category01ActivityK : AppCompatActivity() {


    private lateinit var adapter: ItemKAdapter

    private lateinit var recycler:RecyclerView
    /**
     * Built lazily from the application context, on first use inside loadRecycler_inAdapter.
     */
    private val layoutManager: LinearLayoutManager by lazy {  LinearLayoutManager(applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engram_k)
        setTitle("ITEM CATEGORY")
        recycler =  findViewById(R.id.recyclerView)

        setRecyclerView()

        newADS().loadADS(this)
    }

    private fun setRecyclerView(){
        Log.i("itemlist", "loading")
        val repositoryK = ItemKRepository(application)
        // The repository query runs off the main thread, and uiThread posts the result back
        // because views may only be touched on the UI thread.
        doAsync {
            val itemlist: List<ItemKEntity> = repositoryK.getCategory01()
            Log.i("itemlist-size",itemlist.size.toString())
            uiThread {loadRecycler_inAdapter(itemlist)  }
        }
    }

    internal fun loadRecycler_inAdapter(itemList: List<ItemKEntity>){
        recycler.apply {
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            // The qualified this selects the activity's lazy layout manager, because the apply
            // receiver's own layoutManager property would otherwise shadow it.
            layoutManager = this@Category01ActivityK.layoutManager
            adapter = ItemKAdapter(itemList, ADAPTER_LOAD.CATEGORY01.ordinal,object : RecyclerItemKListener {
                override fun onClick(item: ItemKEntity, position: Int) {

                    //*********def of catgory path***********
                    if(item.cat2.isEmpty()) {
                        // A row whose cat2 is empty goes straight to the full list, with blank
                        // cat2 and cat3 extras.
                        startActivity(Intent(this@Category01ActivityK, Category04FullActivityK::class.java).apply {
                            putExtra(cellName.cat1.name,item.cat1)
                            putExtra(cellName.cat2.name,"")
                            putExtra(cellName.cat3.name,"")
                        })
                    }
                    else{
                        // Otherwise the second level opens, receiving only cat1.
                        startActivity(Intent(this@Category01ActivityK, Category02ActivityK::class.java).apply {
                            putExtra(cellName.cat1.name,item.cat1)

                        })
                    }
                }
            })

        }.also {
            // Inside also there is no receiver, so adapter here is the activity field, filled from
            // the adapter just set on the recycler.
            adapter = it.adapter as ItemKAdapter
        }
    }


}
