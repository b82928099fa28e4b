/*
 * Shows one item's profile. It reads an id extra from the launching intent, loads the matching
 * ItemKEntity from ItemKRepository on a background thread, then fills the title, image, info text,
 * resource web view and link buttons on the UI thread. An ItemProfileKHelper built from the loaded
 * entity supplies the formatted text and the web view content. If the id extra is empty, the
 * screen shows a toast and closes without loading. Both menu actions only show a not-available
 * notice.
 */
package com.garrozo.wikifanarkguide.kotlin.activitiesK.itemprofile

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.garrozo.wikifanarkguide.R
import com.garrozo.dinotoolsarkmap.helper.extfun.stringIntent
import com.garrozo.lilibrary.toInt_0
import com.garrozo.lilibrary.toLong_0
import com.garrozo.lilihelperlib.extentesionfun.notAvailable
import com.garrozo.wikifanarkguide.java.ads.newADS
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKRepository
import com.garrozo.wikifanarkguide.kotlin.helpK.addImage
import com.garrozo.wikifanarkguide.kotlin.helpK.setTextHTML
import com.garrozo.wikifanarkguide.kotlin.helpK.cellName
import com.garrozo.wikifanarkguide.kotlin.helpK.kHelp

import org.jetbrains.anko.browse
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.sdk27.coroutines.onClick

class ItemProfileKActivity : AppCompatActivity() {

    /**
     * Assigned only in setInformation, so anything that reads it before loading finishes would
     * throw for an uninitialized lateinit property.
     */
    private lateinit var pHelp: ItemProfileKHelper
    private var kHelp: kHelp? = null
    var intent_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_item_profile_k)

        // The extra key is the name of the cellName._id constant.
        intent_id = intent.stringIntent(cellName._id.name)

        if (intent_id.isNotEmpty()) {
            loadInformation()
        } else {
            Toast.makeText(this, "This profile is not available!", Toast.LENGTH_SHORT).show()
            Log.i("intent_load", intent_id)
            finish()
        }

        /*Ads*/
        newADS().loadADS(this)
    }

    private fun loadInformation() {
        val repository = ItemKRepository(application)
        doAsync {
            // The id string is converted with toLong_0, passing 0L as the fallback argument.
            val dataList = repository.getItemByID(intent_id.toLong_0(0L))
            // The views are filled inside uiThread because the repository query runs off the main
            // thread.
            uiThread {
                setInformation(dataList)
            }
        }
    }

    internal fun setInformation(dataList: ItemKEntity) {

        pHelp = ItemProfileKHelper(dataList)
        kHelp = kHelp(this)

        title = dataList.item
        val iv: ImageView = findViewById(R.id.profileIv)
        // The lvl value is converted with toInt_0, using 0 as the fallback.
        iv.addImage(dataList.drawable, dataList.lvl.toInt_0(0))

        val tvInfo: TextView = findViewById(R.id.profileTvInfo)
        tvInfo.setTextHTML(pHelp.firstInformation)
        // Tapping the short info opens a dialog with the observation text.
        tvInfo.onClick {
            pHelp.loadDialogFullResource(this@ItemProfileKActivity, pHelp.observationInformation)
        }

        val wvRes: WebView = findViewById(R.id.profileWvRes)
        pHelp.setResourceInformationWv(wvRes)

        // The wiki button stays visible only when the stored link contains "http". An empty or
        // plain-text value hides it.
        if (!dataList.wikiweb.contains("http")) {
            val btnFandom: TextView = findViewById(R.id.profileBtnWiki)
            btnFandom.visibility = View.GONE
        } else {
            val btnFandom: TextView = findViewById(R.id.profileBtnWiki)
            btnFandom.onClick { browse(dataList.wikiweb) }
        }

        // The YouTube button follows the same rule as the wiki button.
        if (!dataList.youtube.contains("http")) {
            val btnYoutube: TextView = findViewById(R.id.profileBtnYoutube)
            btnYoutube.visibility = View.GONE
        } else {
            val btnYoutube: TextView = findViewById(R.id.profileBtnYoutube)
            btnYoutube.onClick { browse(dataList.youtube) }
        }
    }


    /*OPTIONS MENU*/
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_item_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both known actions return true to mark the selection as handled. Any other item is
        // passed to the superclass.
        return when (item.itemId) {
            R.id.action_item_edit -> {
                notAvailable(this@ItemProfileKActivity)
                true
            }
            R.id.action_item_res ->{
                notAvailable(this@ItemProfileKActivity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
