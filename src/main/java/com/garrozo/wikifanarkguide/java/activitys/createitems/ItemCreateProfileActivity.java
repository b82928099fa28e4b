/*
 * Shows an editable form for one item row of the local database and saves it back, either as an
 * update of that row or as a new row. onCreate reads the row id from the "itemselect" extra, and a
 * positive id fills the fields through loadInfo; text watchers and a background suggestion task
 * are then attached to the inputs. Saving first runs getIfItemExist off the main thread, and its
 * result either warns about a duplicate name or opens the confirmation dialog that writes the row.
 * The field item2show is the shared state that decides loading, update versus insert, and which
 * row the delete dialog removes, while itemselected is handed to ItemProfileActivity on back
 * press.
 */
package com.garrozo.wikifanarkguide.java.activitys.createitems;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;

import java.io.InputStream;
import java.net.URL;

/**
 * One screen serves both create and edit; every column is kept as text, and the values are read
 * again from the views at save time.
 */
public class ItemCreateProfileActivity extends AppCompatActivity {

    //DATABASE
    protected AdapterDB db;
    /**
     * Row id being edited: any value above 0 is an existing row that is loaded and later updated,
     * while 0 or below is a new item that is inserted on save.
     */
    private long item2show;
    /**
     * Raw "itemselect" extra, passed on to ItemProfileActivity on back press; after a first insert
     * it is replaced with the new row id.
     */
    private String itemselected, sSubType;
    /**
     * Used for the toasts after a save; image previews create their own Help instances instead.
     */
    protected Help h;

    //initialize view elements
    private EditText
            et_id, et_lvl, et_item, et_obs,
            et_exp, et_require, et_need4craft,
            et_res1x, et_res2x, et_res3x, et_res4x, et_res5x,
            et_res6x, et_res7x, et_res8x, et_res9x, et_res10x,
            et_output_count, et_weight, et_spoils, et_you,
            et_date, et_wiki;
    /**
     * These fields receive suggestion lists from the task started at the end of onCreate.
     */
    private AutoCompleteTextView
            et_cat1, et_cat2, et_cat3, et_drawable,
            et_res1, et_res2, et_res3, et_res4,
            et_res5, et_res6, et_res7, et_res8,
            et_res9, et_res10;

    //global variables to recover information
    private String
            lvl, cat1, cat2, cat3, item, itemlang, obs, exp,
            drawable, itemid, require, need4craft, collaborator,
            res1x,res1,res2x,res2,res3x,res3,res4x,res4,
            res5x,res5,res6x,res6,res7x,res7,res8x,res8,
            res9x,res9,res10x,res10,output_count, weight,
            spoils, you, date, wiki;

    //IMAGE VIEW
    private ImageView iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception from the preference lookup is ignored, so the layout below is still set.
        try {

            //set lock screen
            if(new ShaPref().isScreenLocked(getApplicationContext())){
                // When the stored screen-lock setting is on, the orientation request is reset to
                // unspecified.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

        }catch (Exception e){

        }

        //set content view
        setContentView(R.layout.activity_item_create_profile_paralax);

        //init tilebar
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title);


        //get selected item from intent
        Intent intent = getIntent();

        // The raw string is kept so it can be passed back unchanged when leaving.
        itemselected = intent.getStringExtra("itemselect");
        Log.i("itemselected", itemselected);

        // The extra must be a decimal number string; the new-item menu action sends "-1", which
        // parses to -1 and skips loading.
        item2show = Long.parseLong(intent.getStringExtra("itemselect"));

        h = new Help(this);

        iv = (ImageView) findViewById(R.id.edit_img_drawable);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //init view elements
        et_lvl = (EditText) findViewById(R.id.edit_lvl);

        // category fields with suggestions
        et_cat1 = (AutoCompleteTextView) findViewById(R.id.edit_cat1);
        et_cat2 = (AutoCompleteTextView) findViewById(R.id.edit_cat2);
        et_cat3 = (AutoCompleteTextView) findViewById(R.id.edit_cat3);

        et_item = (EditText) findViewById(R.id.edit_item_name);
        et_obs = (EditText) findViewById(R.id.edit_obs);
        et_exp = (EditText) findViewById(R.id.edit_exp);

