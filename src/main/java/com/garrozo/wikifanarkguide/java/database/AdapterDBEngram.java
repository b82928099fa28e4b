/*
 * Wraps one SQLite database file holding one table whose rows carry an auto-numbered _id and 38
 * text columns, all declared not null. The constructor builds the open helper, but the db field
 * stays unset until abrir() runs, so abrir() must come before any insert, query, update or delete.
 * Insert and update turn their 38 string arguments into ContentValues; both queries read back the
 * same 39-column projection as a Cursor. Rows are matched by _id, and cerrar() closes the
 * connection through the helper. The helper's onUpgrade drops and recreates the table, so raising
 * the version number wipes every stored row.
 */
package com.garrozo.wikifanarkguide.java.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdapterDBEngram {
    /**
     * Column names shared by the create statement, the ContentValues keys and the query
     * projections, so a name changed here changes all three at once; they are public so callers
     * can look columns up with getColumnIndex instead of hard-coding positions.
     */
    public static final String KEY_IDFILA =         "_id";
    public static final String KEY_LVL =            "lvl";
    public static final String KEY_CAT1 =           "cat1";
    public static final String KEY_CAT2 =           "cat2";
    public static final String KEY_CAT3 =           "cat3";
    public static final String KEY_ITEM =           "item";
    public static final String KEY_ITEM_LANG =      "itemlang";
    public static final String KEY_OBSERVATION =    "observation";
    public static final String KEY_EXP =            "exp";
    public static final String KEY_DRAWABLE =       "drawable";
    public static final String KEY_OTHER1 =         "other1";
    public static final String KEY_REQUIRE =        "require";
    public static final String KEY_NEED4CRAFT =     "need4craft";
    public static final String KEY_COLLABORATOR =   "collaborator";
    /*hemos dejado 10 fuentes*/
    public static final String KEY_RES1 =           "res1";
    /**
     * Each of the ten numbered names has an x-suffixed partner; every one is a separate text
     * column, and in the schema and both projections the x column comes first in each pair.
     */
    public static final String KEY_RES1X =          "res1x";
    public static final String KEY_RES2 =           "res2";
    public static final String KEY_RES2X =          "res2x";
    public static final String KEY_RES3 =           "res3";
    public static final String KEY_RES3X =          "res3x";
    public static final String KEY_RES4 =           "res4";
    public static final String KEY_RES4X =          "res4x";
    public static final String KEY_RES5 =           "res5";
    public static final String KEY_RES5X =          "res5x";
    public static final String KEY_RES6 =           "res6";
    public static final String KEY_RES6X =          "res6x";
    public static final String KEY_RES7 =           "res7";
    public static final String KEY_RES7X =          "res7x";
    public static final String KEY_RES8 =           "res8";
    public static final String KEY_RES8X =          "res8x";
    public static final String KEY_RES9 =           "res9";
    public static final String KEY_RES9X =          "res9x";
    public static final String KEY_RES10 =          "res10";
    public static final String KEY_RES10X =         "res10x";
    public static final String KEY_OUTCOUNT =       "output_count";
    public static final String KEY_WEIGHT =         "weight";
    public static final String KEY_SPOILS =         "spoils";
    public static final String KEY_DATE =           "date";
    public static final String KEY_YOU =            "youtube";

    private static final String TAG = "AdapterDBEngram";

    /*AQUI SE NOMBRA LA BASE DE DATOS*/
    private static final String NOMBRE_BASEDATOS = "MiBDEngram";
    /**
     * Passed to the helper; on an installed database an increase runs onUpgrade, which drops the
     * table and loses its rows, while a decrease is not handled in the shown code.
     */
    private static final int    VERSION_BASEDATOS = 1;
    /*AQUI SE CAMBIA EL NOMBRE DE LA TABLA*/
    private static final String TABLA_BASEDATOS = "ark";

    /*AQUI SE DEBE ESPECIFICAR LOS DATOS QUE SE DARAN DE ALTA*/
    private static final String CREAR_BASEDATOS =
            "create table " + TABLA_BASEDATOS + " ("
                    + KEY_IDFILA        + " integer primary key autoincrement, "
                    + KEY_LVL           + " text not null, "
                    + KEY_CAT1          + " text not null, "
                    + KEY_CAT2          + " text not null, "
                    + KEY_CAT3          + " text not null,"
                    + KEY_ITEM          + " text not null, "
                    + KEY_ITEM_LANG     + " text not null, "
                    + KEY_OBSERVATION   + " text not null, "
                    + KEY_EXP           + " text not null,"
                    + KEY_DRAWABLE      + " text not null, "
                    + KEY_OTHER1        + " text not null,"
                    + KEY_REQUIRE       + " text not null,"
                    + KEY_NEED4CRAFT    + " text not null, "
                    + KEY_COLLABORATOR  + " text not null,"
                    + KEY_RES1X         + " text not null, "
                    + KEY_RES1          + " text not null, "
                    + KEY_RES2X         + " text not null, "
                    + KEY_RES2          + " text not null,"
                    + KEY_RES3X         + " text not null, "
                    + KEY_RES3          + " text not null, "
                    + KEY_RES4X         + " text not null, "
                    + KEY_RES4          + " text not null,"
                    + KEY_RES5X         + " text not null, "
                    + KEY_RES5          + " text not null,"
                    + KEY_RES6X         + " text not null, "
                    + KEY_RES6          + " text not null,"
                    + KEY_RES7X         + " text not null, "
                    + KEY_RES7          + " text not null,"
                    + KEY_RES8X         + " text not null, "
                    + KEY_RES8          + " text not null,"
                    + KEY_RES9X         + " text not null, "
                    + KEY_RES9          + " text not null,"
                    + KEY_RES10X        + " text not null, "
                    + KEY_RES10         + " text not null,"
                    + KEY_OUTCOUNT      + " text not null, "
                    + KEY_WEIGHT        + " text not null, "
                    + KEY_SPOILS        + " text not null, "
                    + KEY_YOU           + " text not null, "
                    + KEY_DATE          + " text not null);";
    /*AQUI SE DEBERA COLOCAR EL NOMBRE DEL OBJETO CONTEXT Y EL NOMBRE QUE
     * QUERAMOS INSTANCIARLO*/
    private final Context context;
    /**
     * Created once per adapter and reused by abrir() and cerrar(), so repeated open calls share
     * one underlying connection.
     */
    private final DatabaseHelper DBHelper;
    /**
     * Null until abrir() assigns it; every data method dereferences it without a check.
     */
    private SQLiteDatabase db;
    /**
     * Only builds the helper; no file is opened or created until abrir() is called.
     */
    public AdapterDBEngram(Context ctx)
    {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }
    /* En esta clase se establecen los campos de la base de datos */
    private static class DatabaseHelper extends SQLiteOpenHelper{
        DatabaseHelper(Context context)
        {
            // A null factory makes the helper use the default cursor factory; the name and version
            // fix which file is opened and when onCreate or onUpgrade fire.
            super(context, NOMBRE_BASEDATOS, null, VERSION_BASEDATOS);
        }
        @Override
        public void onCreate(SQLiteDatabase db) {
            try{
                // Runs only when the file has no stored version yet, during the first
                // getWritableDatabase call; an error from the statement is printed rather than
                // rethrown, so opening carries on.
                db.execSQL(CREAR_BASEDATOS);
            }catch (SQLException e){
                e.printStackTrace();
            }
        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Actualizando base de datos de version " + oldVersion + " a "
                    + newVersion + ", lo que destruira todos los viejos datos");
            // Dropping before calling onCreate lets the create statement run without a clash on
            // the existing table name.
            db.execSQL("DROP TABLE IF EXISTS " + TABLA_BASEDATOS);
            onCreate(db);
        }
    }
    //---abre la base de datos---
    public AdapterDBEngram abrir() throws SQLException
    {
        // Opens or creates the file, running onCreate on first use or onUpgrade on a version
        // change; returning this allows new AdapterDBEngram(ctx).abrir() in one expression.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---cierra la base de datos---
    public void cerrar()
    {
        // Closing the helper closes the connection it handed out; the db field still refers to it,
        // so abrir() must run again before further data calls.
        DBHelper.close();
    }

    //---inserta un nuevo dato en la base de datos---
    public long insertarDato(String lvl, String cat1, String cat2, String cat3 ,String item, String itemlang,
                             String observation, String exp, String drawable, String other1, String require,
                             String need4craft, String collaborator, String res1x, String res1, String res2x,
                             String res2, String res3x, String res3, String res4x, String res4, String res5x,
                             String res5, String res6x, String res6, String res7x, String res7, String res8x,
                             String res8, String res9x, String res9, String res10x, String res10, String outcount,
                             String weight, String spoils, String you, String date)
    {
        // Every column except _id is put, because all of them are not null; a null argument makes
        // SQLite reject the row, and insert then reports it through its -1 return.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_LVL, lvl);
        initialValues.put(KEY_CAT1, cat1);
        initialValues.put(KEY_CAT2, cat2);
        initialValues.put(KEY_CAT3, cat3);
        initialValues.put(KEY_ITEM, item);
        initialValues.put(KEY_ITEM_LANG, itemlang);
        initialValues.put(KEY_OBSERVATION, observation);
        initialValues.put(KEY_EXP, exp);
        initialValues.put(KEY_DRAWABLE, drawable);
        initialValues.put(KEY_OTHER1, other1);
        initialValues.put(KEY_REQUIRE, require);
        initialValues.put(KEY_NEED4CRAFT, need4craft);
        initialValues.put(KEY_COLLABORATOR, collaborator);
        initialValues.put(KEY_RES1X, res1x);
        initialValues.put(KEY_RES1, res1);
        initialValues.put(KEY_RES2X, res2x);
        initialValues.put(KEY_RES2, res2);
        initialValues.put(KEY_RES3X, res3x);
        initialValues.put(KEY_RES3, res3);
        initialValues.put(KEY_RES4X, res4x);
        initialValues.put(KEY_RES4, res4);
        initialValues.put(KEY_RES5X, res5x);
        initialValues.put(KEY_RES5, res5);
        initialValues.put(KEY_RES6X, res6x);
        initialValues.put(KEY_RES6, res6);
        initialValues.put(KEY_RES7X, res7x);
        initialValues.put(KEY_RES7, res7);
        initialValues.put(KEY_RES8X, res8x);
        initialValues.put(KEY_RES8, res8);
        initialValues.put(KEY_RES9X, res9x);
        initialValues.put(KEY_RES9, res9);
        initialValues.put(KEY_RES10X, res10x);
        initialValues.put(KEY_RES10, res10);
        initialValues.put(KEY_OUTCOUNT, outcount);
        initialValues.put(KEY_WEIGHT, weight);
        initialValues.put(KEY_SPOILS, spoils);
        initialValues.put(KEY_YOU, you);
        initialValues.put(KEY_DATE, date);

        // Returns the new row's _id, or -1 when the insert fails, for example on a not null
        // violation.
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
        // Both calls go through the Context, which removes the named database file from the app's
        // database directory.
        context.deleteDatabase(TABLA_BASEDATOS);
        try {
            // Removes the file the helper opens; any exception here is swallowed, so the caller
            // gets no sign of failure.
            context.deleteDatabase(NOMBRE_BASEDATOS);
        }
        catch (Exception Ex){
            /*hago nada, solo ignoro*/
        }
    }

    //---recuperar todos los datos---
    public Cursor obtenerTodosLosDatos()
    {
        // No selection, grouping or ordering, so the cursor holds every row in SQLite's default
        // order. Column positions follow this array: _id is 0, lvl 1, collaborator 13, and each
        // pair sits at resNx = 12+2N and resN = 13+2N, so res1x is 14, res1 is 15 and res10 is 33.
        // outcount, weight, spoils, youtube and date then follow at 34 to 38, 39 columns in all.
        return db.query(TABLA_BASEDATOS, new String[] {KEY_IDFILA,
                KEY_LVL,
                KEY_CAT1,
                KEY_CAT2,
                KEY_CAT3,
                KEY_ITEM,
                KEY_ITEM_LANG,
                KEY_OBSERVATION,
                KEY_EXP,
                KEY_DRAWABLE,
                KEY_OTHER1,
                KEY_REQUIRE,
                KEY_NEED4CRAFT,
                KEY_COLLABORATOR,
                KEY_RES1X,
                KEY_RES1,
                KEY_RES2X,
                KEY_RES2,
                KEY_RES3X,
                KEY_RES3,
                KEY_RES4X,
                KEY_RES4,
                KEY_RES5X,
                KEY_RES5,
                KEY_RES6X,
                KEY_RES6,
                KEY_RES7X,
                KEY_RES7,
                KEY_RES8X,
                KEY_RES8,
                KEY_RES9X,
                KEY_RES9,
                KEY_RES10X,
                KEY_RES10,
                KEY_OUTCOUNT,
                KEY_WEIGHT,
                KEY_SPOILS,
                KEY_YOU,
                KEY_DATE}, null, null, null, null, null);
    }

    //---recuperar un dato en particular---
    public Cursor obtenerDato(long fila) throws SQLException
    {
        // The leading true asks for distinct rows; the projection repeats the one in
        // obtenerTodosLosDatos, so the column positions are the same. The _id=fila filter can
        // match at most one row because _id is the primary key.
        Cursor mCursor =
                db.query(true, TABLA_BASEDATOS, new String[] {KEY_IDFILA,
                                KEY_LVL,
                                KEY_CAT1,
                                KEY_CAT2,
                                KEY_CAT3,
                                KEY_ITEM,
                                KEY_ITEM_LANG,
                                KEY_OBSERVATION,
                                KEY_EXP,
                                KEY_DRAWABLE,
                                KEY_OTHER1,
                                KEY_REQUIRE,
                                KEY_NEED4CRAFT,
                                KEY_COLLABORATOR,
                                KEY_RES1X,
                                KEY_RES1,
                                KEY_RES2X,
                                KEY_RES2,
                                KEY_RES3X,
                                KEY_RES3,
                                KEY_RES4X,
                                KEY_RES4,
                                KEY_RES5X,
                                KEY_RES5,
                                KEY_RES6X,
                                KEY_RES6,
                                KEY_RES7X,
                                KEY_RES7,
                                KEY_RES8X,
                                KEY_RES8,
                                KEY_RES9X,
                                KEY_RES9,
                                KEY_RES10X,
                                KEY_RES10,
                                KEY_OUTCOUNT,
                                KEY_WEIGHT,
                                KEY_SPOILS,
                                KEY_YOU,
                                KEY_DATE}, KEY_IDFILA + "=" + fila, null,
                        null, null, null, null);
        // Positions the cursor on the matched row so callers can read values at once; when no row
        // matches, the cursor is empty and there is no current row to read.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        // The caller owns the returned cursor and is responsible for closing it.
        return mCursor;
    }

    //---actualiza un dato---
    public boolean actualizarDato(long fila, String lvl, String cat1, String cat2, String cat3 ,String item, String itemlang,
                                   String observation, String exp, String drawable, String other1, String require,
                                   String need4craft, String collaborator, String res1x, String res1, String res2x,
                                   String res2, String res3x, String res3, String res4x, String res4, String res5x,
                                   String res5, String res6x, String res6, String res7x, String res7, String res8x,
                                   String res8, String res9x, String res9, String res10x, String res10, String outcount,
                                   String weight, String spoils, String you, String date)
    {
        // _id is left out of the values, so the row keeps its key and only its 38 text columns are
        // overwritten.
        ContentValues args = new ContentValues();
        /*KEY_IDFILA: este registro se relaciona automaticante con la base de datos*/
        args.put(KEY_LVL, lvl);
        args.put(KEY_CAT1, cat1);
        args.put(KEY_CAT2, cat2);
        args.put(KEY_CAT3, cat3);
        args.put(KEY_ITEM, item);
        args.put(KEY_ITEM_LANG, itemlang);
        args.put(KEY_OBSERVATION, observation);
        args.put(KEY_EXP, exp);
        args.put(KEY_DRAWABLE, drawable);
        args.put(KEY_OTHER1, other1);
        args.put(KEY_REQUIRE, require);
        args.put(KEY_NEED4CRAFT, need4craft);
        args.put(KEY_COLLABORATOR, collaborator);
        args.put(KEY_RES1X, res1x);
        args.put(KEY_RES1, res1);
        args.put(KEY_RES2X, res2x);
        args.put(KEY_RES2, res2);
        args.put(KEY_RES3X, res3x);
        args.put(KEY_RES3, res3);
        args.put(KEY_RES4X, res4x);
        args.put(KEY_RES4, res4);
        args.put(KEY_RES5X, res5x);
        args.put(KEY_RES5, res5);
        args.put(KEY_RES6X, res6x);
        args.put(KEY_RES6, res6);
        args.put(KEY_RES7X, res7x);
        args.put(KEY_RES7, res7);
        args.put(KEY_RES8X, res8x);
        args.put(KEY_RES8, res8);
        args.put(KEY_RES9X, res9x);
        args.put(KEY_RES9, res9);
        args.put(KEY_RES10X, res10x);
        args.put(KEY_RES10, res10);
        args.put(KEY_OUTCOUNT, outcount);
        args.put(KEY_WEIGHT, weight);
        args.put(KEY_SPOILS, spoils);
        args.put(KEY_YOU, you);
        args.put(KEY_DATE, date);

        // The update touches the row with _id equal to fila; true means at least one row changed,
        // and false means no row had that id.
        return db.update(TABLA_BASEDATOS, args,
                KEY_IDFILA + "=" + fila, null) > 0;
    }
}
