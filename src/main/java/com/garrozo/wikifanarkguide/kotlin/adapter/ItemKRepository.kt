/*
 * Keeps one shared Room DAO and hands out reads and writes on item rows through it. Some reads
 * return LiveData and the rest return plain lists on the caller's thread. insert and update go
 * through AsyncTask, so callers get no result. insertDialog runs a bulk insert behind a loading
 * dialog and reports each item as it is added.
 */
package com.garrozo.wikifanarkguide.kotlin.adapter

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.AsyncTask
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.garrozo.dinotoolsarkmap.helper.extfun.showDialogLoading
import com.garrozo.lilibrary.toast
import com.garrozo.wikifanarkguide.R

class ItemKRepository (application: Application) {

    private var itemKDao: ItemKDao

    /**
     * The database is a process-wide singleton, so every repository instance shares the same DAO.
     */
    init {
        val db = ItemsKRoomDatabase.getDatabase(application)
        itemKDao = db.mapDao()
    }

    // GETTERS
    fun getDinosSearch(map: String, dinoToShow: String) : LiveData<List<ItemKEntity>> {
        // An empty dinoToShow skips the search and returns the live list of all markers for that
        // map.
        return if (dinoToShow.isNotEmpty()) {
            itemKDao.getAllDinosToShow_search(map, dinoToShow)
        } else { itemKDao.getAllMarkersMap_live(map) }
    }

    /**
     * The non-LiveData getters run on the calling thread, and the builder never enables
     * main-thread queries, so Room rejects them on the main thread.
     */
    fun getAllMarkers() : List<ItemKEntity> { return itemKDao.getAll_markers() }
    fun getAllItems() : LiveData<List<ItemKEntity>> { return itemKDao.getAll() }
    fun getAllList() : List<ItemKEntity> { return itemKDao.getAllList_() }

    fun getMarkersLive(map: String) : LiveData<List<ItemKEntity>> { return itemKDao.getAllMarkersMap_live(map) }
    fun getMarkers(map: String) : List<ItemKEntity> { return itemKDao.getAllMarkersMap_nolive(map) }
    fun getDinos(map: String) : List<ItemKEntity> {
        return  itemKDao.getAllDinos_nolive(map)
    }

    fun getItemByID(id: Long) : ItemKEntity { return itemKDao.getItemByID(id) }
    fun getAllMarkersByLocationUser(map: String) : List<ItemKEntity> { return itemKDao.getAllMapMarkersByLocation(map)}

    fun getEngramList() : List<ItemKEntity> { return itemKDao.getEngramList() }
    fun getEngramListMobile() : List<ItemKEntity> { return itemKDao.getEngramListMobile() }

    fun getEngramListByLvl(lvl: String) : List<ItemKEntity> { return itemKDao.getEngramList(lvl) }
    fun getEngramMobileListByLvl(lvl: String) : List<ItemKEntity> { return itemKDao.getEngramMobileList(lvl) }


    // Categories filters
    fun getCategory01() : List<ItemKEntity> { return itemKDao.getCategory01() }
    fun getCategory02(cat1: String) : List<ItemKEntity> { return itemKDao.getCategory02(cat1) }
    fun getCategory03(cat1: String, cat2: String): List<ItemKEntity> { return itemKDao.getCategory03(cat1, cat2)}
    fun getCategory04Full(cat1: String, cat2: String, cat3: String) : List<ItemKEntity> { return itemKDao.getCategoryFull(cat1, cat2, cat3) }

    fun getFullList() : List<ItemKEntity> { return itemKDao.getFullList() }
    /**
     * The text is wrapped in % wildcards so it can match anywhere in a LIKE query; for example,
     * "rex" becomes "%rex%".
     */
    fun getFullList(searched: String) : List<ItemKEntity> { return itemKDao.fullListSearch("%$searched%") }

