package com.garrozo.wikifanarkguide.kotlin.adapter;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-generated implementation of ItemKDao. Reads full lists of ark items from the database,
 * both unfiltered and filtered by a name search.
 */
public final class ItemKDao_Impl implements ItemKDao {
    /**
     * This is the database every query in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Returns every ark item except those with lvl '-1' or NULL, sorted by item name. The list may
     * be empty.
     */
    @Override
    public List<ItemKEntity> getFullList() {
        // Rows whose lvl is the text '-1' are left out. A row whose lvl is NULL is also left out,
        // because NULL != '-1' is not true in SQL. item uses the default binary collation, so
        // uppercase names sort before lowercase ones.
        final String _sql = "SELECT * FROM ark WHERE lvl != '-1' ORDER BY item ASC";
        // The second argument is the number of ? placeholders in _sql. It is 0 here because this
        // query binds nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room checks that this blocking read is not run inside a suspending transaction on this
        // thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        final List<ItemKEntity> _result;
        try {
            // Column positions are looked up once, by name, before the loop. This method throws if
            // the ark table lacks any of these columns, so the table and the entity must stay in
            // step.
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
            // The list is sized to the row count up front. When no rows match, the list stays
            // empty and is returned as it is, never null.
            _result = new ArrayList<ItemKEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Every column is read as text, including counts, weights and points. A NULL
                // column gives null, so the entity must accept null in any field.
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
                // The arguments are matched to the ItemKEntity constructor by position, and all
                // are Strings, so the compiler will not catch a swapped pair. Each resNx column
                // sits just before its resN column. Any change to the entity's parameter order
                // must be made here and in fullListSearch.
                final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4Craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
                // _id is not a constructor parameter, so it is set afterwards. Skipping this line
                // leaves every returned item with the entity's default id.
                _item.set_id(_cursor.getLong(_columnIndexOfId));
                _result.add(_item);
            }
        } finally {
            // The cursor is closed and the pooled statement is given back even when a column
            // lookup or row read throws. Otherwise both would leak and the pool entry could not be
            // reused.
            _cursor.close();
            _statement.release();
        }
        // _result is assigned only inside the try, so the method either returns a full list or
        // throws. It never returns a partly filled list.
        return _result;
    }

    /**
     * Returns the items whose name matches searchString as a LIKE pattern, with the same lvl
     * filter and order as getFullList.
     */
    @Override
    public List<ItemKEntity> fullListSearch(final String searchString) {
        // The pattern is bound as given, so the caller must add any % or _ wildcards; a bare name
        // only matches the whole item text. SQLite's LIKE ignores case only for ASCII letters.
        // Rows whose lvl is -1 or NULL are left out, the same as in getFullList.
        final String _sql = "SELECT * FROM ark WHERE item LIKE ? AND lvl != '-1' ORDER BY item ASC";
        // There is one placeholder, the LIKE pattern, so the pool is asked for a statement with
        // one argument slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite numbers bound parameters from 1, not 0.
        int _argIndex = 1;
        // A null search string binds SQL NULL, and item LIKE NULL is never true, so a null search
        // always returns an empty list rather than every item.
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
                // This uses the same positional argument order as getFullList. Both calls must
                // change together.
                final ItemKEntity _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemlang,_tmpObservation,_tmpEngrampoints,_tmpDrawable,_tmpGameitemid,_tmpRequire,_tmpNeed4Craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
                // As in getFullList, the id is set after construction because the constructor does
                // not take it.
                _item.set_id(_cursor.getLong(_columnIndexOfId));
                _result.add(_item);
            }
        } finally {
            // Releasing the statement here, after the cursor is closed, returns it to Room's pool
            // even when reading fails.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }
}