        // image URL field
        et_drawable = (AutoCompleteTextView) findViewById(R.id.edit_img_url);

        et_id = (EditText) findViewById(R.id.edit_itemid);
        et_require = (EditText) findViewById(R.id.edit_require);
        et_need4craft = (EditText) findViewById(R.id.edit_need4craft);

        et_res1x = (EditText) findViewById(R.id.edit_res1x);
        et_res1 = (AutoCompleteTextView) findViewById(R.id.edit_res1);
        et_res2x = (EditText) findViewById(R.id.edit_res2x);
        et_res2 = (AutoCompleteTextView) findViewById(R.id.edit_res2);
        et_res3x = (EditText) findViewById(R.id.edit_res3x);
        et_res3 = (AutoCompleteTextView) findViewById(R.id.edit_res3);
        et_res4x = (EditText) findViewById(R.id.edit_res4x);
        et_res4 = (AutoCompleteTextView) findViewById(R.id.edit_res4);
        et_res5x = (EditText) findViewById(R.id.edit_res5x);
        et_res5 = (AutoCompleteTextView) findViewById(R.id.edit_res5);
        et_res6x = (EditText) findViewById(R.id.edit_res6x);
        et_res6 = (AutoCompleteTextView) findViewById(R.id.edit_res6);
        et_res7x = (EditText) findViewById(R.id.edit_res7x);
        et_res7 = (AutoCompleteTextView) findViewById(R.id.edit_res7);
        et_res8x = (EditText) findViewById(R.id.edit_res8x);
        et_res8 = (AutoCompleteTextView) findViewById(R.id.edit_res8);
        et_res9x = (EditText) findViewById(R.id.edit_res9x);
        et_res9 = (AutoCompleteTextView) findViewById(R.id.edit_res9);
        et_res10x = (EditText) findViewById(R.id.edit_res10x);
        et_res10 = (AutoCompleteTextView) findViewById(R.id.edit_res10);

        et_output_count = (EditText) findViewById(R.id.edit_output);
        et_weight = (EditText) findViewById(R.id.edit_weight);
        et_spoils = (EditText) findViewById(R.id.edit_spoils);
        et_you = (EditText) findViewById(R.id.edit_youtube);
        et_date = (EditText) findViewById(R.id.edit_date);
        et_wiki = (EditText) findViewById(R.id.edit_wikiweb);


        //init object
        db = new AdapterDB(this);

        //LOAD INFORMATION FROM DATABASE
        if(item2show > 0){
            // db is created just above and must exist here, because loadInfo opens it and reads
            // the row before any view is filled.
            loadInfo();
        }

        // preview image from the URL field
        setOnchangeListIVURL(et_drawable, iv);
        // Both watchers are attached after loadInfo, so filling the fields from the database does
        // not fire them; that is why loadInfo sets the preview image and the level-dependent
        // captions itself.
        setOnchangeListLEVEL(et_lvl);

