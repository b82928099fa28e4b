/*
 * Shows a fixed menu of five game-info tools in a list and opens the matching screen when a row is
 * tapped. onCreate applies the orientation setting, inflates the banner layout, wires the click
 * listener, fills a ListAdapterCat from getItems and then loads ads. A tap passes the adapter's
 * item id for that row to launchActionSwitch. That method picks the target activity and, for the
 * three categories that share one screen, adds a category string through loadClass.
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

public class MicroToolsSelectorActivity extends AppCompatActivity {

    private AdView mAdView;
    protected ListView lv;
    protected ListAdapterCat adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Let the orientation follow the device when the screen lock setting is on
        try {
            // Reading the setting is wrapped so that any exception is ignored, and the activity
            // then opens with its orientation left as it was.
            boolean locked;
            ShaPref shaPref = new ShaPref();
            locked = shaPref.isScreenLocked(getApplicationContext());
            if (locked) { setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED); }
        }
        catch (Exception ignored) { }

        // The layout must be set before the findViewById call below, or the list lookup returns
        // null.
        setContentView(R.layout.activity_category_banner);

        //references
        this.lv = (ListView) findViewById(R.id.items_listview);
        this.setTitle("GAME INFO");

        // Hook up listener for the list
        this.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("REELEGIDO", "pos: " + position + "\n" + "POS ADAP: " + lv.getAdapter().getItemId(position)
                        + "\n OTRO: " + "\nMod Mia: // + provList.get(position)");
                // The row's adapter item id selects the action, not its position, and it is
                // narrowed from long to int for the switch.
                launchActionSwitch((int) lv.getAdapter().getItemId(position));
            }
        });

        //Data to Populate Listview
        ArrayList<List> items = getItems();

        //Create Adapter
        ListAdapterCat adapter = new ListAdapterCat(this, items);

        //Attach the adapter to the ListView
        lv.setAdapter(adapter);

        //Load ADS
        new newADS().loadADS(this);
    }

    /**
     * Builds the menu rows in display order. The first constructor argument of each row, 0 to 4,
     * matches a case label in launchActionSwitch.
     */
    private ArrayList<List> getItems(){
        ArrayList<List> cat = new ArrayList<>();

        // Add new categories
        cat.add(new List(0, "Carry-able", "Carry-able creatures", "", "http://appimages.example/apps/dinotoolsguide/appimg/argentavis_talon.png", ""));
        cat.add(new List(1, "Recipes", "ARK Recipes Information", "", "http://appimages.example/apps/dinotoolsguide/appimg/rockwell_recipes_enduro_stew.png", ""));
        cat.add(new List(2, "Consumables", "All game Consumables", "", "http://appimages.example/apps/dinotoolsguide/appimg/superior_kibble.png", ""));
        cat.add(new List(3, "Dyes", "Paint your world", "", "http://appimages.example/apps/dinotoolsguide/appimg/cyan_coloring.png", ""));
        cat.add(new List(4, "Structure Damage", "Damage calculator, thatch, wood, stone and metal!", "", "http://appimages.example/apps/dinotoolsguide/appimg/c4_charge.png", ""));

        return cat;
    }

    /**
     * Maps an item id to a screen, and an id with no case does nothing. Recipes, Consumables and
     * Dyes open the same activity and differ only in the category string, so case 3 sends "Dye"
     * rather than the row title.
     */
    private void launchActionSwitch(int pos) {
        switch (pos){
            case 0: { loadClass(CarryableCreaturesActivity.class); break; }
            case 1: { loadClass(GameInfoRKDActivity.class, "Recipes"); break; }
            case 2: { loadClass(GameInfoRKDActivity.class, "Consumables"); break; }
            case 3: { loadClass(GameInfoRKDActivity.class, "Dye"); break; }
            case 4: { loadClass(GameInfoStructureDamActivity.class); break; }
            case 5: { loadClass(ResourceListShopingActivity.class); break; }
        }
    }

    /**
     * Starts the given activity with no extras.
     */
    private void loadClass(Class c){
        Intent i = new Intent(this, c);
        startActivity(i);
    }

    /**
     * Starts the given activity with the category under the extra key "catselect01", which the
     * target has to read with that same key.
     */
    private void loadClass(Class c, String translatableCat){
        Intent i = new Intent(this, c);
        i.putExtra("catselect01", translatableCat);
        startActivity(i);
    }
}
