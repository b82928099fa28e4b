/*
 * Lists one row per distinct cat01 value found in the AdapterDB data and opens CategoryActivity02
 * for the row that is tapped. onCreate sets the layout, attaches the click listener and then
 * creates db. It then builds the rows through getItems and hands them to a ListAdapterCat.
 * getItems walks every row and keeps only the first row seen for each cat01, so the list follows
 * the cursor's order. On a tap, the adapter's item id goes to catSelected, which opens its own
 * AdapterDB to read that row's cat01 and passes it as the "catselect01" extra. Long presses go
 * through the inherited setOnLongClickListenerItems, and the menu's action_change entry opens
 * CategoryActivity01C.
 */
package com.garrozo.wikifanarkguide.java.version2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.category.CategoryActivity02;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity01C;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelperItemsRL;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class NewItemsInfoActivity extends DialogHelperItemsRL {

    // Column positions in the rows returned by AdapterDB
    private static final int COL_ID = 0;
    /**
     * Column indices must match the column order of the cursors that obtenerTodosLosDatos and
     * obtenerDato return; index 7 is not read here.
     */
    private static final int COL_LVL = 1;
    private static final int COL_CAT01 = 2;
    private static final int COL_CAT02 = 3;
    private static final int COL_CAT03 = 4;
    private static final int COL_ITEM = 5;
    private static final int COL_ITEM_LANG = 6;
    private static final int COL_OBSER = 8;
    private static final int COL_DWBLE = 9;

    protected ListView lv;
    protected ListAdapterCat adapter;
    protected AdapterDB db;
    /**
     * Rebuilt from scratch on each getItems call; items_cat01 is the set of cat01 values already
     * turned into a row.
     */
    private ArrayList<String> provList, items_cat01, items_cat02, items_cat03, provReList;
    private String level;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ShaPref pref = new ShaPref();

            // Any exception while reading the preference is swallowed, leaving the orientation
            // declared for the activity.
            if (pref.isScreenLocked(getApplicationContext())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        } catch (Exception e){}
        setContentView(R.layout.activity_category);
        lv = (ListView)findViewById(R.id.items_listview);
        setTitle("NEW ITEMS");
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View arg1, int position,
                                    long id) {

                // Only logs; the text after "Mod Mia:" is a literal string, so provList is never
                // read here.
                Log.i("REELEGIDO", "pos: "+position+"\nPOS ADAP: "+lv.getAdapter().getItemId(position)+"\n OTRO: " +
                        "\nMod Mia: // + provList.get(position)");

                Intent intent = new Intent(NewItemsInfoActivity.this, CategoryActivity02.class);
                // The adapter's item id for the tapped position is treated as a database row id
                // and resolved to its cat01 value.
                intent.putExtra("catselect01", catSelected(lv.getAdapter().getItemId(position)));
                startActivity(intent);
            }
        });

        // Must be assigned before getItems runs, because getItems opens this field's database.
        db = new AdapterDB(this);

        ArrayList<List> listCat = getItems();
        ListAdapterCat adapterCat = new ListAdapterCat(this, listCat);
        lv.setAdapter(adapterCat);

        // Long-press handling comes from DialogHelperItemsRL and is attached after the adapter is
        // set.
        setOnLongClickListenerItems(lv);
    }

    private ArrayList<List> getItems(){
        provList = new ArrayList<>();
        items_cat01 = new ArrayList<>();
        items_cat02 = new ArrayList<>();
        items_cat03 = new ArrayList<>();
        ArrayList<List> datosNew = new ArrayList<>();

        String provId;
        String provLevel;
        String provCat01;
        String provCat02;
        String provCat03;
        String provItem;
        String provItemLang = "";
        String provObservation;
        String provDrawable;

        // The database is opened here and closed together with the cursor at the end; an empty
        // cursor skips the loop and returns an empty list.
        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos();

        //RECORREMOS TODA LA TABLA CON UN WHILE
        if(cursor.moveToFirst()) {
            do {
                //RECOGEMOS LOS ELEMENTOS UNO A UNO POR LA POSICION DE COLUMNA ASIGNADA EN LA FUNCION OBTENERTODOSLOSDATOS
                provCat01 = cursor.getString(COL_CAT01);

                provCat02 = cursor.getString(COL_CAT02);
                provCat03 = cursor.getString(COL_CAT03);

                // Deduplicates by exact, case-sensitive equality. For example, cat01 values
                // "Tools", "Tools", "Armor" give two rows, carrying the ids of the first "Tools"
                // row and of "Armor".
                if (!items_cat01.contains(provCat01)){

                    items_cat01.add(provCat01);

                    provId = cursor.getString(COL_ID);
                    // Parsing sits outside the try below, so a non-numeric id throws out of
                    // getItems instead of skipping the row.
                    long provIdNum = Long.parseLong(provId);
                    provLevel = cursor.getString(COL_LVL);
                    provItem = cursor.getString(COL_ITEM);
                    provItemLang = cursor.getString(COL_ITEM_LANG);
                    provObservation = cursor.getString(COL_OBSER);

                    // Both branches set an empty string, so the row never shows an item-language
                    // text.
                    if (provItemLang.equalsIgnoreCase("")){
                        provItemLang = "";
                    } else {
                        provItemLang = "";
                    }

                    // Only an empty drawable column yields exactly "drawable/", which is then
                    // replaced by the ic_no_image fallback.
                    provDrawable = "drawable/"+cursor.getString(COL_DWBLE);

                    if (provDrawable.equalsIgnoreCase("drawable/")){
                        provDrawable = "drawable/ic_no_image";
                    }
                    try {
                        // The row keeps the first-seen record's id and shows cat01 as its name,
                        // with empty second and third texts.
                        datosNew.add(new List(provIdNum,
                                provCat01,
                                "",
                                "",
                                "" + provDrawable,
                                "true"));
                    } catch (Exception ex){

                    }
                }
            } while(cursor.moveToNext()); //hará el bucle mientras encuentre un siguiente registro en el cursor
        }
        //CERRAMOS LA BASE DE DATOS Y EL CURSOR
        db.cerrar(cursor);
        return datosNew;
    }

    /**
     * Opens a separate AdapterDB instead of using the field, reads cat01 from the cursor returned
     * for the id, and closes it before returning.
     */
    private String catSelected(long identificador){
        String catSel = "";

        AdapterDB db;
        db = new AdapterDB(this);
        db.abrir();

        Cursor cursor = db.obtenerDato(identificador);

        catSel = cursor.getString(COL_CAT01);
        db.cerrar(cursor);
    return catSel;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_custom_db, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Only action_change is handled here; other menu ids fall through to the default handling.
        if (id == R.id.action_change) {
            Intent intent = new Intent(this, CategoryActivity01C.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
