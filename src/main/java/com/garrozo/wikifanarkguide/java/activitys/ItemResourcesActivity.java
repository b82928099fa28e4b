/*
 * Shows the recipe of one item as a list of its input resources, each quantity scaled by a count
 * the user types. onCreate parses the row id from the "itemselect" intent extra, wires the views
 * and builds the first list with a count of 1; the button reparses the count and rebuilds the
 * list. getResourcesBreakdown reads the item's row from AdapterDB, turns each filled quantity/name
 * slot into a list entry, and calls getDrawable for each name. getDrawable scans every row for a
 * matching item name to find its image. The db field must be set before the first build, since
 * both helpers use it.
 */
package com.garrozo.wikifanarkguide.java.activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterRes;

import java.util.ArrayList;

public class ItemResourcesActivity extends AppCompatActivity {
    protected AdapterDB db;
    protected ListView lv;
    protected Button btn;
    protected EditText et;
    protected ListAdapterCat adapter;
    private ArrayList<String> provList;

    private String item;
    /**
     * Multiplier applied to every recipe quantity; it starts at 1 and is replaced only when the
     * edit text parses as an int.
     */
    private int resources_num;
    private String itemselected;
    private String item_id;
    private String itemlang;
    private String lvl;
    private String dra;

    private String obs;
    private String exp;
    private String require;
    private String need4craf;
    /**
     * Quantity text and resource name for ten recipe slots, read in pairs from cursor columns 14
     * to 33; an empty quantity marks a slot with no resource.
     */
    private String res1x;
    private String res1;
    private String res2x;
    private String res2;
    private String res3x;
    private String res3;
    private String res4x;
    private String res4;
    private String res5x;
    private String res5;
    private String res6x;
    private String res6;
    private String res7x;
    private String res7;
    private String res8x;
    private String res8;
    private String res9x;
    private String res9;
    private String res10x;
    private String res10;
    private String output_count;
    private String weight;
    private String spoils;



    /**
     * Database row id of the item whose recipe is shown.
     */
    private long item2show;
    private String youtube;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            //Leer preferencia
            boolean locked=new ShaPref().isScreenLocked(getApplicationContext());
            //Si la bloqueo = liberar la rotación
            if(locked)
            {
                // With the preference set, the activity may follow device rotation; any exception
                // while reading it leaves the orientation untouched.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

        }catch (Exception ex)
        {
        }
        setContentView(R.layout.activity_item_resources);
        setTitle("Resources Breakdown");


        resources_num = 1;
        Intent intent = getIntent();
        itemselected = intent.getStringExtra("itemselect");


        // The extra must hold a decimal long, or parseLong throws here.
        item2show = Long.parseLong(intent.getStringExtra("itemselect"));


