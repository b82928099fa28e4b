/*
 * Room entity stored as table ItemKTable. Each constructor parameter becomes a non-null String
 * column of the same name, including ten numbered resNx/resN pairs. The primary key is declared in
 * the class body rather than the constructor, so callers build an entity without an id. Room fills
 * the key in on insert and reads it back on queries, which is how the DAO's id-based lookups,
 * updates and deletes find the row.
 */
package com.garrozo.wikifanarkguide.kotlin.adapter

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/*********************************************************************************************
 * ItemKEntity: table constructor for database
 *********************************************************************************************/
@Suppress("unused", "RedundantSuppression")
@Entity(tableName = "ItemKTable")
class ItemKEntity(
    var lvl: String,

    var cat1: String,

    var cat2: String,

    var cat3: String,

    var item: String,

    var itemlang: String,

    var observation: String,

    var engrampoints: String,

    var drawable: String,

    var gameitemid: String,

    var require: String,

    var need4craft: String,

    var collaborator: String,

    var res1x: String,
    var res1: String,

    var res2x: String,
    var res2: String,

    var res3x: String,
    var res3: String,

    var res4x: String,
    var res4: String,

    var res5x: String,
    var res5: String,

    var res6x: String,
    var res6: String,

    var res7x: String,
    var res7: String,

    var res8x: String,
    var res8: String,

    var res9x: String,
    var res9: String,

    var res10x: String,
    var res10: String,

    var output_count: String,
    var weight: String,
    var spoils: String,
    var youtube: String,
    var date: String,
    var wikiweb: String
) {
    /**
     * Room treats the default 0 as unset and lets SQLite assign the next rowid on insert. For
     * example, inserting into a table whose highest _id is 41 usually stores the row as 42.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var _id: Long = 0

}
