/*
 * Lists the database items whose version field contains the app's game version in parentheses,
 * showing each title only once. getItems reads every row, skips rows with a title already seen in
 * provList or without the version tag, formats level and info text from the points, category and
 * item id columns, and gives the result to ListAdapter. Tapping a row opens ItemProfileActivity
 * with the adapter's id for that row. getItemsSearched builds the same kind of rows from a
 * case-insensitive substring match on title or info, without the version check.
 */
package com.garrozo.wikifanarkguide.java.activitys.tools;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.List;
import com.garrozo.wikifanarkguide.java.listview.ListAdapter;

import java.util.ArrayList;

public class ToolsNewItems extends AppCompatActivity {
    protected ListView lv;
    protected ListAdapter adapter;
    protected AdapterDB db;
    /**
     * provList holds the titles added so far, in order; the builders use it to skip duplicates and
     * the click handler reads it for logging.
     */
    private ArrayList<String> provList, provReList;
    protected Button btn;
    protected EditText et;
    private String game_version, level;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (new ShaPref().isScreenLocked(getApplicationContext()))
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }catch (Exception e){}
        setContentView(R.layout.activity_category);

        String app_version = getResources().getString(R.string.app_game_version);
        setTitle("NEW ITEMS ADDED ("+ app_version +")");

        lv = (ListView)findViewById(R.id.items_listview);
        et = (EditText)findViewById(R.id.items_search_et);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // provList.get(position) assumes the titles were added in the same order as the
                // rows, which holds when every accepted row reaches the list.
                Log.i("REELEGIDO", "pos: " + position + "\nPOS ADAP: " + lv.getAdapter().getItemId(position) + "\n OTRO: " + "\nMod Mia: " + provList.get(position));
                Intent categoryIntent = new Intent(ToolsNewItems.this, ItemProfileActivity.class);
                // The extra is the adapter's id for the row, sent as a string under "itemselect".
                categoryIntent.putExtra("itemselect", String.valueOf(lv.getAdapter().getItemId(position)));
                startActivity(categoryIntent);

            }
        });
        db = new AdapterDB( this );
        // game_version must be set before getItems runs, because every row's column 38 is checked
        // against it.
        game_version = "("+getResources().getString(R.string.app_game_version)+")";
        ArrayList<List> items = getItems();
        adapter = new ListAdapter(this, items);
        lv.setAdapter(adapter);
    }

    private ArrayList<List> getItems(){
        provList = new ArrayList<>();
        ArrayList<List> items = new ArrayList<>();
        // The database is opened here and closed through cerrar with the cursor after the loop, so
        // every path through the loop must reach that call.
        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos();

        if (cursor.moveToFirst()) {
            do {
                Log.i(cursor.getString(5), cursor.getString(8));
                // The empty branch skips a row: its title is already listed, or its column 38
                // lacks the parenthesised version text.
                if(provList.contains(cursor.getString(5)) || !cursor.getString(38).contains(game_version)) {
                }else {
                    String level = cursor.getString(1);
                    provList.add(cursor.getString(5));
                    Long id_item = cursor.getLong(0);
                    String title = cursor.getString(5);
                    String info = cursor.getString(6);
                    String points = cursor.getString(8);
                    String mod = cursor.getString(2);
                    String itemid = cursor.getString(10);
                    // Example: level "12", empty info, points "10", id "x" gives level "Level: 12"
                    // and info made of the points label, " 10", a newline and "ITEM ID: x". Level
                    // "-1" with points instead gives info "10\nITEM ID: x" and an empty level.
                    if (info.equalsIgnoreCase("") && !points.equalsIgnoreCase("") && !level.equalsIgnoreCase("-1") && !level.equalsIgnoreCase("0")) {
                        info = getResources().getString(R.string.item_profile_necesary_points) + " " + points + "\nITEM ID: " + itemid;
                        level = "Level: " + level;
                    } else if (info.equalsIgnoreCase("") && !points.equalsIgnoreCase("") && level.equalsIgnoreCase("-1")) {
                        info = points + "\nITEM ID: " + itemid;
                        level = "";
                    }
                    // Level "0" is shown as the category from column 2. When info is still empty
                    // after this, it becomes just the item id.
                    if (level.equalsIgnoreCase("0")) {
                        level = "CAT: " + mod;
                    }
                    if (info.equalsIgnoreCase("")) {
                        info = "ITEM ID: " + itemid;
                    }
                    // An empty image name in column 9 leaves the bare "drawable/" prefix, which is
                    // replaced by the no-image drawable.
                    String id_image_path = "drawable/" + cursor.getString(9);
                    if(id_image_path.equalsIgnoreCase("drawable/")){
                        id_image_path = "drawable/ic_no_image";
                    }

                try {
                    // Level is still "-1" only when info was non-empty or points were empty. Such
                    // rows show only title and image, with "true" as the sixth argument.
                    if (!level.equalsIgnoreCase("-1")) {
                        items.add(new List(id_item, title, level, info, id_image_path, ""));
                    } else {
                        items.add(new List(id_item, title, "", "", id_image_path, "true"));
                    }
                }catch (Exception e){

                }
                }

            } while (cursor.moveToNext());
        }
        db.cerrar(cursor);
        return items;

    }
    /**
     * Unlike getItems, this has no version check, leaves the item id out of the points text, and
     * drops rows whose level remains "-1".
     */
    private ArrayList<List> getItemsSearched(String query){
        provList = new ArrayList<>();
        ArrayList<List> items = new ArrayList<>();
        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos();

        String queryLc = query.toLowerCase();

        String title = "";

            if (cursor.moveToFirst()) {
                do {
                    // Title and info are lowercased only for matching; title is read again in
                    // original case before the row is built.
                    title = cursor.getString(5).toLowerCase();
                    String info = cursor.getString(6).toLowerCase();
                    if (title.contains(queryLc) || info.contains(queryLc)) {
                        if(!provList.contains(cursor.getString(5))) {
                            provList.add(cursor.getString(5));
                            Long id_item = cursor.getLong(0);
                            title = cursor.getString(5);
                            info = cursor.getString(6);
                            String level = cursor.getString(1);
                            String points = cursor.getString(8);
                            if(info.equalsIgnoreCase("") && !points.equalsIgnoreCase("") && !level.equalsIgnoreCase("-1") && !level.equalsIgnoreCase("0")){
                                info = getResources().getString(R.string.item_profile_necesary_points) + " " + points;
                                level = "Level: " + level;
                            }else if(info.equalsIgnoreCase("") && !points.equalsIgnoreCase("") && level.equalsIgnoreCase("-1")){
                                info = points;
                                level= "";
                            }
                            String mod = cursor.getString(2);
                            String itemid = cursor.getString(10);
                            if(level.equalsIgnoreCase("0")){
                                level = "CAT: " + mod;
                            }
                            if(info.equalsIgnoreCase("") ){
                                info = "ITEM ID: " + itemid;
                            }

                            String id_image_path = "drawable/" + cursor.getString(9);
                            if(id_image_path.equalsIgnoreCase("drawable/")){
                                id_image_path = "drawable/ic_no_image";
                            }

                            try {
                                if (!level.equalsIgnoreCase("-1")) {
                                    items.add(new List(id_item, title, level, info, id_image_path));
                                }
                            }catch (Exception e){

                            }

                        }
                    }

                } while (cursor.moveToNext());
            }
        db.cerrar(cursor);
        return items;

    }



}
