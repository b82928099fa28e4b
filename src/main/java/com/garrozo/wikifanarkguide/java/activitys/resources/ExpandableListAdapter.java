/*
 * Binds a list of Group rows, each holding Child rows, to an expandable list. Group rows show a
 * name, a quantity and an image. Child rows also get a background and a left margin chosen from
 * the child's depth, plus a text colour that marks names from a fixed list of base resources in
 * red and everything else in green. Views are recycled through convertView, so each bind resets
 * every property it changes on a child row. Positions index straight into the groups list and into
 * each group's item list.
 */
package com.garrozo.wikifanarkguide.java.activitys.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.draW;

import java.util.ArrayList;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes appear the next time rows are
     * bound.
     */
    private ArrayList<Group> groups;

    public ExpandableListAdapter(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Looks the child up by group index, then by child index. The group's items list must be set
     * and both indices in range, or ArrayList.get throws.
     */
    public Object getChild(int groupPosition, int childPosition) {
        ArrayList<Child> chList= groups.get(groupPosition).getItems();
        return chList.get(childPosition);
    }

    /**
     * The id is the child's index within its group.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        Child child = (Child) getChild(groupPosition, childPosition);
        // Only a fresh inflate records the layout's original background, tagged under the layout's
        // own id. Depth 3 can then restore it after a recycled row was painted red, orange or
        // yellow.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_list_item, null);
            View layout = convertView.findViewById(R.id.list_layout);
            layout.setTag(R.id.list_layout, layout.getBackground());
        }

        TextView tvName = (TextView) convertView.findViewById(R.id.list_name);
        // Name and quantity must be non-null, since toString is called on each.
        tvName.setText(child.getName().toString());

        TextView tvQuant = (TextView) convertView.findViewById(R.id.list_quantity);
        tvQuant.setText(child.getQuant().toString());

        ImageView civ = (ImageView) convertView.findViewById(R.id.list_img);
        // A new loader is created for every bind.
        draW imageLoader =new draW();
        imageLoader.loadImage(child.getImage(), convertView, context, civ);

        TextView tvX = (TextView) convertView.findViewById(R.id.list_x);

        LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.list_layout_base);
        LinearLayout lll = (LinearLayout) convertView.findViewById(R.id.list_layout);

        // These params are edited in place by the depth branch below and applied again after
        // colouring.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lll.getLayoutParams();

        // Depth sets the left margin in pixels: 3 gives 60, 2 gives 40, 1 gives 20, and 0 or any
        // other value gives 10. Depth 3 restores the background the row was inflated with.
        if (child.getNumChild() == 3) {
            lll.setBackground((Drawable) lll.getTag(R.id.list_layout));
            params.setMargins(60, 0, 0, 0);
        } else if (child.getNumChild() == 2) {
            lll.setBackground(context.getResources().getDrawable(R.drawable.a_background_colour_red));
            params.setMargins(40, 0, 0, 0);
        } else if (child.getNumChild() == 1) {
            lll.setBackground(context.getResources().getDrawable(R.drawable.a_background_colour_orange));
            params.setMargins(20, 0, 0, 0);
        } else if (child.getNumChild() == 0) {
            lll.setBackground(context.getResources().getDrawable(R.drawable.a_background_colour_yellow));
            params.setMargins(10, 0, 0, 0);
        } else {
            lll.setBackground(context.getResources().getDrawable(R.drawable.a_background_colour_yellow));
            params.setMargins(10, 0, 0, 0);
        }

        //Set Basic Resource
        setChildBaseResource(child.getName().toString(), lll, tvName, tvQuant, tvX);

        // Setting the params again makes the new left margin take effect on a recycled layout.
        lll.setLayoutParams(params);

        return convertView;
    }

    /**
     * Same null and range rules as getChild.
     */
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

    /**
     * Group ids are the group positions.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        Group group = (Group) getGroup(groupPosition);
        // Group rows only set text and an image, so nothing else needs resetting when a view is
        // reused.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_list_group, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.list_name);
        tv.setText(group.getName().toString());

        TextView tvQuant = (TextView) convertView.findViewById(R.id.list_quantity);
        tvQuant.setText(group.getQuant().toString());

        ImageView civ = (ImageView) convertView.findViewById(R.id.list_img);
        draW imageLoader =new draW();
        imageLoader.loadImage(group.getImage(), convertView, context, civ);

        return convertView;
    }


    /**
     * Declares ids stable. The ids given are the positions returned above.
     */
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Every child row can be selected.
     */
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    /**
     * The name must match a listed entry exactly apart from letter case. So "raw meat" is red, but
     * "Raw Meat " with a trailing space is green. Both branches set all three colours because
     * recycled rows keep the colours of their last bind.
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
}
