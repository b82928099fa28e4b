/*
 * Builds a crafting breakdown for one item stored in the database. For a chosen number of crafts,
 * it lists each direct ingredient as a group in an expandable list, with that ingredient's
 * sub-ingredients nested beneath it, and appends a merged totals group at the end. onCreate and
 * the button both call SetStandardGroups, which reads the item's row, calls getChilds recursively
 * for each ingredient, and then calls knowAllItems to merge counts and build the weight text.
 * resList, resListWeigh and info_weight are rebuilt on every SetStandardGroups call and are later
 * read by the menu handlers. Lookups by name scan the whole item table through AdapterDB.
 */
package com.garrozo.wikifanarkguide.java.activitys.resources;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.lilihelperlib.helper.LDialogs;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.microtools.ResourceListShopingActivity;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.database.AdapterDBResourceList;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelper;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.InputFilterMinMax;
import com.garrozo.wikifanarkguide.java.helper.draW;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

/**
 * Single screen that owns the shared AdapterDB and the ingredient lists; every rebuild replaces
 * the list adapter rather than mutating the installed one.
 */
public class ItemResBreackActivity extends AppCompatActivity {

    /**
     * Target of every adapter rebuild; its listeners only log positions and do not change any
     * data.
     */
    private ExpandableListView ExpandList;
    private ExpandableListAdapter ExpAdapter;
    /**
     * Group list last built by SetStandardGroups, shared by onCreate, the button handler and the
     * background task, which each hand it to a new adapter.
     */
    private ArrayList<Group> ExpListItems;

    //DATA
    private long item2show;
    /**
     * Raw "itemselect" extra as received, kept beside the parsed item2show id.
     */
    private ArrayList<String> provList;
    private String itemselected;

    /**
     * Filled from the selected row by SetStandardGroups. item is the product name and drawablePath
     * is reused when saving to the resource list; each resNx/resN pair is a quantity string and
     * ingredient name for one of ten slots, and an empty quantity means the slot is unused.
     */
    private String item_id, item, itemlang, youtube, obs, exp, drawablePath, require, need4craf,
            res1x, res1, res2x, res2, res3x, res3, res4x, res4, res5x, res5, res6x, res6, res7x,
            res7, res8x, res8, res9x, res9, res10x, res10, output_count, weight, spoils, lvl;

    //List
    protected AdapterDB db;
    protected ListAdapterCat adapter;
    protected ListView lv;
    protected EditText et;
    protected Button btn;
    /**
     * Number of crafts that multiplies every ingredient count; it starts at 1 and is re-read from
     * the text field only when the button is pressed.
     */
    private int resources_num;

    /**
     * Every component found at every depth, top-level and nested, in discovery order; knowAllItems
     * merges it by name before building the totals group.
     */
    private ArrayList<ResourcesList> resList;
    /**
     * Only the top-level ingredients with their unit weights, used to build the weight report in
     * info_weight.
     */
    private ArrayList<ResourcesListWeight> resListWeigh;
    /**
     * Weight report text rebuilt by knowAllItems and prepended to the info dialog from the options
     * menu.
     */
    private String info_weight = "";

