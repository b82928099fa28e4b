/*
 * Shows the contents of the first-level category named in the "catselect01" extra. The list has
 * one entry for each distinct non-empty second-level name, plus one entry for every row with no
 * second-level name. getItems filters the "cat2" rows on column 2 and formats item entries by the
 * level in column 1. On a tap, catSelected02 reads column 3 of the tapped row. An empty value
 * opens ItemProfileActivity with that id, and any other value opens CategoryActivity03 with both
 * category names.
 */
package com.garrozo.wikifanarkguide.java.activitys.category;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.ads.newADS;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelperItemsRL;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class CategoryActivity02 extends DialogHelperItemsRL {
    protected AdapterDB db;
    protected ListView lv;
    protected ListAdapterCat adapter;
    private ArrayList<String> provList;
    private String cat_selected01;
    private String cat_selected02;
    private String cat_selected03;


    private ArrayList<String> items_cat01;
    private ArrayList<String> items_cat02;
    private ArrayList<String> items_cat03;
    private ArrayList<String> provReList;

    protected TextView tv;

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
                // With the preference set, the screen may follow device rotation; an exception
                // while reading it leaves the orientation as is.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

        }catch (Exception ex)
        {
        }
        setContentView(R.layout.activity_category);
        Intent intent = getIntent();
        // Set by CategoryActivity01; it serves as the title, as the filter in getItems and as the
        // first name forwarded to CategoryActivity03.
        cat_selected01 = intent.getStringExtra("catselect01");
        lv = findViewById(R.id.items_listview);
        setTitle(cat_selected01);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i("REELEGIDO","pos: "+i+"\nPOS ADAP: "+lv.getAdapter().getItemId(i) );


                //SI TIENE MAS CATEGORIAS ADENTRO LAS ABRE COMO VIEW
                //Intent con categraory 2 e instanciarlas

                String cat02Selec = catSelected02(lv.getAdapter().getItemId(i));
                // A second-level entry carries the id of a row whose column 3 is non-empty. So
                // only item entries, whose column 3 is empty, reach this branch.
                if((cat02Selec.equalsIgnoreCase("")))
                {
                    //SI NO TIENE MAS CATEGORIAS ABRE EL ITEM PROFILE
                    //SE INSTANCIA EL PROFILE PASANDO EL ID
                    Intent inte = new Intent(CategoryActivity02.this,
                            ItemProfileActivity.class);
                    // The row id is sent as text under "itemselect".
                    inte.putExtra("itemselect",
                            String.valueOf(lv.getAdapter().getItemId(i)));

                    startActivity(inte);

                }else {
                    //como tiene subcategoras, abre la cat03
                    Intent intent = new Intent(CategoryActivity02.this,
                            CategoryActivity03.class);
                    // Forwards the first-level name along with the chosen second-level one.
                    intent.putExtra("catselect01",cat_selected01);
                    intent.putExtra("catselect02",cat02Selec);
                    startActivity(intent);
                }





            }
        });


        db = new AdapterDB(this);
        ArrayList<List> list = getItems();
        ListAdapterCat adap = new ListAdapterCat(this, list);
        lv.setAdapter(adap);
        // Long-press handling comes from the DialogHelperItemsRL parent.
        setOnLongClickListenerItems(lv);
        new newADS().loadADS(this);
    }


    private ArrayList<List> getItems() {

        provList = new ArrayList<String>();
        items_cat01 = new ArrayList<String>();
        items_cat02 = new ArrayList<String>();
        items_cat03 = new ArrayList<String>();



        Long id;


        ArrayList<List> dataList = new ArrayList<>();

        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos("cat2");

        if (cursor.moveToFirst()) {
            do {

                id = Long.parseLong(cursor.getString(0));
                String level = cursor.getString(1);
                String cat01n = cursor.getString(2);
                String cat02n = cursor.getString(3);
                String cat03n  = cursor.getString(4);


                // The comparison ignores case, so rows whose column 2 differs from the selected
                // name only in case are included too.
                if(cat01n.equalsIgnoreCase(cat_selected01))
                {
                    String item = cursor.getString(5);
                    String itemlang = cursor.getString(6);
                    String points = cursor.getString(8);
                    String dra = "drawable/" + cursor.getString(9);
                    if (dra.equalsIgnoreCase("drawable/")) {
                        dra = "drawable/ic_no_image";
                    }
                    String id_item = cursor.getString(10);

                    // Each second-level name is listed once, on its first row, and that row
                    // supplies the entry's id and image.
                    if(!items_cat02.contains(cat02n) && !cat02n.equalsIgnoreCase(""))
                    {
                        items_cat02.add(cat02n);

                        try {
                            dataList.add(new List(id, cat02n,"","",dra,"true"));
                        } catch (Exception ex) { }

                    }else if(!items_cat02.contains(cat02n) && cat02n.equalsIgnoreCase(""))
                    {
                        // Rows with an empty second-level name are always listed, because the
                        // empty name is never added to items_cat02. Level "-1" shows temperament
                        // from column 6 and saddle text from column 8. Level "0" shows the
                        // category and the id from column 10.
                        if(level.equalsIgnoreCase("-1"))
                        {
                            try
                            {
                                // An empty column 8 reads as "No Saddle"; otherwise its value
                                // follows "Saddle: ".
                                if(points.equalsIgnoreCase(""))
                                {
                                    dataList.add(new List(id, item,"Temperament: "+
                                            itemlang,"No Saddle",dra,""));
                                }else
                                {
                                    dataList.add(new List(id, item,"Temperament: "+
                                            itemlang,"Saddle: "+points,dra,""));
                                }

                            } catch (Exception ex) { }

                        }else if(level.equalsIgnoreCase("0"))
                        {
                            try {
                                dataList.add(new List(id, item,"Cat: "+
                                        cat01n,"ID: "+id_item,dra,""));
                            } catch (Exception ex) { }

                        }else
                        {
                            try {
                                // Any other level lands here. Example: level "5", points "3" and
                                // id "X" give "P. Level: 5", then "Engram Points: 3" with "ID: X"
                                // on the next line.
                                dataList.add(new List(id, item,"P. Level: "+
                                        level,"Engram Points: "+points+"\n"+"ID: "+id_item,dra,""));
                            } catch (Exception ex) { }
                        }//fin else creature

                    }//sino no es en uno en la misma cat2




                }//fin if cat01 selecccionada



            } while (cursor.moveToNext());
        }//fin if

        db.cerrar(cursor);

        return dataList;
    }


    /**
     * Opens its own AdapterDB and returns column 3 of the given row; an empty value means the row
     * is an item rather than a subcategory.
     */
    private String catSelected02(long posAdap)
    {
        AdapterDB db = new AdapterDB(this);
        db.abrir();
        Cursor cur = db.obtenerDato(posAdap);
        String catSelect = cur.getString(3);
        db.cerrar(cur);
        Log.i("CAT02","ID: "+posAdap+"CAT: "+catSelect);
        return catSelect;
    }








}
