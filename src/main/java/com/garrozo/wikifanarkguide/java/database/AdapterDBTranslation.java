/*
 * Stores, for each item key, a translated name and a translated observation text in a three-column
 * SQLite table in its own file. The nested helper creates the table when the file is first opened
 * and rebuilds it empty on any version change. abrir() must be called before inserting, querying,
 * updating or deleting, and cerrar() afterwards.
 */
package com.garrozo.wikifanarkguide.java.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdapterDBTranslation {

    /**
     * COLUMNAS TABLA
     */
    public static final String KEY_IDFILA   = "_id";
    /**
     * Nothing here enforces uniqueness, so inserting the same item twice yields two rows with
     * different _id values.
     */
    public static final String KEY_ITEM  = "item";
    public static final String KEY_ITEM_TRANSLATION = "name_translation";
    public static final String KEY_OBS_TRANSLATION  = "obs_translation";

    /**
     * VARIABLES
     */
    private static final String TAG = "AdapterDBTranslation";
    private static final String NOMBRE_BASEDATOS = "MiBD_Translation";
    private static final String TABLA_BASEDATOS = "translation";
    /**
     * Any change to this number empties the table on the next open through onUpgrade.
     */
    private static final int VERSION_BASEDATOS = 1;


    /**
     * SENTENCIA CREAR TABLA
     */
    private static final String CREAR_BASEDATOS =
            "create table " + TABLA_BASEDATOS + " (" + KEY_IDFILA + " integer primary key autoincrement, "
                    + KEY_ITEM + " text not null, "
                    + KEY_ITEM_TRANSLATION + " text not null, "
                    + KEY_OBS_TRANSLATION + " text not null);";

    private final Context context;
    private final DatabaseHelper DBHelper;
    /**
     * Assigned by abrir(); the data methods dereference it, so they fail before that call.
     */
    private SQLiteDatabase db;

    public AdapterDBTranslation (Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, NOMBRE_BASEDATOS, null, VERSION_BASEDATOS);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A failed create is printed and not rethrown, leaving the database open without the
            // translation table.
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
            // Drops every stored translation before onCreate recreates the table.
            db.execSQL("DROP TABLE IF EXISTS " + TABLA_BASEDATOS);
            onCreate(db);
        }
    }

    // ---abre la base de datos---
    public AdapterDBTranslation abrir() throws SQLException {
        // Opening creates the file and schema on first use; returns this for chaining.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    // ---cierra la base de datos---
    public void cerrar() {
        DBHelper.close();
    }

    // ---inserta un registro---
    public long insertarDato(String item, String name_trans, String obs_trans) {
        // All three columns are not null, so none of the arguments may be null.
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put(KEY_ITEM, item);
        valoresIniciales.put(KEY_ITEM_TRANSLATION, name_trans);
        valoresIniciales.put(KEY_OBS_TRANSLATION, obs_trans);
        // Returns the new _id, or -1 when SQLite refuses the insert.
        return db.insert(TABLA_BASEDATOS, null, valoresIniciales);
    }

    // ---borra un registro en particular---
    public boolean borrarDato(long idFila) {
        // true only when a row with this _id was deleted.
        return db.delete(TABLA_BASEDATOS, KEY_IDFILA + "=" + idFila, null) > 0;
    }

    // ---elimina toda la base de datos---
    public void borrarDatos() {
        // The helper is not closed and db is not reset here, so the field keeps its previous
        // connection object.
        context.deleteDatabase(TABLA_BASEDATOS);
        try{
            context.deleteDatabase(NOMBRE_BASEDATOS);
        }catch (Exception e){
            // vacio
        }
    }

    // ---recupera todos los registros---
    public Cursor obtenerTodosLosDatos() {
        // Cursor indexes: 0 _id, 1 item, 2 name_translation, 3 obs_translation.
        return db.query(TABLA_BASEDATOS, new String[]{KEY_IDFILA, KEY_ITEM, KEY_ITEM_TRANSLATION, KEY_OBS_TRANSLATION},
                null, null, null, null, null);
    }

    // ---recupera un registro en particular---
    public Cursor obtenerDato(long idFila) throws SQLException {
        Cursor mCursor = db.query(true, TABLA_BASEDATOS, new String[]{KEY_IDFILA, KEY_ITEM, KEY_ITEM_TRANSLATION, KEY_OBS_TRANSLATION},
                KEY_IDFILA + "=" + idFila, null, null, null, null, null);
        // An empty cursor for an unknown id leaves moveToFirst false, so callers must check the
        // cursor before reading it.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    // ---actualiza un registro de la base de datos---
    public boolean actualizarDato(long idFila, String item, String name_trans, String obs_trans) {
        ContentValues valoresActualizar = new ContentValues();
        valoresActualizar.put(KEY_ITEM, item);
        valoresActualizar.put(KEY_ITEM_TRANSLATION, name_trans);
        valoresActualizar.put(KEY_OBS_TRANSLATION, obs_trans);
        // Replaces all three values of the row; returns false when the id matches nothing.
        return db.update(TABLA_BASEDATOS, valoresActualizar, KEY_IDFILA + "=" + idFila, null) > 0;
    }
}
