/*
 * Shows a list built from AdapterDB cursor rows, with at most one entry per distinct value of
 * column 5, and narrows it to rows matching text typed in the EditText when the button is pressed.
 * onCreate wires the views, creates db, builds the full list with getItems and hands it to a
 * ListAdapter. The button handler rebuilds the adapter from getItemsSearched. Both builders reset
 * the shared provList field, so after either one runs it holds the column-5 values that builder
 * accepted, in cursor order. Tapping a row opens ItemProfileActivity; the options menu binds a
 * SearchView and opens ResourceListShopingActivity.
 */
package com.garrozo.wikifanarkguide.java.activitys.searchitems;

import android.annotation.SuppressLint;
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

import androidx.appcompat.widget.SearchView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.ResourceListShopingActivity;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelperItemsRL;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapter;

import java.util.ArrayList;

public class SearchActivity extends DialogHelperItemsRL {
    private String level;
    /**
     * Distinct column-5 values in cursor order, rebuilt by each list builder and indexed by
     * position in the item click log.
     */
    private ArrayList<String> provList;
    private ArrayList<String> provReList;
    protected ListView lv;
    protected EditText et;
    protected Button btn;
    protected ListAdapter adapter;
    protected AdapterDB db;


    @SuppressLint({"ClickableViewAccessibility", "WrongViewCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception from the ShaPref check is swallowed, so the orientation request stays
        // unchanged; when the check returns true, the orientation becomes unspecified and the
        // system chooses it.
        try {
            if (new ShaPref().isScreenLocked(getApplicationContext())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        } catch (Exception e) {
        }

        Log.i("Launched", "SearchActivity");
        setContentView(R.layout.activity_search);
        lv = findViewById(R.id.items_listview);
        et = findViewById(R.id.items_search_et);
        btn = findViewById(R.id.items_search_btn);


        // React to user clicks on item
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Log.i("REELEGIDO", "pos: " + position + "\nPOS ADAP: " + parent.getAdapter().getItemId(position) + "\n OTRO: \nMod Mia: " + provList.get(position));
                Intent i = new Intent(SearchActivity.this, ItemProfileActivity.class);
                // The extra is the adapter's getItemId for the tapped row as a decimal string, so
                // an id of 42 is sent as "42".
                i.putExtra("itemselect", String.valueOf(parent.getAdapter().getItemId(position)));
                startActivity(i);
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press runs a fresh database pass and replaces the adapter; an empty field
                // matches every row, because contains("") is always true.
                ArrayList<List> itemsSearched = getItemsSearched(et.getText().toString());
                adapter = new ListAdapter(SearchActivity.this, itemsSearched);
                lv.setAdapter(adapter);
            }
        });


        // db must exist before getItems runs just below, since getItems calls db.abrir at once;
        // the button handler only uses db later.
        db = new AdapterDB(SearchActivity.this);

        final ArrayList<List> items = getItems();
        adapter = new ListAdapter(this, items);
        lv.setAdapter(adapter);

