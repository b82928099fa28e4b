package com.garrozo.wikifanarkguide.kotlin.adapter;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of ItemKDao; the engram list queries read rows
 * from the ark table into ItemKEntity objects.
 */
public final class ItemKDao_Impl implements ItemKDao {
  private final RoomDatabase __db;

  /**
   * Reused by every deleteByMap call; acquire hands it out and release takes it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMap;

  /**
   * Deletes through the shared prepared statement for the given map value, inside its own
   * transaction.
   */
  @Override
  public void deleteByMap(final String map) {
    // Checked before the statement is acquired, so if the assertion fails there is nothing to
    // release.
    __db.assertNotSuspendingTransaction();
    // The statement is shared across calls, so every acquire must be paired with the release in
    // the finally block, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMap.acquire();
    int _argIndex = 1;
    // A null map is bound as SQL NULL instead of being passed to bindString. SQLite parameter
    // indexes start at 1.
    if (map == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, map);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if the delete did not throw; if it is skipped, endTransaction rolls the
      // delete back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, ending the transaction before the shared statement is
      // handed back for the next caller.
      __db.endTransaction();
      __preparedStmtOfDeleteByMap.release(_stmt);
    }
  }

  /**
   * Returns one entity per distinct lvl value whose numeric level is at least 1, excluding the
   * Mobile category, in ascending numeric level order.
   */
  @Override
  public List<ItemKEntity> getEngramList() {
    // lvl is read as text, so CAST makes both the filter and the sort numeric: "10" sorts after
    // "9" instead of before "2". In SQLite, text with no leading digits casts to 0 and fails the
    // >= 1 test. GROUP BY lvl leaves one row per distinct lvl value. A NULL cat1 makes the != test
    // NULL rather than true, so those rows are left out here.
    final String _sql = "SELECT * FROM ark WHERE CAST(lvl as INTEGER) >= 1 AND cat1 != 'Mobile' GROUP BY lvl ORDER BY CAST(lvl as INTEGER) ASC";
    // Zero bind arguments because the SQL has no placeholders. The query comes from a pool and
    // must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved once, before the loop. A missing column throws
      // IllegalArgumentException here rather than partway through the rows, so renaming a column
      // in the ark table breaks this method until these names are updated.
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
      // Sized to the row count up front. An empty result gives an empty list, never null.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemKEntity _item;
        final String _tmpLvl;
        // getString returns null for NULL columns, so any String field of the entity may be null.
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
        // Arguments are positional and all Strings, so their order must match the ItemKEntity
        // constructor exactly; swapping two of them still compiles and silently puts values in the
        // wrong fields.
        _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutput_count,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        // The id is not a constructor argument, so it is set after construction. It is read as a
        // long, unlike the other columns, which are all read as Strings.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entity per distinct lvl value whose numeric level is at least 1, only from the
   * Mobile category, in ascending numeric level order.
   */
  @Override
  public List<ItemKEntity> getEngramListMobile() {
    // Same filter, grouping and order as getEngramList, but keeps only cat1 = 'Mobile'. Rows whose
    // cat1 is NULL match neither query, so they appear in neither list.
    final String _sql = "SELECT * FROM ark WHERE CAST(lvl as INTEGER) >= 1 AND cat1 = 'Mobile' GROUP BY lvl ORDER BY CAST(lvl as INTEGER) ASC";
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
        _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutput_count,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
