/*
 * Stores guide entries in one SQLite table, "ark", inside the database file "MiBD", each row
 * holding an autoincrement _id and 39 text columns. A caller builds the adapter, calls abrir() to
 * load the writable database into db, then inserts, reads, updates or deletes rows by _id, and
 * finally calls one of the cerrar methods. Every data method goes through db, so abrir() must come
 * first. After cerrar the helper has closed that database, so abrir() must run again before any
 * further work. Reads return Cursors whose column names are the public KEY_ constants.
 */
package com.garrozo.wikifanarkguide.java.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdapterDB {


    /**
     * Column names shared by the schema, the ContentValues and the query projections; callers can
     * pass them to Cursor.getColumnIndex. Each must match the name written in CREAR_BASEDATOS, or
     * writes and reads of that column fail.
     */
    public static final String KEY_IDFILA = "_id";
    public static final String KEY_LVL = "lvl";
    public static final String KEY_CAT1 = "cat1";
    public static final String KEY_CAT2 = "cat2";
    public static final String KEY_CAT3 = "cat3";
    public static final String KEY_ITEM = "item";
    public static final String KEY_ITEM_LANG = "itemlang";
    public static final String KEY_OBSERVATION = "observation";
    public static final String KEY_EXP = "exp";
    public static final String KEY_DRAWABLE = "drawable";
    public static final String KEY_OTHER1 = "other1";
    public static final String KEY_REQUIRE = "require";
    public static final String KEY_NEED4CRAFT = "need4craft";
    public static final String KEY_COLLABORATOR = "collaborator";
    /**
     * Ten numbered pairs follow, each an "x" column beside a plain column; the code stores both as
     * text and gives them no further meaning.
     */
    public static final String KEY_RES1X = "res1x";
    public static final String KEY_RES1 = "res1";
    public static final String KEY_RES2X = "res2x";
    public static final String KEY_RES2 = "res2";
    public static final String KEY_RES3X = "res3x";
    public static final String KEY_RES3 = "res3";
    public static final String KEY_RES4X = "res4x";
    public static final String KEY_RES4 = "res4";
    public static final String KEY_RES5X = "res5x";
    public static final String KEY_RES5 = "res5";
    public static final String KEY_RES6X = "res6x";
    public static final String KEY_RES6 = "res6";
    public static final String KEY_RES7X = "res7x";
    public static final String KEY_RES7 = "res7";
    public static final String KEY_RES8X = "res8x";
    public static final String KEY_RES8 = "res8";
    public static final String KEY_RES9X = "res9x";
    public static final String KEY_RES9 = "res9";
    public static final String KEY_RES10X = "res10x";
    public static final String KEY_RES10 = "res10";
    public static final String KEY_OUTCOUNT = "output_count";
    public static final String KEY_WEIGHT = "weight";
    public static final String KEY_SPOILS = "spoils";
    public static final String KEY_YOU = "youtube";
    public static final String KEY_DATE = "date";
    public static final String KEY_WIKIWEB = "wikiweb";


    private static final String TAG = "AdapterDB";
    /**
     * Name of the database file on the device; the table "ark" lives inside it.
     */
    private static final String NOMBRE_BASEDATOS = "MiBD";
    private static final String TABLA_BASEDATOS = "ark";
    /**
     * Schema version given to SQLiteOpenHelper; raising it makes onUpgrade run on devices that
     * hold version 1, which drops and rebuilds the table.
     */
    private static final int VERSION_BASEDATOS = 1;
    /**
     * Every data column is text not null, so a null passed for any of them makes insert return -1
     * and makes update fail instead of writing the row; values such as exp or weight are kept as
     * strings.
     */
    private static final String CREAR_BASEDATOS =
            "create table " + TABLA_BASEDATOS + " (_id integer primary key autoincrement, "
                    + "lvl text not null, cat1 text not null, cat2 text not null, cat3 text not null,"
                    + "item text not null, itemlang text not null, observation text not null, exp text not null,"
                    + "drawable text not null, other1 text not null,require text not null,"
                    + "need4craft text not null, collaborator text not null,"
                    + "res1x text not null, res1 text not null, res2x text not null, res2 text not null,"
                    + "res3x text not null, res3 text not null, res4x text not null, res4 text not null,"
                    + "res5x text not null, res5 text not null,"
                    + "res6x text not null, res6 text not null,"
                    + "res7x text not null, res7 text not null,"
                    + "res8x text not null, res8 text not null,"
                    + "res9x text not null, res9 text not null,"
                    + "res10x text not null, res10 text not null,"
                    + "output_count text not null, weight text not null, spoils text not null, youtube text not null, "
                    + "date text not null, wikiweb text not null"
                    +");";

    /**
     * Kept for borrarDatos, which deletes database files through it.
     */
    private final Context context;
    /**
     * One helper per adapter; it owns the open SQLiteDatabase and is what cerrar closes.
     */
    private final DatabaseHelper DBHelper;
    /**
     * Null until abrir() runs; every query, insert, update and delete goes through it.
     */
    private SQLiteDatabase db;

    public AdapterDB(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Creates the table the first time the file is opened and rebuilds it when the version
     * changes.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, NOMBRE_BASEDATOS, null, VERSION_BASEDATOS);
        }
        /**
         * SQLiteOpenHelper calls this only when the database file is first created; an SQL error
         * here is printed and not passed on to the caller of abrir().
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                db.execSQL(CREAR_BASEDATOS);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs when VERSION_BASEDATOS is higher than the version stored in the file; dropping the
         * table before onCreate loses every row, and IF EXISTS lets the drop run even when no
         * table is there.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Actualizando base de datos de version " + oldVersion
                    + " a " + newVersion + ", lo que destruira todos los viejos datos");
            db.execSQL("DROP TABLE IF EXISTS " + TABLA_BASEDATOS);
            onCreate(db);
        }
    }    

    //---Abre la base de datos---
    public AdapterDB abrir() throws SQLException {
        // getWritableDatabase creates or upgrades the file on first use through DatabaseHelper;
        // returning this lets a caller chain, for example new
        // AdapterDB(ctx).abrir().obtenerTodosLosDatos().
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---Cierra la Base de Datos---
    public void cerrar(Cursor cursor) {
        // The try also covers a null cursor: isClosed then throws, the exception is printed, and
        // the helper below is still closed.
        try {
            if(!cursor.isClosed()){
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closing the helper closes db as well, so the cursor is closed first; later calls need
        // abrir() again.
        DBHelper.close();
    }
    /**
     * Variant for when no Cursor is left open.
     */
    public void cerrar() {
        DBHelper.close();
    }
    /**
     * Puts each argument under its column and inserts one row; SQLite assigns _id, and the
     * returned value is that new id, or -1 when the insert fails, for example when any argument is
     * null.
     */
    public long insertarDato(String lvl, String cat1, String cat2, String cat3, String item, String itemlang, String observation, String exp, String drawable, String other1, String require, String need4craft, String collaborator, String res1x, String res1, String res2x, String res2, String res3x, String res3, String res4x, String res4, String res5x, String res5, String res6x, String res6, String res7x, String res7, String res8x, String res8, String res9x, String res9, String res10x, String res10, String output_count, String weight, String spoils, String youtube, String date, String wikiweb) {
        // Crea un nuevo registro de datos
        ContentValues content = new ContentValues();
        content.put(KEY_LVL, lvl);
        content.put(KEY_CAT1, cat1);
        content.put(KEY_CAT2, cat2);
        content.put(KEY_CAT3, cat3);
        content.put(KEY_ITEM, item);
        content.put(KEY_ITEM_LANG, itemlang);
        content.put(KEY_OBSERVATION, observation);
        content.put(KEY_EXP, exp);
        content.put(KEY_DRAWABLE, drawable);
        content.put(KEY_OTHER1, other1);
        content.put(KEY_REQUIRE, require);
        content.put(KEY_NEED4CRAFT, need4craft);
        content.put(KEY_COLLABORATOR, collaborator);
        content.put(KEY_RES1X, res1x);
        content.put(KEY_RES1, res1);
        content.put(KEY_RES2X, res2x);
        content.put(KEY_RES2, res2);
        content.put(KEY_RES3X, res3x);
        content.put(KEY_RES3, res3);
        content.put(KEY_RES4X, res4x);
        content.put(KEY_RES4, res4);
        content.put(KEY_RES5X, res5x);
        content.put(KEY_RES5, res5);
        content.put(KEY_RES6X, res6x);
        content.put(KEY_RES6, res6);
        content.put(KEY_RES7X, res7x);
        content.put(KEY_RES7, res7);
        content.put(KEY_RES8X, res8x);
        content.put(KEY_RES8, res8);
        content.put(KEY_RES9X, res9x);
        content.put(KEY_RES9, res9);
        content.put(KEY_RES10X, res10x);
        content.put(KEY_RES10, res10);
        content.put(KEY_OUTCOUNT, output_count);
        content.put(KEY_WEIGHT, weight);
        content.put(KEY_SPOILS, spoils);
        content.put(KEY_YOU, youtube);
        content.put(KEY_DATE, date);
        content.put(KEY_WIKIWEB, wikiweb);
        // The second argument goes unused here because content always holds 39 values.
        return db.insert(TABLA_BASEDATOS, null, content);
    }
    /**
     * Deletes the row whose _id equals idfila. Since _id is the primary key, at most one row
     * matches, so true means that row existed and is gone, and false means there was none.
     */
    public boolean borrarDato(long idfila) {
        return db.delete(TABLA_BASEDATOS, KEY_IDFILA + "=" + idfila, null) > 0;
    }
    /**
     * Asks the context to delete database files by name, first "ark" and then "MiBD"; the second
     * call removes the file this helper opens, with all its rows. Both results are ignored.
     */
    public void borrarDatos() {
        context.deleteDatabase(TABLA_BASEDATOS);
        try{
            context.deleteDatabase(NOMBRE_BASEDATOS);
        }catch (Exception ignored){}

    }
    /**
     * Returns every row with all columns, sorted by the item column in ascending order; an empty
     * table gives an empty Cursor. The Cursor starts before the first row.
     */
    public Cursor obtenerTodosLosDatos() {
        return db.query(TABLA_BASEDATOS, new String[] {KEY_IDFILA,
                 KEY_LVL, KEY_CAT1, KEY_CAT2, KEY_CAT3, KEY_ITEM, KEY_ITEM_LANG,
                 KEY_OBSERVATION, KEY_EXP, KEY_DRAWABLE, KEY_OTHER1, KEY_REQUIRE,
                KEY_NEED4CRAFT, KEY_COLLABORATOR, KEY_RES1X, KEY_RES1, KEY_RES2X, KEY_RES2,
                KEY_RES3X, KEY_RES3, KEY_RES4X, KEY_RES4, KEY_RES5X, KEY_RES5,
                KEY_RES6X, KEY_RES6, KEY_RES7X, KEY_RES7, KEY_RES8X, KEY_RES8,
                KEY_RES9X, KEY_RES9, KEY_RES10X, KEY_RES10, KEY_OUTCOUNT, KEY_WEIGHT,
                KEY_SPOILS, KEY_YOU, KEY_DATE, KEY_WIKIWEB},
                null, null, null, null, "item");
    }
    /**
     * The string is passed as the ORDER BY clause, not as a where clause, so it reorders rows
     * without removing any: "item DESC" sorts by item descending, and null leaves the order to
     * SQLite.
     */
    public Cursor obtenerTodosLosDatos(String filterDB) {
        return db.query(TABLA_BASEDATOS, new String[] {KEY_IDFILA,
                        KEY_LVL, KEY_CAT1, KEY_CAT2, KEY_CAT3, KEY_ITEM, KEY_ITEM_LANG,
                        KEY_OBSERVATION, KEY_EXP, KEY_DRAWABLE, KEY_OTHER1, KEY_REQUIRE,
                        KEY_NEED4CRAFT, KEY_COLLABORATOR, KEY_RES1X, KEY_RES1, KEY_RES2X, KEY_RES2,
                        KEY_RES3X, KEY_RES3, KEY_RES4X, KEY_RES4, KEY_RES5X, KEY_RES5,
                        KEY_RES6X, KEY_RES6, KEY_RES7X, KEY_RES7, KEY_RES8X, KEY_RES8,
                        KEY_RES9X, KEY_RES9, KEY_RES10X, KEY_RES10, KEY_OUTCOUNT, KEY_WEIGHT,
                        KEY_SPOILS, KEY_YOU, KEY_DATE, KEY_WIKIWEB},
                null, null, null, null, filterDB);
    }
    /**
     * Distinct query for one _id that moves the Cursor to its first row before returning, so a
     * caller can read columns at once. When no row has that id, moveToFirst returns false and the
     * Cursor has count 0, which the caller must check.
     */
    public Cursor obtenerDato(long idfila) throws SQLException {
        Cursor cursor = db.query(true, TABLA_BASEDATOS, new String[] {KEY_IDFILA,
                 KEY_LVL, KEY_CAT1, KEY_CAT2, KEY_CAT3, KEY_ITEM, KEY_ITEM_LANG,
                 KEY_OBSERVATION, KEY_EXP, KEY_DRAWABLE, KEY_OTHER1, KEY_REQUIRE,
                KEY_NEED4CRAFT, KEY_COLLABORATOR, KEY_RES1X, KEY_RES1, KEY_RES2X, KEY_RES2,
                KEY_RES3X, KEY_RES3, KEY_RES4X, KEY_RES4, KEY_RES5X, KEY_RES5,
                KEY_RES6X, KEY_RES6, KEY_RES7X, KEY_RES7, KEY_RES8X, KEY_RES8,
                KEY_RES9X, KEY_RES9, KEY_RES10X, KEY_RES10, KEY_OUTCOUNT, KEY_WEIGHT,
                KEY_SPOILS, KEY_YOU, KEY_DATE, KEY_WIKIWEB},
                KEY_IDFILA + "=" + idfila, null,
                null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Rewrites all 39 columns of the row with this _id, so every argument must be supplied, even
     * unchanged ones; the result is true when a row matched.
     */
    public boolean actualizarDato(long idfila, String lvl, String cat1, String cat2, String cat3, String item, String itemlang, String observation, String exp, String drawable, String other1, String require, String need4craft, String collaborator, String res1x, String res1, String res2x, String res2, String res3x, String res3, String res4x, String res4, String res5x, String res5, String res6x, String res6, String res7x, String res7, String res8x, String res8, String res9x, String res9, String res10x, String res10, String output_count, String weight, String spoils, String youtube, String date, String wikiweb) {
        // Actualiza el registro con el id indicado
        ContentValues content = new ContentValues();
        content.put(KEY_LVL, lvl);
        content.put(KEY_CAT1, cat1);
        content.put(KEY_CAT2, cat2);
        content.put(KEY_CAT3, cat3);
        content.put(KEY_ITEM, item);
        content.put(KEY_ITEM_LANG, itemlang);
        content.put(KEY_OBSERVATION, observation);
        content.put(KEY_EXP, exp);
        content.put(KEY_DRAWABLE, drawable);
        content.put(KEY_OTHER1, other1);
        content.put(KEY_REQUIRE, require);
        content.put(KEY_NEED4CRAFT, need4craft);
        content.put(KEY_COLLABORATOR, collaborator);
        content.put(KEY_RES1X, res1x);
        content.put(KEY_RES1, res1);
        content.put(KEY_RES2X, res2x);
        content.put(KEY_RES2, res2);
        content.put(KEY_RES3X, res3x);
        content.put(KEY_RES3, res3);
        content.put(KEY_RES4X, res4x);
        content.put(KEY_RES4, res4);
        content.put(KEY_RES5X, res5x);
        content.put(KEY_RES5, res5);
        content.put(KEY_RES6X, res6x);
        content.put(KEY_RES6, res6);
        content.put(KEY_RES7X, res7x);
        content.put(KEY_RES7, res7);
        content.put(KEY_RES8X, res8x);
        content.put(KEY_RES8, res8);
        content.put(KEY_RES9X, res9x);
        content.put(KEY_RES9, res9);
        content.put(KEY_RES10X, res10x);
        content.put(KEY_RES10, res10);
        content.put(KEY_OUTCOUNT, output_count);
        content.put(KEY_WEIGHT, weight);
        content.put(KEY_SPOILS, spoils);
        content.put(KEY_YOU, youtube);
        content.put(KEY_DATE, date);
        content.put(KEY_WIKIWEB, wikiweb);
        // update returns the number of rows changed, at most one here because _id is the primary
        // key.
        return db.update(TABLA_BASEDATOS, content, KEY_IDFILA + "=" + idfila, null) > 0;
    }
}
