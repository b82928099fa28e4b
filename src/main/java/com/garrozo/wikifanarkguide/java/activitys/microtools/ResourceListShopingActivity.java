/*
 * Shows a shopping list of items as an expandable list. Each row of the resource-list table
 * becomes a group with its count, and its children are that item's recipe ingredients from the
 * item table, broken down level by level with quantities multiplied at each level. After the
 * breakdown, every ingredient seen is merged by name into a final totals group, and the weights of
 * the top-level entries are summed into a text that the info menu shows. Long-pressing a line
 * opens a dialog to change its count or delete it, and each change reruns the build on a worker
 * thread through loadResources before a new adapter is set on the UI thread. The build methods
 * share resList, resListWeigh, info_weight and the db field: they reset the lists at the start and
 * read them in knowAllItems at the end.
 */
package com.garrozo.wikifanarkguide.java.activitys.microtools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garrozo.lilihelperlib.helper.LDialogs;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.resources.Child;
import com.garrozo.wikifanarkguide.java.activitys.resources.ExpandableListAdapterV2;
import com.garrozo.wikifanarkguide.java.activitys.resources.Group;
import com.garrozo.wikifanarkguide.java.activitys.resources.ResourcesList;
import com.garrozo.wikifanarkguide.java.activitys.resources.ResourcesListWeight;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.database.AdapterDBResourceList;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelper;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelperItemsRL;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.java.listview.ListAdapterCat;

import java.util.ArrayList;

/**
 * Overrides dialogUpdateDeleteItem from DialogHelperItemsRL or one of its supertypes. The list
 * being built lives in fields shared by the build methods, so two builds must not run at the same
 * time.
 */
public class ResourceListShopingActivity extends DialogHelperItemsRL {


    /**
     * Item table holding the recipes: column 5 is the name, 9 the image name, 14 to 33 ten
     * count/name pairs, and 35 the weight. getChilds, getDrawable, getInformation and the two
     * recipe builders open it and close it around each query.
     */
    protected AdapterDB db;//data base
    protected ListView lv;
    protected ListAdapterCat adapter;
    /**
     * Copies of the columns of the last row read by SetShopingListGroup or SetStandardGroups.
     * getChilds declares locals with the same names, so the recursion never writes these fields.
     */
    private String itemselected, itemlang;
    private String item_id, item, obs, exp, need4craf, lvl, require, youtube,
            res1x, res1, res2x, res2, res3x, res3, res4x, res4, res5x, res5, res6x, res6,
            res7x, res7, res8x, res8, res9x, res9, res10x, res10, output_count, weight, dra, spoils;
    private ArrayList<String> provList;
    /**
     * Row id of the item table that SetStandardGroups expands.
     */
    private long item2show;

    /**
     * Multiplier that SetShopingListGroup and SetStandardGroups apply to slot counts. With the
     * value 1 set in onCreate, a slot count of 4 gives a group quantity of 4.
     */
    private int resources_num;

    /**
     * List last handed to ExpandableListAdapterV2. getAllResources replaces it whole on the worker
     * thread, and onPostExecute reads it on the UI thread.
     */
    private ArrayList<Group> ExpListItems;

    private ProgressDialog mProgressDialog;

    /**
     * Weight report shown by the info menu item, rebuilt from scratch by each knowAllItems call.
     */
    private String info_weight = "";
    private ExpandableListAdapterV2 ExpAdapter;
    /**
     * Every ingredient added at any depth of the breakdown. updateResList later merges entries
     * with equal names, and the result feeds the Total Base Ingredients group.
     */
    private ArrayList<ResourcesList> resList;
    /**
     * One entry per top-level line, carrying its count and weight, which knowAllItems sums into
     * info_weight.
     */
    private ArrayList<ResourcesListWeight> resListWeigh;

