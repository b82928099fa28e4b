/*
 * Shows the distinct first-level categories found in the custom database as a tappable list.
 * onCreate fills the list through getItems, which walks every row once and keeps the first row of
 * each category value in column 2 as that category's entry. A tap hands the adapter's id for the
 * entry to catSelected, which reads that row again and sends its column 2 value to
 * CategoryActivity02C as the "catselect01" extra.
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

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDBCustom;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCatC;

import java.util.ArrayList;

public class CategoryActivity01C extends AppCompatActivity {

    private String level;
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
        // Any exception from the preference check is swallowed, so the layout is still set up. The
        // orientation request changes only when isScreenLocked returns true.
        try {
            ShaPref sharedPreferences = new ShaPref();
            if (sharedPreferences.isScreenLocked(getApplicationContext())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }catch (Exception e){}

        setContentView(R.layout.activity_category);
        lv = findViewById(R.id.items_listview);
        setTitle("CUSTOM CATEGORY01");

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Log.i("REELEGIDO", "pos: " + pos + "\nPOS ADAP: " + lv.getAdapter().getItemId(pos) + "\n OTRO: \nMod Mia: // + provList.get(position)");
                Intent intent = new Intent(CategoryActivity01C.this, CategoryActivity02C.class);
                // The name is fetched again from the database by id instead of being taken from
                // the tapped view, so the extra holds the stored column 2 value of that row.
                intent.putExtra("catselect01", catSelected(lv.getAdapter().getItemId(pos)));
                startActivity(intent);
            }
        });

        // db must be assigned before getItems, which opens and reads through it.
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
                // ArrayList.contains compares with equals, so names that differ only in case, such
                // as "Tools" and "tools", become two entries. Only the first row with each exact
                // name is listed, and that row's id becomes the entry id.
                if (!items_cat01.contains(cat_01)) {
                    items_cat01.add(cat_01);
                    // Column 0 must hold a decimal integer, because parseLong runs outside the try
                    // below and a bad value makes getItems throw.
                    Long id = Long.parseLong(cursor.getString(0));
                    String levels = cursor.getString(1);
                    String itemNames = cursor.getString(5);
                    String temperaments = cursor.getString(6);
                    String saddle = cursor.getString(8);
                    temperaments.equalsIgnoreCase("");
                    // Column 9 holds a drawable name: "rex" gives "drawable/rex". An empty value
                    // leaves "drawable/", which is swapped for the ic_no_image placeholder.
                    String icons = "drawable/" + cursor.getString(9);
                    if (icons.equalsIgnoreCase("drawable/")) {
                        icons = "drawable/ic_no_image";
                    }


                    // If the constructor fails, this entry is dropped. The name is already
                    // recorded, so later rows of the same category do not add it either.
                    try {
                        items.add(item = new List(id, cat_01, "", "", icons, "true"));

                    } catch (Exception e) {
                    }
                }


            } while (cursor.moveToNext());

        }
        cursor.close();
        db.cerrar();
        return items;
    }


    /**
     * Opens its own AdapterDBCustom rather than db, reads column 2 from the cursor that
     * obtenerDato returns for the given id, and releases both before returning.
     */
    private String catSelected(long position) {
        AdapterDBCustom adapterDBCustom2;
        adapterDBCustom2 = new AdapterDBCustom(this);
        adapterDBCustom2.abrir();
        Cursor cursor2 = adapterDBCustom2.obtenerDato(position);
        String category01 = cursor2.getString(2);
        cursor2.close();
        adapterDBCustom2.cerrar();
        return category01;
    }
}