    /**
     * Reads the item id, wires the list and button, and builds the first breakdown for one craft.
     * db is assigned before the first SetStandardGroups call because that method and all its
     * lookups go through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // penaltyDeath makes any cursor or database object that is never closed end the process,
        // so every path in the lookup helpers has to close its cursor.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedClosableObjects()
                .detectLeakedSqlLiteObjects()
                .penaltyDeath()
                .penaltyLog()
                .build());
        setContentView(R.layout.activity_item_res_breack);
        setTitle("Resources Breakdown");

        //Default value
        resources_num = 1;

        Intent intent = getIntent();
        itemselected = intent.getStringExtra("itemselect");
        // The extra must be a decimal string; Long.parseLong throws NumberFormatException
        // otherwise, for example on a name instead of an id.
        item2show = Long.parseLong(intent.getStringExtra("itemselect"));

        //EditText
        et = (EditText) findViewById(R.id.items_et);
        btn = (Button) findViewById(R.id.items_btn);

        ExpandList = (ExpandableListView) findViewById( R.id.items_listview );

        //Expand
        ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Logging only: the id is taken from the flat adapter at groupPosition, and expansion
            // itself proceeds normally.
            @Override
            public void onGroupExpand(int groupPosition) {
                Long item = ExpandList.getAdapter().getItemId(groupPosition);
                Log.i("GROUP", String.valueOf(item));
            }
        });

        ExpandList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                Long item = ExpandList.getAdapter().getItemId(i);
                Log.i("GROUP", String.valueOf(item));
                // Returning false leaves the long click unconsumed, so default handling still
                // runs.
                return false;
            }
        });

        //when click in child
        ExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                Long item = ExpandList.getAdapter().getItemId(childPosition);
                Log.i("CHILD", String.valueOf(item));
                // Returning false reports the click as unhandled; nothing else happens besides the
                // log line.
                return false;
            }
        });

        //Set event
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field falls back to "1" so parseInt does not throw on an empty string;
                // the filter set below limits what else can be typed.
                if(et.getText().toString().equalsIgnoreCase("")){
                    et.setText("1");
                }
                // The new multiplier must be set before SetStandardGroups, which reads
                // resources_num for every top-level count.
                resources_num = Integer.parseInt(et.getText().toString());

                //Generate Split List Items
                ExpListItems = SetStandardGroups();

                //Create custom expazndable adapter
                ExpAdapter = new ExpandableListAdapter(ItemResBreackActivity.this, ExpListItems);
                // A fresh adapter is installed rather than updating the old one, so any expanded
                // groups collapse after each recalculation.
                ExpandList.setAdapter(ExpAdapter);
            }
        });

        // Shows the default multiplier so the field matches the first breakdown built below.
        et.setText(String.valueOf(resources_num));
        // Input is bounded by InputFilterMinMax with bounds 1 and 10000, which keeps resources_num
        // within that range when it is typed into this field.
        et.setFilters(new InputFilter[]{new InputFilterMinMax("1", "10000")});

        //Database
        db = new AdapterDB(this);

        //Generate Split List Items
        ExpListItems = SetStandardGroups();

        //Create custom expazndable adapter
        ExpAdapter = new ExpandableListAdapter(ItemResBreackActivity.this, ExpListItems);
        // First breakdown, built synchronously on the main thread with resources_num 1.
        ExpandList.setAdapter(ExpAdapter);
    }

    /**
     * Reads the selected item's row, then, for each non-empty ingredient slot in order 1 to 10,
     * creates a group holding the scaled count, image and nested children from getChilds,
     * recording the ingredient in resList and resListWeigh. It finishes with knowAllItems, which
     * appends the totals group and rebuilds info_weight, and returns the list. Both resList and
     * resListWeigh are reset at the start, so repeated calls do not accumulate. A loading dialog
     * is created only when running on the main looper.
     */
    public ArrayList<Group> SetStandardGroups() {
        //Show Dialog, on the main thread only: loadDataBaseAdapter's worker thread has no Looper
        AlertDialog dialogLoading = Looper.myLooper() == Looper.getMainLooper()
                ? new LDialogs(this).dialogLoadingInderminate("", "Loading resources...", true) : null;

        // ListChildItems is only a holder here; each getChilds call at depth 0 returns a new list,
        // so groups never share children.
        ArrayList<Group> ExpListItems = new ArrayList<Group>();
        ArrayList<Child> ListChildItems = new ArrayList<Child>();

        // Cleared on every call; getChilds and getInformation append to these while the groups are
        // built.
        resList = new ArrayList<ResourcesList>();
        resListWeigh = new ArrayList<ResourcesListWeight>();

        /*Connect Database***************************************************************************/
        db.abrir();
        // Columns are read without moving the cursor first, so the cursor returned by obtenerDato
        // must already sit on the row for item2show.
        Cursor cur = db.obtenerDato(item2show);

        /*getColum Database**************************************************************************/
        Long.parseLong(cur.getString(0)); cur.getString(1);
        // Column 5 holds the item name; the same column is what itemId, getDrawable and
        // getInformation compare against.
        item = cur.getString(5);
        itemlang = cur.getString(6);
        obs = cur.getString(7);
        exp = cur.getString(8);
        // Provisional value; the block after the column reads always reassigns drawablePath.
        drawablePath = "drawable/" + cur.getString(9);
        require  = cur.getString(11);
        need4craf = cur.getString(12);
        // Columns 14 to 33 hold ten quantity/name pairs, quantity first; an empty quantity string
        // marks an unused slot.
        res1x = cur.getString(14); res1 = cur.getString(15);
        res2x = cur.getString(16); res2 = cur.getString(17);
        res3x = cur.getString(18); res3 = cur.getString(19);
        res4x = cur.getString(20); res4 = cur.getString(21);
        res5x = cur.getString(22); res5 = cur.getString(23);
        res6x = cur.getString(24); res6 = cur.getString(25);
        res7x = cur.getString(26); res7 = cur.getString(27);
        res8x = cur.getString(28); res8 = cur.getString(29);
        res9x = cur.getString(30); res9 = cur.getString(31);
        res10x = cur.getString(32); res10 = cur.getString(33);
        output_count = cur.getString(34);
        weight = cur.getString(35);
        spoils = cur.getString(36);

        String pathTmp = cur.getString(9);
        // A value containing "http" is kept as a full URL, any other non-empty value becomes a
        // drawable path such as "drawable/plank" for "plank", and an empty value falls back to
        // "drawable/ic_no_image".
        if(pathTmp.contains("http")){
            drawablePath = pathTmp;
        }else if(!pathTmp.isEmpty()){
            drawablePath = "drawable/" + cur.getString(9);
        }else{
            drawablePath = "drawable/" + "ic_no_image";
        }

        /*Close Conection***************************************************************************/
        cur.close();
        // The cursor is released here, before getInformation and getChilds open their own cursors
        // on the same adapter.
        db.cerrar(cur);

        /*Resource Breakdown**************************************************************************/
        //Attach Itemname,child
        Group gru1;
        //List content
        if (!res1x.equalsIgnoreCase("")) {
            // Count per craft times resources_num: a quantity of "3" with resources_num 2 gives 6.
            // A non-numeric quantity string throws NumberFormatException.
            int quant = (Integer.parseInt(res1x) * resources_num);
            // Returns the image in slot 0 and a weight string in slot 1; the weight is "0" when
            // the name is not found or its column is empty, so parseDouble does not fail on "".
            String[] inform = getInformation(res1);
            String inforImage = inform[0];
            double weightRes1 = Double.parseDouble(inform[1]);

            // The top-level ingredient goes into resList before its sub-components, which
            // getChilds appends next, so the totals include it.
            resList.add(new ResourcesList(res1, quant, inforImage));
            // Only top-level ingredients reach resListWeigh; nested components are never added, so
            // the weight report covers direct ingredients only.
            resListWeigh.add(new ResourcesListWeight(res1, quant, weightRes1));

            gru1 = new Group();
            gru1.setName(res1);
            gru1.setQuant(String.valueOf(quant));
            gru1.setImage(inforImage);

            // Depth 0 makes getChilds start a fresh list, and quant scales every nested count
            // below this ingredient.
            ListChildItems = getChilds(res1,ListChildItems,0, quant);
            gru1.setItems(ListChildItems);
            ExpListItems.add(gru1);
        }

        //Attach Itemname,child
        Group gru2;
        //List content
        if (!res2x.equalsIgnoreCase("")) {
            int quant = (Integer.parseInt(res2x) * resources_num);
            String[] inform = getInformation(res2);
            String inforImage = inform[0];
            double weightRes2 = Double.parseDouble(inform[1]);

            resList.add(new ResourcesList(res2, quant, inforImage));
            resListWeigh.add(new ResourcesListWeight(res2, quant, weightRes2));

            gru2 = new Group();
            gru2.setName(res2);
            gru2.setQuant(String.valueOf(quant));
            gru2.setImage(inforImage);

            ListChildItems = getChilds(res2,ListChildItems,0,quant);
            gru2.setItems(ListChildItems);
            ExpListItems.add(gru2);
        }

        //Attach Itemname,child
        Group gru3;
        //List content
        if (!res3x.equalsIgnoreCase("")) {
            int quant = (Integer.parseInt(res3x) * resources_num);
            String[] inform = getInformation(res3);
            String inforImage = inform[0];
            double weightRes3 = Double.parseDouble(inform[1]);

            resList.add(new ResourcesList(res3, quant, inforImage));
            resListWeigh.add(new ResourcesListWeight(res3, quant, weightRes3));

            gru3 = new Group();
            gru3.setName(res3);
            gru3.setQuant(String.valueOf(quant));
            gru3.setImage(inforImage);

            ListChildItems = getChilds(res3,ListChildItems,0,quant);
            gru3.setItems(ListChildItems);
            ExpListItems.add(gru3);
        }

        //Attach Itemname,child
        Group gru4;
        //List content
        if (!res4x.equalsIgnoreCase("")) {
            int quant = (Integer.parseInt(res4x) * resources_num);
            String[] inform = getInformation(res4);
            String inforImage = inform[0];
            double weightRes4 = Double.parseDouble(inform[1]);

            resList.add(new ResourcesList(res4, quant, inforImage));
            resListWeigh.add(new ResourcesListWeight(res4, quant, weightRes4));

            gru4 = new Group();
            gru4.setName(res4);
            gru4.setQuant(String.valueOf(quant));
            gru4.setImage(inforImage);

            ListChildItems = getChilds(res4,ListChildItems,0,quant);
            gru4.setItems(ListChildItems);
            ExpListItems.add(gru4);
        }


        //Attach Itemname,child
        Group gru5;
        //List content
        if (!res5x.equalsIgnoreCase("")) {
            int quant = (Integer.parseInt(res5x) * resources_num);
            String[] inform = getInformation(res5);
            String inforImage = inform[0];
            double weightRes5 = Double.parseDouble(inform[1]);

            // The two lists are independent, so adding to resListWeigh before resList here has no
            // effect on the result.
            resListWeigh.add(new ResourcesListWeight(res5, quant, weightRes5));
            resList.add(new ResourcesList(res5, quant, inforImage));

            gru5 = new Group();
            gru5.setName(res5);
            gru5.setQuant(String.valueOf(quant));
            gru5.setImage(inforImage);

            ListChildItems = getChilds(res5,ListChildItems,0,quant);
            gru5.setItems(ListChildItems);
            ExpListItems.add(gru5);
        }

        //Attach Itemname,child
        Group gru6;
        //List content
        if (!res6x.equalsIgnoreCase("")) {
            int quant = (Integer.parseInt(res6x) * resources_num);
            String[] inform = getInformation(res6);
            String inforImage = inform[0];
            double weightRes6 = Double.parseDouble(inform[1]);

            resList.add(new ResourcesList(res6, quant, inforImage));
            resListWeigh.add(new ResourcesListWeight(res6, quant, weightRes6));

            gru6 = new Group();
            gru6.setName(res6);
            gru6.setQuant(String.valueOf(quant));
            gru6.setImage(inforImage);

            ListChildItems = getChilds(res6,ListChildItems,0,quant);
            gru6.setItems(ListChildItems);
            ExpListItems.add(gru6);
        }

        //Attach Itemname,child
        Group gru7;
        //List content
        if (!res7x.equalsIgnoreCase("")) {
            int quant = (Integer.parseInt(res7x) * resources_num);
            String[] inform = getInformation(res7);
            String inforImage = inform[0];
            double weightRes7 = Double.parseDouble(inform[1]);

            resList.add(new ResourcesList(res7, quant, inforImage));
            resListWeigh.add(new ResourcesListWeight(res7, quant, weightRes7));

            gru7 = new Group();
            gru7.setName(res7);
            gru7.setQuant(String.valueOf(quant));
            gru7.setImage(inforImage);

            ListChildItems = getChilds(res7,ListChildItems,0,quant);
            gru7.setItems(ListChildItems);
            ExpListItems.add(gru7);
        }

        //Attach Itemname,child
        Group gru8;
        //List content
        if (!res8x.equalsIgnoreCase("")) {
            int quant = (Integer.parseInt(res8x) * resources_num);
            String[] inform = getInformation(res8);
            String inforImage = inform[0];
            double weightRes8 = Double.parseDouble(inform[1]);

            resList.add(new ResourcesList(res8, quant, inforImage));
            resListWeigh.add(new ResourcesListWeight(res8, quant, weightRes8));

            gru8 = new Group();
            gru8.setName(res8);
            gru8.setQuant(String.valueOf(quant));
            gru8.setImage(inforImage);

            ListChildItems = getChilds(res8,ListChildItems,0,quant);
            gru8.setItems(ListChildItems);
            ExpListItems.add(gru8);
        }

        //Attach Itemname,child
        Group gru9;
        //List content
        if (!res9x.equalsIgnoreCase("")) {
            int quant = (Integer.parseInt(res9x) * resources_num);
            String[] inform = getInformation(res9);
            String inforImage = inform[0];
            double weightRes9 = Double.parseDouble(inform[1]);

            resList.add(new ResourcesList(res9, quant, inforImage));
            resListWeigh.add(new ResourcesListWeight(res9, quant, weightRes9));

            gru9 = new Group();
            gru9.setName(res9);
            gru9.setQuant(String.valueOf(quant));
            gru9.setImage(inforImage);

            ListChildItems = getChilds(res9,ListChildItems,0,quant);
            gru9.setItems(ListChildItems);
            ExpListItems.add(gru9);
        }

        //Attach Itemname,child
        Group gru10;
        //List content
        if (!res10x.equalsIgnoreCase("")) {
            int quant = (Integer.parseInt(res10x) * resources_num);
            String[] inform = getInformation(res10);
            String inforImage = inform[0];
            double weightRes10 = Double.parseDouble(inform[1]);

            resList.add(new ResourcesList(res10, quant, inforImage));
            resListWeigh.add(new ResourcesListWeight(res10, quant, weightRes10));

            gru10 = new Group();
            gru10.setName(res10);
            gru10.setQuant(String.valueOf(quant));
            gru10.setImage(inforImage);

            ListChildItems = getChilds(res10,ListChildItems,0,quant);
            gru10.setItems(ListChildItems);
            ExpListItems.add(gru10);
        }


        // Runs after all ten slots so resList is complete; it merges duplicates, appends the
        // "Total Base Ingredients" group last and rebuilds info_weight.
        knowAllItems(ExpListItems);

        // dialogLoading is null off the main thread, and the isShowing check covers a dialog that
        // was never shown.
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
        return ExpListItems;

    }

