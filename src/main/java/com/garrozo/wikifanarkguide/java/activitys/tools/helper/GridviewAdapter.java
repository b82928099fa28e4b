/*
 * Feeds a list of ListEngram objects to a grid, with one cell per engram showing its id, its name
 * with its point cost, its level and its image. getView inflates list_item_gridview only when no
 * view is recycled and then rebinds every field. Each visual setting therefore has both branches,
 * to clear what an earlier item left behind. Images load through Glide from a URL when the name
 * contains "http", and otherwise from a drawable looked up by name. setListData only swaps the
 * list, so callers must call notifyDataSetChanged, as addItemsOnlist does.
 */
package com.garrozo.wikifanarkguide.java.activitys.tools.helper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrozo.wikifanarkguide.R;

import java.util.ArrayList;

public class GridviewAdapter extends BaseAdapter {
    protected Activity activity;
    protected ArrayList<ListEngram> items;
    protected EditText points_l;
    protected EditText points_a;
    protected EditText et_level;

    public GridviewAdapter(Activity activity, ArrayList<ListEngram> items,
                           EditText et_level, EditText points_a, EditText points_l) {
        this.activity = activity;
        this.items = items;
        this.et_level = et_level;
        this.points_a = points_a;
        this.points_l = points_l;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the id assigned while loading, not the position; ids can skip values where rows
        // were dropped.
        return items.get(position).getId();
    }


    public String getItemNombre(int position) {
        return items.get(position).getItem().toString();
    }

    /**
     * Does not refresh the grid by itself.
     */
    public void setListData(ArrayList<ListEngram> items) {
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflator.inflate(R.layout.list_item_gridview, null);
        }

        ListEngram item = items.get(position);
        holder = new ViewHolder();

        // ID
        holder.idTe = (TextView) convertView.findViewById(R.id.id);
        String iden = String.valueOf(item.getId());
        holder.idTe.setText(iden);

        // Imagen
        holder.image = (ImageView) convertView.findViewById(R.id.image);
        // Stays -1 if anything fails before the lookup; getIdentifier returns 0 when no drawable
        // has that name.
        int idRes = -1;
        try {
            String img_dra = item.getImg_dra();

            if (!img_dra.isEmpty()) {

                if (img_dra.contains("http")) {
                    Glide.with(activity)
                            .load(img_dra)
                            .into(holder.image);
                } else {
                    idRes = activity.getResources().getIdentifier(item.getImg_dra(), "drawable", activity.getPackageName());
                    Glide.with(activity)
                            .load(idRes)
                            .into(holder.image);
                }

            } else {
                // Clearing drops any image a recycled cell still holds from an earlier item.
                Glide.with(activity).clear(holder.image);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Fallback after a Glide failure: tries the looked-up resource directly, which
                // itself fails when idRes is not a real resource.
                holder.image.setImageDrawable(activity.getResources().getDrawable(idRes));

            } catch (Exception e2) {
                e.printStackTrace();
            }
        }
        holder.image.setBackground(activity.getResources().getDrawable(R.drawable.background_gridview_def));

        // Texto
        holder.info = (TextView) convertView.findViewById(R.id.text_info);
        String textInfo = item.getItem() + "\nConsumes EP: " + String.valueOf(item.getEngramPoints());
        holder.info.setText(textInfo);

        holder.lvl = (TextView) convertView.findViewById(R.id.text_level);
        String textLvl = String.valueOf(item.getLevel());
        holder.lvl.setText(textLvl);

        if (holder.info.getText().toString().equalsIgnoreCase("")) {
            holder.info.setVisibility(View.GONE);
        }
        if (holder.lvl.getText().toString().equalsIgnoreCase("")) {
            holder.lvl.setVisibility(View.GONE);
        }

        // This one placeholder image gets inner padding; other images reset to zero because the
        // view may be recycled from a padded cell.
        if (item.getImg_dra().equalsIgnoreCase("drawable/ic_add_content")){
            holder.image.setPadding(20, 20, 20, 20);
        } else {
            holder.image.setPadding(0, 0, 0, 0);
        }

        // Background
        holder.relLay = convertView.findViewById(R.id.relativeLayout);

        // Added engrams get the green background; the else branch resets recycled cells.
        if (item.getAdded()){
            holder.relLay.setBackground(activity.getResources().getDrawable(R.drawable.background_gridview_def_green));
        } else {
            holder.relLay.setBackground(activity.getResources().getDrawable(R.drawable.background_gridview_def));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView idTe;
        TextView info;
        TextView lvl;
        ImageView image;
        RelativeLayout relLay;
    }
}
