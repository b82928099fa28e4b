/*
 * Feeds an ExpandableListView from a list of Group objects, each holding its own Child rows.
 * getGroupView and getChildView build their rows the same way. Each inflates a layout only when no
 * recycled view is offered, sets the name text, then turns the stored image string into a drawable
 * resource id and shows it. If that lookup or load fails, a shared fallback icon is tried instead,
 * and a failure there is only printed. Ids are plain positions, so a child id is unique only
 * within its group.
 */
package com.garrozo.wikifanarkguide.java.activitys.links;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.resources.Child;
import com.garrozo.wikifanarkguide.java.activitys.resources.Group;

import java.util.ArrayList;

public class ExpandableListAdapterLinks extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Held by reference and not copied, so the list the caller passes in is the one read on every
     * adapter call.
     */
    private ArrayList<Group> groups;

    public ExpandableListAdapterLinks(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Looks up the group first, then indexes its items list; a position outside either range
     * throws IndexOutOfBoundsException from ArrayList.
     */
    public Object getChild(int groupPosition, int childPosition) {
        ArrayList<Child> chList = groups.get(groupPosition).getItems();
        return chList.get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        Child child = (Child) getChild(groupPosition, childPosition);
        // A recycled row keeps its old views, so inflation happens only here. The text and image
        // below are set on every call so that no stale content survives reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_list_links_ch, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.list_name);
        tv.setText(child.getName().toString());
        ImageView img = (ImageView) convertView.findViewById(R.id.list_img);
        // The image string is expected in type/name form, such as "drawable/ic_content_link" as
        // built by LinksActivity; getIdentifier returns 0 when no such resource exists.
        int imageResource = context.getResources().getIdentifier(child.getImage(), "drawable", context.getPackageName());

        try {
            Log.i("Drawable_image", imageResource + " - " + child.getImage());
            // With an id of 0, getDrawable throws Resources.NotFoundException, which sends control
            // to the fallback branch below.
            Drawable BckColor = context.getResources().getDrawable(imageResource);
            img.setImageDrawable(BckColor);

        } catch (Exception e) {
            e.printStackTrace();

            try{
                // Repeats the lookup for the fallback icon; if that also fails, the ImageView
                // keeps whatever drawable it already held, which for a recycled row is the
                // previous row's image.
                imageResource = context.getResources().getIdentifier("drawable/ic_not_available",
                        "drawable", context.getPackageName());
                Drawable BckColor = context.getResources().getDrawable(imageResource);
                img.setImageDrawable(BckColor);
            }catch (Exception er){e.printStackTrace();}
        }

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        ArrayList<Child> chList = groups.get(groupPosition).getItems();
        return chList.size();
    }

    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Works like getChildView but with the group layout and the group's own name and image
        // string.
        Group group = (Group) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_list_links, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.list_name);
        tv.setText(group.getName().toString());
        ImageView img = (ImageView) convertView.findViewById(R.id.list_img);
        int imageResource = context.getResources().getIdentifier(group.getImage(), "drawable", context.getPackageName());


        try {
            Log.i("Drawable_image", imageResource + " - " + group.getImage());
            Drawable BckColor = context.getResources().getDrawable(imageResource);
            img.setImageDrawable(BckColor);

        } catch (Exception e) {
            e.printStackTrace();

            try{
                imageResource = context.getResources().getIdentifier("drawable/ic_not_available",
                        "drawable", context.getPackageName());
                Drawable BckColor = context.getResources().getDrawable(imageResource);
                img.setImageDrawable(BckColor);
            }catch (Exception er){e.printStackTrace();}
        }

        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