    /**
     * Appends, depth first, each component of buscado's recipe, immediately followed by that
     * component's own components, and returns the list. nivel is the depth stored on each child,
     * and quant is how many of buscado are needed, which scales every component count. Every
     * component found is also appended to resList. Recursion stops only at items with no matching
     * row or with an empty first quantity.
     */
    private ArrayList<Child> getChilds(String buscado, ArrayList<Child> ListChildItems,int nivel, int quant) {
        // Only the top call resets the list; deeper calls keep appending to the one they receive,
        // producing a single flattened tree per group.
        if (nivel == 0) {
            ListChildItems = new ArrayList<Child>();
        }

        /*Query***********************************************************************************/
        String item = buscado;
        // Name lookup by full table scan; an id of -1 means no row carries this name.
        long idbus = itemId(item);

        String idLog = item + " - " + idbus;
        Log.i("getChilds-loading", idLog);
        // Ids of 0 or below are treated as not craftable, so such items appear as leaves and the
        // list comes back unchanged.
        if (idbus > 0) {
            db.abrir();
            Cursor cur = db.obtenerDato(idbus);
            /*getColum**********************************************************************************/
            Long item_id = Long.parseLong(cur.getString(0));
            cur.getString(1);
            String itemName = cur.getString(5);
            cur.getString(6);
            cur.getString(7);
            cur.getString(8);
            cur.getString(11);
            cur.getString(12);

            String res1x = cur.getString(14);
            String res1 = cur.getString(15);

            String res2x = cur.getString(16);
            String res2 = cur.getString(17);

            String res3x = cur.getString(18);
            String res3 = cur.getString(19);

            String res4x = cur.getString(20);
            String res4 = cur.getString(21);

            String res5x = cur.getString(22);
            String res5 = cur.getString(23);

            String res6x = cur.getString(24);
            String res6 = cur.getString(25);

            String res7x = cur.getString(26);
            String res7 = cur.getString(27);

            String res8x = cur.getString(28);
            String res8 = cur.getString(29);

            String res9x = cur.getString(30);
            String res9 = cur.getString(31);

            String res10x = cur.getString(32);
            String res10 = cur.getString(33);

            cur.getString(34);
            cur.getString(35);
            cur.getString(36);

            // An empty image column leaves only "drawable/", which is replaced by the ic_no_image
            // fallback.
            String drawable = "drawable/" + cur.getString(9);
            if (drawable.equalsIgnoreCase("drawable/")) {
                drawable = "drawable/" + "ic_no_image";
            }
            // The cursor is closed before recursing, so only one cursor per depth is ever open on
            // this row.
            cur.close();
            db.cerrar(cur);
            /*End Query*******************************************************************************/

            String logGo = itemName + " - " + item_id + "(" + res1x + "-" + res1 + ")";
            Log.i("getChilds-loading->", logGo);
            /*Resource Breakdown**************************************************************************/
            //Attach Itemname,child; the remaining resources are only read when the first one exists
            if (!res1x.equalsIgnoreCase("")) {
                // Example: with 6 of A needed and A's first quantity "4", qty is 24, child B is
                // recorded at depth nivel, and the recursion looks for B's parts with nivel+1 and
                // 24.
                int qty = Integer.parseInt(res1x) * quant;
                String inforImage = getDrawable(res1);

                resList.add(new ResourcesList(res1, qty, inforImage));
                Child child = new Child();
                child.setName(res1);
                child.setQuant(String.valueOf(qty));
                child.setImage(inforImage);
                // Depth marker: direct parts of a group's ingredient get 0, their parts 1, and so
                // on.
                child.setNumChild(nivel);
                ListChildItems.add(child);
                ListChildItems = getChilds(res1, ListChildItems, (nivel + 1), qty);

                //Attach Itemname,child
                if (!res2x.equalsIgnoreCase("")) {
                    // Each sibling scales from quant, the parent's count, not from the previous
                    // sibling's qty.
                    int nextQty = Integer.parseInt(res2x) * quant;
                    String nextImage = getDrawable(res2);

                    resList.add(new ResourcesList(res2, nextQty, nextImage));
                    Child nextChild = new Child();
                    nextChild.setName(res2);
                    nextChild.setQuant(String.valueOf(nextQty));
                    nextChild.setImage(nextImage);
                    nextChild.setNumChild(nivel);
                    ListChildItems.add(nextChild);
                    ListChildItems = getChilds(res2, ListChildItems, (nivel + 1), nextQty);
                }

                //Attach Itemname,child
                if (!res3x.equalsIgnoreCase("")) {
                    int nextQty = Integer.parseInt(res3x) * quant;
                    String nextImage = getDrawable(res3);

                    resList.add(new ResourcesList(res3, nextQty, nextImage));
                    Child nextChild = new Child();
                    nextChild.setName(res3);
                    nextChild.setQuant(String.valueOf(nextQty));
                    nextChild.setImage(nextImage);
                    nextChild.setNumChild(nivel);
                    ListChildItems.add(nextChild);
                    ListChildItems = getChilds(res3, ListChildItems, (nivel + 1), nextQty);
                }

                //Attach Itemname,child
                if (!res4x.equalsIgnoreCase("")) {
                    int nextQty = Integer.parseInt(res4x) * quant;
                    String nextImage = getDrawable(res4);

                    resList.add(new ResourcesList(res4, nextQty, nextImage));
                    Child nextChild = new Child();
                    nextChild.setName(res4);
                    nextChild.setQuant(String.valueOf(nextQty));
                    nextChild.setImage(nextImage);
                    nextChild.setNumChild(nivel);
                    ListChildItems.add(nextChild);
                    ListChildItems = getChilds(res4, ListChildItems, (nivel + 1), nextQty);
                }

                //Attach Itemname,child
                if (!res5x.equalsIgnoreCase("")) {
                    int nextQty = Integer.parseInt(res5x) * quant;
                    String nextImage = getDrawable(res5);

                    resList.add(new ResourcesList(res5, nextQty, nextImage));
                    Child nextChild = new Child();
                    nextChild.setName(res5);
                    nextChild.setQuant(String.valueOf(nextQty));
                    nextChild.setImage(nextImage);
                    nextChild.setNumChild(nivel);
                    ListChildItems.add(nextChild);
                    ListChildItems = getChilds(res5, ListChildItems, (nivel + 1), nextQty);
                }

                //Attach Itemname,child
                if (!res6x.equalsIgnoreCase("")) {
                    int nextQty = Integer.parseInt(res6x) * quant;
                    String nextImage = getDrawable(res6);

                    resList.add(new ResourcesList(res6, nextQty, nextImage));
                    Child nextChild = new Child();
                    nextChild.setName(res6);
                    nextChild.setQuant(String.valueOf(nextQty));
                    nextChild.setImage(nextImage);
                    nextChild.setNumChild(nivel);
                    ListChildItems.add(nextChild);
                    ListChildItems = getChilds(res6, ListChildItems, (nivel + 1), nextQty);
                }

                //Attach Itemname,child
                if (!res7x.equalsIgnoreCase("")) {
                    int nextQty = Integer.parseInt(res7x) * quant;
                    String nextImage = getDrawable(res7);

                    resList.add(new ResourcesList(res7, nextQty, nextImage));
                    Child nextChild = new Child();
                    nextChild.setName(res7);
                    nextChild.setQuant(String.valueOf(nextQty));
                    nextChild.setImage(nextImage);
                    nextChild.setNumChild(nivel);
                    ListChildItems.add(nextChild);
                    ListChildItems = getChilds(res7, ListChildItems, (nivel + 1), nextQty);
                }

                //Attach Itemname,child
                if (!res8x.equalsIgnoreCase("")) {
                    int nextQty = Integer.parseInt(res8x) * quant;
                    String nextImage = getDrawable(res8);

                    resList.add(new ResourcesList(res8, nextQty, nextImage));
                    Child nextChild = new Child();
                    nextChild.setName(res8);
                    nextChild.setQuant(String.valueOf(nextQty));
                    nextChild.setImage(nextImage);
                    nextChild.setNumChild(nivel);
                    ListChildItems.add(nextChild);
                    ListChildItems = getChilds(res8, ListChildItems, (nivel + 1), nextQty);
                }

                //Attach Itemname,child
                if (!res9x.equalsIgnoreCase("")) {
                    int nextQty = Integer.parseInt(res9x) * quant;
                    String nextImage = getDrawable(res9);

                    resList.add(new ResourcesList(res9, nextQty, nextImage));
                    Child nextChild = new Child();
                    nextChild.setName(res9);
                    nextChild.setQuant(String.valueOf(nextQty));
                    nextChild.setImage(nextImage);
                    nextChild.setNumChild(nivel);
                    ListChildItems.add(nextChild);
                    ListChildItems = getChilds(res9, ListChildItems, (nivel + 1), nextQty);
                }

                //Attach Itemname,child
                if (!res10x.equalsIgnoreCase("")) {
                    int nextQty = Integer.parseInt(res10x) * quant;
                    String nextImage = getDrawable(res10);

                    resList.add(new ResourcesList(res10, nextQty, nextImage));
                    Child nextChild = new Child();
                    nextChild.setName(res10);
                    nextChild.setQuant(String.valueOf(nextQty));
                    nextChild.setImage(nextImage);
                    nextChild.setNumChild(nivel);
                    ListChildItems.add(nextChild);
                    ListChildItems = getChilds(res10, ListChildItems, (nivel + 1), nextQty);
                }
                db.cerrar(cur);
            }
        }
        // Returned unchanged when buscado has no row or no first quantity, so callers can always
        // reassign their reference from the result.
        return ListChildItems;
    }


