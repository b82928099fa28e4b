/*
 * Shows a crafting breakdown for one database row: the row named by the "itemselect" extra is
 * read, and each of its up to ten ingredient slots becomes a group in an ExpandableListView, with
 * counts scaled by the number typed into the EditText. Under each group, getChilds looks up
 * ingredient rows by name, recursing through their own ingredients, and flattens the whole subtree
 * into one child list with each child tagged by its depth. Every name and scaled quantity met
 * along the way is also appended to the shared resList field. SetStandardGroups resets that list
 * first, and knowAllItems merges it by name into a closing "Total Base Ingredients" group. The
 * tree is built once in onCreate and rebuilt on each button press; db must exist before the first
 * build because getChilds, getDrawable and SetStandardGroups all read through it.
 */
package com.garrozo.wikifanarkguide.java.activitys.customdb;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.resources.Child;
import com.garrozo.wikifanarkguide.java.activitys.resources.ExpandableListAdapter;
import com.garrozo.wikifanarkguide.java.activitys.resources.Group;
import com.garrozo.wikifanarkguide.java.activitys.resources.ResourcesList;
import com.garrozo.wikifanarkguide.java.database.AdapterDBCustom;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelper;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.InputFilterMinMax;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCatC;

import java.util.ArrayList;

/**
 * Keeps the breakdown state in fields so the button handler can rebuild the whole tree with a new
 * multiplier without restarting the activity.
 */
public class ItemResBreackActivityC extends AppCompatActivity {

    /**
     * Shared database adapter, opened around each read in SetStandardGroups, getChilds and
     * getDrawable; assigned in onCreate just before the first build.
     */
    protected
    AdapterDBCustom db;
    /**
     * Count input; its filter limits typed values to 1 through 1000000000, and its text becomes
     * resources_num on each button press.
     */
    protected
    EditText et;
    protected
    ListView lv;
    protected
    ListAdapterCatC adapter;
    protected
    Button btn;
    /**
     * Flat accumulator of every (name, scaled quantity, drawable) entry seen during one build,
     * intermediate and leaf entries alike, in the order they are visited.
     */
    private
    ArrayList<ResourcesList> resList;
    /**
     * Groups currently shown; replaced as a whole on each rebuild rather than edited in place.
     */
    private
    ArrayList<Group> ExpListItems;
    private ExpandableListView ExpandList;
    private ExpandableListAdapter ExpAdapter;
    /**
     * Multiplier applied to the top-level slot counts; starts at 1 to match the initial EditText
     * text.
     */
    private
    int resources_num;
    /**
     * Row id of the item being broken down, taken from the intent extra and used only for the
     * top-level lookup.
     */
    private
    long item2show;
    private
    String item_id;
    private
    String output_count;
    /**
     * Name of the top row (column 5), also used as the activity title.
     */
    private
    String item;
    private
    String itemlang;
    private
    String dra;
    private
    String obs;
    private
    String exp;
    private
    String require;
    private
    String need4craf;
    /**
     * The ten resNx/resN pairs hold one ingredient slot each: the x field is the count as text,
     * the other is the ingredient name, read from columns 14 through 33 in pairs.
     */
    private
    String res1x;
    private
    String res1;
    private
    String res2x;
    private
    String res2;
    private
    String res3x;
    private
    String res3;
    private
    String res4x;
    private
    String res4;
    private
    String res5x;
    private
    String res5;
    private
    String res6x;
    private
    String res6;
    private
    String res7x;
    private
    String res7;
    private
    String res8x;
    private
    String res8;
    private
    String res9x;
    private
    String res9;
    private
    String res10x;
    private
    String res10;
    private
    String weight;
    private
    String itemselected;
    private
    String spoils;
    private
    String youtube;
    private ArrayList<String> provList;
    private String lvl;