        lv = findViewById(R.id.items_listview);
        et = findViewById(R.id.items_et);
        btn = findViewById(R.id.items_btn);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i("REELEGIDO","pos: "+i+"\nPOS ADAP: "+lv.getAdapter().getItemId(i) );
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An empty or non-numeric entry returns early, so the list keeps its last
                    // contents and resources_num keeps its last value.
                    resources_num = Integer.parseInt(et.getText().toString());
                } catch (NumberFormatException ex) {
                    return;
                }
                // Every press rereads the item from the database and installs a fresh adapter
                // instead of updating the old one.
                ArrayList<List> list = getResourcesBreakdown();
                ListAdapterRes adap = new ListAdapterRes(ItemResourcesActivity.this,list);
                lv.setAdapter(adap);
            }
        });
        // Shows the starting multiplier so the first list and the edit text agree.
        et.setText(String.valueOf(resources_num));




        // Must come before the first build below, because getResourcesBreakdown and getDrawable
        // both use db.
        db = new AdapterDB(this);
        ArrayList<List> list = getResourcesBreakdown();
        ListAdapterRes adapter = new ListAdapterRes(this,list);
        lv.setAdapter(adapter);



    }


    /**
     * Builds one entry per filled recipe slot, in slot order 1 to 10. Each entry carries the
     * crafted item's id, the resource name, the quantity times resources_num and the resource's
     * image path. It also sets the title to the item name from column 5.
     */
    private ArrayList<List> getResourcesBreakdown()
    {
        ArrayList<List> dataList = new ArrayList<>();

        Long id;
        db.abrir();
        Cursor cursor = db.obtenerDato(item2show);
        id = Long.parseLong(cursor.getString(0));
        String wiki_url = cursor.getString(1);
        item = cursor.getString(5);
        setTitle(item);
        itemlang = cursor.getString(6);
        obs = cursor.getString(7);
        exp = cursor.getString(8);
        require = cursor.getString(11);
        need4craf = cursor.getString(12);
        res1x = cursor.getString(14);
        res1 = cursor.getString(15);
        res2x = cursor.getString(16);
        res2 = cursor.getString(17);
        res3x = cursor.getString(18);
        res3 = cursor.getString(19);
        res4x = cursor.getString(20);
        res4 = cursor.getString(21);
        res5x = cursor.getString(22);
        res5 = cursor.getString(23);
        res6x = cursor.getString(24);
        res6 = cursor.getString(25);
        res7x = cursor.getString(26);
        res7 = cursor.getString(27);
        res8x = cursor.getString(28);
        res8 = cursor.getString(29);
        res9x = cursor.getString(30);
        res9 = cursor.getString(31);
        res10x = cursor.getString(32);
        res10 = cursor.getString(33);
        output_count = cursor.getString(34);
        weight = cursor.getString(35);
        spoils = cursor.getString(36);

        dra = "drawable/"+cursor.getString(9);


        // A slot is skipped when its quantity is empty, and a filled quantity must parse as an
        // int. Example: res1x "25" with resources_num 3 gives the text "75".
        if(!res1x.equalsIgnoreCase(""))
        {
            dataList.add(new List(id,res1, String.valueOf(Integer.parseInt(res1x)*resources_num),getDrawable(res1)));
        }
        if(!res2x.equalsIgnoreCase(""))
        {
            dataList.add(new List(id,res2, String.valueOf(Integer.parseInt(res2x)*resources_num),getDrawable(res2)));
        }
        if(!res3x.equalsIgnoreCase(""))
        {
            dataList.add(new List(id,res3, String.valueOf(Integer.parseInt(res3x)*resources_num),getDrawable(res3)));
        }
        if(!res4x.equalsIgnoreCase(""))
        {
            dataList.add(new List(id,res4, String.valueOf(Integer.parseInt(res4x)*resources_num),getDrawable(res4)));
        }


        if(!res5x.equalsIgnoreCase(""))
        {
            dataList.add(new List(id,res5, String.valueOf(Integer.parseInt(res5x)*resources_num),getDrawable(res5)));
        }
        if(!res6x.equalsIgnoreCase(""))
        {
            dataList.add(new List(id,res6, String.valueOf(Integer.parseInt(res6x)*resources_num),getDrawable(res6)));
        }
        if(!res7x.equalsIgnoreCase(""))
        {
            dataList.add(new List(id,res7, String.valueOf(Integer.parseInt(res7x)*resources_num),getDrawable(res7)));
        }
        if(!res8x.equalsIgnoreCase(""))
        {
            dataList.add(new List(id,res8, String.valueOf(Integer.parseInt(res8x)*resources_num),getDrawable(res8)));
        }

        if(!res9x.equalsIgnoreCase(""))
        {
            dataList.add(new List(id,res9, String.valueOf(Integer.parseInt(res9x)*resources_num),getDrawable(res9)));
        }
        if(!res10x.equalsIgnoreCase(""))
        {
            dataList.add(new List(id,res10, String.valueOf(Integer.parseInt(res10x)*resources_num),getDrawable(res10)));
        }
        // Closes through the adapter once all slots are read, after the per-slot image lookups
        // have run.
        db.cerrar(cursor);

        return dataList;
    }



    /**
     * Finds a resource's image path by comparing its name, ignoring case, with column 5 of every
     * row. With no match it returns an empty string, and each call makes a full pass over the
     * table.
     */
    private String getDrawable(String resource)
    {
        db.abrir();
        Cursor cursor= db.obtenerTodosLosDatos();
        String draw = "";
        if (cursor.moveToFirst()) {
            do {
                String itemName = cursor.getString(5);
                String itemDrawable = "drawable/"+cursor.getString(9);
                // A row with an empty image column falls back to the ic_no_image drawable.
                if(itemDrawable.equalsIgnoreCase("drawable/"))
                {
                    itemDrawable = "drawable/ic_no_image";
                }
                // The loop does not stop on a match, so when several rows share the name, the last
                // one read wins.
                if(resource.equalsIgnoreCase(itemName))
                {
                    draw=itemDrawable;
                }
            } while(cursor.moveToNext());
        }
        cursor.close();
        return draw;
    }








}