    /**
     * Returns the id from column 0 of the first row whose column 5 equals valor ignoring case, or
     * -1 when nothing matches or the table is empty. It uses its own AdapterDB instance rather
     * than the shared db.
     */
    private Long itemId(String valor) {
        AdapterDB num = new AdapterDB(this);
        Long id = (long) -1;
        num.abrir();
        Cursor cur = num.obtenerTodosLosDatos();
        // moveToFirst returns false on an empty table, skipping the loop and falling through to
        // -1.
        if (cur.moveToFirst()) {
            do {
                String name = cur.getString(5);
                // The first matching row wins; later rows with the same name ignoring case are
                // never read.
                if (valor.equalsIgnoreCase(name)) {
                    id = Long.parseLong(cur.getString(0));
                    cur.close();
                    num.cerrar(cur);
                    return id;
                }
            } while (cur.moveToNext());
        }
        cur.close();
        num.cerrar(cur);
        return (long) -1;
    }

    /**
     * Scans the shared table for the first row named aBuscar ignoring case and returns its
     * "drawable/" path, with ic_no_image standing in for an empty image column. It returns "" when
     * no row matches.
     */
    private String getDrawable(String aBuscar) {
        db.abrir();
        Cursor cur = db.obtenerTodosLosDatos();
        if (cur.moveToFirst()) {
            do {
                String busqueda = cur.getString(5);
                String drawable = "drawable/" + cur.getString(9);
                // The fallback is worked out for every row before the name test, so the returned
                // path is already corrected.
                if (drawable.equalsIgnoreCase("drawable/")) {
                    drawable = "drawable/" + "ic_no_image";
                }
                if (aBuscar.equalsIgnoreCase(busqueda)) {
                    cur.close();
                    db.cerrar(cur);
                    return drawable;
                }
            } while (cur.moveToNext());
        }
        cur.close();
        db.cerrar(cur);
        return "";
    }

