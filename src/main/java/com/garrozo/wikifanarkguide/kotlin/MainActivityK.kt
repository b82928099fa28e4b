/*
 * A home screen activity that builds a nine-entry grid of labels and icons, binds it to mainGV
 * through ItemMainAdapter, and routes taps by grid position to other screens or to an external
 * app. While it is being created, it asks kHelp whether to offer the database install dialog or to
 * run the CsvToDB deletion. It also starts AsyncHelper's player-count task and loads ads. The
 * options menu opens the about, info and custom database screens, or the same install dialog. The
 * activity field is set at the start of onCreate, and the grid, listeners and helpers all read it.
 */
package com.garrozo.wikifanarkguide.kotlin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.garrozo.dinotoolsarkmap.helper.extfun.notAvailable
import com.garrozo.lilihelperlib.extentesionfun.notAvailable
import com.garrozo.wikifanarkguide.R
import com.garrozo.wikifanarkguide.java.activitys.AboutAppActivity
import com.garrozo.wikifanarkguide.java.activitys.DossierActivity
import com.garrozo.wikifanarkguide.java.activitys.InformationActivity
import com.garrozo.wikifanarkguide.java.activitys.customdb.CustomSelectorActivity
import com.garrozo.wikifanarkguide.java.activitys.links.LinksActivity
import com.garrozo.wikifanarkguide.java.activitys.microtools.MicroToolsSelectorActivity
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsARKUpdates
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsSelectorActivity
import com.garrozo.wikifanarkguide.java.ads.newADS
import com.garrozo.wikifanarkguide.java.database.CsvToDB
import com.garrozo.wikifanarkguide.java.helper.AsyncHelper
import com.garrozo.wikifanarkguide.java.helper.Help
import com.garrozo.wikifanarkguide.kotlin.activitiesK.category.Category01ActivityK
import com.garrozo.wikifanarkguide.kotlin.activitiesK.engram.EngramActivityK
import com.garrozo.wikifanarkguide.kotlin.activitiesK.engram.EngramMobileActivityK
import com.garrozo.wikifanarkguide.kotlin.activitiesK.itemsearch.ItemSearchActivityK
import com.garrozo.wikifanarkguide.kotlin.adapter.adapterGVMain.ItemMain
import com.garrozo.wikifanarkguide.kotlin.adapter.adapterGVMain.ItemMainAdapter
import com.garrozo.wikifanarkguide.kotlin.csvK.csvKHelper
import com.garrozo.wikifanarkguide.kotlin.helpK.kHelp
import kotlinx.android.synthetic.main.activity_main_k.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.selector

class MainActivityK : AppCompatActivity() {

    /**
     * Holds this activity itself. Because it is lateinit, any read before onCreate assigns it
     * throws.
     */
    lateinit var activity: Activity

    //grid items
    var itemList: ArrayList<ItemMain> = ArrayList()
    /**
     * Stays null until onCreate wraps itemList in it.
     */
    var adapter: ItemMainAdapter? = null


