/*
 * Lists what lies under the first- and second-level pair passed as "catselect01" and
 * "catselect02". There is one entry per distinct third-level category (column 4) and one entry per
 * matching row with no third-level value. A tap rereads column 4 of the tapped id through
 * catSelected03. An empty value opens ItemProfileActivityC, and any other value opens
 * CategoryActivity04C with all three names.
 */
package com.garrozo.wikifanarkguide.java.activitys.customdb.category;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.customdb.ItemProfileActivityC;
import com.garrozo.wikifanarkguide.java.database.AdapterDBCustom;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCatC;

import java.util.ArrayList;

public class CategoryActivity03C extends AppCompatActivity {

    private String cat_selected01;
    private String cat_selected02;
    private String cat_selected03;
    protected TextView tv;
    protected ListView lv;
    protected AdapterDBCustom db;
    protected ListAdapterCatC adapter;
    private ArrayList<String> items_cat01;
    private ArrayList<String> items_cat02;
    private ArrayList<String> items_cat03;
    private ArrayList<String> provList;
    private ArrayList<String> provReList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ShaPref sharedPreferences = new ShaPref();
            if (sharedPreferences.isScreenLocked(getApplicationContext())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }catch (Exception e){}

        setContentView(R.layout.activity_category);
        Intent intent = getIntent();


        //cat01
        cat_selected01 = intent.getStringExtra("catselect01");
        //cat02
        cat_selected02 = intent.getStringExtra("catselect02");

        lv = findViewById(R.id.items_listview);

        // A null name appears in the title as the text "null", since string concatenation renders
        // null that way.
        setTitle(cat_selected01 + " / " + cat_selected02);


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
            {
                Log.i("REELEGIDO", "pos: " + pos + "\nPOS ADAP: " + lv.getAdapter().getItemId(pos) + "\n OTRO: \nMod Mia: // + provList.get(position)");

                final Intent intent;
                String category_03 = catSelected03(lv.getAdapter().getItemId(pos));
                // Only item entries point at rows with an empty column 4, so this check separates
                // items from third-level categories.
                if (category_03.equalsIgnoreCase("")) //No cat03, then go to complete Profile
                {
                    intent = new Intent(CategoryActivity03C.this, ItemProfileActivityC.class);
                    intent.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(pos)));
                    startActivity(intent);

                }else { // cat03 found go to next selection
                    // The two earlier names are forwarded unchanged, so the next screen can filter
                    // on the full three-level path.
                    intent = new Intent(CategoryActivity03C.this, CategoryActivity04C.class);
                    //cat01
                    intent.putExtra("catselect01", cat_selected01);
                    //cat02
                    intent.putExtra("catselect02", cat_selected02);
                    //cat03
                    intent.putExtra("catselect03", category_03);
                    startActivity(intent);
                }





            }
        });

        // db and both selections must be ready before getItems filters rows through them.
        db = new AdapterDBCustom(this);
        ArrayList<List> items = getItems();
        ListAdapterCatC adapter = new ListAdapterCatC(this, items);
        lv.setAdapter(adapter);
    }



    /**
     * Devuelve una lista de items
     *
     * @return items
     */
    //CATEGORY01

    private ArrayList<List> getItems() {

        provList = new ArrayList<>();
        items_cat01 = new ArrayList<>();
        items_cat02 = new ArrayList<>();
        items_cat03 = new ArrayList<>();

        List item;
        ArrayList<List> items = new ArrayList<>();
        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos();
        if (cursor.moveToFirst()) {

            do {
                String cat_01 = cursor.getString(2);
                String cat_02 = cursor.getString(3);
                String cat_03 = cursor.getString(4);

                // These columns are read for every row before filtering, because both kinds of
                // entry below use the image.
                String itemNames = cursor.getString(5);
                String temperaments = cursor.getString(6);
                String saddle = cursor.getString(8);
                // For example, "rex" gives "drawable/rex", while an empty column 9 falls back to
                // "drawable/ic_no_image".
                String imageURL = "drawable/" +cursor.getString(9);
                if (imageURL.equalsIgnoreCase("drawable/")){
                    imageURL = "drawable/" + "ic_no_image";
                }
                String owikiURL = cursor.getString(10);

                // A row is considered only when its first and second categories both match the
                // selections, ignoring case.
                if (cat_01.equalsIgnoreCase(cat_selected01) && cat_02.equalsIgnoreCase(cat_selected02)){
                // Only the first row of each exact non-empty third-level name becomes a category
                // entry carrying that row's id. Column 0 must parse as a long, since parseLong
                // runs outside the try.
                if (!items_cat03.contains(cat_03) && !cat_03.equalsIgnoreCase("")) { //categories found in CAT 03
                    items_cat03.add(cat_03);
                    Long id = Long.parseLong(cursor.getString(0));
                    String levels = cursor.getString(1);
                    try {
                        items.add(item = new List(id, cat_03, "", "", imageURL, "true"));

                    } catch (Exception e) {
                    }
                }else if (!items_cat03.contains(cat_03) && cat_03.equalsIgnoreCase("") /*categories not found in CAT 03 - pass to name_Items */){

                    Long id = Long.parseLong(cursor.getString(0));
                    String levels = cursor.getString(1);
                    // As on the previous screen, "-1" shows temperament and saddle, "0" shows
                    // category and ID, and any other level shows P. Level with column 8 as engram
                    // points.
                    if (levels.equalsIgnoreCase("-1")) {
                        try {
                            if (saddle.equalsIgnoreCase("")) {
                                items.add(item = new List(id, itemNames, "Temperament: " + temperaments, "No Saddle", imageURL, ""));
                            } else {
                                items.add(item = new List(id, itemNames, "Temperament: " + temperaments, "Saddle: " + saddle, imageURL, ""));

                            }
                        } catch (Exception e) {
                        }
                    }else if (levels.equalsIgnoreCase("0")) {
                        try {

                            items.add(item = new List(id, itemNames, "Cat: " + cat_01, "ID: " + owikiURL, imageURL, ""));

                        } catch (Exception e) {
                        }
                    }else{
                        try {
                            items.add(item = new List(id, itemNames, "P. Level: " + levels, "Engram Points: " + saddle + "\nID: " + owikiURL, imageURL, ""));

                        }catch (Exception e){}
                    }


                }
            }


            } while (cursor.moveToNext());

        }
        cursor.close();
        db.cerrar();
        return items;
    }

    /**
     * Opens its own adapter, reads column 4 for the given id, logs it, and closes everything
     * before returning the value.
     */
    private String catSelected03(long position) {
        AdapterDBCustom adapterDBCustom2;
        adapterDBCustom2 = new AdapterDBCustom(this);
        adapterDBCustom2.abrir();
        Cursor cursor2 = adapterDBCustom2.obtenerDato(position);
        String category03 = cursor2.getString(4);
        cursor2.close();
        adapterDBCustom2.cerrar();
        Log.i("CAT03", "ID: " + String.valueOf(position) + "CAT: " + category03);
        return category03;
    }
}
