/*
 * Shows a two-level browser of engram data read through AdapterDB. Opened without a usable "level"
 * extra, it lists one row per distinct level with that level's total experience. Tapping a row
 * reopens this same activity for that level, and that screen lists the items unlocked at it.
 * Tapping an item opens ItemProfileActivity. getItems fills provList in the same order as the rows
 * it builds, so the click handler can map a list position back to the level or name behind it.
 */
package com.garrozo.wikifanarkguide.java.activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.ads.newADS;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.helper.UserLevelPoints;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapter;

import java.util.ArrayList;

public class EngramsActivity extends AppCompatActivity {
    protected ListView lv;
    protected ListAdapter adapter;
    protected AdapterDB db;
    private String iLevel;
    private ArrayList<String> provList;
    private ArrayList<String> provReList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (new ShaPref().isScreenLocked(getApplicationContext()))
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_engrams);

        // iLevel selects the mode: the literal string "null" means the level overview, and any
        // other value is the level whose items are shown.
        iLevel = getIntent().getStringExtra("level");

        // Any exception from logging or setting the title leaves iLevel as the literal "null",
        // which the click handler and getItems treat as the overview mode.
        try {
            Log.i("Level", iLevel);
            setTitle(getResources().getString(R.string.engrams_level_1) + ": " + iLevel);
        } catch (Exception e) {
            iLevel = "null";
            Log.i("Level", iLevel);
        }

        lv = findViewById(R.id.items_listview);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // provList is indexed by the click position, which relies on getItems adding to
                // provList and ListAll in step.
                Log.i("REELEGIDO", "pos: " + position + "\nPOS ADAP: " + lv.getAdapter().getItemId(position) + "\n OTRO: " + "\nMod Mia: " + provList.get(position));

                // In overview mode, provList holds level strings, so the tapped level is passed on
                // as the next screen's "level" extra.
                if (iLevel.equalsIgnoreCase("null")) {
                    final Intent intent = new Intent(EngramsActivity.this, EngramsActivity.class);
                    intent.putExtra("level", provList.get(position));
                    startActivity(intent);
                } else {
                    final Intent intent = new Intent(EngramsActivity.this, ItemProfileActivity.class);
                    // The adapter's item id is sent as text under "itemselect" for the profile
                    // screen to look up.
                    intent.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(position)));
                    startActivity(intent);
                }

            }
        });

        db = new AdapterDB(this);
        // getItems reads iLevel, so it must run after the intent extra has been handled above.
        ArrayList<List> ListAll = getItems();

        ListAdapter adapter = new ListAdapter(this, ListAll);
        lv.setAdapter(adapter);

        newADS Ads = new newADS();
        Ads.loadADS(this);
    }

    private ArrayList<List> getItems() {

        //Loading all the items using Cursor (provides random read-write access to the result set returned by a database query)

        provList = new ArrayList<String>();
        ArrayList<List> ListAll = new ArrayList<List>();

        String OrderByDB;
        db.abrir();
        // Sorting by length first keeps numeric text in numeric order: "9" (length 1) comes before
        // "10" (length 2), whereas a plain text sort would put "10" first.
        OrderByDB = "length(lvl),lvl";
        Cursor mCursor = db.obtenerTodosLosDatos(OrderByDB);
        if (mCursor.moveToFirst()) {
            do {
                // Column 1 holds the level. A level becomes an overview row only once, and never
                // for "0" or "-1". In overview mode, rows that fail this test reach the else
                // branch, which adds nothing unless a row's level text is itself "null".
                if (!provList.contains(mCursor.getString(1)) && !mCursor.getString(1).equalsIgnoreCase("0") && !mCursor.getString(1).equalsIgnoreCase("-1") && iLevel.equalsIgnoreCase("null")) {
                    Log.v("ITEMS", mCursor.getString(1) + " -Dra: " + mCursor.getString(7));
                    Long Fid = mCursor.getLong(0);
                    String Fname = mCursor.getString(1);
                    // An empty image column gives just "drawable/", which is replaced by the
                    // ic_no_image drawable.
                    String FResource = "drawable/" + mCursor.getString(9);
                    if (FResource.equalsIgnoreCase("drawable/")) {
                        FResource = "drawable/ic_no_image";
                    }
                    UserLevelPoints userLevelPoints = new UserLevelPoints();
                    // The level text is parsed as an integer to look up the cumulative experience
                    // needed to reach that level.
                    int totalPoints = userLevelPoints.getTotalExp(Integer.parseInt(Fname));
                    provList.add(mCursor.getString(1));
                    try {
                        ListAll.add(new List(Fid, getResources().getString(R.string.engrams_level) + ": " + Fname, getResources().getString(R.string.engrams_level_sum) + " " + Fname, getResources().getString(R.string.engrams_level_exp) + ": " + totalPoints, FResource));
                    } catch (Exception e) {
                        // continue in a do-while jumps to the moveToNext condition, so a failed
                        // row is skipped without ending the loop.
                        continue;
                    }
                } else {

                    String lvlSucesor = mCursor.getString(1);

                    // In level mode, only rows at the requested level are used, and each item name
                    // (column 5) is added once.
                    if (!provList.contains(mCursor.getString(5)) && lvlSucesor.equalsIgnoreCase(iLevel)) {
                        provList.add(mCursor.getString(5));
                        Long Fid = mCursor.getLong(0);
                        String Fname = mCursor.getString(5);
                        String fEngram = mCursor.getString(6);
                        String fLevel = mCursor.getString(8);
                        String Ftype = "";

                        // Every branch produces the same two strings: the necessary-points label
                        // followed by column 8, and "Level: " followed by the level.
                        if (fEngram.equalsIgnoreCase("") && !fLevel.equalsIgnoreCase("") && !lvlSucesor.equalsIgnoreCase("-1")) {
                            Ftype = getResources().getString(R.string.item_profile_necesary_points) + " " + fLevel;
                            lvlSucesor = "Level: " + lvlSucesor;
                        } else if (fEngram.equalsIgnoreCase("") && !fLevel.equalsIgnoreCase("") && lvlSucesor.equalsIgnoreCase("-1")) {
                            Ftype = getResources().getString(R.string.item_profile_necesary_points) + " " + fLevel;
                            lvlSucesor = "Level: " + lvlSucesor;
                        } else {
                            Ftype = getResources().getString(R.string.item_profile_necesary_points) + " " + fLevel;
                            lvlSucesor = "Level: " + lvlSucesor;
                        }
                        String FResource = "drawable/" + mCursor.getString(9);
                        if (FResource.equalsIgnoreCase("drawable/")) {
                            FResource = "drawable/ic_no_image";
                        }
                        try {
                            ListAll.add(new List(Fid, Fname, lvlSucesor, Ftype, FResource));
                        } catch (Exception e) {
                        }
                    }
                }
            } while (mCursor.moveToNext());
        }
        // The database is opened before the query and closed here together with the cursor.
        db.cerrar(mCursor);

        return ListAll;
    }

}
