/*
 * Imports one CSV file into the custom database through AdapterDBCustom, either directly or on a
 * background task behind a modal loading dialog. csvFile opens the file as a CsvReader, or returns
 * null if it is absent or cannot be opened. getCSVFilesCustom opens the adapter, reads the header
 * row, then inserts each record's named columns as one row and closes the adapter and reader. Only
 * the Activity constructor sets activity, and both the adapter and the dialog are built from it.
 */
package com.garrozo.wikifanarkguide.java.activitys.customdb;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import com.csvreader.CsvReader;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDBCustom;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class InstallCustomDB {

    /**
     * Shared by the inner task: created and shown in onPreExecute, dismissed in onPostExecute.
     */
    private ProgressDialog mProgressDialog;
    private Activity activity;
    private TextView tv_info;
    private Context context;
    private String information = "";

    public InstallCustomDB(Activity activity) {
        this.activity = activity;
        this.context = context;
    }

    public InstallCustomDB(Context context){
        this.context = context;
    }

    public InstallCustomDB() {}

    /**
     * folder is passed straight to csvFile, so it must be the full path of the CSV file itself
     * rather than a directory.
     */
    public void getCSVFilesCustom(String folder){

        try{
            AdapterDBCustom abd = new AdapterDBCustom(activity);
            abd.abrir();
            com.csvreader.CsvReader reader;
            reader = csvFile(folder);
            // A missing or unopenable file yields null; the already opened adapter is closed
            // before returning.
            if (reader == null) {
                abd.cerrar();
                return;
            }

            // Consumes the first row as headers so the get calls below can look up columns by name
            // instead of by position.
            reader.readHeaders();
            while (reader.readRecord()) {

                String id = reader.get("_id");
                String lvl = reader.get("lvl");
                String cat1 = reader.get("cat1");
                String cat2 = reader.get("cat2");
                String cat3 = reader.get("cat3");
                String item = reader.get("item");
                String itemlang = reader.get("itemlang");
                String observation = reader.get("observation");
                String exp = reader.get("exp");
                String drawable = reader.get("drawable");
                String other1 = reader.get("other1");
                String require = reader.get("require");
                String need4craft = reader.get("need4craft");
                String collaborator = reader.get("collaborator");
                String res1x = reader.get("res1x");
                String res1 = reader.get("res1");
                String res2x = reader.get("res2x");
                String res2 = reader.get("res2");
                String res3x = reader.get("res3x");
                String res3 = reader.get("res3");
                String res4x = reader.get("res4x");
                String res4 = reader.get("res4");
                String res5x = reader.get("res5x");
                String res5 = reader.get("res5");
                String res6x = reader.get("res6x");
                String res6 = reader.get("res6");
                String res7x = reader.get("res7x");
                String res7 = reader.get("res7");
                String res8x = reader.get("res8x");
                String res8 = reader.get("res8");
                String res9x = reader.get("res9x");
                String res9 = reader.get("res9");
                String res10x = reader.get("res10x");
                String res10 = reader.get("res10");
                String output_count = reader.get("output_count");
                String weight = reader.get("weight");
                String spoils = reader.get("spoils");
                String youtube = reader.get("youtube");
                String date = reader.get("date");

                // Arguments are positional, so their order must match insertarDato's parameter
                // list exactly; one row is inserted per CSV record.
                abd.insertarDato(lvl, cat1, cat2, cat3, item, itemlang, observation, exp,
                        drawable, other1, require,need4craft, collaborator, res1x, res1, res2x, res2,
                        res3x,  res3,  res4x,  res4,  res5x,  res5,  res6x,  res6,  res7x,  res7,
                        res8x,  res8,  res9x,  res9, res10x, res10, output_count, weight, spoils, youtube, date);

                Log.i("ITEM",item+" - "+drawable);
            }
            // The adapter is closed after the last record is inserted, then the reader.
            abd.cerrar();
            reader.close();
        }catch(FileNotFoundException e){
            e.printStackTrace();
        }catch(IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Looks for f_name plus ".csv" at the external storage root; returns null when the file does
     * not exist or any exception occurs.
     */
    private InputStream fileSDCARD(String f_name) {
        try {
            File root = new File(Environment.getExternalStorageDirectory(),
                    f_name + ".csv");

            if (root.exists()) {
                FileInputStream fstream = new FileInputStream(root.getPath());
                fstream.close();
                return fstream;
            }
        } catch (Exception e) {
        }

        return null;

    }

    /**
     * Returns null in two cases: the path does not exist, or opening it throws
     * FileNotFoundException and reader stays null. Bytes are decoded with the platform default
     * charset.
     */
    public CsvReader csvFile(String path){

        File csvfile = new File(path);
        if(csvfile.exists()){
            Log.i("CSV", "Exist, path: "+csvfile.getPath());
        }else{
            return null;
        }
        CsvReader reader = null;
        try {
            reader = new CsvReader(new InputStreamReader(new FileInputStream(csvfile)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return reader;
    }

    /**
     * Inner, non-static task: create it from an outer instance and call execute(); it reads the
     * outer activity and mProgressDialog fields.
     */
    public class loadCustomDataBase extends AsyncTask<Void, Void, Void> {

        private String folderPath = "";

        public loadCustomDataBase(String folderPath){
            this.folderPath = folderPath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // show() comes before setContentView because ProgressDialog builds its default layout
            // when first shown; setting the custom layout afterwards replaces it.
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_loading_custom);
            TextView tv = (TextView) mProgressDialog.findViewById(R.id.textView1);
            tv.setText("Loading\nCustom Database");
            // A transparent window background leaves only the custom layout visible.
            mProgressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot close the dialog while rows are still being
            // inserted.
            mProgressDialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs the whole import on the worker thread, keeping database writes off the main
            // thread.
            getCSVFilesCustom(folderPath);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try{
                // Exceptions from dismissing are printed instead of crashing, for instance when
                // the dialog's window is no longer attached.
                mProgressDialog.dismiss();
            }catch (Exception e){e.printStackTrace();}
        }
    }
}