        //load sugerence adapter
        SuggerenceAdapter sugg = new SuggerenceAdapter(this);
        (sugg.new addSuggerenceFunction(
                et_cat1, et_cat2, et_cat3,
                et_drawable, et_res1, et_res2,
                et_res3, et_res4, et_res5,
                et_res6, et_res7, et_res8,
                et_res9, et_res10
        )).execute();
    }

    /**
     * Reads every column of row item2show into the string fields and closes the database. It then
     * copies the values into the views and relabels two captions for the level "-1".
     */
    private void loadInfo() {
        //get information from db
        db.abrir();
        // All columns are copied out before db.cerrar(c) is called, since the views below are
        // filled only from those copies.
        Cursor c = db.obtenerDato(item2show);

        // Column indexes here must match the argument order of insertarDato and actualizarDato.
        // Column 0 is not read. Columns 6 and 13 have no field; an update saves them back as read.
        // The cursor is read at its current position, and no move is made here.
        lvl = c.getString(1);
        cat1 = c.getString(2);
        cat2 = c.getString(3);
        cat3 = c.getString(4);
        item = c.getString(5);
        itemlang = c.getString(6);
        obs = c.getString(7);
        exp = c.getString(8);
        drawable = c.getString(9);
        itemid = c.getString(10);
        require = c.getString(11);
        need4craft = c.getString(12);
        collaborator = c.getString(13);
        res1x= c.getString(14);
        res1= c.getString(15);
        res2x= c.getString(16);
        res2= c.getString(17);
        res3x= c.getString(18);
        res3= c.getString(19);
        res4x= c.getString(20);
        res4= c.getString(21);
        res5x= c.getString(22);
        res5= c.getString(23);
        res6x= c.getString(24);
        res6= c.getString(25);
        res7x= c.getString(26);
        res7= c.getString(27);
        res8x= c.getString(28);
        res8= c.getString(29);
        res9x= c.getString(30);
        res9=  c.getString(31);
        res10x= c.getString(32);
        res10= c.getString(33);
        output_count= c.getString(34);

        weight= c.getString(35);
        spoils= c.getString(36);
        you= c.getString(37);
        date= c.getString(38);
        wiki= c.getString(39);


        //close database
        db.cerrar(c);


        // Each call sets the text of the view it is given and returns that same view, so these
        // assignments leave the references unchanged.
        et_lvl = loadSetView(et_lvl, R.id.edit_lvl, lvl);
        et_cat1 = (AutoCompleteTextView) loadSetView(et_cat1, R.id.edit_cat1, cat1);
        et_cat2 = (AutoCompleteTextView) loadSetView(et_cat2, R.id.edit_cat2, cat2);
        et_cat3 = (AutoCompleteTextView) loadSetView(et_cat3, R.id.edit_cat3, cat3);
        et_item = loadSetView(et_item, R.id.edit_item_name, item);
        et_obs = loadSetView(et_obs, R.id.edit_obs, obs);
        et_exp = loadSetView(et_exp, R.id.edit_exp, exp);

        // The image URL field goes through loadSetViewImage, which also shows the preview, because
        // the URL watcher is not attached yet.
        et_drawable = (AutoCompleteTextView) loadSetViewImage(et_drawable, R.id.edit_img_url, drawable);

        et_id = loadSetView(et_id, R.id.edit_itemid, itemid);
        et_require = loadSetView(et_require, R.id.edit_require, require);
        et_need4craft = loadSetView(et_need4craft, R.id.edit_need4craft, need4craft);

        et_res1x = loadSetView(et_res1x, R.id.edit_res1x, res1x);
        et_res1 = (AutoCompleteTextView) loadSetView(et_res1, R.id.edit_res1, res1);
        et_res2x = loadSetView(et_res2x, R.id.edit_res2x, res2x);
        et_res2 = (AutoCompleteTextView) loadSetView(et_res2, R.id.edit_res2, res2);
        et_res3x = loadSetView(et_res3x, R.id.edit_res3x, res3x);
        et_res3 = (AutoCompleteTextView) loadSetView(et_res3, R.id.edit_res3, res3);
        et_res4x = loadSetView(et_res4x, R.id.edit_res4x, res4x);
        et_res4 = (AutoCompleteTextView) loadSetView(et_res4, R.id.edit_res4, res4);
        et_res5x = loadSetView(et_res5x, R.id.edit_res5x, res5x);
        et_res5 = (AutoCompleteTextView) loadSetView(et_res5, R.id.edit_res5, res5);
        et_res6x = loadSetView(et_res6x, R.id.edit_res6x, res6x);
        et_res6 = (AutoCompleteTextView) loadSetView(et_res6, R.id.edit_res6, res6);
        et_res7x = loadSetView(et_res7x, R.id.edit_res7x, res7x);
        et_res7 = (AutoCompleteTextView) loadSetView(et_res7, R.id.edit_res7, res7);
        et_res8x = loadSetView(et_res8x, R.id.edit_res8x, res8x);
        et_res8 = (AutoCompleteTextView) loadSetView(et_res8, R.id.edit_res8, res8);
        et_res9x = loadSetView(et_res9x, R.id.edit_res9x, res9x);
        et_res9 = (AutoCompleteTextView) loadSetView(et_res9, R.id.edit_res9, res9);
        et_res10x = loadSetView(et_res10x, R.id.edit_res10x, res10x);
        et_res10 = (AutoCompleteTextView) loadSetView(et_res10, R.id.edit_res10, res10);

        et_output_count = loadSetView(et_output_count, R.id.edit_output, output_count);
        et_weight = loadSetView(et_weight, R.id.edit_weight, weight);
        et_spoils = loadSetView(et_spoils, R.id.edit_spoils, spoils);
        et_you = loadSetView(et_you, R.id.edit_youtube, you);
        et_date = loadSetView(et_date, R.id.edit_date, date);
        et_wiki = loadSetView(et_wiki, R.id.edit_wikiweb, wiki);

        // A level of exactly "-1" switches the experience and spoils captions, the same change the
        // level watcher makes when that text is typed.
        if(lvl.equalsIgnoreCase("-1"))
        ((TextView) findViewById(R.id.tv_edit_experience)).setText("SADDLE NAME");

        if(lvl.equalsIgnoreCase("-1"))
        ((TextView) findViewById(R.id.tv_edit_spoils)).setText("FULL IMAGE URL");

    }

    /**
     * Sets the given text on the given view and returns it; a null value from the cursor leaves
     * the view empty.
     */
    private EditText loadSetView(EditText et_lvl, int i, String lvl) {
        et_lvl.setText(lvl);
        return et_lvl;
    }

    /**
     * Finds the view by id and sets its text, then previews the image from the drawable field,
     * which loadInfo filled with the same value it passes here. Errors from the preview are
     * ignored, so loading continues.
     */
    private EditText loadSetViewImage(EditText etD, int i, String lvl) {
        etD = (EditText) findViewById(i);
        etD.setText(lvl);
        try{
            new Help(this).addImage(drawable, iv);
        }catch (Exception e){
        }
        return etD;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_create_item_profile, menu);
        // Returning true shows the inflated menu with its save, new and delete actions.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Saving never writes directly: the name check runs first, and only its result opens the
        // confirmation dialog that does the write.
        if(id == R.id.action_item_save){

            // Check of item exist
        (new getIfItemExist(et_item.getText().toString())).execute();

            // Returns at once; the rest of the save happens when the background check finishes.
            return true;
        } else if (id == R.id.action_item_new){



            // Opens a fresh, empty form as a new instance with "-1"; this form stays below it and
            // is not finished.
            Intent intent = new Intent(ItemCreateProfileActivity.this, ItemCreateProfileActivity.class);
            intent.putExtra("itemselect", "-1");
            startActivity(intent);

            return true;

        } else if (id == R.id.action_item_delete){

            // The row item2show is removed only after the user confirms in this dialog.
            dialogDeleteItem().show();
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds the save confirmation but does not show it. The positive button writes the fields as
     * an update of row item2show or as a new row, and the negative button does nothing; the dialog
     * closes on either button.
     */
    private Dialog dialogUpdateInformation(){
        Dialog myDialog = null;

            AlertDialog.Builder myDialogBulder = new AlertDialog.Builder(this);
            myDialogBulder.setTitle(getResources().getString(R.string.item_create_dialog_save_title));
            myDialogBulder.setMessage(getResources().getString(R.string.item_create_dialog_save_msg));
            myDialogBulder.setPositiveButton(getResources().getString(R.string.item_create_dialog_save_pos), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // itemlang and collaborator have no input field, so an update writes back the
                    // values loadInfo read and keeps those columns unchanged.
                    if (item2show > 0) {
                        //Update the existing item
                        db.abrir();
                        db.actualizarDato(
                                item2show,
                                getString(et_lvl),
                                getString(et_cat1),
                                getString(et_cat2),
                                getString(et_cat3),
                                getString(et_item),
                                itemlang,
                                getString(et_obs),
                                getString(et_exp),
                                getString(et_drawable),
                                getString(et_id),
                                getString(et_require),
                                getString(et_need4craft),
                                collaborator,
                                getString(et_res1x),
                                getString(et_res1),
                                getString(et_res2x),
                                getString(et_res2),
                                getString(et_res3x),
                                getString(et_res3),
                                getString(et_res4x),
                                getString(et_res4),
                                getString(et_res5x),
                                getString(et_res5),
                                getString(et_res6x),
                                getString(et_res6),
                                getString(et_res7x),
                                getString(et_res7),
                                getString(et_res8x),
                                getString(et_res8),
                                getString(et_res9x),
                                getString(et_res9),
                                getString(et_res10x),
                                getString(et_res10),
                                getString(et_output_count),
                                getString(et_weight),
                                getString(et_spoils),
                                getString(et_you),
                                getString(et_date),
                                getString(et_wiki));
                        db.cerrar();

                        h.setToast("Item Updated!");

                    } else {

                        //Save new full item from the empty item on edit mode
                        if (getString(et_lvl).equalsIgnoreCase("") ||
                                getString(et_cat1).equalsIgnoreCase("") ||
                                getString(et_item).equalsIgnoreCase("")) {

                            Toast.makeText(getApplicationContext(), "ADD Next Information, Level, category 1, and item name!", Toast.LENGTH_LONG).show();

                        } else {
                            db.abrir(); // insertar nuevo item
                            // The two empty strings fill the columns that have no field, at the
                            // same argument positions as itemlang and collaborator in the update
                            // call.
                            db.insertarDato(
                                    getString(et_lvl),
                                    getString(et_cat1),
                                    getString(et_cat2),
                                    getString(et_cat3),
                                    getString(et_item),
                                    "",
                                    getString(et_obs),
                                    getString(et_exp),
                                    getString(et_drawable),
                                    getString(et_id),
                                    getString(et_require),
                                    getString(et_need4craft),
                                    "",
                                    getString(et_res1x),
                                    getString(et_res1),
                                    getString(et_res2x),
                                    getString(et_res2),
                                    getString(et_res3x),
                                    getString(et_res3),
                                    getString(et_res4x),
                                    getString(et_res4),
                                    getString(et_res5x),
                                    getString(et_res5),
                                    getString(et_res6x),
                                    getString(et_res6),
                                    getString(et_res7x),
                                    getString(et_res7),
                                    getString(et_res8x),
                                    getString(et_res8),
                                    getString(et_res9x),
                                    getString(et_res9),
                                    getString(et_res10x),
                                    getString(et_res10),
                                    getString(et_output_count),
                                    getString(et_weight),
                                    getString(et_spoils),
                                    getString(et_you),
                                    getString(et_date),
                                    getString(et_wiki));
                            // The database is closed before the id lookup below, which goes
                            // through the suggestion adapter rather than db.
                            db.cerrar();

                            h.setToast("Item Saved!");

                            //remember the id of the new item
                            SuggerenceAdapter sugg = new SuggerenceAdapter(ItemCreateProfileActivity.this);
                            // The new row id is looked up by the item name just saved, and kept in
                            // itemselected so that going back opens the new item. item2show is
                            // set to it so later saves update this item, with the empty itemlang
                            // and collaborator that the insert stored.
                            itemselected = String.valueOf(sugg.itemID(5, getString(et_item)));
                            item2show = Long.parseLong(itemselected);
                            itemlang = collaborator = "";

                        }
                    }
                }
            });
            myDialogBulder.setNegativeButton(getResources().getString(R.string.item_create_dialog_save_neg), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            myDialog = myDialogBulder.create();

        return myDialog;
    }

    /**
     * Background duplicate check on the item name, run before each save. It receives the name at
     * construction and shows a blocking loading dialog until the result arrives.
     */
    public class getIfItemExist extends AsyncTask<Void, Void, Boolean> {

        private ProgressDialog  mProgressDialog;
        private String itemname;

        public getIfItemExist(String itemname) {
            this.itemname = itemname;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The custom layout is set after show(), once the dialog has been created, so the
            // dialog's own layout does not replace it; the transparent background lets that layout
            // appear without the default frame.
            mProgressDialog = new ProgressDialog(ItemCreateProfileActivity.this);
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.dialog_custom_loading);
            mProgressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setIndeterminate(false);
            // The dialog is not cancelable, so the user cannot dismiss it and start another save
            // while the check runs.
            mProgressDialog.setCancelable(false);

        }

        @Override
        protected Boolean doInBackground(Void... params) {

            SuggerenceAdapter s = new SuggerenceAdapter(ItemCreateProfileActivity.this);
            // Runs off the main thread, and the returned value decides the next step in
            // onPostExecute.
            return s.checkItemExist(5, itemname);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // The duplicate-name warning applies to a new item (item2show up to 0), which saves by
            // insert. An existing item opens the save dialog even if the name already exists.
            if(result && item2show <= 0){
                //return true if item exist
                Toast.makeText(getApplicationContext(), "This item exist!", Toast.LENGTH_LONG).show();
            }else {
                dialogUpdateInformation().show();
            }

            // The loading dialog is dismissed only after the toast or the save dialog is shown; an
            // exception here is only printed.
            try{
                mProgressDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds the delete confirmation. The positive button removes row item2show and closes this
     * screen, and the negative button only closes the dialog.
     */
    private Dialog dialogDeleteItem(){
        Dialog myDialog2 = null;

        AlertDialog.Builder myDialogBulder = new AlertDialog.Builder(this);
        myDialogBulder.setTitle(getResources().getString(R.string.item_delete_dialog_save_title));
        myDialogBulder.setMessage(getResources().getString(R.string.item_delete_dialog_save_msg));
        myDialogBulder.setPositiveButton(getResources().getString(R.string.item_delete_dialog_save_pos), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // If the delete throws, an error toast is shown and the screen stays open.
                try {
                    // Opening, deleting and closing all sit inside the try, so a failure at any of
                    // these steps counts as not deleted.
                    db.abrir();
                    db.borrarDato(item2show);
                    db.cerrar();

                } catch (Exception e) {
                    Toast.makeText(ItemCreateProfileActivity.this, "Item not deleted!", Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(ItemCreateProfileActivity.this, "Item deleted!", Toast.LENGTH_LONG).show();
                // finish() closes the form without going through onBackPressed, so
                // ItemProfileActivity is not opened for the deleted row.
                dialog.dismiss();
                finish();

            }
        });
        myDialogBulder.setNegativeButton(getResources().getString(R.string.item_delete_dialog_save_neg), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        myDialog2 = myDialogBulder.create();

        return myDialog2;
    }

    /**
     * Downloads an image on a background thread and puts it into the given view on the main
     * thread.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage){
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... URLimage) {
            // Only the first URL passed to execute is used.
            String urldisplay = URLimage[0];
            // Stays null if opening or decoding fails, so the view is then given no bitmap.
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }

            return mIcon11;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result clears the image shown in the view.
            bmImage.setImageBitmap(result);
        }
    }

    /**
     * Returns the current text of the field, or "" if reading it throws, and writes each value to
     * the log. It overloads Activity.getString(int), so calls with a resource id still reach the
     * framework method.
     */
    private String getString(EditText editText) {

        try {
            String et = editText.getText().toString();

            if (et.equalsIgnoreCase(null)) {
                et = "";
            } else {
                et = editText.getText().toString();
            }

            Log.i("INFO_OK", et);
            return et;
        }catch (Exception e){
          e.printStackTrace();
        }
        return "";
    }

    /**
     * super finishes this screen first, and then ItemProfileActivity is started with itemselected.
     * After a first save this is the new row id; for an unsaved new form it is still "-1". Any
     * exception while starting is ignored.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        try {

            Intent intent = new Intent(ItemCreateProfileActivity.this, ItemProfileActivity.class);
            intent.putExtra("itemselect", itemselected);
            startActivity(intent);

        } catch (Exception e) {
        }
    }


    /**
     * Relabels the experience and spoils captions on every edit of the level field. Typing "-1"
     * shows "EXPERIENCE" after "-" and "SADDLE NAME" after "-1"; a further digit, as in "-12",
     * switches back, since only the exact text "-1" matches.
     */
    private  void setOnchangeListLEVEL(final EditText et){

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {

                    if (et.getText().toString().equalsIgnoreCase("-1")) {

                        ((TextView) findViewById(R.id.tv_edit_experience)).setText("SADDLE NAME");
                        ((TextView) findViewById(R.id.tv_edit_spoils)).setText("FULL IMAGE URL");


                    } else {

                        ((TextView) findViewById(R.id.tv_edit_experience)).setText("EXPERIENCE");
                        ((TextView) findViewById(R.id.tv_edit_spoils)).setText("SPOILS");


                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });

    }


    /**
     * Previews the image for the URL field after every edit, so each partial URL typed along the
     * way is also passed to addImage. A new Help is made per edit, and errors are ignored.
     */
    private  void setOnchangeListIVURL(final EditText et, final ImageView iv){

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {

                    String drawableURL = et.getText().toString();
                    new Help(ItemCreateProfileActivity.this).addImage(drawableURL, iv);

                } catch (Exception e) {
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });

    }
}