    /**
     * Order matters here: the content view must be set before mainGV is touched, and activity must
     * be assigned before the adapter, listener and helpers receive it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_k)

        //instance object
        activity = this

        //SETUP TOOLBAR
        title = getString(R.string.title_activity_main)

        //LOAD GRIDVIEW ITEMS
        itemList.add(ItemMain("ENGRAMS", R.drawable.ic_icon_engram))
        itemList.add(ItemMain("DATABASE CATEGORY", R.drawable.ic_icon_category))
        itemList.add(ItemMain("DATABASE SEARCH", R.drawable.ic_icon_search))
        itemList.add(ItemMain("DINOSAUR", R.drawable.ic_icon_dinos))
        itemList.add(ItemMain("LINKS", R.drawable.ic_icon_links))
        itemList.add(ItemMain("TOOLS", R.drawable.ic_icon_tools))
        itemList.add(ItemMain("DinoTools MAP", R.drawable.ic_icon_map))
        itemList.add(ItemMain("GAME INFO", R.drawable.ic_icon_gameinfo))
        // The order of these adds sets each entry's grid position, and the when in the click
        // listener below depends on those positions. Reordering or inserting entries here needs
        // the same change in that when.
        itemList.add(ItemMain("PATCH UPDATES", R.drawable.ic_icon_steam))

        //SETUP GRIDVIEW ADAPTER
        adapter = ItemMainAdapter(activity, itemList)
        mainGV.adapter = adapter

        //GRIDVIEW CLICK LISTENER
        mainGV.setOnItemClickListener { parent, view, position, id ->
            when (position) {
                // Position 0 opens a chooser instead of starting a screen directly. A position
                // outside 0..8 matches no branch and does nothing.
                0 -> {
                    showEngramSelector()
                }
                1 -> activity.startActivity(Intent(activity, Category01ActivityK::class.java))
                2 -> activity.startActivity(Intent(activity, ItemSearchActivityK::class.java))
                3 -> activity.startActivity(Intent(activity, DossierActivity::class.java))
                4 -> activity.startActivity(Intent(activity, LinksActivity::class.java))
                5 -> activity.startActivity(Intent(activity, ToolsSelectorActivity::class.java))
                // Position 6 hands off to Help.openApp with a package name and a display label,
                // instead of starting an activity inside this app.
                6 -> Help(activity).openApp("com.garrozo.dinotoolsarkmap", "DinoTools: MAP")
                7 -> activity.startActivity(Intent(activity, MicroToolsSelectorActivity::class.java))
                8 -> activity.startActivity(Intent(activity, ToolsARKUpdates::class.java))
            }
        }

        //CHECK FOR NEW VERSION
        if (kHelp(activity).newVersion()) {
            // The dialog only asks the user. The install itself runs only from its positive
            // button.
            showDialogInstallDatabase()
        }

        //LOAD THE CLASSIC DATABASES (items, guides, dino stats) until this version has them
        if (kHelp(activity).oldVersion()) {
            // This check is independent of the one above, so the install prompt and this deletion
            // can both happen in the same launch.
            CsvToDB(activity, activity).deleteDataAllFiles(0)
        }

        //GET PLAYERCOUNT
        AsyncHelper(activity).getPlayersOnGame().execute()

        newADS().loadADS(activity)
    }

    private fun showEngramSelector() {
        val selection = listOf<String>("PC, XBOX, PS4", "MOBILE")
        // i is the index into selection, so 0 opens the PC/console engram screen and 1 opens the
        // mobile one.
        selector("ENGRAMS FROM GAME...", selection) { _, i ->
            when {
                i == 0 -> activity.startActivity(Intent(activity, EngramActivityK::class.java))
                i == 1 -> activity.startActivity(Intent(activity, EngramMobileActivityK::class.java))
            }
        }
    }

    /**
     * Both onCreate and the install menu action call this, so the same confirmation guards both
     * paths. The negative button only dismisses the dialog and installs nothing.
     */
    private fun showDialogInstallDatabase() {
        alert {
            title = "INSTALL INFORMATION"
            message = "Do you want to install or update the new version (2.0)?"
            positiveButton(android.R.string.yes) {
                csvKHelper(activity).install_csvDatabase()
            }
            negativeButton(android.R.string.no) { dialog -> dialog.dismiss() }
        }.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main_k, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    /**
     * Each handled item returns true to consume the event. Any other id falls through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_about -> {
            startActivity(Intent(this, AboutAppActivity::class.java))
            true
        }
        R.id.action_info -> {
            startActivity(Intent(this, InformationActivity::class.java))
            true
        }
        R.id.action_install_db -> {
            showDialogInstallDatabase()
            true
        }
        R.id.action_custom_db -> {
            startActivity(Intent(this, CustomSelectorActivity::class.java))
            true
        }
        R.id.action_settings -> {
            // Settings shows only a notAvailable notice on rootView and does not open a screen.
            notAvailable(rootView)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
