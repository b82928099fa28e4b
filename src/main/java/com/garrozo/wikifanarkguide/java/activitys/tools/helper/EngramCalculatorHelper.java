/*
 * Builds the engram list for the calculator grid from two SQLite sources, tracks which engrams are
 * selected, and saves that selection back. addEngramList reads every engram up to a level from
 * AdapterDB and reads saved selections from AdapterDBEngram. It then copies each saved added flag
 * onto the engram with the same name. Clicks go through onClickItem, which toggles a flag or, when
 * prerequisites are missing, opens a dialog whose ADD button marks them, refreshes the adapter and
 * recomputes the remaining points. UpdateDatabase writes the whole list back on a worker thread,
 * replacing the previous save.
 */
package com.garrozo.wikifanarkguide.java.activitys.tools.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.database.AdapterDBEngram;
import com.garrozo.wikifanarkguide.java.helper.Help;

import java.util.ArrayList;

public class EngramCalculatorHelper {
    /**
     * Application context, used for the database adapters and the toast; activity is kept
     * separately because dialogs need a window.
     */
    private Context context;
    private Activity activity;
    /**
     * Shared by UpdateDatabase: onPreExecute creates and shows it, and onPostExecute dismisses it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Only the three-argument constructor sets et_points and et_spent, and addItemsOnlist reads
     * both, so the dialog's ADD path needs a helper built that way.
     */
    private EditText et_points;
    private EditText et_spent;
    private GridviewAdapter adapter;

    public EngramCalculatorHelper() { }
    public EngramCalculatorHelper(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    public EngramCalculatorHelper(Activity activity, GridviewAdapter adapter) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.adapter = adapter;
    }

