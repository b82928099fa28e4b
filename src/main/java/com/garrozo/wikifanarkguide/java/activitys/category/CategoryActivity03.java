/*
 * Shows the rows under a chosen first and second category as one list. The list mixes third-level
 * subcategories with standalone items, and each tap is routed by looking the tapped row up again
 * in the database. onCreate takes both category names from the launching intent, builds the list
 * through getItems (which needs db to exist first), and installs a tap listener that calls
 * catSelected03. A non-empty third category opens CategoryActivity04 with all three names. An
 * empty one opens ItemProfileActivity for that row.
 */
package com.garrozo.wikifanarkguide.java.activitys.category;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.ads.newADS;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelperItemsRL;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class CategoryActivity03 extends DialogHelperItemsRL {


    protected TextView tv;
    protected ListView lv;

    protected AdapterDB db;
    protected ListAdapterCat adapter;

    private ArrayList<String> items_cat01;
    private ArrayList<String> items_cat02;
    /**
     * Holds the third-category names that getItems has already added, so each subcategory appears
     * only once in the list.
     */
    private ArrayList<String> items_cat03;
    private ArrayList<String> provReList;
    private String cat_selected01;
    private String cat_selected02;
    private String cat_selected03;
    private ArrayList<String> provList;

    /*********************************************************
     **
     ** PPAL METHODS
     **
     *********************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen-lock preference is read in a try block; any exception is swallowed, so the
        // layout below still loads.
        try {
            boolean isLocked = new ShaPref().isScreenLocked(getApplicationContext());
            if (isLocked)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }catch (Exception e){}
        setContentView(R.layout.activity_category);
        Intent intent = getIntent();
        // Both names act as filters in getItems and are forwarded unchanged to CategoryActivity04;
        // a missing extra is null and then matches no row, leaving the list empty.
        cat_selected01 = intent.getStringExtra("catselect01");
        cat_selected02 = intent.getStringExtra("catselect02");



        /** COGEMOS ELEMENTOS **/
        lv = (ListView) findViewById(R.id.items_listview);


        /** METEMOS PARAMETROS AL TITULO **/
        setTitle( cat_selected01 + " / " + cat_selected02);



        /** PROGRAMAMOS LOS OnItemClick **/
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                Log.i("REELEGIDO", "pos: " + position + "\nPOS ADAP: " + lv.getAdapter().getItemId(position) + "\n OTRO: " + "\nMod Mia: // + provList.get(position)");
                // The adapter's id for the tapped position, not the position itself, is the
                // database key passed to catSelected03 and later to ItemProfileActivity.
                String cat_gen = catSelected03(lv.getAdapter().getItemId(position));
                if (cat_gen.equalsIgnoreCase("")) {
                    /** start Detail activity **/
                    Intent newActivity = null;
                    newActivity = new Intent(CategoryActivity03.this, ItemProfileActivity.class);
                    // The row id travels as a string under the "itemselect" key.
                    newActivity.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(position)));
                    startActivity(newActivity);
                } else {
                    // All three names are forwarded so the next screen can filter on the third
                    // category as well.
                    Intent newActivity = new Intent(CategoryActivity03.this, CategoryActivity04.class);
                    newActivity.putExtra("catselect01", cat_selected01);
                    newActivity.putExtra("catselect02", cat_selected02);
                    newActivity.putExtra("catselect03", cat_gen);
                    startActivity(newActivity);

                }
            }
        });

        // Must be created before getItems runs below, since getItems opens and reads through this
        // field; the tap listener opens its own AdapterDB instead.
        db = new AdapterDB(this);



        /** INICIAMOS LISTVIEW **/
        ArrayList<List> itemlist = getItems();
        ListAdapterCat catAdapter = new ListAdapterCat(this,itemlist);
        lv.setAdapter(catAdapter);

        /** PROGRAMAMOS EL LONG CLICK DE ITEMS **/
        setOnLongClickListenerItems(lv);

        /** INICIAMOS ADS **/
        new newADS().loadADS(this);

    }

