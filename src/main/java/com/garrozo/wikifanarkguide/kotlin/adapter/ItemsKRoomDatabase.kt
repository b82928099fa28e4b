/*
 * Provides one lazily built Room database for the item table. It uses double-checked locking, so
 * concurrent first calls still create only one instance.
 */
package com.garrozo.wikifanarkguide.kotlin.adapter

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ItemKEntity :: class], version = 1, exportSchema = false)
abstract class ItemsKRoomDatabase : RoomDatabase() {

    abstract fun mapDao() : ItemKDao

    companion object {

        @Volatile
        private var INSTANCE: ItemsKRoomDatabase? = null

        fun getDatabase(context: Context): ItemsKRoomDatabase {

            val tempInstance = INSTANCE

            if (tempInstance != null)
            {
                return tempInstance
            }

                synchronized(this)
                {
                    // A second check under the lock stops two threads that both saw null from each
                    // building a database.
                    INSTANCE?.let { return it }

                    // Using applicationContext keeps the singleton from holding on to an Activity.
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        ItemsKRoomDatabase::class.java,
                        "ARK_DB"
                    ).build()

                    INSTANCE = instance

                    return instance
                }
        }

    }


}
