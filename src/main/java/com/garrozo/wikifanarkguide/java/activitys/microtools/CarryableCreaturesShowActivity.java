/*
 * Shows the creatures that the creature named in the "dino" extra can carry, and opens
 * ItemProfileActivity for the tapped one. onCreate reads the extra into the dino field before
 * getItems runs, because getItems picks its hard-coded list by that name. A tap takes the creature
 * name from the row's list_name text. getDinoID then looks that name up through AdapterDB to find
 * the id passed on as "itemselect".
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

import com.google.android.gms.ads.AdView;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.ads.newADS;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class CarryableCreaturesShowActivity extends AppCompatActivity {

    protected ListView lv;
    protected ListAdapterCat adapter;
    /**
     * Set from the intent in onCreate, before getItems reads it to choose the list.
     */
    private String dino = "";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // As on the creature list screen, a true preference sets the orientation to unspecified,
        // and any exception while reading it is ignored.
        try {
            ShaPref preferenceS = new ShaPref();
            boolean status = preferenceS.isScreenLocked(getApplicationContext());
            if (status == true) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

        } catch (Exception e) {
        }

        setContentView(R.layout.activity_category_banner);
        Intent in = getIntent();
        // Requires the extra to be present: getStringExtra gives null when it is missing, and
        // toUpperCase below would then throw.
        dino = in.getStringExtra("dino");
        lv = (ListView) findViewById(R.id.items_listview);
        setTitle(dino.toUpperCase());

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Log.i("REELEGIDO",
                        "pos: " + position + "\n" +
                                "POS ADAP: " + lv.getAdapter().getItemId(position) + "\n" +
                                " OTRO: " + "\n" +
                                "Mod Mia: // + provList.get(position)"
                );

                // The creature is identified by the row's displayed name, not by its position or
                // id. That name must match the database name column apart from letter case.
                String com = "" + ((TextView) v.findViewById(R.id.list_name)).getText();

                Intent g = new Intent(CarryableCreaturesShowActivity.this, ItemProfileActivity.class);
                // getDinoID returns the matching row's id as a string, or "0" when no row matches
                // the name.
                g.putExtra("itemselect", getDinoID(com));
                startActivity(g);
            }
        });

        ArrayList<List> provList = getItems();
        ListAdapterCat someAdapter = new ListAdapterCat(this, provList);
        lv.setAdapter(someAdapter);

        //ADS
        new newADS().loadADS(this);

    }


    /**
     * Returns one of three fixed lists, chosen by name ignoring case: 34 rows for Quetzal, 22 for
     * Argentavis and 7 for Pteranodon. Any other name gives an empty list. A creature keeps the
     * same id across lists (Compy is 6 in all three), so the shorter lists have gaps in their ids.
     */
    private ArrayList<List> getItems() {
        ArrayList<List> lst = new ArrayList<List>();

        if (dino.equalsIgnoreCase("Quetzal")) {
            lst.add(new List(0, "Ankylosaurus", "", "", "drawable/dino_ankylosaurus", ""));
            lst.add(new List(1, "Spider", "", "", "drawable/dino_spider", ""));
            lst.add(new List(2, "Beelzebufo", "", "", "drawable/dino_beelzebufo", ""));
            lst.add(new List(3, "Carbonemys", "", "", "drawable/dino_carbonemys", ""));
            lst.add(new List(4, "Carnotaurus", "", "", "drawable/dino_carnotaurus", ""));
            lst.add(new List(5, "Giant Beaver", "", "", "drawable/dino_giant_beaver", ""));
            lst.add(new List(6, "Compy", "", "", "drawable/dino_compy", ""));
            lst.add(new List(7, "Dilophosaur", "", "", "drawable/dino_dilophosaur", ""));
            lst.add(new List(8, "Dimetrodon", "", "", "drawable/dino_dimetrodon", ""));
            lst.add(new List(9, "Direbear", "", "", "drawable/dino_direbear", ""));
            lst.add(new List(10, "Direwolf", "", "", "drawable/dino_direwolf", ""));
            lst.add(new List(11, "Dodo", "", "", "drawable/dino_dodo", ""));
            lst.add(new List(12, "Doedicurus", "", "", "drawable/dino_doedicurus", ""));
            lst.add(new List(13, "Dung Beetle", "", "", "drawable/dino_dung_beetle", ""));
            lst.add(new List(14, "Gallimimus", "", "", "drawable/dino_gallimimus", ""));
            lst.add(new List(15, "Gigantopithecus", "", "", "drawable/dino_gigantopithecus", ""));
            lst.add(new List(16, "Human", "", "", "drawable/n000_player", ""));
            lst.add(new List(17, "Mammoth", "", "", "drawable/dino_mammoth", ""));
            lst.add(new List(18, "Megaloceros", "", "", "drawable/dino_megaloceros", ""));
            lst.add(new List(19, "Mesopithecus", "", "", "drawable/dino_mesopithecus", ""));
            lst.add(new List(20, "Oviraptor", "", "", "drawable/dino_oviraptor", ""));
            lst.add(new List(21, "Pachy", "", "", "drawable/dino_pachy", ""));
            lst.add(new List(22, "Parasaur", "", "", "drawable/dino_parasaur", ""));
            lst.add(new List(23, "Phiomia (Proto-Elephant)", "", "", "drawable/dino_phiomia", ""));
            lst.add(new List(24, "Procoptodon", "", "", "drawable/dino_procoptodon", ""));
            lst.add(new List(25, "Scorpion (Pulmonoscorpius)", "", "", "drawable/dino_scorpion", ""));
            lst.add(new List(26, "Raptor", "", "", "drawable/dino_raptor", ""));
            lst.add(new List(27, "Sabertooth", "", "", "drawable/dino_sabertooth", ""));
            lst.add(new List(28, "Sarco", "", "", "drawable/dino_crocodile", ""));
            lst.add(new List(29, "Stegosaurus", "", "", "drawable/dino_stegosaurus", ""));
            lst.add(new List(30, "Terror Bird", "", "", "drawable/dino_terror_bird", ""));
            lst.add(new List(31, "Titanoboa", "", "", "drawable/dino_titanoboa", ""));
            lst.add(new List(32, "Triceratops", "", "", "drawable/dino_triceratops", ""));
            lst.add(new List(33, "Woolly Rhino", "", "", "drawable/dino_wolly_rhino", ""));

        } else if (dino.equalsIgnoreCase("Argentavis")) {
            lst.add(new List(0, "Arthropluera", "", "", "drawable/dino_arthropluera", ""));
            lst.add(new List(1, "Spider", "", "", "drawable/dino_spider", ""));
            lst.add(new List(2, "Beelzebufo", "", "", "drawable/dino_beelzebufo", ""));
            lst.add(new List(5, "Giant Beaver", "", "", "drawable/dino_giant_beaver", ""));
            lst.add(new List(6, "Compy", "", "", "drawable/dino_compy", ""));
            lst.add(new List(7, "Dilophosaur", "", "", "drawable/dino_dilophosaur", ""));
            lst.add(new List(10, "Direwolf", "", "", "drawable/dino_direwolf", ""));
            lst.add(new List(11, "Dodo", "", "", "drawable/dino_dodo", ""));
            lst.add(new List(13, "Dung Beetle", "", "", "drawable/dino_dung_beetle", ""));
            lst.add(new List(16, "Human", "", "", "drawable/n000_player", ""));
            lst.add(new List(17, "Lystrosaurus", "", "", "drawable/dino_lystrosaurus", ""));
            lst.add(new List(18, "Megaloceros", "", "", "drawable/dino_megaloceros", ""));
            lst.add(new List(19, "Mesopithecus", "", "", "drawable/dino_mesopithecus", ""));
            lst.add(new List(20, "Oviraptor", "", "", "drawable/dino_oviraptor", ""));
            lst.add(new List(21, "Pachy", "", "", "drawable/dino_pachy", ""));
            lst.add(new List(23, "Phiomia (Proto-Elephant)", "", "", "drawable/dino_phiomia", ""));
            lst.add(new List(24, "Procoptodon", "", "", "drawable/dino_procoptodon", ""));
            lst.add(new List(25, "Scorpion (Pulmonoscorpius)", "", "", "drawable/dino_scorpion", ""));
            lst.add(new List(26, "Raptor", "", "", "drawable/dino_raptor", ""));
            lst.add(new List(27, "Sabertooth", "", "", "drawable/dino_sabertooth", ""));
            lst.add(new List(30, "Terror Bird", "", "", "drawable/dino_terror_bird", ""));
            lst.add(new List(31, "Titanoboa", "", "", "drawable/dino_titanoboa", ""));

        } else if (dino.equalsIgnoreCase("Pteranodon")) {
            lst.add(new List(6, "Compy", "", "", "drawable/dino_compy", ""));
            lst.add(new List(7, "Dilophosaur", "", "", "drawable/dino_dilophosaur", ""));
            lst.add(new List(11, "Dodo", "", "", "drawable/dino_dodo", ""));
            lst.add(new List(16, "Human", "", "", "drawable/n000_player", ""));
            lst.add(new List(17, "Lystrosaurus", "", "", "drawable/dino_lystrosaurus", ""));
            lst.add(new List(19, "Mesopithecus", "", "", "drawable/dino_mesopithecus", ""));
            lst.add(new List(20, "Oviraptor", "", "", "drawable/dino_oviraptor", ""));
        }

        return lst;
    }

    private void launchActionSwitch(int itemId) {
    }

    private void loadClass(Class activityClass) {
        Intent i = new Intent(this, activityClass);
        startActivity(i);
    }

    /**
     * Scans every row returned by obtenerTodosLosDatos and compares the name, ignoring case, with
     * column 5. It returns column 0 of the first match as a string. For example, "Dodo" matches a
     * row whose column 5 holds "dodo" and returns that row's column 0. Each tap runs a full scan,
     * so the cost grows with the table size.
     */
    private String getDinoID(final String dinoname) {
        Log.i("DinoName", dinoname);
        AdapterDB db = new AdapterDB(this);
        // The database is opened before the query and released on both exit paths below.
        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos();
        // moveToFirst is false for an empty result, which skips the loop and falls through to the
        // "0" return.
        if (cursor.moveToFirst()) {
            do {
                if (dinoname.equalsIgnoreCase(cursor.getString(5))) {
                    // read the id before the cursor is closed
                    String dinoId = cursor.getString(0);
                    cursor.close();
                    db.cerrar(cursor);
                    return dinoId;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.cerrar(cursor);

        // A name that is not found yields "0", so the "itemselect" extra is set to "0" rather than
        // left unset.
        return "0";
    }
}
