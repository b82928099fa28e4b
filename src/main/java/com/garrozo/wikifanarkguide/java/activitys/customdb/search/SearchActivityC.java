/*
 * Shows the rows of the custom database as a list and narrows it on demand to rows whose name or
 * column-6 text contains the typed query. onCreate wires the views and fills the list through
 * getItems(). The button rebuilds the list through getItemsSearched(), and a tap opens
 * ItemProfileActivityC with the tapped row's adapter id. Both loaders open the database and walk
 * one full cursor, skipping rows whose column-5 name was already kept. They map the remaining
 * columns to display strings and close the cursor and database before returning. Each load
 * replaces provList with the names it kept, in cursor order.
 */
package com.garrozo.wikifanarkguide.java.activitys.customdb.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.customdb.ItemProfileActivityC;
import com.garrozo.wikifanarkguide.java.database.AdapterDBCustom;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCatC;

import java.util.ArrayList;

public class SearchActivityC extends AppCompatActivity {

    protected ListAdapterCatC adapter;
    protected AdapterDBCustom db;


    protected ListView lv;
    protected EditText et;
    protected Button btn;

    /**
     * Names (column 5) turned into list rows by the latest load; each loader rebuilds it and item
     * taps read it.
     */
    private ArrayList<String> provList;
    private ArrayList<String> provReList;

    private String level;

