/*
 * Downloads a language archive over HTTP into an external-storage folder, unpacks it there and,
 * for a matching language, records the paths of its four CSV files. It also opens CSV readers and
 * installs a user database archive. Installing unzips the archive on a background task, saves the
 * folder path as a preference and, if the expected CSV exists, starts the database loader. Both
 * background tasks share one progress dialog field. The download task sets folder_down and
 * nameFile in the background, and its completion step reads them. Downloading and installing build
 * dialogs from the activity, so use the Activity constructor for them.
 */
package com.garrozo.wikifanarkguide.java.activitys.customdb;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.csvreader.CsvReader;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CSVCustomHelper {

    private String
            url_file, information = "",
            url = "http://downloads.example/unturned-zip.html",
            nameFile,
            path_craft, path_items, path_others, path_vehicles,
            language;

    public boolean execInstaller;

    private String
            eng,spa,fr;

    private File folder_down;

    private Activity activity;
    private TextView tv_version, tv_info;

    private ImageButton
            ib_spa, ib_eng, ib_fr;

    private List<String>
            listLanguage;

    private ListView
            lv;

    private ArrayList<String>
            onlineText, onlineLinks;

    private int translation_version;

    public CSVCustomHelper(){}
    public CSVCustomHelper(Activity activity) {
        this.activity = activity;
        this.context = context;
    }

    private Context context;
    public CSVCustomHelper(Context c) {
        this.context = c;
    }

    /**
     * One archive per language; DownloadTask picks the local file name by looking for "esp", "eng"
     * or "fr" in whichever URL it is given.
     */
    final String
            url_spa = "http://downloads.example/files/unturned/languages/esp.zip",
            url_eng = "http://downloads.example/files/unturned/languages/eng.zip",
            url_fr = "http://downloads.example/files/unturned/languages/fr.zip";

    // progress dialog
    private ProgressDialog mProgressDialog;

    // Download file
    public void downloadFile(String url_file, String nameFile) {
        // Starts the download right away and shows the dialog from the task's onPreExecute; the
        // nameFile argument only labels the dialog, since the saved file name is chosen again from
        // the URL.
        this.url_file = url_file;

        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage("DOWNLOADING - " + nameFile);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(true);

        final DownloadTask downloadTask = new DownloadTask(activity);
        downloadTask.execute(url_file);

        // Cancelling the dialog sets the task's cancelled flag, which the copy loop checks between
        // 4096-byte chunks.
        mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                downloadTask.cancel(true);
            }
        });
    }

    // AsyncTask
    private class DownloadTask extends AsyncTask<String, Integer, String> {
        /**
         * Runs the HTTP download off the UI thread; its string result is null on success and an
         * error text otherwise, and onPostExecute branches on that.
         */
        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... stringURLS) {
            int count;
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(stringURLS[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                connection.getContentLength();
                input = connection.getInputStream();

                // Creates the whole directory chain if needed, so the FileOutputStream below can
                // open its file.
                folder_down = new File(Environment.getExternalStorageDirectory() + "/exampleapps/ark/customDB");

                if (!folder_down.exists())
                    folder_down.mkdirs(); // create directories when not exists

                nameFile = "";

                // Order matters: a URL holding both "esp" and "eng" is saved as esp.zip because
                // "esp" is tested first.
                if(url.toString().contains("esp")){
                    nameFile = "esp.zip";
                }else if(url.toString().contains("eng")){
                    nameFile = "eng.zip";
                }else if(url.toString().contains("fr")){
                    nameFile = "fr.zip";
                }


                output = new FileOutputStream(folder_down.getAbsolutePath() + "/" + nameFile);

                byte data[] = new byte[4096];

                // read returns -1 at end of stream; each pass writes only the count bytes actually
                // read, so a short last chunk is not padded.
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }

                    output.write(data, 0, count);
                }

            } catch (Exception e) {
                // Any failure (bad URL, I/O, missing storage) becomes the task result and is shown
                // as "Download error: …"; the finally block still closes the streams and
                // disconnects.
                return e.toString();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        /**
         * A partial wake lock keeps the CPU running while the screen is off; onCancelled and
         * onPostExecute each release it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // keep the CPU awake while the download runs
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
            mProgressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onCancelled() {
            mWakeLock.release();
        }

        /**
         * Unpacking runs here on the UI thread, into the same folder the archive was saved in;
         * folder_down.getPath() + "/" gives the trailing separator that unpackZip concatenates
         * entry names onto.
         */
        @Override
        protected void onPostExecute(String result) {
            mWakeLock.release();
            mProgressDialog.dismiss();
            if (result != null)
                Toast.makeText(context, "Download error: " + result, Toast.LENGTH_LONG).show();
            else {
                Toast.makeText(context, "File downloaded", Toast.LENGTH_SHORT).show();

                // UnPack Zip
                if (!unpackZip(folder_down.getPath() + "/", nameFile))
                    Toast.makeText(context, "Unpack error", Toast.LENGTH_LONG).show();

            }
        }
    }


    /**
     * Extracts every entry of path + zipname into path, and afterwards points the four CSV path
     * fields at the files for the current language. It returns false only on an IOException,
     * including an entry that resolves outside path.
     */
    private boolean unpackZip(String path, String zipname) {
        InputStream is;
        ZipInputStream zis = null;
        Log.i("FOLDER AND NAME", path + zipname);

        try {
            String filename;
            is = new FileInputStream(path + zipname);
            zis = new ZipInputStream(new BufferedInputStream(is));
            ZipEntry ze;
            byte[] buffer = new byte[1024];
            int count;

            while ((ze = zis.getNextEntry()) != null) {
                filename = ze.getName();

                // Need to create directories if not exists, or
                // it will generate an Exception...
                if (ze.isDirectory()) {
                    File fmd = new File(path + filename);
                    // Each entry is checked before anything is created, so a name like "../x"
                    // stops the whole extraction with an IOException.
                    ensureInside(new File(path), fmd, filename);
                    fmd.mkdirs();
                    continue;
                }
                File outFile = new File(path + filename);
                ensureInside(new File(path), outFile, filename);
                FileOutputStream fout = new FileOutputStream(outFile);

                try {
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }
                } finally {
                    // Closing in finally keeps the output file from staying open when a read from
                    // the archive fails midway.
                    fout.close();
                }
                zis.closeEntry();
            }

            // With no language chosen, extraction alone counts as success and the path fields keep
            // their old values.
            if (language == null)
                return true;

            // The comparisons ignore case; a language matching none of the three also leaves the
            // path fields unchanged.
            if (language.equalsIgnoreCase(spa)) {

                path_craft = folder_down +"/unturned_craft_esp.csv";
                path_items = folder_down +"/unturned_items_esp.csv";
                path_others = folder_down +"/unturned_others_esp.csv";
                path_vehicles = folder_down +"/unturned_vehicles_esp.csv";

            }else if (language.equalsIgnoreCase(eng)) {

                path_craft = folder_down +"/unturned_craft_eng.csv";
                path_items = folder_down +"/unturned_items_eng.csv";
                path_others = folder_down +"/unturned_others_eng.csv";
                path_vehicles = folder_down +"/unturned_vehicles_eng.csv";

            }
            else if (language.equalsIgnoreCase(fr)) {

                path_craft = folder_down +"/unturned_craft_fr.csv";
                path_items = folder_down +"/unturned_items_fr.csv";
                path_others = folder_down +"/unturned_others_fr.csv";
                path_vehicles = folder_down +"/unturned_vehicles_fr.csv";

            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return true;
    }

    /**
     * Returns null when the file cannot be opened, so callers must check for null before reading.
     */
    public CsvReader csvFile(String file){
        File f1 = new File(file);
        CsvReader products = null;
        try {
            products = new CsvReader(new InputStreamReader(new FileInputStream(f1)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return products;
    }




    //////////////////////////////////////////////////////////
    /////////////CLASS TO UNZIP DATABASE FILE/////////////////
    //////////////////////////////////////////////////////////


    // unzip a downloaded database file and install it
    public void installCustomDataBase(String url){
        // Each call builds a new task; an AsyncTask instance can be executed only once.
        new unzipDatabaseFile(url).execute();
    }

    public void installCustomDataBase(String url, String zipname){
        new unzipDatabaseFile(url, zipname).execute();
    }

    /**
     * Unzips a database archive into ExampleApps/DINOTOOLS/CustomDB in the background, then hands
     * ark_customdb.csv to InstallCustomDB's loader.
     */
    public class unzipDatabaseFile extends AsyncTask<Void, Void, Void>{

        private String path, zipname;
        private boolean unZipOk = false;

        /**
         * Derives the folder name from the file name: "/sdcard/Download/mydb.zip" gives
         * lastIndexOf("/") + 1 pointing at "mydb.zip", and removing ".zip" leaves "mydb". A path
         * with no "/" uses the whole string, because -1 + 1 is 0.
         */
        public unzipDatabaseFile(String path){
            this(path, path.substring(path.lastIndexOf("/") + 1).replace(".zip",""));
        }

        public unzipDatabaseFile(String path, String zipname){
            this.path = path;
            this.zipname=zipname;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // setContentView is called after show() because the dialog's window content exists
            // only once it is shown; the dialog cannot be cancelled, so it stays up until
            // onPostExecute.
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_loading_custom);
            TextView nt = (TextView) mProgressDialog.findViewById(R.id.textView1);
            nt.setText("UnZiping File\n" + zipname);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Stores the result in a field because the task's result type is Void; onPostExecute
            // reads it.
            unZipOk = unzip(path);
            return null;
        }

        @Override
        protected void onPostExecute(Void params) {

            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // unzip extracts into the CustomDB root, so this file exists only if the archive holds
            // a top-level folder named zipname with ark_customdb.csv in it; for "mydb" that is
            // CustomDB/mydb/ark_customdb.csv.
            File fileDB = new File(Environment.getExternalStorageDirectory(), "ExampleApps/DINOTOOLS/CustomDB/" + zipname +  "/ark_customdb.csv");
            File fileFolder = new File(Environment.getExternalStorageDirectory(), "ExampleApps/DINOTOOLS/CustomDB/" + zipname +  "/");
            ShaPref pref = new ShaPref(activity);
            // The folder path is saved even when unzipping failed.
            pref.savePref("custom_path", fileFolder.getPath());
            Log.i("UNZIP", unZipOk + " - " + fileFolder.getPath());

            if(unZipOk){
                if(fileDB.exists())
                    new InstallCustomDB(activity).new loadCustomDataBase(fileDB.getPath()).execute();
            }
        }
    }

    /**
     * Renames the file in place by swapping ".arktools" for ".zip" (for example db.arktools
     * becomes db.zip). It returns the new path even if renameTo fails, and replace changes every
     * occurrence in the path.
     */
    private String pathRenamedFile(String fileZipPath){

        File zipLocation = Environment.getExternalStorageDirectory();

        File current = new File(fileZipPath);

        String newDirectory = fileZipPath.replace(".arktools", ".zip");
        File destination = new File(newDirectory);

        current.renameTo(destination);

        return destination.getPath();

    }

    /**
     * Renames a .arktools file to .zip and extracts it, returning false on any IOException.
     * Directory entries go under CustomDB, and file entries are written to the archive path with
     * the entry name appended.
     */
    private boolean unpackZipDB(String path) {
        InputStream is;
        ZipInputStream zis;
        String filename;

        Log.i("FOLDER AND NAME", path);

        String zipPath = pathRenamedFile(path); //replace tools to zip

        //SEARCH IF EXISTS DOWNLOADED FILES
        File folder = new File(Environment.getExternalStorageDirectory(), "ExampleApps/DINOTOOLS/CustomDB/");

        if (!folder.exists()) {
            folder.mkdirs();
        }

        try {
            is = new FileInputStream(zipPath);
            zis = new ZipInputStream(new BufferedInputStream(is));
            ZipEntry ze;
            byte[] buffer = new byte[1024];
            int count;

            while ((ze = zis.getNextEntry()) != null) {
                filename = ze.getName();

                // Need to create directories if not exists, or
                // it will generate an Exception...
                if (ze.isDirectory()) {
                    File fmd = new File(Environment.getExternalStorageDirectory(), "ExampleApps/DINOTOOLS/CustomDB/" + filename);
                    // Directory entries must stay inside CustomDB, and file entries inside the
                    // folder that holds the archive.
                    ensureInside(folder, fmd, filename);
                    fmd.mkdirs();
                    continue;
                }

                File outFile = new File(zipPath + filename);
                ensureInside(new File(zipPath).getAbsoluteFile().getParentFile(), outFile, filename);
                FileOutputStream fout = new FileOutputStream(outFile);

                while ((count = zis.read(buffer)) != -1) {
                    fout.write(buffer, 0, count);
                }

                fout.close();
                zis.closeEntry();
            }

            zis.close();

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    /**
     * Extracts _zipFile into ExampleApps/DINOTOOLS/CustomDB, keeping the archive's folder layout.
     * It returns false when the file is missing or when any exception occurs, including an entry
     * that escapes the destination.
     */
    public boolean unzip(String _zipFile) {
        try  {
            File fileZip = new File(_zipFile);

            if(fileZip.exists()){
                //create a buffer to improve copy performance later.
                byte[] buffer = new byte[8192];


                File fileFolderDestination = new File(Environment.getExternalStorageDirectory(), "ExampleApps/DINOTOOLS/CustomDB/");

                if(!fileFolderDestination.exists()){
                    fileFolderDestination.mkdirs();
                }

                //open the zip file for reading
                ZipInputStream zis = new  ZipInputStream(new BufferedInputStream(new FileInputStream(fileZip)));

                try {
                    ZipEntry ze;
                    int count;
                    //now iterate through each item in the zip file
                    while ((ze = zis.getNextEntry()) != null) {
                        //get the zipped file list entry
                        File file = new File(fileFolderDestination, ze.getName());
                        // The check runs before any directory is made, so a rejected entry creates
                        // nothing.
                        ensureInside(fileFolderDestination, file, ze.getName());

                        // A file entry's parent folder is made too, because archives do not always
                        // list directory entries before the files inside them.
                        File dir = ze.isDirectory() ? file : file.getParentFile();

                        // If the directory neither exists nor can be made, the exception ends
                        // extraction and the outer catch returns false.
                        if (!dir.isDirectory() && !dir.mkdirs())
                            throw  new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                        if (ze.isDirectory())
                            continue;
                        FileOutputStream fout = new  FileOutputStream(file);

                        try {
                            while ((count = zis.read(buffer)) != -1)
                                fout.write(buffer, 0, count);

                        } finally {
                            fout.close();
                        }
                    }
                }
                finally {
                    zis.close();
                }

            }else {
                return false;
            }


        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return  true;
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved before checking. The
     * target must equal base or start with base plus a separator.
     */
    private static void ensureInside(File base, File target, String entryName) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry is outside of the target folder: " + entryName);
        }
    }

}
