/*
 * Shows a fixed menu of tools and opens the one tapped. getItems builds the rows in display order,
 * and each row's first List argument is an id. The click handler passes the adapter's id for the
 * tapped row to launchAction, which matches ids 0 to 8. Some ids start activities in this app;
 * others have Help open an outside app by package name.
 */
package com.garrozo.wikifanarkguide.java.activitys.tools;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.guides.GuideSelectorActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.ResourceListShopingActivity;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class ToolsSelectorActivity extends AppCompatActivity {
    protected ListView lv;
    protected ListAdapterCat adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (new ShaPref().isScreenLocked(getApplicationContext()))
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }catch (Exception e){}
        setContentView(R.layout.activity_category);

        lv = (ListView)findViewById(R.id.items_listview);
        setTitle("TOOLS");
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("REELEGIDO", "pos: " + position + "\nPOS ADAP: " + lv.getAdapter().getItemId(position) + "\n OTRO: " + "\nMod Mia: " + "// + provList.get(position)");
                // The id from the adapter chooses the tool, not the row's position, so display
                // order can change without changing the actions.
                launchAction((int) lv.getAdapter().getItemId(position));


            }
        });
        ArrayList<List> items = getItems();
        ListAdapterCat catAdapter = new ListAdapterCat(this, items);
        lv.setAdapter(catAdapter);

    }

    private ArrayList<List> getItems(){
        ArrayList<List> items = new ArrayList<>();

        //ENGRAM CALCULATOR
        items.add(new List(7, "ENGRAM CALCULATOR", "", "", "drawable/ic_engram_s", "true"));
        //RESOURCE CALCULATOR
        items.add(new List(8, "RESOURCE CALCULATOR", "List of your resources added", "", "http://assets.example/appimg/tek_dedicated_storage.png", ""));
        items.add(new List(0, "GUIDES", "", "", "drawable/ic_guide_s", "true"));
        items.add(new List(1, "SERVER APP", "", "", "drawable/ic_server_s", "true"));
        items.add(new List(2, "Dododex", "Taming Calculator", "(Recommended app)", "drawable/ic_dino_s", ""));
        items.add(new List(3, "A Calc", "Taming Calculator", "(Recommended app)", "drawable/ic_dino_s", ""));
        items.add(new List(4, "USER STATS", "", "", "drawable/icon_weight", "true"));
        items.add(new List(5, "GAME UPDATES", "", "", "drawable/ic_icon_steam", "true"));
        items.add(new List(6, "NEW ITEMS ADDED", "", "", "drawable/ic_itemsc_s", "true"));
        return items;

    }
    /**
     * Each id matches one separate if-check, so exactly one action runs for 0 to 8, and any other
     * id does nothing. A new tool needs both a row here and a matching case.
     */
    private void launchAction(int position){
        if(position ==0)
            loadClass(GuideSelectorActivity.class);
        if(position == 1)
            new Help(this).openServerFinderAPP("terroid.arkgameserverlist", "ARK Server Finder");
        if(position == 2)
            new Help(this).openServerFinderAPP("com.danlev.dododex", "Dododex");
        if(position == 3)
            new Help(this).openServerFinderAPP("com.rssolution.acalcguide", "A-Guide: Calculator Taming");
        if(position == 4)
            loadClass(ToolsUserStats.class);
        if(position == 5)
            loadClass(ToolsARKUpdates.class);
        if(position == 6)
            loadClass(ToolsNewItems.class);
        if(position == 7)
            loadClass(ToolEngramCalculator.class);
        if(position == 8)
            loadClass(ResourceListShopingActivity.class);
    }

    /**
     * Starts the given activity with no extras; the target activities here set up their own
     * content.
     */
    private void loadClass(Class myclass) {
        Intent categoryIntent = new Intent(this, myclass);
        startActivity(categoryIntent);
    }
}
