/*
 * Lists species read through AdapterDB in a ListView, and a tap opens ItemProfileActivity for that
 * entry. Each query method opens the database, walks the full cursor keeping rows whose column 1
 * is "-1", and closes it again. The filter menu item runs loadFilters: onPreExecute shows a
 * loading dialog, doInBackground builds the multi-choice dialog from getFilters into builder, and
 * onPostExecute shows it. SAVE rebuilds the list through getDinos with the checked labels, and
 * reset reloads it through getItemsAll. Each load replaces the adapter and resets provList.
 */
package com.garrozo.wikifanarkguide.java.activitys;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterDinos;

import java.util.ArrayList;

public class DossierActivity extends AppCompatActivity {

    private ListView lv;
    protected ListAdapterDinos adapter;
    /**
     * Names already added during the current load. It is recreated at the start of getItemsAll and
     * getDinos, so duplicates are only caught within one load.
     */
    private ArrayList<String> provList;
    private ArrayList<String> provReList;
    protected AdapterDB db;
    /**
     * Written by showDialogFilter on the background thread and read by onPostExecute, so the
     * dialog can only be shown after doInBackground has finished.
     */
    private AlertDialog.Builder builder;
    private ProgressDialog mProgressDialog;

    private String type;
    private String temperament;
    private String diet;
    private boolean tameable;
    private boolean rideable;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dossier);

        lv = (ListView) findViewById(R.id.items_listview);

        db = new AdapterDB(DossierActivity.this);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("DossierActivity", String.valueOf(lv.getAdapter().getItemId(position)));
                Intent i = new Intent(DossierActivity.this, ItemProfileActivity.class);
                // The extra is the adapter's item id for that position, sent as a String, not a
                // long, under "itemselect".
                i.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(position)));
                DossierActivity.this.startActivity(i);
            }
        });

        //ADD DINOS
        ArrayList<List> objetItem = getItemsAll();
        adapter = new ListAdapterDinos(this, objetItem);
        lv.setAdapter(adapter);

        setTitle(getResources().getString(R.string.title_activity_dossier));

    }

    /**
     * Builds one List entry per distinct name in column 5. A name is recorded only when its row
     * has level "-1", so a name whose earlier rows have another level is still added by a later
     * "-1" row. The spec line is type, diet and each "/" part of column 6, joined by " | " and
     * upper-cased. For example, type "t", diet "d" and column 6 "s1/s2" give "T | D | S1 | S2".
     */
    private ArrayList<List> getItemsAll() {
        provList = new ArrayList<String>();
        ArrayList<List> itemList = new ArrayList<List>();

        Long id;
        String type;
        String level;
        String diets;
        String itemName;
        String[] itemSpecs;
        String imageName;
        String item_specs;

        // abrir must come before the query; cerrar below receives the cursor once the walk is
        // done.
        db.abrir();

        Cursor datos = db.obtenerTodosLosDatos();
        // moveToFirst is false on an empty cursor, so no rows means an empty list and an empty
        // ListView.
        if (datos.moveToFirst()) {
            do {
                //AÑADIR SOLO UNA VEZ UNA ESPECIE
                if (!provList.contains(datos.getString(5))) {
                    //LEER SOLO ESPECIES SIN DESCENDENCIAS
                    level = datos.getString(1);
                    if (level.equalsIgnoreCase("-1")) {
                        provList.add(datos.getString(5));
                        id = datos.getLong(0);
                        type = datos.getString(3);
                        diets = datos.getString(4);
                        // An empty column 6 splits into one empty part, so the line ends in a
                        // trailing " | ", for example "T | D | ".
                        itemSpecs = datos.getString(6).split("/");
                        itemName = datos.getString(5);
                        //ESPECIFICACIONES DEL ITEM
                        item_specs = type + " | " + diets;
                        for (int iterator = 0; itemSpecs.length > iterator; iterator++) {
                             item_specs = item_specs + " | " + itemSpecs[iterator];
                        }

                        //IMAGEN
                        imageName = "drawable/" + datos.getString(9);
                        // An empty column 9 leaves only the prefix, so the placeholder ic_no_image
                        // is used instead.
                        if (imageName.equalsIgnoreCase("drawable/")) {
                            imageName = "drawable/ic_no_image";
                        }

                        //AÑADIR ITEM
                        try {
                            // Any exception while building the entry is swallowed, so that row is
                            // dropped without a message.
                            itemList.add(new List(id, itemName, level, item_specs.toUpperCase(), imageName));
                        } catch (Exception ex) {
                        }

                    }
                }

            } while (datos.moveToNext()); //CICLADOR
        } //MOVE TO FIRST
        db.cerrar(datos);
        return itemList;
    }

    /**
     * Walks the same rows as getItemsAll but keeps a row only if every filter equals one of its "
     * | " tokens, ignoring case. An empty filters array leaves allFilters empty, so no false is
     * found and every row is kept.
     */
    private ArrayList<List> getDinos(String[] filters) {
        provList = new ArrayList<String>();
        ArrayList<List> itemList = new ArrayList<List>();

        Long id;
        String type;
        String level;
        String species;
        String diets;
        String itemName;
        String[] itemSpecs;
        String imageName;
        String item_specs;

        db.abrir();

        Cursor datos = db.obtenerTodosLosDatos();
        if (datos.moveToFirst()) {
            do {
                //AÑADIR SOLO UNA VEZ UNA ESPECIE

                if (!provList.contains(datos.getString(5))) {
                    //LEER SOLO ESPECIES SIN DESCENDENCIAS
                    level = datos.getString(1);
                    if (level.equalsIgnoreCase("-1")) {
                        provList.add(datos.getString(5));
                        id = datos.getLong(0);
                        type = datos.getString(3);
                        diets = datos.getString(4);
                        itemSpecs = datos.getString(6).split("/");

                        //ESPECIFICACIONES DEL ITEM
                        item_specs = type + " | " + diets;
                        for (int iterator = 0; itemSpecs.length > iterator; iterator++) {
                            item_specs = item_specs + " | " + itemSpecs[iterator];
                        }

                        // The pipe is escaped because split takes a regex. The spaces around it
                        // give back the exact tokens joined above, such as "T", "D", "S1", "S2".
                        String[] temporal = item_specs.split(" \\| ");

                        for (int iterator2 = 0; temporal.length > iterator2; iterator2++) {
                            Log.i("item_specs", temporal[iterator2]+"-");
                        }

                        itemName = datos.getString(5);
                        species = datos.getString(6);
                        type = datos.getString(3);

                        //IMAGEN
                        imageName = "drawable/" + datos.getString(9);
                        if (imageName.equalsIgnoreCase("drawable/")) {
                            imageName = "drawable/ic_no_image";
                        }

                        //AÑADIR ITEM
                        try {
                            //ALL FILTERS
                            ArrayList<Boolean> allFilters = new ArrayList<>();
                            for (int i = 0; filters.length > i; i++) {
                                Log.i("FILTERS-", item_specs);
                                Log.i("FILTERS-comparator", filters[i]);

                                boolean isFiltered = false;
                                //Search if String is in item_specs
                                for (int t = 0; temporal.length > t; t++) {
                                    // Whole-token comparison, so a filter matches the type, the
                                    // diet or any single spec, never part of one.
                                    if (temporal[t].equalsIgnoreCase(filters[i])) {
                                        isFiltered = true;
                                    }
                                }

                                if (isFiltered) {
                                    allFilters.add(true);
                                } else {
                                    allFilters.add(false);

                                }
                            }

                            // AND logic: with filters {"T","S2"} the row "T | D | S1 | S2" is
                            // kept, but adding "X" drops it, because one false is enough.
                            if (!allFilters.contains(false)) {
                                itemList.add(new List(id, itemName, level, item_specs.toUpperCase(), imageName));
                            }

                        } catch (Exception ex) {
                        }
                    }
                }
            } while (datos.moveToNext()); //CICLADOR
        } //MOVE TO FIRST
        db.cerrar(datos);

        return itemList;
    }

    /**
     * Only prepares builder and does not show it; showing is left to onPostExecute on the UI
     * thread.
     */
    private void showDialogFilter() {

        // Holds the checked labels as plain strings, in the order they were checked.
        final ArrayList mSelectedItems = new ArrayList();  // Where we track the selected items
        String[] filters = getFilters();


        builder = new AlertDialog.Builder(this);
// Set the dialog title
        builder.setTitle("ADD A FILTER")
// Specify the list array, the items to be selected by default (null for none),
// and the listener through which to receive callbacks when items are selected
                .setMultiChoiceItems(filters, null,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which,
                                                boolean isChecked) {
                                if (isChecked) {
                                    // If the user checked the item, add it to the selected items
                                    Log.i("FILTER-add", filters[which]);
                                    // Checking adds the label and unchecking removes it, so the
                                    // list mirrors the dialog's ticks.
                                    mSelectedItems.add(filters[which]);
                                } else if (mSelectedItems.contains(filters[which])) {
                                    // Else, if the item is already in the array, remove it
                                    mSelectedItems.remove(filters[which]);
                                    Log.i("FILTER-rmv", filters[which]);
                                }
                            }
                        })
