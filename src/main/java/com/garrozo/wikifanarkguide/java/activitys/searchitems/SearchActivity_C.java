/*
 * Offers the same list-and-filter screen as SearchActivity, using the same layout, cursor columns
 * and click wiring, but with simpler row text: neither builder adds the category label or the ITEM
 * ID fallback. getItems keeps the first row for every column-5 value, including level "-1" rows,
 * while getItemsSearched keeps only matching rows. onCreate also stores a "level" string extra,
 * and the options menu inflates menu_search without binding its SearchView.
 */
package com.garrozo.wikifanarkguide.java.activitys.searchitems;

import android.annotation.SuppressLint;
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

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.ResourceListShopingActivity;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelperItemsRL;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapter;

import java.util.ArrayList;

public class SearchActivity_C extends DialogHelperItemsRL {
    private String level;
    /**
     * Distinct column-5 values in cursor order, reset by each builder and read by index in the
     * item click log.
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

        // An exception from the ShaPref check is swallowed; a true result makes the requested
        // orientation unspecified.
        try {
            if (new ShaPref().isScreenLocked(getApplicationContext())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_search);
        // level is null when the launching intent has no "level" extra.
        level= getIntent().getStringExtra("level");
        lv = findViewById(R.id.items_listview);
        et = findViewById(R.id.items_search_et);
        btn = findViewById(R.id.items_search_btn);


        // React to user clicks on item
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Log.i("REELEGIDO", "pos: " + position + "\nPOS ADAP: " + parent.getAdapter().getItemId(position) + "\n OTRO: \nMod Mia: " + provList.get(position));
                Intent i = new Intent(SearchActivity_C.this, ItemProfileActivity.class);
                // Sends the adapter's item id for the tapped row as a decimal string, so id 42 is
                // sent as "42".
                i.putExtra("itemselect", String.valueOf(parent.getAdapter().getItemId(position)));
                startActivity(i);
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press runs a new database pass; empty text matches every row, because
                // contains("") is true.
                ArrayList<List> itemsSearched = getItemsSearched(et.getText().toString());
                adapter = new ListAdapter(SearchActivity_C.this, itemsSearched);
                lv.setAdapter(adapter);
            }
        });


        // db is assigned before getItems, which calls db.abrir right away.
        db = new AdapterDB(SearchActivity_C.this);

        final ArrayList<List> items = getItems();
        adapter = new ListAdapter(this, items);
        lv.setAdapter(adapter);

        setOnLongClickListenerItems(lv);
    }


    private ArrayList<List> getItems() {
        String desc = "";
        // provList acts as the seen-set, so only the first row per column-5 value in cursor order
        // is kept.
        provList=new ArrayList<>();
        ArrayList<List> listItems = new ArrayList<>();

        db.abrir();

        Cursor c = db.obtenerTodosLosDatos();

        if (c.moveToFirst()) {
            do {
                if (!provList.contains(c.getString(5))) {
                    String levelCurr = c.getString(1);
                    provList.add(c.getString(5));
                    Long id = c.getLong(0);
                    String prov = c.getString(5);


                    desc = c.getString(6);
                    String neccPoints = c.getString(8);


                    //1.- nec de 1 en 1. Nos encontramos que no tiene description y si tiene points para desbloquearlo
                    if (desc.equalsIgnoreCase("") && (!neccPoints.equalsIgnoreCase("") && !levelCurr.equalsIgnoreCase("-1"))) {
                        // Level "0" is not excluded here: a row with an empty description, points
                        // "5" and level "0" gets the label "Level: 0" and the points text as its
                        // description.
                        desc = getResources().getString(R.string.item_profile_necesary_points) + " " + neccPoints;
                        levelCurr = "Level: "+ levelCurr;
                    } else if (desc.equalsIgnoreCase("") && (!neccPoints.equalsIgnoreCase("") && levelCurr.equalsIgnoreCase("-1"))) {
                        // A level "-1" row with points gets an empty label, and its description
                        // becomes the points text.
                        levelCurr = "";
                        desc = neccPoints;
                    }


                    // An empty column 9 leaves only the prefix, which is swapped for the
                    // ic_no_image placeholder.
                    String pathAux = "drawable/" + c.getString(9);
                    if (pathAux.equalsIgnoreCase("drawable/"))
                        pathAux = "drawable/ic_no_image";

                    try {
                        // Every deduplicated row is added, so a "-1" row with empty points is
                        // passed with the label "-1". A constructor exception drops the row
                        // silently while its value stays in provList.
                        listItems.add(new List(id, prov, levelCurr, desc, pathAux));
                    }catch (Exception e){

                    }
                }

            } while (c.moveToNext());
        }


        // The cursor goes to db.cerrar after the pass, pairing with db.abrir.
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
        // The query and both compared fields are lowercased, so the query "Stone" matches "stone
        // axe".
        text = text.toLowerCase();
        if (c.moveToFirst()) {
            do {

                // This lowercased copy is used only for matching; prov_neat keeps the stored
                // casing for display.
                String prov = c.getString(5).toLowerCase();
                String desc0 = c.getString(6).toLowerCase();

                if (prov.contains(text) || desc0.contains(text)  ) {
                    // Deduplication uses the stored, not lowercased, column-5 value, and it runs
                    // only among matching rows.
                    if (!provList.contains(c.getString(5))) {
                        String levelCurr = c.getString(1);
                        provList.add(c.getString(5));
                        Long id = c.getLong(0);
                        String prov_neat = c.getString(5);


                        desc = c.getString(6);
                        String neccPoints = c.getString(8);


                        //1.- nec de 1 en 1. Nos encontramos que no tiene description y si tiene points para desbloquearlo
                        if (desc.equalsIgnoreCase("") && (!neccPoints.equalsIgnoreCase("") && !levelCurr.equalsIgnoreCase("-1") && !levelCurr.equalsIgnoreCase("0"))) {
                            // Unlike getItems here, level "0" is excluded, so a level "0" row with
                            // points but no description keeps the label "0" and an empty
                            // description.
                            desc = getResources().getString(R.string.item_profile_necesary_points) + " " + neccPoints;
                            levelCurr = "Level: " + levelCurr;
                        } else if (desc.equalsIgnoreCase("") && (!neccPoints.equalsIgnoreCase("") && levelCurr.equalsIgnoreCase("-1"))) {
                            levelCurr = "";
                            // An empty label with the points as the description for a level "-1"
                            // row.
                            desc = neccPoints;
                        }


                        String pathAux = "drawable/" + c.getString(9);
                        if (pathAux.equalsIgnoreCase("drawable/"))
                            pathAux = "drawable/ic_no_image";

                        try {
                            // Every matching deduplicated row is added, whatever its level; a
                            // constructor exception drops it silently.
                            listItems.add(new List(id, prov_neat, levelCurr, desc, pathAux));
                        }catch (Exception e){

                        }
                   }
                }

            }while (c.moveToNext());
        }


        db.cerrar(c);

        return listItems;
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Only inflates menu_search; no searchable info is attached to its search item here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();



        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // An item with the action_settings id is consumed with no action.
            return true;
        }
        if (id == R.id.action_see_resourcelist) {
            Intent intent = new Intent(SearchActivity_C.this, ResourceListShopingActivity.class);
            SearchActivity_C.this.startActivity(intent);
            return true;
        }

        // Other ids fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
