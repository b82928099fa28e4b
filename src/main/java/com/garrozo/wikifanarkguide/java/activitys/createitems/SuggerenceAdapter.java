/*
 * Fills the suggestion lists of AutoCompleteTextView fields with values from columns of the table
 * read through AdapterDB, and finds rows by a column value. Each lookup opens its own AdapterDB,
 * walks every row from obtenerTodosLosDatos from first to last, then releases the cursor through
 * cerrar. The inner AsyncTask does its queries in doInBackground while a loading dialog is shown,
 * then binds the lists to the fields in onPostExecute. Callers pass the column indexes in; the row
 * id is read from column 0.
 */
package com.garrozo.wikifanarkguide.java.activitys.createitems;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;

import java.util.ArrayList;

public class SuggerenceAdapter {

    private Context context;
    /**
     * Used as the context for the AdapterDB connections, the ArrayAdapters and the loading dialog.
     */
    private Activity activity;

    public SuggerenceAdapter(Activity activity) {
        this.activity = activity;
        context = activity.getApplicationContext();
    }

    /**
     * Collects the distinct values of column pos in the order they are first seen and sets them as
     * the suggestions of at. The query runs on the calling thread. For example, column values
     * "Wood", "Stone", "Wood" give the suggestions ["Wood", "Stone"].
     */
    public void setAutocompleteFunction(AutoCompleteTextView at, int pos) {
        ArrayList<String> itemList = new ArrayList<String>();

        AdapterDB usdbh = new AdapterDB(activity);
        usdbh.abrir();
        Cursor c = usdbh.obtenerTodosLosDatos();
        // moveToFirst returns false on an empty table, so the field gets an adapter with no
        // entries.
        if (c.moveToFirst()) {
            do {
                if (!itemList.contains(c.getString(pos))) {
                    itemList.add(c.getString(pos));
                    Log.i("ADD", c.getString(pos));
                }
            } while (c.moveToNext());
        }
        usdbh.cerrar(c);
        String[] itemArray = itemList.toArray(new String[0]);
        ArrayAdapter<String> adp1 = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, itemArray);

