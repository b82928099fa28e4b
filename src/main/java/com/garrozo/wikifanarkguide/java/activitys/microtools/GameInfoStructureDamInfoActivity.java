/*
 * Lists every structure of one material with the number of each explosive needed to destroy it.
 * getItems keeps rows matching both intent categories and pulls the health figure out of column 7
 * with healthInfo. damageInformation turns that figure into text by choosing per-hit damage values
 * for the material and handing them to calculateDamage. Tapping an entry reads the row's column 4
 * through catSelected03. It opens ItemProfileActivity when that value is empty, otherwise
 * CategoryActivity04 with all three category names.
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
import com.garrozo.wikifanarkguide.java.activitys.category.CategoryActivity04;
import com.garrozo.wikifanarkguide.java.ads.newADS;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class GameInfoStructureDamInfoActivity extends AppCompatActivity {

    protected AdapterDB db;
    protected ListView lv;
    protected ListAdapterCat adapter;
    protected TextView tv;

    private String cat_selected01; //Structure
    private String cat_selected02; //Thatch, etc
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

        Intent intent = getIntent();
        cat_selected01 = intent.getStringExtra("catselect01");
        // catselect02 is the material, and damageInformation branches on it. With "Structure" and
        // "Wooden" the title reads "Structure / Wooden --> Damage".
        cat_selected02 = intent.getStringExtra("catselect02");

        lv  = (ListView) findViewById(R.id.items_listview);

        setTitle(cat_selected01+" / "+cat_selected02+" --> Damage");

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                Log.i("REELEGIDO","pos: "+position+"\nPOS ADAP: "+lv.getAdapter().getItemId(position)+"\n OTRO: \nMod Mia: "+"// + provList.get(position)");
                // Column 4 of the tapped row decides between the item profile and a further
                // category screen.
                String cat03 = catSelected03(lv.getAdapter().getItemId(position));

                if(cat03.equalsIgnoreCase("")){
                    //profile del item
                    Intent intent = new Intent(GameInfoStructureDamInfoActivity.this, ItemProfileActivity.class);
                    intent.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(position)));
                    startActivity(intent);
                }else {
                    //category activity
                    Intent intent = new Intent(GameInfoStructureDamInfoActivity.this, CategoryActivity04.class);
                    intent.putExtra("catselect01", cat_selected01);
                    intent.putExtra("catselect02", cat_selected02);
                    intent.putExtra("catselect03", cat03);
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
                // Column 7 is read as a block of text lines, one of which holds the health figure.
                String maxC = cursor.getString(7);
                String spoil = cursor.getString(8);
                String img = cursor.getString(9);
                String img_bd = "drawable/"+img;
                if(img_bd.equalsIgnoreCase("drawable/")){img_bd = "drawable/ic_no_image";}
                String gameItemId = cursor.getString(10);

                // Both category and material must match, ignoring case; all other rows are
                // skipped.
                if(category.equalsIgnoreCase(cat_selected01) && sub_category.equalsIgnoreCase(cat_selected02)){
                    try {
                        //MaxD
                        String maxDmg = damageInformation(healthInfo(maxC), name);

                        miLista.add(new List(id, name, maxDmg,"", img_bd, ""));
                    } catch (Exception e) { }
                }


            } while (cursor.moveToNext());
        } //if
        db.cerrar(cursor);

        return miLista;
    }

    /**
     * Opens its own AdapterDB, fetches the row for idGO and returns column 4; an empty value sends
     * the click to the item profile.
     */
    private String catSelected03(long idGO){
        //Obteniendo Informacion de BD
        AdapterDB dbx = new AdapterDB(this);
        dbx.abrir();
        Cursor cursor = dbx.obtenerDato(idGO);

        String cat3 = cursor.getString(4);

        dbx.cerrar(cursor);
        Log.i("CAT03","ID: "+idGO+"CAT: "+cat3);

        return cat3;
    }

    /**
     * Splits the text on runs of CR or LF characters and looks for a line containing "-Health: ".
     * It returns that line with the label and every space removed, so "-Health: 2500 " gives
     * "2500". With no such line it returns "".
     */
    private String healthInfo(String health){
        String heal_data = "";
        String[] linesBD = health.split("[\\r\\n]+");
        for(int i = 0; i < linesBD.length; i++){
            if(linesBD[i].contains("-Health: ")){
                Log.i("Item Health",linesBD[i]);
                heal_data = linesBD[i].replaceAll("-Health: ","").replaceAll(" ","");
                // Only the first health line counts.
                break;
            }
        }

        return heal_data;
    }

    private String damageInformation(String hp, String name_item){
        int hp_i = 0;
        // A value that does not parse as an int, including the "" returned when no health line
        // exists, becomes 0. That yields "No damage available!", as does any material outside the
        // five names.
        try { hp_i = Integer.parseInt(hp); } catch (Exception e){ hp_i = 0; }

        Log.i("Structure","Health: "+String.valueOf(hp_i)+" | "+cat_selected02);
        //Damage per hit by material: C4 Charge, Grenade, Imp Exp Dev, RPG
        if (hp_i > 0) {
            // The four figures are per-hit damage passed as c4, grenade, imp_exp and rpg. A 0, as
            // Stone and Metal pass for imp_exp, leaves that weapon out of the text.
            if(cat_selected02.equalsIgnoreCase("Thatch")){
                return calculateDamage(hp_i,20000,788,20000,20000);
            }else if(cat_selected02.equalsIgnoreCase("Wooden")){
                return calculateDamage(hp_i,10238,788,7875,20000);
            }else if(cat_selected02.equalsIgnoreCase("Stone")){
                return calculateDamage(hp_i,11944,1838,0,20000);
            }else if(cat_selected02.equalsIgnoreCase("Metal")){
                return calculateDamage(hp_i,1280,237,0,1969);
            }else if(cat_selected02.equalsIgnoreCase("Storage")){
                // A structure named Vault gets the Metal figures; every other Storage structure
                // gets the Wooden figures.
                if(name_item.equalsIgnoreCase("Vault")){
                    return calculateDamage(hp_i,1280,237,0,1969);
                }else {
                    return calculateDamage(hp_i,10238,788,7875,20000);
                }
            }
        }

        return "No damage available!";
    }

    /**
     * For each weapon with positive damage, the count is ceil(hp / damage) and a "Name: count"
     * line is appended, with RPG last and no trailing newline. Wooden values with hp 2500 give C4
     * 1, Grenade 4 (3.17), Imp Exp Dev 1 and RPG 1. Metal values with hp 10000 give C4 8 (7.81),
     * Grenade 43 (42.19), RPG 6 (5.08) and no Imp line.
     */
    private String calculateDamage(int hp, int c4, int grenade, int imp_exp, int rpg) {
        String DAMAGE_CALC = "";
        Log.i("calculateDamage", String.valueOf(hp) + " | " + String.valueOf(c4) + " | " + String.valueOf(grenade) + " | " +
                String.valueOf(imp_exp) + " | " + String.valueOf(rpg));
        int c4Charges = 0, grenades = 0, impExpDevs = 0, rpgs = 0;

        if(c4 > 0) {
            // Dividing as doubles before ceil rounds any remainder up. With C4 damage 1280, hp
            // 2560 needs exactly 2 charges and hp 2561 needs 3.
            c4Charges = (int) Math.ceil(((double) hp / (double) c4));
            if (c4Charges < 1 && c4Charges > 0) {
                c4Charges = 1;
                DAMAGE_CALC += "C4 Charge: " + String.valueOf(c4Charges) + "\n";
            } else {
                DAMAGE_CALC += "C4 Charge: " + String.valueOf(c4Charges) + "\n";
            }
        }

        if(grenade > 0) {
            grenades = (int) Math.ceil(((double) hp / (double) grenade));
            if (grenades < 1 && grenades > 0) {
                grenades = 1;
                DAMAGE_CALC += "Grenade: " + String.valueOf(grenades) + "\n";
            } else {
                DAMAGE_CALC += "Grenade: " + String.valueOf(grenades) + "\n";
            }
        }
        if(imp_exp > 0) {
            impExpDevs = (int) Math.ceil(((double) hp / (double) imp_exp));
            if (impExpDevs < 1 && impExpDevs > 0) {
                impExpDevs = 1;
                DAMAGE_CALC += "Imp Exp Dev: " + String.valueOf(impExpDevs) + "\n";
            } else {
                DAMAGE_CALC += "Imp Exp Dev: " + String.valueOf(impExpDevs) + "\n";
            }
        }
        if(rpg > 0) {
            rpgs = (int) Math.ceil(((double) hp / (double) rpg));
            if (rpgs < 1 && rpgs > 0) {
                rpgs = 1;
                DAMAGE_CALC += "RPG: " + String.valueOf(rpgs);
            } else {
                DAMAGE_CALC += "RPG: " + String.valueOf(rpgs);
            }
        }

        Log.i("INFO-CalcDamage", DAMAGE_CALC);
        return DAMAGE_CALC;
    }
}
