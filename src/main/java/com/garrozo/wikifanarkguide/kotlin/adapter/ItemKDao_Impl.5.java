package com.garrozo.wikifanarkguide.kotlin.adapter;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemKDao over the ark table. Each query builds and returns a complete list and keeps
 * no cursor open after it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemKDao_Impl implements ItemKDao {
    private final RoomDatabase __db;

    // Rows with an empty cat3 are grouped under the given label
    @Override
    public List<ItemKEntity> getCategory03(String cat1, String cat2, String emptyCat3Label) {
        // GROUP BY gives one row per cat3 group, and SQLite fills the remaining columns from a
        // single row of that group. So fields such as item or drawable describe one member of the
        // category, not all of them.
        final String _sql = "SELECT *, (CASE WHEN cat3 = '' THEN ? ELSE cat3 END) as cat3 FROM ark where cat1 = ? AND cat2 = ? GROUP BY cat3 ORDER BY cat3 ASC";
        // The 3 must equal the number of ? placeholders. The statement comes from a shared pool
        // and goes back through release() in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Placeholders bind by their position in the SQL text. The one inside CASE comes first, so
        // index 1 takes the label and cat1 and cat2 take 2 and 3. Moving the CASE without
        // renumbering these binds puts every value in the wrong slot.
        int _argIndex = 1;
        // With a null label the CASE yields NULL for rows whose cat3 is empty, so the computed
        // cat3 column carries no text for them.
        if (emptyCat3Label == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, emptyCat3Label);
        }
        _argIndex = 2;
        // A bound null never satisfies cat1 = ? in SQL. A null cat1 or cat2 therefore returns an
        // empty list and never matches rows with a NULL category.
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
        // Throws when called inside a suspending transaction block, where this blocking query must
        // not run. Every method here runs synchronously on the caller's thread.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Each lookup throws if the column is absent from the result. Renaming or dropping a
            // column in ark fails here, before any row is read. Indices are resolved once, outside
            // the row loop.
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
            // The list is sized from the row count. No matching rows gives an empty list, never
            // null.
            final List<ItemKEntity> _result = new ArrayList<ItemKEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ItemKEntity _item;
                final String _tmpLvl;
                // getString returns null for a NULL column and text for numeric values, so every
                // field arrives as a nullable String.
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
                // Arguments are positional and all String, so the compiler cannot catch a swapped
                // pair. This order must match the ItemKEntity constructor exactly.
                _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemLang,_tmpObservation,_tmpEngramPoints,_tmpDrawable,_tmpGameItemId,_tmpRequire,_tmpNeed4Craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
                // _id is not a constructor argument, so it is set after construction. A NULL _id
                // reads as 0.
                _item.set_id(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement returns to the pool, on both normal return
            // and exception. The returned list holds no reference to either.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the items of one cat1/cat2/cat3 category, one row per distinct item name, sorted
    // ascending. cat3 is compared with the stored value, so the label that getCategory03 returns
    // for rows stored with an empty cat3 matches none of them here. Pass '' to reach those rows.
    @Override
    public List<ItemKEntity> getCategoryFull(String cat1, String cat2, String cat3) {
        // Columns not named in GROUP BY come from one row of each group, so rows sharing an item
        // name come back as a single entity.
        final String _sql = "SELECT * FROM ark where cat1 = ? AND cat2 = ? AND cat3 = ? GROUP BY item ORDER BY item ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // As in getCategory03, a null in any of the three arguments makes its equality test false,
        // and the result is empty.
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
        // Same blocking query path as getCategory03. The cursor is read fully inside the try block
        // and closed in finally.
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
                // This uses the same positional order as the mapping in getCategory03. When a
                // column is added, both mappings must change together.
                _item = new ItemKEntity(_tmpLvl,_tmpCat1,_tmpCat2,_tmpCat3,_tmpItem,_tmpItemLang,_tmpObservation,_tmpEngramPoints,_tmpDrawable,_tmpGameItemId,_tmpRequire,_tmpNeed4Craft,_tmpCollaborator,_tmpRes1x,_tmpRes1,_tmpRes2x,_tmpRes2,_tmpRes3x,_tmpRes3,_tmpRes4x,_tmpRes4,_tmpRes5x,_tmpRes5,_tmpRes6x,_tmpRes6,_tmpRes7x,_tmpRes7,_tmpRes8x,_tmpRes8,_tmpRes9x,_tmpRes9,_tmpRes10x,_tmpRes10,_tmpOutputCount,_tmpWeight,_tmpSpoils,_tmpYoutube,_tmpDate,_tmpWikiweb);
                _item.set_id(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
