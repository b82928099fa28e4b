package com.garrozo.wikifanarkguide.kotlin.adapter;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room implementation of ItemKDao.
// Queries that read item rows from the ark table into LiveData lists:
// one filtered by level and one filtered by level and a search text.
public final class ItemKDao_Impl implements ItemKDao {
  private final RoomDatabase __db;

  /**
   * Returns level-scoped items whose name or cat1 matches the search pattern, sorted by item name.
   * The result is observable and re-queried whenever the ark table changes.
   */
  @Override
  public LiveData<List<ItemKEntity>> getAllDinosToShow_search(String lvl, String search) {
    // AND binds tighter than OR, so this reads as (lvl = ? AND item LIKE ?) OR (lvl = ? AND cat1
    // LIKE ?) OR (? = NULL). A row matches when its level equals lvl and either its item name or
    // its cat1 matches the search pattern. LIKE adds no wildcards, so the caller's search text
    // must carry its own % to match partially. For example, "%rex%" finds any item containing
    // "rex", and SQLite compares ASCII letters without regard to case.
    final String _sql = "SELECT * FROM ark where lvl = ? AND item LIKE ? OR lvl = ? AND cat1 LIKE ? OR ? = NULL  ORDER BY item ASC";
    // The 5 here must equal the number of ? placeholders in the SQL above. Adding or removing a
    // placeholder without changing this count breaks binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Bind positions follow the placeholders left to right: 1 and 3 take lvl, and 2, 4 and 5 take
    // search. Reordering the SQL means reordering these binds.
    int _argIndex = 1;
    // A null lvl is bound as SQL NULL. "lvl = NULL" is never true in SQL, so a null level makes
    // both level branches match no rows.
    if (lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lvl);
    }
    _argIndex = 2;
    // A null search is bound as SQL NULL. LIKE NULL yields NULL, so the item and cat1 branches
    // match nothing for a null search.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lvl);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The LiveData re-runs the callable each time Room's invalidation tracker reports a change to
    // the "ark" table. The list therefore refreshes after writes to that table only. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ark"}, false, new Callable<List<ItemKEntity>>() {
      @Override
      public List<ItemKEntity> call() throws Exception {
        // This runs on Room's query executor, not on the thread that called the DAO method. It may
        // run many times over the life of the LiveData, each time with the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved once per run, before the row loop. getColumnIndexOrThrow
          // fails the whole query if any of these names is missing from the table, so renaming a
          // column in the entity requires renaming it here too.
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
          // The list is pre-sized to the cursor's row count. An empty result yields an empty list,
          // never null.
          final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
          // Rows arrive in the order set by ORDER BY item ASC.
          while(_cursor.moveToNext()) {
            final ItemKEntity _item;
            final String _tmpLvl;
            // Every column, including counts, weight and the resN/resNx pairs, is read as a
            // String. SQLite converts a stored number to its text form, and a NULL column gives a
            // null String.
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
            // Arguments are positional and must follow the ItemKEntity constructor's parameter
            // order exactly. All are Strings, so a swapped pair still compiles but puts values in
            // the wrong fields.
            _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
            // _id is not a constructor argument. It is read as a long and applied through the
            // setter after construction.
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a column lookup or a constructor call
          // throws midway.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, not after each run. Every
        // later invalidation re-executes the same bound statement, so releasing it earlier would
        // leave re-runs with a statement already returned to Room's pool.
        _statement.release();
      }
    });
  }

  /**
   * Returns all items for one level, sorted by item name. The result is observable and re-queried
   * whenever the ark table changes.
   */
  @Override
  public LiveData<List<ItemKEntity>> getAllMarkersMap_live(String levelplus) {
    // An exact match on lvl, sorted by item name. A null levelplus is bound as NULL, which matches
    // no rows because "lvl = NULL" is never true.
    final String _sql = "SELECT * FROM ark where lvl = ? ORDER BY item ASC";
    // One placeholder, one bind. The count must track the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (levelplus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, levelplus);
    }
    // This refreshes on any change to the "ark" table, the same as the search query above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ark"}, false, new Callable<List<ItemKEntity>>() {
      @Override
      public List<ItemKEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Same column set and order as the search query. The two mapping blocks must be kept in
          // step when the entity changes.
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
            _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is tied to this callable's lifetime for the same reason as in the search
      // query. It is reused by every re-run triggered by table changes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
