/*
 * Imports creature stats from the bundled asset ark_guide_dino_stats.csv into the
 * AdapterDBStatsDino database. For each CSV record, empty stat cells become "0". updateInfo then
 * looks for an existing row with the same name, ignoring case: if one is found, its base,
 * increment and info values are overwritten and its user columns are kept; otherwise a new row is
 * inserted with empty user values. The loadDataBase task runs this import off the UI thread behind
 * a non-cancelable dialog, then calls saveOldVersion on a kHelp.
 */
package com.garrozo.wikifanarkguide.java.database;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.csvreader.CsvReader;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.kotlin.helpK.kHelp;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;

public class CSVHelper_DinoStats {
    protected Context appContext;
    protected Activity activity;
    private ProgressDialog mProgressDialog;
    private TextView tv_info;
    private String information = "";
    protected String string_name = "";

    /**
     * The import itself opens assets and database adapters through the activity, not through
     * appContext.
     */
    public CSVHelper_DinoStats(Activity activity) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
    }

    /**
     * Each record costs a full table scan in updateInfo plus its own open and close, so n records
     * against an m-row table read about n times m rows.
     */
    public void getCSVFilesDinoStats() {

        try {
            // COLUMNAS TABLA
            String KEY_NAME = "dino";

            String KEY_BASE_H = "base_health";
            String KEY_INC_H = "inc_health";
            String KEY_BASE_S = "base_stamina";
            String KEY_INC_S = "inc_stamina";
            String KEY_BASE_O = "base_oxygen";
            String KEY_INC_O = "inc_oxygen";
            String KEY_BASE_F = "base_food";
            String KEY_INC_F = "inc_food";
            String KEY_BASE_W = "base_weight";
            String KEY_INC_W = "inc_weight";
            String KEY_BASE_D = "base_damage";
            String KEY_INC_D = "inc_damage";

            String KEY_BASE_SP = "base_speed";
            String KEY_INC_SP = "inc_speed";
            String KEY_BASE_T = "base_torpor";
            String KEY_INC_T = "inc_torpor";

            String KEY_INFORMATION= "info";

            // Lee el fichero
            AdapterDBStatsDino db = new AdapterDBStatsDino(activity);
            // The asset is decoded with the device's default charset.
            CsvReader products = new CsvReader(activity.getAssets().open("ark_guide_dino_stats.csv"), Charset.defaultCharset());
            // The first line is consumed as the header row; every later line is one record.
            products.readHeaders();

            while (products.readRecord()) {
                // leer columnas
                String string_name = products.get(KEY_NAME);

                String string_base_h = products.get(KEY_BASE_H);
                String string_inc_h = products.get(KEY_INC_H);
                String string_base_s = products.get(KEY_BASE_S);
                String string_inc_s = products.get(KEY_INC_S);
                String string_base_o = products.get(KEY_BASE_O);
                String string_inc_o = products.get(KEY_INC_O);
                String string_base_f = products.get(KEY_BASE_F);
                String string_inc_f = products.get(KEY_INC_F);
                String string_base_w = products.get(KEY_BASE_W);
                String string_inc_w = products.get(KEY_INC_W);
                String string_base_d = products.get(KEY_BASE_D);
                String string_inc_d = products.get(KEY_INC_D);
                String string_base_sp = products.get(KEY_BASE_SP);
                String string_inc_sp = products.get(KEY_INC_SP);
                String string_base_t = products.get(KEY_BASE_T);
                String string_inc_t = products.get(KEY_INC_T);

                String string_information = products.get(KEY_INFORMATION);

                // Blank stat cells are stored as "0" so no stat column is left empty. For example,
                // base_health empty and inc_health 5.4 store base_h "0" and inc_h "5.4"; name and
                // info are stored as read.
                if (string_base_h.equalsIgnoreCase("")) { string_base_h = "0"; }
                if (string_inc_h.equalsIgnoreCase("")) { string_inc_h = "0"; }
                if (string_base_s.equalsIgnoreCase("")) { string_base_s = "0"; }
                if (string_inc_s.equalsIgnoreCase("")) { string_inc_s = "0"; }
                if (string_base_o.equalsIgnoreCase("")) { string_base_o = "0"; }
                if (string_inc_o.equalsIgnoreCase("")) { string_inc_o = "0"; }
                if (string_base_f.equalsIgnoreCase("")) { string_base_f = "0"; }
                if (string_inc_f.equalsIgnoreCase("")) { string_inc_f = "0"; }
                if (string_base_w.equalsIgnoreCase("")) { string_base_w = "0"; }
                if (string_inc_w.equalsIgnoreCase("")) { string_inc_w = "0"; }
                if (string_base_d.equalsIgnoreCase("")) { string_base_d = "0"; }
                if (string_inc_d.equalsIgnoreCase("")) { string_inc_d = "0"; }
                if (string_base_sp.equalsIgnoreCase("")) { string_base_sp = "0"; }
                if (string_inc_sp.equalsIgnoreCase("")) { string_inc_sp = "0"; }
                if (string_base_t.equalsIgnoreCase("")) { string_base_t = "0"; }
                if (string_inc_t.equalsIgnoreCase("")) { string_inc_t = "0"; }

                // true means an existing row was updated, so the record is not inserted again;
                // this keeps one row per name across repeated imports.
                boolean exist = updateInfo(string_name, string_base_h, string_inc_h, string_base_s, string_inc_s,
                        string_base_o, string_inc_o, string_base_f, string_inc_f,
                        string_base_w, string_inc_w, string_base_d, string_inc_d,
                        string_base_sp, string_inc_sp, string_base_t, string_inc_t,string_information);

                // añade registro
                if (!exist) {
                    // Opened only for the insert, because updateInfo opens and closes its own
                    // adapter.
                    db.abrir();
                    // New rows start with empty strings in every user column, which satisfies not
                    // null.
                    db.insertarDato(string_name, string_base_h, string_inc_h, "", string_base_s, string_inc_s,
                            "", string_base_o, string_inc_o, "", string_base_f, string_inc_f, "",
                            string_base_w, string_inc_w, "", string_base_d, string_inc_d, "", string_base_sp,
                            string_inc_sp, "", string_base_t,  string_inc_t, "", string_information);
                    db.cerrar();
                    Log.i("DINO_ADDED", string_name+" - "+ string_base_h);
                }
            }
            products.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //actualiza estadistica
    private boolean updateInfo(String name, String base_h, String inc_h, String base_s, String inc_s,
                               String base_o, String inc_o, String base_f, String inc_f,
                               String base_w, String inc_w, String base_d, String inc_d, String base_sp,
                               String inc_sp, String base_t, String inc_t, String information){

        // Scans every row because the adapter has no lookup by name. Matching ignores case, so a
        // CSV name Rex updates a stored rex row, and only the first matching row is updated.
        AdapterDBStatsDino dbEntries = new AdapterDBStatsDino(activity);
        //obtiene todas las filas
        dbEntries.abrir();
        Cursor c = dbEntries.obtenerTodosLosDatos();
        if (c.moveToFirst()) {
            do {
                // Indexes follow obtenerTodosLosDatos: 0 _id, 1 name, and the user column of stat
                // k at 4+3k, which gives 4, 7, 10, 13, 16, 19, 22 and 25 for h through t.
                Long row = Long.parseLong(c.getString(0));
                String name_row = c.getString(1);
                String user_row_h = c.getString(4);
                String user_row_s = c.getString(7);
                String user_row_o = c.getString(10);
                String user_row_f = c.getString(13);
                String user_row_w = c.getString(16);
                String user_row_d = c.getString(19);
                String user_row_sp = c.getString(22);
                String user_row_t = c.getString(25);

                if (name_row.equalsIgnoreCase(name)) {
                    // The stored user values go back unchanged, so the import refreshes only base,
                    // increment, info and the name's spelling from the CSV.
                    dbEntries.actualizarDato(row, name, base_h, inc_h, user_row_h, base_s, inc_s, user_row_s,
                            base_o, inc_o, user_row_o, base_f, inc_f, user_row_f, base_w, inc_w,
                            user_row_w, base_d, inc_d, user_row_d, base_sp, inc_sp, user_row_sp,
                            base_t, inc_t, user_row_t, information);
                    // Cursor and connection are closed before the early return.
                    c.close();
                    dbEntries.cerrar();
                    Log.i("DINO_UPDATE", name+" - "+ base_h);
                    return true;
                }

            } while (c.moveToNext());
        }
        // Reached when nothing matched, or when the table is empty and moveToFirst was false;
        // returning false makes the caller insert the record.
        c.close();
        dbEntries.cerrar();
        return false;
    }

    //---------------------------------------------------------------------------------------------

    public class loadDataBase extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the UI thread before doInBackground and stores the dialog in the shared
         * mProgressDialog field, which onPostExecute dismisses.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.show();
            // The custom layout is set after show() because ProgressDialog builds its own content
            // when first shown and would replace a layout set earlier; the transparent background
            // leaves only this layout visible.
            mProgressDialog.setContentView(R.layout.dialog_custom_loading_dino);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss it while the import writes.
            mProgressDialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread; I/O errors are caught inside getCSVFilesDinoStats and do
            // not reach this method.
            getCSVFilesDinoStats();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // cierra dialog
            try {
                // Dismiss is wrapped because it can throw once the activity's window is gone; the
                // failure is printed and the code below still runs.
                mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // actualiza version
            kHelp HelpK = new kHelp(activity);
            // Runs after each import that returns, including one that stopped on a caught I/O
            // error.
            HelpK.saveOldVersion();
        }
    }
}
