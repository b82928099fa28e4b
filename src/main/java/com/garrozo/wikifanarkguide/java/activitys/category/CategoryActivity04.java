/*
 * Lists the items under a chosen first, second and third category, with one entry per distinct
 * value of column 5, and opens the profile screen for any tapped entry. onCreate reads the three
 * names from the intent, creates db, builds the list through getItems, and installs a tap
 * listener. Because catSelected03 returns an empty string, every tap starts ItemProfileActivity
 * with the tapped row's adapter id. No deeper category screen is reached from here.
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

public class CategoryActivity04 extends DialogHelperItemsRL {


    protected TextView tv;
    protected ListView lv;

    protected AdapterDB db;
    protected ListAdapterCat adapter;

    private ArrayList<String> items_cat01;
    private ArrayList<String> items_cat02;
    private ArrayList<String> items_cat03;
    /**
     * Records the column-5 values already listed, so getItems keeps only the first matching row
     * for each value.
     */
    private ArrayList<String> items_cat04;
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
        // Any failure reading the screen-lock preference is ignored, so setContentView still runs.
        try {
            boolean isLocked = new ShaPref().isScreenLocked(getApplicationContext());
            if (isLocked)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }catch (Exception e){}
        setContentView(R.layout.activity_category);
        Intent intent = getIntent();
        cat_selected01 = intent.getStringExtra("catselect01");
        cat_selected02 = intent.getStringExtra("catselect02");
        // The third name comes from CategoryActivity03; it extends the title and is the extra
        // filter in getItems.
        cat_selected03 = intent.getStringExtra("catselect03");



        /** COGEMOS ELEMENTOS **/
        lv = (ListView) findViewById(R.id.items_listview);


        /** METEMOS PARAMETROS AL TITULO **/
        setTitle( cat_selected01 + " / " + cat_selected02 + " / " + cat_selected03);




        /** PROGRAMAMOS LOS OnItemClick **/
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                Log.i("REELEGIDO", "pos: " + position + "\nPOS ADAP: " + lv.getAdapter().getItemId(position) + "\n OTRO: " + "\nMod Mia: // + provList.get(position)");
                // catSelected03 still queries the row, but its empty result means the branch below
                // is taken on every tap.
                String cat_gen = catSelected03(lv.getAdapter().getItemId(position));
                if (cat_gen.equalsIgnoreCase("")) {
                    /** start Detail activity **/
                    Intent newActivity = null;
                    newActivity = new Intent(CategoryActivity04.this, ItemProfileActivity.class);
                    // The row id is passed as a string under "itemselect", the same key
                    // CategoryActivity03 uses.
                    newActivity.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(position)));
                    startActivity(newActivity);
                }
            }
        });

        // Has to exist before getItems, which opens and reads through it.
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

    /** Lista de items de la categoria seleccionada **/
    private ArrayList<List> getItems(){
        provList = new ArrayList<>();
        items_cat01 = new ArrayList<>();
        items_cat02 = new ArrayList<>();
        items_cat03 = new ArrayList<>();
        items_cat04 = new ArrayList<>();
        ArrayList<List> listItems = new ArrayList<>();

        db.abrir();
        // Every row is read and then filtered in memory on all three category columns, ignoring
        // case.
        Cursor cursor = db.obtenerTodosLosDatos();

        if (cursor.moveToFirst())
            do {
                String category = cursor.getString(2);
                String category2 = cursor.getString(3);
                String category3 = cursor.getString(4);
                String category4 = cursor.getString(5);
                if ((category.equalsIgnoreCase(this.cat_selected01)) && (category2.equalsIgnoreCase(this.cat_selected02)) && (category3.equalsIgnoreCase(this.cat_selected03))) {

                    // Example: three matching rows whose column 5 holds "Saddle", "Saddle" and
                    // "Hide" yield two entries; the second "Saddle" row's id, image and level
                    // never appear.
                    if (!items_cat04.contains(category4)) {
                        items_cat04.add(category4);


                        Long id = Long.parseLong(cursor.getString(0));
                        String p_level = cursor.getString(1);
                        String temperament = cursor.getString(6);
                        String engram_saddle = cursor.getString(8);
                        temperament.equalsIgnoreCase("");
                        String aux = "";
                        String image = "drawable/" + cursor.getString(9);
                        // An empty image column becomes the placeholder drawable ic_no_image.
                        if (image.equalsIgnoreCase("drawable/")) image = "drawable/ic_no_image";
                        String id_item = cursor.getString(10);


                        /** Preparando descripcion del Item **/
                        if (p_level.equalsIgnoreCase("-1")) {
                            // Each "/" in temperament starts a new indented line, so
                            // "Docile/Passive" is shown under "Info:\n\t- " as "Docile" then
                            // "\n\t-Passive".
                            aux = temperament.replaceAll("/","\n\t-");
                            try {
                                if (engram_saddle.equalsIgnoreCase("")) {
                                    listItems.add(new List(id, category4, "Info:\n\t- " + aux, "Saddle: No", image, ""));
                                } else {
                                    listItems.add(new List(id, category4, "Info:\n\t- " + aux, "Saddle: " + engram_saddle, image, ""));
                                }
                            } catch (Exception e) {
                            }
                        } else if (p_level.equalsIgnoreCase("0")) {
                            try {
                                listItems.add(new List(id, category4, "Cat: " + category, "ID: " + id_item, image, ""));
                            } catch (Exception e) {
                            }
                        } else {
                            try {
                                listItems.add(new List(id,category4,"P. Level: "+p_level,"Engram Points: "+engram_saddle+"\nID: "+id_item,image,""));
                            } catch (Exception e) {
                            }

                        }


                        }

                    }

            } while (cursor.moveToNext());


        // The cursor is passed to cerrar together with the connection for release.
        db.cerrar(cursor);

        return listItems;
    }

    /** Lee la categoria 3 del item; siempre devuelve "" **/
    private String catSelected03(long val_to_comp) {
        String category3 = null;

        AdapterDB db1 = new AdapterDB(this);
        db1.abrir();
        Cursor cursor = db1.obtenerDato(val_to_comp);
        // This value only reaches the log line below; the method's result does not depend on it.
        category3 = cursor.getString(4);
        db1.cerrar(cursor);
        Log.i("CAT03", "ID: " + String.valueOf(val_to_comp) + "CAT: " + category3);


        return "";

    }

}
