/*
 * Rebuilds the app's SQLite data from CSV files bundled as assets. deleteDataAllFiles stores the
 * change notes and clears the tables, dropping the main database file on a full reinstall, then
 * starts loadDataBase. That task imports the item CSV in the background and, when done, records
 * the counts and starts loadDataBaseMisc. loadDataBaseMisc imports the misc CSV and then hands off
 * to the dino stats loader in CSVHelper_DinoStats. loadItemTranslation runs on its own: it loads a
 * language CSV into a translation table and copies each translated name or observation into the
 * matching item row. All tasks share the mProgressDialog and information fields, so they run one
 * after another rather than side by side.
 */
package com.garrozo.wikifanarkguide.java.database;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.csvreader.CsvReader;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;

public class CsvToDB {
    protected Activity activity;
    protected Context context;
    /**
     * Label that receives the import counts once loadDataBase finishes.
     */
    private TextView tv_info;
    /**
     * Shared by every task below; each onPreExecute replaces it with a new dialog, so one task's
     * dialog must be dismissed before the next task starts.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Starts as the text given to the four-argument constructor, or "". getCSVFilesItems
     * overwrites it with the counts only when the whole import succeeds, so after an IOException
     * the old text is what gets saved.
     */
    private String information="";

    protected String string_name = "";

    /**
     * Leaves tv_info null, so the counts are only stored in preferences and not shown.
     */
    public CsvToDB(Activity activity, Context context){
        this.activity = activity;
        this.context = context;
    }
    /**
     * info is the text kept and saved if the item import fails before producing counts.
     */
    public CsvToDB(Activity activity, Context context, TextView tv_info, String info){
        this.activity = activity;
        this.context = context;
        this.tv_info = tv_info;
        information = info;
    }

