/*
 * Lists three flying creatures, each with two lines of text about what it can carry, and opens
 * CarryableCreaturesShowActivity for the tapped one. The id the adapter reports for the tapped row
 * drives launchActionSwitch, which passes the creature's name on as the "dino" extra. The ids 0 to
 * 2 set in getItems must therefore match the switch cases.
 */
package com.garrozo.wikifanarkguide.java.activitys.microtools;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.ads.newADS;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class CarryableCreaturesActivity extends AppCompatActivity {

    protected ListView lv;
    protected ListAdapterCat adapter;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the stored preference through ShaPref and, when it is true, sets the requested
        // orientation to unspecified. Any exception is swallowed, so the screen still opens
        // without any orientation change.
        try {
            ShaPref preferenceS = new ShaPref();
            boolean status = preferenceS.isScreenLocked(getApplicationContext());
            if (status == true) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

        } catch (Exception e) {
        }

        setContentView(R.layout.activity_category_banner);

        lv = (ListView) findViewById(R.id.items_listview);
        setTitle("CARRY-ABLE CREATURES");

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Log.i("REELEGIDO",
                        "pos: " + position + "\n" +
                                "POS ADAP: " + lv.getAdapter().getItemId(position) + "\n" +
                                " OTRO: " + "\n" +
                                "Mod Mia: // + provList.get(position)"
                );

                // Uses the id the adapter reports for the row rather than its position, narrowed
                // from long to int for the switch.
                launchActionSwitch((int) lv.getAdapter().getItemId(position));
            }
        });

        ArrayList<List> provList = getItems();
        ListAdapterCat someAdapter = new ListAdapterCat(this, provList);
        lv.setAdapter(someAdapter);

        //ADS
        new newADS().loadADS(this);
    }


    private ArrayList<List> getItems() {
        ArrayList<List> lst = new ArrayList<List>();
        // carries and carriesAlso are reassigned after the second row, so Pteranodon and
        // Argentavis share one pair of texts and Quetzal gets the other.
        String carries = "Smaller creatures!";
        String carriesAlso = "Enemies, players and owned creatures!";

        lst.add(new List(0, "Pteranodon", carries, carriesAlso, "drawable/dino_pteranodon", ""));
        lst.add(new List(1, "Argentavis", carries, carriesAlso, "drawable/dino_argentavis", ""));
        carries = "Smaller and bigger creatures";
        carriesAlso = "PVE only personal or tribe owned creatures!";
        lst.add(new List(2, "Quetzal", carries, carriesAlso, "drawable/dino_quetzal", ""));

        return lst;
    }

    private void launchActionSwitch(int itemId) {
        // An id with no matching case opens nothing.
        switch (itemId) {
            case 0:

                loadClass(CarryableCreaturesShowActivity.class, "Pteranodon");
                break;
            case 1:
                loadClass(CarryableCreaturesShowActivity.class, "Argentavis");
                break;
            case 2:
                loadClass(CarryableCreaturesShowActivity.class, "Quetzal");
                break;
        }
    }

    /**
     * The "dino" key and the names passed in must match what CarryableCreaturesShowActivity reads
     * and compares.
     */
    private void loadClass(Class activityClass, String dino) {
        Intent i = new Intent(this, activityClass);
        i.putExtra("dino", dino);
        startActivity(i);
    }
}
