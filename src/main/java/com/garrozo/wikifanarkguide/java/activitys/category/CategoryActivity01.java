/*
 * Lists the distinct first-level categories and opens CategoryActivity02 for the one tapped.
 * getItems walks the rows returned for "cat1" and keeps the first row seen for each name in column
 * 2. That row supplies the entry's id and image. On a tap, catSelected turns the adapter's item id
 * back into the category name by reading column 2 of that row. Long presses are wired through
 * setOnLongClickListenerItems from the parent class, and the options menu switches to
 * CategoryActivity01C.
 */
package com.garrozo.wikifanarkguide.java.activitys.category;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity01C;
import com.garrozo.wikifanarkguide.java.ads.newADS;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelperItemsRL;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class CategoryActivity01 extends DialogHelperItemsRL {
    protected AdapterDB db;
    protected ListView lv;
    protected ListAdapterCat adapter;
    private ArrayList<String> provList;
    private String level;



    private ArrayList<String> items_cat01;
    private ArrayList<String> items_cat02;
    private ArrayList<String> items_cat03;
    private ArrayList<String> provReList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            //Leer preferencia
            boolean locked=new ShaPref().isScreenLocked(getApplicationContext());
            //Si la bloqueo = liberar la rotación
            if(locked)
            {
                // With the preference set, the screen may follow device rotation; an exception
                // while reading it leaves the orientation as is.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

        }catch (Exception ex)
        {
        }
        setContentView(R.layout.activity_category);

        lv = findViewById(R.id.items_listview);
        setTitle("CATEGORY01");

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i("REELEGIDO","pos: "+i+"\nPOS ADAP: "+lv.getAdapter().getItemId(i)+"\n OTRO: \nMod Mia: // + provList.get(position)");
                //Intent con categraory 2 e instanciarlas

                Intent intent = new Intent(CategoryActivity01.this,
                                CategoryActivity02.class);


                // Passes the category name, not the row id, so the next screen can filter rows by
                // it.
                intent.putExtra("catselect01",catSelected(lv.getAdapter().getItemId(i)));


                startActivity(intent);
            }
        });

        db = new AdapterDB(this);
        ArrayList<List> list = getItems();
        ListAdapterCat adap = new ListAdapterCat(this, list);
        lv.setAdapter(adap);
        setOnLongClickListenerItems(lv);
        new newADS().loadADS(this);
    }


    /**
     * The tracking lists are recreated on each call, so duplicates are judged only within one
     * pass.
     */
    private ArrayList<List> getItems() {

        provList = new ArrayList<String>();
        items_cat01 = new ArrayList<String>();
        items_cat02 = new ArrayList<String>();
        items_cat03 = new ArrayList<String>();



        Long id;


        ArrayList<List> dataList = new ArrayList<>();

        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos("cat1");

        if (cursor.moveToFirst()) {
            do {
                String cat01n = cursor.getString(2);
                String cat01id = cursor.getString(3);
                String temp  = cursor.getString(4);







                // ArrayList.contains compares with equals, so names differing only in case become
                // separate entries. Example: rows in "Tools", "Tools", "Armor" yield two entries,
                // carrying the ids of the first Tools row and of the Armor row.
                if(!items_cat01.contains(cat01n))
                {
                    items_cat01.add(cat01n);


                    id = Long.parseLong(cursor.getString(0));
                    String wiki_url = cursor.getString(1);
                    String item = cursor.getString(5);
                    String itemlang = cursor.getString(6);
                    String obs = cursor.getString(8);
                    String dra = "drawable/" + cursor.getString(9);
                    // A row with an empty image column falls back to the ic_no_image drawable.
                    if (dra.equalsIgnoreCase("drawable/")) {
                        dra = "drawable/ic_no_image";
                    }

                    try {
                        // Category entries pass "true" as the last argument, while item entries in
                        // CategoryActivity02 pass an empty string.
                        dataList.add(new List(id, cat01n,"","",dra,"true"));
                    } catch (Exception ex) { }





                }//fin if


            } while (cursor.moveToNext());
        }//fin if

        cursor.close();
        db.cerrar(cursor);

        return dataList;
    }


    /**
     * Opens its own AdapterDB and reads column 2 of the row with the given id. Each entry was
     * built with the id of a row from its own category, so this yields the tapped category's name.
     */
    private String catSelected(long posAdap)
    {
        AdapterDB db = new AdapterDB(this);
        db.abrir();
        Cursor cur = db.obtenerDato(posAdap);
        String catSelect = cur.getString(2);
        db.cerrar(cur);
        return catSelect;
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inf = getMenuInflater();

        inf.inflate( R.menu.menu_custom_db, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Only action_change is handled here; every other item goes to the superclass.
        if(id==R.id.action_change)
        {
            startActivity(new Intent(this, CategoryActivity01C.class));

            return true;
        }
        return super.onOptionsItemSelected(item);
    }






}