    /**
     * Deletes the table values
     * installType: is to identify if erase all and update or only to merge info
     * @param installType: 0 full reinstall, 1 update existing items or add them, 2 only add missing items
     */
    public void deleteDataAllFiles(int installType) {
        //Save in preferences the app changes
        try {
            // Nested try blocks: a failure reading app_updates.txt or saving it is only logged and
            // does not stop the table reset below.
            ShaPref shaPref = new ShaPref(activity);
            try {
                Help help = new Help();
                // The whole text of asset app_updates.txt is stored under the "app_updates" key.
                shaPref.savePref("app_updates", help.loadAssetTextAsString(context,"app_updates.txt"));
            } catch (Exception e) {e.printStackTrace();}
        } catch (Exception e) {e.printStackTrace();}

        //Delete DBs
        if(installType==0){
            try {
                // Full reinstall only: the rows are cleared through the adapter, then the "MiBD"
                // database file itself is deleted.
                AdapterDB adapterDB = new AdapterDB((this.activity));

                adapterDB.abrir();
                adapterDB.borrarDatos();
                adapterDB.cerrar();
                try {
                    // Runs after cerrar, so the adapter no longer holds the database open when its
                    // file is removed.
                    deleteDatabase(this.activity, "MiBD");
                } catch (Exception e) { e.printStackTrace(); }
            } catch (Exception e) {e.printStackTrace();}
        }
        try {
            // The misc table is cleared for every installType, because getCSVFilesMisc only ever
            // inserts, and reloading without this would add every row again.
            AdapterDBMisc adapterDB_misc = new AdapterDBMisc((this.activity));
                adapterDB_misc.abrir();
                adapterDB_misc.borrarDatos();
                adapterDB_misc.cerrar();
        } catch (Exception e) {e.printStackTrace();}


        try {
                // Starts the async chain: items, then misc, then dino stats. A failure to start it
                // shows a toast instead.
                loadDataBase loadDBClass = new loadDataBase(installType);
                loadDBClass.execute();
        } catch (Exception e){
            Toast.makeText(this.activity, "Reload Items", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Scans every row of the item table and compares column 5 with item, ignoring case. It returns
     * column 0 of the first match as a long, or -2 when nothing matches or the table is empty. For
     * example, "stone pick" matches a stored "Stone Pick". It is called once per CSV record for
     * install types 1 and 2, so each of those records costs a full table scan.
     */
    private long existOnDatabase(AdapterDB adapterDB,String item){
        Cursor cr;
        String engram_item_name="";
        String tempNameItem;
        boolean exit = false;
        // -2 is the not-found value that getCSVFilesItems tests against.
        long idExistDB=-2;
        cr = adapterDB.obtenerTodosLosDatos();
        if (cr.moveToFirst()) {
            do {
                if(!exit) {
                    engram_item_name = cr.getString(5);
                    if (item.equalsIgnoreCase(engram_item_name)) {
                        // The id column is read as a string and parsed.
                        idExistDB = Long.parseLong(cr.getString(0));
                        exit = true;
                        Log.i("COMPARING OK",item + " == " + engram_item_name);
                        // The cursor is closed before the early return, because the close after
                        // the loop is skipped on a match.
                        cr.close();
                        return idExistDB;
                    }
                }
            } while (cr.moveToNext());
        }
        cr.close();
        return idExistDB;
    }

    /**
     * Imports every record of the English item CSV into the item table; installType picks how each
     * record is written (see the comment in the loop). The counts are left in information for the
     * caller to show.
     */
    public void getCSVFilesItems(int installType) {
        //Add info
        String informationAssets="";
        String nameItem="";

        //Objects to charge info.
        CsvReader csv_reader_item;
        AdapterDB adapterDB;

        try {
            //Element
            adapterDB = new AdapterDB((this.activity));
            adapterDB.abrir();

            //Asset Files
            csv_reader_item = new CsvReader(this.activity.getAssets().open("ark_guide_craft_eng_old.csv"), Charset.defaultCharset());

            // Header names are read first so every get below looks up a column by its header name,
            // not by its position.
            csv_reader_item.readHeaders();

            //Data holder
            long databaseID;
            String _id;
            String lvl;
            String cat1;
            String cat2;
            String cat3;
            String itemLang;
            String engram_observation;
            String engram_engrampoint;
            String drawable;
            String gameItemId;
            String req;
            String need4craft;
            String craftingPlace;
            String collaborators;
            String res1;
            String res1x;
            String res2;
            String res2x;
            String res3;
            String res3x;
            String res4;
            String res4x;
            String res5;
            String res5x;
            String res6;
            String res6x;
            String res7;
            String res7x;
            String res8;
            String res8x;
            String res9;
            String res9x;
            String res10;
            String res10x;
            String output_count;
            String weight;
            String spoils;
            String youtube;
            String date;
            String wiki;
            String durability;
            //Observations:
            String damage;
            String health;
            String heat_prot;
            String cold_prot;
            String armor;

            //"_id","lvl","cat1",cat2,cat3,item,itemlang,observation,engrampoints,
            int engramCounter=0,dossierCounter=0,counterTotal=0;

            //Read the data, like a Cursor; a read error stops the whole import
            while ((csv_reader_item.readRecord())) {
                _id = csv_reader_item.get("_id");
                lvl = csv_reader_item.get("lvl");
                cat1 = csv_reader_item.get("cat1");
                cat2 = csv_reader_item.get("cat2");
                cat3 = csv_reader_item.get("cat3");
                nameItem = csv_reader_item.get("item");
                itemLang = csv_reader_item.get("itemlang");
                engram_observation = csv_reader_item.get("observation");
                engram_engrampoint = csv_reader_item.get("engrampoints");
                drawable = csv_reader_item.get("drawable");
                gameItemId = csv_reader_item.get("gameitemid");
                req = csv_reader_item.get("require");
                need4craft = csv_reader_item.get("need4craft");
                craftingPlace = csv_reader_item.get("location");
                collaborators = csv_reader_item.get("collaborator");
                res1x = csv_reader_item.get("res1x"); res1 = csv_reader_item.get("res1");
                res2x = csv_reader_item.get("res2x"); res2 = csv_reader_item.get("res2");
                res3x = csv_reader_item.get("res3x"); res3 = csv_reader_item.get("res3");
                res4x = csv_reader_item.get("res4x"); res4 = csv_reader_item.get("res4");
                res5x = csv_reader_item.get("res5x"); res5 = csv_reader_item.get("res5");
                res6x = csv_reader_item.get("res6x"); res6 = csv_reader_item.get("res6");
                res7x = csv_reader_item.get("res7x"); res7 = csv_reader_item.get("res7");
                res8x = csv_reader_item.get("res8x"); res8 = csv_reader_item.get("res8");
                res9x = csv_reader_item.get("res9x"); res9 = csv_reader_item.get("res9");
                res10x = csv_reader_item.get("res10x"); res10 = csv_reader_item.get("res10");
                output_count = csv_reader_item.get("output_count");
                weight = csv_reader_item.get("weight"); spoils = csv_reader_item.get("spoils");
                youtube = csv_reader_item.get("youtube");
                date = csv_reader_item.get("date");
                wiki = csv_reader_item.get("wikiweb");
                //Stats (no need by table)
                durability = csv_reader_item.get("durability");
                damage = csv_reader_item.get("damage");
                health = csv_reader_item.get("health");
                heat_prot = csv_reader_item.get("heat_prot");
                cold_prot = csv_reader_item.get("cold_prot");
                armor = csv_reader_item.get("armor");

                //Concatenate stats
                if(!output_count.equalsIgnoreCase("") || !weight.equalsIgnoreCase("") || !spoils.equalsIgnoreCase("") || !weight.equalsIgnoreCase("") ||
                        !durability.equalsIgnoreCase("") || !damage.equalsIgnoreCase("") || !health.equalsIgnoreCase("") || !heat_prot.equalsIgnoreCase("") ||
                        !cold_prot.equalsIgnoreCase("") || !armor.equalsIgnoreCase("")){
                    // Entered when any stat field is non-empty. For weight "0.5" and damage
                    // "100%", the observation gains "\n\n---Stats---\n -Weight: 0.5\n -Damage:
                    // 100%".
                    engram_observation+="\n\n---Stats---";
                    int stats=0;

                    if (!output_count.equalsIgnoreCase("")){ stats++; engram_observation+= "\n -Output Count: "+output_count;}
                    if (!weight.equalsIgnoreCase("")) { stats++; engram_observation+= "\n -Weight: "+weight; }
                    // A spoils value containing "http" can open the stats block but is never
                    // printed.
                    if (!spoils.equalsIgnoreCase("") && !spoils.contains("http")){ stats++; engram_observation+= "\n -Spoils: "+spoils; }
                    if (!durability.equalsIgnoreCase("")) { stats++; engram_observation+= "\n -Durability: "+durability; }
                    if (!damage.equalsIgnoreCase("")) { stats++; engram_observation+= "\n -Damage: "+damage; }
                    if (!health.equalsIgnoreCase("")) { stats++; engram_observation+= "\n -Health: "+health; }
                    if (!heat_prot.equalsIgnoreCase("")) { stats++; engram_observation+= "\n -Heat Protection: "+heat_prot; }
                    if (!cold_prot.equalsIgnoreCase("")) { stats++; engram_observation+= "\n -Cold Protection: "+cold_prot; }
                    if (!armor.equalsIgnoreCase("")) { stats++; engram_observation+= "\n -Armor: "+armor; }

                    // Happens when only an "http" spoils value opened the block. The label is
                    // removed, but the two blank lines before it stay.
                    if(stats==0){
                        engram_observation=engram_observation.replace("---Stats---","");
                    }

                    // The crafting location is added in braces, for example "{Smithy}". It sits
                    // inside the stats block, so a record with no stat fields does not get its
                    // location appended.
                    if(!craftingPlace.equalsIgnoreCase("")){
                        engram_observation+="\n{" + craftingPlace + "}";
                    }
                }

               /*
                    0 Full install
                    1 Update the item if it exists, else insert it
                    2 Insert only if the item does not exist
                    Other values insert the item
                */
                if (installType == 0) {
                    // Type 0 inserts without a lookup, because deleteDataAllFiles has already
                    // emptied the table and dropped its file.
                    adapterDB.insertarDato(lvl, cat1, cat2, cat3, nameItem, itemLang, engram_observation, engram_engrampoint, drawable, gameItemId, req,
                            need4craft, collaborators, res1x, res1, res2x, res2, res3x, res3, res4x, res4, res5x, res5, res6x, res6, res7x, res7, res8x, res8,
                            res9x, res9, res10x, res10, output_count, weight, spoils, youtube, date, wiki);
                    Log.i("ITEM", nameItem + " - "+drawable);
                }
                else if (installType == 1) {
                    // Type 1 updates the row whose name matches nameItem, ignoring case, with
                    // every CSV value. Otherwise it inserts a new row.
                    databaseID = existOnDatabase(adapterDB, nameItem);
                    if (databaseID != -2) {
                        adapterDB.actualizarDato(databaseID, lvl, cat1, cat2, cat3, nameItem, itemLang, engram_observation, engram_engrampoint, drawable, gameItemId, req,
                            need4craft, collaborators, res1x, res1, res2x, res2, res3x, res3, res4x, res4, res5x, res5, res6x, res6, res7x, res7, res8x, res8,
                                res9x, res9, res10x, res10, output_count, weight, spoils, youtube, date, wiki);
                    } else {
                        adapterDB.insertarDato(lvl, cat1, cat2, cat3, nameItem, itemLang, engram_observation, engram_engrampoint, drawable, gameItemId, req,
                                need4craft, collaborators, res1x, res1, res2x, res2, res3x, res3, res4x, res4, res5x, res5, res6x, res6, res7x, res7, res8x, res8,
                                res9x, res9, res10x, res10, output_count, weight, spoils, youtube, date, wiki);
                    }
                } else if (installType == 2) {
                    databaseID = existOnDatabase(adapterDB, nameItem);
                    if (databaseID == -2) {
                        // Type 2 leaves existing rows untouched and inserts only names not found.
                        adapterDB.insertarDato(lvl, cat1, cat2, cat3, nameItem, itemLang, engram_observation, engram_engrampoint, drawable, gameItemId, req,
                                need4craft, collaborators, res1x, res1, res2x, res2, res3x, res3, res4x, res4, res5x, res5, res6x, res6, res7x, res7, res8x, res8,
                                res9x, res9, res10x, res10, output_count, weight, spoils, youtube, date, wiki);
                    }
                } else {
                    // Any other installType behaves like 0 but without the earlier table drop.
                    adapterDB.insertarDato(lvl, cat1, cat2, cat3, nameItem, itemLang, engram_observation, engram_engrampoint, drawable, gameItemId, req,
                            need4craft, collaborators, res1x, res1, res2x, res2, res3x, res3, res4x, res4, res5x, res5, res6x, res6, res7x, res7, res8x, res8,
                            res9x, res9, res10x, res10, output_count, weight, spoils, youtube, date, wiki);
                }

                // Counts every record read, including ones type 2 skipped. lvl "0" counts as an
                // engram, "-1" as a dossier, and any other lvl only adds to the total.
                if(lvl.contentEquals("0")) engramCounter++;
                else if(lvl.contentEquals("-1")) dossierCounter++;
                counterTotal++;
            }//End while
            //End file readed
            adapterDB.cerrar();
            csv_reader_item.close();

            // For example, 3 engrams, 1 dossier and 5 records give "Engrams: 3\nDossiers: 1\nTotal
            // items: 5".
            informationAssets="Engrams: "+String.valueOf(engramCounter)+"\nDossiers: "+String.valueOf(dossierCounter)+"\nTotal items: "+counterTotal;
            information = informationAssets;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the guide tool CSV and inserts one misc row per record. There is no duplicate check,
     * so it relies on deleteDataAllFiles having cleared the misc table first.
     */
    public void getCSVFilesMisc() {
        AdapterDBMisc adapterDB_misc;
        CsvReader ListItem;

        try{
            adapterDB_misc = new AdapterDBMisc((this.activity));

            adapterDB_misc.abrir();

            //Params
            String _id,name,unlockablevialevel,levelcap,maxwildtamabletoraisestats,
                    maxtamedstatswilds,maxwildstats,speedandstamina;
            // The file uses generic headers. cat1 to cat4, opt1 and opt2 are mapped in order onto
            // the named values passed to insertarDato.
            ListItem = new CsvReader(this.activity.getAssets().open("ark_guide_guide_tool_eng.csv"), Charset.defaultCharset());
            ListItem.readHeaders();
            while ((ListItem.readRecord())) {
                _id = ListItem.get("_id");
                name = ListItem.get("name");
                unlockablevialevel = ListItem.get("cat1");
                levelcap = ListItem.get("cat2");
                maxwildtamabletoraisestats = ListItem.get("cat3");
                maxtamedstatswilds = ListItem.get("cat4");
                maxwildstats = ListItem.get("opt1");
                speedandstamina = ListItem.get("opt2");

                adapterDB_misc.insertarDato(name,unlockablevialevel,levelcap,maxwildtamabletoraisestats,maxtamedstatswilds,
                        maxwildstats,speedandstamina);
                Log.i("ITEM",name);
            }
            adapterDB_misc.cerrar();
            ListItem.close();

        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the translation table from the language file chosen by getLanguageFileItems, then
     * applies it to the item table. Read errors are only logged.
     */
    public void getCSVFilesItemsTranslation() {
        AdapterDBTranslation adapterDB_translation;
        CsvReader ListItem;
        try {
            adapterDB_translation = new AdapterDBTranslation((this.activity));

            adapterDB_translation.abrir();

            String item,itemlang,observation;
            // For "en", "fr" and "pt" this is the English item file itself, so its itemlang and
            // observation_lang columns supply the values.
            ListItem = new CsvReader(this.activity.getAssets().open(getLanguageFileItems()), Charset.defaultCharset());
            ListItem.readHeaders();
            while ((ListItem.readRecord())) {
                item = ListItem.get("item");
                itemlang = ListItem.get("itemlang");
                observation = ListItem.get("observation_lang");

                Log.i("TranslationFile",item + " - "+ itemlang + " - "+observation);
                adapterDB_translation.insertarDato(item,itemlang,observation);
            }
            adapterDB_translation.cerrar();
            ListItem.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Outside the try, so whatever rows the translation table holds are still applied after a
        // read error.
        translateDB();
    }

    /**
     * Walks the translation table, whose columns 1 to 3 hold item name, translated name and
     * translated observation. translateItem reopens and scans the whole item table once for each
     * of these rows.
     */
    private void translateDB(){
        AdapterDBTranslation adapterDB_translation = new AdapterDBTranslation((this.activity));
        adapterDB_translation.abrir();
        Cursor cr = adapterDB_translation.obtenerTodosLosDatos();
        if (cr.moveToFirst()) {
            do {
                String item = (cr.getString(1));
                String itemlang = (cr.getString(2));
                String observationLang = (cr.getString(3));
                Log.i("Translate", item + " - " + itemlang + " - "+ observationLang);
                translateItem(item,itemlang,observationLang);
            } while (cr.moveToNext());
        }
        cr.close();
        adapterDB_translation.cerrar();
    }

    /**
     * Finds the first item row whose column 5 equals item, ignoring case. It reads back all of
     * that row's columns and rewrites the row with only the translated name (column 6) and/or
     * observation (column 7) replaced. If both translation fields are empty, nothing is written.
     */
    private void translateItem(String item,String itemLang, String observationLang){
        AdapterDB adapterDB = new AdapterDB((this.activity));
        adapterDB.abrir();
        Cursor cr = adapterDB.obtenerTodosLosDatos();
        String toCompare;

        boolean found=false;
        if (cr.moveToFirst()) {
            do {
                toCompare = cr.getString(5);
                if(toCompare.equalsIgnoreCase(item)){
                    Long id = Long.parseLong(cr.getString(0));
                    String lvl = cr.getString(1);
                    String cat1 = cr.getString(2);
                    String cat2 = cr.getString(3);
                    String cat3 = cr.getString(4);
                    String itemOld = cr.getString(6);
                    String observation = cr.getString(7);
                    String engramPoint = cr.getString(8);
                    String drawable = cr.getString(9);
                    String gameitemid = cr.getString(10);
                    String need = cr.getString(11);
                    String need4craft = cr.getString(12);
                    String collaborator = cr.getString(13);
                    String res1x = cr.getString(14);
                    String res1 = cr.getString(15);
                    String res2x = cr.getString(16);
                    String res2 = cr.getString(17);
                    String res3x = cr.getString(18);
                    String res3 = cr.getString(19);
                    String res4x = cr.getString(20);
                    String res4 = cr.getString(21);
                    String res5x = cr.getString(22);
                    String res5 = cr.getString(23);
                    String res6x = cr.getString(24);
                    String res6 = cr.getString(25);
                    String res7x = cr.getString(26);
                    String res7 = cr.getString(27);
                    String res8x = cr.getString(28);
                    String res8 = cr.getString(29);
                    String res9x = cr.getString(30);
                    String res9 = cr.getString(31);
                    String res10x = cr.getString(32);
                    String res10= cr.getString(33);
                    String output_count = cr.getString(34);
                    String weight= cr.getString(35);
                    String spoil = cr.getString(36);
                    String youtube= cr.getString(37);
                    String date= cr.getString(38);
                    String wikiweb= cr.getString(39);

                    // Name only: for itemLang "Pico de piedra" and an empty observationLang, the
                    // old observation is kept.
                    if(!itemLang.equalsIgnoreCase("") && observationLang.equalsIgnoreCase("")){
                        adapterDB.actualizarDato(id,lvl,cat1,cat2,cat3,toCompare,itemLang,observation,engramPoint,drawable,gameitemid,
                                need,need4craft,collaborator,res1x,res1,res2x,res2,res3x,res3,res4x,res4,res5x,res5,res6x,res6,res7x,res7,res8x,res8,
                                res9x,res9,res10x,res10,output_count,weight,spoil,youtube,date,wikiweb);
                        Log.i("Add_Trans",itemLang);
                    }else if(itemLang.equalsIgnoreCase("") && !observationLang.equalsIgnoreCase("")){
                        // Observation only: itemOld keeps the stored translated name.
                        adapterDB.actualizarDato(id,lvl,cat1,cat2,cat3,toCompare,itemOld,observationLang,engramPoint,drawable,gameitemid,
                                need,need4craft,collaborator,res1x,res1,res2x,res2,res3x,res3,res4x,res4,res5x,res5,res6x,res6,res7x,res7,res8x,res8,
                                res9x,res9,res10x,res10,output_count,weight,spoil,youtube,date,wikiweb);
                        Log.i("Add_Trans",observationLang);
                    }else if((!itemLang.equalsIgnoreCase("") || !observationLang.equalsIgnoreCase("")) && !itemLang.equalsIgnoreCase("") && !observationLang.equalsIgnoreCase("")){
                        adapterDB.actualizarDato(id,lvl,cat1,cat2,cat3,toCompare,itemLang,observationLang,engramPoint,drawable,gameitemid,
                                need,need4craft,collaborator,res1x,res1,res2x,res2,res3x,res3,res4x,res4,res5x,res5,res6x,res6,res7x,res7,res8x,res8,
                                res9x,res9,res10x,res10,output_count,weight,spoil,youtube,date,wikiweb);
                        Log.i("Add_Trans",itemLang + " - "+ observationLang);
                    }
                    // found ends the do-while after the first matching row, so later rows with the
                    // same name keep their old text.
                    found=true;
                }
            } while (cr.moveToNext() && !found);
        }
        adapterDB.cerrar(cr);
    }

    private void totalEngrams(int engramCounter,int dossierCounter,int counterTotal,String lvl){
        if(lvl.contentEquals("0")){ engramCounter++; }
        else if(lvl.contentEquals("-1")){ dossierCounter++; }
        counterTotal++;
    }

    //Delete DB (SQLite)
    public void deleteDatabase(Activity activity, String DATABASE_NAME){
        // Context.deleteDatabase returns whether a file was removed. The result is not checked, so
        // a database that does not exist causes no error.
        try{
            activity.deleteDatabase(DATABASE_NAME);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Second stage of the chain, started by loadDataBase.onPostExecute.
     */
    public class loadDataBaseMisc extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Dialog custom
            mProgressDialog = new ProgressDialog(activity);
            // show comes before setContentView so the custom layout replaces the view the dialog
            // builds when it is first shown.
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_loading);
            // A transparent window background leaves only the custom layout visible.
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss it while the import runs.
            mProgressDialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            getCSVFilesMisc();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dismissed before the dino loader starts, since that loader may show its own dialog.
            mProgressDialog.dismiss();

            //Open Dino Dialog
            try{
                CSVHelper_DinoStats helper = new CSVHelper_DinoStats(activity);
                // loadDataBase is an inner class of CSVHelper_DinoStats, so it needs a helper
                // instance and is created with helper.new.
                helper.new loadDataBase().execute();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * First stage of the chain. installType is passed through unchanged to getCSVFilesItems.
     */
    public class loadDataBase extends AsyncTask<Void, Void, Void> {
        private int installType;
        public loadDataBase(int installType){
            this.installType = installType;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Dialog custom
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the main thread. It works only on the assets and the database, and writes
            // the information field for onPostExecute to read.
            getCSVFilesItems(installType);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Saved under "info_items_db" even when the import failed, in which case the text is
            // the constructor's info or "".
            new ShaPref(activity).savePref("info_items_db", information);
            // Only the four-argument constructor sets tv_info; without it the chain goes on.
            if (tv_info != null) tv_info.setText(information);

            // Started only after the items are in, so the misc import and the dino stats load
            // follow in order.
            new loadDataBaseMisc().execute();
        }
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    private int getActualAppVersion(){
        int versionCode=0;
        try {
            PackageInfo pInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * The version is stored as a string under "app_version". apply writes it in the background
     * without blocking.
     */
    private void saveAppVersion(int version){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("app_version", String.valueOf(version));
        Log.i("app_version",String.valueOf(version));
        editor.apply();
    }

    /**
     * Any exception, for example when no dialog has been created yet, is only logged.
     */
    private void showNameUpdated(String newName){
        try{
            mProgressDialog.setMessage("Loading: "+newName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps the "actual_lang" preference to an item CSV. Any value not listed is reset to "en" in
     * preferences. For example, "it" is saved as "en" and the English file is returned.
     */
    private String getLanguageFileItems(){
        String language;
        ShaPref shaPref = new ShaPref(this.activity);
        language = shaPref.getStringPref("actual_lang");

        if(language.equalsIgnoreCase("en")) return "ark_guide_craft_eng_old.csv";
        else if(language.equalsIgnoreCase("es")) return "ark_guide_craft_esp.csv";
        else if(language.equalsIgnoreCase("de")) return "ark_guide_craft_ger.csv";
        else if(language.equalsIgnoreCase("fr") || language.equalsIgnoreCase("pt")) return "ark_guide_craft_eng_old.csv";
        else{
            shaPref.savePref("actual_lang","en");
            return "ark_guide_craft_eng_old.csv";
        }
    }

    private String languageSetted(){
        return new ShaPref(this.activity).getStringPref("actual_lang");
    }

    /**
     * Every branch returns the same misc file. An unlisted language is still reset to "en", as in
     * getLanguageFileItems.
     */
    private String getLanguageFileMisc(){
        String language;
        ShaPref shaPref = new ShaPref(this.activity);
        language = shaPref.getStringPref("actual_lang");

        if(language.equalsIgnoreCase("en")) return "ark_guide_misc_eng.csv";
        else if(language.equalsIgnoreCase("es")) return "ark_guide_misc_eng.csv";
        else if(language.equalsIgnoreCase("de")) return "ark_guide_misc_eng.csv";
        else if(language.equalsIgnoreCase("fr") || language.equalsIgnoreCase("pt")) return "ark_guide_misc_eng.csv";
        else{
            shaPref.savePref("actual_lang","en");
            return "ark_guide_misc_eng.csv";
        }
    }

    /**
     * Not part of the import chain. It is started on its own and uses a standard dialog with a
     * title and message instead of the custom layout.
     */
    public class loadItemTranslation extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setTitle("Loading Translation");
            mProgressDialog.setMessage("Please wait a moment, Translating items!");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);
            // Shown last, after the title, message and cancel settings are applied.
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            getCSVFilesItemsTranslation();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dismissed after the translation table has been loaded and applied to the item rows.
            mProgressDialog.dismiss();
        }

    }
}
