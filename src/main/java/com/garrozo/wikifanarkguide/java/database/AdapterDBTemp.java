/*
 * Keeps rows made of a name, four cat columns and two opt text columns in its own SQLite file,
 * apart from the other adapters' files. The nested helper creates the table on first open and
 * drops and recreates it on a version change. abrir() must run before the data methods, because
 * they use the db field it sets. Rows are addressed by the autoincrement _id that insertarDato
 * returns.
 */
package com.garrozo.wikifanarkguide.java.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdapterDBTemp {

    /**
     * COLUMNAS DE LA TABLA
     */
    public static final String KEY_IDFILA   = "_id";
    public static final String KEY_NAME  = "name";
    public static final String KEY_CAT1 = "cat1";
    public static final String KEY_CAT2  = "cat2";
    public static final String KEY_CAT3  = "cat3";
    public static final String KEY_CAT4  = "cat4";
    public static final String KEY_OPT1  = "opt1";
    public static final String KEY_OPT2  = "opt2";


    /**
     * VARIABLES
     */
    private static final String TAG = "AdapterDBTemp";
    /**
     * This file name differs from the stats and translation databases, so deleting it leaves those
     * intact.
     */
    private static final String NOMBRE_BASEDATOS = "MiBD_temp";
    private static final String TABLA_BASEDATOS = "ark_misc";
    /**
     * Raising it makes onUpgrade drop the table, and every row in it, on the next open.
     */
    private static final int VERSION_BASEDATOS = 1;

    /**
     * SENTENCIA CREAR TABLA
     */
    private static final String CREAR_BASEDATOS =
            "create table " + TABLA_BASEDATOS + " (" + KEY_IDFILA + " integer primary key autoincrement, "
                    + KEY_NAME + " text not null, "
                    + KEY_CAT1 + " text not null, "
                    + KEY_CAT2 + " text not null, "
                    + KEY_CAT3 + " text not null,"
                    + KEY_CAT4 + " text not null, "
                    + KEY_OPT1 + " text not null, "
                    + KEY_OPT2 + " text not null);";

    private final Context context;
    private final DatabaseHelper DBHelper;
    /**
     * Null until abrir() assigns it; every data method below uses it.
     */
    private SQLiteDatabase db;

    public AdapterDBTemp(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, NOMBRE_BASEDATOS, null, VERSION_BASEDATOS);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only for a file with no schema; a failed create is printed and swallowed, so
            // the open still succeeds without the ark_misc table.
            try {
                db.execSQL(CREAR_BASEDATOS);
            } catch (SQLException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            Log.w(TAG, "Actualizando base de datos de version " + oldVersion
                    + " a " + newVersion + ", lo que destruira todos"
                    + " los viejos datos");
            // No migration: all rows are discarded and the empty table is rebuilt.
            db.execSQL("DROP TABLE IF EXISTS " + TABLA_BASEDATOS);
            onCreate(db);
        }
    }

    // ---abre la base de datos---
    public AdapterDBTemp abrir() throws SQLException {
        // Creates the file and table lazily on first call; returns this so calls can be chained.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    // ---cierra la base de datos---
    public void cerrar() {
        DBHelper.close();
    }

    // ---inserta un registro---
    public long insertarDato(String name, String cat1, String cat2, String cat3, String cat4, String opt1, String opt2) {
        // All seven columns are not null, so each argument must be a non-null string.
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put(KEY_NAME, name);
        valoresIniciales.put(KEY_CAT1, cat1);
        valoresIniciales.put(KEY_CAT2, cat2);
        valoresIniciales.put(KEY_CAT3, cat3);
        valoresIniciales.put(KEY_CAT4, cat4);
        valoresIniciales.put(KEY_OPT1, opt1);
        valoresIniciales.put(KEY_OPT2, opt2);
        // Returns the new _id, or -1 if SQLite rejects the row, such as for a null argument.
        return db.insert(TABLA_BASEDATOS, null, valoresIniciales);
    }

    // ---borra un registro en particular---
    public boolean borrarDato(long idFila) {
        // true only if a row with this _id existed and was removed.
        return db.delete(TABLA_BASEDATOS, KEY_IDFILA + "=" + idFila, null) > 0;
    }

    // ---elimina toda la base de datos---
    public void borrarDatos() {
        // Unlike AdapterDBStatsDino.borrarDatos, this method neither closes nor reopens the
        // helper, so the db field keeps whatever connection it had.
        context.deleteDatabase(TABLA_BASEDATOS);
        try{
            context.deleteDatabase(NOMBRE_BASEDATOS);
        }catch (Exception e){
            // vacio
        }
    }

    // ---recupera todos los registros---
    public Cursor obtenerTodosLosDatos() {
        // Cursor indexes follow this order: 0 _id, 1 name, 2 to 5 cat1 to cat4, and 6 to 7 opt1 to
        // opt2.
        return db.query(TABLA_BASEDATOS, new String[]{KEY_IDFILA, KEY_NAME, KEY_CAT1, KEY_CAT2, KEY_CAT3, KEY_CAT4, KEY_OPT1, KEY_OPT2},
                null, null, null, null, null);
    }

    // ---recupera un registro en particular---
    public Cursor obtenerDato(long idFila) throws SQLException {
        Cursor mCursor = db.query(true, TABLA_BASEDATOS, new String[]{KEY_IDFILA, KEY_NAME, KEY_CAT1, KEY_CAT2, KEY_CAT3, KEY_CAT4, KEY_OPT1, KEY_OPT2},
                KEY_IDFILA + "=" + idFila, null, null, null, null, null);
        // For an unknown id the cursor is empty and moveToFirst returns false, so callers must
        // check the cursor before reading it.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    // ---actualiza un registro de la base de datos---
    public boolean actualizarDato(long idFila, String name, String cat1, String cat2, String cat3, String cat4, String opt1, String opt2) {
        // Every column is overwritten, so callers must pass the current value of any field they
        // mean to keep.
        ContentValues valoresActualizar = new ContentValues();
        valoresActualizar.put(KEY_NAME, name);
        valoresActualizar.put(KEY_CAT1, cat1);
        valoresActualizar.put(KEY_CAT2, cat2);
        valoresActualizar.put(KEY_CAT3, cat3);
        valoresActualizar.put(KEY_CAT4, cat4);
        valoresActualizar.put(KEY_OPT1, opt1);
        valoresActualizar.put(KEY_OPT2, opt2);
        // false when no row has this _id.
        return db.update(TABLA_BASEDATOS, valoresActualizar, KEY_IDFILA + "=" + idFila, null) > 0;
    }
}
