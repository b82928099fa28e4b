/*
 * Rebuilds the local item table from a CSV asset bundled with the app. installCsvItems shows a
 * loading dialog, then on a background thread reads every record and turns each one into an
 * ItemKEntity through get_ItemEntity. That method also folds any non-empty stat columns into the
 * observation text. After reading, the table is cleared, and back on the UI thread the dialog is
 * dismissed. If any rows were read, they are inserted and the device version is saved.
 */
package com.garrozo.wikifanarkguide.kotlin.csvK

import android.app.Activity

import com.csvreader.CsvReader
import com.garrozo.dinotoolsarkmap.helper.extfun.showDialogLoading
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKRepository
import com.garrozo.wikifanarkguide.kotlin.helpK.cellName
import com.garrozo.wikifanarkguide.kotlin.helpK.kHelp

import java.io.IOException
import java.nio.charset.Charset

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The activity supplies the assets, the application for the repository, the loading dialog and the
 * context passed to insertDialog and kHelp.
 */
class csvKHelper(var a: Activity) {

    fun install_csvDatabase() {
        // Builds a repository on the activity's application and runs the full import with it.
        installCsvItems(ItemKRepository(a.application))
    }

    fun installCsvItems(repo: ItemKRepository) {
        // Filled only inside the background block and read only in the uiThread block, which is
        // posted after the read loop finishes, so the two never touch it at the same time.
        val items = ArrayList<ItemKEntity>()

        try {
            // Initialize dialog loading
            val alertd = a.showDialogLoading(
                "",
                "Getting information, please wait a moment...", false
            )
            // The dialog is nullable and is shown before the background work starts; it is
            // dismissed only in the uiThread block below.
            alertd?.show()
            doAsync {

                // The asset is decoded with the device's default charset.
                val products = CsvReader(
                    a.assets.open("ark_guide_craft_eng.csv"), Charset.defaultCharset()
                )

                try {
                    // Headers must be read before any record so that the by-name column lookups in
                    // get_ItemEntity resolve.
                    products.readHeaders()
                    // LOOP
                    while (products.readRecord()) {
                        //Link to Item entity.
                        val item = get_ItemEntity(products)
                        //Add item to the ArrayList.
                        if (item != null) {
                            items.add(item)
                        }

                    }
                } finally {
                    // Runs even if a record lookup throws, so the asset stream is released on
                    // every path out of the loop.
                    products.close()
                }

                //Clean the table.
                repo.deleteAll()

                //Save data to the table.
                uiThread {
                    // Dismissed before the insert, because insertDialog receives the activity and
                    // may present its own UI.
                    alertd?.dismiss()
                    // With zero parsed rows nothing is inserted and the device version is not
                    // saved.
                    if (items.size > 0) {
                        repo.insertDialog(items, a)
                        kHelp(a).deviceVersion_save() //save the device version
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Column reads on the reader may throw IOException; nothing here catches it, so it propagates
     * to the read loop's caller.
     */
    @Throws(IOException::class)
    fun get_ItemEntity(products: CsvReader): ItemKEntity? {
        // Data
        val lvl = products[cellName.lvl.name]
        val cat1 = products[cellName.cat1.name]
        val cat2 = products[cellName.cat2.name]
        val cat3 = products[cellName.cat3.name]
        val item = products[cellName.item.name]
        val itemlang = products[cellName.itemlang.name]
        // Declared var because the stats block below appends lines to it.
        var observation = products[cellName.observation.name]
        val engrampoints = products[cellName.engrampoints.name]
        val drawable = products[cellName.drawable.name]
        val gameitemid = products[cellName.gameitemid.name]
        val require = products[cellName.require.name]
        val need4craft = products[cellName.need4craft.name]
        val collaborator = products[cellName.collaborator.name]
        val res1x = products[cellName.res1x.name]
        val res1 = products[cellName.res1.name]
        val res2x = products[cellName.res2x.name]
        val res2 = products[cellName.res2.name]
        val res3x = products[cellName.res3x.name]
        val res3 = products[cellName.res3.name]
        val res4x = products[cellName.res4x.name]
        val res4 = products[cellName.res4.name]
        val res5x = products[cellName.res5x.name]
        val res5 = products[cellName.res5.name]
        val res6x = products[cellName.res6x.name]
        val res6 = products[cellName.res6.name]
        val res7x = products[cellName.res7x.name]
        val res7 = products[cellName.res7.name]
        val res8x = products[cellName.res8x.name]
        val res8 = products[cellName.res8.name]
        val res9x = products[cellName.res9x.name]
        val res9 = products[cellName.res9.name]
        val res10x = products[cellName.res10x.name]
        val res10 = products[cellName.res10.name]
        val output_count = products[cellName.output_count.name]
        val weight = products[cellName.weight.name]
        val spoils = products[cellName.spoils.name]
        val youtube = products[cellName.youtube.name]
        val date = products[cellName.date.name]
        val wikiweb = products[cellName.wikiweb.name]
        // These six columns are looked up by literal header names, and they reach the entity only
        // as text inside observation, not as their own fields.
        val durability = products["durability"]
        val damage = products["damage"]
        val health = products["health"]
        val heat_prot = products["heat_prot"]
        val cold_prot = products["cold_prot"]
        val armor = products["armor"]

        //***Add stats to observation
        //Stats indicator
        if (!output_count.equals("", ignoreCase = true) || !weight.equals(
                "", ignoreCase = true
            ) || !spoils.equals("", ignoreCase = true) || !weight.equals(
                "", ignoreCase = true
            ) || !durability.equals(
                "", ignoreCase = true
            ) || !damage.equals("", ignoreCase = true) || !health.equals(
                "", ignoreCase = true
            ) || !heat_prot.equals("", ignoreCase = true) || !cold_prot.equals(
                "",
                ignoreCase = true
            ) || !armor.equals("", ignoreCase = true)
        ) {
            // The header goes in first, before it is known whether any line follows; count decides
            // later whether it stays.
            observation += "\n\n" + "---Stats---"
            // Counts appended stat lines. For example, weight "2.0" and damage "35" add two lines,
            // giving "...\n\n---Stats---\n -Weight: 2.0\n -Damage: 35".
            var count = 0

            //***Output count
            if (!output_count.equals("", ignoreCase = true)) {
                observation += "\n" + " -Output Count: " + output_count
                count += 1
            }
            //***Weight
            if (!weight.equals("", ignoreCase = true)) {
                observation += "\n" + " -Weight: " + weight
                count += 1
            }
            //Spoils
            if (!spoils.equals("", ignoreCase = true)) {
                //Avoid links in this section
                if (!spoils.contains("http")) {
                    // A spoils value containing "http" passes the outer check but adds no line and
                    // does not raise count.
                    observation += "\n" + " -Spoils: " + spoils
                    count += 1
                }
            }
            //***Durability
            if (!durability.equals("", ignoreCase = true)) {
                observation += "\n" + " -Durability: " + durability
                count += 1
            }
            //***Damage
            if (!damage.equals("", ignoreCase = true)) {
                observation += "\n" + " -Damage: " + damage
                count += 1
            }
            //***Health
            if (!health.equals("", ignoreCase = true)) {
                observation += "\n" + " -Health: " + health
                count += 1
            }

            //***Heat Protection
            if (!heat_prot.equals("", ignoreCase = true)) {
                observation += "\n" + " -Heat Protection: " + heat_prot
                count += 1
            }
            //***Cold Protection
            if (!cold_prot.equals("", ignoreCase = true)) {
                observation += "\n" + " -Cold Protection: " + cold_prot
                count += 1
            }
            //***Armor
            if (!armor.equals("", ignoreCase = true)) {
                observation += "\n" + " -Armor: " + armor
                count += 1
            }
            //Clean if we have not to add stats
            if (count == 0) {
                // count is 0 only when spoils held a link and every other stat was empty. In that
                // case the header text is removed, while the two leading newlines stay in
                // observation.
                observation = observation.replace("---Stats---", "")
            }
        }
        //*** End  Stats


        //Link to Item Entity
        return ItemKEntity(
            lvl, cat1, cat2, cat3, item, itemlang, observation, engrampoints, drawable,
            gameitemid, require, need4craft, collaborator// Resources
            , res1x, res1, res2x, res2, res3x, res3, res4x, res4,
            res5x, res5, res6x, res6, res7x, res7, res8x, res8, res9x, res9, res10x, res10
            , output_count // Stats
            , weight, spoils, youtube, date, wikiweb
        )
    }
}
