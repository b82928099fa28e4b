package com.garrozo.wikifanarkguide.kotlin.adapter;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ark table into lists of ItemKEntity. Each query opens its own cursor and reads every
 * row into memory before returning, so callers never hold an open cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemKDao_Impl implements ItemKDao {
  // Every query in this class runs against this database.
  private final RoomDatabase __db;

  // Returns one entity per distinct cat1, sorted ascending. It blocks the calling thread until
  // every row has been read into the list.
  @Override
  public List<ItemKEntity> getCategory01() {
    // GROUP BY cat1 with SELECT * yields one row per distinct cat1, with its other columns taken
    // from one row of that group. Rows with a NULL cat1 form a single group, which sorts first
    // under ASC.
    final String _sql = "SELECT * FROM ark GROUP BY cat1 ORDER BY cat1 ASC";
    // The second argument is the number of ? placeholders, which is 0 here because nothing is
    // bound. The statement comes from a shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when a suspending transaction is active, since this blocking read cannot take part in
    // it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved once, before iterating. A missing column throws
      // IllegalArgumentException here, even when the query matches no rows.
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
      // The list is presized to the row count. For an empty result it is empty, never null.
      final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemKEntity _item;
        final String _tmpLvl;
        // getString returns null for a NULL column, so any field passed to ItemKEntity may be
        // null.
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
        // The arguments are positional and all Strings, so their order must match the ItemKEntity
        // constructor exactly. A swapped pair still compiles and stores values in the wrong
        // fields.
        _item = new ItemKEntity(_tmpLvl, _tmpCat1, _tmpCat2, _tmpCat3, _tmpItem, _tmpItemlang, _tmpObservation, _tmpEngrampoints, _tmpDrawable, _tmpGameitemid, _tmpRequire, _tmpNeed4craft, _tmpCollaborator, _tmpRes1x, _tmpRes1, _tmpRes2x, _tmpRes2, _tmpRes3x, _tmpRes3, _tmpRes4x, _tmpRes4, _tmpRes5x, _tmpRes5, _tmpRes6x, _tmpRes6, _tmpRes7x, _tmpRes7, _tmpRes8x, _tmpRes8, _tmpRes9x, _tmpRes9, _tmpRes10x, _tmpRes10, _tmpOutputCount, _tmpWeight, _tmpSpoils, _tmpYoutube, _tmpDate, _tmpWikiweb);
        // The id is not a constructor argument, so it is set afterwards. getLong yields 0 for a
        // NULL _id.
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close and release run on every path, including an exception while reading rows. After
      // release the statement belongs to the pool again and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one entity per distinct cat2 within the given cat1, sorted ascending, with cat2 used
  // as the text for an empty category. It blocks the calling thread while the query runs.
  @Override
  public List<ItemKEntity> getCategory02(String cat1, String cat2) {
    // SELECT * already returns a cat2 column, and the aliased CASE adds a second column also named
    // cat2, so the cursor holds two columns with that name. With GROUP BY and bare columns, SQLite
    // fills each group's other columns from one row of that group, so each entity is one
    // representative per distinct cat2 within the chosen cat1, not the full item list.
    final String _sql = "SELECT *, (CASE WHEN cat2 = '' THEN ? ELSE cat2 END) as cat2 FROM ark where cat1 = ? GROUP BY cat2 ORDER BY cat2 ASC";
    // The count of 2 must equal the placeholders in _sql, and they are bound below in the order
    // they appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The first placeholder is the substitute for an empty cat2, the second one filters by cat1
    int _argIndex = 1;
    // A null cat2 binds NULL as the substitute, so rows whose stored cat2 is empty read back as
    // NULL in the aliased column.
    if (cat2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat2);
    }
    _argIndex = 2;
    // A null cat1 binds NULL, and "cat1 = NULL" is never true in SQL, so the method then returns
    // an empty list.
    if (cat1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat1);
    }
    // Runs after binding and before the query, so a misuse inside a suspending transaction fails
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved once, before iterating. A renamed or dropped column fails here
      // rather than inside the loop.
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
      // This looks up the same name as _cursorIndexOfCat2, so both variables hold the same index.
      final int _cursorIndexOfCat2_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat2");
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
        // Same positional rule as the constructor call in getCategory01: the order must match the
        // ItemKEntity constructor, because the compiler cannot catch a swap between String
        // arguments.
        _item = new ItemKEntity(_tmpLvl, _tmpCat1, _tmpCat2, _tmpCat3, _tmpItem, _tmpItemlang, _tmpObservation, _tmpEngrampoints, _tmpDrawable, _tmpGameitemid, _tmpRequire, _tmpNeed4craft, _tmpCollaborator, _tmpRes1x, _tmpRes1, _tmpRes2x, _tmpRes2, _tmpRes3x, _tmpRes3, _tmpRes4x, _tmpRes4, _tmpRes5x, _tmpRes5, _tmpRes6x, _tmpRes6, _tmpRes7x, _tmpRes7, _tmpRes8x, _tmpRes8, _tmpRes9x, _tmpRes9, _tmpRes10x, _tmpRes10, _tmpOutputCount, _tmpWeight, _tmpSpoils, _tmpYoutube, _tmpDate, _tmpWikiweb);
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path. The released statement must not be reused, because the pool may hand
      // it to another query.
      _cursor.close();
      _statement.release();
    }
  }

}
