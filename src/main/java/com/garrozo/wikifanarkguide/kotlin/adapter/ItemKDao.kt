/*
 * Room access interface for the single table ItemKTable, whose rows are ItemKEntity objects. Room
 * generates the implementation from the SQL in each annotation. Methods that return LiveData
 * re-run their query and emit a fresh list whenever the table changes. Methods that return a List,
 * an entity or a count give one snapshot per call. Category lookups narrow step by step: cat1
 * alone, then cat1 plus cat2, then cat1, cat2 and cat3. Writes go through the REPLACE inserts, the
 * key-matched update, or deletes filtered by id, map or markerType.
 */
package com.garrozo.wikifanarkguide.kotlin.adapter

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garrozo.wikifanarkguide.kotlin.helpK.s_moreItems

@Dao
interface ItemKDao {

    // single query

    @Query("SELECT * FROM ItemKTable WHERE _id LIKE :id")
    fun getItemByID(id : Long) : ItemKEntity

    @Query("SELECT * FROM ItemKTable WHERE _id == (SELECT MAX(_id) FROM ItemKTable)")
    fun getLastId() : Long


    // multi query

    @Query("SELECT * FROM ItemKTable")
    fun getAll() : LiveData<List<ItemKEntity>>

    @Query("SELECT * FROM ItemKTable ORDER BY _id ASC")
    fun getFullList() : List<ItemKEntity>

    @Query("SELECT * FROM ItemKTable WHERE markerType <> '' ORDER BY _id ASC")
    fun getAll_markers() : List<ItemKEntity>

    @Query("SELECT COUNT(*) FROM ItemKTable")
    fun getLength() : Long

    /**
     * Hides rows whose lvl is either of the two NoShow values and sorts by category columns before
     * item name. The result suits a grouped list.
     */
    @Query("SELECT * FROM ItemKTable WHERE lvl <> 'NoShow_Inventory_Top' AND lvl <> 'NoShow_Cat_lvl01' ORDER BY cat1, cat2, cat4, item")
    fun getAllList() : LiveData<List<ItemKEntity>>

    /**
     * Same query as getAllList, but it returns one list instead of observable data.
     */
    @Query("SELECT * FROM ItemKTable WHERE lvl <> 'NoShow_Inventory_Top' AND lvl <> 'NoShow_Cat_lvl01' ORDER BY cat1, cat2, cat4, item")
    fun getAllList_() : List<ItemKEntity>

    /**
     * REPLACE means an entity whose _id already exists overwrites that row. An _id of 0 gets a new
     * generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(itemK : ItemKEntity)

    /**
     * Returns the SQLite rowid of the written row, which is the _id that was assigned or replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLong(itemK : ItemKEntity) : Long

    @Query("DELETE FROM ItemKTable")
    fun deleteAll()

    /**
     * Matches the row by primary key _id. If no row has that key, nothing changes.
     */
    @Update
    fun update(itemK : ItemKEntity)

    @Query("DELETE FROM ItemKTable WHERE _id LIKE :idMap")
    fun deleteById(idMap : Long)

    /**
     * LIKE treats '%' and '_' in the argument as wildcards and ignores ASCII case. "island"
     * therefore also removes "Island" rows.
     */
    @Query("DELETE FROM ItemKTable WHERE map LIKE :map")
    fun deleteByMap(map : String)

    @Query("DELETE FROM ItemKTable WHERE markerType LIKE :mapLocation")
    fun deleteByMarkerType(mapLocation : String)

    /**
     * Room expands the array into one bind parameter per element. Rows of the map survive only if
     * their markerType is one of those values.
     */
    @Query("DELETE FROM ItemKTable WHERE map LIKE :mapName AND markerType NOT IN (:mapLocation)")
    fun deleteByMarkerTypeArrayMap(mapName : String, mapLocation : Array<String>)

    /**
     * Same filter as the map variant, applied across every map.
     */
    @Query("DELETE FROM ItemKTable WHERE markerType NOT IN (:mapLocation)")
    fun deleteByMarkerTypeArray(mapLocation : Array<String>)

    // categories
    /**
     * @return all markers
     */
    @Query("SELECT * FROM ItemKTable WHERE map LIKE :cat1 AND markerType IN(:location)")
    fun getAllMapMarkersByLocation(cat1 : String, location : String = "") : List<ItemKEntity>