    /**
     * Returns a two-element array of image string and weight string for the first row named
     * aBuscar ignoring case. The image comes from draW's draw applied to column 9, and the weight
     * comes from column 35.
     */
    private String[] getInformation(String aBuscar) {
        db.abrir();
        Cursor cur = db.obtenerTodosLosDatos();

        String[] info = new String[2];
        if (cur.moveToFirst()) {
            Log.i("getInformation-loading", aBuscar);
            do {
                String busqueda = cur.getString(5);
                String weight = cur.getString(35);

                if (aBuscar.equalsIgnoreCase(busqueda)) {
                    info[0] = new draW().draw(cur.getString(9));
                    // Turns an empty weight into "0" so the caller's Double.parseDouble gets a
                    // number.
                    if (weight.equalsIgnoreCase("")) {
                        weight = "0";
                    }
                    info[1] = weight;
                    cur.close();
                    db.cerrar(cur);

                    Log.i("getInformation-return", aBuscar + " | " + info[0] + " - " + info[1]);
                    return info;
                }
            } while (cur.moveToNext());
        }
        cur.close();
        db.cerrar(cur);

        // No matching row yields a fixed remote fallback image and weight "0", so the caller still
        // gets two usable values.
        info[0] = "http://assets.example/apps/dinotoolsguide/appimg/human_feces.png";
        info[1] = "0";

        Log.i("getInformation-fail", aBuscar +" - " + info[0] + " - " + info[1]);
        return info;
    }