    public EngramCalculatorHelper(Activity activity, EditText et_points, EditText et_spent) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.et_points = et_points;
        this.et_spent = et_spent;
    }

    /**
     * Always builds the list for levels 2 through 95, like addEngramList(95), and returns that new
     * list.
     */
    public ArrayList<ListEngram> addEngramList(ArrayList<ListEngram> items) {

        items = allItems(95);
        ArrayList<ListEngram> item2 = allItemsAdded(95);

        items = addInformation(items, item2);

        return items;

    }
    /**
     * Both loaders skip level 1, so the result covers levels 2 through levels inclusive: the
     * AdapterDB list with saved added flags applied.
     */
    public ArrayList<ListEngram> addEngramList(int levels) {

        ArrayList<ListEngram> item1 = allItems(levels);
        ArrayList<ListEngram> item2 = allItemsAdded(levels);


        item1 = addInformation(item1, item2);

        return item1;

    }

    @SuppressLint("LongLogTag")
    private ArrayList<ListEngram> allItems(int levels) {
        ArrayList<ListEngram> list = new ArrayList<>();

        AdapterDB mDB = new AdapterDB(context);

        mDB.abrir();

        long count = 0;

        // Sorting by length(lvl) before lvl gives numeric order for levels stored as text: "9" has
        // length 1 and comes before "10", whereas plain text order would put "10" first.
        Cursor c = mDB.obtenerTodosLosDatos("length(lvl),lvl");

        if (c.moveToFirst()) {
            do {
                // Integer.parseInt throws on a level that is not an integer, which ends the whole
                // load.
                int level =  Integer.parseInt(c.getString(1));
                if (level > 1 && level <= levels){
                    // count rises before the points check, so a dropped row still uses up an id;
                    // if three rows are kept, dropped and kept, the kept ones get ids 1 and 3.
                    count++;

                    String item = c.getString(5);
                    int engramPoints = new Help().getInt(c.getString(8), 0);
                    // Prerequisites are stored as "A and B"; turning that into "A,B" lets
                    // checkIfIsRequired split them on commas.
                    String require = c.getString(12).replaceAll(" and ", ",");
                    String img_dra = c.getString(9);

                    Log.i("allItems", item);
                    // Rows whose cost is not above zero are logged and left out of the grid.
                    if (engramPoints > 0) {
                        list.add(new ListEngram(count, level, item, engramPoints, require, false, img_dra));
                    } else {
                        Log.i("EngramCalculator", "Problem loading:" + item + " -> Engram Points.");
                    }
                }
            } while (c.moveToNext());
        }

        mDB.cerrar(c);
        return list;
    }

    /**
     * Reads the saved selection rows. Unlike allItems, it uses no sort order and keeps zero-cost
     * rows, and parseInt here throws on a cost that is not an integer.
     */
    @SuppressLint("LongLogTag")
    private ArrayList<ListEngram> allItemsAdded(int levels) {
        ArrayList<ListEngram> list = new ArrayList<>();

        AdapterDBEngram mDB = new AdapterDBEngram(context);

        mDB.abrir();

        long count = 0;

        Cursor c = mDB.obtenerTodosLosDatos();

        if (c.moveToFirst()) {
            do {
                int level =  Integer.parseInt(c.getString(1));
                if (level > 1 && level <= levels){
                    count++;

                    String item = c.getString(5);
                    int engramPoints = Integer.parseInt(c.getString(8));
                    String require = c.getString(12).replaceAll(" and ", ",");
                    // The added column holds text; only "true", in any case, counts as selected,
                    // which matches what updateAddedDB writes with String.valueOf.
                    Boolean added = c.getString(6).equalsIgnoreCase("true");
                    String img_dra = c.getString(9);

                    Log.i("allItemsAdded", item + " | " + "Added: " + String.valueOf(added));
                    list.add(new ListEngram(count, level, item, engramPoints, require, added, img_dra));

                }
            } while (c.moveToNext());
        }

        c.close();
        mDB.cerrar();
        return list;
    }

    /**
     * Compares every pair and copies each saved added flag onto the item with the same name,
     * ignoring case; if a name is saved twice, the later entry wins. Items with no saved match
     * keep their loaded flag, and the list is changed in place and returned.
     */
    @SuppressLint("LongLogTag")
    private ArrayList<ListEngram> addInformation (ArrayList<ListEngram> item, ArrayList<ListEngram> engramAdded) {

        for (int i = 0; i < item.size(); i++) {
            String nombre = item.get(i).getItem();

            for (int j = 0; j < engramAdded.size(); j++) {
                if (nombre.equalsIgnoreCase(engramAdded.get(j).getItem())) {
                    Boolean engram = engramAdded.get(j).getAdded();
                    Log.i("Item-", String.valueOf(item.get(i).getAdded()) + " -  Added: " + String.valueOf(engram));
                    item.get(i).setAdded(engram);

                }
            }
        }

        return item;
    }

    /**
     * Subtracts the cost of every added item from the given total and shows the result in
     * et_spend; with a total of 100 and added items costing 20 and 35, it shows 45. The result can
     * go below zero.
     */
    @SuppressLint("LongLogTag")
    public void setEngramLefts(ArrayList<ListEngram> items, EditText et_spend, int engramPoints) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAdded()) {
                engramPoints = engramPoints - items.get(i).getEngramPoints();
            }
        }

        et_spend.setText(String.valueOf(engramPoints));
    }

    /**
     * Removing clears only this item's flag; items that required it stay added. Adding succeeds at
     * once only when nothing required is missing; otherwise the flag stays false and the dialog
     * decides.
     */
    @SuppressLint("LongLogTag")
    public ArrayList<ListEngram> onClickItem(ArrayList<ListEngram> items, int position, String nombre, GridviewAdapter adapter) {
        Boolean added = items.get(position).getAdded();
        Log.i("Before Added - ", String.valueOf(items.get(position).getAdded()));

        if (added){
            items.get(position).setAdded(false);
        } else {
            if (checkIfIsRequired(position, items.get(position).getRequire(), items, adapter))
                items.get(position).setAdded(true);
        }

        Log.i("After Added - ", String.valueOf(items.get(position).getAdded()) + " | " + items.get(position).getRequire());

        return items;
    }


    // Returns true when no required engram is missing; otherwise asks to add the missing ones
    @SuppressLint("LongLogTag")
    private boolean checkIfIsRequired(int position, String require, ArrayList<ListEngram> items, GridviewAdapter adapter){
        boolean isRequired = false;

        // An empty require still splits into one empty string, which is why the loop below is
        // guarded by the empty check.
        String [] engrams = require.split(",");

        Log.i("ArrayNum", String.valueOf(engrams.length));

        String missingEngrams = "";
        if (!require.equalsIgnoreCase("")){
            for (int i = 0; i < engrams.length; i++) {
                String item = engrams[i];
                for (int j = 0; j < items.size(); j++) {
                    // Required names not present in items, for example engrams above the chosen
                    // level, are skipped and never count as missing.
                    if (items.get(j).getItem().equalsIgnoreCase(item)) {
                        if (!items.get(j).getAdded()) {
                            if (missingEngrams.equalsIgnoreCase("")) {
                                missingEngrams = items.get(j).getItem();
                            } else {
                                // With require "A,B,C" where only B is added, missingEngrams
                                // becomes "A and C".
                                missingEngrams = missingEngrams + " and " + items.get(j).getItem();
                            }
                            isRequired = true;
                        }
                    }
                }
            }
        }
        if (isRequired){
            addEngramsNeeded(position, missingEngrams, engrams, items, adapter);
            return false;
        }

        return true;
    }

    /**
     * Only the ADD button changes items; CLOSE just dismisses the dialog and leaves the clicked
     * item unselected.
     */
    public void addEngramsNeeded(final int position, String missingEngrams, final String [] engrams, final ArrayList<ListEngram> items, final GridviewAdapter adapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("ADD ENGRAMS");

        builder.setMessage("Do you want add this engrams?\n" + missingEngrams)
                .setPositiveButton("ADD", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {

                        addItemsOnlist(position, engrams, items, adapter);
                        dialog.cancel();
                    }
                })
                .setNegativeButton("CLOSE", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {

                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * position is the index in items, not the ListEngram id. et_points must hold an integer or
     * parseInt throws.
     */
    private void addItemsOnlist(int position, String [] engrams, ArrayList<ListEngram> items, GridviewAdapter adapter){
        // Marks only the names listed directly in engrams; their own prerequisites are not
        // checked.
        for (int i = 0; i < engrams.length; i++) {
            String item = engrams[i];
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).getItem().equalsIgnoreCase(item)) {
                    if (!items.get(j).getAdded()) {

                        items.get(j).setAdded(true);
                    }
                }
            }
        }

        // The clicked item is added last, after its prerequisites.
        items.get(position).setAdded(true);

        // Setting the list and then notifying makes the grid redraw with the new green
        // backgrounds.
        adapter.setListData(items);
        adapter.notifyDataSetChanged();

        int engramPoints = Integer.parseInt(et_points.getText().toString());
        setEngramLefts(items, et_spent, engramPoints);
    }

    // Deleting Database
    public void deleteDatabase(Activity activity, String database_name) {
        // Exceptions are printed and swallowed, so callers cannot tell whether the delete
        // happened.
        try {
            activity.deleteDatabase(database_name);
            Log.i("Deleted DB", database_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Database start
    @SuppressLint("LongLogTag")
    private void updateAddedDB(ArrayList<ListEngram> list) {

        // Removing the stored database first means the inserts below replace the previous save
        // instead of adding to it.
        deleteDatabase(activity, "MiBDEngram");

        AdapterDBEngram mDB = new AdapterDBEngram(context);

        mDB.abrir();

        for (int i = 0; i < list.size(); i++) {
            String level = String.valueOf(list.get(i).getLevel());
            String item = String.valueOf(list.get(i).getItem());
            String added = String.valueOf(list.get(i).getAdded());
            String engramPoints = String.valueOf(list.get(i).getEngramPoints());
            String require = String.valueOf(list.get(i).getRequire());

            // Only level, item, added, points, image and require carry data, and their argument
            // positions must stay in step with the columns allItemsAdded reads back.
            mDB.insertarDato(level, "", "", "", item,
                    added, "", engramPoints,
                    String.valueOf(list.get(i).getImg_dra()), "", "", require, "", "", "",
                    "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "");
            Log.i("InsertEngramDB", item + ", "+ require + " - "+ added);
        }

        mDB.cerrar();

    }

    /**
     * Inner class, so it shares mProgressDialog, activity and context with the helper and must be
     * created through a helper instance.
     */
    @SuppressLint("StaticFieldLeak")
    public class UpdateDatabase extends AsyncTask<Void, Void, Void> {

        protected ArrayList<ListEngram> itemEngram;

        public UpdateDatabase(ArrayList<ListEngram> itemEngram) {
            this.itemEngram = itemEngram;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // PROGRESS
            mProgressDialog = new ProgressDialog(activity);
            // Runs on the UI thread before the save; because the dialog cannot be cancelled, it
            // stays up until onPostExecute.
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_saving);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);

        }

        /**
         * Runs the delete and reinsert off the UI thread.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // DATABASE - NO INTERNET | SE INSERTAN ENGRAMS PASADOS COMO PARAMETRO
            updateAddedDB(itemEngram);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A failure to dismiss is printed and ignored, so the toast below still shows.
            try {
                mProgressDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Toast.makeText(context, "Engrams saved!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears saved selections by deleting the database that updateAddedDB writes and allItemsAdded
     * reads.
     */
    public void defaultAddedDB(){

        deleteDatabase(activity, "MiBDEngram");

    }

}
