/*
 * Lists what lies under the first-level category passed in "catselect01". There is one entry per
 * distinct second-level category (column 3) and one entry per row that has no second-level value.
 * getItems builds both kinds in a single pass over every row, filtered by cat_selected01. A tap
 * rereads column 3 for the tapped id through catSelected02. An empty value opens
 * ItemProfileActivityC for that id, and any other value opens CategoryActivity03C with both
 * category names.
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

public class CategoryActivity02C  extends AppCompatActivity {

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
            // Exceptions from the preference check are swallowed, so setup continues either way.
            if (sharedPreferences.isScreenLocked(getApplicationContext())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }catch (Exception e){}

        setContentView(R.layout.activity_category);
        Intent intent = getIntent();


        //cat01
        cat_selected01 = intent.getStringExtra("catselect01");

        lv = findViewById(R.id.items_listview);

        setTitle(cat_selected01);


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Log.i("REELEGIDO", "pos: " + pos + "\nPOS ADAP: " + lv.getAdapter().getItemId(pos));

                final Intent intent;
                String category_02 = catSelected02(lv.getAdapter().getItemId(pos));
                // Category entries carry the id of a row whose column 3 is non-empty, and item
                // entries carry the id of a row whose column 3 is empty. Checking the stored value
                // for the tapped id therefore tells the two kinds apart.
                if (category_02.equalsIgnoreCase("")) { //No cat02, then go to complete Profile

                    intent = new Intent(CategoryActivity02C.this, ItemProfileActivityC.class);
                    // The profile screen receives the row id as a decimal string, not as a long.
                    intent.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(pos)));
                    startActivity(intent);

                }else { // cat02 found go to next selection
                    intent = new Intent(CategoryActivity02C.this, CategoryActivity03C.class);
                    //cat01
                    intent.putExtra("catselect01", cat_selected01);
                    //cat02
                    intent.putExtra("catselect02", category_02);

                    startActivity(intent);
                }


            }
        });

        // Both db and cat_selected01 must be set before getItems, which relies on each of them.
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

                // The selected-category filter ignores case, while the duplicate check below
                // compares names exactly.
                if (cat_01.equalsIgnoreCase(cat_selected01)){
                // Only the first row of each non-empty second-level name becomes an entry, and it
                // carries that row's id. Column 0 must parse as a long, since parseLong runs
                // outside the try.
                if (!items_cat02.contains(cat_02) && !cat_02.equalsIgnoreCase("")) { //categories found in CAT 02
                    items_cat02.add(cat_02);
                    Long id = Long.parseLong(cursor.getString(0));
                    String levels = cursor.getString(1);
                    String itemNames = cursor.getString(5);
                    String temperaments = cursor.getString(6);
                    String saddle = cursor.getString(8);
                    // Same image rule as elsewhere: an empty column 9 yields
                    // "drawable/ic_no_image".
                    String imageURL = "drawable/" +cursor.getString(9);
                    if (imageURL.equalsIgnoreCase("drawable/")){
                        imageURL = "drawable/" + "ic_no_image";
                    }
                    String owikiURL = cursor.getString(10);

                    try {
                        items.add(item = new List(id, cat_02, "", "", imageURL, "true"));

                    } catch (Exception e) {
                    }
                }else if (!items_cat02.contains(cat_02) && cat_02.equalsIgnoreCase("") /*categories not found in CAT 02 - pass to name_Items */){

                    Long id = Long.parseLong(cursor.getString(0));
                    String levels = cursor.getString(1);
                    String itemNames = cursor.getString(5);
                    String temperaments = cursor.getString(6);
                    String saddle = cursor.getString(8);
                    String imageURL = "drawable/" +cursor.getString(9);
                    if (imageURL.equalsIgnoreCase("drawable/")){
                        imageURL = "drawable/" + "ic_no_image";
                    }
                    String owikiURL = cursor.getString(10);
                    // The level text picks the layout. "-1" shows the temperament and saddle, or
                    // "No Saddle" when column 8 is empty. "0" shows the category and the column 10
                    // value as ID. Any other value, for example "12", gives "P. Level: 12" with
                    // column 8 shown as engram points.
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
     * Opens a separate adapter instance, reads column 3 for the row with the given id, then closes
     * both. The returned value decides which screen the click listener opens.
     */
    private String catSelected02(long position) {
        AdapterDBCustom adapterDBCustom2;
        adapterDBCustom2 = new AdapterDBCustom(this);
        adapterDBCustom2.abrir();
        Cursor cursor2 = adapterDBCustom2.obtenerDato(position);
        String category02 = cursor2.getString(3);
        cursor2.close();
        adapterDBCustom2.cerrar();
        Log.i("CAT02", "ID: " + String.valueOf(position) + "CAT: " + category02);
        return category02;
    }
}