    /**
     * Merges resList entries whose names match ignoring case by summing their quantities. It keeps
     * the first entry's name and image and the order of first appearance: [Wood 6, Stone 4, wood
     * 2] becomes [Wood 8, Stone 4].
     */
    private void updateResList() {
        ArrayList<ResourcesList> resListTemp = new ArrayList<ResourcesList>();

        for (int i = 0; i < resList.size(); i++) {
            String name = resList.get(i).getName();
            int qty = resList.get(i).getQuantity();
            String dra = resList.get(i).getDra();

            // The helper mutates the matching entry in place and reports whether one existed; only
            // unmatched names are appended.
            if (!updateValueResListTemp(resListTemp, name, qty)) {
                resListTemp.add(new ResourcesList(name, qty, dra));
            }
        }
        // resList now holds one entry per distinct name; anything that reads it afterwards sees
        // the merged form.
        resList = resListTemp;
    }

    /**
     * Adds qty to the first entry in resListTemp whose name matches ignoring case and returns
     * true, or returns false so the caller appends a new entry.
     */
    private boolean updateValueResListTemp(ArrayList<ResourcesList> resListTemp, String name, int qty) {
        for (int j = 0; j < resListTemp.size(); j++) {
            String nameTemp = resListTemp.get(j).getName();
            int qtyTemp = resListTemp.get(j).getQuantity();
            if (name.equalsIgnoreCase(nameTemp)) {
                resListTemp.get(j).setQuantity(qtyTemp + qty);
                return true;
            }

        }
        return false;
    }