    // CRUD
    fun insert (itemK: ItemKEntity) { insertAsyncTask(itemKDao).execute(itemK) }
    /**
     * Inserts the whole list on a background thread while a loading dialog shown on activity a
     * reports progress.
     */
    fun insertDialog (list: List<ItemKEntity>, a: Activity) { insertAsyncTaskDialog(itemKDao, list, a).execute() }
    /**
     * Runs synchronously and returns the DAO's Long result, unlike insert and update, which return
     * nothing.
     */
    fun insertLong (itemK: ItemKEntity) : Long { return itemKDao.insertLong(itemK) }

    /**
     * Fire-and-forget: the update finishes later on a background thread, and nothing tells the
     * caller when it is done.
     */
    fun update (itemK: ItemKEntity){ updateAsyncTask(itemKDao).execute(itemK) }

    fun deleteById (id: Long) { itemKDao.deleteById(id) }

    fun deleteByMarkerType(map_location: String) { itemKDao.deleteByMarkerType(map_location) }
    fun deleteByMarkerType(map_location: Array<String>) { itemKDao.deleteByMarkerTypeArray(map_location) }
    fun deleteByMarkerTypeMap(map: String, map_location: Array<String>) { itemKDao.deleteByMarkerTypeArrayMap(map, map_location) }

    fun deleteAll() { itemKDao.deleteAll() }


    // Miscelanea
    fun getLastID(): Long { return itemKDao.getLastId() }
    fun getDBLength(): Long { return itemKDao.getLength() }


    private class insertAsyncTask(private val dao: ItemKDao): AsyncTask<ItemKEntity, Void, Void>() {
        override fun doInBackground(vararg itemKEntities: ItemKEntity?): Void? {
            // Only the first argument is used, since insert passes exactly one; a null element
            // throws here.
            dao.insert(itemKEntities[0]!!)
            return null
        }
    }


    private class insertAsyncTaskDialog(private val dao: ItemKDao, val list: List<ItemKEntity>, val a : Activity): AsyncTask<Void?, String, Void?>() {
        /**
         * Both are set in onPreExecute, which AsyncTask runs on the UI thread before
         * doInBackground. That guarantees they exist when progress and completion callbacks use
         * them.
         */
        private lateinit var dialog: Dialog
        private lateinit var dialogMsg : TextView

        override fun onPreExecute() {
            super.onPreExecute()
            // UI
            dialog = a.showDialogLoading("","Adding information to database, please wait a moment...", false)
            dialog.show()
            dialogMsg = dialog.findViewById(R.id.liliDialogText)
        }

        override fun doInBackground(vararg itemK: Void?): Void? {

            // Rows are inserted one at a time, and a progress message is published after each one,
            // so the dialog text tracks the current item.
            for (i in list) {
                dao.insert(i)

                // Publish Progress
                val txt = "\nCat -> ${i.cat1}\n" +
                        "ItemName -> ${i.item}"
                publishProgress(txt)
            }
            return null
        }

        override fun onProgressUpdate(vararg item: String?) {
            // item[0] is the single string passed to publishProgress for the row just inserted.
            dialogMsg.text =
                "Adding information to database, please wait a moment.. ${item[0]}"
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            dialog.dismiss()
            // Reached only after every row in list has been inserted without an exception.
            a.toast("Installation successful!")
        }

        /**
         * After a cancel, AsyncTask calls this instead of onPostExecute, so the dialog is
         * dismissed but no success toast is shown.
         */
        override fun onCancelled() {
            super.onCancelled()
            dialog.dismiss()
        }
    }

    private class updateAsyncTask(private val dao: ItemKDao) : AsyncTask<ItemKEntity, Void, Void>() {

        override fun doInBackground(vararg itemKEntities: ItemKEntity?): Void? {
            // Same single-argument rule as insertAsyncTask: update passes one entity, and a null
            // throws.
            dao.update(itemKEntities[0]!!)
            return null
        }
    }

}