    protected  void onCreate(Bundle SavedInstanceStated){
        super.onCreate(SavedInstanceStated);

        // Reads the screen-lock preference; any exception here is swallowed, so the activity still
        // opens with its default orientation.
        try {
            ShaPref shaPref = new ShaPref();
            boolean lockPantalla = shaPref.isScreenLocked(getApplicationContext());
            if (lockPantalla) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        } catch (Exception r) {

        }


        setContentView(R.layout.activity_search);
        setTitle("CUSTOM DB SEARCH");

        level = getIntent().getStringExtra("level");


        lv = (ListView) findViewById(R.id.items_listview);
        et = findViewById(R.id.items_search_et);
        btn = findViewById(R.id.items_search_btn);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int posicion, long id) {
                // provList is read at the tapped position; the name is only used in the log line
                // below.
                String mod = provList.get(posicion);

                Log.i("REELEGIDO", "pos: " + posicion + "\n" +
                        "POS ADAP: " + lv.getAdapter().getItemId(posicion) +
                        "\n OTRO: \n" +
                        "Mod Mia: " + mod);

                Intent intent = new Intent(SearchActivityC.this, ItemProfileActivityC.class);
                // The profile screen receives the adapter's item id for this position, as a
                // string, under the "itemselect" key.
                intent.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(posicion)));
                startActivity(intent);

            }
        });


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each press runs a fresh full scan; an empty query matches every row, since every
                // string contains "".
                ArrayList<List> changed = getItemsSearched(et.getText().toString());
                adapter = new ListAdapterCatC(SearchActivityC.this, changed);
                lv.setAdapter(adapter);

            }
        });


          // The database helper must exist before getItems() runs, because that loader opens it at
          // once.
          db = new AdapterDBCustom(this);

        ArrayList<List> listItems = getItems();

        adapter = new ListAdapterCatC(this, listItems);
        lv.setAdapter(adapter);

    }



    /**
     * Builds the unfiltered list. For each row, a label (start) and a description are derived from
     * the level (column 1), column 6 and the points (column 8), with the category (column 2) and
     * item id (column 10) as fallbacks. Rows whose start is still "-1" at the end are left out,
     * unlike getItemsSearched(), which keeps them as bare rows.
     */
    private ArrayList<List> getItems() {
        provList = new ArrayList<String>();
        ArrayList<List> items = new ArrayList<List>();
        db.abrir();
        Cursor c = db.obtenerTodosLosDatos();

        List prov;

        if (c.moveToFirst()) {
            do {


                String start, description, image, cat;

                // Only the first row with a given name is kept; later rows with the same name are
                // skipped before any other column is read.
                if (provList.contains(c.getString(5))) {
                    // name already listed, skip duplicates

                } else {


                    String itemLevel = c.getString(1);
                    String itemlang = c.getString(6);
                    String points = c.getString(8);
                    String drawable = c.getString(9);


                    provList.add(c.getString(5));


                    Long id = c.getLong(0);
                    String name = c.getString(5);
                    start = itemLevel;

                    description = itemlang;

                    String itemId = c.getString(10);

                    String cat1 = c.getString(2);

                    // When column 6 is empty and column 8 is not, a level row is shown as points.
                    // For example, itemLevel "5", points "120" and itemId "42" give start
                    // "Level: 5" and description "<necessary points text> 120\nITEM ID: 42".
                    // itemLevel "0" is excluded, so it gets the CAT label below.
                    if (itemlang.equalsIgnoreCase("") && !points.equalsIgnoreCase("") && !itemLevel.equalsIgnoreCase("-1") && !itemLevel.equalsIgnoreCase("0")) {
                        description = getResources().getString(R.string.item_profile_necesary_points) + " " + points + "\nITEM ID: " + itemId;
                        start = "Level: " + itemLevel;
                    } else if (itemlang.equalsIgnoreCase("") && !points.equalsIgnoreCase("") && itemLevel.equalsIgnoreCase("-1")) {
                        description = points + "\nITEM ID: " + itemId;
                        start = "";
                    }

                    // Reached with start still holding the raw level unless a points branch
                    // rewrote it, so a level "0" row whose column 2 holds "X" gets the label "CAT:
                    // X".
                    if (start.equalsIgnoreCase("0")) {
                        start = "CAT: " + cat1;
                    }


                    // A row with neither column-6 text nor a points rewrite still shows its id,
                    // for example "ITEM ID: 42".
                    if (description.equalsIgnoreCase("")) {
                        description = "ITEM ID: " + itemId;
                    }

                    // Column 9 names a drawable resource; an empty value gives just "drawable/",
                    // which is swapped for the placeholder image.
                    image = "drawable/" + drawable;
                    if (image.equalsIgnoreCase("drawable/")) {
                        image = "drawable/ic_no_image";
                    }

                    cat = "";

                    try {

                        // A level of "-1" is still here only when the second points branch did not
                        // apply, that is, when column 6 is non-empty or the points are empty; such
                        // rows are not listed.
                        if (!start.equalsIgnoreCase("-1")) {

                            prov = new List(id, name, start, description, image, cat);
                            items.add(prov);
                        }

                    } catch (Exception er) {

                        //Nada

                    }

                }
            }


            while (c.moveToNext());
        }
        // Closing here pairs with abrir() above, so each load opens and closes the database once.
        c.close();
        db.cerrar();

        return items;
    }


    /**
     * Applies the same column mapping as getItems(), limited to rows whose column-5 or column-6
     * text contains the query. Both sides are lowercased, so "Sword" matches "long sword". Points
     * descriptions here carry no item id, and rows whose level stays "-1" are kept with empty
     * texts and "true" as the last List argument.
     */
    private ArrayList<List> getItemsSearched(String con) {
        provList = new ArrayList<String>();

        ArrayList<List> items = new ArrayList<List>();
        db.abrir();
        Cursor c = db.obtenerTodosLosDatos();

        List prov;


        con = con.toLowerCase();




        if (c.moveToFirst()) {







            do {

                String start, description, image, cat, name;


                String nameLc = c.getString(5);
                nameLc = nameLc.toLowerCase();
                String itemlangLc = c.getString(6);
                itemlangLc = itemlangLc.toLowerCase();

                // A name joins provList only after it matches, so an earlier non-matching row
                // never hides a later matching row with the same name.
                if (((nameLc.contains(con) || itemlangLc.contains(con)) && !provList.contains(c.getString(5)))) {

                    provList.add(c.getString(5));

                    Long id = c.getLong(0);
                    name = c.getString(5);
                    start = c.getString(1);

                    description = c.getString(6);

                    String itemLevel = c.getString(1);
                    String itemlang = c.getString(6);
                    String itemId = c.getString(10);
                    String drawable = c.getString(9);
                    String points = c.getString(8);

                    String cat1 = c.getString(2);

                    // As in getItems(), itemLevel "0" is excluded here, so it falls through to the
                    // "CAT:" label. The description carries no item id.
                    if (itemlang.equalsIgnoreCase("") && !points.equalsIgnoreCase("") && !itemLevel.equalsIgnoreCase("-1")&& !itemLevel.equalsIgnoreCase("0")) {
                        description = getResources().getString(R.string.item_profile_necesary_points) + " " + points;

                        start = "Level: " + itemLevel;
                    } else if (itemlang.equalsIgnoreCase("") && !points.equalsIgnoreCase("") && itemLevel.equalsIgnoreCase("-1")) {
                        description = points;
                        start = "";
                    }

                    if (start.equalsIgnoreCase("0")) {
                        start = "CAT: " + cat1;
                    }


                    if (description.equalsIgnoreCase("")) {
                        description = "ITEM ID: " + itemId;
                    }

                    image = "drawable/" + drawable;
                    if (image.equalsIgnoreCase("drawable/")) {
                        image = "drawable/ic_no_image";
                    }



                    cat = "";

                    try {

                        if (!start.equalsIgnoreCase("-1")) {

                            prov = new List(id, name, start, description, image, cat);

                            items.add(prov);
                        } else {
                            // Level "-1" rows that the points branch did not rewrite are listed by
                            // name and image only.
                            prov = new List(id, name, "", "", image, "true");
                            items.add(prov);
                        }



                    } catch (Exception er) {

                        //Nada

                    }



                }

            }
            while (c.moveToNext());
        }
        c.close();
        db.cerrar();

        return items;
    }




    /**
     * Inflates the search menu and connects its SearchView to this activity's searchable
     * configuration from SearchManager, so submitted queries travel as platform search intents.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchManager searchManager =
        (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSearchableInfo(
        searchManager.getSearchableInfo(getComponentName()));
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
        // Returning true marks the search item as handled; every other item falls through to the
        // default handling.
        return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
