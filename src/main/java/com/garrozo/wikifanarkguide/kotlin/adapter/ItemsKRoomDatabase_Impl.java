/*
 * Backs a Room database with a single table, ark. createOpenHelper wires a RoomOpenHelper whose
 * version-1 delegate creates, drops and validates the schema and runs any registered callbacks.
 * Schema checks compare the expected 40 ark columns against what SQLite reports and throw on any
 * difference. The invalidation tracker observes only ark. clearAllTables deletes every row inside
 * a transaction and then checkpoints and vacuums. mapDao hands out one ItemKDao_Impl per database,
 * created lazily under a lock.
 */
package com.garrozo.wikifanarkguide.kotlin.adapter;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemsKRoomDatabase_Impl extends ItemsKRoomDatabase {
  // Volatile so that a DAO created inside the synchronized block in mapDao is fully visible to
  // threads taking the unlocked fast path.
  private volatile ItemKDao _itemKDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1. The first string passed after it is the value
    // createAllTables stores in room_master_table, and RoomOpenHelper compares the stored value
    // with it when opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except _id is NOT NULL TEXT; any change here must be mirrored in the column
        // map in validateMigration, or opening after a migration throws IllegalStateException.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ark` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lvl` TEXT NOT NULL, `cat1` TEXT NOT NULL, `cat2` TEXT NOT NULL, `cat3` TEXT NOT NULL, `item` TEXT NOT NULL, `itemlang` TEXT NOT NULL, `observation` TEXT NOT NULL, `engrampoints` TEXT NOT NULL, `drawable` TEXT NOT NULL, `gameitemid` TEXT NOT NULL, `require` TEXT NOT NULL, `need4craft` TEXT NOT NULL, `collaborator` TEXT NOT NULL, `res1x` TEXT NOT NULL, `res1` TEXT NOT NULL, `res2x` TEXT NOT NULL, `res2` TEXT NOT NULL, `res3x` TEXT NOT NULL, `res3` TEXT NOT NULL, `res4x` TEXT NOT NULL, `res4` TEXT NOT NULL, `res5x` TEXT NOT NULL, `res5` TEXT NOT NULL, `res6x` TEXT NOT NULL, `res6` TEXT NOT NULL, `res7x` TEXT NOT NULL, `res7` TEXT NOT NULL, `res8x` TEXT NOT NULL, `res8` TEXT NOT NULL, `res9x` TEXT NOT NULL, `res9` TEXT NOT NULL, `res10x` TEXT NOT NULL, `res10` TEXT NOT NULL, `output_count` TEXT NOT NULL, `weight` TEXT NOT NULL, `spoils` TEXT NOT NULL, `youtube` TEXT NOT NULL, `date` TEXT NOT NULL, `wikiweb` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row however often this
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c4aa2ece158c8300d1bd543d62795ee')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only ark is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `ark`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks comes from RoomDatabase and is null when no callbacks were added to the
        // builder, hence the check before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialised and callbacks run,
        // so both see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before migrating; with no FTS tables here there is
        // nothing for it to find.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected ark layout and compares it with the real one, so a migration that
      // leaves a column missing, retyped or nullable is caught at open time.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 40 equals the 40 columns below: 14 named fields, ten res/resx pairs and six
        // trailing fields.
        final HashMap<String, TableInfo.Column> _columnsArk = new HashMap<String, TableInfo.Column>(40);
        // The arguments are name, declared type, NOT NULL flag and primary-key position; _id is
        // key column 1 and the rest use 0, meaning not part of the key.
        _columnsArk.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsArk.put("lvl", new TableInfo.Column("lvl", "TEXT", true, 0));
        _columnsArk.put("cat1", new TableInfo.Column("cat1", "TEXT", true, 0));
        _columnsArk.put("cat2", new TableInfo.Column("cat2", "TEXT", true, 0));
        _columnsArk.put("cat3", new TableInfo.Column("cat3", "TEXT", true, 0));
        _columnsArk.put("item", new TableInfo.Column("item", "TEXT", true, 0));
        _columnsArk.put("itemlang", new TableInfo.Column("itemlang", "TEXT", true, 0));
        _columnsArk.put("observation", new TableInfo.Column("observation", "TEXT", true, 0));
        _columnsArk.put("engrampoints", new TableInfo.Column("engrampoints", "TEXT", true, 0));
        _columnsArk.put("drawable", new TableInfo.Column("drawable", "TEXT", true, 0));
        _columnsArk.put("gameitemid", new TableInfo.Column("gameitemid", "TEXT", true, 0));
        _columnsArk.put("require", new TableInfo.Column("require", "TEXT", true, 0));
        _columnsArk.put("need4craft", new TableInfo.Column("need4craft", "TEXT", true, 0));
        _columnsArk.put("collaborator", new TableInfo.Column("collaborator", "TEXT", true, 0));
        _columnsArk.put("res1x", new TableInfo.Column("res1x", "TEXT", true, 0));
        _columnsArk.put("res1", new TableInfo.Column("res1", "TEXT", true, 0));
        _columnsArk.put("res2x", new TableInfo.Column("res2x", "TEXT", true, 0));
        _columnsArk.put("res2", new TableInfo.Column("res2", "TEXT", true, 0));
        _columnsArk.put("res3x", new TableInfo.Column("res3x", "TEXT", true, 0));
        _columnsArk.put("res3", new TableInfo.Column("res3", "TEXT", true, 0));
        _columnsArk.put("res4x", new TableInfo.Column("res4x", "TEXT", true, 0));
        _columnsArk.put("res4", new TableInfo.Column("res4", "TEXT", true, 0));
        _columnsArk.put("res5x", new TableInfo.Column("res5x", "TEXT", true, 0));
        _columnsArk.put("res5", new TableInfo.Column("res5", "TEXT", true, 0));
        _columnsArk.put("res6x", new TableInfo.Column("res6x", "TEXT", true, 0));
        _columnsArk.put("res6", new TableInfo.Column("res6", "TEXT", true, 0));
        _columnsArk.put("res7x", new TableInfo.Column("res7x", "TEXT", true, 0));
        _columnsArk.put("res7", new TableInfo.Column("res7", "TEXT", true, 0));
        _columnsArk.put("res8x", new TableInfo.Column("res8x", "TEXT", true, 0));
        _columnsArk.put("res8", new TableInfo.Column("res8", "TEXT", true, 0));
        _columnsArk.put("res9x", new TableInfo.Column("res9x", "TEXT", true, 0));
        _columnsArk.put("res9", new TableInfo.Column("res9", "TEXT", true, 0));
        _columnsArk.put("res10x", new TableInfo.Column("res10x", "TEXT", true, 0));
        _columnsArk.put("res10", new TableInfo.Column("res10", "TEXT", true, 0));
        _columnsArk.put("output_count", new TableInfo.Column("output_count", "TEXT", true, 0));
        _columnsArk.put("weight", new TableInfo.Column("weight", "TEXT", true, 0));
        _columnsArk.put("spoils", new TableInfo.Column("spoils", "TEXT", true, 0));
        _columnsArk.put("youtube", new TableInfo.Column("youtube", "TEXT", true, 0));
        _columnsArk.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        _columnsArk.put("wikiweb", new TableInfo.Column("wikiweb", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArk = new TableInfo("ark", _columnsArk, _foreignKeysArk, _indicesArk);
        // Reads the live schema of ark; equals compares columns, foreign keys and indices, and the
        // empty sets here mean none are allowed.
        final TableInfo _existingArk = TableInfo.read(_db, "ark");
        if (! _infoArk.equals(_existingArk)) {
          throw new IllegalStateException("Migration didn't properly handle ark(com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity).\n"
                  + " Expected:\n" + _infoArk + "\n"
                  + " Found:\n" + _existingArk);
        }
      }
    }, "4c4aa2ece158c8300d1bd543d62795ee", "8290bb18476b847f31ab7e4f278d5230");
    // The open helper uses the name and context from the builder's configuration, with the
    // callback above handling create, open and migrate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and changes are tracked for ark
    // alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ark");
  }

  @Override
  public void clearAllTables() {
    // Room's assertion throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's transaction methods lets the invalidation tracker notify
      // observers of ark after the delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ark`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it runs even if the delete throws; the full WAL checkpoint writes
      // logged pages back to the main file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ItemKDao mapDao() {
    // Fast path without the lock once the DAO exists.
    if (_itemKDao != null) {
      return _itemKDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock so two threads racing past the first check still create
        // only one instance.
        if(_itemKDao == null) {
          _itemKDao = new ItemKDao_Impl(this);
        }
        return _itemKDao;
      }
    }
  }
}