    /**
     * @return all dinos
     */
    @Query("SELECT * FROM ItemKTable WHERE cat1 LIKE :cat1 AND markerType IN(:location) ORDER BY cat3, cat5, _id ASC")
    fun getAllDinos_nolive(cat1 : String, location : String = "") : List<ItemKEntity>

    /**
     * @return all markers of this map at this location
     */
    @Query("SELECT * FROM ItemKTable WHERE map LIKE :cat1 AND markerType IN(:location)")
    fun getAllMarkersMap_nolive(cat1 : String, location : String = "") : List<ItemKEntity>


    // Categories

    @Query("SELECT * FROM ItemKTable ORDER BY cat4, item")
    fun getCategory01() : List<ItemKEntity>

    /**
     * With a single value, NOT IN acts as lvl <> more, so rows whose lvl equals s_moreItems are
     * left out by default.
     */
    @Query("SELECT * FROM ItemKTable WHERE cat1 LIKE :cat1 AND lvl NOT IN (:more) ORDER BY cat2, cat4, item ASC")
    fun getCategory02(cat1 : String, more : String = s_moreItems) : List<ItemKEntity>

    /**
     * IS NOT is SQLite's null-aware inequality. The single-value IN on cat2 works as an exact
     * match.
     */
    @Query("SELECT * FROM ItemKTable WHERE cat1 LIKE :cat1 AND cat2 IN (:cat2) AND lvl IS NOT (:more) ORDER BY cat4, item ASC")
    fun getCategory03(cat1 : String, cat2 : String, more : String = s_moreItems) : List<ItemKEntity>

    /**
     * If cat3 is null, the clause cat3 IN (NULL) evaluates to NULL, so the call returns an empty
     * list.
     */
    @Query("SELECT * FROM ItemKTable WHERE cat1 LIKE :cat1 AND cat2 IN (:cat2) AND cat3 IN (:cat3) ORDER BY cat5 ASC")
    fun getCategoryFull(cat1 : String, cat2 : String, cat3 : String?) : List<ItemKEntity>


    // Engrams categories

    @Query("SELECT * FROM ItemKTable WHERE lvl LIKE :lvl AND cat1 IS 'Engrams' AND (cat2 IS 'Normal' OR cat2 IS '' OR cat2 IS 'Spoils') ORDER BY cat4")
    fun getEngramList(lvl : String) : List<ItemKEntity>

    /**
     * cat2 IS '' matches only an exactly empty category. The LIKE tests ignore ASCII case.
     */
    @Query("SELECT * FROM ItemKTable WHERE cat1 LIKE 'Engrams' AND (cat2 LIKE 'Normal' OR cat2 IS '' OR cat2 IS 'Spoils') ORDER BY cat4")
    fun getEngramList() : List<ItemKEntity>

    /**
     * Same as the no-argument mobile query below, restricted to one lvl value.
     */
    @Query("SELECT * FROM ItemKTable WHERE lvl LIKE :lvl AND cat1 LIKE 'Engrams' AND cat2 LIKE 'Mobile' ORDER BY cat4")
    fun getEngramMobileList(lvl : String) : List<ItemKEntity>

    @Query("SELECT * FROM ItemKTable WHERE cat1 LIKE 'Engrams' AND cat2 LIKE 'Mobile' ORDER BY cat4")
    fun getEngramListMobile() : List<ItemKEntity>


    // SearchViewItem

    @Query("SELECT * FROM ItemKTable WHERE lvl NOT IN (:lvl) AND item LIKE :itemSearch ORDER BY item, itemlang")
    fun getAllDinosToShow_search(lvl : String? = "-1", itemSearch : String) : LiveData<List<ItemKEntity>>

    // Markers map

    @Query("SELECT * FROM ItemKTable WHERE lvl = :lvl AND markerType <> '' ORDER BY markerType, item")
    fun getAllMarkersMap_live(lvl : String) : LiveData<List<ItemKEntity>>

    // Search for word
    @Query("SELECT * FROM ItemKTable WHERE item LIKE :searched ORDER BY item, itemlang")
    fun fullListSearch(searched : String) : List<ItemKEntity>

    // Entity recycler

    @Query("SELECT * FROM ItemKTable WHERE article = :article")
    fun getItemByArticle(article : String?) : ItemKEntity?

}