// Set the action buttons
                .setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The array is sized to the selection, so toArray fills it in place. With
                        // nothing checked, getDinos gets an empty array and returns every row.
                        String[] finalFilters = new String[mSelectedItems.size()];
                        finalFilters = (String[]) mSelectedItems.toArray(finalFilters);
                        ArrayList<List> objetRecipe = getDinos(finalFilters);
                        // Swaps in a new adapter over the filtered rows; the title is left as it
                        // was.
                        adapter = new ListAdapterDinos(DossierActivity.this, objetRecipe);
                        lv.setAdapter(adapter);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
    }

    /**
     * Makes distinct upper-case labels from three passes over the same cursor: types (column 3),
     * then diets (column 4), then the "/"-separated specs of column 6. Only rows whose column 1
     * is "-1" count, and empty values are skipped. The dialog lists them in that order, and a
     * label that appears in several categories is listed once.
     */
    private String[] getFilters() {
        ArrayList<String> provListString = new ArrayList<String>();
        // Each pass compares the upper-cased value, so labels that differ only in case appear
        // once, and empty values are never added.
        String temporal = "";
        String[] types;
        //AÑADIR TYPES
        db.abrir();

        Cursor datos = db.obtenerTodosLosDatos();

        if (datos.moveToFirst()) {
            do {
                String level = datos.getString(1);
                if (level.equalsIgnoreCase("-1")){
                    temporal = datos.getString(3);

                    //AÑADIR TIPO
                    if (!provListString.contains(temporal.toUpperCase()) && !temporal.equalsIgnoreCase("")) {
                        provListString.add(temporal.toUpperCase());
                    }
                }
            } while (datos.moveToNext()); //CICLADOR
        } //MOVE TO FIRST

        //AÑADIR DIETS
        if (datos.moveToFirst()) {
            do {
                String level = datos.getString(1);
                if (level.equalsIgnoreCase("-1")){
                    temporal = datos.getString(4);

                    //AÑADIR TIPO
                    if (!provListString.contains(temporal.toUpperCase()) && !temporal.equalsIgnoreCase("")) {
                        provListString.add(temporal.toUpperCase());
                    }
                }
            } while (datos.moveToNext()); //CICLADOR
        } //MOVE TO FIRST

        //AÑADIR SPECS
        if (datos.moveToFirst()) {
            do {
                String level = datos.getString(1);
                if (level.equalsIgnoreCase("-1")){
                    // Column 6 is split on "/" exactly as in getItemsAll, so each part becomes one
                    // label that getDinos can match.
                    types = datos.getString(6).split("/");

                    for (int iterator = 0; types.length > iterator; iterator++) {
                        //AÑADIR TIPO
                        if (!provListString.contains(types[iterator].toUpperCase()) && !types[iterator].equalsIgnoreCase("")) {
                            provListString.add(types[iterator].toUpperCase());

                        }
                    }
                }
            } while (datos.moveToNext()); //CICLADOR
        } //MOVE TO FIRST


        // The three passes reuse one cursor by rewinding with moveToFirst, and it is closed only
        // after the last pass.
        db.cerrar(datos);

        String[] filters = new String[provListString.size()];
        filters = provListString.toArray(filters);

        return filters;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dossier, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_dossier_filter) {

            // Starts the background task that builds the filter dialog while a loading dialog
            // shows.
            new loadFilters().execute();
            return true;
        } else if (id == R.id.action_dossier_filter_reset) {
            ArrayList<List> objetRecipe = getItemsAll();
            adapter = new ListAdapterDinos(this, objetRecipe);
            lv.setAdapter(adapter);
            // Reset reloads every row and puts back the default title.
            setTitle(getResources().getString(R.string.title_activity_dossier));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //BACKGROUND PROCESSES

    //LOAD FILTERS
    public class loadFilters extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. The transparent window leaves only the
            // custom layout visible, and setCancelable(false) keeps it up until onPostExecute
            // dismisses it.
            mProgressDialog = new ProgressDialog(DossierActivity.this);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_loading_neutral);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... strings) {
            // Runs on a worker thread, so the three getFilters cursor passes do not block the UI
            // thread.
            showDialogFilter();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Back on the UI thread, the dialog is shown from builder before the loading dialog is
            // dismissed.
            builder.create().show();
            mProgressDialog.dismiss();
        }
    }


}
