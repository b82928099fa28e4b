/*
 * Moves the item table of the local SQLite database to and from CSV files on external storage.
 * getCSVFilesCustom reads a CSV by header name and folds the stat columns and the location into
 * the observation text. It then wipes and inserts, inserts only unknown items, or updates or
 * inserts, depending on the mode; existOnDatabase supplies the name lookup for the last two.
 * sendFileDatabaseCsv writes every row back out under the same header names into the Downloads
 * folder. Two AsyncTask inner classes run these methods off the UI thread behind a non-cancelable
 * dialog: one shares the exported file, the other shows the import counts kept in the shared
 * information field.
 */
package com.garrozo.wikifanarkguide.java.activitys.createitems;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import com.csvreader.CsvReader;
import com.csvreader.CsvWriter;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CreateCSV {

    /**
     * Target folder for exports: sendFileDatabaseCsv writes here, and exportAndShare creates the
     * folder first if it is missing. Imports do not use it; csvFile resolves paths against the
     * external storage root instead.
     */
    private File folderStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    private Activity activity;
    private Context context;
    /**
     * loadDataBase stores its dialog here and dismisses it when the import finishes.
     */
    private ProgressDialog mProgressDialog;//<<Progress

    /**
     * Summary of the last import, filled at the end of getCSVFilesCustom on the background thread
     * and read by loadDataBase.onPostExecute. It is overwritten only after the whole file was
     * read, so a missing or failing file leaves the previous summary, or the initial empty string,
     * in place.
     */
    private String information = "";
    private TextView tv_info;

    //CONSTRUCTOR
    public CreateCSV(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    //END-CONSTRUCTOR

    /**
     * Load a file from csv to local sqlite database
     * @param filename Tle path of the file in sdcard
     * @param typeLoading Select a mode of loading (0=totally clean, 1=Onlu no added items, 2=checking and update and add if not exist)
     */
    public void getCSVFilesCustom(String filename, int typeLoading){
        // One adapter serves the whole import: it is closed after the optional wipe, reopened for
        // the record loop, and closed again in the finally block.
        AdapterDB adapterDB = new AdapterDB(activity);

        //Clean the table first
        if(typeLoading == 0) {
            // Mode 0 empties the table and then deletes the database named MiBD, so the loop below
            // starts from nothing. A failure here is printed, and the import carries on.
            try {
                adapterDB.abrir();
                adapterDB.borrarDatos();
                adapterDB.cerrar();
                deleteDatabase(activity, "MiBD");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Runs in every mode, so an adapter left open by a failed wipe is still closed before the
        // abrir call below.
        adapterDB.cerrar();

        CsvReader productsFile = null;
        try {
            adapterDB.abrir();

            //Definir el archivo según el parámetro de entrada filename
            productsFile = csvFile(filename);
            // csvFile reports a missing or unopenable file as null. Throwing here routes that case
            // to the catch below, which skips the loop and leaves information unchanged.
            if (productsFile == null) throw new FileNotFoundException(filename);
            // The first row is taken as the header names, so every get below finds its column by
            // name, and the order of columns in the file does not matter.
            productsFile.readHeaders();

            int cont_engrams = 0, cont_dossiers = 0, cont_items = 0;
            while (productsFile.readRecord()) {
                String res10, res10x;
                String lvl = "", cat1 = "", cat2 = "", cat3 = "";
                String item = "", itemlang = "", observation = "", exp = "", drawable = "";
                String itemid = "", require = "", need4craft = "", location = "", colaborator = "";
                String res1x = "", res1 = "", res2x = "", res2 = "", res3x = "", res3 = "", res4x = "", res4 = "";
                String res5x = "", res5 = "", res6x = "", res6 = "", res7x = "", res7 = "", res8x = "", res8 = "";
                String res9x = "", res9 = "";
                String output_count = "", weight = "", spoils = "", you = "", date = "", wiki = "", durability="";
                String damage = "", health = "", heat = "", cold = "", armor ="";

                //Receiving the real information from the CSV according the column header
                String _id = productsFile.get("_id");
                lvl = productsFile.get("lvl");
                cat1 = productsFile.get("cat1");
                cat2 = productsFile.get("cat2");
                cat3 = productsFile.get("cat3");
                item = productsFile.get("item");
                itemlang = productsFile.get("itemlang");
                observation = productsFile.get("observation");
                exp = productsFile.get("exp");

                //New values
                drawable = productsFile.get("drawable");
                itemid = productsFile.get("itemid");
                require = productsFile.get("require");
                need4craft = productsFile.get("need4craft");
                location = productsFile.get("location");
                // The header is spelled collaborator, the same spelling sendFileDatabaseCsv
                // writes.
                colaborator = productsFile.get("collaborator");

                res1x = productsFile.get("res1x");
                res1 = productsFile.get("res1");
                res2x = productsFile.get("res2x");
                res2 = productsFile.get("res2");
                res3x = productsFile.get("res3x");
                res3 = productsFile.get("res3");
                res4x = productsFile.get("res4x");
                res4 = productsFile.get("res4");
                res5x = productsFile.get("res5x");
                res5 = productsFile.get("res5");
                res6x = productsFile.get("res6x");
                res6 = productsFile.get("res6");
                res7x = productsFile.get("res7x");
                res7 = productsFile.get("res7");
                res8x = productsFile.get("res8x");
                res8 = productsFile.get("res8");
                res9x = productsFile.get("res9x");
                res9 = productsFile.get("res9");

                res10x = productsFile.get("res10x");
                res10 = productsFile.get("res10");
                output_count = productsFile.get("output_count");
                weight = productsFile.get("weight");
                spoils = productsFile.get("spoils");
                // Read from the youtube and wikiweb columns, the names the export writes for these
                // two values.
                you = productsFile.get("youtube");
                date = productsFile.get("date");
                wiki = productsFile.get("wikiweb");

                // durability, damage, health, heat_prot, cold_prot and armor, like location, are
                // never passed to insertarDato or actualizarDato; they survive only as text folded
                // into observation below.
                durability = productsFile.get("durability");

                damage = productsFile.get("damage");
                health = productsFile.get("health");
                heat = productsFile.get("heat_prot");
                cold = productsFile.get("cold_prot");
                armor = productsFile.get("armor");
                //END: Receiving the real information from the CSV according the column header


                //Check if it has some Values to report. It must have something to save
                if (!observation.contains("---Stats---") && (
                        !output_count.equalsIgnoreCase("") || !weight.equalsIgnoreCase("") ||
                        !spoils.equalsIgnoreCase("") || !weight.equalsIgnoreCase("") ||
                        !durability.equalsIgnoreCase("") ||
                        !damage.equalsIgnoreCase("") || !health.equalsIgnoreCase("") ||
                        !heat.equalsIgnoreCase("") || !cold.equalsIgnoreCase("") ||
                        !armor.equalsIgnoreCase("")
                        )) {

                    //THIS IS THE TITLE OF EACH VALUE
                    observation = observation + "\n\n" + "---Stats---";//<<<<<<<<<<After observation
                    // This block is entered only when observation has no stats title yet and at
                    // least one stat column is non-empty. The contains check stops a re-import of
                    // exported rows, whose observation already carries the title, from appending
                    // the stats a second time.
                    int num_item = 0; //To know if there is any item

                    //ADDING THE OTHER CODE VALUES FOR STATISTICS
                    if (!output_count.equalsIgnoreCase("")) {
                        // Example: observation Stone, weight 5.0, location Beach and every other
                        // stat empty gives Stone\n\n---Stats---\n -Weight: 5.0\n{Beach}. Each stat
                        // that is present adds one line, in the fixed order output count, weight,
                        // spoils, durability, damage, health, heat, cold, armor.
                        observation = observation + "\n" + " -Output Count: " + output_count;
                        num_item = 1;
                    }
                    if (!weight.equalsIgnoreCase("")) {
                        observation = observation + "\n" + " -Weight: " + weight;
                        num_item += 1;
                    }
                    // A spoils value containing http is kept out of the text and not counted, so
                    // on its own it leaves num_item at 0.
                    if (!spoils.equalsIgnoreCase("") && !spoils.contains("http")) {
                        observation = observation + "\n" + " -Spoils: " + spoils;
                        num_item += 1;
                    }
                    if (!durability.equalsIgnoreCase("")) {
                        observation = observation + "\n" + " -Durability: " + durability;
                        num_item += 1;
                    }
                    if (!damage.equalsIgnoreCase("")) {
                        observation = observation + "\n" + " -Damage: " + damage;
                        num_item += 1;
                    }
                    if (!health.equalsIgnoreCase("")) {
                        observation = observation + "\n" + " -Health: " + health;
                        num_item += 1;
                    }
                    if (!heat.equalsIgnoreCase("")) {
                        observation = observation + "\n" + " -Heat Protection: " + heat;
                        num_item += 1;
                    }
                    if (!cold.equalsIgnoreCase("")) {
                        observation = observation + "\n" + " -Cold Protection: " + cold;
                        num_item += 1;
                    }
                    if (!armor.equalsIgnoreCase("")) {
                        observation = observation + "\n" + " -Armor: " + armor;
                        num_item += 1;
                    }//END: ADDING THE OTHER CODE VALUES FOR STATISTICS

                    //If not a single item introduce was found, delete the the title
                    if(num_item == 0){
                        // Only the title text is removed; the "\n\n" before it stays above a
                        // location, so "Stone" becomes "Stone\n\n\n{Beach}". Without a location
                        // the observation stays as read, so importing an export adds nothing. This
                        // happens when the only non-empty stat is a spoils value holding a link.
                        observation = observation.replace(location.equalsIgnoreCase("") ? "\n\n---Stats---" : "---Stats---", "");
                    }
                    //END: If not a single item introduce was found, delete the the title

                    //Adding location at observation
                    if(!location.equalsIgnoreCase("")) {
                        // Because this sits inside the stats block, the location is added only
                        // when some stat column was non-empty and observation had no title yet. A
                        // row with only a location keeps its observation as read.
                        observation = observation + "\n" + "{" + location + "}";
                    }
                }
                //END: Check if it has some Values to report. It must have something to save


                //SAVING TO DATABASE RESOURCES
                if(typeLoading == 0) { //Insert a complete new database debreasing the old one
                    // Mode 0 inserts every row without a lookup, since the table was emptied
                    // above. Duplicate item names in the CSV therefore become separate rows.
                    adapterDB.insertarDato(lvl, cat1, cat2, cat3, item, itemlang, observation, exp,
                            drawable, itemid, require, need4craft, colaborator,
                            res1x, res1, res2x, res2, res3x, res3, res4x, res4,
                            res5x, res5, res6x, res6, res7x, res7, res8x, res8,
                            res9x, res9, res10x, res10,
                            output_count, weight, spoils, you, date, wiki);
                    Log.i("ITEM_full", item);
                }else if(typeLoading == 1) { //Insert the resources that are missing
                    // Mode 1 inserts only when no stored row has the same name, ignoring case.
                    // Stored rows are left untouched even where the CSV differs.
                    if(this.existOnDatabase(adapterDB, item) == -2) {//NEW RESOURCE
                        adapterDB.insertarDato(lvl, cat1, cat2, cat3, item, itemlang, observation, exp,
                                drawable, itemid, require, need4craft, colaborator,
                                res1x, res1, res2x, res2, res3x, res3, res4x, res4,
                                res5x, res5, res6x, res6, res7x, res7, res8x, res8,
                                res9x, res9, res10x, res10,
                                output_count, weight, spoils, you, date, wiki);
                        Log.i("ITEM_new", item);
                    }
                }else if(typeLoading == 2) { //Update existing resources or add the new ones
                    //Search if the resource exist
                    long lookID = existOnDatabase(adapterDB, item);
                    // Mode 2 overwrites the first stored row whose name matches, ignoring case,
                    // and keeps its id; it inserts all other rows. The -2 not-found marker fails
                    // the >= 0 test and so leads to an insert.
                    if (lookID >= 0) { //The resource is already loaded
                        //Update the resource
                        adapterDB.actualizarDato(lookID, lvl, cat1, cat2, cat3, item, itemlang, observation, exp,
                                drawable, itemid, require, need4craft, colaborator,
                                res1x, res1, res2x, res2, res3x, res3, res4x, res4,
                                res5x, res5, res6x, res6, res7x, res7, res8x, res8,
                                res9x, res9, res10x, res10,
                                output_count, weight, spoils, you, date, wiki);
                        Log.i("ITEM_actualizado", item);
                    } else { //NEW RESOURCE
                        adapterDB.insertarDato(lvl, cat1, cat2, cat3, item, itemlang, observation, exp,
                                drawable, itemid, require, need4craft, colaborator,
                                res1x, res1, res2x, res2, res3x, res3, res4x, res4,
                                res5x, res5, res6x, res6, res7x, res7, res8x, res8,
                                res9x, res9, res10x, res10,
                                output_count, weight, spoils, you, date, wiki);
                        Log.i("ITEM_new", item);
                    }
                }
                //END: SAVING TO DATABASE RESOURCES

                //Add values to the informations display
                if(lvl.contentEquals("0")){//ENGRAM
                    // lvl 0 counts as an engram and -1 as a dossier; any other level is counted
                    // only in the total.
                    cont_engrams ++;
                }else if(lvl.contentEquals("-1")){//DOSSIER
                    cont_dossiers ++;
                }
                // Every record read is counted, including those mode 1 skipped, so Total items is
                // the number of rows in the file, not the number inserted.
                cont_items ++;//TOTAL ITEMS
            }//Reader record

            // Example: a file with 3 rows of lvl 0, 1 row of lvl -1 and 2 other rows gives
            // Engrams: 3, Dossiers: 1, Total items: 6.
            information = "Engrams: " + String.valueOf(cont_engrams)
                    + "\n" + "Dossiers: " + String.valueOf(cont_dossiers)
                    + "\n" + "Total items: " + cont_items;
            Log.i("INFORMATION_INST", information);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after success or after a caught exception, so the adapter is closed and the
            // reader released either way. productsFile is still null when csvFile found nothing.
            adapterDB.cerrar();
            if (productsFile != null) productsFile.close();
        }
    }
    //END: Load a file from csv to local sqlite database

    /**
     * Look for an item by name in the database
     * @param adapter_DB Adapter to connect to database
     * @param item Name of the item
     * @return id of the stored item, or -2 if it is not stored
     */
    private long existOnDatabase(AdapterDB adapter_DB, String item){
        // Walks the whole table for each lookup and compares column 5, the item name in the export
        // mapping, case-insensitively. The first match's column 0 is parsed as the id, and -2 is
        // returned when nothing matches. Each import row in modes 1 and 2 costs one full scan, and
        // the cursor is closed on both return paths.
        Cursor cursor = adapter_DB.obtenerTodosLosDatos();
        if(cursor.moveToFirst()){
            do{
                if(item.equalsIgnoreCase(cursor.getString(5))){
                    Log.i("COMPARING OK", item + " == " + cursor.getString(5));
                    long id = Long.parseLong(cursor.getString(0));
                    cursor.close();
                    return id;
                }
            }while(cursor.moveToNext());
        }
        cursor.close();
        return -2;
    }

    /**
     * Method for loading the sdcard file
     * @param filename Name of the file, without the .csv extension
     */
    private InputStream fileSDCARD(String filename){
        InputStream inputStream = null;
        try{
            File csvfile = new File(Environment.getExternalStorageDirectory(), filename+".csv");
            if(csvfile.exists()){
                FileInputStream fileStream = new FileInputStream(csvfile.getPath());
                inputStream = fileStream;
                fileStream.close();
            }
        }catch (Exception e){

        }
        return inputStream;
    }

    /**
     * Open a csv reader for a file in the external storage
     * @param filename Path of the file relative to the external storage
     * @return the reader, or null if the file does not exist or cannot be opened
     */
    public CsvReader csvFile(String filename){
        CsvReader csvReader = null;

        //VALIDATING THE FILE
        File csvfile = new File(Environment.getExternalStorageDirectory(), filename);
        // The filename is resolved against the external storage root, not the Downloads folder the
        // export writes to. To re-import an exported file, pass its path relative to the root,
        // such as Download/name.csv.
        if(csvfile.exists()){
            Log.i("CSV", "Exist, path: "+csvfile.getPath());

            //Loading the document
            try {
                // The reader decodes with the platform default charset. Closing it is left to the
                // caller, which getCSVFilesCustom does in its finally block.
                csvReader = new CsvReader(new InputStreamReader(new FileInputStream(csvfile)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }else{
            Log.i("CSV", "No, path: "+csvfile.getPath());
        }
        //END: VALIDATING THE FILE

        //RETURN
        return csvReader;
    }

    /**
     * Create a csv from the file sqlite, using the database connetion and reading its elements translating into a
     * separated comma csv file.
     * @return csv created file, or null if it could not be created
     */
    public File sendFileDatabaseCsv(String filename){

        // Example: filename backup gives the path of backup.csv inside the public Downloads
        // folder.
        String path = folderStorage.getPath()+"/"+filename+".csv";
        CsvWriter csvWriter = null;
        AdapterDB adapter_DB = null;
        Cursor cursor = null;

        try {
            // Exporting again under the same name replaces the file.
            csvWriter = new CsvWriter(new FileWriter(path), ',');

            //Writing the column names (Headers)
            csvWriter.write("_id");
            // The 40 header names follow cursor columns 0 to 39 below and must keep the spellings
            // getCSVFilesCustom reads. No durability-to-armor columns are written, because those
            // values already sit inside observation.
            csvWriter.write("lvl");
            csvWriter.write("cat1");
            csvWriter.write("cat2");
            csvWriter.write("cat3");
            csvWriter.write("item");
            csvWriter.write("itemlang");
            csvWriter.write("observation");
            csvWriter.write("exp");

            csvWriter.write("drawable");
            csvWriter.write("itemid");
            csvWriter.write("require");
            csvWriter.write("need4craft");
            csvWriter.write("collaborator");

            csvWriter.write("res1x");
            csvWriter.write("res1");
            csvWriter.write("res2x");
            csvWriter.write("res2");
            csvWriter.write("res3x");
            csvWriter.write("res3");
            csvWriter.write("res4x");
            csvWriter.write("res4");
            csvWriter.write("res5x");
            csvWriter.write("res5");
            csvWriter.write("res6x");
            csvWriter.write("res6");
            csvWriter.write("res7x");
            csvWriter.write("res7");
            csvWriter.write("res8x");
            csvWriter.write("res8");
            csvWriter.write("res9x");
            csvWriter.write("res9");

            csvWriter.write("res10x");
            csvWriter.write("res10");

            csvWriter.write("output_count");
            csvWriter.write("weight");
            csvWriter.write("spoils");
            csvWriter.write("youtube");
            csvWriter.write("date");
            csvWriter.write("wikiweb");
            // Ends the header row, so the data rows start on the next record.
            csvWriter.endRecord();
            //END Writing the column names (Headers, Titles)


            //Recorriendo cada registro de la base de datos
            adapter_DB = new AdapterDB(activity);
            adapter_DB.abrir();
            // Reads every stored row; the finally block closes the cursor.
            cursor = adapter_DB.obtenerTodosLosDatos();

            //Valores de cada registro
            String _id="", lvl="", cat1="", cat2="", cat3="", item="", itemlang="", observation="", exp="";

            String drawable="", itemid="", require="", need4craft="",collaborator="";

            String res1x="", res1="", res2x="", res2="";
            String res3x="", res3="", res4x="", res4="", res5x="", res5="";
            String res6x="", res6="", res7x="", res7="", res8x="", res8="";
            String res9x="", res9="";

            String res10x="", res10="";

            String output_count="", weight="", spoils="", you="", date="", wiki="";

            // An empty table skips the loop and yields a file that holds only the header row.
            if(cursor.moveToFirst()){
                do{
                    // Columns are taken by position, so this mapping depends on the column order
                    // obtenerTodosLosDatos returns. Column 5 is the same item name existOnDatabase
                    // compares.
                    _id             = cursor.getString(0);
                    lvl             = cursor.getString(1);
                    cat1            = cursor.getString(2);
                    cat2            = cursor.getString(3);
                    cat3            = cursor.getString(4);
                    item            = cursor.getString(5);
                    itemlang        = cursor.getString(6);
                    observation     = cursor.getString(7);
                    exp             = cursor.getString(8);

                    drawable        = cursor.getString(9);
                    itemid          = cursor.getString(10);
                    require         = cursor.getString(11);
                    need4craft      = cursor.getString(12);
                    collaborator    = cursor.getString(13);

                    res1x           = cursor.getString(14);
                    res1            = cursor.getString(15);
                    res2x           = cursor.getString(16);
                    res2            = cursor.getString(17);
                    res3x           = cursor.getString(18);
                    res3            = cursor.getString(19);

                    res4x           = cursor.getString(20);
                    res4            = cursor.getString(21);
                    res5x           = cursor.getString(22);
                    res5            = cursor.getString(23);
                    res6x           = cursor.getString(24);
                    res6            = cursor.getString(25);

                    res7x           = cursor.getString(26);
                    res7            = cursor.getString(27);
                    res8x           = cursor.getString(28);
                    res8            = cursor.getString(29);
                    res9x           = cursor.getString(30);
                    res9            = cursor.getString(31);

                    res10x          = cursor.getString(32);
                    res10           = cursor.getString(33);

                    output_count    = cursor.getString(34);
                    weight          = cursor.getString(35);
                    spoils          = cursor.getString(36);
                    you             = cursor.getString(37);
                    date            = cursor.getString(38);
                    wiki            = cursor.getString(39);

                    //Saving a new line
                    csvWriter.write(_id);
                    csvWriter.write(lvl);
                    csvWriter.write(cat1);
                    csvWriter.write(cat2);
                    csvWriter.write(cat3);
                    csvWriter.write(item);
                    csvWriter.write(itemlang);
                    csvWriter.write(observation);
                    csvWriter.write(exp);

                    //Saving new info
                    csvWriter.write(drawable);
                    csvWriter.write(itemid);
                    csvWriter.write(require);
                    csvWriter.write(need4craft);
                    csvWriter.write(collaborator);

                    //Saving the resources(2x)
                    csvWriter.write(res1x);
                    csvWriter.write(res1);
                    csvWriter.write(res2x);
                    csvWriter.write(res2);
                    csvWriter.write(res3x);
                    csvWriter.write(res3);
                    csvWriter.write(res4x);
                    csvWriter.write(res4);
                    csvWriter.write(res5x);
                    csvWriter.write(res5);
                    csvWriter.write(res6x);
                    csvWriter.write(res6);
                    csvWriter.write(res7x);
                    csvWriter.write(res7);
                    csvWriter.write(res8x);
                    csvWriter.write(res8);
                    csvWriter.write(res9x);
                    csvWriter.write(res9);

                    csvWriter.write(res10x);
                    csvWriter.write(res10);

                    csvWriter.write(output_count);
                    csvWriter.write(weight);
                    csvWriter.write(spoils);
                    csvWriter.write(you);
                    csvWriter.write(date);
                    csvWriter.write(wiki);
                    csvWriter.endRecord();//END SAVING

                    Log.i("Item-Saved", cursor.getString(5));
                }while(cursor.moveToNext());
            }
            //END: Recorriendo cada registro de la base de datos
            csvWriter.close(); //Closing the csv

            //Retury the created csv-database
            File csv = new File(path);
            // The file is returned only if it exists on disk. Any exception, including an
            // unwritable path, is printed and ends in null, which exportAndShare treats as nothing
            // to share.
            if(csv.exists()){
                return csv;
            }else{
                Log.i("No File", path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Releases the writer, cursor and adapter on every path, including the one that
            // returns the file above.
            if (csvWriter != null) csvWriter.close();
            if (cursor != null) cursor.close();
            if (adapter_DB != null) adapter_DB.cerrar();
        }

        return null;
    }


    //ASYNCTASK TO share (aka send to another place) the database data
    public class exportAndShare extends AsyncTask<Void, Void, File> {

        /**
         * This task's own dialog, separate from the outer mProgressDialog field that loadDataBase
         * uses.
         */
        private ProgressDialog mProgressDialog;
        private String filename;

        public exportAndShare(String filename){
            this.filename = filename;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            //PROGRESS DIALOG
            mProgressDialog = new ProgressDialog(activity);
            // setContentView comes after show, once the dialog has built its standard content, so
            // the custom loading layout replaces it; the transparent window background leaves only
            // that layout visible.
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);

            // The folder is created here on the UI thread, before doInBackground opens a
            // FileWriter inside it. Without it the writer would throw and the export would return
            // null.
            if(!folderStorage.exists()){
                folderStorage.mkdirs();
            }
        }

        @Override
        protected File doInBackground(Void... params) {
            return sendFileDatabaseCsv(filename);
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // The chooser opens only for a file that exists; otherwise only a log line is written.
            // The dialog is dismissed in both cases.
            if(file != null && file.exists()) {

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("*/*");

                share.putExtra(Intent.EXTRA_SUBJECT, "ARK Database");
                share.putExtra(Intent.EXTRA_TEXT, "This database is for DINOTOOLS: ARK Guide APP");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));

                activity.startActivity(Intent.createChooser(share, "Share this database..."));
            }else{
                Log.i("No File","to send");
            }

            try {
                mProgressDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public class loadDataBase extends AsyncTask<Void, Void, Void>{
        /**
         * Passed to getCSVFilesCustom as typeLoading: 0 wipes and reloads, 1 adds missing items
         * only, 2 updates by name or adds.
         */
        private int installParams = 0;
        /**
         * The CSV path handed to csvFile, relative to the external storage root.
         */
        private String folderPath = "";//Sdcard importation
        private TextView tv;


        //CONSTRUCTOR
        public loadDataBase(String folderPath, int installParams, TextView tv){
            this.folderPath =  folderPath;
           this.installParams = installParams;
           this.tv = tv;
        }
        //END: CONSTRUCTOR

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            //PROGRESS DIALOG
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);

        }

        /**
         * Runs the whole import on the background thread. Its only result is the outer information
         * field, which onPostExecute reads.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            //Set database information
            getCSVFilesCustom(folderPath, installParams);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                mProgressDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }

            //Save a preference
            new ShaPref(activity).savePref("info_items_db", information);
            // The summary is stored under the info_items_db preference and shown in tv. After a
            // failed import, both receive whatever information held before.
            tv.setText(information);
        }
    }

    /**
     * Removes the named database through the Activity. getCSVFilesCustom mode 0 calls it for MiBD,
     * and any failure is printed, not thrown.
     */
    public void deleteDatabase(Activity activity, String database){
        try {
            activity.deleteDatabase(database);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
