/*
 * Shows the fixed "Structure" category as a list of its material sub-categories. Only Thatch,
 * Wooden, Stone, Metal and Storage are listed, each once. onCreate attaches the click handler,
 * creates AdapterDB, fills the list through getItems and then loads ads. Tapping an entry reads
 * its sub-category with catSelected02. It opens GameInfoStructureDamInfoActivity for that
 * material, or ItemProfileActivity when the looked-up sub-category is empty.
 */
package com.garrozo.wikifanarkguide.java.activitys.microtools;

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
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.ads.newADS;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class GameInfoStructureDamActivity extends AppCompatActivity {

    protected AdapterDB db;
    protected ListView lv;
    protected ListAdapterCat adapter;
    protected TextView tv;

    private String cat_selected01; //Structure
    private String cat_selected02;
    private String cat_selected03;
    private ArrayList<String> items_cat01;
    private ArrayList<String> items_cat02;
    private ArrayList<String> items_cat03;
    private ArrayList<String> provList;
    private ArrayList<String> provReList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // On a locked screen the orientation is set to unspecified; any exception from the
            // check is ignored.
            if(new ShaPref().isScreenLocked(getApplicationContext())){setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);}
        }catch (Exception e){}


        setContentView(R.layout.activity_category_banner);

        // The category is fixed here instead of read from the intent. It serves both as the title
        // and as the filter in getItems.
        cat_selected01 = "Structure";
        lv  = (ListView) findViewById(R.id.items_listview);
        setTitle(cat_selected01);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                Log.i("REELEGIDO","pos: "+position+"\nPOS ADAP: "+lv.getAdapter().getItemId(position));
                // The entry id is the first row seen with that material, so the lookup returns the
                // material name. That name becomes catselect02 for the damage screen, alongside
                // "Structure".
                String cat02 = catSelected02(lv.getAdapter().getItemId(position));

                if(cat02.equalsIgnoreCase("")){
                    //profile del item
                    Intent intent = new Intent(GameInfoStructureDamActivity.this, ItemProfileActivity.class);
                    intent.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(position)));
                    startActivity(intent);
                }else {
                    //category activity
                    Intent intent = new Intent(GameInfoStructureDamActivity.this, GameInfoStructureDamInfoActivity.class);
                    intent.putExtra("catselect01", cat_selected01);
                    intent.putExtra("catselect02", cat02);
                    startActivity(intent);
                }
            }
        });

        // Must be created before getItems, which opens it.
        db = new AdapterDB(this); //Inicializando BD


        /////////////////////////////
        //Array para ListView cats
        ArrayList<List> items = getItems();
        ListAdapterCat miAdaptador = new ListAdapterCat(this, items);
        lv.setAdapter(miAdaptador);

        //ADS
        new newADS().loadADS(this);


    }//OnCreate

    //Array para ListView
    private ArrayList<List> getItems(){
        // Single pass over all rows. Only Structure rows whose non-empty sub-category is one of
        // the five materials produce entries, de-duplicated through items_cat02. Rows without a
        // sub-category are not listed.
        provList = new ArrayList<>();
        items_cat01 = new ArrayList<>();
        items_cat02 = new ArrayList<>();
        items_cat03 = new ArrayList<>();
        ArrayList<List> miLista = new ArrayList<List>();

        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos();
        if (cursor.moveToFirst()) {
            do {
                Long id = Long.parseLong(cursor.getString(0));
                String level = cursor.getString(1);
                String category = cursor.getString(2);
                String sub_category = cursor.getString(3);
                String sub_category2 = cursor.getString(4);
                String name = cursor.getString(5);
                String temper = cursor.getString(6);
                String spoil = cursor.getString(8);
                String img = cursor.getString(9);
                String img_bd = "drawable/"+img;
                if(img_bd.equalsIgnoreCase("drawable/")){img_bd = "drawable/ic_no_image";}
                String gameItemId = cursor.getString(10);

                //Create list
                if(category.equalsIgnoreCase(cat_selected01)){
                    if(!items_cat02.contains(sub_category) && !sub_category.equalsIgnoreCase("")) {
                        //Only the materials with damage information
                        if(sub_category.equalsIgnoreCase("Thatch")||sub_category.equalsIgnoreCase("Wooden")
                                ||sub_category.equalsIgnoreCase("Stone")||sub_category.equalsIgnoreCase("Metal") ||
                                sub_category.equalsIgnoreCase("Storage") ){
                            // The name is recorded only after passing the material check. A
                            // sub-category outside the five is therefore skipped every time it is
                            // met, and never enters items_cat02.
                            items_cat02.add(sub_category);
                            try {
                                miLista.add(new List(id, sub_category, "", "", img_bd, String.valueOf(true)));
                            } catch (Exception e) { }
                        }
                    }
                }
            } while (cursor.moveToNext());
        }
        db.cerrar(cursor);

        return miLista;
    }

    /**
     * Opens a separate AdapterDB per click, fetches the row for idGO and returns column 3, the
     * sub-category.
     */
    private String catSelected02(long idGO){
        //Obteniendo Informacion de BD
        AdapterDB dbx = new AdapterDB(this);
        dbx.abrir();
        Cursor cursor = dbx.obtenerDato(idGO);

        String cat2 = cursor.getString(3);

        dbx.cerrar(cursor);
        Log.i("CAT02","ID: "+idGO+"CAT: "+cat2);

        return cat2;
    }
}