    /**
     * Merges resList, appends a totals group listing every merged entry, then rebuilds info_weight
     * from resListWeigh.
     */
    private void knowAllItems(ArrayList<Group> ExpListItems) {
        updateResList();

        Group gru5;

        ArrayList<Child> ListChildItems = new ArrayList<Child>();;
        ArrayList<Child> ListChildItemsTemp = new ArrayList<Child>();

        // Copies each merged entry into ListChildItemsTemp; the ExpListItems argument passed along
        // is not used by the helper.
        for (int i = 0; i < resList.size(); i++) {
            String nombres = resList.get(i).getName();
            int cantidad = resList.get(i).getQuantity();

            addItemsChild(ExpListItems, ListChildItemsTemp, i);
        }

        //Total
        gru5 = new Group();
        gru5.setName("Total Base Ingredients");
        // The group's count is the number of distinct names, not the summed quantities: Wood 8
        // plus Stone 4 shows "2".
        gru5.setQuant(String.valueOf(resList.size()));
        gru5.setImage("drawable/icon_craft");
        gru5.setItems(ListChildItemsTemp);
        ExpListItems.add(gru5);

        //Total Weight
        info_weight = "--Total Weight--";
        double totalWe = 0.0;
        // One line per top-level ingredient, showing the value its getTotalWeigh reports.
        for (int i = 0; i < resListWeigh.size(); i++) {
            String name = resListWeigh.get(i).getName();
            double totalWei = resListWeigh.get(i).getTotalWeigh();

            String weStr = String.valueOf(totalWei);
            info_weight += "\n- " + name + ": " + weStr;
            totalWe += totalWei;
        }
        // The grand total is the plain sum of those values: 3.0 and 1.5 give "Total: 4.5".
        info_weight += "\n\n---TOTAL---->\n- Total: " + String.valueOf(totalWe) + "\n\n-------------------------\n\n";
    }

    /**
     * Reads the i-th merged resList entry and forwards its name, count and image to addChilds.
     */
    private void addItemsChild(ArrayList<Group> ExpListItems, ArrayList<Child> ListChildItems, int i) {
        String nombre = resList.get(i).getName();
        int cantidad = resList.get(i).getQuantity();
        String dra = resList.get(i).getDra();

        addChilds(ListChildItems, nombre, cantidad, dra);
    }

    private void addChilds(ArrayList<Child> ListChildItems, String nombre, int cantidad, String dra) {
        Child ch1_1 = new Child();
        ch1_1.setName(nombre);
        ch1_1.setQuant(String.valueOf(cantidad));
        ch1_1.setImage(dra);
        // Depth 0 for every totals row, so the totals group is a flat list.
        ch1_1.setNumChild(0);
        ListChildItems.add(ch1_1);
    }

