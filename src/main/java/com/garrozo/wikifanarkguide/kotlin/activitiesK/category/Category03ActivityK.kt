/*
 * Lists the entries of one category branch, chosen by the first and second category levels.
 * onCreate reads three category strings from the launching Intent, titles the screen with them,
 * and starts setRecyclerView. That method queries ItemKRepository off the main thread using the
 * first two levels and hands the result to loadRecycler_inAdapter on the UI thread. The adapter's
 * click handler opens Category04FullActivityK with the tapped row's categories. The category
 * fields must be filled before setRecyclerView runs, because the background query reads them.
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
import com.garrozo.wikifanarkguide.kotlin.helpK.s_moreItems
import com.garrozo.wikifanarkguide.kotlin.helpK.cellName
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class Category03ActivityK : AppCompatActivity() {
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: ItemKAdapter
    /**
     * Created on first use in loadRecycler_inAdapter and tied to the application context rather
     * than the activity.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(applicationContext) }
    private var intent_cat1: String? = ""
    private var intent_cat2: String? = ""
    private var intent_cat3: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engram_k)
        // All three extras use the cellName enum constant names as keys, the same keys this screen
        // writes when it launches the next one.
        intent_cat1 = intent.stringIntent(cellName.cat1.name)
        intent_cat2 = intent.stringIntent(cellName.cat2.name)
        intent_cat3 = intent.stringIntent(cellName.cat3.name)
        // The !! assertions throw if any extra came back null.
        titleCat(intent_cat1!!, intent_cat2!!, intent_cat3!!)
        recycler = findViewById(R.id.recyclerView)
        setRecyclerView()
        newADS().loadADS(this)
    }

    private fun setRecyclerView() {
        Log.i("itemlist", "loading")

        val repository = ItemKRepository(application)

        // The repository query runs on a background thread so it does not block the UI thread.
        doAsync {
            val cat03 =
                    repository.getCategory03(intent_cat1!!, intent_cat2!!)
            Log.i("itemlist-size", cat03.size.toString())

            // The result is posted back here because the RecyclerView may only be changed on the
            // main thread.
            uiThread {
                loadRecycler_inAdapter(cat03)
            }
        }
    }

    /**
     * Called once per query result, and builds a fresh adapter each time.
     */
    fun loadRecycler_inAdapter(itemList: List<ItemKEntity>) {
        recycler.setHasFixedSize(true)
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.layoutManager = layoutManager
        // The enum's ordinal is passed as a plain Int that tells the shared adapter which list
        // layout to use.
        adapter = ItemKAdapter(itemList, ADAPTER_LOAD.CATEGORY03.ordinal, object : RecyclerItemKListener {
            override fun onClick(item: ItemKEntity, position: Int) {
                // "more items" entries and entries without a third category open the full list
                if (item.cat3 == s_moreItems || item.cat3.isEmpty()) {
                    val intent = Intent(this@Category03ActivityK, Category04FullActivityK::class.java).apply {
                        putExtra(cellName.cat1.name, item.cat1)
                        putExtra(cellName.cat2.name, item.cat2)
                        // An empty string is sent instead of the row's value, so a "more items"
                        // row never passes s_moreItems on as a category.
                        putExtra(cellName.cat3.name, "")
                    }
                    startActivity(intent)
                } else {
                    if (item.cat3.isEmpty()) {
                        val intent = Intent(this@Category03ActivityK, Category04FullActivityK::class.java).apply {
                            putExtra(cellName.cat1.name, item.cat1)
                            putExtra(cellName.cat2.name, item.cat2)
                            putExtra(cellName.cat3.name, "")
                        }
                        startActivity(intent)
                    } else {
                        // A row with a third category opens the full list of all three levels.
                        val intent = Intent(this@Category03ActivityK, Category04FullActivityK::class.java).apply {
                            putExtra(cellName.cat1.name, item.cat1)
                            putExtra(cellName.cat2.name, item.cat2)
                            // For example, a row with cat3 "B" forwards "B" unchanged alongside
                            // its cat1 and cat2.
                            putExtra(cellName.cat3.name, item.cat3)
                        }
                        startActivity(intent)
                    }
                }
            }
        })
        // The adapter is attached last, after the layout manager and animator are already set.
        recycler.adapter = adapter
    }
}