/*********************************************************
 **
 ** GET METHODS
 **
 *********************************************************/

    /** Lista de subcategorias e items de la categoria seleccionada **/
    private ArrayList<List> getItems(){
        provList = new ArrayList<>();
        items_cat01 = new ArrayList<>();
        items_cat02 = new ArrayList<>();
        items_cat03 = new ArrayList<>();
        ArrayList<List> listItems = new ArrayList<>();

        db.abrir();
        // All rows of "cat3" are read and filtered here in memory, ignoring case; the columns used
        // are 0 id, 1 p_level, 2 to 4 the category levels, 5 name, 6 temperament, 8 engram or
        // saddle value, 9 image name and 10 item id.
        Cursor cursor = db.obtenerTodosLosDatos("cat3");
        if (cursor.moveToFirst())
            do {
                Long id = Long.parseLong(cursor.getString(0));
                String p_level = cursor.getString(1);
                String category = cursor.getString(2);
                String category2 = cursor.getString(3);
                String category3 = cursor.getString(4);
                String name = cursor.getString(5);
                String temperament = cursor.getString(6);
                String engram_saddle = cursor.getString(8);
                String image = "drawable/" + cursor.getString(9);
                // An empty image column falls back to the placeholder drawable ic_no_image.
                if (image.equalsIgnoreCase("drawable/")) image = "drawable/ic_no_image";
                String id_item = cursor.getString(10);



                if ((category.equalsIgnoreCase(this.cat_selected01)) && (category2.equalsIgnoreCase(this.cat_selected02))) {

                    // Only non-empty third categories are ever recorded, so the else branch
                    // accepts every row whose third category is empty. Example: matching rows with
                    // third categories "A", "A" and "" give one "A" subcategory entry (flag
                    // "true", blank subtitles, image of the first "A" row) plus one item entry.
                    if ((!items_cat03.contains(category3)) && (!category3.equalsIgnoreCase(""))) {
                        items_cat03.add(category3);
                        try {
                            listItems.add(new List(id, category3, "", "", image, "true"));
                        } catch (Exception e) {
                        }
                    } else if ((!items_cat03.contains(category3)) && (category3.equalsIgnoreCase(""))) {


                        /** Preparando descripcion del Item **/
                        if (p_level.equalsIgnoreCase("-1")) {
                            try {
                                if (engram_saddle.equalsIgnoreCase(""))
                                    listItems.add(new List(id, name, "Temperament: " + temperament, "No Saddle", image, ""));
                                else
                                    listItems.add(new List(id, name, "Temperament: " + temperament, "Saddle: " + engram_saddle, image, ""));

                            } catch (Exception e) {
                            }
                        } else if (p_level.equalsIgnoreCase("0")) {
                            try {
                                listItems.add(new List(id, name, "Cat: " + category, "ID: " + id_item, image, ""));
                            } catch (Exception e) {
                            }
                        } else {
                            try {
                                listItems.add(new List(id, name, "P. Level: " + p_level, "Engram Points: " + engram_saddle + "\nID: " + id_item, image, ""));
                            } catch (Exception e) {
                            }

                        }
                    }


                }


            } while (cursor.moveToNext());


        cursor.close();
        // The cursor is closed first and then still handed to cerrar along with the connection.
        db.cerrar(cursor);



        return listItems;
    }

    /** Devuelve la categoria 3 del item con ese id **/
    private String catSelected03(long val_to_comp) {
        String category3 = null;

        AdapterDB db1 = new AdapterDB(this);
        db1.abrir();
        Cursor cursor = db1.obtenerDato(val_to_comp);
        // Reads column 4 at whatever position obtenerDato leaves the cursor; the tap listener
        // treats an empty result as a plain item.
        category3 = cursor.getString(4);
        cursor.close();
        db1.cerrar(cursor);
        Log.i("CAT03", "ID: " + String.valueOf(val_to_comp) + "CAT: " + category3);


        return category3;
    }

}