        at.setAdapter(adp1);
    }


    /**
     * Binds a list that is already built and does not touch the database, so onPostExecute only
     * has to bind the results that the background step gathered.
     */
    public void setAutocompleteFunction(AutoCompleteTextView at, ArrayList<String> itemList) {
        String[] itemArray = itemList.toArray(new String[0]);
        ArrayAdapter<String> adp1 = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, itemArray);
        at.setAdapter(adp1);
    }

    /**
     * Runs in the AsyncTask order onPreExecute, doInBackground, onPostExecute, so the lists exist
     * before they are bound.
     */
    public class addSuggerenceFunction extends AsyncTask<Void, Void, Boolean> {
        private AutoCompleteTextView et_cat1;
        private AutoCompleteTextView et_cat2;
        private AutoCompleteTextView et_cat3;
        private AutoCompleteTextView et_drawable;
        private AutoCompleteTextView et_res1;
        private AutoCompleteTextView et_res2;
        private AutoCompleteTextView et_res3;
        private AutoCompleteTextView et_res4;
        private AutoCompleteTextView et_res5;
        private AutoCompleteTextView et_res6;
        private AutoCompleteTextView et_res7;
        private AutoCompleteTextView et_res8;
        private AutoCompleteTextView et_res9;
        private AutoCompleteTextView et_res10;
        private ArrayList<String> list_cat1;
        private ArrayList<String> list_cat2;
        private ArrayList<String> list_cat3;
        private ArrayList<String> list_dra;
        private ArrayList<String> list_item;
        private ProgressDialog mProgressDialog;

        /**
         * All fourteen fields must be non-null, because onPostExecute calls setAdapter on each of
         * them.
         */
        public addSuggerenceFunction(AutoCompleteTextView et_cat1, AutoCompleteTextView et_cat2,
                                     AutoCompleteTextView et_cat3, AutoCompleteTextView et_drawable,
                                     AutoCompleteTextView et_res1, AutoCompleteTextView et_res2,
                                     AutoCompleteTextView et_res3, AutoCompleteTextView et_res4,
                                     AutoCompleteTextView et_res5, AutoCompleteTextView et_res6,
                                     AutoCompleteTextView et_res7, AutoCompleteTextView et_res8,
                                     AutoCompleteTextView et_res9, AutoCompleteTextView et_res10) {
            this.et_cat1 = et_cat1;
            this.et_cat2 = et_cat2;
            this.et_cat3 = et_cat3;
            this.et_drawable = et_drawable;
            this.et_res1 = et_res1;
            this.et_res2 = et_res2;
            this.et_res3 = et_res3;
            this.et_res4 = et_res4;
            this.et_res5 = et_res5;
            this.et_res6 = et_res6;
            this.et_res7 = et_res7;
            this.et_res8 = et_res8;
            this.et_res9 = et_res9;
            this.et_res10 = et_res10;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            // Because the dialog cannot be cancelled, it stays on screen until onPostExecute
            // dismisses it.
            mProgressDialog.setCancelable(false);
        }


        @Override
        protected Boolean doInBackground(Void... params) {

            // Columns 2, 3 and 4 feed the three category fields, column 9 feeds the drawable
            // field, and column 5 feeds all ten result fields. Each call opens its own connection
            // and scans the whole table, so this step makes five full scans.
            list_cat1 = arrayList(2);
            list_cat2 = arrayList(3);
            list_cat3 = arrayList(4);
            list_dra = arrayList(9);
            list_item = arrayList(5);

            // The result is always true and is not used to choose a different path later.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            setAutocompleteFunction(et_cat1, list_cat1);
            setAutocompleteFunction(et_cat2, list_cat2);
            setAutocompleteFunction(et_cat3, list_cat3);
            setAutocompleteFunction(et_drawable, list_dra);
            // The ten result fields share one list, but each call builds its own array from it
            // with toArray.
            setAutocompleteFunction(et_res1, list_item);
            setAutocompleteFunction(et_res2, list_item);
            setAutocompleteFunction(et_res3, list_item);
            setAutocompleteFunction(et_res4, list_item);
            setAutocompleteFunction(et_res5, list_item);
            setAutocompleteFunction(et_res6, list_item);
            setAutocompleteFunction(et_res7, list_item);
            setAutocompleteFunction(et_res8, list_item);
            setAutocompleteFunction(et_res9, list_item);
            setAutocompleteFunction(et_res10, list_item);

            // Any exception from dismiss is printed instead of thrown, so the task still ends
            // quietly.
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Does the same distinct-value scan as the first setAutocompleteFunction but returns the list,
     * so that it can run in the background.
     */
    public ArrayList<String> arrayList(int pos) {
        ArrayList<String> auxList = new ArrayList<String>();
        AdapterDB usdbh = new AdapterDB(activity);
        usdbh.abrir();
        Cursor c = usdbh.obtenerTodosLosDatos();

        if (c.moveToFirst()) {
            do {
                if (!auxList.contains(c.getString(pos))) {
                    auxList.add(c.getString(pos));
                    Log.i("ADD", c.getString(pos));
                }
            } while (c.moveToNext());
        }
        usdbh.cerrar(c);
        return auxList;
    }

    /**
     * Compares column Pos with Item ignoring case and stops at the first match, so "wood" matches
     * a row holding "Wood".
     */
    public boolean checkItemExist(int Pos, String Item) {
        AdapterDB usdbh = new AdapterDB(activity);
        usdbh.abrir();
        Cursor c = usdbh.obtenerTodosLosDatos();
        if (c.moveToFirst()) {
            do {
                if (c.getString(Pos).equalsIgnoreCase(Item)) {
                    Log.i("Item", Item + " = " + c.getString(Pos));
                    c.close();
                    usdbh.cerrar(c);
                    return true;
                }
            } while (c.moveToNext());
        }
        usdbh.cerrar(c);
        return false;
    }

    /**
     * Returns the id of the first row whose column Pos equals Item ignoring case. If column 0 does
     * not hold a number, Long.parseLong throws NumberFormatException.
     */
    public long itemID(int Pos, String Item) {
        AdapterDB usdbh = new AdapterDB(activity);
        usdbh.abrir();
        Cursor c = usdbh.obtenerTodosLosDatos();
        if (c.moveToFirst()) {
            do {
                if (c.getString(Pos).equalsIgnoreCase(Item)) {
                    Log.i("Item", Item + " = " + c.getString(Pos));
                    // the row id is held in the first column
                    long id = Long.parseLong(c.getString(0));
                    c.close();
                    usdbh.cerrar(c);
                    return id;
                }
            } while (c.moveToNext());
        }
        usdbh.cerrar(c);
        // The value -2 means that no row matched.
        return -2;
    }

}
