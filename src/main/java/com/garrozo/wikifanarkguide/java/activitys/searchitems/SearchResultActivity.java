/*
 * Shows matches for a query sent by the system search framework. onCreate sets up the list and db,
 * then handleIntent acts only on ACTION_SEARCH: it sets the screen title to the query and fills
 * the list from getItemsSearched. onNewIntent sends later queries down the same path, so each new
 * search replaces the adapter on the existing screen. Tapping a row opens ItemProfileActivity with
 * the row's adapter id, and the options menu binds its SearchView to this component's searchable
 * info.
 */
package com.garrozo.wikifanarkguide.java.activitys.searchitems;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelperItemsRL;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapter;

import java.util.ArrayList;

public class SearchResultActivity extends DialogHelperItemsRL {
    /**
     * Distinct column-5 values of the current results in cursor order, reset on each search and
     * read by index in the item click log.
     */
    private ArrayList<String> provList;
    private ArrayList<String> provReList;
    protected ListAdapter adapter;
    protected AdapterDB db;
    /**
     * The last query taken by handleIntent; it stays empty until an ACTION_SEARCH intent arrives.
     */
    String itemSearched="";
    private ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        lv = findViewById(R.id.items_listview);

        // lv and db must be assigned before handleIntent, because it queries the database and sets
        // the adapter immediately.
        db = new AdapterDB(this);
        handleIntent(getIntent());

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Log.i("REELEGIDO", "pos: " + position + "\nPOS ADAP: " + parent.getAdapter().getItemId(position) + "\n OTRO: \nMod Mia: " + provList.get(position));
                Intent i = new Intent(SearchResultActivity.this, ItemProfileActivity.class);
                // The extra is the adapter's item id as a decimal string, so id 42 is sent as
                // "42".
                i.putExtra("itemselect", String.valueOf(parent.getAdapter().getItemId(position)));
                startActivity(i);
            }
        });

        setOnLongClickListenerItems(lv);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
       return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent() still returns the launching intent; the new
        // query is handled directly.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // An intent without ACTION_SEARCH leaves the list without an adapter.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            Log.i("Searched", query);
            itemSearched = query;
            setTitle(query);
            ArrayList<List> itemsSearched = getItemsSearched(query);
            adapter = new ListAdapter(this, itemsSearched);
            lv.setAdapter(adapter);
        }
    }



    private ArrayList<List> getItemsSearched(String text) {
        String desc = "";
        // provList is the seen-set, so the first matching row per column-5 value in cursor order
        // wins.
        provList=new ArrayList<>();
        ArrayList<List> listItems = new ArrayList<>();

        db.abrir();

        Cursor c = db.obtenerTodosLosDatos();
        // Matching is case-insensitive: the query "Stone" matches a name "stone axe" or a
        // description containing "stone".
        text = text.toLowerCase();
        if (c.moveToFirst()) {
            do {

                String prov = c.getString(5);
                String desc0 = c.getString(6).toLowerCase();

                if (prov.toLowerCase().contains(text) || desc0.contains(text)  ) {
                    if (!provList.contains(c.getString(5))) {
                        provList.add(c.getString(5));
                        Long id = c.getLong(0);
                        String levelCurr = c.getString(1);
                        desc = c.getString(6);
                        String neccPoints = c.getString(8);
                        String category = c.getString(2);
                        String itemId = c.getString(10);

                        //1.- nec de 1 en 1. Nos encontramos que no tiene description y si tiene points para desbloquearlo
                        if (desc.equalsIgnoreCase("") && (!neccPoints.equalsIgnoreCase("") && !levelCurr.equalsIgnoreCase("-1") && !levelCurr.equalsIgnoreCase("0")) ) {
                            // With level "3", points "5" and item id "77", the description is the
                            // resource string plus " 5", a newline and "ITEM ID: 77", and the
                            // label is "Level: 3".
                            desc = getResources().getString(R.string.item_profile_necesary_points) + " " + neccPoints + "\nITEM ID: " + itemId;
                            levelCurr = "Level: " + levelCurr;
                        } else if (desc.equalsIgnoreCase("") && (!neccPoints.equalsIgnoreCase("") && levelCurr.equalsIgnoreCase("-1"))) {
                            // Level "-1" with points gives an empty label and a description of the
                            // points text plus the item id.
                            desc = neccPoints +"\nITEM ID: " + itemId;
                            levelCurr = "";
                        }


                        // There is no category or ITEM ID fallback, so a level "0" row with no
                        // description keeps the label "0" and an empty description. An empty
                        // column 9 becomes the ic_no_image placeholder.
                        String pathAux = "drawable/" + c.getString(9);
                        if (pathAux.equalsIgnoreCase("drawable/"))
                            pathAux = "drawable/ic_no_image";

                        try {
                            // A level still "-1" (its points were empty) is added through the
                            // six-argument constructor with empty texts and "true". A constructor
                            // exception drops the row silently.
                            if (!levelCurr.equalsIgnoreCase("-1"))
                                listItems.add(new List(id, prov, levelCurr, desc, pathAux) );
                            else
                                listItems.add(new List(id, prov, "", "", pathAux, "true") );
                        }catch (Exception e){

                        }
                    }
                }
            }while (c.moveToNext());
        }

        // The cursor goes to db.cerrar after the pass, pairing with db.abrir.
        db.cerrar(c);
        return listItems;
    }

}
