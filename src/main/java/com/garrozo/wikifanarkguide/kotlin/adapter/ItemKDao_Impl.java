/*
 * Maps ItemKEntity objects to and from the SQLite table ark through a RoomDatabase. The insert,
 * update and fixed delete statements are set up once in the constructor, while each read builds
 * its query when called. Writes run inside a begin, mark-successful, end transaction, so a thrown
 * error rolls the change back. Reads bind their arguments and open a cursor, find all forty column
 * positions by name, and build each row into an ItemKEntity through its 39-string constructor
 * followed by set_id. They then close the cursor and release the pooled query in finally; the
 * LiveData variants give that same mapping to the invalidation tracker, which reruns it after ark
 * changes.
 */
package com.garrozo.wikifanarkguide.kotlin.adapter;
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences the unchecked warnings caused by assigning generic anonymous adapters to the raw
 * EntityInsertionAdapter and EntityDeletionOrUpdateAdapter fields below, and the deprecation
 * warnings from the library calls used here. Removing it changes only the warnings shown at build
 * time, not what any method does at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemKDao_Impl implements ItemKDao {
  // Database used by every method. It opens the transactions around writes, runs the cursors for
  // reads, compiles the variable-length delete statements at the end of the class, and supplies
  // the invalidation tracker behind the three LiveData results. It is assigned before anything
  // else in the constructor because the adapters and shared statements built there capture it.
  private final RoomDatabase __db;

  // Insert helper shared by insert and insertLong. Its createQuery and bind pair describe one
  // INSERT statement; the adapter compiles that statement on first use and then reuses it, binding
  // a different ItemKEntity on each call, so neither insert method ever writes SQL text itself.
  private final EntityInsertionAdapter __insertionAdapterOfItemKEntity;

  // Update helper used only by update. It locates the target row by _id, so the entity passed in
  // must carry the key of an existing row, normally one obtained from a read in this class, which
  // sets the id through set_id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfItemKEntity;

  // Reusable DELETE with no WHERE clause, used by deleteAll. SharedSQLiteStatement hands out the
  // same compiled statement while nobody else holds it, and a fresh one if it is already in use,
  // so acquire and release must always be paired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable delete keyed on _id, used by deleteById; its one placeholder takes a long, so there
  // is no null case to handle.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable delete used by deleteByMarkerType. It filters on the lvl column, so the argument must
  // equal the stored lvl text exactly; numeric-looking values are not converted, and '5' does not
  // match '05'.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMarkerType;

  // Reusable delete used by deleteByMap. It filters on the item column and removes every row with
  // that item, whatever its lvl or categories.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMap;

  // Stores the database and creates the two entity adapters and the four shared delete statements.
  // Nothing is compiled yet: each createQuery runs the first time its statement is acquired, so
  // building the DAO does not touch the database file and cannot fail on SQL errors.
  public ItemKDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemKEntity = new EntityInsertionAdapter<ItemKEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay in the same order as the bind calls
        // below: forty columns and forty placeholders. nullif(?, 0) turns an id of 0 into NULL, so
        // an entity still holding id 0 is written with a NULL _id and the key is left to the
        // table's primary-key rule, while an id such as 42 is written as 42. OR ABORT makes a
        // constraint conflict, such as an _id that already exists, abort this statement and throw
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `ark`(`_id`,`lvl`,`cat1`,`cat2`,`cat3`,`item`,`itemlang`,`observation`,`engrampoints`,`drawable`,`gameitemid`,`require`,`need4craft`,`collaborator`,`res1x`,`res1`,`res2x`,`res2`,`res3x`,`res3`,`res4x`,`res4`,`res5x`,`res5`,`res6x`,`res6`,`res7x`,`res7`,`res8x`,`res8`,`res9x`,`res9`,`res10x`,`res10`,`output_count`,`weight`,`spoils`,`youtube`,`date`,`wikiweb`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemKEntity value) {
        // Placeholder 1 is the argument of nullif, so the long id is always bound, even when it is
        // 0; that 0 is what nullif swaps for NULL. Each following placeholder is one higher than
        // the one before it, ending at 40 for wikiweb, and the index must agree with the column's
        // position in the INSERT list.
        stmt.bindLong(1, value.get_id());
        // Each text column follows the same pattern: a Java null is bound as SQL NULL, because
        // bindString rejects a null value, and any other string, including an empty one, is stored
        // as given. lvl is bound as text even though getEngramList() later compares it numerically
        // through CAST, so its numeric meaning depends on the digits the caller puts in the
        // string.
        if (value.getLvl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLvl());
        }
        // cat1 is the top-level category. getEngramListMobile and getEngramMobileList select rows
        // where it is exactly 'Mobile', getEngramList() takes every other non-null value, and
        // getCategory01 groups on it, so the exact text written here decides which of those lists
        // a row appears in.
        if (value.getCat1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCat1());
        }
        // cat2 and cat3 are the lower category levels read by getCategory02, getCategory03 and
        // getCategoryFull. An empty string and a NULL behave differently there: only '' is
        // replaced by the caller's label, while a NULL stays NULL and never matches an equality
        // filter.
        if (value.getCat2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCat2());
        }
        if (value.getCat3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCat3());
        }
        // item is the column that deleteByMap, the LIKE searches, the item-based lookups and most
        // ORDER BY clauses use, so a null item here makes the row unreachable by those lookups and
        // sorts it first in ascending order.
        if (value.getItem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItem());
        }
        if (value.getItemlang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemlang());
        }
        if (value.getObservation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObservation());
        }
        if (value.getEngrampoints() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEngrampoints());
        }
        if (value.getDrawable() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDrawable());
        }
        if (value.getGameitemid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGameitemid());
        }
        if (value.getRequire() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRequire());
        }
        if (value.getNeed4craft() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNeed4craft());
        }
        if (value.getCollaborator() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCollaborator());
        }
        // Columns 15 to 34 come in pairs, resNx before resN, for N from 1 to 10. The pair for N
        // uses placeholders 13 + 2N and 14 + 2N, so res1x and res1 use 15 and 16, res3x and res3
        // use 19 and 20, and res10x and res10 use 33 and 34; keeping that arithmetic intact
        // matters when a pair is added or removed.
        if (value.getRes1x() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRes1x());
        }
        if (value.getRes1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRes1());
        }
        if (value.getRes2x() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRes2x());
        }
        if (value.getRes2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRes2());
        }
        if (value.getRes3x() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRes3x());
        }
        if (value.getRes3() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRes3());
        }
        if (value.getRes4x() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRes4x());
        }
        if (value.getRes4() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRes4());
        }
        if (value.getRes5x() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRes5x());
        }
        if (value.getRes5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRes5());
        }
        if (value.getRes6x() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRes6x());
        }
        if (value.getRes6() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRes6());
        }
        if (value.getRes7x() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRes7x());
        }
        if (value.getRes7() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRes7());
        }
        if (value.getRes8x() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRes8x());
        }
        if (value.getRes8() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRes8());
        }
        if (value.getRes9x() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRes9x());
        }
        if (value.getRes9() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRes9());
        }
        if (value.getRes10x() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRes10x());
        }
        if (value.getRes10() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRes10());
        }
        // After the ten resource pairs come output_count, weight, spoils, youtube, date and
        // wikiweb at placeholders 35 to 40. All are bound with bindString, so the entity supplies
        // them as strings even where they look numeric, and a null in any of them is written as
        // NULL.
        if (value.getOutput_count() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOutput_count());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getWeight());
        }
        if (value.getSpoils() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSpoils());
        }
        if (value.getYoutube() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getYoutube());
        }
        if (value.getDate() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDate());
        }
        if (value.getWikiweb() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getWikiweb());
        }
      }
    };
    // Update adapter: its bind writes the same forty values as the insert adapter, in the same
    // order, and then the id a second time for the WHERE clause, which is why it uses 41
    // placeholders rather than 40.
    this.__updateAdapterOfItemKEntity = new EntityDeletionOrUpdateAdapter<ItemKEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 40 set every column, including _id itself, and placeholder 41 picks
        // the row. Both receive the same id, so this statement never moves a row to a new key.
        // When no row has that _id, zero rows change and no error is raised. OR ABORT turns a
        // constraint conflict into an exception that undoes this statement's changes.
        return "UPDATE OR ABORT `ark` SET `_id` = ?,`lvl` = ?,`cat1` = ?,`cat2` = ?,`cat3` = ?,`item` = ?,`itemlang` = ?,`observation` = ?,`engrampoints` = ?,`drawable` = ?,`gameitemid` = ?,`require` = ?,`need4craft` = ?,`collaborator` = ?,`res1x` = ?,`res1` = ?,`res2x` = ?,`res2` = ?,`res3x` = ?,`res3` = ?,`res4x` = ?,`res4` = ?,`res5x` = ?,`res5` = ?,`res6x` = ?,`res6` = ?,`res7x` = ?,`res7` = ?,`res8x` = ?,`res8` = ?,`res9x` = ?,`res9` = ?,`res10x` = ?,`res10` = ?,`output_count` = ?,`weight` = ?,`spoils` = ?,`youtube` = ?,`date` = ?,`wikiweb` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemKEntity value) {
        // Unlike the insert, the id is bound here with no nullif, so an entity still holding id 0
        // sets _id to 0 and can only update a row whose _id is 0; an entity must have been read
        // back, or given its key through set_id, before update can reach its row.
        stmt.bindLong(1, value.get_id());
        if (value.getLvl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLvl());
        }
        if (value.getCat1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCat1());
        }
        if (value.getCat2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCat2());
        }
        if (value.getCat3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCat3());
        }
        if (value.getItem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItem());
        }
        if (value.getItemlang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemlang());
        }
        if (value.getObservation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObservation());
        }
        if (value.getEngrampoints() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEngrampoints());
        }
        if (value.getDrawable() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDrawable());
        }
        if (value.getGameitemid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGameitemid());
        }
        if (value.getRequire() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRequire());
        }
        if (value.getNeed4craft() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNeed4craft());
        }
        if (value.getCollaborator() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCollaborator());
        }
        if (value.getRes1x() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRes1x());
        }
        if (value.getRes1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRes1());
        }
        if (value.getRes2x() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRes2x());
        }
        if (value.getRes2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRes2());
        }
        if (value.getRes3x() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRes3x());
        }
        if (value.getRes3() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRes3());
        }
        if (value.getRes4x() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRes4x());
        }
        if (value.getRes4() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRes4());
        }
        if (value.getRes5x() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRes5x());
        }
        if (value.getRes5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRes5());
        }
        if (value.getRes6x() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRes6x());
        }
        if (value.getRes6() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRes6());
        }
        if (value.getRes7x() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRes7x());
        }
        if (value.getRes7() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRes7());
        }
        if (value.getRes8x() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRes8x());
        }
        if (value.getRes8() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRes8());
        }
        if (value.getRes9x() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRes9x());
        }
        if (value.getRes9() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRes9());
        }
        if (value.getRes10x() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRes10x());
        }
        if (value.getRes10() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRes10());
        }
        if (value.getOutput_count() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOutput_count());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getWeight());
        }
        if (value.getSpoils() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSpoils());
        }
        if (value.getYoutube() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getYoutube());
        }
        if (value.getDate() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDate());
        }
        if (value.getWikiweb() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getWikiweb());
        }
        // Placeholder 41 feeds WHERE `_id` = ?. For an entity with id 7, both placeholder 1 and
        // placeholder 41 carry 7, so row 7 is rewritten in place with all forty of the entity's
        // values, including any fields the caller left null.
        stmt.bindLong(41, value.get_id());
      }
    };
    // Shared statement for deleteAll. The query takes no arguments, so it can be executed straight
    // after acquire without any bind call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ark";
        return _query;
      }
    };
    // Shared statement for deleteById, with one placeholder for the long key; it removes at most
    // the rows whose _id equals the bound value.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ark WHERE _id = ?";
        return _query;
      }
    };
    // The delete matches on lvl, so every row whose lvl text equals the argument is removed,
    // across all items and categories.
    this.__preparedStmtOfDeleteByMarkerType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ark WHERE lvl = ?";
        return _query;
      }
    };
    // The delete matches on item, so every row with that item name is removed, across all lvl
    // values and categories.
    this.__preparedStmtOfDeleteByMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ark WHERE item = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemKEntity staff) {
    // Room throws here when the calling thread carries the context of a suspending transaction but
    // is not itself running inside that transaction, because this blocking call would otherwise
    // bypass it. Every blocking method in this class begins with the same check, while the
    // LiveData methods skip it because their queries run later on another thread.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps a single insert so that a failure inside the adapter, such as an OR
    // ABORT conflict, skips setTransactionSuccessful and lets endTransaction roll back. When the
    // caller already holds a transaction, this one nests inside it and is committed only when the
    // outer one commits.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled INSERT, binds staff through bind, executes it and
      // releases the statement. A null staff fails with a NullPointerException at get_id in bind,
      // before anything is written, and the exception passes through finally, so the transaction
      // ends without being marked successful.
      __insertionAdapterOfItemKEntity.insert(staff);
      // Reached only when the insert returned normally. Without this call, endTransaction would
      // roll the new row back even though no exception was seen.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure: it commits when the transaction was marked successful
      // and rolls back otherwise. Leaving it out would keep the connection inside an open
      // transaction and block later work on it.
      __db.endTransaction();
    }
  }

  @Override
  public long insertLong(final ItemKEntity staff) {
    // Same thread check as insert; insertLong differs only in returning the key of the written
    // row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid SQLite reports for the new row. For an entity with id
      // 0 that is the key chosen for the NULL _id, which the caller can store with set_id before a
      // later update; for an explicit id such as 42 it is 42 when _id is the table's rowid. The
      // value is kept in a local so it can be returned after the transaction is marked successful.
      long _result = __insertionAdapterOfItemKEntity.insertAndReturnId(staff);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally first, so the commit in endTransaction happens
      // before the caller receives the id; had the commit failed, the caller would see an
      // exception instead of the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ItemKEntity staff) {
    // Same guard against running inside a suspending transaction from the wrong context as the
    // insert methods.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity, runs the UPDATE and returns the number of rows changed. That
      // count is dropped here, so an update whose id matches no row and an update that rewrote a
      // row look the same to the caller.
      __updateAdapterOfItemKEntity.handle(staff);
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the update finished and rolls back when handle threw, for example on an OR
      // ABORT conflict.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled DELETE, creating it on first use. It is taken before
    // the transaction opens and must be released in finally so the next deleteAll can reuse it
    // instead of compiling a new statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored; on an empty
      // table it simply deletes nothing and raises no error. Observers of getAll, getAllList and
      // the other LiveData results see an empty list after the commit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing returns the statement to its SharedSQLiteStatement so later calls reuse it. It
      // runs after endTransaction, so the statement stays owned by this call until the transaction
      // has finished.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before beginTransaction; since deleteById takes a
    // primitive long, there is no null branch as in the text-based deletes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The bound id stays on the shared statement until the next call binds over it. An id with no
    // matching row deletes nothing and raises no error, so callers cannot tell from this method
    // whether anything was removed.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally makes the shared statement available again even when the delete
      // threw.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByMarkerType(final String markerType) {
    __db.assertNotSuspendingTransaction();
    // The shared delete on lvl is acquired first, then bound below with the single text argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMarkerType.acquire();
    int _argIndex = 1;
    // A null markerType binds SQL NULL, and lvl = NULL is never true in SQLite, so a null argument
    // deletes no rows rather than the rows whose lvl is NULL.
    if (markerType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, markerType);
    }
    // The transaction makes the delete all-or-nothing: either every row with that lvl is removed
    // or, on failure, none are.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Paired with the acquire above; skipping it would leave the shared statement marked in use,
      // so each later call would compile a fresh statement.
      __preparedStmtOfDeleteByMarkerType.release(_stmt);
    }
  }

  @Override
  public void deleteByMap(final String map) {
    __db.assertNotSuspendingTransaction();
    // Shared delete on item, acquired before binding its only placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMap.acquire();
    int _argIndex = 1;
    // Same null rule as deleteByMarkerType: a null map matches nothing, since item = NULL
    // evaluates to NULL. A non-null value must equal the stored item text exactly; the = operator
    // gives wildcard characters such as % no special meaning.
    if (map == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, map);
    }
    __db.beginTransaction();
    try {
      // Removes every row with that item across all levels; an item name that no row has deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMap.release(_stmt);
    }
  }

  @Override
  public List<ItemKEntity> getEngramList() {
    // CAST(lvl AS INTEGER) reads the leading digits of the text, so '12' gives 12, '-1' gives -1
    // and text with no leading digits gives 0; the >= 1 test keeps levels from 1 up. Sorting on
    // the cast puts '2' before '10', which text order would reverse. GROUP BY lvl returns one row
    // per distinct lvl string, taking the other columns from one row of that group. cat1 !=
    // 'Mobile' also drops rows whose cat1 is NULL.
    final String _sql = "SELECT * FROM ark WHERE CAST(lvl as INTEGER) >= 1 AND cat1 != 'Mobile' GROUP BY lvl ORDER BY CAST(lvl as INTEGER) ASC";
    // acquire takes a query object from Room's shared pool with zero bind slots. It is released in
    // finally once the cursor is closed, so a later query can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, so rows are read
    // straight from the returned cursor, which holds database resources until it is closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop instead of on every row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so a renamed
      // column fails here, inside try, rather than producing entities with silently empty fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // Presizing the list to the cursor's row count avoids growing it while filling. For this
      // grouped query the count is the number of distinct levels, and a table with no qualifying
      // rows gives an empty list, never null.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext reads one row, and the loop
      // ends when it returns false after the last row.
      while(_cursor.moveToNext()) {
        final ItemKEntity _item;
        final String _tmpLvl;
        // getString returns null for a NULL column value, mirroring the bindNull used when
        // writing, so any of the 39 text fields of a returned entity may be null.
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutput_count;
        _tmpOutput_count = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        // The constructor takes the 39 text columns in table order, all as String and without the
        // id. Swapping two arguments would still compile and silently move values between fields,
        // so this order must match ItemKEntity's parameter list exactly.
        _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutput_count,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        // The id is read as a long and applied through set_id because the constructor has no id
        // parameter; a NULL _id would read as 0. Carrying the key lets a caller pass this entity
        // back to update, which selects its row by _id.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even when the
      // mapping throws, for example on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemKEntity> getEngramListMobile() {
    // Same numeric level filter, grouping and ordering as getEngramList(), but keeping only rows
    // whose cat1 is exactly 'Mobile'. The two methods therefore split the rows into disjoint sets,
    // and rows with a NULL cat1 appear in neither list.
    final String _sql = "SELECT * FROM ark WHERE CAST(lvl as INTEGER) >= 1 AND cat1 = 'Mobile' GROUP BY lvl ORDER BY CAST(lvl as INTEGER) ASC";
    // Zero bind slots, since 'Mobile' is written into the SQL text rather than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // Capacity comes from getCount, which for this grouped query is the number of distinct
      // Mobile levels, not the number of Mobile rows.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemKEntity _item;
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutput_count;
        _tmpOutput_count = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        // Same constructor order as in the other readers; only the grouping in the SQL differs, so
        // each entity stands for one level rather than one specific item.
        _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutput_count,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The key is set after construction, as in every reader here, so a later update or delete
        // made with this entity can target its row.
        _item.set_id(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors getEngramList(): cursor first, then the pooled query, whether or not the
      // mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemKEntity> getEngramList(String level) {
    // lvl = ? compares text exactly, so '5' and '05' are different levels. Unlike the grouped
    // overload, every matching row is returned, sorted by item name, and rows whose cat1 is
    // 'Mobile' or NULL are left out.
    final String _sql = "SELECT * FROM ark where lvl = ? AND cat1 != 'Mobile' ORDER BY item ASC";
    // One bind slot for the level text; the pool hands back a query object with room for at least
    // that many arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null level binds NULL, which keeps the placeholder filled so the query still runs; it
    // simply matches no row and the method returns an empty list.
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // The list starts at the number of rows for this level; a level that no row uses yields an
      // empty list.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutputCount;
        _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        // All 39 values are read before construction because the entity takes them together. The
        // local names differ from the no-argument overload, for example _tmpOutputCount instead of
        // _tmpOutput_count, but the argument order is the same.
        final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The row key is applied last, after the entity exists, since there is no constructor slot
        // for it.
        _item.set_id(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemKEntity> getEngramMobileList(String level) {
    // Level-filtered counterpart of getEngramListMobile: exact lvl text, cat1 exactly 'Mobile',
    // every matching row, ordered by item. For example, level '10' returns all Mobile rows stored
    // with lvl '10', while rows stored with lvl '10.0' are not matched.
    final String _sql = "SELECT * FROM ark where lvl = ? AND cat1 = 'Mobile' ORDER BY item ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null level matches no row, as lvl = NULL is never true, giving an empty list.
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // Sized to the number of Mobile rows at this level.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutputCount;
        _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        // Built from the 39 strings in table order; the id follows through set_id.
        final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed in finally, so an exception while mapping does not leak the
      // cursor or the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemKEntity> getCategory01() {
    // GROUP BY cat1 yields one row per distinct top-level category, with the other columns taken
    // from one row in that group, so only cat1 should be treated as meaningful by callers. NULL
    // cat1 values form a single group that sorts first in ascending order, and '' sorts before any
    // other text.
    final String _sql = "SELECT * FROM ark GROUP BY cat1 ORDER BY cat1 ASC";
    // No arguments, so the query takes zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // getCount here is the number of distinct cat1 values, including one extra group when any
      // row has a NULL cat1.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemKEntity _item;
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutputCount;
        _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        // Each entity stands for one category; its item, lvl and other fields come from whichever
        // row of the group SQLite used.
        _item = new ItemKEntity(_tmpLvl, _tmpCat1, _tmpCat2, _tmpCat3, _tmpItem, _tmpItemlang, _tmpObservation, _tmpEngrampoints, _tmpDrawable, _tmpGameitemid, _tmpRequire, _tmpNeed4craft, _tmpCollaborator, _tmpRes1x, _tmpRes1, _tmpRes2x, _tmpRes2, _tmpRes3x, _tmpRes3, _tmpRes4x, _tmpRes4, _tmpRes5x, _tmpRes5, _tmpRes6x, _tmpRes6, _tmpRes7x, _tmpRes7, _tmpRes8x, _tmpRes8, _tmpRes9x, _tmpRes9, _tmpRes10x, _tmpRes10, _tmpOutputCount, _tmpWeight, _tmpSpoils, _tmpYoutube, _tmpDate, _tmpWikiweb);
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemKEntity> getCategory02(String cat1, String cat2) {
    // The select list returns every table column plus a computed cat2 that replaces an empty
    // string with the label argument, so with label 'Other' a row whose cat2 is '' shows 'Other'
    // while 'Armor' stays 'Armor'. Only '' is replaced: a NULL cat2 does not equal '' and stays
    // NULL. Results are limited to one cat1, so each second-level category under it appears once,
    // sorted ascending.
    final String _sql = "SELECT *, (CASE WHEN cat2 = '' THEN ? ELSE cat2 END) as cat2 FROM ark where cat1 = ? GROUP BY cat2 ORDER BY cat2 ASC";
    // Slot numbers follow the order in which the placeholders appear in the SQL text, not the
    // method's parameter order of cat1 then cat2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The first placeholder is the substitute for an empty cat2, the second one filters by cat1
    int _argIndex = 1;
    // A null label binds NULL, so empty second-level names come back as null rather than as text.
    if (cat2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat2);
    }
    _argIndex = 2;
    // A null cat1 matches no rows, because cat1 = NULL is never true, and the method returns an
    // empty list.
    if (cat1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat1);
    }
    __db.assertNotSuspendingTransaction();
    // The query is run once with both arguments already bound; they cannot change while the cursor
    // is being read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      final int _cursorIndexOfCat2_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      // Capacity equals the number of second-level groups under the chosen cat1.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemKEntity _item;
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutputCount;
        _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        final String _tmpCat2_1;
        _tmpCat2_1 = _cursor.getString(_cursorIndexOfCat2_1);
        // As in getCategory01, only the grouped category is meaningful for each entity; lvl, item
        // and the remaining fields come from one row of that second-level group.
        _item = new ItemKEntity(_tmpLvl, _tmpCat1, _tmpCat2, _tmpCat3, _tmpItem, _tmpItemlang, _tmpObservation, _tmpEngrampoints, _tmpDrawable, _tmpGameitemid, _tmpRequire, _tmpNeed4craft, _tmpCollaborator, _tmpRes1x, _tmpRes1, _tmpRes2x, _tmpRes2, _tmpRes3x, _tmpRes3, _tmpRes4x, _tmpRes4, _tmpRes5x, _tmpRes5, _tmpRes6x, _tmpRes6, _tmpRes7x, _tmpRes7, _tmpRes8x, _tmpRes8, _tmpRes9x, _tmpRes9, _tmpRes10x, _tmpRes10, _tmpOutputCount, _tmpWeight, _tmpSpoils, _tmpYoutube, _tmpDate, _tmpWikiweb);
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query even if mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

    // Rows with an empty cat3 are grouped under the given label
    @Override
    public List<ItemKEntity> getCategory03(String cat1, String cat2, String emptyCat3Label) {
        // Adds cat2 to the filter and applies the empty-value substitution to cat3. With label
        // 'General', cat1 'Weapons' and cat2 'Guns', stored cat3 values '', 'Rifles' and ''
        // produce entries for 'General' and 'Rifles', sorted ascending. A NULL cat3 is left NULL,
        // since it does not equal ''.
        final String _sql = "SELECT *, (CASE WHEN cat3 = '' THEN ? ELSE cat3 END) as cat3 FROM ark where cat1 = ? AND cat2 = ? GROUP BY cat3 ORDER BY cat3 ASC";
        // Three slots, filled in the order the placeholders appear in the SQL: the label first,
        // then cat1, then cat2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (emptyCat3Label == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, emptyCat3Label);
        }
        _argIndex = 2;
        // A null cat1 or cat2 matches nothing, since equality with NULL is never true, and the
        // call returns an empty list.
        if (cat1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat1);
        }
        _argIndex = 3;
        if (cat2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat2);
        }
        this.__db.assertNotSuspendingTransaction();
        // The query runs once, here, with all three arguments bound; the statement is released in
        // finally.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
            final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
            final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
            final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
            final int _cursorIndexOfItemLang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
            final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
            final int _cursorIndexOfEngramPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
            final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
            final int _cursorIndexOfGameItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
            final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
            final int _cursorIndexOfNeed4Craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
            final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
            final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
            final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
            final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
            final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
            final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
            final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
            final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
            final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
            final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
            final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
            final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
            final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
            final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
            final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
            final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
            final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
            final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
            final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
            final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
            final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
            final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
            final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
            final int _cursorIndexOfCat3__1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
            // Capacity is the number of third-level groups under the chosen cat1 and cat2.
            final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ItemKEntity _item;
                final String _tmpLvl;
                _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
                final String _tmpCat1;
                _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
                final String _tmpCat2;
                _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
                final String _tmpCat3;
                _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
                final String _tmpItem;
                _tmpItem = _cursor.getString(_cursorIndexOfItem);
                final String _tmpItemLang;
                _tmpItemLang = _cursor.getString(_cursorIndexOfItemLang);
                final String _tmpObservation;
                _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
                final String _tmpEngramPoints;
                _tmpEngramPoints = _cursor.getString(_cursorIndexOfEngramPoints);
                final String _tmpDrawable;
                _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
                final String _tmpGameItemId;
                _tmpGameItemId = _cursor.getString(_cursorIndexOfGameItemId);
                final String _tmpRequire;
                _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
                final String _tmpNeed4Craft;
                _tmpNeed4Craft = _cursor.getString(_cursorIndexOfNeed4Craft);
                final String _tmpCollaborator;
                _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
                final String _tmpRes1x;
                _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
                final String _tmpRes1;
                _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
                final String _tmpRes2x;
                _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
                final String _tmpRes2;
                _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
                final String _tmpRes3x;
                _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
                final String _tmpRes3;
                _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
                final String _tmpRes4x;
                _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
                final String _tmpRes4;
                _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
                final String _tmpRes5x;
                _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
                final String _tmpRes5;
                _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
                final String _tmpRes6x;
                _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
                final String _tmpRes6;
                _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
                final String _tmpRes7x;
                _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
                final String _tmpRes7;
                _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
                final String _tmpRes8x;
                _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
                final String _tmpRes8;
                _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
                final String _tmpRes9x;
                _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
                final String _tmpRes9;
                _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
                final String _tmpRes10x;
                _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
                final String _tmpRes10;
                _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
                final String _tmpOutputCount;
                _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
                final String _tmpWeight;
                _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                final String _tmpSpoils;
                _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
                final String _tmpYoutube;
                _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpWikiweb;
                _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
                final String _tmpCat3__1;
                _tmpCat3__1 = _cursor.getString(_cursorIndexOfCat3__1);
                // The constructor receives _tmpCat3 from the cat3 lookup; the group's other fields
                // come from one row of that third-level category.
                _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemLang,_tmpObservation,_tmpEngramPoints,_tmpDrawable,_tmpGameItemId,_tmpRequire,_tmpNeed4Craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
                // The id goes straight from the cursor into set_id without a local; a NULL _id
                // would read as 0.
                _item.set_id(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor first, then the pooled query, in every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ItemKEntity> getCategoryFull(String cat1, String cat2, String cat3) {
        // Leaf level of the category tree: all three category columns must match exactly, and
        // GROUP BY item collapses duplicate item names to one row each, sorted by item. The stored
        // value is compared, so a caller coming from getCategory03 must pass '' rather than the
        // substitute label to reach rows whose cat3 is empty.
        final String _sql = "SELECT * FROM ark where cat1 = ? AND cat2 = ? AND cat3 = ? GROUP BY item ORDER BY item ASC";
        // Three bind slots, in the same order as the method's parameters, cat1, cat2 and cat3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Any null argument binds NULL and makes its equality test fail for every row, so the
        // result is empty.
        if (cat1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat1);
        }
        _argIndex = 2;
        if (cat2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat2);
        }
        _argIndex = 3;
        if (cat3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat3);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
            final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
            final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
            final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
            final int _cursorIndexOfItemLang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
            final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
            final int _cursorIndexOfEngramPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
            final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
            final int _cursorIndexOfGameItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
            final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
            final int _cursorIndexOfNeed4Craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
            final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
            final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
            final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
            final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
            final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
            final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
            final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
            final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
            final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
            final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
            final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
            final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
            final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
            final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
            final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
            final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
            final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
            final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
            final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
            final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
            final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
            final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
            final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
            // Capacity is the number of distinct items in this category path.
            final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ItemKEntity _item;
                final String _tmpLvl;
                _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
                final String _tmpCat1;
                _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
                final String _tmpCat2;
                _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
                final String _tmpCat3;
                _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
                final String _tmpItem;
                _tmpItem = _cursor.getString(_cursorIndexOfItem);
                final String _tmpItemLang;
                _tmpItemLang = _cursor.getString(_cursorIndexOfItemLang);
                final String _tmpObservation;
                _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
                final String _tmpEngramPoints;
                _tmpEngramPoints = _cursor.getString(_cursorIndexOfEngramPoints);
                final String _tmpDrawable;
                _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
                final String _tmpGameItemId;
                _tmpGameItemId = _cursor.getString(_cursorIndexOfGameItemId);
                final String _tmpRequire;
                _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
                final String _tmpNeed4Craft;
                _tmpNeed4Craft = _cursor.getString(_cursorIndexOfNeed4Craft);
                final String _tmpCollaborator;
                _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
                final String _tmpRes1x;
                _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
                final String _tmpRes1;
                _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
                final String _tmpRes2x;
                _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
                final String _tmpRes2;
                _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
                final String _tmpRes3x;
                _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
                final String _tmpRes3;
                _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
                final String _tmpRes4x;
                _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
                final String _tmpRes4;
                _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
                final String _tmpRes5x;
                _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
                final String _tmpRes5;
                _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
                final String _tmpRes6x;
                _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
                final String _tmpRes6;
                _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
                final String _tmpRes7x;
                _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
                final String _tmpRes7;
                _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
                final String _tmpRes8x;
                _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
                final String _tmpRes8;
                _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
                final String _tmpRes9x;
                _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
                final String _tmpRes9;
                _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
                final String _tmpRes10x;
                _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
                final String _tmpRes10;
                _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
                final String _tmpOutputCount;
                _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
                final String _tmpWeight;
                _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                final String _tmpSpoils;
                _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
                final String _tmpYoutube;
                _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpWikiweb;
                _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
                // One entity per distinct item; if two rows share an item name, the other fields
                // come from only one of them.
                _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemLang,_tmpObservation,_tmpEngramPoints,_tmpDrawable,_tmpGameItemId,_tmpRequire,_tmpNeed4Craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
                // The key comes from the same row as the other fields, so update and delete calls
                // with this entity reach that row.
                _item.set_id(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool whatever happened while mapping.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ItemKEntity> getFullList() {
        // lvl != '-1' drops rows whose level text is exactly '-1'. The test is on text, so '-1.0'
        // would stay, and rows with a NULL lvl are dropped as well because the comparison yields
        // NULL. Every remaining row is returned, duplicate item names included, sorted by item.
        final String _sql = "SELECT * FROM ark WHERE lvl != '-1' ORDER BY item ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        // _result is declared outside try and assigned inside it, so the return after finally is
        // reached only when mapping completed; an exception skips the return and propagates after
        // cleanup.
        final List<ItemKEntity> _result;
        try {
            // Positions are looked up by name, so these variables stay valid however SELECT *
            // orders the columns.
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _columnIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
            final int _columnIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
            final int _columnIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
            final int _columnIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
            final int _columnIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
            final int _columnIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
            final int _columnIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
            final int _columnIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
            final int _columnIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
            final int _columnIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
            final int _columnIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
            final int _columnIndexOfNeed4Craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
            final int _columnIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
            final int _columnIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
            final int _columnIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
            final int _columnIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
            final int _columnIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
            final int _columnIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
            final int _columnIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
            final int _columnIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
            final int _columnIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
            final int _columnIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
            final int _columnIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
            final int _columnIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
            final int _columnIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
            final int _columnIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
            final int _columnIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
            final int _columnIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
            final int _columnIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
            final int _columnIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
            final int _columnIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
            final int _columnIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
            final int _columnIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
            final int _columnIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
            final int _columnIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _columnIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
            final int _columnIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
            final int _columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _columnIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
            // Sized to the number of rows at levels other than '-1'.
            _result = new ArrayList<ItemKEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each column is declared and read in one statement here; the values and their
                // order match the other readers.
                final String _tmpLvl = _cursor.getString(_columnIndexOfLvl);
                final String _tmpCat1 = _cursor.getString(_columnIndexOfCat1);
                final String _tmpCat2 = _cursor.getString(_columnIndexOfCat2);
                final String _tmpCat3 = _cursor.getString(_columnIndexOfCat3);
                final String _tmpItem = _cursor.getString(_columnIndexOfItem);
                final String _tmpItemlang = _cursor.getString(_columnIndexOfItemlang);
                final String _tmpObservation = _cursor.getString(_columnIndexOfObservation);
                final String _tmpEngrampoints = _cursor.getString(_columnIndexOfEngrampoints);
                final String _tmpDrawable = _cursor.getString(_columnIndexOfDrawable);
                final String _tmpGameitemid = _cursor.getString(_columnIndexOfGameitemid);
                final String _tmpRequire = _cursor.getString(_columnIndexOfRequire);
                final String _tmpNeed4Craft = _cursor.getString(_columnIndexOfNeed4Craft);
                final String _tmpCollaborator = _cursor.getString(_columnIndexOfCollaborator);
                final String _tmpRes1x = _cursor.getString(_columnIndexOfRes1x);
                final String _tmpRes1 = _cursor.getString(_columnIndexOfRes1);
                final String _tmpRes2x = _cursor.getString(_columnIndexOfRes2x);
                final String _tmpRes2 = _cursor.getString(_columnIndexOfRes2);
                final String _tmpRes3x = _cursor.getString(_columnIndexOfRes3x);
                final String _tmpRes3 = _cursor.getString(_columnIndexOfRes3);
                final String _tmpRes4x = _cursor.getString(_columnIndexOfRes4x);
                final String _tmpRes4 = _cursor.getString(_columnIndexOfRes4);
                final String _tmpRes5x = _cursor.getString(_columnIndexOfRes5x);
                final String _tmpRes5 = _cursor.getString(_columnIndexOfRes5);
                final String _tmpRes6x = _cursor.getString(_columnIndexOfRes6x);
                final String _tmpRes6 = _cursor.getString(_columnIndexOfRes6);
                final String _tmpRes7x = _cursor.getString(_columnIndexOfRes7x);
                final String _tmpRes7 = _cursor.getString(_columnIndexOfRes7);
                final String _tmpRes8x = _cursor.getString(_columnIndexOfRes8x);
                final String _tmpRes8 = _cursor.getString(_columnIndexOfRes8);
                final String _tmpRes9x = _cursor.getString(_columnIndexOfRes9x);
                final String _tmpRes9 = _cursor.getString(_columnIndexOfRes9);
                final String _tmpRes10x = _cursor.getString(_columnIndexOfRes10x);
                final String _tmpRes10 = _cursor.getString(_columnIndexOfRes10);
                final String _tmpOutputCount = _cursor.getString(_columnIndexOfOutputCount);
                final String _tmpWeight = _cursor.getString(_columnIndexOfWeight);
                final String _tmpSpoils = _cursor.getString(_columnIndexOfSpoils);
                final String _tmpYoutube = _cursor.getString(_columnIndexOfYoutube);
                final String _tmpDate = _cursor.getString(_columnIndexOfDate);
                final String _tmpWikiweb = _cursor.getString(_columnIndexOfWikiweb);
                // Same 39-argument order as everywhere else in the class.
                final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4Craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
                _item.set_id(_cursor.getLong(_columnIndexOfId));
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        // Returned only after the cursor has been closed and the query released.
        return _result;
    }

    @Override
    public List<ItemKEntity> fullListSearch(final String searchString) {
        // The argument is used as a LIKE pattern with no wildcards added, so callers supply them:
        // '%rex%' finds any item containing rex, 'rex%' only items starting with it, and plain
        // 'rex' only the whole name. SQLite's LIKE ignores case for ASCII letters, so 'REX' also
        // matches 'rex', and an underscore in the search text stands for any single character.
        // Rows with lvl '-1' are excluded, as in getFullList.
        final String _sql = "SELECT * FROM ark WHERE item LIKE ? AND lvl != '-1' ORDER BY item ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null search binds NULL, and item LIKE NULL is never true, so the result is an empty
        // list.
        if (searchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchString);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        final List<ItemKEntity> _result;
        try {
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _columnIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
            final int _columnIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
            final int _columnIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
            final int _columnIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
            final int _columnIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
            final int _columnIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
            final int _columnIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
            final int _columnIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
            final int _columnIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
            final int _columnIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
            final int _columnIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
            final int _columnIndexOfNeed4Craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
            final int _columnIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
            final int _columnIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
            final int _columnIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
            final int _columnIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
            final int _columnIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
            final int _columnIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
            final int _columnIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
            final int _columnIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
            final int _columnIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
            final int _columnIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
            final int _columnIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
            final int _columnIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
            final int _columnIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
            final int _columnIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
            final int _columnIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
            final int _columnIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
            final int _columnIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
            final int _columnIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
            final int _columnIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
            final int _columnIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
            final int _columnIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
            final int _columnIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
            final int _columnIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _columnIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
            final int _columnIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
            final int _columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _columnIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
            // Capacity is the number of matching items at levels other than '-1'.
            _result = new ArrayList<ItemKEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpLvl = _cursor.getString(_columnIndexOfLvl);
                final String _tmpCat1 = _cursor.getString(_columnIndexOfCat1);
                final String _tmpCat2 = _cursor.getString(_columnIndexOfCat2);
                final String _tmpCat3 = _cursor.getString(_columnIndexOfCat3);
                final String _tmpItem = _cursor.getString(_columnIndexOfItem);
                final String _tmpItemlang = _cursor.getString(_columnIndexOfItemlang);
                final String _tmpObservation = _cursor.getString(_columnIndexOfObservation);
                final String _tmpEngrampoints = _cursor.getString(_columnIndexOfEngrampoints);
                final String _tmpDrawable = _cursor.getString(_columnIndexOfDrawable);
                final String _tmpGameitemid = _cursor.getString(_columnIndexOfGameitemid);
                final String _tmpRequire = _cursor.getString(_columnIndexOfRequire);
                final String _tmpNeed4Craft = _cursor.getString(_columnIndexOfNeed4Craft);
                final String _tmpCollaborator = _cursor.getString(_columnIndexOfCollaborator);
                final String _tmpRes1x = _cursor.getString(_columnIndexOfRes1x);
                final String _tmpRes1 = _cursor.getString(_columnIndexOfRes1);
                final String _tmpRes2x = _cursor.getString(_columnIndexOfRes2x);
                final String _tmpRes2 = _cursor.getString(_columnIndexOfRes2);
                final String _tmpRes3x = _cursor.getString(_columnIndexOfRes3x);
                final String _tmpRes3 = _cursor.getString(_columnIndexOfRes3);
                final String _tmpRes4x = _cursor.getString(_columnIndexOfRes4x);
                final String _tmpRes4 = _cursor.getString(_columnIndexOfRes4);
                final String _tmpRes5x = _cursor.getString(_columnIndexOfRes5x);
                final String _tmpRes5 = _cursor.getString(_columnIndexOfRes5);
                final String _tmpRes6x = _cursor.getString(_columnIndexOfRes6x);
                final String _tmpRes6 = _cursor.getString(_columnIndexOfRes6);
                final String _tmpRes7x = _cursor.getString(_columnIndexOfRes7x);
                final String _tmpRes7 = _cursor.getString(_columnIndexOfRes7);
                final String _tmpRes8x = _cursor.getString(_columnIndexOfRes8x);
                final String _tmpRes8 = _cursor.getString(_columnIndexOfRes8);
                final String _tmpRes9x = _cursor.getString(_columnIndexOfRes9x);
                final String _tmpRes9 = _cursor.getString(_columnIndexOfRes9);
                final String _tmpRes10x = _cursor.getString(_columnIndexOfRes10x);
                final String _tmpRes10 = _cursor.getString(_columnIndexOfRes10);
                final String _tmpOutputCount = _cursor.getString(_columnIndexOfOutputCount);
                final String _tmpWeight = _cursor.getString(_columnIndexOfWeight);
                final String _tmpSpoils = _cursor.getString(_columnIndexOfSpoils);
                final String _tmpYoutube = _cursor.getString(_columnIndexOfYoutube);
                final String _tmpDate = _cursor.getString(_columnIndexOfDate);
                final String _tmpWikiweb = _cursor.getString(_columnIndexOfWikiweb);
                // Built in the same argument order as getFullList, so both methods return
                // comparable entities.
                final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4Craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
                _item.set_id(_cursor.getLong(_columnIndexOfId));
                _result.add(_item);
            }
        } finally {
            // Cleanup runs before the result is returned, even when no row matched.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

  @Override
  public LiveData<List<ItemKEntity>> getAll() {
    // Every row, ordered by item, with no filter or grouping.
    final String _sql = "SELECT * FROM ark ORDER BY item ASC";
    // The query object is created once and kept for the life of the LiveData, because the callable
    // below runs it again after each change to ark; for that reason it is released in finalize
    // rather than after a run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the listed tables, here only ark, and reruns call on Room's
    // background query executor whenever a change to ark is committed, delivering the new list to
    // active observers. false means each run is not wrapped in a transaction. No thread check is
    // made here because the caller's thread never runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ark"}, false, new Callable<List<ItemKEntity>>() {
      @Override
      public List<ItemKEntity> call() throws Exception {
        // Each rerun opens a new cursor on the same query object; only that cursor is closed
        // afterwards, since the query must stay usable for the next rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
          final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
          final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
          final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
          final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
          final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
          final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
          final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
          final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
          final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
          final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
          final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
          final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
          final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
          final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
          final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
          final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
          final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
          final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
          final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
          final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
          final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
          final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
          final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
          final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
          final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
          final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
          final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
          final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
          final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
          final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
          // A new list is built on every run, so observers receive a fresh list object after each
          // change to ark.
          final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLvl;
            _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
            final String _tmpCat1;
            _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
            final String _tmpCat2;
            _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
            final String _tmpCat3;
            _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
            final String _tmpItem;
            _tmpItem = _cursor.getString(_cursorIndexOfItem);
            final String _tmpItemlang;
            _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
            final String _tmpObservation;
            _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            final String _tmpEngrampoints;
            _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
            final String _tmpDrawable;
            _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
            final String _tmpGameitemid;
            _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
            final String _tmpRequire;
            _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
            final String _tmpNeed4craft;
            _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
            final String _tmpCollaborator;
            _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
            final String _tmpRes1x;
            _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
            final String _tmpRes1;
            _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
            final String _tmpRes2x;
            _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
            final String _tmpRes2;
            _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
            final String _tmpRes3x;
            _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
            final String _tmpRes3;
            _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
            final String _tmpRes4x;
            _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
            final String _tmpRes4;
            _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
            final String _tmpRes5x;
            _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
            final String _tmpRes5;
            _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
            final String _tmpRes6x;
            _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
            final String _tmpRes6;
            _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
            final String _tmpRes7x;
            _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
            final String _tmpRes7;
            _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
            final String _tmpRes8x;
            _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
            final String _tmpRes8;
            _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
            final String _tmpRes9x;
            _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
            final String _tmpRes9;
            _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
            final String _tmpRes10x;
            _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
            final String _tmpRes10;
            _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
            final String _tmpOutputCount;
            _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            final String _tmpSpoils;
            _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
            final String _tmpYoutube;
            _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpWikiweb;
            _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
            // Same column order and id handling as the blocking readers.
            final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing _statement would hand it back to the pool
          // while the LiveData can still rerun it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the garbage collector finalizes the callable, which can
        // happen only after the LiveData holding it is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public List<ItemKEntity> getAll_markers() {
    // Same query as getAll, but run once on the calling thread and returned directly; later
    // changes to ark do not reach the returned list.
    final String _sql = "SELECT * FROM ark ORDER BY item ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The caller's thread runs the query, so this method blocks until every row has been mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // Sized to the whole table, since there is no filter.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutputCount;
        _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        // Each row becomes one entity, including rows at level '-1' that getFullList leaves out.
        final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getAll, the query is released right away because it will never run again.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ItemKEntity>> getAllList() {
    // One row per distinct item, ordered by item; the other columns come from one row of each item
    // group. NULL items form one group that sorts first.
    final String _sql = "SELECT * FROM ark GROUP BY item ORDER BY item ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes ark like getAll, and the list is rebuilt after every committed change. The
    // callable's finalize is declared before call; the order of members has no effect.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ark"}, false, new Callable<List<ItemKEntity>>() {
      // The query is reused on every invalidation, so it is only released once the callable is collected.
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ItemKEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // These local ints are named after their columns but hold cursor positions, not values.
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int lvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int cat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
          final int cat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
          final int cat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
          final int item = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
          final int itemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
          final int observation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int engrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
          final int drawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
          final int gameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
          final int require = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
          final int need4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
          final int collaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
          final int res1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
          final int res1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
          final int res2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
          final int res2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
          final int res3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
          final int res3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
          final int res4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
          final int res4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
          final int res5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
          final int res5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
          final int res6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
          final int res6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
          final int res7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
          final int res7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
          final int res8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
          final int res8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
          final int res9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
          final int res9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
          final int res10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
          final int res10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
          final int output_count = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
          final int weight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int spoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
          final int youtube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
          final int date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int wikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
          // Capacity is the number of distinct item names, counting NULL as one.
          final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLvl;
            _tmpLvl = _cursor.getString(lvl);
            final String _tmpCat1;
            _tmpCat1 = _cursor.getString(cat1);
            final String _tmpCat2;
            _tmpCat2 = _cursor.getString(cat2);
            final String _tmpCat3;
            _tmpCat3 = _cursor.getString(cat3);
            final String _tmpItem;
            _tmpItem = _cursor.getString(item);
            final String _tmpItemlang;
            _tmpItemlang = _cursor.getString(itemlang);
            final String _tmpObservation;
            _tmpObservation = _cursor.getString(observation);
            final String _tmpEngrampoints;
            _tmpEngrampoints = _cursor.getString(engrampoints);
            final String _tmpDrawable;
            _tmpDrawable = _cursor.getString(drawable);
            final String _tmpGameitemid;
            _tmpGameitemid = _cursor.getString(gameitemid);
            final String _tmpRequire;
            _tmpRequire = _cursor.getString(require);
            final String _tmpNeed4craft;
            _tmpNeed4craft = _cursor.getString(need4craft);
            final String _tmpCollaborator;
            _tmpCollaborator = _cursor.getString(collaborator);
            final String _tmpRes1x;
            _tmpRes1x = _cursor.getString(res1x);
            final String _tmpRes1;
            _tmpRes1 = _cursor.getString(res1);
            final String _tmpRes2x;
            _tmpRes2x = _cursor.getString(res2x);
            final String _tmpRes2;
            _tmpRes2 = _cursor.getString(res2);
            final String _tmpRes3x;
            _tmpRes3x = _cursor.getString(res3x);
            final String _tmpRes3;
            _tmpRes3 = _cursor.getString(res3);
            final String _tmpRes4x;
            _tmpRes4x = _cursor.getString(res4x);
            final String _tmpRes4;
            _tmpRes4 = _cursor.getString(res4);
            final String _tmpRes5x;
            _tmpRes5x = _cursor.getString(res5x);
            final String _tmpRes5;
            _tmpRes5 = _cursor.getString(res5);
            final String _tmpRes6x;
            _tmpRes6x = _cursor.getString(res6x);
            final String _tmpRes6;
            _tmpRes6 = _cursor.getString(res6);
            final String _tmpRes7x;
            _tmpRes7x = _cursor.getString(res7x);
            final String _tmpRes7;
            _tmpRes7 = _cursor.getString(res7);
            final String _tmpRes8x;
            _tmpRes8x = _cursor.getString(res8x);
            final String _tmpRes8;
            _tmpRes8 = _cursor.getString(res8);
            final String _tmpRes9x;
            _tmpRes9x = _cursor.getString(res9x);
            final String _tmpRes9;
            _tmpRes9 = _cursor.getString(res9);
            final String _tmpRes10x;
            _tmpRes10x = _cursor.getString(res10x);
            final String _tmpRes10;
            _tmpRes10 = _cursor.getString(res10);
            final String _tmpOutput_count;
            _tmpOutput_count = _cursor.getString(output_count);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(weight);
            final String _tmpSpoils;
            _tmpSpoils = _cursor.getString(spoils);
            final String _tmpYoutube;
            _tmpYoutube = _cursor.getString(youtube);
            final String _tmpDate;
            _tmpDate = _cursor.getString(date);
            final String _tmpWikiweb;
            _tmpWikiweb = _cursor.getString(wikiweb);
            // Built in the standard 39-argument order; each entity stands for one item name.
            final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutput_count,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_id);
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor, keeping the query alive for the next invalidation.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<ItemKEntity> getAllList_() {
    // Blocking twin of getAllList: same grouping and ordering, read once on the caller's thread,
    // with the query released straight after mapping.
    final String _sql = "SELECT * FROM ark GROUP BY item ORDER BY item ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int lvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int cat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int cat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int cat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int item = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int itemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int observation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int engrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int drawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int gameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int require = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int need4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int collaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int res1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int res1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int res2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int res2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int res3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int res3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int res4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int res4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int res5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int res5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int res6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int res6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int res7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int res7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int res8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int res8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int res9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int res9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int res10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int res10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int output_count = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int weight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int spoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int youtube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int wikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // One entry per distinct item name.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(lvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(cat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(cat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(cat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(item);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(itemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(observation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(engrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(drawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(gameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(require);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(need4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(collaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(res1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(res1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(res2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(res2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(res3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(res3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(res4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(res4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(res5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(res5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(res6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(res6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(res7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(res7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(res8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(res8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(res9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(res9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(res10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(res10);
        final String _tmpOutput_count;
        _tmpOutput_count = _cursor.getString(output_count);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(weight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(spoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(youtube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(date);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(wikiweb);
        // Same column order as the LiveData version, so both return entities of the same shape.
        final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutput_count,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_id);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both resources are freed before the list is returned.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ItemKEntity>> getAllDinosToShow_search(String lvl, String search) {
    // AND binds tighter than OR, so the WHERE clause reads as (lvl = ? AND item LIKE ?) OR (lvl =
    // ? AND cat1 LIKE ?) OR (? = NULL), and a row passes when its level matches and either its
    // item or its cat1 fits the pattern. For example, lvl '3' and search '%stego%' return level-3
    // rows whose item or cat1 contains stego, ignoring ASCII case, ordered by item.
    final String _sql = "SELECT * FROM ark where lvl = ? AND item LIKE ? OR lvl = ? AND cat1 LIKE ? OR ? = NULL  ORDER BY item ASC";
    // Five slots, because the level and the search text each appear more than once in the SQL and
    // positional placeholders cannot share a value, so the same arguments are bound repeatedly.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Slot 1 carries lvl for the item branch; a null lvl makes both level tests fail.
    if (lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lvl);
    }
    _argIndex = 2;
    // Slot 2 is the pattern for item, bound as given, so any wildcards must already be in search.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    // Slot 3 repeats lvl for the cat1 branch.
    if (lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lvl);
    }
    _argIndex = 4;
    // Slot 4 repeats the same pattern for cat1, so a search that matches a category name also
    // returns its rows.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    // Slot 5 takes search once more, for the last OR term.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The bound values are fixed when this method returns; the LiveData reruns with the same lvl
    // and search after every change to ark, so showing results for a new search requires a new
    // call and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ark"}, false, new Callable<List<ItemKEntity>>() {
      @Override
      public List<ItemKEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
          final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
          final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
          final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
          final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
          final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
          final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
          final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
          final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
          final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
          final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
          final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
          final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
          final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
          final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
          final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
          final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
          final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
          final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
          final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
          final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
          final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
          final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
          final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
          final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
          final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
          final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
          final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
          final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
          final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
          final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
          // A new list is built on each run, sized to the current number of matches.
          final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemKEntity _item;
            final String _tmpLvl;
            _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
            final String _tmpCat1;
            _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
            final String _tmpCat2;
            _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
            final String _tmpCat3;
            _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
            final String _tmpItem;
            _tmpItem = _cursor.getString(_cursorIndexOfItem);
            final String _tmpItemlang;
            _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
            final String _tmpObservation;
            _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            final String _tmpEngrampoints;
            _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
            final String _tmpDrawable;
            _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
            final String _tmpGameitemid;
            _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
            final String _tmpRequire;
            _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
            final String _tmpNeed4craft;
            _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
            final String _tmpCollaborator;
            _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
            final String _tmpRes1x;
            _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
            final String _tmpRes1;
            _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
            final String _tmpRes2x;
            _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
            final String _tmpRes2;
            _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
            final String _tmpRes3x;
            _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
            final String _tmpRes3;
            _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
            final String _tmpRes4x;
            _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
            final String _tmpRes4;
            _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
            final String _tmpRes5x;
            _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
            final String _tmpRes5;
            _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
            final String _tmpRes6x;
            _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
            final String _tmpRes6;
            _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
            final String _tmpRes7x;
            _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
            final String _tmpRes7;
            _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
            final String _tmpRes8x;
            _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
            final String _tmpRes8;
            _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
            final String _tmpRes9x;
            _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
            final String _tmpRes9;
            _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
            final String _tmpRes10x;
            _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
            final String _tmpRes10;
            _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
            final String _tmpOutputCount;
            _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            final String _tmpSpoils;
            _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
            final String _tmpYoutube;
            _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpWikiweb;
            _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
            // Entities carry the stored cat1 and item, not the search text, so callers can see
            // which field matched.
            _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor but keeps the bound query for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, after the LiveData is gone.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ItemKEntity>> getAllMarkersMap_live(String levelplus) {
    // All rows with exactly this lvl text, sorted by item and observed live; unlike
    // getEngramList(String) there is no cat1 filter, so Mobile rows are included.
    final String _sql = "SELECT * FROM ark where lvl = ? ORDER BY item ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null levelplus binds NULL, and the LiveData then always delivers an empty list, since lvl
    // = NULL never holds.
    if (levelplus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, levelplus);
    }
    // Reruns on every change to ark, always with the level bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ark"}, false, new Callable<List<ItemKEntity>>() {
      @Override
      public List<ItemKEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
          final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
          final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
          final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
          final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
          final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
          final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
          final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
          final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
          final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
          final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
          final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
          final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
          final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
          final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
          final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
          final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
          final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
          final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
          final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
          final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
          final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
          final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
          final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
          final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
          final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
          final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
          final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
          final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
          final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
          final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
          // Capacity is the number of rows currently stored at this level.
          final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemKEntity _item;
            final String _tmpLvl;
            _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
            final String _tmpCat1;
            _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
            final String _tmpCat2;
            _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
            final String _tmpCat3;
            _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
            final String _tmpItem;
            _tmpItem = _cursor.getString(_cursorIndexOfItem);
            final String _tmpItemlang;
            _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
            final String _tmpObservation;
            _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            final String _tmpEngrampoints;
            _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
            final String _tmpDrawable;
            _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
            final String _tmpGameitemid;
            _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
            final String _tmpRequire;
            _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
            final String _tmpNeed4craft;
            _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
            final String _tmpCollaborator;
            _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
            final String _tmpRes1x;
            _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
            final String _tmpRes1;
            _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
            final String _tmpRes2x;
            _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
            final String _tmpRes2;
            _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
            final String _tmpRes3x;
            _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
            final String _tmpRes3;
            _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
            final String _tmpRes4x;
            _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
            final String _tmpRes4;
            _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
            final String _tmpRes5x;
            _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
            final String _tmpRes5;
            _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
            final String _tmpRes6x;
            _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
            final String _tmpRes6;
            _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
            final String _tmpRes7x;
            _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
            final String _tmpRes7;
            _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
            final String _tmpRes8x;
            _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
            final String _tmpRes8;
            _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
            final String _tmpRes9x;
            _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
            final String _tmpRes9;
            _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
            final String _tmpRes10x;
            _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
            final String _tmpRes10;
            _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
            final String _tmpOutputCount;
            _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            final String _tmpSpoils;
            _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
            final String _tmpYoutube;
            _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpWikiweb;
            _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
            // Same constructor order as the other readers.
            _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query stays alive for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<ItemKEntity> getAllMapMarkersByLocation(String item, String lvl) {
    // Matches item and lvl exactly, with no ORDER BY, so the order of the returned rows is
    // whatever SQLite produces and callers should not rely on it. A null for either argument
    // yields an empty list.
    final String _sql = "SELECT * FROM ark where item = ? AND  lvl = ?";
    // Two bind slots, item first and lvl second, in the order the placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (item == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item);
    }
    _argIndex = 2;
    if (lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lvl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // Capacity is the number of rows sharing this item and level.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemKEntity _item;
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutputCount;
        _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        // Each entity is one stored row; nothing is grouped here.
        _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        // _tmp holds the row key from _id, applied after construction.
        _item.set_id(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed before returning.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemKEntity> getAllMarkersMap_nolive(String item, String lvl) {
    // Same filter as getAllMapMarkersByLocation, but sorted by cat1 so rows of one top-level
    // category come together; read once, with no observation.
    final String _sql = "SELECT * FROM ark where item = ?  AND lvl = ? ORDER BY cat1 ASC";
    // Two bind slots, item then lvl.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (item == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item);
    }
    _argIndex = 2;
    if (lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lvl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // Sized to the rows sharing this item and level.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemKEntity _item;
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutputCount;
        _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        // Same 39-argument order as the other readers.
        _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and query in every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ItemKEntity getItemByArticle(final String article) {
    // Looks up rows by cat1, although the parameter is named article. Every match shares the same
    // cat1, so the ORDER BY leaves their relative order to SQLite, and the row returned when
    // several match is simply the first the cursor yields.
    final String _sql = "SELECT * FROM ark WHERE cat1 = ? ORDER BY cat1 ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null article binds NULL, which matches no row, so the method returns null.
    if (article == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, article);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // A single entity rather than a list; it is final and assigned in exactly one of the two
      // branches below.
      final ItemKEntity _result;
      // moveToFirst is false when no row matches; the method then returns null instead of
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutputCount;
        _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        _result = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Only the first matching row is read; any further rows are ignored when the cursor
        // closes.
        _result.set_id(_tmpId);
      } else {
        // No matching row: the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ItemKEntity getItemByID(final long id) {
    // Key lookup on _id; the long is bound with bindLong and has no null case, because a primitive
    // cannot be null. An id of 0 searches for a row whose _id is 0.
    final String _sql = "SELECT * FROM ark WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameitemid = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      final ItemKEntity _result;
      // Returns null when no row has this id; for example, getItemByID(999) on a table without row
      // 999 yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpCat1;
        _tmpCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpCat2;
        _tmpCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpCat3;
        _tmpCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemlang;
        _tmpItemlang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngrampoints;
        _tmpEngrampoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemid;
        _tmpGameitemid = _cursor.getString(_cursorIndexOfGameitemid);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutputCount;
        _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        _result = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The key set here is the id that was searched for, since the row was selected by it.
        _result.set_id(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemKEntity> getAllDinos_nolive(final String item, final String lvl) {
    // Filters on exact item and lvl, then GROUP BY cat2 keeps one row per distinct cat2 among
    // those matches, ordered by cat1. Since all matches share the same item and level, the result
    // lists each cat2 value once, with the remaining fields taken from one row of each group.
    final String _sql = "SELECT * FROM ark where item = ?  AND lvl = ? GROUP BY cat2 ORDER BY cat1 ASC";
    // Two slots, item first and lvl second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (item == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item);
    }
    _argIndex = 2;
    if (lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lvl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
      final int _cursorIndexOfCat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat1");
      final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
      final int _cursorIndexOfCat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat3");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfItemlang = CursorUtil.getColumnIndexOrThrow(_cursor, "itemlang");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final int _cursorIndexOfEngrampoints = CursorUtil.getColumnIndexOrThrow(_cursor, "engrampoints");
      final int _cursorIndexOfDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable");
      final int _cursorIndexOfGameItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameitemid");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfNeed4Craft = CursorUtil.getColumnIndexOrThrow(_cursor, "need4craft");
      final int _cursorIndexOfCollaborator = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator");
      final int _cursorIndexOfRes1x = CursorUtil.getColumnIndexOrThrow(_cursor, "res1x");
      final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
      final int _cursorIndexOfRes2x = CursorUtil.getColumnIndexOrThrow(_cursor, "res2x");
      final int _cursorIndexOfRes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "res2");
      final int _cursorIndexOfRes3x = CursorUtil.getColumnIndexOrThrow(_cursor, "res3x");
      final int _cursorIndexOfRes3 = CursorUtil.getColumnIndexOrThrow(_cursor, "res3");
      final int _cursorIndexOfRes4x = CursorUtil.getColumnIndexOrThrow(_cursor, "res4x");
      final int _cursorIndexOfRes4 = CursorUtil.getColumnIndexOrThrow(_cursor, "res4");
      final int _cursorIndexOfRes5x = CursorUtil.getColumnIndexOrThrow(_cursor, "res5x");
      final int _cursorIndexOfRes5 = CursorUtil.getColumnIndexOrThrow(_cursor, "res5");
      final int _cursorIndexOfRes6x = CursorUtil.getColumnIndexOrThrow(_cursor, "res6x");
      final int _cursorIndexOfRes6 = CursorUtil.getColumnIndexOrThrow(_cursor, "res6");
      final int _cursorIndexOfRes7x = CursorUtil.getColumnIndexOrThrow(_cursor, "res7x");
      final int _cursorIndexOfRes7 = CursorUtil.getColumnIndexOrThrow(_cursor, "res7");
      final int _cursorIndexOfRes8x = CursorUtil.getColumnIndexOrThrow(_cursor, "res8x");
      final int _cursorIndexOfRes8 = CursorUtil.getColumnIndexOrThrow(_cursor, "res8");
      final int _cursorIndexOfRes9x = CursorUtil.getColumnIndexOrThrow(_cursor, "res9x");
      final int _cursorIndexOfRes9 = CursorUtil.getColumnIndexOrThrow(_cursor, "res9");
      final int _cursorIndexOfRes10x = CursorUtil.getColumnIndexOrThrow(_cursor, "res10x");
      final int _cursorIndexOfRes10 = CursorUtil.getColumnIndexOrThrow(_cursor, "res10");
      final int _cursorIndexOfOutputCount = CursorUtil.getColumnIndexOrThrow(_cursor, "output_count");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSpoils = CursorUtil.getColumnIndexOrThrow(_cursor, "spoils");
      final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWikiweb = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiweb");
      // Capacity is the number of distinct cat2 values for this item and level.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // _tmpDbId holds the lvl column value, and _tmpDbCat1 to _tmpDbCat3 hold the category
        // columns; they go into the same constructor positions as lvl, cat1, cat2 and cat3 in the
        // other readers.
        final String _tmpDbId;
        _tmpDbId = _cursor.getString(_cursorIndexOfLvl);
        final String _tmpDbCat1;
        _tmpDbCat1 = _cursor.getString(_cursorIndexOfCat1);
        final String _tmpDbCat2;
        _tmpDbCat2 = _cursor.getString(_cursorIndexOfCat2);
        final String _tmpDbCat3;
        _tmpDbCat3 = _cursor.getString(_cursorIndexOfCat3);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpItemLang;
        _tmpItemLang = _cursor.getString(_cursorIndexOfItemlang);
        final String _tmpObservation;
        _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        final String _tmpEngramPoints;
        _tmpEngramPoints = _cursor.getString(_cursorIndexOfEngrampoints);
        final String _tmpDrawable;
        _tmpDrawable = _cursor.getString(_cursorIndexOfDrawable);
        final String _tmpGameitemId;
        _tmpGameitemId = _cursor.getString(_cursorIndexOfGameItemId);
        final String _tmpRequire;
        _tmpRequire = _cursor.getString(_cursorIndexOfRequire);
        final String _tmpNeed4craft;
        _tmpNeed4craft = _cursor.getString(_cursorIndexOfNeed4Craft);
        final String _tmpCollaborator;
        _tmpCollaborator = _cursor.getString(_cursorIndexOfCollaborator);
        final String _tmpRes1x;
        _tmpRes1x = _cursor.getString(_cursorIndexOfRes1x);
        final String _tmpRes1;
        _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
        final String _tmpRes2x;
        _tmpRes2x = _cursor.getString(_cursorIndexOfRes2x);
        final String _tmpRes2;
        _tmpRes2 = _cursor.getString(_cursorIndexOfRes2);
        final String _tmpRes3x;
        _tmpRes3x = _cursor.getString(_cursorIndexOfRes3x);
        final String _tmpRes3;
        _tmpRes3 = _cursor.getString(_cursorIndexOfRes3);
        final String _tmpRes4x;
        _tmpRes4x = _cursor.getString(_cursorIndexOfRes4x);
        final String _tmpRes4;
        _tmpRes4 = _cursor.getString(_cursorIndexOfRes4);
        final String _tmpRes5x;
        _tmpRes5x = _cursor.getString(_cursorIndexOfRes5x);
        final String _tmpRes5;
        _tmpRes5 = _cursor.getString(_cursorIndexOfRes5);
        final String _tmpRes6x;
        _tmpRes6x = _cursor.getString(_cursorIndexOfRes6x);
        final String _tmpRes6;
        _tmpRes6 = _cursor.getString(_cursorIndexOfRes6);
        final String _tmpRes7x;
        _tmpRes7x = _cursor.getString(_cursorIndexOfRes7x);
        final String _tmpRes7;
        _tmpRes7 = _cursor.getString(_cursorIndexOfRes7);
        final String _tmpRes8x;
        _tmpRes8x = _cursor.getString(_cursorIndexOfRes8x);
        final String _tmpRes8;
        _tmpRes8 = _cursor.getString(_cursorIndexOfRes8);
        final String _tmpRes9x;
        _tmpRes9x = _cursor.getString(_cursorIndexOfRes9x);
        final String _tmpRes9;
        _tmpRes9 = _cursor.getString(_cursorIndexOfRes9);
        final String _tmpRes10x;
        _tmpRes10x = _cursor.getString(_cursorIndexOfRes10x);
        final String _tmpRes10;
        _tmpRes10 = _cursor.getString(_cursorIndexOfRes10);
        final String _tmpOutputCount;
        _tmpOutputCount = _cursor.getString(_cursorIndexOfOutputCount);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpSpoils;
        _tmpSpoils = _cursor.getString(_cursorIndexOfSpoils);
        final String _tmpYoutube;
        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpWikiweb;
        _tmpWikiweb = _cursor.getString(_cursorIndexOfWikiweb);
        // The first four arguments are the lvl and category values read just above, so the
        // entity's fields match those of the other readers.
        final ItemKEntity _item = new ItemKEntity(_tmpDbId,_tmpDbCat1,_tmpDbCat2,_tmpDbCat3,_tmpItem,_tmpItemLang,_tmpObservation,_tmpEngramPoints,_tmpDrawable,_tmpGameitemId,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are released before the list is returned.
      _statement.release();
    }
  }

  @Override
  public long getLastId() {
    // Orders by the internal ROWID and keeps the first, which is the largest rowid present; with
    // rowids 3, 7 and 12 the result is 12. After row 12 is deleted the result drops to 7, so it
    // reflects the current contents, not the highest key ever issued.
    final String _sql = "SELECT ROWID from ark order by ROWID DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final long _result;
      // An empty table gives no row and the method returns 0, which callers cannot tell apart from
      // a rowid of 0.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, so no name lookup is needed.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getLength() {
    // COUNT(*) counts every row, including rows whose columns are all NULL, and always yields
    // exactly one row; on an empty table that row holds 0.
    final String _sql = "SELECT COUNT(*) FROM ark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final long _result;
      // The else branch also returns 0, so an empty table and a query that returned no row look
      // the same.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByMarkerTypeArray(final String[] lvl) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the array length, so it is built and compiled on every call instead
    // of using a shared statement.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ark WHERE lvl IN(");
    // A null array throws NullPointerException here, before any SQL runs. The length also sets the
    // number of placeholders, which SQLite caps by its host-parameter limit.
    final int _inputSize = lvl.length;
    // appendPlaceholders writes comma-separated question marks, so an array of three levels
    // produces DELETE FROM ark WHERE lvl IN(?,?,?). An empty array produces IN(), which SQLite
    // treats as an empty list that matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement prepares this one-off SQL on the database connection; unlike the shared
    // statements, it is not kept for reuse.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding walks the array in order from slot 1, so ['1','5'] puts '1' in slot 1 and '5' in
    // slot 2. A null element binds NULL, and since lvl IN (NULL) is never true for a row, it
    // deletes nothing.
    for (String _item : lvl) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction, so a failure leaves every targeted row in place.
    __db.beginTransaction();
    try {
      // All listed levels are removed in one statement; levels that no row uses are simply
      // skipped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMarkerTypeArrayMap(final String item, final String[] lvl) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The item placeholder is appended on its own, before the IN list, which fixes it at slot 1
    // and makes the level slots start at 2.
    _stringBuilder.append("DELETE FROM ark WHERE item = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND lvl IN(");
    // The array length sets the IN list size; a null array throws NullPointerException before any
    // SQL is compiled, and an empty array deletes nothing.
    final int _inputSize = lvl.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null item binds NULL, so item = NULL matches no row and the call deletes nothing, whatever
    // the levels.
    if (item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, item);
    }
    // Levels fill slots 2 to n + 1: item 'Raptor' with levels ['2','4'] binds 'Raptor' to slot 1,
    // '2' to slot 2 and '4' to slot 3, deleting only Raptor rows at those two levels.
    _argIndex = 2;
    for (String _item : lvl) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same all-or-nothing transaction as deleteByMarkerTypeArray; on failure, no row for this item
    // is removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
