/*
 * Stores one row of stats per creature name in a private SQLite database. Each row has a name, an
 * info text, and three columns (base, increment and user value) for each of eight stats: h, s, o,
 * f, w, d, sp and t. A nested SQLiteOpenHelper creates the table on first open and drops and
 * recreates it whenever the version number changes. Callers must call abrir() before any insert,
 * query, update or delete, because those methods use the db field that abrir() sets, and call
 * cerrar() when done. borrarDatos() removes the database file and reopens it if a connection was
 * open.
 */
package com.garrozo.wikifanarkguide.java.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdapterDBStatsDino {

    /**
     * COLUMNAS TABLA
     */
    public static final String KEY_IDFILA   = "_id";
    public static final String KEY_NAME  = "name";
    /**
     * Each stat has base_*, inc_* and user_* columns in that order, and the query projections
     * below put them after _id and name. So stat k (0 for h up to 7 for t) has its base at cursor
     * index 2+3k, its increment at 3+3k and its user value at 4+3k; for example user_t is
     * 4+3*7=25.
     */
    public static final String KEY_BASE_H = "base_h";
    public static final String KEY_INC_H = "inc_h";
    public static final String KEY_USER_H  = "user_h";
    public static final String KEY_BASE_S   = "base_s";
    public static final String KEY_INC_S = "inc_s";
    public static final String KEY_USER_S  = "user_s";
    public static final String KEY_BASE_O  = "base_o";
    public static final String KEY_INC_O = "inc_o";
    public static final String KEY_USER_O  = "user_o";
    public static final String KEY_BASE_F  = "base_f";
    public static final String KEY_INC_F = "inc_f";
    public static final String KEY_USER_F  = "user_f";
    public static final String KEY_BASE_W  = "base_w";
    public static final String KEY_INC_W = "inc_w";
    public static final String KEY_USER_W  = "user_w";
    public static final String KEY_BASE_D  = "base_d";
    public static final String KEY_INC_D = "inc_d";
    public static final String KEY_USER_D  = "user_d";
    public static final String KEY_BASE_SP  = "base_sp";
    public static final String KEY_INC_SP = "inc_sp";
    public static final String KEY_USER_SP  = "user_sp";
    public static final String KEY_BASE_T  = "base_t";
    public static final String KEY_INC_T = "inc_t";
    public static final String KEY_USER_T  = "user_t";
    /**
     * Last column of both projections, so it is read at cursor index 26.
     */
    public static final String KEY_INFORMATION  = "info";

    /**
     * VARIABLES
     */
    private static final String TAG = "AdapterDBStatsDino";
    private static final String NOMBRE_BASEDATOS = "MiBD_StatsDino";
    private static final String TABLA_BASEDATOS = "stats_dino";
    /**
     * Raising this number makes DatabaseHelper.onUpgrade run on the next open, which discards
     * every stored row, user columns included.
     */
    private static final int VERSION_BASEDATOS = 1;


    /**
     * SENTENCIA CREAR LA TABLA
     */
    private static final String CREAR_BASEDATOS =
            "create table " + TABLA_BASEDATOS + " (" + KEY_IDFILA + " integer primary key autoincrement, "
                    + KEY_NAME + " text not null, "
                    + KEY_BASE_H + " text not null, "
                    + KEY_INC_H + " text not null, "
                    + KEY_USER_H + " text not null, "
                    + KEY_BASE_S + " text not null, "
                    + KEY_INC_S + " text not null, "
                    + KEY_USER_S + " text not null, "
                    + KEY_BASE_O + " text not null,"
                    + KEY_INC_O + " text not null, "
                    + KEY_USER_O + " text not null, "
                    + KEY_BASE_F + " text not null,"
                    + KEY_INC_F + " text not null, "
                    + KEY_USER_F + " text not null,"
                    + KEY_BASE_W + " text not null, "
                    + KEY_INC_W + " text not null, "
                    + KEY_USER_W + " text not null, "
                    + KEY_BASE_D + " text not null,"
                    + KEY_INC_D + " text not null, "
                    + KEY_USER_D + " text not null, "
                    + KEY_BASE_SP + " text not null, "
                    + KEY_INC_SP + " text not null, "
                    + KEY_USER_SP + " text not null, "
                    + KEY_BASE_T + " text not null,"
                    + KEY_INC_T + " text not null, "
                    + KEY_USER_T + " text not null,"
                    + KEY_INFORMATION + " text not null);";

    /**
     * Kept so borrarDatos can delete database files through it.
     */
    private final Context context;
    private final DatabaseHelper DBHelper;
    /**
     * Null until abrir() runs; every data method dereferences it, so calling one before abrir()
     * throws a NullPointerException.
     */
    private SQLiteDatabase db;

    /**
     * Building the helper neither creates nor opens the file; that happens on the first
     * getWritableDatabase call in abrir().
     */
    public AdapterDBStatsDino(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Every column except _id is declared text not null, so numbers are stored as strings and each
     * insert or update needs a non-null value for every column.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, NOMBRE_BASEDATOS, null, VERSION_BASEDATOS);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the file has no schema yet; a failed create is printed and not
            // rethrown, so the open still returns a database, just without the stats_dino table.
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
            // A version change keeps no data: the table is dropped and onCreate rebuilds it empty.
            db.execSQL("DROP TABLE IF EXISTS " + TABLA_BASEDATOS);
            onCreate(db);
        }
    }

    // ---abre la base de datos---
    public AdapterDBStatsDino abrir() throws SQLException {
        // getWritableDatabase creates the file and runs onCreate or onUpgrade when needed;
        // returning this lets a caller chain new AdapterDBStatsDino(ctx).abrir().
        db = DBHelper.getWritableDatabase();
        return this;
    }

    // ---cierra la base de datos---
    public void cerrar() {
        // The db field still refers to the closed connection afterwards, so abrir() must run again
        // before the next data call.
        DBHelper.close();
    }

    // ---inserta un registro---
    public long insertarDato(String name, String base_h, String inc_h, String user_h,
                             String base_s, String inc_s, String user_s,
                             String base_o, String inc_o, String user_o,
                             String base_f, String inc_f, String user_f,
                             String base_w, String inc_w, String user_w,
                             String base_d, String inc_d, String user_d,
                             String base_sp, String inc_sp, String user_sp,
                             String base_t, String inc_t, String user_t,
                             String information) {

        // All 26 data columns are filled from the arguments; the CSV import passes empty strings
        // for the user columns of new rows.
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put(KEY_NAME, name);
        valoresIniciales.put(KEY_BASE_H, base_h);
        valoresIniciales.put(KEY_INC_H, inc_h);
        valoresIniciales.put(KEY_USER_H, user_h);
        valoresIniciales.put(KEY_BASE_S, base_s);
        valoresIniciales.put(KEY_INC_S, inc_s);
        valoresIniciales.put(KEY_USER_S, user_s);
        valoresIniciales.put(KEY_BASE_O, base_o);
        valoresIniciales.put(KEY_INC_O, inc_o);
        valoresIniciales.put(KEY_USER_O, user_o);
        valoresIniciales.put(KEY_BASE_F, base_f);
        valoresIniciales.put(KEY_INC_F, inc_f);
        valoresIniciales.put(KEY_USER_F, user_f);
        valoresIniciales.put(KEY_BASE_W, base_w);
        valoresIniciales.put(KEY_INC_W, inc_w);
        valoresIniciales.put(KEY_USER_W, user_w);
        valoresIniciales.put(KEY_BASE_D, base_d);
        valoresIniciales.put(KEY_INC_D, inc_d);
        valoresIniciales.put(KEY_USER_D, user_d);
        valoresIniciales.put(KEY_BASE_SP, base_sp);
        valoresIniciales.put(KEY_INC_SP, inc_sp);
        valoresIniciales.put(KEY_USER_SP, user_sp);
        valoresIniciales.put(KEY_BASE_T, base_t);
        valoresIniciales.put(KEY_INC_T, inc_t);
        valoresIniciales.put(KEY_USER_T, user_t);
        valoresIniciales.put(KEY_INFORMATION, information);

        // Returns the new row's _id, or -1 when SQLite rejects the row, for example because one
        // argument was null.
        return db.insert(TABLA_BASEDATOS, null, valoresIniciales);
    }

    // ---borra un registro en particular---
    public boolean borrarDato(long idFila) {
        // With a long id the where clause reads like _id=7; true only if a row was actually
        // removed.
        return db.delete(TABLA_BASEDATOS, KEY_IDFILA + "=" + idFila, null) > 0;
    }

    // ---elimina toda la base de datos---
    public void borrarDatos() {
        // Remembers whether a connection was open so one can be restored once the file is gone.
        boolean abierta = db != null && db.isOpen();
        // The connection is closed before its file is deleted.
        DBHelper.close();
        context.deleteDatabase(TABLA_BASEDATOS);
        try{
            // Removes the database file the helper opens; any exception here is ignored.
            context.deleteDatabase(NOMBRE_BASEDATOS);
        }catch (Exception e){
            // vacio
        }
        if (abierta) {
            // Reopening runs onCreate on a fresh file, so db then points at an empty stats_dino
            // table; when nothing was open, db keeps its old object until abrir() is called.
            db = DBHelper.getWritableDatabase();
        }
    }

    // ---recupera todos los registros---
    public Cursor obtenerTodosLosDatos() {
        // The projection order fixes the cursor indexes callers read: 0 _id, 1 name, then base,
        // inc and user for each stat, and 26 info. No ordering is requested, so rows come back in
        // whatever order SQLite returns.
        return db.query(TABLA_BASEDATOS, new String[]{KEY_IDFILA, KEY_NAME,
                KEY_BASE_H, KEY_INC_H, KEY_USER_H,
                KEY_BASE_S, KEY_INC_S, KEY_USER_S,
                KEY_BASE_O, KEY_INC_O, KEY_USER_O,
                KEY_BASE_F, KEY_INC_F, KEY_USER_F,
                KEY_BASE_W, KEY_INC_W, KEY_USER_W,
                KEY_BASE_D, KEY_INC_D, KEY_USER_D,
                KEY_BASE_SP, KEY_INC_SP, KEY_USER_SP,
                KEY_BASE_T, KEY_INC_T, KEY_USER_T,
                KEY_INFORMATION},
                null, null, null, null, null);
    }

    // ---recupera un registro en particular---
    public Cursor obtenerDato(long idFila) throws SQLException {
        // _id is the primary key, so this distinct query with an _id filter matches at most one
        // row.
        Cursor mCursor = db.query(true, TABLA_BASEDATOS, new String[]{KEY_IDFILA, KEY_NAME,
                        KEY_BASE_H, KEY_INC_H, KEY_USER_H,
                        KEY_BASE_S, KEY_INC_S, KEY_USER_S,
                        KEY_BASE_O, KEY_INC_O, KEY_USER_O,
                        KEY_BASE_F, KEY_INC_F, KEY_USER_F,
                        KEY_BASE_W, KEY_INC_W, KEY_USER_W,
                        KEY_BASE_D, KEY_INC_D, KEY_USER_D,
                        KEY_BASE_SP, KEY_INC_SP, KEY_USER_SP,
                        KEY_BASE_T, KEY_INC_T, KEY_USER_T,
                        KEY_INFORMATION},
                KEY_IDFILA + "=" + idFila, null, null, null, null, null);
        // moveToFirst lets callers read columns at once. For an unknown id the cursor is empty and
        // moveToFirst returns false, so callers must check the cursor before reading it.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    // ---actualiza un registro de la base de datos---
    public boolean actualizarDato(long idFila, String name, String base_h, String inc_h, String user_h,
                                  String base_s, String inc_s, String user_s,
                                  String base_o, String inc_o, String user_o,
                                  String base_f, String inc_f, String user_f,
                                  String base_w, String inc_w, String user_w,
                                  String base_d, String inc_d, String user_d,
                                  String base_sp, String inc_sp, String user_sp,
                                  String base_t, String inc_t, String user_t,
                                  String information) {

        // Overwrites every stored column of the row, user ones included; to keep a user value the
        // caller passes the current one back, as updateInfo in the CSV import does.
        ContentValues valoresActualizar = new ContentValues();
        valoresActualizar.put(KEY_NAME, name);
        valoresActualizar.put(KEY_BASE_H, base_h);
        valoresActualizar.put(KEY_INC_H, inc_h);
        valoresActualizar.put(KEY_USER_H, user_h);
        valoresActualizar.put(KEY_BASE_S, base_s);
        valoresActualizar.put(KEY_INC_S, inc_s);
        valoresActualizar.put(KEY_USER_S, user_s);
        valoresActualizar.put(KEY_BASE_O, base_o);
        valoresActualizar.put(KEY_INC_O, inc_o);
        valoresActualizar.put(KEY_USER_O, user_o);
        valoresActualizar.put(KEY_BASE_F, base_f);
        valoresActualizar.put(KEY_INC_F, inc_f);
        valoresActualizar.put(KEY_USER_F, user_f);
        valoresActualizar.put(KEY_BASE_W, base_w);
        valoresActualizar.put(KEY_INC_W, inc_w);
        valoresActualizar.put(KEY_USER_W, user_w);
        valoresActualizar.put(KEY_BASE_D, base_d);
        valoresActualizar.put(KEY_INC_D, inc_d);
        valoresActualizar.put(KEY_USER_D, user_d);
        valoresActualizar.put(KEY_BASE_SP, base_sp);
        valoresActualizar.put(KEY_INC_SP, inc_sp);
        valoresActualizar.put(KEY_USER_SP, user_sp);
        valoresActualizar.put(KEY_BASE_T, base_t);
        valoresActualizar.put(KEY_INC_T, inc_t);
        valoresActualizar.put(KEY_USER_T, user_t);
        valoresActualizar.put(KEY_INFORMATION, information);

        // true when the id matched a row; an unknown id changes nothing and returns false.
        return db.update(TABLA_BASEDATOS, valoresActualizar, KEY_IDFILA + "=" + idFila, null) > 0;
    }
}
