package com.garrozo.wikifanarkguide.kotlin.adapter;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of the ark table into ItemKEntity lists. Each query splits rows on cat1 = 'Mobile',
 * so for one level the two lists never share a row.
 */
public final class ItemKDao_Impl implements ItemKDao {
  private final RoomDatabase __db;

  @Override
  public List<ItemKEntity> getEngramList(String level) {
    // A row whose cat1 is NULL fails both this test and the Mobile one, because any comparison
    // with NULL is not true in SQL. Such rows appear in neither list. The match on 'Mobile' is
    // case-sensitive, so a cat1 of 'mobile' lands here. ORDER BY item uses SQLite's default binary
    // collation, so uppercase names sort before lowercase ones.
    final String _sql = "SELECT * FROM ark where lvl = ? AND cat1 != 'Mobile' ORDER BY item ASC";
    // The 1 is the number of ? placeholders and must change if the SQL gains or loses one. The
    // statement comes from a shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null level binds SQL NULL. Since lvl = NULL is never true, a null level always yields an
    // empty list rather than the rows with a NULL lvl.
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    // Throws if the call is made from a context inherited from a suspending transaction. Blocking
    // queries must not run there.
    __db.assertNotSuspendingTransaction();
    // false: the cursor is read as returned, without first being copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All column positions are looked up once, before any row is read. If the table lacks any
      // named column, the query throws here instead of returning partly filled entities. Because
      // the query uses SELECT *, every column listed below must exist in ark.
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
      // Sized from the row count so the list does not regrow while rows are added.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpLvl;
        // getString yields null for a NULL column, so any field passed to ItemKEntity may be null.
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
        // The arguments must follow the parameter order of the ItemKEntity constructor. All of
        // them are Strings, so a swapped pair still compiles and silently fills the wrong fields.
        final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        // _id is not a constructor argument, so it is set after construction.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws. The cursor is closed and the pooled statement
      // returned, and neither may be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemKEntity> getEngramMobileList(String level) {
    // The exact, case-sensitive match on 'Mobile' is the complement of getEngramList's filter,
    // except for rows with a NULL cat1, which neither query returns.
    final String _sql = "SELECT * FROM ark where lvl = ? AND cat1 = 'Mobile' ORDER BY item ASC";
    // One placeholder, so the argument count is 1. The statement is pooled and released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes lvl = ? never true, so a null level gives an empty list.
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    // Throws if called from inside a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved up front. A column missing from ark throws before any row is
      // mapped.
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
      // Presized from the cursor's row count.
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
        // The argument order must match the ItemKEntity constructor exactly. A swap between these
        // String arguments would not be caught at compile time.
        final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // _id is filled separately because the constructor does not take it.
        _item.set_id(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is always closed and the statement returned to the pool, even on an exception.
      // Neither is touched again.
      _cursor.close();
      _statement.release();
    }
  }
}
