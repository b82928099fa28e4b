/*
 * Shows a filtered list of items for a three-part category and opens a chosen item's profile.
 * onCreate reads the three category strings from the launching Intent and passes them to titleCat.
 * It then binds the RecyclerView and starts setRecyclerView, which queries ItemKRepository on a
 * background thread. The result comes back on the UI thread to loadRecycler_inAdapter, which
 * builds the adapter. A tap starts ItemProfileKActivity with the tapped item's id.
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
import com.garrozo.wikifanarkguide.kotlin.activitiesK.itemprofile.ItemProfileKActivity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKRepository
import com.garrozo.wikifanarkguide.kotlin.helpK.ADAPTER_LOAD
import com.garrozo.wikifanarkguide.kotlin.helpK.cellName
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class Category04FullActivityK: AppCompatActivity() {

    /**
     * Created lazily on first use in loadRecycler_inAdapter, from the application context rather
     * than the activity.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(applicationContext) }
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: ItemKAdapter

    /**
     * Stays empty until onCreate copies it from the Intent; the background query reads these three
     * values.
     */
    private var intent_cat1:String = ""
    private var intent_cat2:String = ""
    private var intent_cat3:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engram_k)

        // Extra keys are the names of the cellName enum constants, so the sender must use the same
        // names.
        intent_cat1 = this.intent.stringIntent(cellName.cat1.name)
        intent_cat2 = this.intent.stringIntent(cellName.cat2.name)
        intent_cat3 = this.intent.stringIntent(cellName.cat3.name)

        titleCat(intent_cat1,intent_cat2,intent_cat3)

        // Must be assigned before setRecyclerView, because the async result calls
        // loadRecycler_inAdapter, which reads this lateinit field and would throw if it were
        // unset.
        recycler =findViewById(R.id.recyclerView)
        setRecyclerView()

        newADS().loadADS(this)
    }

    private fun setRecyclerView(){
        Log.i("itemlist","loading")
        val mapRepository = ItemKRepository(this.application)
        // The database query runs off the main thread, and uiThread moves the result back because
        // views may only be changed on the main thread.
        doAsync {
            val itemList = mapRepository.getCategory04Full(intent_cat1,intent_cat2,intent_cat3)
            Log.i("itemlist-size",itemList.size.toString())
            uiThread {
                this@Category04FullActivityK.loadRecycler_inAdapter(itemList)
            }
        }
    }
    /**
     * Each call builds a fresh adapter with the given list and replaces whatever adapter the
     * RecyclerView had before.
     */
    fun loadRecycler_inAdapter(itemList: List<ItemKEntity>) {
        recycler.setHasFixedSize(true)
        recycler.itemAnimator = DefaultItemAnimator()
        // RV layout manager set
        recycler.layoutManager = layoutManager

        // The list mode is passed as the Int ordinal of ADAPTER_LOAD.ITEM_LIST, not as the enum
        // itself.
        adapter = ItemKAdapter(itemList,ADAPTER_LOAD.ITEM_LIST.ordinal,object :
            RecyclerItemKListener {
            override fun onClick(item: ItemKEntity, position: Int) {
                val intent = Intent(this@Category04FullActivityK, ItemProfileKActivity::class.java)
                // The id is sent as a String, so the receiving activity must read a string extra
                // under cellName._id.name.
                intent.putExtra(cellName._id.name, item._id.toString())
                this@Category04FullActivityK.startActivity(intent)
            }
        })

        recycler.adapter = adapter
    }
}
