package com.garrozo.wikifanarkguide.java.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Opens and edits the SQLite database "MiBD_misc", which holds one table "ark_misc" of eight text
 * columns. Call abrir() first, because db is null until then.
 */
public class AdapterDBMisc {
    public static final String KEY_NAME =   "name";
    /**
     * This must be "_id" for CursorAdapter. The table puts it first even though name is declared
     * above it.
     */
    public static final String KEY_IDFILA = "_id";
    public static final String KEY_CAT1 =   "cat1";
    public static final String KEY_CAT2 =   "cat2";
    public static final String KEY_CAT3 =   "cat3";
    public static final String KEY_CAT4 =   "cat4";
    public static final String KEY_OPT1 =   "opt1";
    public static final String KEY_OPT2 =   "opt2";

    private static final String TAG = "AdapterDBMisc";

    /*AQUI SE NOMBRA LA BASE DE DATOS*/
    private static final String NOMBRE_BASEDATOS = "MiBD_misc";
    /**
     * Raising this number drops and rebuilds ark_misc, and all rows are lost. Every column is text
     * not null.
     */
    private static final int    VERSION_BASEDATOS = 1;

    /*AQUI SE CAMBIA EL NOMBRE DE LA TABLA*/
    private static final String TABLA_BASEDATOS = "ark_misc";

    /*AQUI SE DEBE ESPECIFICAR LOS DATOS QUE SE DARAN DE ALTA*/
    private static final String CREAR_BASEDATOS =
            "create table " + TABLA_BASEDATOS + " ("
                    + KEY_IDFILA    + " integer primary key autoincrement, "
                    + KEY_NAME      + " text not null, "
                    + KEY_CAT1      + " text not null, "
                    + KEY_CAT2      + " text not null, "
                    + KEY_CAT3      + " text not null,"
                    + KEY_CAT4      + " text not null, "
                    + KEY_OPT1      + " text not null, "
                    + KEY_OPT2      + " text not null);";

    /*AQUI SE DEBERA COLOCAR EL NOMBRE DEL OBJETO CONTEXT Y EL NOMBRE QUE
     * QUERAMOS INSTANCIARLO*/
    private final Context context;
    private final DatabaseHelper DBHelper;
    private SQLiteDatabase db;
    public AdapterDBMisc(Context ctx)
    {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }
    /* En esta clase se establecen los campos de la base de datos */
    private static class DatabaseHelper extends SQLiteOpenHelper{
        DatabaseHelper(Context context)
        {
            super(context, NOMBRE_BASEDATOS, null, VERSION_BASEDATOS);
        }
        @Override
        public void onCreate(SQLiteDatabase db) {
            try{
                // A failure here is only printed. Version 1 is still recorded, so creation is not
                // retried.
                db.execSQL(CREAR_BASEDATOS);
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Actualizando base de datos de version " + oldVersion + " a "
                    + newVersion + ", lo que destruira todos los viejos datos");
            db.execSQL("DROP TABLE IF EXISTS " + TABLA_BASEDATOS);
            onCreate(db);
        }
    }
    //---abre la base de datos---
    public AdapterDBMisc abrir() throws SQLException
    {
        // Creates the table on first use. Returns this so that open and first call can be chained.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---cierra la base de datos---
    public void cerrar()
    {
        DBHelper.close();
    }

    //---inserta un nuevo dato en la base de datos---
    public long insertarDato(String name, String cat1, String cat2, String cat3, String cat4,
                             String opt1, String opt2)
    {
        // Returns the new _id, or -1 if any argument is null.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_NAME, name);
        initialValues.put(KEY_CAT1, cat1);
        initialValues.put(KEY_CAT2, cat2);
        initialValues.put(KEY_CAT3, cat3);
        initialValues.put(KEY_CAT4, cat4);
        initialValues.put(KEY_OPT1, opt1);
        initialValues.put(KEY_OPT2, opt2);
        return db.insert(TABLA_BASEDATOS, null, initialValues);
    }

    //---borra un dato en particular---
    public boolean borrarDato(long fila){
        /*AQUI SE HACE LA CONDICION PARA BORRAR UN DATO EN PARTICULA SI ES TRUE
         * SE ELIMINO Y SI ES FALSE NO*/
        return (db.delete(TABLA_BASEDATOS, KEY_IDFILA + "=" + fila, null) > 0);
    }

    //---elimina la base de datos---
    public void borrarDatos(){
        // Deletes the file named "ark_misc", then "MiBD_misc". Once the helper is closed, the next
        // abrir() recreates an empty table.
        context.deleteDatabase(TABLA_BASEDATOS);
        try {
            context.deleteDatabase(NOMBRE_BASEDATOS);
        }
        catch (Exception Ex){
            /*hago nada, solo ignoro*/
        }
    }

    //---recuperar todos los datos---
    public Cursor obtenerTodosLosDatos()
    {
        // Column indexes are _id 0, name 1, cat1 2 to cat4 5, opt1 6 and opt2 7. Row order is not
        // fixed.
        return db.query(TABLA_BASEDATOS, new String[] {KEY_IDFILA, KEY_NAME, KEY_CAT1,
                        KEY_CAT2, KEY_CAT3,KEY_CAT4, KEY_OPT1,KEY_OPT2},
                null, null, null, null, null);
    }

    //---recuperar un dato en particular---
    public Cursor obtenerDato(long fila) throws SQLException
    {
        Cursor mCursor =
                db.query(true, TABLA_BASEDATOS, new String[] {KEY_IDFILA, KEY_NAME,
                                KEY_CAT1, KEY_CAT2, KEY_CAT3, KEY_CAT4,
                                KEY_OPT1, KEY_OPT2}, KEY_IDFILA + "=" + fila, null,
                        null, null, null, null);
        // When the id is not found, the cursor is left past the end, so check getCount() before
        // reading.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    //---actualiza un dato---
    public boolean actualizarDato(long fila, String name, String cat1, String cat2, String cat3, String cat4,
                                  String opt1, String opt2)
    {
        // Replaces all seven columns. A null argument throws instead of returning false.
        ContentValues args = new ContentValues();
        /*KEY_IDFILA: este registro se relaciona automaticante con la base de datos*/
        args.put(KEY_NAME, name);
        args.put(KEY_CAT1, cat1);
        args.put(KEY_CAT2, cat2);
        args.put(KEY_CAT3, cat3);
        args.put(KEY_CAT4, cat4);
        args.put(KEY_OPT1, opt1);
        args.put(KEY_OPT2, opt2);

        return db.update(TABLA_BASEDATOS, args, KEY_IDFILA + "=" + fila, null) > 0;
    }
}
