/*
 * Shows a searchable list of items. On start it loads the full list, and each change in the
 * action-bar search text reloads it filtered by that text. Loading runs through the repository on
 * a background thread, then the main thread builds a fresh adapter from the result. A counter
 * shared by these steps lets only the newest request fill the list. Tapping a row opens the item's
 * profile screen with the item's id.
 */
package com.garrozo.wikifanarkguide.kotlin.activitiesK.itemsearch

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrozo.dinotoolsarkmap.adapter.maps.ItemKAdapter
import com.garrozo.dinotoolsarkmap.adapter.maps.RecyclerItemKListener
import com.garrozo.wikifanarkguide.R
import com.garrozo.wikifanarkguide.java.ads.newADS
import com.garrozo.wikifanarkguide.kotlin.activitiesK.itemprofile.ItemProfileKActivity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKRepository
import com.garrozo.wikifanarkguide.kotlin.helpK.ADAPTER_LOAD
import com.garrozo.wikifanarkguide.kotlin.helpK.cellName
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ItemSearchActivityK : AppCompatActivity() {

    private val layoutManager by lazy { LinearLayoutManager(applicationContext) }
    private lateinit var recycler : RecyclerView
    private lateinit var adapter: ItemKAdapter
    /**
     * Raised on each load request; a result is shown only if its captured number still matches.
     * Example: typing "ra" then "rap" makes requests 1 and 2; if request 1 finishes last, its
     * result is dropped.
     */
    private var searchGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engram_k)

        title = "SEARCH..."

        recycler = findViewById(R.id.recyclerView)

        // An empty string selects the unfiltered list.
        setRecyclerView("")

        ////loadADS
        newADS().loadADS( this@ItemSearchActivityK)
    }


    private fun setRecyclerView(searched : String) {

            ///load_data
            Log.i("itemlist","loading")
            val mapRepository = ItemKRepository(application)
            // Taken on the main thread before the background work starts, so each request carries
            // its own number.
            val generation = ++searchGeneration
            doAsync {
                var itemlist : List<ItemKEntity> = listOf()
                // Empty text uses the no-argument query; any other text uses the overload that
                // filters by it.
                if(searched.length == 0){
                    itemlist = mapRepository.getFullList()
                } else {
                    itemlist = mapRepository.getFullList(searched)
                }
                Log.i("itemlist-size",itemlist.size.toString())
                uiThread {
                    // Here `it` is the activity; comparing against its current counter discards
                    // stale results.
                    if (generation == it.searchGeneration) it.loadRecycler_inAdapter(itemlist)
                }
            }
    }

    fun loadRecycler_inAdapter(it : List<ItemKEntity>){
            ///recycler
            recycler.setHasFixedSize(true)
            recycler.itemAnimator = DefaultItemAnimator()
            recycler.layoutManager = layoutManager
            // A new adapter is built for every result instead of updating the old one's data.
            adapter = ItemKAdapter(it, ADAPTER_LOAD.ITEM_LIST.ordinal, object : RecyclerItemKListener {
                override fun onClick(item: ItemKEntity, position: Int) {

                    val intent = Intent(this@ItemSearchActivityK, ItemProfileKActivity::class.java)
                    // The id is sent as text, under the key named after the id column.
                    intent.putExtra(cellName._id.name, item._id.toString())
                    startActivity(intent)

                }

            })
            recycler.adapter = adapter
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_search_k, menu)

        searchItem(menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        return super.onOptionsItemSelected(item)
    }

    private fun searchItem(menu: Menu) {
        val item = menu.findItem(R.id.action_item_search)
        // Without this menu item no listener is set, and the list stays unfiltered.
        if (item != null) {
            val searchView = item.actionView as SearchView
            val searchText = searchView.findViewById<EditText>(R.id.search_src_text)
            searchText.hint = "search in ark..."
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(s: String): Boolean {
                    Log.i("onQueryTextSubmit", s)
                    // Submitting only logs, since the list already follows each keystroke.
                    return true
                }

                override fun onQueryTextChange(s: String?): Boolean {
                    Log.i("onQueryTextChange", s)

                    // Every keystroke starts a new repository query; clearing the text restores
                    // the full list.
                    if(s!!.length > 0){

                        setRecyclerView(s)

                    } else{
                        setRecyclerView("")
                    }

                    return true
                }
            })
        }
    }

}
