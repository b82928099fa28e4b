/*
 * Shows the custom-database home menu as a list of four entries whose ids 0 to 3 are mapped to
 * actions in launchAction. These actions are category browsing, search, a dialog linking to a
 * forum where users share databases, and the screen for installing a downloaded database.
 */
package com.garrozo.wikifanarkguide.java.activitys.customdb;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity01C;
import com.garrozo.wikifanarkguide.java.activitys.customdb.search.SearchActivityC;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelper;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

public class CustomSelectorActivity extends AppCompatActivity {

    protected ListView lv;
    protected ListAdapterCat adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Any exception from the preference check is ignored, which leaves the activity's default
        // orientation in place.
        try {
            if (new ShaPref().isScreenLocked(getApplicationContext())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }catch (Exception e){}


        setContentView(R.layout.activity_category);

        lv = (ListView) findViewById(R.id.items_listview);
        setTitle("HOME CUSTOM");

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.i("REELEGIDO", "pos: " + position +"\n" +
                        "POS ADAP: " + lv.getAdapter().getItemId(position) + "\n" +
                        " OTRO: " + "\n" +
                        "Mod Mia: // + provList.get(position)");

                        // The key is the id ListAdapterCat reports for the tapped row;
                        // launchAction compares it with the numbers given to the entries in
                        // getItems.
                        launchAction((int) lv.getAdapter().getItemId(position));
            }
        });

        ArrayList<com.garrozo.wikifanarkguide.java.listview.List> provList = getItems();
        ListAdapterCat adap = new ListAdapterCat(CustomSelectorActivity.this , provList);
        lv.setAdapter(adap);
    }


    /**
     * The first constructor argument of each entry (0 to 3) is the key launchAction acts on; a new
     * entry needs a matching branch there.
     */
    private ArrayList<com.garrozo.wikifanarkguide.java.listview.List> getItems(){

        ArrayList<com.garrozo.wikifanarkguide.java.listview.List> items = new ArrayList<>();

        List
                itemsCategory = new List(0,"ITEMS CATEGORY01","","","drawable/ic_itemsc_s","true"),
                searchItems = new List(1,"SEARCH ITEMS","","","drawable/ic_search_s","true"),
                downloadCustomDatabases = new List(2,"DOWNLOAD CUSTOM\nDATABASES","","","drawable/icon_download","true"),
                installDownloadedCustom = new List(3,"INSTALL DOWNLOADED\nDATABASES","","","drawable/icon_download","true");


        items.add(itemsCategory);
        items.add(searchItems);
        items.add(downloadCustomDatabases);
        items.add(installDownloadedCustom);

        return items;
    }

    /**
     * Keys other than 0 to 3 do nothing; key 2 opens a dialog instead of an activity.
     */
    private void launchAction(int key) {

        if(key==0)
        loadClass(CategoryActivity01C.class);

        if(key==1)
        loadClass(SearchActivityC.class);

        if(key==2)
        new DialogHelper(this).loadDialogUniversalUrl("DOWNLOAD DATABASES","Enter on Steam Forum to download custom databases created by the users.","http://steamcommunity.com/groups/examplegroup/discussions/1/");

        if(key==3)
        loadClass(InstallCustomDownloadedActivity.class);

    }


    private void loadClass(Class clazz) {
        Intent intent = new Intent(CustomSelectorActivity.this, clazz);
        startActivity(intent);
    }

}
