/*
 * Shows an engram grid for a chosen player level and keeps two point fields in step with that
 * level. Each level edit recomputes the total through UserLevelPoints, saves the level to
 * preferences, and rebuilds the grid with EngramCalculatorHelper. Tapping a grid cell hands the
 * shared itemEngram list to the helper, puts the returned list back into the adapter, and
 * recalculates the points left. At startup the listener is attached first and the saved level is
 * written into the field, so the first build runs through the same watcher. The menu either saves
 * the list through the helper's task or asks before resetting it to defaults.
 */
package com.garrozo.wikifanarkguide.java.activitys.tools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.tools.helper.EngramCalculatorHelper;
import com.garrozo.wikifanarkguide.java.activitys.tools.helper.GridviewAdapter;
import com.garrozo.wikifanarkguide.java.activitys.tools.helper.ListEngram;
import com.garrozo.wikifanarkguide.java.activitys.tools.helper.ListGridview;
import com.garrozo.wikifanarkguide.java.helper.InputFilterMinMax;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.helper.UserLevelPoints;

import java.util.ArrayList;

public class ToolEngramCalculator extends AppCompatActivity {
    private ArrayList<String> provList;
    private ArrayList<ListGridview> itemsList;
    private EditText et_lvl, et_spent, et_points;
    protected ImageButton btn_add;
    private GridView gridView;
    protected TextView tv;
    protected GridviewAdapter adapter;
    private ArrayList<ListEngram> itemEngram;
    private ArrayList<Long> actualLongList;
    private ArrayList<String> actualList;
    private ShaPref pref;
    /**
     * total_points mirrors the points field; rest_points is total_points minus used_points, and
     * used_points is never assigned here, so it keeps its default of 0.
     */
    private int  total_level, total_points, used_points, rest_points;
    protected EngramCalculatorHelper ech;
    private AlertDialog alertDialog;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try {
            if (new ShaPref().isScreenLocked(getApplicationContext()))
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }catch (Exception e){}
        setContentView(R.layout.activity_tools_engram_calculator);
        setTitle("Engram Calculator");
        actualList = new ArrayList<>();
        actualLongList = new ArrayList<>();
        gridView = (GridView)findViewById(R.id.eng_cal_gridview);
        btn_add = (ImageButton) findViewById(R.id.enc_cal_additem);
        et_lvl = (EditText)findViewById(R.id.eng_cal_lvl_et);
        // The watcher is attached before et_points, et_spent, pref and ech are looked up, but it
        // only fires on the setText inside loadLevelSaved, which runs after they are all set.
        onChangeListener();
        et_points = (EditText)findViewById(R.id.eng_cal_poin_et);
        et_spent = (EditText)findViewById(R.id.eng_cal_spent_et);
        pref = new ShaPref(this, getApplicationContext());

        ech = new EngramCalculatorHelper(this, et_points, et_spent);

        // These starting values are overwritten almost at once, because loadLevelSaved writes both
        // fields again from the saved level.
        total_level = 135;
        total_points = 4441;
        rest_points = 4441;
        et_points.setText(String.valueOf(total_points));
        et_spent.setText(String.valueOf(rest_points));
        // Keeps the soft keyboard closed when the screen opens, even though the level field can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        /*OnClickListener for the GridView items*/

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String idText = "" + ((TextView) view.findViewById(R.id.id)).getText();
                String infoText = "" + ((TextView) view.findViewById(R.id.text_info)).getText();
                // onClickItem returns the updated list, which replaces itemEngram. The adapter
                // must then receive that same list and be notified, or the grid keeps drawing the
                // old state.
                itemEngram = ech.onClickItem(itemEngram, position, infoText, adapter);
                adapter.setListData(itemEngram);
                adapter.notifyDataSetChanged();
                // Remaining points are recalculated from the text of the total field, so that
                // field must hold a plain integer whenever a cell is tapped.
                ech.setEngramLefts(itemEngram, et_spent,
                        Integer.parseInt(et_points.getText().toString()));
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
            }
        });
        // loadLevelSaved fills the empty level field; its setText on et_lvl also fires the level
        // watcher.
        loadLevelSaved();
        // Builds the grid a second time after the watcher's build, now with the final field values
        // that loadLevelSaved wrote.
        loadInformation();

    }
    private void loadInformation() {
        // The helper builds the engram list from the level in the text field, so the field must be
        // numeric before this runs, or parseInt throws NumberFormatException.
        itemEngram = ech.addEngramList(Integer.parseInt(et_lvl.getText().toString()));
        adapter = new GridviewAdapter(this, itemEngram, et_lvl, et_points, et_spent);
        gridView.setAdapter(adapter);
        ech.setEngramLefts(itemEngram, et_spent, Integer.parseInt(et_points.getText().toString()));
    }

    private void loadLevelSaved(){
        String lvl = pref.getStringPref("engram_calculator_lvl");
        // A stored value that is empty falls back to level 135, the same upper bound the level
        // input filter uses.
        if(lvl.equalsIgnoreCase(""))
            lvl = "135";
        Log.i("LEVEL",lvl);
        et_lvl.setText(lvl);
        UserLevelPoints upl = new UserLevelPoints();
        total_points = upl.getTotalExp(Integer.parseInt(lvl));
        et_points.setText(String.valueOf(total_points));
        // Both fields get the full total, so right after loading, the points left equal the points
        // available.
        et_spent.setText(String.valueOf(total_points));

    }
    private void saveLevelEngram(){
        pref.savePref("engram_calculator_lvl", et_lvl.getText().toString());
        Log.i("LEVEL", et_lvl.getText().toString());
    }
    private void onChangeListener() {
        et_lvl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    UserLevelPoints upl = new UserLevelPoints();
                    // If the user clears the field, parseInt throws, the catch below swallows it,
                    // and the old totals, the saved level and the grid all stay as they were.
                    total_points = upl.getTotalExp(Integer.parseInt(et_lvl.getText().toString()));
                    et_points.setText(String.valueOf(total_points));
                    // With used_points at 0, a level whose total is 100 shows 100 in both fields.
                    rest_points = total_points - used_points;
                    et_spent.setText(String.valueOf(rest_points));
                    // The level is saved on every valid edit, so reopening the screen restores the
                    // last level typed.
                    saveLevelEngram();
                    ech.setEngramLefts(itemEngram, et_spent,
                            Integer.parseInt(et_points.getText().toString()));
                    // Rebuilds the engram list and a new adapter for the new level, so the grid
                    // matches the level that was just entered.
                    loadInformation();
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Input filter built with the bounds 1 and 135, matching the fallback level used in
        // loadLevelSaved.
        et_lvl.setFilters(new InputFilter[]{ new InputFilterMinMax("1", "135")});
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_engram_calculator, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_save) {
            // Starts the helper's inner UpdateDatabase task with the current in-memory list, so
            // only changes already in itemEngram are written.
            ech.new UpdateDatabase(itemEngram).execute();
            return true;
        }
        if (id == R.id.action_default) {
            resetEngrams();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    public void resetEngrams(){
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        dialogBuilder.setTitle("RESET ENGRAMS");
        dialogBuilder.setMessage("Do you want reset engrams?")
                .setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // reset engrams to default
                        ech.defaultAddedDB();
                        // loadInformation parses the level field, so an empty field is refilled
                        // from preferences first to avoid a parse failure.
                        if (et_lvl.getText().toString().isEmpty())
                            loadLevelSaved();
                        loadInformation();
                        dialog.cancel();
                    }
                })

                // negative button text and action
                .setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        androidx.appcompat.app.AlertDialog deleteDialog = dialogBuilder.create();
        deleteDialog.show();
    }
}
