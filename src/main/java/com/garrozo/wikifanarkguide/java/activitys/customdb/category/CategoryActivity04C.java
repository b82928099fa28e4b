/*
 * Final level: lists the rows whose first-, second- and third-level categories match the three
 * names passed in, with one entry per distinct item name. getItems applies the filter and formats
 * each entry according to its level value. The click listener asks catSelected03 for a further
 * category. That method returns an empty string for every id, so each tap opens
 * ItemProfileActivityC with the tapped id.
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

public class CategoryActivity04C extends AppCompatActivity {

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
    private ArrayList<String> items_cat04;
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
        //cat03
        cat_selected03 = intent.getStringExtra("catselect03");

        lv = findViewById(R.id.items_listview);

        setTitle(cat_selected01 + " / " + cat_selected02 + " / " + cat_selected03);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
            {
                Log.i("REELEGIDO", "pos: " + pos + "\nPOS ADAP: " + lv.getAdapter().getItemId(pos) + "\n OTRO: \nMod Mia: // + provList.get(position)");

                final Intent intent;

                String category_04 = catSelected03(lv.getAdapter().getItemId(pos));
                // catSelected03 returns "", so this branch runs on every tap and there is no other
                // branch.
                if (category_04.equalsIgnoreCase("")) //No cat04, then go to complete Profile
                {

                    intent = new Intent(CategoryActivity04C.this, ItemProfileActivityC.class);
                    // The id is sent as a decimal string under "itemselect", the same form the
                    // other category screens use.
                    intent.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(pos)));
                    startActivity(intent);

                }

            }
        });

        // db and the three selections must be set before getItems filters rows with them.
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
        items_cat04 = new ArrayList<>();

        List item;
        ArrayList<List> items = new ArrayList<>();
        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos();
        if (cursor.moveToFirst()) {

            do {
                String cat_01 = cursor.getString(2);
                String cat_02 = cursor.getString(3);
                String cat_03 = cursor.getString(4);

                String itemNames = cursor.getString(5);
                // All three category comparisons ignore case.
                if (cat_01.equalsIgnoreCase(cat_selected01) && cat_02.equalsIgnoreCase(cat_selected02) && cat_03.equalsIgnoreCase(cat_selected03)){
               // Duplicates are judged by exact item name within the selected path. A second row
               // with the same name is not listed, even if it has another id.
               if (!items_cat04.contains(itemNames) /*categories not found in CAT 04 - pass to name_Items */){
                    items_cat04.add(itemNames);
                    // Column 0 must hold a decimal integer, since parseLong runs outside the try
                    // blocks below.
                    Long id = Long.parseLong(cursor.getString(0));
                    String levels = cursor.getString(1);
                    String temperaments = cursor.getString(6);
                    String saddle = cursor.getString(8);
                    temperaments.equalsIgnoreCase("");
                    String imageURL = "drawable/" +cursor.getString(9);
                    if (imageURL.equalsIgnoreCase("drawable/")){
                        imageURL = "drawable/" + "ic_no_image";
                    }
                    String owikiURL = cursor.getString(10);
                    if (levels.equalsIgnoreCase("-1")) {
                        try {
                            // Each "/" starts a new indented dash line: "Calm/Shy" becomes
                            // "Calm\n\t-Shy", which appears after "Info:\n\t- " as two
                            // bullet-style lines. replaceAll takes a regex, but "/" has no special
                            // meaning in one.
                            String temp_new = temperaments.replaceAll("/", "\n\t-");
                            if (saddle.equalsIgnoreCase("")) {
                                items.add(item = new List(id, itemNames, "Info:\n\t" + "- " + temp_new, "Saddle: No", imageURL, ""));
                            } else {
                                items.add(item = new List(id, itemNames, "Info:\n\t" + "- " + temp_new, "Saddle: " + saddle, imageURL, ""));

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
     * Reads and logs column 4 for the given id but returns an empty string whatever it read. This
     * is what makes every tap above open the profile.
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
        return "";
    }
}
