/*
 * Receives a query through a platform ACTION_SEARCH intent and lists the custom-database rows
 * whose column-5 name or column-6 text contains it. handleIntent() runs from onCreate and again
 * from onNewIntent when a later search reaches this activity, and each run rebuilds the list
 * through getItemsSearched(). That loader scans the whole table, keeps the first matching row per
 * name in provList, maps columns to display texts, and then closes the cursor and database.
 * Tapping a row opens ItemProfileActivityC with the adapter's id for that position.
 */
package com.garrozo.wikifanarkguide.java.activitys.customdb.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.customdb.ItemProfileActivityC;
import com.garrozo.wikifanarkguide.java.database.AdapterDBCustom;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCatC;

import java.util.ArrayList;

public class SearchResultActivityC extends AppCompatActivity {

    protected ListAdapterCatC adapter;
    protected AdapterDBCustom db;


    private ListView lv;
    /**
     * Names kept by the latest search, in list order; it stays null until a search intent has been
     * handled.
     */
    private ArrayList<String> provList;
    private ArrayList<String> provReList;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        lv = (ListView) findViewById(R.id.items_listview);


        // Created before handleIntent(), which opens the database when the intent is a search.
        db = new AdapterDBCustom(this);


        handleIntent(getIntent());


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int posicion, long id) {

                String mod = provList.get(posicion);

                Log.i("REELEGIDO", "pos: " + posicion + "\n" +
                        "POS ADAP: " + lv.getAdapter().getItemId(posicion) +
                        "\n OTRO: \n" +
                        "Mod Mia: " + mod);

                Intent intent = new Intent(SearchResultActivityC.this, ItemProfileActivityC.class);
                intent.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(posicion)));
                startActivity(intent);

            }
        });


    }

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


    @Override
    protected void onNewIntent(Intent intent) {
        // A new search delivered to this running activity
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Intents without ACTION_SEARCH leave the list as it is. For a search, the query becomes
        // the title and the list gets a fresh adapter.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            Log.i("Searched", query);
            setTitle(query);

            ArrayList<List> changed = getItemsSearched(query);
            adapter = new ListAdapterCatC(this, changed);
            lv.setAdapter(adapter);
        }
    }


    /**
     * Lowercases the query and both row texts, then tests for a substring, so an empty query
     * matches every row. Unlike the search screen's version, a level "0" label and an empty
     * description are shown as they come, with no "CAT:" or "ITEM ID:" fallback.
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

                // A name joins provList only after matching, so an earlier non-matching row never
                // hides a later matching row with the same name.
                if (((nameLc.contains(con) || itemlangLc.contains(con)) && !provList.contains(c.getString(5)))) {

                    provList.add(c.getString(5));

                    Long id = c.getLong(0);
                    name = c.getString(5);
                    start = c.getString(1);

                    description = c.getString(6);

                    String itemLevel = c.getString(1);
                    String itemlang = c.getString(6);
                    c.getString(2);
                    String itemId = c.getString(10);
                    String drawable = c.getString(9);
                    String points = c.getString(8);

                    // Points rows get the item id appended, for example "<necessary points text>
                    // 120\nITEM ID: 42". itemLevel "0" is excluded, so it keeps its raw value.
                    if (itemlang.equalsIgnoreCase("") && !points.equalsIgnoreCase("") && !itemLevel.equalsIgnoreCase("-1") && !itemLevel.equalsIgnoreCase("0")) {
                        description = getResources().getString(R.string.item_profile_necesary_points) + " " + points + "\nITEM ID: " + itemId;


                        start = "Level: " + itemLevel;
                    } else if (itemlang.equalsIgnoreCase("") && !points.equalsIgnoreCase("") && itemLevel.equalsIgnoreCase("-1")) {
                        description = points + "\nITEM ID: " + itemId;
                        start = "";
                    }

                    // An empty column 9 leaves just "drawable/", which is swapped for the
                    // placeholder image.
                    image = "drawable/" + drawable;
                    if (image.equalsIgnoreCase("drawable/")) {
                        image = "drawable/ic_no_image";
                    }



                    cat = "";

                    try {

                        // A level "-1" that the points branch did not rewrite is still listed,
                        // with empty texts and "true" as the List's last argument.
                        if (!start.equalsIgnoreCase("-1")) {


                            prov = new List(id, name, start, description, image, cat);

                            items.add(prov);
                        } else {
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
        // Closing here pairs with abrir() above, so each search opens and closes the database
        // once.
        c.close();
        db.cerrar();

        return items;
    }
}
