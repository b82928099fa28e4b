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

/**
 * Room DAO over the "ark" table. Each query maps every row to an ItemKEntity, with all columns
 * read as strings except _id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemKDao_Impl implements ItemKDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<ItemKEntity>> getAllList() {
    // GROUP BY item gives one entity per distinct item value. When several rows share an item, the
    // remaining columns come from one row of that group, and SQLite does not say which. Rows whose
    // item is NULL collapse into a single group.
    final String _sql = "SELECT * FROM ark GROUP BY item ORDER BY item ASC";
    // The query takes no bind arguments, hence 0. The statement is shared by every rerun of the
    // callable below, so it must not be released after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only "ark". Any write to that table invalidates it and reruns call(),
    // so each emission is a fresh list rather than an edited one. The false flag means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ark"}, false, new Callable<List<ItemKEntity>>() {
      // The query is reused on every invalidation, so it is only released once the callable is collected.
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ItemKEntity> call() throws Exception {
        // The false flag returns the cursor as is, without copying it into memory first. The
        // cursor must therefore be fully read before it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are resolved once per query, not once per row. A column missing from
          // the result throws here, before any row is read, instead of silently reading the wrong
          // field.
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
          // The list is sized from the row count so it never has to grow. An empty table yields an
          // empty list, not null.
          final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // getString passes SQL NULL through as a Java null. Every field below, numeric-looking
            // ones included, reaches the entity as a possibly-null string.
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
            // The arguments are positional and all of type String. Their order must match
            // ItemKEntity's constructor exactly, because swapping two of them still compiles and
            // only misplaces the data.
            final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutput_count,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
            // _id is not a constructor argument, so it is set after construction. Skipping this
            // leaves the entity without the row's key.
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_id);
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws. The statement stays open here because
          // the LiveData callable reuses it on the next invalidation.
          _cursor.close();
        }
      }
    });
  }

  // This is the blocking variant of getAllList. It runs on the caller's thread and returns the
  // list directly instead of observing changes.
  @Override
  public List<ItemKEntity> getAllList_() {
    // This SQL must stay identical to getAllList so both entry points return the same rows in the
    // same order.
    final String _sql = "SELECT * FROM ark GROUP BY item ORDER BY item ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This fails fast when called from inside a suspending transaction, where a blocking query on
    // this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These index lookups and the row mapping below mirror getAllList. A column added to the
      // entity has to be added in both places.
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
      // The capacity comes from the row count. An empty table yields an empty list.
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
        // The order here must match the ItemKEntity constructor, as in getAllList. A mismatch
        // compiles but stores values under the wrong fields.
        final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutput_count,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
        final long _tmp_id;
        // _id is assigned after construction because the constructor does not take it.
        _tmp_id = _cursor.getLong(_id);
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if mapping
      // throws.
      _cursor.close();
      // This statement serves a single call, so it goes back to the pool right away. The LiveData
      // version instead keeps its statement until the callable is collected.
      _statement.release();
    }
  }
}