    private ExpandableListView ExpandList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception thrown while reading the preference is swallowed, so the screen still
        // opens with its declared orientation.
        try {
            if (new ShaPref().isScreenLocked(getApplicationContext())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }catch (Exception ex){
        }

        setContentView(R.layout.activity_item_res_breack_shop);

        setTitle("Resources List");

        resources_num = 1;

        ExpandList = (ExpandableListView) findViewById(R.id.items_listview);


        ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            public void onGroupExpand(int groupPosition) {
            }
        });

        // Returning false lets the list expand or collapse the group as usual; the handler itself
        // only logs.
        ExpandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                String listtext =  "" + ((TextView) v.findViewById(R.id.list_name)).getText();

                Log.i("GROUP", ExpandList.getAdapter().getItemId(groupPosition) + "\n - " + listtext);

                return false;
            }
        });

        // Returning true consumes the long press, so no click follows it. The text of the row's
        // list_name view becomes the key that the dialog later matches against column 1 of the
        // shopping table, ignoring case.
        ExpandList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                String listtext =  "" + ((TextView) v.findViewById(R.id.list_name)).getText();

                Log.i("GROUP_LONG", ExpandList.getAdapter().getItemId(position) + "\n - " + listtext);

                dialogUpdateDeleteItem(listtext);
                return true;
            }
        });

        // Returning false keeps the default child handling; the handler only logs.
        ExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                String listtext =  "" + ((TextView) v.findViewById(R.id.list_name)).getText();

                Log.i("CHILD", ExpandList.getAdapter().getItemId(childPosition) + "\n - " + listtext);

                return false;
            }
        });

        // Must be assigned before SetShopingListGroupChilds runs, because getInformation and
        // getChilds query through this field.
        db = new AdapterDB(this);

        // Setting Items
        ExpListItems = SetShopingListGroupChilds();

        // Setting Adapter
        ExpAdapter = new ExpandableListAdapterV2(this, ExpListItems);
        // The first build runs here on the UI thread. Later rebuilds go through loadResources,
        // which sets a fresh adapter when it finishes.
        ExpandList.setAdapter(ExpAdapter);
    }

    /**
     * Builds one group per shopping row (name, count, image), whose children are that item's
     * recipe broken down recursively, and then appends the totals group. It resets resList and
     * resListWeigh first, so the totals reflect only this build.
     */
    public ArrayList<Group> SetShopingListGroupChilds() {

        // No dialog can be built on loadResources' worker thread, which has no Looper.
        AlertDialog dialogLoading = Looper.myLooper() == Looper.getMainLooper()
                ? new LDialogs(this).dialogLoadingInderminate("", "Loading resources...", true) : null;


        // This local list shadows the field of the same name; the field changes only when a caller
        // assigns the returned list.
        ArrayList<Group> ExpListItems = new ArrayList<Group>();
        Group group1 = null;

        ArrayList<Child> ch1_2nd = new ArrayList<Child>();

        resList = new ArrayList<ResourcesList>();
        resListWeigh = new ArrayList<ResourcesListWeight>();

        // This local handle shadows the db field and reads the shopping table. getInformation and
        // getChilds, called below, still use the AdapterDB field.
        AdapterDBResourceList db = new AdapterDBResourceList(this);  //data
        db.abrir();
        //Get Cursos
        Cursor c = db.obtenerTodosLosDatos();

        // Columns read are 0 row id, 1 item name, 2 count, 3 image path and 4 category. A
        // non-numeric id or count makes parseLong or parseInt throw NumberFormatException, which
        // ends the whole build.
        if (c.moveToFirst()) {

            //Recorremos el cursor hasta que no haya más registros
            do {
                Long item_ID = Long.parseLong(c.getString(0));
                String Titem = c.getString(1);
                int Tnumber = Integer.parseInt(c.getString(2));
                String drawablePath = c.getString(3);
                String Tcategory = c.getString(4);
                int pos;

                try {
                    pos = Integer.parseInt(Tcategory);
                }catch (Exception ex){
                }


                // A row with an empty name produces no group, no weight entry and no breakdown.
                if (!Titem.equalsIgnoreCase("")) {
                    Log.i("ITEM", Titem);

                    group1 = new Group();
                    group1.setName(Titem);
                    group1.setQuant(String.valueOf(Tnumber));
                    group1.setImage(drawablePath);

                    // A name that no item row holds weighs 0.
                    String weightText = getInformation(Titem)[1];
                    // Weight entries are made only for top-level lines. For example, 5 of an item
                    // whose row weight is 2.5 stores count 5 and weight 2.5.
                    resListWeigh.add(new ResourcesListWeight(Titem, Tnumber,
                            weightText.equalsIgnoreCase("") ? 0 : Double.parseDouble(weightText)));

                    // Passing num_child 0 makes getChilds start a fresh list, so each group owns
                    // its own children even though the variable is reused. Top-level lines are not
                    // added to resList here; only their ingredients are.
                    ch1_2nd = getChilds(Titem, ch1_2nd, 0, Tnumber);

                    group1.setItems(ch1_2nd);
                    ExpListItems.add(group1);
                }

            } while (c.moveToNext());
        }
        c.close();
        db.cerrar();

        // Runs once after all rows are read. It merges resList and appends the totals group to the
        // list about to be returned.
        knowAllItems(ExpListItems);

        // dialogLoading is null when this runs off the main thread, so the check guards both the
        // null case and a dialog already closed.
        if(dialogLoading != null && dialogLoading.isShowing()){
            dialogLoading.dismiss();
        }

        return ExpListItems;
    }

    /**
     * Builds groups from one item-table row: each filled count/name slot of its recipe becomes a
     * group whose count is the slot count times resources_num, and whose children are that
     * ingredient's own breakdown. Unlike SetShopingListGroupChilds, it creates the dialog without
     * a Looper check, so it must run on the main thread.
     */
    public ArrayList<Group> SetShopingListGroup(long itemChoudna) {

        AlertDialog dialogLoading = new LDialogs(this).dialogLoadingInderminate("", "Loading resources...", true);


        ArrayList<Group> ExpListItems = new ArrayList<Group>();
        Group group1 = null;

        ArrayList<Child> ch1_2nd = new ArrayList<Child>();


        resList = new ArrayList<ResourcesList>();
        resListWeigh = new ArrayList<ResourcesListWeight>();

        db.abrir();
        // Columns 14 to 33 hold ten pairs, count first and then name; column 34 is the output
        // count and column 35 the weight.
        Cursor c = db.obtenerDato(itemChoudna);

        Long item_ID = Long.parseLong(c.getString(0));
        String _id = c.getString(1);
        item = c.getString(5);
        itemlang = c.getString(6);
        obs = c.getString(7);
        require = c.getString(11);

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

        // An empty column 9 leaves only the prefix, which the check below replaces with the
        // placeholder image.
        dra = "drawable/" + c.getString(9);

        //IF IMAGE EMPTY SET IMAGE NOT FOUND
        if (dra.equalsIgnoreCase("drawable/")) {
            dra = "drawable/ic_no_image";
        }

        c.close();

        db.cerrar(c);

        // A slot is handled only when its count text is non-empty. An empty count skips just that
        // slot, and later slots are still checked. Example: res1x "3" with resources_num 1 gives
        // quant 3.
        if (!res1x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res1x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res1);

            String Imagedra = information[0];
            // Needs an item-table row named res1. With no match, getInformation returns an empty
            // weight and Double.parseDouble throws NumberFormatException.
            double dweight = Double.parseDouble(information[1]);

            Log.i("DraWaBle", Imagedra);

            // Here top-level ingredients go into resList as well as resListWeigh, so they also
            // appear in the totals group.
            resList.add(new ResourcesList(res1, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res1, quant, dweight));

            group1 = new Group();
            group1.setName(res1);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            // Child quantities are multiplied from quant, the already scaled group count.
            ch1_2nd = getChilds(res1, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res2x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res2x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res2);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res2, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res2, quant, dweight));

            group1 = new Group();
            group1.setName(res2);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res2, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res3x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res3x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res3);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res3, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res3, quant, dweight));

            group1 = new Group();
            group1.setName(res3);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res3, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd); // Bind the children to the group
            ExpListItems.add(group1);
        }
        if (!res4x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res4x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res4);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res4, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res4, quant, dweight));

            group1 = new Group();
            group1.setName(res4);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res4, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res5x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res5x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res5);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            // The two lists are independent, so adding the weight entry first for this slot gives
            // the same result as the order used in the other slots.
            resListWeigh.add(new ResourcesListWeight(res5, quant, dweight));

            resList.add(new ResourcesList(res5, quant, Imagedra));

            group1 = new Group();
            group1.setName(res5);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res5, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res6x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res6x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res6);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res6, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res6, quant, dweight));

            group1 = new Group();
            group1.setName(res6);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res6, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res7x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res7x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res7);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res7, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res7, quant, dweight));

            group1 = new Group();
            group1.setName(res7);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res7, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res8x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res8x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res8);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res8, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res8, quant, dweight));

            group1 = new Group();
            group1.setName(res8);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res8, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res9x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res9x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res9);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res9, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res9, quant, dweight));

            group1 = new Group();
            group1.setName(res9);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res9, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res10x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res10x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res10);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res10, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res10, quant, dweight));

            group1 = new Group();
            group1.setName(res10);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res10, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }


        c.close();

        db.cerrar(c);

        // Same merge-and-totals step as in SetShopingListGroupChilds, run over this method's
        // groups.
        knowAllItems(ExpListItems);

        if(dialogLoading != null && dialogLoading.isShowing()){
            dialogLoading.dismiss();
        }

        return ExpListItems;
    }

    /**
     * Same breakdown as SetShopingListGroup, but for the row item2show and with no loading dialog.
     * It also stores columns 8, 12 and 36 in the shared fields. Like the other builder, it resets
     * resList and resListWeigh first.
     */
    public ArrayList<Group> SetStandardGroups() {
        ArrayList<Group> ExpListItems = new ArrayList<Group>();
        Group group1 = null;

        ArrayList<Child> ch1_2nd = new ArrayList<Child>();

        resList = new ArrayList<ResourcesList>();
        resListWeigh = new ArrayList<ResourcesListWeight>();

        db.abrir();
        Cursor c = db.obtenerDato(item2show);

        Long item_ID = Long.parseLong(c.getString(0));
        String _id = c.getString(1);
        item = c.getString(5);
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

        dra = "drawable/" + c.getString(9);

        //IF IMAGE EMPTY SET IMAGE NOT FOUND
        if (dra.equalsIgnoreCase("drawable/")) {
            dra = "drawable/ic_no_image";
        }

        // Same slot rule as SetShopingListGroup: the count is scaled by resources_num, and a name
        // with no item-table row makes the weight parse throw.
        if (!res1x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res1x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res1);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            Log.i("DraWaBle", Imagedra);

            resList.add(new ResourcesList(res1, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res1, quant, dweight));

            group1 = new Group();
            group1.setName(res1);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res1, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res2x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res2x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res2);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res2, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res2, quant, dweight));

            group1 = new Group();
            group1.setName(res2);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res2, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res3x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res3x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res3);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res3, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res3, quant, dweight));

            group1 = new Group();
            group1.setName(res3);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res3, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd); // Bind the children to the group
            ExpListItems.add(group1);
        }
        if (!res4x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res4x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res4);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res4, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res4, quant, dweight));

            group1 = new Group();
            group1.setName(res4);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res4, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res5x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res5x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res5);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resListWeigh.add(new ResourcesListWeight(res5, quant, dweight));

            resList.add(new ResourcesList(res5, quant, Imagedra));

            group1 = new Group();
            group1.setName(res5);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res5, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res6x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res6x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res6);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res6, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res6, quant, dweight));

            group1 = new Group();
            group1.setName(res6);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res6, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res7x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res7x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res7);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res7, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res7, quant, dweight));

            group1 = new Group();
            group1.setName(res7);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res7, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res8x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res8x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res8);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res8, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res8, quant, dweight));

            group1 = new Group();
            group1.setName(res8);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res8, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res9x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res9x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res9);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res9, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res9, quant, dweight));

            group1 = new Group();
            group1.setName(res9);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res9, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }
        if (!res10x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res10x);
            int quant = Tnumber * resources_num;

            String[] information = getInformation(res10);

            String Imagedra = information[0];
            double dweight = Double.parseDouble(information[1]);

            resList.add(new ResourcesList(res10, quant, Imagedra));

            resListWeigh.add(new ResourcesListWeight(res10, quant, dweight));

            group1 = new Group();
            group1.setName(res10);
            group1.setQuant(String.valueOf(quant));
            group1.setImage(Imagedra);

            ch1_2nd = getChilds(res10, ch1_2nd, 0, quant);

            group1.setItems(ch1_2nd);
            ExpListItems.add(group1);
        }

        c.close();

        db.cerrar(c);

        // Appends the totals group last, after all slot groups.
        knowAllItems(ExpListItems);
        return ExpListItems;
    }

    /**
     * Appends the recipe of item to ch1 as a flat list in pre-order: each ingredient becomes a
     * Child tagged with its depth num_child, followed at once by its own ingredients at depth
     * num_child + 1. quantityItem is how many of item are needed, so each child shows its slot
     * count times quantityItem. Every child is also added to resList.
     */
    private ArrayList<Child> getChilds(String item, ArrayList<Child> ch1, int num_child, int quantityItem) {

        // Depth 0 starts a new list; deeper calls append to the list passed in.
        if (num_child == 0) {
            ch1 = new ArrayList<Child>();
        }

        // An item with no item-table row counts as a leaf, and the list comes back unchanged.
        long _id = itemId(item);
        if (_id < 0) {
            return ch1;
        }

        db.abrir();
        Cursor c = db.obtenerDato(_id);

        Long item_ID = Long.parseLong(c.getString(0));
        String _id2 = c.getString(1);
        String itemT = c.getString(5);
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

        // An empty column 9 leaves only the prefix, which is swapped for the placeholder after the
        // cursor is closed.
        String drawablePath = "drawable/" + c.getString(9);

        c.close();

        db.cerrar(c);

        //IF IMAGE EMPTY SET IMAGE NOT FOUND
        if (drawablePath.equalsIgnoreCase("drawable/")) {
            drawablePath = "drawable/ic_no_image";
        }

        int driweightn;
        try {
            driweightn = Integer.parseInt(weight);
        } catch (Exception ex) {
        }

        // Only a non-empty slot 1 count opens the recipe. When it is empty, the method returns ch1
        // unchanged without reading slots 2 to 10, so the item is treated as a leaf.
        if (!res1x.equalsIgnoreCase("")) {
            int Tnumber = Integer.parseInt(res1x);
            // Example: 3 of X, where X needs 2 of A and A needs 5 of B. A is listed with 6 at
            // depth 0 and B with 30 at depth 1, because each call multiplies by the total passed
            // down to it.
            int quant = Tnumber * quantityItem;

            String ImageDra = getDrawable(res1);

            resList.add(new ResourcesList(res1, quant, ImageDra));

            Child child = new Child();
            child.setName(res1);
            child.setQuant(String.valueOf(quant));
            child.setImage(ImageDra);
            child.setNumChild(num_child);
            ch1.add(child);

            int next_num_childs = num_child + 1;

            // ch and ch1 refer to the same list, and with num_child above 0 getChilds returns the
            // list it was given. All later appends therefore land in one list.
            ArrayList<Child> ch = ch1;
            // Recursion stops only at items whose slot 1 count is empty or that no row holds. The
            // recipe data must therefore hold no chain that leads back to an item being expanded.
            ch1 = getChilds(res1, ch, next_num_childs, quant);

            if (!res2x.equalsIgnoreCase("")) {
                int Tnumber2 = Integer.parseInt(res2x);
                // Sibling slots multiply by quantityItem, the parent's total, not by the quant of
                // slot 1.
                int quant2 = Tnumber2 * quantityItem;

                String ImageDra2 = getDrawable(res2);

                resList.add(new ResourcesList(res2, quant2, ImageDra2));

                Child child2 = new Child();
                child2.setName(res2);
                child2.setQuant(String.valueOf(quant2));
                child2.setImage(ImageDra2);
                child2.setNumChild(num_child);
                ch.add(child2);

                ch = getChilds(res2, ch, next_num_childs, quant2);
            }
            if (!res3x.equalsIgnoreCase("")) {
                int Tnumber2 = Integer.parseInt(res3x);
                int quant2 = Tnumber2 * quantityItem;

                String ImageDra2 = getDrawable(res3);

                resList.add(new ResourcesList(res3, quant2, ImageDra2));

                Child child2 = new Child();
                child2.setName(res3);
                child2.setQuant(String.valueOf(quant2));
                child2.setImage(ImageDra2);
                child2.setNumChild(num_child);
                ch.add(child2);

                ch = getChilds(res3, ch, next_num_childs, quant2);
            }
            if (!res4x.equalsIgnoreCase("")) {
                int Tnumber2 = Integer.parseInt(res4x);
                int quant2 = Tnumber2 * quantityItem;

                String ImageDra2 = getDrawable(res4);

                resList.add(new ResourcesList(res4, quant2, ImageDra2));

                Child child2 = new Child();
                child2.setName(res4);
                child2.setQuant(String.valueOf(quant2));
                child2.setImage(ImageDra2);
                child2.setNumChild(num_child);
                ch.add(child2);

                ch = getChilds(res4, ch, next_num_childs, quant2);
            }
            if (!res5x.equalsIgnoreCase("")) {
                int Tnumber2 = Integer.parseInt(res5x);
                int quant2 = Tnumber2 * quantityItem;

                String ImageDra2 = getDrawable(res5);

                resList.add(new ResourcesList(res5, quant2, ImageDra2));

                Child child2 = new Child();
                child2.setName(res5);
                child2.setQuant(String.valueOf(quant2));
                child2.setImage(ImageDra2);
                child2.setNumChild(num_child);
                ch.add(child2);

                ch = getChilds(res5, ch, next_num_childs, quant2);
            }
            if (!res6x.equalsIgnoreCase("")) {
                int Tnumber2 = Integer.parseInt(res6x);
                int quant2 = Tnumber2 * quantityItem;

                String ImageDra2 = getDrawable(res6);

                resList.add(new ResourcesList(res6, quant2, ImageDra2));

                Child child2 = new Child();
                child2.setName(res6);
                child2.setQuant(String.valueOf(quant2));
                child2.setImage(ImageDra2);
                child2.setNumChild(num_child);
                ch.add(child2);

                ch = getChilds(res6, ch, next_num_childs, quant2);
            }
            if (!res7x.equalsIgnoreCase("")) {
                int Tnumber2 = Integer.parseInt(res7x);
                int quant2 = Tnumber2 * quantityItem;

                String ImageDra2 = getDrawable(res7);

                resList.add(new ResourcesList(res7, quant2, ImageDra2));

                Child child2 = new Child();
                child2.setName(res7);
                child2.setQuant(String.valueOf(quant2));
                child2.setImage(ImageDra2);
                child2.setNumChild(num_child);
                ch.add(child2);

                ch = getChilds(res7, ch, next_num_childs, quant2);
            }
            if (!res8x.equalsIgnoreCase("")) {
                int Tnumber2 = Integer.parseInt(res8x);
                int quant2 = Tnumber2 * quantityItem;

                String ImageDra2 = getDrawable(res8);

                resList.add(new ResourcesList(res8, quant2, ImageDra2));

                Child child2 = new Child();
                child2.setName(res8);
                child2.setQuant(String.valueOf(quant2));
                child2.setImage(ImageDra2);
                child2.setNumChild(num_child);
                ch.add(child2);

                ch = getChilds(res8, ch, next_num_childs, quant2);
            }
            if (!res9x.equalsIgnoreCase("")) {
                int Tnumber2 = Integer.parseInt(res9x);
                int quant2 = Tnumber2 * quantityItem;

                String ImageDra2 = getDrawable(res9);

                resList.add(new ResourcesList(res9, quant2, ImageDra2));

                Child child2 = new Child();
                child2.setName(res9);
                child2.setQuant(String.valueOf(quant2));
                child2.setImage(ImageDra2);
                child2.setNumChild(num_child);
                ch.add(child2);

                ch = getChilds(res9, ch, next_num_childs, quant2);
            }
            if (!res10x.equalsIgnoreCase("")) {
                int Tnumber2 = Integer.parseInt(res10x);
                int quant2 = Tnumber2 * quantityItem;

                String ImageDra2 = getDrawable(res10);

                resList.add(new ResourcesList(res10, quant2, ImageDra2));

                Child child2 = new Child();
                child2.setName(res10);
                child2.setQuant(String.valueOf(quant2));
                child2.setImage(ImageDra2);
                child2.setNumChild(num_child);
                ch.add(child2);

                ch = getChilds(res10, ch, next_num_childs, quant2);
            }
            // Returns the shared list, which by now holds slot 1's subtree followed by each later
            // slot and its subtree.
            return ch;
        } else {
            return ch1;
        }

    }

    /**
     * Linear scan of every AdapterDB row, comparing column 5 to the name while ignoring case.
     * Returns column 0 of the first match, or -1 when nothing matches, which getChilds treats as
     * a leaf. Uses its own AdapterDB instance, separate from the db field.
     */
    private Long itemId(String item) {
        AdapterDB dbi = new AdapterDB(this);
        dbi.abrir();
        //Obtenemos todos los datos de la BD
        Cursor cursor = dbi.obtenerTodosLosDatos();

        //Nos aseguramos de que existe al menos un registro del buscador
        if (cursor.moveToFirst()) {
            //Recorremos el cursor hasta que no haya más registros
            do {
                String itemr = cursor.getString(5);

                if (item.equalsIgnoreCase(itemr)) {
                    long itemIndex = Long.parseLong(cursor.getString(0));
                    cursor.close();
                    dbi.cerrar(cursor);
                    return itemIndex;
                }
            } while (cursor.moveToNext());

        }

        //Cierra la api de acceso a la base de datos
        cursor.close();

        dbi.cerrar(cursor);

        return -1L;
    }

    /**
     * Returns the image path of the first item-table row whose column 5 matches item, ignoring
     * case. If that row's column 9 is empty it returns the placeholder, and if no row matches it
     * returns an empty string. Each call scans the whole table through the db field.
     */
    private String getDrawable(String item) {
        db.abrir();
        //Obtenemos todos los datos de la BD
        Cursor cursor = db.obtenerTodosLosDatos();

        //Nos aseguramos de que existe al menos un registro del buscador
        if (cursor.moveToFirst()) {
            //Recorremos el cursor hasta que no haya más registros
            do {
                String itemr = cursor.getString(5);
                // The path is built for every row before the name test; only the matching row's
                // path is returned.
                String drawable = "drawable/" + cursor.getString(9);

                //IF IMAGE EMPTY SET IMAGE NOT FOUND
                if (drawable.equalsIgnoreCase("drawable/")) {
                    drawable = "drawable/ic_no_image";
                }

                if (item.equalsIgnoreCase(itemr)) {
                    cursor.close();
                    db.cerrar(cursor);
                    return drawable;
                }
            } while (cursor.moveToNext());

        }

        //Cierra la api de acceso a la base de datos
        cursor.close();

        db.cerrar(cursor);

        return "";
    }

    /**
     * Looks up item the same way as getDrawable and returns a pair: index 0 is the image path,
     * index 1 the column 35 weight text, with an empty weight turned into "0". When no row
     * matches, both entries are empty strings, so callers must check before parsing the weight.
     */
    private String[] getInformation(String item) {
        db.abrir();
        //Obtenemos todos los datos de la BD
        Cursor cursor = db.obtenerTodosLosDatos();

        //Nos aseguramos de que existe al menos un registro del buscador
        if (cursor.moveToFirst()) {
            //Recorremos el cursor hasta que no haya más registros
            do {
                String itemr = cursor.getString(5);
                // Read for every row, before the name test.
                String weight = cursor.getString(35);

                if (item.equalsIgnoreCase(itemr)) {
                    Log.i("Weight", weight);
                    //PARA LA IMAGEN
                    String drawable = "drawable/" + cursor.getString(9);
                    //IF IMAGE EMPTY SET IMAGE NOT FOUND
                    if (drawable.equalsIgnoreCase("drawable/")) {
                        drawable = "drawable/ic_no_image";
                    }

                    //PARA EL NOMBRE
                    if (!item.equalsIgnoreCase(itemr)) {
                        itemr = "";
                    }

                    //PARA EL PESO
                    if (weight.equalsIgnoreCase("")) {
                        weight = "0";
                    }

                    String[] info = new String[]{
                            drawable,
                            weight
                    };

                    cursor.close();
                    db.cerrar(cursor);
                    return info;
                }
            } while (cursor.moveToNext());

        }

        //Cierra la api de acceso a la base de datos
        cursor.close();

        db.cerrar(cursor);

        //PARA DEVOLVER EN CASO EXISTA UN ERRAR
        String drawable = "";
        String weight = "";

        return new String[]{
                drawable,
                weight
        };
    }

    /**
     * Merges resList by name, ignoring case, keeping the first spelling and image and summing the
     * quantities, in order of first appearance. Example: Wood 4, Stone 2, wood 6 becomes Wood 10,
     * Stone 2.
     */
    private void updateResList() {
        ArrayList<ResourcesList> resListTemp = new ArrayList<ResourcesList>();

        //REVISAMOS CADA ITEM EN EL ARRAY resList
        for (int i = 0; i < resList.size(); i++) {

            String resourceName;
            int quantity;
            String dra;

            //ITEM REVISADO ACTUALMENTE
            resourceName = resList.get(i).getName();
            quantity = resList.get(i).getQuantity();
            dra = resList.get(i).getDra();

            //Verificamos si ya existe el recurso y de ser asi le aumentamos la cantidad
            if (!updateValueResListTemp(resListTemp, resourceName, quantity)) {

                resListTemp.add(new ResourcesList(resourceName, quantity, dra));
            }

        }// FIN DE FOR i

        // The merged copy replaces the field, so each name appears once from here on.
        resList = resListTemp;
    }

    /**
     * Adds quantity to the first entry in resListTemp with the same name, ignoring case, and
     * returns true. Returns false when there is no such entry, so the caller appends a new one.
     */
    private boolean updateValueResListTemp(ArrayList<ResourcesList> resListTemp, String resourceName, int quantity) {

        //REVISAMOS CADA ITEM EN EL ARRAY resListTemp
        for (int i = 0; i < resListTemp.size(); i++) {

            String listedName;
            int listedQuantity;

            //ITEM REVISADO ACTUALMENTE
            listedName = resListTemp.get(i).getName();
            listedQuantity = resListTemp.get(i).getQuantity();

            //Verificamos si ya existe el recurso y de ser asi le aumentamos la cantidad
            if (resourceName.equalsIgnoreCase(listedName)) {

                resListTemp.get(i).setQuantity(quantity + listedQuantity);

                return true;
            }

        }// FIN DE FOR i

        return false;
    }


    /**
     * Must run after the breakdown has filled resList and resListWeigh. It merges resList, appends
     * a final Total Base Ingredients group whose count is the number of distinct names and whose
     * children are the merged entries, then rebuilds info_weight.
     */
    private void knowAllItems(ArrayList<Group> ExpListItems) {

        Log.i("GETTING", "ALL ITEMS LIST");

        int oriCount;

        // Merging first means the loop below sees each name once, and resList.size() gives the
        // distinct count.
        updateResList();

        ArrayList<Group> resIN = new ArrayList<Group>();
        ArrayList<Child> resOUT = new ArrayList<Child>();

        //REVISAMOS CADA ITEM EN EL ARRAY resList
        for (int i = 0; i < resList.size(); i++) {

            String resourceName;
            int quantity;

            //ITEM REVISADO ACTUALMENTE
            resourceName = resList.get(i).getName();
            quantity = resList.get(i).getQuantity();

            Log.i("Pos " + String.valueOf(i), resourceName + " - " + String.valueOf(quantity));

            //MOSTRAR AL USUARIO
            addItemsChild(ExpListItems, resOUT, i);


        }// FIN DE FOR i

        //MOSTRAR AL USUARIO
        oriCount = resList.size();
        // With an empty shopping table, this group is still added with count 0 and no children.
        Group group1 = new Group();
        group1.setName("Total Base Ingredients");
        group1.setQuant(String.valueOf(oriCount));
        group1.setImage("drawable/icon_craft");

        group1.setItems(resOUT);
        ExpListItems.add(group1);

        // Assigning the header instead of appending clears any report left by an earlier build.
        info_weight = "--Total Weight--";

        double TotalWeight = 0;

        //REVISAMOS CADA ITEM EN EL ARRAY resListWeigh
        for (int i = 0; i < resListWeigh.size(); i++) {

            //ITEM REVISADO ACTUALMENTE
            String resourceName = resListWeigh.get(i).getName();
            // The per-entry value comes from getTotalWeigh on each top-level entry, and these
            // values are summed into the Total line.
            double weight = resListWeigh.get(i).getTotalWeigh();

            String sweight = String.valueOf(weight);

            info_weight += "\n- " + resourceName
                    + ": " + sweight;

            TotalWeight += weight;
        }
        // Example: two entries of 12.5 and 3.0 give a text that ends with the line "- Total:
        // 15.5".
        info_weight += "\n\n---TOTAL---->"
                + "\n- Total: " + String.valueOf(TotalWeight)
                + "\n"
                + "\n-------------------------"
                + "\n"
                + "\n";
    }


    /**
     * Copies resList entry i into chIN by way of addChilds, keeping its name, merged quantity and
     * image.
     */
    private void addItemsChild(ArrayList<Group> ExpListItems, ArrayList<Child> chIN, int i) {

        //ITEM REVISADO ACTUALMENTE
        String resourceName = resList.get(i).getName();
        int quantity = resList.get(i).getQuantity();
        String drawable = resList.get(i).getDra();

        addChilds(chIN, resourceName, quantity, drawable);
    }

    /**
     * Builds a depth-0 Child with the quantity turned into text and appends it to chIN.
     */
    private void addChilds(ArrayList<Child> chIN, String itemIn, int quan, String dra) {
        Child child1 = new Child();
        child1.setName(itemIn);
        child1.setQuant(String.valueOf(quan));
        child1.setImage(dra);
        child1.setNumChild(0);

        chIN.add(child1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_resource_shop, menu);
        return true;
    }

    /**
     * The info text puts the weight report from the last finished build before the asset text.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_info:

                String TextInfo = info_weight
                        + (new Help(this)
                        .loadAssetTextAsString(getApplicationContext()
                                , "itemdescription/resource_breakdown_info_shop.txt"));

                new DialogHelper(this).loadDialogUniversal("INFO", TextInfo);

                return true;

            case R.id.action_delete_all:

                dialogDeleteAllItems();

                return true;


            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Asks for confirmation before wiping the shopping table; CLOSE only dismisses the dialog.
     */
    public void dialogDeleteAllItems() {

        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(ResourceListShopingActivity.this);

        alert.setTitle("DELETE ITEMS");
        alert.setMessage("Do you want delete all items?")
                .setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        deleteShopList();

                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                dialogInterface.dismiss();
            }
        });

        alert.create().show();
    }

    /**
     * Removes every row of the shopping table, then rebuilds in the background, so the screen ends
     * up with only the totals group, at count 0.
     */
    private void deleteShopList() {

        AdapterDBResourceList dba = new AdapterDBResourceList(this);

        //open DB
        dba.abrir();
        dba.borrarDatos();
        dba.cerrar();

        reloadAdapter();

    }

    /**
     * Each call starts a new loadResources task. The rebuild replaces ExpListItems, and a new
     * adapter is set when the task ends.
     */
    private void reloadAdapter() {
        new loadResources(this).execute();
    }

    /**
     * Opens an edit dialog for one shopping line, matched by name. Update rewrites its count,
     * Delete removes it, and Close does nothing. Both buttons that change data trigger a reload.
     */
    @Override
    public void dialogUpdateDeleteItem(final String item) {

        View promptsView = getLayoutInflater().inflate(R.layout.dialog_custom_updatedelete, null);

        TextView dialog_name = (TextView) promptsView.findViewById(R.id.dialog_name);
        final EditText dialog_quantity_et = (EditText) promptsView.findViewById(R.id.dialog_quantity_et);

        ImageView dialog_image = (ImageView) promptsView.findViewById(R.id.dialog_image);

        // Fills the name, count field and image from the shopping table before the dialog is
        // shown.
        setItemInfo(item, dialog_image, dialog_name, dialog_quantity_et);


        //Alert Dialog
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this);
        alert.setNegativeButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                //Delete Item
                if (deleteItem(item)) {
                    // The toast and the reload happen only when a row matched and was deleted.
                    new Help(ResourceListShopingActivity.this).setToast(item + " deleted!");
                    reloadAdapter();
                }

                dialogInterface.dismiss();
            }
        }).setNeutralButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                dialogInterface.dismiss();
            }
        }).setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                //Update Item
                updateItem(item, dialog_quantity_et.getText().toString());
                // Reloads even when updateItem rejected the text, in which case the list shows the
                // old count again.
                reloadAdapter();

                dialogInterface.dismiss();
            }
        });

        alert.setView(promptsView);

        alert.show();

    }

    /**
     * Fills the dialog from the shopping row named item. Every matching row overwrites the views,
     * so with duplicate names the last one wins; with no match, the views keep their layout
     * defaults.
     */
    private void setItemInfo(String item, ImageView dialog_image, TextView dialog_name, EditText dia_quan) {

        AdapterDBResourceList dba = new AdapterDBResourceList(this);  //data


        dba.abrir();

        // seleccionamos todos los registros existentes
        Cursor c = dba.obtenerTodosLosDatos();

        //Nos aseguramos de que existe al menos un registro
        if (c.moveToFirst()) {
            //Recorremos el cursor hasta que no haya más registros
            do {
                // recuperamos los valores y seteamos los TextView
                Long item_ID = Long.parseLong(c.getString(0));
                String Titem = c.getString(1);
                String Tnumber = c.getString(2);
                String drawablePath = c.getString(3);

                if (item.equalsIgnoreCase(Titem)) {
                    setImageResource(drawablePath, dialog_image);

                    dialog_name.setText(item);
                    dia_quan.setText(Tnumber);
                }
            } while (c.moveToNext());
        }
        c.close();
        dba.cerrar();

    }


    /**
     * Function to set the image from resources
     */
    private void setImageResource(String drawable, ImageView image) {

        // Looks up the id from the stored path with the drawable type. Any failure, such as a name
        // that resolves to no resource, is swallowed and the view keeps its previous image.
        try {
            // get the image resource with the name
            int resID = getResources().getIdentifier(drawable, "drawable", getPackageName());

            image.setImageDrawable(getResources().getDrawable(resID));
        } catch (Exception e) {

        }

    }

    /**
     * Deletes only the first row whose name matches ignoring case, using its column 0 id, and
     * returns true. A false result means the table was left unchanged.
     */
    private boolean deleteItem(String item) {
        AdapterDBResourceList dba = new AdapterDBResourceList(this);

        dba.abrir();
        // seleccionamos todos los registros existentes
        Cursor c = dba.obtenerTodosLosDatos();

        //Nos aseguramos de que existe al menos un registro
        if (c.moveToFirst()) {
            //Recorremos el cursor hasta que no haya más registros
            do {

                Long item_ID = Long.parseLong(c.getString(0));
                String Titem = c.getString(1);
                String Tnumber = c.getString(2);
                String drawablePath = c.getString(3);

                if (item.equalsIgnoreCase(Titem)) {
                    dba.borrarDato(item_ID);

                    c.close();
                    dba.cerrar();
                    return true;
                }

            } while (c.moveToNext());
        }

        c.close();
        dba.cerrar();
        return false;
    }

    /**
     * Rewrites the first matching row with the same name and drawable and the new quantity,
     * passing the remaining four values as empty strings. Returns false when no row matches or
     * the quantity is no whole number.
     */
    private boolean updateItem(String item, String quantity) {
        if (!isWholeNumber(quantity)) return false;
        AdapterDBResourceList dba = new AdapterDBResourceList(this);

        dba.abrir();
        // seleccionamos todos los registros existentes
        Cursor c = dba.obtenerTodosLosDatos();

        //Nos aseguramos de que existe al menos un registro
        if (c.moveToFirst()) {
            //Recorremos el cursor hasta que no haya más registros
            do {
                Long item_ID = Long.parseLong(c.getString(0));
                String Titem = c.getString(1);
                String drawablePath = c.getString(3);

                if (item.equalsIgnoreCase(Titem)) {
                    dba.actualizarDato(item_ID, Titem, quantity, drawablePath, "", "", "", "");

                    c.close();
                    dba.cerrar();
                    return true;
                }

            } while (c.moveToNext());
        }


        c.close();
        dba.cerrar();

        return false;

    }

    //====== LOAD RESOURCES
    /* ---------------------------AsyncTask to load the resources ---------------------------*/
    public class loadResources extends AsyncTask<Void, Void, Void> {

        private Activity activity;
        private AlertDialog alertDialog;

        /**
         * Holds the activity for the dialog and the toasts; reloadAdapter creates a new instance
         * for each rebuild.
         */
        private loadResources(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {//para mostrar
            // Runs on the UI thread, where the loading dialog can be built and shown.
            super.onPreExecute();
            alertDialog = new LDialogs(activity).dialogLoadingInderminate("", "Loading resources...", true);

            try {
                if (alertDialog != null) {
                    alertDialog.show();
                }

            } catch (Exception ex) {
                // If showing the dialog fails, the user sees a toast, but the task still goes on
                // to rebuild.
                Toast.makeText(activity, getString(R.string.toast_problem_loading), Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }

        }

        @Override
        protected Void doInBackground(Void... arg0) {//funcion a ejecutar en segundo plano
            // Runs on a worker thread, where the build's own loading dialog is skipped. Any
            // exception is reported with a toast posted to the UI thread.
            try {
                getAllResources();

            } catch (Exception ex) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "There is a problem getting the info!\nDelete cache or try other time.", Toast.LENGTH_LONG).show();
                    }
                });
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Uses whatever ExpListItems holds, so after a failed build the previous list is shown
            // again under a new adapter.
            ExpAdapter = new ExpandableListAdapterV2(ResourceListShopingActivity.this, ExpListItems);
            ExpandList.setAdapter(ExpAdapter);

            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * The field is replaced in a single assignment, made only after the whole list is built.
     */
    private void getAllResources() {
        //Passemos los datos a arrays para mostrarlos
        ExpListItems = SetShopingListGroupChilds();
    }

}
