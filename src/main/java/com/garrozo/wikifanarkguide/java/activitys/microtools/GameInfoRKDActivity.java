/*
 * Lists the database rows whose category matches the one passed in the intent, folding rows that
 * share a sub-category into one entry each and showing rows without a sub-category as single
 * items. onCreate reads the extras, attaches the click handler, creates AdapterDB and only then
 * calls getItems, which needs that adapter. A click looks up the tapped row's sub-category with
 * catSelected02. An empty result opens ItemProfileActivity for that row; otherwise
 * CategoryActivity03 opens one level deeper with both category names.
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
import com.garrozo.wikifanarkguide.java.activitys.category.CategoryActivity03;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class GameInfoRKDActivity extends AppCompatActivity {

    protected AdapterDB db;
    protected ListView lv;
    protected ListAdapterCat adapter;
    protected TextView tv;

    private String cat_selected01;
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
            // When ShaPref reports the screen as locked, the requested orientation is set to
            // unspecified. Any exception from the check is swallowed, so a failed check leaves the
            // orientation as it was.
            if(new ShaPref().isScreenLocked(getApplicationContext())){setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);}
        }catch (Exception e){}


        setContentView(R.layout.activity_category_banner);

        Intent intent = getIntent();
        // catselect01 is the title and the category name getItems compares against, ignoring case.
        cat_selected01 = intent.getStringExtra("catselect01");
        cat_selected02 = intent.getStringExtra("catselect02");

        lv  = (ListView) findViewById(R.id.items_listview);

        setTitle(cat_selected01);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                Log.i("REELEGIDO","pos: "+position+"\nPOS ADAP: "+lv.getAdapter().getItemId(position));
                    // The adapter's item id is used as the database row id. Each sub-category
                    // entry carries the id of the first row met with that sub-category, so looking
                    // it up returns the sub-category name and the click goes down a level.
                    String cat02 = catSelected02(lv.getAdapter().getItemId(position));

                    // An empty sub-category marks a single item, so its profile opens with the row
                    // id as a string. Any other value is passed on as catselect02 together with
                    // the current category.
                    if(cat02.equalsIgnoreCase("")){
                        //profile del item
                        Intent intent = new Intent(GameInfoRKDActivity.this, ItemProfileActivity.class);
                        intent.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(position)));
                        startActivity(intent);
                    }else {
                        //category activity
                        Intent intent = new Intent(GameInfoRKDActivity.this, CategoryActivity03.class);
                        intent.putExtra("catselect01", cat_selected01);
                        intent.putExtra("catselect02", cat02);
                        startActivity(intent);
                    }
            }
        });

        db = new AdapterDB(this); //Inicializando BD


        /////////////////////////////
        //Array para ListView cats
        ArrayList<List> items = getItems();
        ListAdapterCat miAdaptador = new ListAdapterCat(this, items);
        lv.setAdapter(miAdaptador);


    }//OnCreate

    //Array para ListView
    private ArrayList<List> getItems(){
        // Walks every table row once and builds the entries. items_cat02 holds the sub-category
        // names already emitted, so each one appears once. The columns used are 0 id, 1 level, 2
        // category, 3 sub-category, 5 name, 6 temperament, 8 saddle or engram points, 9 image and
        // 10 game item id.
        provList = new ArrayList<>();
        items_cat01 = new ArrayList<>();
        items_cat02 = new ArrayList<>();
        items_cat03 = new ArrayList<>();
        ArrayList<List> miLista = new ArrayList<List>();

        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos();
        if (cursor.moveToFirst()) {
            do {
                // Column 0 must hold a number; a non-numeric value throws out of getItems.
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
                // An empty image column leaves exactly "drawable/", which is swapped for the
                // ic_no_image placeholder.
                if(img_bd.equalsIgnoreCase("drawable/")){img_bd = "drawable/ic_no_image";}
                String gameItemId = cursor.getString(10);

                //Create list
                if(category.equalsIgnoreCase(cat_selected01)){
                    // This is the first row of a new, non-empty sub-category. It is recorded and
                    // one folder entry is added with this row's id and image, and "true" as its
                    // last argument.
                    if(!items_cat02.contains(sub_category) && !sub_category.equalsIgnoreCase("")) {
                        items_cat02.add(sub_category);
                        try {
                            miLista.add(new List(id, sub_category, "", "", img_bd, String.valueOf(true)));
                        } catch (Exception e) { }
                    }else if(!items_cat02.contains(sub_category) && sub_category.equalsIgnoreCase("")){
                        // The empty string is never added to items_cat02, so every row of the
                        // category without a sub-category reaches here and is listed individually.
                        // Level "-1" shows temperament and saddle, or "No Saddle" when column 8 is
                        // empty. Level "0" shows the category and game id, and any other level
                        // shows engram points and the id.
                        if(level.equalsIgnoreCase("-1")){

                            try {
                                if(spoil.equalsIgnoreCase("")) {
                                    miLista.add(new List(id, name, "Temperament: " + temper, "No Saddle", img_bd, ""));
                                }else miLista.add(new List(id, name, "Temperament: "+temper, "Saddle: "+spoil, img_bd, ""));
                            } catch (Exception e) { }
                        }else{
                            if(level.equalsIgnoreCase("0")) {
                                try {
                                    miLista.add(new List(id, name, "Cat: " + category, "ID: "+gameItemId, img_bd, ""));
                                } catch (Exception e) { }
                            }else {
                                try {
                                    miLista.add(new List(id, name, "P. Level: " + level, "Engram Points: " + spoil + "\nID: " + gameItemId, img_bd, ""));
                                } catch (Exception e) { }
                            }
                        }
                    }
                }
            } while (cursor.moveToNext());
        }
        db.cerrar(cursor);

        return miLista;
    }

    /**
     * Opens its own AdapterDB on each click, fetches the row for idGO and returns its column 3,
     * the sub-category. That value decides which activity the click opens.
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
