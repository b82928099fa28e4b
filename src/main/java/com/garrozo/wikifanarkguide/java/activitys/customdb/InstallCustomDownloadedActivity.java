/*
 * Lists zip files from the public Downloads folder whose names contain "ark" and opens the storage
 * install screen for the chosen one. A background task scans the folder behind a loading dialog,
 * then builds the list adapter on the main thread. For each match, getItems appends the full path
 * to paths and a list entry whose id is that path's index. The click handler uses the adapter's
 * item id as an index into paths and passes that path as the "file_path" extra.
 */
package com.garrozo.wikifanarkguide.java.activitys.customdb;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.io.File;
import java.util.ArrayList;

public class InstallCustomDownloadedActivity extends AppCompatActivity {

    protected ListAdapterCat adapter;
    private ProgressDialog mProgressDialog;
    protected ListView lv;
    /**
     * Set in onCreate before the task starts, since doInBackground reads it.
     */
    private File folderStorage;
    /**
     * Written on the worker thread in doInBackground and read in onPostExecute to build the
     * adapter.
     */
    private ArrayList<List> itemsLista;
    /**
     * Parallel to itemsLista: index i here is the path of the entry created with id i.
     */
    private ArrayList<String> paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_custom_downloaded);

        lv = (ListView) findViewById(R.id.items_listview);
        paths = new ArrayList<>();
        setTitle("SDCARD DATABASES");

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.i("REELEGIDO", "pos: "+position+"\nPOS ADAP: "+lv.getAdapter().getItemId(position)+
                        "\n OTRO: \nMod Mia: // + provList.get(position)");
                // The item id, cast to int, selects the path; this relies on ids being the
                // consecutive cont values given in getItems.
                int posAdapter = (int) lv.getAdapter().getItemId(position);
                Log.i("POS", paths.get(posAdapter));
                Intent intent = null;

                intent = new Intent(InstallCustomDownloadedActivity.this, InstallCustomDBStorageActivity.class);
                intent.putExtra("file_path", paths.get(posAdapter));
                startActivity(intent);


            }
        });

        folderStorage =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        Log.i("Path", folderStorage.getAbsolutePath());
        new loadFilesStorage().execute();
    }

    /**
     * Only files directly inside dir become entries; subdirectories go to walkdir, which adds
     * nothing to paths or itemList.
     */
    private ArrayList<List> getItems(File dir) {
        ArrayList<List> itemList = new ArrayList<List>();
        // listFiles returns null if dir is not a readable directory; the length log is wrapped so
        // that null only prints a stack trace, and the loop below is skipped.
        File listFile[] = dir.listFiles();
        int cont = 0;
        try{
            Log.i("FILES", String.valueOf(listFile.length));
        }catch (Exception e){
            e.printStackTrace();
        }
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                Log.i("File", listFile[i].getName());
                if (listFile[i].isDirectory()) {
                    walkdir(listFile[i]);
                } else {
                    // Example: "ark_mod.zip" matches; "Ark_mod.zip" and "ark_mod.ZIP" do not,
                    // because both tests are case-sensitive.
                    if (listFile[i].getName().endsWith(".zip") && listFile[i].getName().contains("ark")) {
                        String info = listFile[i].getName();
                        String path = listFile[i].getPath();
                        Log.i("path__", path);
                        // The path and its list entry are added in the same step, and cont rises
                        // only on a match, so ids run 0, 1, 2 and line up with paths.
                        paths.add(path);
                        String strName = fileName(info);
                        itemList.add(new List(cont, strName, "", "", "drawable/icon_download", "true"));
                        cont++;
                    }
                }
            }
        }
        return itemList;
    }

    /**
     * Recurses depth-first through every subdirectory of dir; it returns nothing and changes no
     * field.
     */
    public void walkdir(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {
                    walkdir(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".zip")) {
                        listFile[i].getName().contains("ark");
                    }
                }
            }
        }
    }

    /**
     * Example: "ark_mod.zip" gives "ark_mod"; with no "/" in the input, lastIndexOf returns -1, so
     * the whole name is kept.
     */
    private String fileName(String file_path){
        String zipName = (file_path.substring(file_path.lastIndexOf("/") + 1, file_path.length())).replace(".zip","");
        Log.i("ZIPNAME", zipName);
        return zipName;
    }

    /**
     * Logs the name of each entry at the external storage root.
     */
    private void searchFileExample(){

        String path = Environment.getExternalStorageDirectory().toString();
        Log.d("Files", "Path: " + path);
        File directory = new File(path);
        File[] files = directory.listFiles();
        Log.d("Files", "Size: "+ files.length);
        for (int i = 0; i < files.length; i++)
        {
            Log.d("Files", "FileName:" + files[i].getName());
        }
    }

    /**
     * Inner task that fills itemsLista off the main thread and shows it in the list when done.
     */
    public class loadFilesStorage extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // show() precedes setContentView so the custom loading layout replaces
            // ProgressDialog's default content.
            mProgressDialog = new ProgressDialog(InstallCustomDownloadedActivity.this);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);

        }

        @Override
        protected Void doInBackground(Void... voids) {
            Log.i("START", "Get Items");
            Log.v("Files", ""+folderStorage.exists());
            Log.v("Files", ""+folderStorage.isDirectory());
            // The directory scan runs on the worker thread; it also appends to paths.
            itemsLista = getItems(folderStorage);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after the scan; the dialog is dismissed, then a new adapter
            // over itemsLista is set on the list view.
            mProgressDialog.dismiss();
            ListAdapterCat adapter = new ListAdapterCat(InstallCustomDownloadedActivity.this, itemsLista);
            lv.setAdapter(adapter);
        }
    }


    private void launchAction(int i){}

}
