/*
 * Binds the same Group and Child data as ExpandableListAdapter, but shows up to five depth icons
 * per child row and a weight line on group and child rows. The row margin stays as the layout sets
 * it. Depth still picks the child background, and name colouring follows the same fixed
 * base-resource list. Weight text comes from getItemWeight, which opens the database on each call,
 * scans rows for a case-insensitive name match and multiplies the stored weight by the row's
 * quantity. Group rows hide the weight line when the lookup or the quantity parse throws; child
 * rows do not catch those exceptions.
 */
package com.garrozo.wikifanarkguide.java.activitys.resources;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.helper.draW;

import java.util.ArrayList;

public class ExpandableListAdapterV2 extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<Group> groups;

    public ExpandableListAdapterV2(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Group index first, then child index. A group's items list must be set and both indices in
     * range.
     */
    public Object getChild(int groupPosition, int childPosition) {
        ArrayList<Child> chList= groups.get(groupPosition).getItems();
        return chList.get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        Child child = (Child) getChild(groupPosition, childPosition);
        // The original background is tagged only on inflate, so a depth-3 child can restore it on
        // a recycled row.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_list_item_v2, null);
            View layout = convertView.findViewById(R.id.list_layout);
            layout.setTag(R.id.list_layout, layout.getBackground());
        }

        TextView tvName = (TextView) convertView.findViewById(R.id.list_name);
        tvName.setText(child.getName().toString());

        TextView tvQuant = (TextView) convertView.findViewById(R.id.list_quantity);
        tvQuant.setText(child.getQuant().toString());

        ImageView civ = (ImageView) convertView.findViewById(R.id.list_img);
        draW imageLoader =new draW();
        imageLoader.loadImage(child.getImage(), convertView, context, civ);

        TextView tvX = (TextView) convertView.findViewById(R.id.list_x);

        LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.list_layout_base);
        LinearLayout lll = (LinearLayout) convertView.findViewById(R.id.list_layout);

        // The params are read and set back unchanged, so the row keeps the margin from its layout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lll.getLayoutParams();

        ImageView iv0 = (ImageView) convertView.findViewById(R.id.list_p0);
        ImageView iv1 = (ImageView) convertView.findViewById(R.id.list_p1);
        ImageView iv2 = (ImageView) convertView.findViewById(R.id.list_p2);
        ImageView iv3 = (ImageView) convertView.findViewById(R.id.list_p3);
        ImageView iv4 = (ImageView) convertView.findViewById(R.id.list_p4);

        // Depth picks the background and how many of the five p icons show. Depth d shows d+1
        // icons, counted back from p4, so depth 2 shows p2, p3 and p4. Values outside 0 to 3 get
        // the depth-0 look.
        if (child.getNumChild() == 3) {
            lll.setBackground((Drawable) lll.getTag(R.id.list_layout));
            setVisibilityItem(3, iv0, iv1, iv2, iv3, iv4);
        } else if (child.getNumChild() == 2) {
            lll.setBackground(context.getResources().getDrawable(R.drawable.a_background_colour_red));
            setVisibilityItem(2, iv0, iv1, iv2, iv3, iv4);
        } else if (child.getNumChild() == 1) {
            lll.setBackground(context.getResources().getDrawable(R.drawable.a_background_colour_orange));
            setVisibilityItem(1, iv0, iv1, iv2, iv3, iv4);
        } else if (child.getNumChild() == 0) {
            lll.setBackground(context.getResources().getDrawable(R.drawable.a_background_colour_yellow));
            setVisibilityItem(0, iv0, iv1, iv2, iv3, iv4);
        } else {
            lll.setBackground(context.getResources().getDrawable(R.drawable.a_background_colour_yellow));
            setVisibilityItem(0, iv0, iv1, iv2, iv3, iv4);
        }

        //Set Basic Resource
        setChildBaseResource(child.getName().toString(), lll, tvName, tvQuant, tvX);

        lll.setLayoutParams(params);

        //Obtain Weight Resource
        TextView tvWght = (TextView) convertView.findViewById(R.id.list_weight);
        // The quantity must parse as an int: parseInt throws NumberFormatException otherwise, and
        // nothing here catches it. An item with no match or no stored weight shows just "Weight:
        // ".
        String weightTxt = "Weight: " + getItemWeight(child.getName().toString(), Integer.parseInt(child.getQuant().toString()));
        tvWght.setText(weightTxt);

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        ArrayList<Child> chList= groups.get(groupPosition).getItems();
        return  chList.size();
    }

    public Object getGroup(int groupPosition) {
        return  groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        Group group = (Group) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_list_group_v2, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.list_name);
        tv.setText(group.getName().toString());

        TextView tvQuant = (TextView) convertView.findViewById(R.id.list_quantity);
        tvQuant.setText(group.getQuant().toString());

        ImageView civ = (ImageView) convertView.findViewById(R.id.list_img);
        draW imageLoader =new draW();
        imageLoader.loadImage(group.getImage(), convertView, context, civ);

        //Obtain Weight Resource
        TextView tvWght = (TextView) convertView.findViewById(R.id.list_weight);
        // Reset to visible first, because a recycled group view may have been hidden by an earlier
        // failed lookup.
        tvWght.setVisibility(View.VISIBLE);
        // Any exception hides the weight line for this group, for example a quantity such as "1-3"
        // that is not an int.
        try { tvWght.setText("Weight: " + getItemWeight(group.getName().toString(), Integer.parseInt(group.getQuant().toString()))); } catch (Exception e) { tvWght.setVisibility(View.GONE); }

        return convertView;
    }


    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    /**
     * Same rule as in ExpandableListAdapter. An exact name match, ignoring case, turns the name,
     * quantity and x label red; anything else turns them green. Both branches set all three
     * colours because rows are reused.
     */
    public void setChildBaseResource(String childName, LinearLayout ll, TextView tv, TextView tv2, TextView tvQuantityX){
        if (childName.equalsIgnoreCase("Chitin") || childName.equalsIgnoreCase("Keratin") || childName.equalsIgnoreCase("Chitin/Keratin") ||
                childName.equalsIgnoreCase("Hide") || childName.equalsIgnoreCase("Oil") || childName.equalsIgnoreCase("Crystal") ||
                childName.equalsIgnoreCase("Obsidian") || childName.equalsIgnoreCase("Stone") || childName.equalsIgnoreCase("Metal") ||
                childName.equalsIgnoreCase("Wood") || childName.equalsIgnoreCase("Thatch") || childName.equalsIgnoreCase("Fiber") ||
                childName.equalsIgnoreCase("Silica Pearls") || childName.equalsIgnoreCase("Raw Meat") || childName.equalsIgnoreCase("Raw Prime Meat") ||
                childName.equalsIgnoreCase("Narcoberry") || childName.equalsIgnoreCase("Flint") || childName.equalsIgnoreCase("Amarberry") ||
                childName.equalsIgnoreCase("Azulberry") || childName.equalsIgnoreCase("Tintoberry") || childName.equalsIgnoreCase("Mejoberry") ||
                childName.equalsIgnoreCase("Stimberry") || childName.equalsIgnoreCase("Savaroot") || childName.equalsIgnoreCase("Longrass") ||
                childName.equalsIgnoreCase("Rockarrot") || childName.equalsIgnoreCase("Pelt")) {
            tv.setTextColor(context.getResources().getColor(R.color.ark_red));
            tv2.setTextColor(context.getResources().getColor(R.color.ark_red));
            tvQuantityX.setTextColor(context.getResources().getColor(R.color.ark_red));
        }
        else {
            tv.setTextColor(context.getResources().getColor(R.color.ark_green2));
            tv2.setTextColor(context.getResources().getColor(R.color.ark_green2));
            tvQuantityX.setTextColor(context.getResources().getColor(R.color.ark_green2));
        }
    }

    /**
     * Shows the last limit+1 icons and hides the ones before them, so 4 shows all five. Any other
     * limit changes nothing, and a recycled row would then keep its old icons.
     */
    private void setVisibilityItem(int limit, ImageView iv0, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4){
        if(limit == 4){
            iv0.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
        }
        else if(limit == 3){
            iv0.setVisibility(View.GONE);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
        }
        else if(limit == 2){
            iv0.setVisibility(View.GONE);
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
        }
        else if(limit == 1){
            iv0.setVisibility(View.GONE);
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
        }
        else if(limit == 0){
            iv0.setVisibility(View.GONE);
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the total weight as text, or an empty string. Each call opens the database and walks
     * the rows from the first until a name matches, ignoring case; only the first match counts. A
     * blank stored weight is returned as is, an unparsable one gives an empty string, and no match
     * gives an empty string. For example, stored "0.1" with quantity 3 gives 0.1 * 3 as a double,
     * returned as "0.30000000000000004".
     */
    private String getItemWeight(String itemNameToFind, int quantity){
        AdapterDB dbH = new AdapterDB(context);
        dbH.abrir();
        Cursor cursorDB = dbH.obtenerTodosLosDatos();

        //column 5 holds the item name, column 35 its unit weight

        if(cursorDB.moveToFirst()) {
            do {
                // Every row visited before a match needs a non-null name, since equalsIgnoreCase
                // is called on it.
                String nameDB = cursorDB.getString(5);
                String weightDB = cursorDB.getString(35);
                if (nameDB.equalsIgnoreCase(itemNameToFind)) {
                    dbH.cerrar(cursorDB);
                    if (!weightDB.equalsIgnoreCase("")) {
                        try {
                            // Stored "0.5" with quantity 4 gives 2.0, returned as "2.0".
                            double weight = Double.parseDouble(weightDB) * quantity;
                            Log.i("Weight", String.valueOf(quantity) + " x " + itemNameToFind + " = " + String.valueOf(weight));
                            cursorDB.close();
                            dbH.cerrar(cursorDB);
                            return String.valueOf(weight);
                        } catch (Exception e) {
                            cursorDB.close();
                            dbH.cerrar(cursorDB);
                            return "";
                        }
                    } else {
                        cursorDB.close();
                        dbH.cerrar(cursorDB);
                        return weightDB;
                    }
                }
            } while (cursorDB.moveToNext());
        }
        // Reached only when no row matched, which includes an empty result.
        cursorDB.close();
        dbH.cerrar(cursorDB);
        return "";
    }
}