    @Override
    protected
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from the preference check is swallowed, leaving the orientation as the
        // manifest or theme sets it.
        try {
            if (new ShaPref().isScreenLocked(getApplicationContext())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        } catch (Exception e) {
        }

        setContentView(R.layout.activity_item_res_breack);
        setTitle("Resources Breakdown");

        // Set before the EditText text at the end of onCreate so the field and the visible count
        // agree.
        resources_num = 1;
        Intent mIntent = getIntent();
        itemselected = mIntent.getStringExtra("itemselect");
        // Long.parseLong throws NumberFormatException if the extra is missing or not numeric, so
        // the caller must pass the row id as a decimal string.
        item2show = Long.parseLong(mIntent.getStringExtra("itemselect"));
        et = findViewById(R.id.items_et);
        btn = findViewById(R.id.items_btn);
        ExpandList = findViewById(R.id.items_listview);
        ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                Log.i("GROUP", String.valueOf(ExpandList.getAdapter().getItemId(groupPosition)));
            }
        });
        // The long-click and child-click handlers only log and return false, so the event is not
        // consumed and default list handling still runs.
        ExpandList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int groupPos, long id) {
                Log.i("GROUP", String.valueOf(ExpandList.getAdapter().getItemId(groupPos)));
                return false;
            }
        });
        ExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public
            boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                 long id) {
                Log.i("CHILD", String.valueOf(ExpandList.getAdapter().getItemId(childPosition)));
                return false;
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field is reset to "1" so the parseInt below never sees an empty string;
                // the input filter keeps non-empty text within 1 to 1000000000.
                if (et.getText().toString().equalsIgnoreCase("")) {
                    et.setText("1");
                }
                resources_num = Integer.parseInt(et.getText().toString());

                // A full rebuild: new groups, a new adapter and a re-bound list, so the previous
                // expansion state is not kept.
                ExpListItems = SetStandardGroups();
                ExpAdapter = new ExpandableListAdapter(ItemResBreackActivityC.this, ExpListItems);
                ExpandList.setAdapter(ExpAdapter);
            }
        });
        et.setText(String.valueOf(resources_num));
        // Filter bounds are given as strings; only values from 1 to 1000000000 can be typed.
        et.setFilters(new InputFilter[]{new InputFilterMinMax("" + 1, "" + 1000000000)});
        // Must come before SetStandardGroups, which opens db immediately.
        db = new AdapterDBCustom(this);
        ExpListItems = SetStandardGroups();
        ExpAdapter = new ExpandableListAdapter(this, ExpListItems);
        ExpandList.setAdapter(ExpAdapter);
    }

    /**
     * Builds one Group per non-empty ingredient slot of the selected row, each holding the
     * flattened, depth-tagged subtree from getChilds, then appends the totals group through
     * knowAllItems.
     */
    public
    ArrayList<Group> SetStandardGroups() {
        ArrayList<Group> list = new ArrayList<Group>();
        ArrayList<Child> ch_list =
                new ArrayList<Child>();
        // Resetting resList here keeps a rebuild from adding its quantities on top of the previous
        // build's.
        resList =
                new ArrayList<ResourcesList>();

        db.abrir();
        // The cursor is read without a move call, so this relies on obtenerDato returning it
        // already positioned on the row.
        Cursor c = db.obtenerDato(item2show);
        Long id = Long.parseLong(c.getString(0));
        c.getString(1);
        item = c.getString(5);
        // Replaces the "Resources Breakdown" title set in onCreate with the item's name.
        this.setTitle(item);
        itemlang = c.getString(6);
        obs = c.getString(7);
        exp = c.getString(8);
        require = c.getString(11);
        need4craf = c.getString(12);
        res1x = c.getString(14);
        res1 = c.getString(15);
        res2x = c.getString(16);
        res2 = c.getString(17);
        res3x = c.getString(18);
        res3 = c.getString(19);
        res4x = c.getString(20);
        res4 = c.getString(21);
        res5x = c.getString(22);
        res5 = c.getString(23);
        res6x = c.getString(24);
        res6 = c.getString(25);
        res7x = c.getString(26);
        res7 = c.getString(27);
        res8x = c.getString(28);
        res8 = c.getString(29);
        res9x = c.getString(30);
        res9 = c.getString(31);
        res10x = c.getString(32);
        res10 = c.getString(33);
        output_count = c.getString(34);
        weight = c.getString(35);
        spoils = c.getString(36);
        // Column 9 holds the image name; an empty value gives "drawable/", which falls back to the
        // ic_no_image path.
        dra = "drawable/" + c.getString(9);
        if (dra.equalsIgnoreCase("drawable/")) {
            dra = "drawable/ic_no_image";
        }

        // An empty count text marks an unused slot, which is skipped. Example: res1x "2" with
        // resources_num 5 gives res_num 10 for res1.
        if (!res1x.equalsIgnoreCase("")) {
            // int multiplication, so a product above Integer.MAX_VALUE wraps to a wrong value;
            // parseInt throws on non-numeric count text.
            int res_num = Integer.parseInt(res1x) * resources_num;
            String draw = getDrawable(res1);
            Log.i("DraWaBle", draw);
            resList.add(new ResourcesList(res1, res_num, draw));
            Group gru2 = new Group();
            gru2.setName(res1);
            gru2.setQuant(String.valueOf(res_num));
            gru2.setImage(draw);
            // At depth 0 getChilds ignores the list passed in and returns a fresh one, so each
            // group gets its own children.
            ch_list = getChilds(res1, ch_list, 0, res_num);
            gru2.setItems(ch_list);
            // Groups appear in slot order, 1 through 10.
            list.add(gru2);
        }

        if (!res2x.equalsIgnoreCase("")) {
            int res_num = Integer.parseInt(res2x) * resources_num;
            String draw = getDrawable(res2);
            resList.add(new ResourcesList(res2, res_num, draw));
            Group gru2 = new Group();
            gru2.setName(res2);
            gru2.setQuant(String.valueOf(res_num));
            gru2.setImage(draw);
            ch_list = getChilds(res2, ch_list, 0, res_num);
            gru2.setItems(ch_list);
            list.add(gru2);
        }
        if (!res3x.equalsIgnoreCase("")) {
            int res_num = Integer.parseInt(res3x) * resources_num;
            String draw = getDrawable(res3);
            resList.add(new ResourcesList(res3, res_num, draw));
            Group gru2 = new Group();
            gru2.setName(res3);
            gru2.setQuant(String.valueOf(res_num));
            gru2.setImage(draw);
            ch_list = getChilds(res3, ch_list, 0, res_num);
            gru2.setItems(ch_list);
            list.add(gru2);
        }
        if (!res4x.equalsIgnoreCase("")) {
            int res_num = Integer.parseInt(res4x) * resources_num;
            String draw = getDrawable(res4);
            resList.add(new ResourcesList(res4, res_num, draw));
            Group gru2 = new Group();
            gru2.setName(res4);
            gru2.setQuant(String.valueOf(res_num));
            gru2.setImage(draw);
            ch_list = getChilds(res4, ch_list, 0, res_num);
            gru2.setItems(ch_list);
            list.add(gru2);
        }
        if (!res5x.equalsIgnoreCase("")) {
            int res_num = Integer.parseInt(res5x) * resources_num;
            String draw = getDrawable(res5);
            resList.add(new ResourcesList(res5, res_num, draw));
            Group gru2 = new Group();
            gru2.setName(res5);
            gru2.setQuant(String.valueOf(res_num));
            gru2.setImage(draw);
            ch_list = getChilds(res5, ch_list, 0, res_num);
            gru2.setItems(ch_list);
            list.add(gru2);
        }
        if (!res6x.equalsIgnoreCase("")) {
            int res_num = Integer.parseInt(res6x) * resources_num;
            String draw = getDrawable(res6);
            resList.add(new ResourcesList(res6, res_num, draw));
            Group gru2 = new Group();
            gru2.setName(res6);
            gru2.setQuant(String.valueOf(res_num));
            gru2.setImage(draw);
            ch_list = getChilds(res6, ch_list, 0, res_num);
            gru2.setItems(ch_list);
            list.add(gru2);
        }
        if (!res7x.equalsIgnoreCase("")) {
            int res_num = Integer.parseInt(res7x) * resources_num;
            String draw = getDrawable(res7);
            resList.add(new ResourcesList(res7, res_num, draw));
            Group gru2 = new Group();
            gru2.setName(res7);
            gru2.setQuant(String.valueOf(res_num));
            gru2.setImage(draw);
            ch_list = getChilds(res7, ch_list, 0, res_num);
            gru2.setItems(ch_list);
            list.add(gru2);
        }
        if (!res8x.equalsIgnoreCase("")) {
            int res_num = Integer.parseInt(res8x) * resources_num;
            String draw = getDrawable(res8);
            resList.add(new ResourcesList(res8, res_num, draw));
            Group gru2 = new Group();
            gru2.setName(res8);
            gru2.setQuant(String.valueOf(res_num));
            gru2.setImage(draw);
            ch_list = getChilds(res8, ch_list, 0, res_num);
            gru2.setItems(ch_list);
            list.add(gru2);
        }
        if (!res9x.equalsIgnoreCase("")) {
            int res_num = Integer.parseInt(res9x) * resources_num;
            String draw = getDrawable(res9);
            resList.add(new ResourcesList(res9, res_num, draw));
            Group gru2 = new Group();
            gru2.setName(res9);
            gru2.setQuant(String.valueOf(res_num));
            gru2.setImage(draw);
            ch_list = getChilds(res9, ch_list, 0, res_num);
            gru2.setItems(ch_list);
            list.add(gru2);
        }
        if (!res10x.equalsIgnoreCase("")) {
            int res_num = Integer.parseInt(res10x) * resources_num;
            String draw = getDrawable(res10);
            resList.add(new ResourcesList(res10, res_num, draw));
            Group gru2 = new Group();
            gru2.setName(res10);
            gru2.setQuant(String.valueOf(res_num));
            gru2.setImage(draw);
            ch_list = getChilds(res10, ch_list, 0, res_num);
            gru2.setItems(ch_list);
            list.add(gru2);
        }

        // The nested getChilds calls above open and close db themselves while this cursor stays
        // open; it is closed only after every slot has been expanded.
        c.close();
        db.cerrar();

        // Appends the totals group to list, so it always comes after the slot groups.
        knowAllItems(list);
        return list;
    }


    // Recursively expands the ingredients of an item into child rows, scaling the quantities.
    private
    ArrayList<Child> getChilds(String itemName, ArrayList<Child> ch_list2, int depth, int quantity) {
        // This allocation is replaced on both branches below.
        ArrayList<Child> ch_list =
                new ArrayList<>();
        // Depth 0 starts a new list; deeper calls append to the caller's list, so an entire
        // subtree ends up in the one list owned by the top-level group.
        if (depth == 0) {
            ch_list = new ArrayList<Child>();
        } else {
            ch_list = ch_list2;
        }

        // Looks the ingredient up by name through itemId. A name with no matching row gives -1 and
        // stays a leaf.
        long idbus = itemId(itemName);
        if (idbus < 0) {
            return ch_list;
        }
        db.abrir();
        // The ingredient's own row, read with the same column layout as the top row.
        Cursor c = db.obtenerDato(idbus);
        Long id = Long.parseLong(c.getString(0));
        String item_id = c.getString(1);
        String item = c.getString(5);
        String itemlang = c.getString(6);
        String obs = c.getString(7);
        String exp = c.getString(8);
        String require = c.getString(11);
        String need4craf = c.getString(12);
        String res1x = c.getString(14);
        String res1 = c.getString(15);
        String res2x = c.getString(16);
        String res2 = c.getString(17);
        String res3x = c.getString(18);
        String res3 = c.getString(19);
        String res4x = c.getString(20);
        String res4 = c.getString(21);
        String res5x = c.getString(22);
        String res5 = c.getString(23);
        String res6x = c.getString(24);
        String res6 = c.getString(25);
        String res7x = c.getString(26);
        String res7 = c.getString(27);
        String res8x = c.getString(28);
        String res8 = c.getString(29);
        String res9x = c.getString(30);
        String res9 = c.getString(31);
        String res10x = c.getString(32);
        String res10 = c.getString(33);
        String output_count = c.getString(34);
        String weight = c.getString(35);
        String spoils = c.getString(36);
        String dra = "drawable/" + c.getString(9);
        if (dra.equalsIgnoreCase("drawable/")) {
            dra = "drawable/ic_no_image";
        }
        // Slots 2 to 10 are examined only inside this branch, so a row whose first slot is empty
        // is treated as having no ingredients.
        if (!res1x.equalsIgnoreCase("")) {
            // Scales by the parent's already scaled quantity. Example: 10 of an ingredient whose
            // res1x is "3" gives 30; if that one needs 4 of another, the grandchild gets 120.
            int quantity_tmp1 = Integer.parseInt(res1x) * quantity;
            String dra_tmp1 = getDrawable(res1);
            resList.add(new ResourcesList(res1, quantity_tmp1, dra_tmp1));
            Child ch2 = new Child();
            ch2.setName(res1);
            ch2.setQuant(String.valueOf(quantity_tmp1));
            ch2.setImage(dra_tmp1);
            // The child records the depth of the call that found it: direct ingredients of a
            // group's item get 0, their ingredients 1, and so on.
            ch2.setNumChild(depth);
            ch_list.add(ch2);
            // Because depth + 1 is above 0, the call appends to and returns this same list,
            // placing res1's sub-ingredients right after res1 and before res2 (pre-order).
            ArrayList<Child> ch_list_tmp = getChilds(res1, ch_list, depth + 1, quantity_tmp1);

            if (!res2x.equalsIgnoreCase("")) {
                // Multiplied by quantity, the amount of the item being expanded, not by res1's
                // scaled amount.
                int quantity_tmp2 = Integer.parseInt(res2x) * quantity;
                String dra_tmp2 = getDrawable(res2);
                resList.add(new ResourcesList(res2, quantity_tmp2, dra_tmp2));
                Child ch3 = new Child();
                ch3.setName(res2);
                ch3.setQuant(String.valueOf(quantity_tmp2));
                ch3.setImage(dra_tmp2);
                ch3.setNumChild(depth);
                ch_list_tmp.add(ch3);
                ch_list_tmp = getChilds(res2, ch_list_tmp, depth + 1, quantity_tmp2);
            }
            if (!res3x.equalsIgnoreCase("")) {
                int quantity_tmp3 = Integer.parseInt(res3x) * quantity;
                String dra_tmp3 = getDrawable(res3);
                resList.add(new ResourcesList(res3, quantity_tmp3, dra_tmp3));
                Child ch4 = new Child();
                ch4.setName(res3);
                ch4.setQuant(String.valueOf(quantity_tmp3));
                ch4.setImage(dra_tmp3);
                ch4.setNumChild(depth);
                ch_list_tmp.add(ch4);
                ch_list_tmp = getChilds(res3, ch_list_tmp, depth + 1, quantity_tmp3);
            }
            if (!res4x.equalsIgnoreCase("")) {
                int quantity_tmp4 = Integer.parseInt(res4x) * quantity;
                String dra_tmp4 = getDrawable(res4);
                resList.add(new ResourcesList(res4, quantity_tmp4, dra_tmp4));
                Child ch5 = new Child();
                ch5.setName(res4);
                ch5.setQuant(String.valueOf(quantity_tmp4));
                ch5.setImage(dra_tmp4);
                ch5.setNumChild(depth);
                ch_list_tmp.add(ch5);
                ch_list_tmp = getChilds(res4, ch_list_tmp, depth + 1, quantity_tmp4);
            }
            if (!res5x.equalsIgnoreCase("")) {
                int quantity_tmp5 = Integer.parseInt(res5x) * quantity;
                String dra_tmp5 = getDrawable(res5);
                resList.add(new ResourcesList(res5, quantity_tmp5, dra_tmp5));
                Child ch6 = new Child();
                ch6.setName(res5);
                ch6.setQuant(String.valueOf(quantity_tmp5));
                ch6.setImage(dra_tmp5);
                ch6.setNumChild(depth);
                ch_list_tmp.add(ch6);
                ch_list_tmp = getChilds(res5, ch_list_tmp, depth + 1, quantity_tmp5);
            }
            if (!res6x.equalsIgnoreCase("")) {
                int quantity_tmp6 = Integer.parseInt(res6x) * quantity;
                String dra_tmp6 = getDrawable(res6);
                resList.add(new ResourcesList(res6, quantity_tmp6, dra_tmp6));
                Child ch7 = new Child();
                ch7.setName(res6);
                ch7.setQuant(String.valueOf(quantity_tmp6));
                ch7.setImage(dra_tmp6);
                ch7.setNumChild(depth);
                ch_list_tmp.add(ch7);
                ch_list_tmp = getChilds(res6, ch_list_tmp, depth + 1, quantity_tmp6);
            }
            if (!res7x.equalsIgnoreCase("")) {
                int quantity_tmp7 = Integer.parseInt(res7x) * quantity;
                String dra_tmp7 = getDrawable(res7);
                resList.add(new ResourcesList(res7, quantity_tmp7, dra_tmp7));
                Child ch8 = new Child();
                ch8.setName(res7);
                ch8.setQuant(String.valueOf(quantity_tmp7));
                ch8.setImage(dra_tmp7);
                ch8.setNumChild(depth);
                ch_list_tmp.add(ch8);
                ch_list_tmp = getChilds(res7, ch_list_tmp, depth + 1, quantity_tmp7);
            }
            if (!res8x.equalsIgnoreCase("")) {
                int quantity_tmp8 = Integer.parseInt(res8x) * quantity;
                String dra_tmp8 = getDrawable(res8);
                resList.add(new ResourcesList(res8, quantity_tmp8, dra_tmp8));
                Child ch9 = new Child();
                ch9.setName(res8);
                ch9.setQuant(String.valueOf(quantity_tmp8));
                ch9.setImage(dra_tmp8);
                ch9.setNumChild(depth);
                ch_list_tmp.add(ch9);
                ch_list_tmp = getChilds(res8, ch_list_tmp, depth + 1, quantity_tmp8);
            }
            if (!res9x.equalsIgnoreCase("")) {
                int quantity_tmp9 = Integer.parseInt(res9x) * quantity;
                String dra_tmp9 = getDrawable(res9);
                resList.add(new ResourcesList(res9, quantity_tmp9, dra_tmp9));
                Child ch10 = new Child();
                ch10.setName(res9);
                ch10.setQuant(String.valueOf(quantity_tmp9));
                ch10.setImage(dra_tmp9);
                ch10.setNumChild(depth);
                ch_list_tmp.add(ch10);
                ch_list_tmp = getChilds(res9, ch_list_tmp, depth + 1, quantity_tmp9);
            }
            if (!res10x.equalsIgnoreCase("")) {
                int quantity_tmp10 = Integer.parseInt(res10x) * quantity;
                String dra_tmp10 = getDrawable(res10);
                resList.add(new ResourcesList(res10, quantity_tmp10, dra_tmp10));
                Child ch11 = new Child();
                ch11.setName(res10);
                ch11.setQuant(String.valueOf(quantity_tmp10));
                ch11.setImage(dra_tmp10);
                ch11.setNumChild(depth);
                ch_list_tmp.add(ch11);
                try {
                    ch_list_tmp = getChilds(res10, ch_list_tmp, depth + 1, quantity_tmp10);
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }

            // This level's cursor is closed only after all its recursive calls have returned.
            c.close();
            db.cerrar();

            return ch_list_tmp;
        } else {

            // No ingredients: nothing is added and the incoming list is returned as is.
            c.close();
            db.cerrar();
            return ch_list;
        }

    }

    /**
     * Linear scan over all rows for a case-insensitive match on the name column (5); uses its own
     * adapter instance rather than the shared db.
     */
    private
    Long itemId(String itemName) {
        AdapterDBCustom db7 = new AdapterDBCustom(this);
        db7.abrir();
        Cursor cc = db7.obtenerTodosLosDatos();
        if (cc.moveToFirst()) {
            do {
                String res0 = cc.getString(5);
                // The first matching row wins; cursor and adapter are closed before the early
                // return.
                if (itemName.equalsIgnoreCase(res0)) {
                    long id = Long.parseLong(cc.getString(0));
                    cc.close();
                    db7.cerrar();
                    return id;
                }
            } while (cc.moveToNext());
        }
        cc.close();
        db7.cerrar();

        // -1 tells getChilds that the name has no row, so it stays a leaf.
        return Long.valueOf(-1);
    }

    /**
     * Scans all rows and keeps the image path of the last case-insensitive name match, since the
     * loop does not stop at a hit; returns "" when no row matches, and an empty image column gives
     * the ic_no_image path.
     */
    private
    String getDrawable(String itemName) {
        String dra_cc = "";
        db.abrir();
        Cursor cc = db.obtenerTodosLosDatos();
        if (cc.moveToFirst()) {
            do {
                String res_cc = cc.getString(5);
                String dra_tmp = "drawable/" + cc.getString(9);
                if (dra_tmp.equalsIgnoreCase("drawable/")) {
                    dra_tmp = "drawable/ic_no_image";
                }
                if (itemName.equalsIgnoreCase(res_cc)) {
                    dra_cc = dra_tmp;
                }
            } while (cc.moveToNext());
        }

        cc.close();
        return dra_cc;
    }

    /**
     * Merges resList by case-insensitive name, summing quantities; the first occurrence keeps its
     * position and drawable. Example: [Y 30, Z 120, y 10] becomes [Y 40, Z 120].
     */
    private
    void updateResList() {
        ArrayList<ResourcesList> resListTemp =
                new ArrayList<ResourcesList>();
        for (int i = 0; i < resList.size(); i++) {
            String item1 = resList.get(i).getName();
            int quant1 = resList.get(i).getQuantity();
            String dra1 = resList.get(i).getDra();
            if (!updateValueResListTemp(resListTemp, item1, quant1)) {
                resListTemp.add(new ResourcesList(item1, quant1, dra1));
            }
        }
        // Replaces the field, so callers reading resList afterwards see only merged entries.
        resList = resListTemp;
    }

    /**
     * Adds quant1 to the first entry whose name matches item1 ignoring case, changing it in place,
     * and returns true; returns false when no entry matches so the caller appends a new one.
     */
    private
    boolean updateValueResListTemp(ArrayList<ResourcesList> resListTemp, String item1, int quant1) {
        for (int j = 0; j < resListTemp.size(); j++) {
            String item2 = resListTemp.get(j).getName();
            int quant2 = resListTemp.get(j).getQuantity();
            if (item1.equalsIgnoreCase(item2)) {
                resListTemp.get(j).setQuantity(quant1 + quant2);
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the merged resList into children of one extra group appended to list; must run after
     * all getChilds calls for the build, because it reads the complete resList.
     */
    private
    void knowAllItems(ArrayList<Group> list) {
        // Merging first makes each name appear once among the totals.
        updateResList();
        ArrayList<Group> list2 =
                new ArrayList<Group>();
        ArrayList<Child> list3 =
                new ArrayList<Child>();
        // One depth-0 child per merged entry, in first-seen order; each is also written to the
        // log.
        for (int i = 0; i < resList.size(); i++) {
            Log.i("Pos " + String.valueOf(i),
                    resList.get(i).getName() + " - " + String.valueOf(resList.get(i).getQuantity()));
            String item4 = resList.get(i).getName();
            int quant4 = resList.get(i).getQuantity();

            addItemsChild(list, list3, i);

        }
        Group gru3 = new Group();
        gru3.setName("Total Base Ingredients");
        // The group's quantity is the number of distinct names, not a sum of amounts. Example:
        // merged entries Y 40 and Z 120 give "2".
        gru3.setQuant(String.valueOf(resList.size()));
        gru3.setImage("drawable/icon_craft");
        gru3.setItems(list3);
        list.add(gru3);
    }

    /**
     * Copies the i-th merged resList entry into list3 through addChilds.
     */
    private
    void addItemsChild(ArrayList<Group> list, ArrayList<Child> list3, int i) {
        addChilds(list3, resList.get(i)
                .getName(), resList.get(i)
                                   .getQuantity(), resList.get(i)
                                                          .getDra());
    }

    /**
     * Builds a depth-0 Child from the given name, quantity and image path and appends it to list3.
     */
    private
    void addChilds(ArrayList<Child> list3, String item4, int quant4, String drawable) {
        Child ch_new = new Child();
        ch_new.setName(item4);
        ch_new.setQuant(String.valueOf(quant4));
        ch_new.setImage(drawable);
        ch_new.setNumChild(0);
        list3.add(ch_new);
    }

    @Override
    public
    boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public
    boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The info item opens a dialog whose text is loaded from the resource_breakdown_info.txt
        // asset.
        if (id == R.id.action_info) {
            DialogHelper dialogHelper=new DialogHelper(this);
            dialogHelper.loadDialogUniversal("INFO",new Help(this).loadAssetTextAsString(getApplicationContext(),"itemdescription/resource_breakdown_info.txt"));
            return true;
        }

        // Any other item id falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