    /**
     * Saves the current item with the count now in the text field, falling back to "1" when it is
     * empty. If the field was edited without pressing the button, that count can differ from
     * resources_num.
     */
    private void saveItemOnResourceList() {
        if (et.getText().toString().equalsIgnoreCase("")) {
            et.setText("1");
        }
        // item is the name read from column 5 by the last SetStandardGroups call.
        addItemsOnRL(item, Integer.parseInt(et.getText().toString()));
    }

    /**
     * Adds itemQty to the resource list row named itemName ignoring case, or inserts a new row
     * when none exists, and shows a toast either way. It returns true for an update and false for
     * an insert. Columns are read as 0 id, 1 name and 2 quantity; a non-numeric quantity throws
     * NumberFormatException.
     */
    private boolean addItemsOnRL(String itemName, int itemQty) {
        AdapterDBResourceList dbResourceList;

        dbResourceList = new AdapterDBResourceList(this);
        dbResourceList.abrir();
        /*****************************************************ADD ALL**************************************************************/
        Cursor cur = dbResourceList.obtenerTodosLosDatos();

        if (cur.moveToFirst()) {
            do {
                Long item_id;
                String item_name = "";
                int quant = 0;

                item_id = Long.parseLong(cur.getString(0));
                item_name = cur.getString(1);
                quant = Integer.parseInt(cur.getString(2));

                // Example: an existing row with 5, plus 2 added, is rewritten with 7 and the toast
                // reads "Updated: 2 | Total: 7".
                if (itemName.equalsIgnoreCase(item_name)) {
                    int qTotal = quant + itemQty;
                    // The image column is overwritten with drawablePath from the selected item,
                    // and the remaining four fields are passed as empty strings.
                    dbResourceList.actualizarDato(item_id, itemName, String.valueOf(qTotal), drawablePath,"","","","");
                    new Help(this).setToast("Updated: " + String.valueOf(itemQty) + " | Total: " + String.valueOf(qTotal));

                    cur.close();
                    dbResourceList.cerrar();
                    return true;
                }
            } while (cur.moveToNext());
        }

        //Add
        dbResourceList.insertarDato(itemName, String.valueOf(itemQty), drawablePath,"","","","");
        // Reached only when no row matched, including when the resource list table is empty.
        new Help(this).setToast("Added: " + String.valueOf(itemQty));
        cur.close();
        dbResourceList.cerrar();
        return false;
    }

    /*Menu************************************************************************************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_info) {
            // The dialog text is info_weight from the last rebuild followed by the bundled help
            // text, so the weights match the multiplier from the last button press.
            DialogHelper dialog = new DialogHelper(this);
            dialog.loadDialogUniversal(
                    "INFO",
                    info_weight+new Help(this).loadAssetTextAsString(getApplicationContext(), "itemdescription/resource_breakdown_info.txt"));
            return true;
        } else if (id == R.id.action_add_resourcelist) {
            // Adds to the persisted resource list without rebuilding the breakdown.
            saveItemOnResourceList();
            return true;
        } else if (id == R.id.action_see_resourcelist) {
            // Opens the resource list screen; this activity stays on the back stack.
            Intent intent = new Intent(this, ResourceListShopingActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the shared adapter; SetStandardGroups and the lookup helpers call db.abrir before
        // each use, so the next rebuild reopens it.
        db.cerrar();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Background variant of the rebuild: it runs SetStandardGroups off the main thread and
     * reinstalls the adapter afterwards. Its constructor is private, so only this activity's own
     * code can create it.
     */
    public class loadDataBaseAdapter extends AsyncTask<Void, Void, Void> {
        private Activity activity;
        private AlertDialog alertDialog;

        private loadDataBaseAdapter(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            LDialogs dialogs = new LDialogs(activity);
            // The task shows its own dialog because SetStandardGroups creates none when running
            // off the main looper.
            alertDialog = dialogs.dialogLoadingInderminate("", "Loading resources...", true);
            try{
                if(alertDialog != null)
                    alertDialog.show();
            }catch (Exception e){
                Toast.makeText(ItemResBreackActivity.this,ItemResBreackActivity.this.getString(R.string.toast_problem_loading),Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... args) {
            try{
                // Any exception is printed and swallowed; when SetStandardGroups throws before
                // returning, ExpListItems keeps its previous value.
                ExpListItems = SetStandardGroups();
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            if(alertDialog!=null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            Toast.makeText(activity, "There is a problem getting the info!\nDelete cache or try other time.",Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onPostExecute(Void result) {
            // The dialog is dismissed first, so it does not stay up after the result is shown.
            if(alertDialog!=null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            //Restore title
            setTitle(item);

            // The test looks at the adapter already installed, not at the newly built list; when
            // there is none or it is empty, only the toast is shown.
            if (ExpAdapter != null && !ExpAdapter.isEmpty()) {
                ExpAdapter = new ExpandableListAdapter(ItemResBreackActivity.this, ExpListItems);
                ExpandList.setAdapter(ExpAdapter);

            }else{
                Toast.makeText(activity, "There is a problem getting the info!\nDelete cache or try other time.",Toast.LENGTH_LONG).show();
            }
        }
    }
}