        setOnLongClickListenerItems(lv);
    }


    /**
     * Get the items from the database*/
    private ArrayList<List> getItems() {
        String desc = "";
        // provList doubles as the seen-set: a row whose column-5 value is already present is
        // skipped, so the first row per value in cursor order wins.
        provList=new ArrayList<>();
        ArrayList<List> listItems = new ArrayList<>();

        db.abrir();

        Cursor c = db.obtenerTodosLosDatos();

        // An empty cursor skips the loop, and the method returns an empty list.
        if (c.moveToFirst()) {
            do {
                if (!provList.contains(c.getString(5))) {
                    String levelCurr = c.getString(1);
                    provList.add(c.getString(5));
                    Long id = c.getLong(0);
                    String prov = c.getString(5);


                    desc = c.getString(6);
                    String neccPoints = c.getString(8);
                    String category = c.getString(2);
                    String itemId = c.getString(10);

                    //1.- nec de 1 en 1. Nos encontramos que no tiene description y si tiene points para desbloquearlo
                    if (desc.equalsIgnoreCase("") && (!neccPoints.equalsIgnoreCase("") && !levelCurr.equalsIgnoreCase("-1") && !levelCurr.equalsIgnoreCase("0"))) {
                        // Reached only when column 6 is empty, column 8 is not, and the level is
                        // neither "-1" nor "0". For example, level "3", points "5" and item id
                        // "77" give the resource string plus " 5", a newline and "ITEM ID: 77",
                        // with the label "Level: 3".
                        desc = getResources().getString(R.string.item_profile_necesary_points)   + " " + neccPoints + "\nITEM ID: " + itemId;
                        levelCurr = "Level: "+ levelCurr;
                    } else if (desc.equalsIgnoreCase("") && (!neccPoints.equalsIgnoreCase("") && levelCurr.equalsIgnoreCase("-1"))) {
                        // A level "-1" row with points gets an empty label, which lets it pass the
                        // "-1" filter below; its description becomes the points text plus the item
                        // id.
                        levelCurr = "";
                        desc = neccPoints + "\nITEM ID: " + itemId;
                    }

                    //2.- nec de  1 en 1.
                    if (levelCurr.equalsIgnoreCase("0")) {
                        // Step 1 leaves a level "0" untouched, so such a row shows its category.
                        levelCurr = "CAT: " + category;
                    }

                    // Fallback for rows still without a description, such as level "0" rows or
                    // rows with empty points, so desc is never empty past this point.
                    if (desc.equalsIgnoreCase("")) {
                        desc = "ITEM ID: " + itemId;
                    }


                    // Column 9 names a drawable; an empty value leaves only the prefix and is
                    // replaced by the ic_no_image placeholder.
                    String pathAux = "drawable/" + c.getString(9);
                    if (pathAux.equalsIgnoreCase("drawable/"))
                        pathAux = "drawable/ic_no_image";
                    try {
                        // Only a level still equal to "-1" is dropped here, which means a "-1" row
                        // whose points were empty. A row whose List constructor throws is dropped
                        // silently, but its column-5 value stays in provList.
                        if (!levelCurr.equalsIgnoreCase("-1"))
                            listItems.add(new List(id, prov, levelCurr, desc, pathAux));
                    }catch (Exception e){
                    }
                }
            } while (c.moveToNext());
        }


        // db.cerrar receives the cursor once the pass ends, pairing with the db.abrir call above.
        db.cerrar(c);


        return listItems;
    }


    /**
     * Get the items from the database*/
    private ArrayList<List> getItemsSearched(String text) {
        String desc = "";
        provList=new ArrayList<>();
        ArrayList<List> listItems = new ArrayList<>();

        db.abrir();

        Cursor c = db.obtenerTodosLosDatos();
        // Lowercasing the query and both compared fields makes the match case-insensitive: the
        // query "Stone" matches a name "stone axe". The displayed name and description keep their
        // stored casing.
        text = text.toLowerCase();
        if (c.moveToFirst()) {
            do {

                String prov = c.getString(5);
                String desc0 = c.getString(6).toLowerCase();

                if (prov.toLowerCase().contains(text) || desc0.contains(text)  ) {
                    // Deduplication applies only among matching rows, so the first matching row
                    // per column-5 value is kept.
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
                            // Same case as in getItems, but here the description has no ITEM ID
                            // suffix.
                            desc = getResources().getString(R.string.item_profile_necesary_points) + " " + neccPoints;
                            levelCurr = "Level: " + levelCurr;
                        } else if (desc.equalsIgnoreCase("") && (!neccPoints.equalsIgnoreCase("") && levelCurr.equalsIgnoreCase("-1"))) {
                            // Clearing the label sends this "-1" row through the normal add branch
                            // below.
                            levelCurr = "";
                            desc = neccPoints;
                        }

                        //2.- nec de  1 en 1.
                        if (levelCurr.equalsIgnoreCase("0")) {
                            levelCurr = "CAT: " + category;
                        }

                        if (desc.equalsIgnoreCase("")) {
                            desc = "ITEM ID: " + itemId;
                        }

                        String pathAux = "drawable/" + c.getString(9);
                        if (pathAux.equalsIgnoreCase("drawable/"))
                            pathAux = "drawable/ic_no_image";
                        try {
                            // Unlike getItems, a level still "-1" here (its points were empty) is
                            // not dropped. It is added through the six-argument List constructor
                            // with an empty label and description and the extra "true" argument.
                            if (!levelCurr.equalsIgnoreCase("-1"))
                                listItems.add(new List(id, prov, levelCurr, desc, pathAux));
                            else
                                listItems.add(new List(id, prov, "", "",  pathAux,"true"));
                        }catch (Exception e){

                        }
                    }
                }

            }while (c.moveToNext());
        }


        db.cerrar(c);

        return listItems;
    }

    /**
     * Set the menu with the search view
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // Binds the action bar SearchView to the searchable info registered for this component, so
        // a submitted query is sent by the system as an ACTION_SEARCH intent.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();



        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search item is consumed here, and its action view takes the input.
            return true;
        }
        if (id == R.id.action_see_resourcelist) {
            Intent intent = new Intent(SearchActivity.this, ResourceListShopingActivity.class);
            SearchActivity.this.startActivity(intent);
            return true;
        }

        // Any other id, such as Home/Up, falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
