package com.garrozo.wikifanarkguide.kotlin.adapter;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room DAO implementation that reads rows of the ark table into ItemKEntity objects.
 */
@SuppressWarnings("unchecked")
public final class ItemKDao_Impl implements ItemKDao {
  /**
   * This is the database both queries run on. Each method checks its transaction state before
   * querying it.
   */
  private final RoomDatabase __db;

  /**
   * Looks up one ark row by its cat1 value. Returns null when no row matches; when several rows
   * match, only one is returned.
   */
  @Override
  public ItemKEntity getItemByArticle(final String article) {
    // Every matching row has the same cat1, so this ORDER BY does not rank the matches against
    // each other. Only the first row the cursor yields is turned into an entity.
    final String _sql = "SELECT * FROM ark WHERE cat1 = ? ORDER BY cat1 ASC";
    // The 1 is the number of ? placeholders in the SQL. It must match the number of bind calls
    // that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameter indexes start at 1, not 0.
    int _argIndex = 1;
    // Binding NULL turns the filter into cat1 = NULL, which SQL never treats as true. A null
    // article therefore matches no row, and the method returns null.
    if (article == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, article);
    }
    // This is Room's check that a blocking query is not run from inside a suspending transaction;
    // it throws instead of running the query.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, so this method blocks until the cursor
    // is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are located by name, so their order in the table does not matter. A missing or
      // renamed column throws IllegalArgumentException before any row is read. Because the query
      // is SELECT *, every column named below must exist in ark.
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
      // An empty result leaves moveToFirst returning false. The method then returns null instead
      // of throwing, so callers must handle a null entity.
      if(_cursor.moveToFirst()) {
        // getString returns null for a NULL column, so any of these values, and therefore any
        // constructor argument, can be null. Numeric columns come back in their text form.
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
        // Arguments are matched to the ItemKEntity constructor by position, not by name, and every
        // one of them is a String. Swapping two of them here still compiles but fills the wrong
        // fields, so this order must follow the constructor's parameter list exactly.
        _result = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        // The _id column is not a constructor argument. It is read as a long and set on the entity
        // after construction.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.set_id(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement came from Room's shared pool through acquire. After release it can be handed
      // to another query, so it must not be used again.
      _statement.release();
    }
  }

  /**
   * Looks up the ark row whose _id equals id. Returns null when there is none and reads only the
   * first row of the result.
   */
  @Override
  public ItemKEntity getItemByID(final long id) {
    final String _sql = "SELECT * FROM ark WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The same transaction check as in getItemByArticle runs before the blocking query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The same name-based lookup as in getItemByArticle applies here. Adding or renaming an
      // entity field means updating both methods.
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
      // No row with this _id gives null, not an exception.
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
        // This uses the same positional order as in getItemByArticle. Both calls must change
        // together whenever the ItemKEntity constructor's parameters change.
        _result = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // As in getItemByArticle, _id is not passed to the constructor and is set afterwards.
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

}
