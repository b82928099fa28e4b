package com.garrozo.wikifanarkguide.kotlin.adapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for the ark table. Each write runs in its own transaction, so a failing statement
 * leaves the table as it was.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemKDao_Impl implements ItemKDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfItemKEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfItemKEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMarkerType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMap;

  // Builds the insert and update adapters and the shared delete statements once per database.
  // Their SQL is compiled on first use and reused afterwards.
  public ItemKDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserts one ItemKEntity into ark as 40 parameters, with every column except _id bound as
    // text or NULL.
    this.__insertionAdapterOfItemKEntity = new EntityInsertionAdapter<ItemKEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflict, such as a duplicate _id, throw and undo this statement.
        // nullif turns a bound _id of 0 into NULL, so an entity with _id 0 is inserted without an
        // explicit key.
        return "INSERT OR ABORT INTO `ark`(`_id`,`lvl`,`cat1`,`cat2`,`cat3`,`item`,`itemlang`,`observation`,`engrampoints`,`drawable`,`gameitemid`,`require`,`need4craft`,`collaborator`,`res1x`,`res1`,`res2x`,`res2`,`res3x`,`res3`,`res4x`,`res4`,`res5x`,`res5`,`res6x`,`res6`,`res7x`,`res7`,`res8x`,`res8`,`res9x`,`res9`,`res10x`,`res10`,`output_count`,`weight`,`spoils`,`youtube`,`date`,`wikiweb`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemKEntity value) {
        // Bind indexes follow the column order in the query above, 1 to 40. Adding, removing or
        // reordering a column means renumbering every bind after it.
        stmt.bindLong(1, value.get_id());
        // bindString rejects null, so each nullable text field is checked first and bound as SQL
        // NULL instead.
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
      }
    };
    // Updates the existing row that matches the entity's _id.
    this.__updateAdapterOfItemKEntity = new EntityDeletionOrUpdateAdapter<ItemKEntity>(__db) {
      @Override
      public String createQuery() {
        // All 40 columns, including _id, are overwritten from the entity, so any field left null
        // in it becomes NULL in the row.
        return "UPDATE OR ABORT `ark` SET `_id` = ?,`lvl` = ?,`cat1` = ?,`cat2` = ?,`cat3` = ?,`item` = ?,`itemlang` = ?,`observation` = ?,`engrampoints` = ?,`drawable` = ?,`gameitemid` = ?,`require` = ?,`need4craft` = ?,`collaborator` = ?,`res1x` = ?,`res1` = ?,`res2x` = ?,`res2` = ?,`res3x` = ?,`res3` = ?,`res4x` = ?,`res4` = ?,`res5x` = ?,`res5` = ?,`res6x` = ?,`res6` = ?,`res7x` = ?,`res7` = ?,`res8x` = ?,`res8` = ?,`res9x` = ?,`res9` = ?,`res10x` = ?,`res10` = ?,`output_count` = ?,`weight` = ?,`spoils` = ?,`youtube` = ?,`date` = ?,`wikiweb` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemKEntity value) {
        // Same order as the insert binding, with _id first. Index 41 below repeats _id for the
        // WHERE clause.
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
        // The 41st placeholder is the WHERE clause, so the row whose _id equals the entity's _id
        // is rewritten. If no row has that _id, nothing changes and no error is raised.
        stmt.bindLong(41, value.get_id());
      }
    };
    // Shared statements are handed out by acquire and must be given back by release, or the cached
    // statement is not reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ark";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ark WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMarkerType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose lvl equals the bound value.
        final String _query = "DELETE FROM ark WHERE lvl = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ark WHERE item = ?";
        return _query;
      }
    };
  }

  // The insert runs inside a transaction. If it throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the insert back.
  @Override
  public void insert(final ItemKEntity staff) {
    // Throws when called inside a suspending transaction, where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemKEntity.insert(staff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid of the new row. With OR ABORT, a conflict throws instead of returning a
  // value.
  @Override
  public long insertLong(final ItemKEntity staff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItemKEntity.insertAndReturnId(staff);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates by _id. Updating an entity that was never inserted is a no-op, not an insert.
  @Override
  public void update(final ItemKEntity staff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItemKEntity.handle(staff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties ark in a single statement. An already empty table is a no-op.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in finally after
    // endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes at most the row with this _id. An unknown id deletes nothing.
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts. The statement has a single placeholder, so
    // the index is always 1.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes all rows whose lvl equals markerType, which can be many rows at once.
  @Override
  public void deleteByMarkerType(final String markerType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMarkerType.acquire();
    int _argIndex = 1;
    // In SQL, lvl = NULL is never true, so a null markerType binds without error but deletes no
    // rows.
    if (markerType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, markerType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMarkerType.release(_stmt);
    }
  }

}
