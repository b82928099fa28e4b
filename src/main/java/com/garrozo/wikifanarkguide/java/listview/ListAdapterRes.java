/*
 * Binds a list of List records to rows built from the list_item_res layout. getView reuses a
 * recycled row or inflates a new one. It then has Help load the record's image and fills three
 * text views with the id, getNameLang and getName. The backing list is held by reference:
 * setListData swaps it, and getCount, getItem, getItemId and getView all read whichever list is
 * current. The file also holds an AsyncTask that fetches a bitmap from a URL into an ImageView. A
 * private method colours a layout yellow when given one of a fixed set of material names.
 */
package com.garrozo.wikifanarkguide.java.listview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.Help;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class ListAdapterRes extends BaseAdapter {
    /**
     * Context for the layout inflater, drawable resources and the Help helper.
     */
    protected Activity activity;
    /**
     * Backing list read on every adapter call; it is stored as given, so changes the caller makes
     * to it show on the next redraw.
     */
    protected ArrayList<List> items;

    public ListAdapterRes(Activity activity, ArrayList<List> items) {
        this.activity = activity;
        this.items = items;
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
        // Row id is the record's own getId value rather than the position, so click listeners
        // receive that id.
        return items.get(position).getId();
    }

    /**
     * Only replaces the reference; it does not call notifyDataSetChanged, so the list view keeps
     * showing old rows until the caller does.
     */
    public void setListData(ArrayList<List> data) {
        this.items = data;
    }

    public String getItemNombre(int pos_){
        return items.get(pos_).getName().toString();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        List item = items.get(position);

        // Inflates only when the ListView has no recycled row to offer; attachToRoot is false
        // because the ListView adds the row itself.
        if(vi == null) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.list_item_res, parent, false);

        }

        // Views are looked up on every bind, recycled or not, because no holder is cached on the
        // row.
        TextView id = (TextView)vi.findViewById(R.id.id_list);

        LinearLayout layout = (LinearLayout)vi.findViewById(R.id.list_layout);

        ImageView img = (ImageView)vi.findViewById(R.id.list_img);

        // A new Help is built for each bind, and it receives the ImageView together with the
        // record's drawable value.
        Help helper = new Help(activity);

        helper.addImage(item.getImg_dra(), img);

        Log.i("ListAdapterRes", item.getImg_dra());

        TextView quantity = (TextView)vi.findViewById(R.id.list_quantity);

        TextView name = (TextView)vi.findViewById(R.id.list_name);

        // The id is turned into a String so the CharSequence overload of setText is used.
        id.setText(String.valueOf(item.getId()));

        // The view named quantity shows the record's getNameLang value, not a count.
        quantity.setText(item.getNameLang());
        name.setText(item.getName());

        return vi;
    }

        /**
         * doInBackground runs on a worker thread and onPostExecute on the UI thread, so the
         * network read never blocks drawing and the ImageView is touched only on the UI thread.
         */
        private class DownloadImageTask extends AsyncTask<String,Void, Bitmap> {
            ImageView bmImage;

            public DownloadImageTask(ImageView bmImage) {
                this.bmImage = bmImage;
            }

            protected Bitmap doInBackground(String... urls) {
                // Only the first argument is used; any further URLs passed to execute are ignored.
                String urlDisplay = urls[0];
                Bitmap mIcon11 = null;
                // Any failure, such as a bad URL, no network or undecodable data, is logged and
                // leaves the result null.
                try {
                    InputStream in = new java.net.URL(urlDisplay).openStream();
                    mIcon11 = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                }
                return mIcon11;
            }

            protected void onPostExecute(Bitmap result) {
                // A null result clears the image instead of keeping the previous bitmap.
                bmImage.setImageBitmap(result);
            }
        }

    /**
     * Chooses the layout's background from a material name, which may carry up to three leading
     * dashes.
     */
    private void setBaseIngBack(String el, LinearLayout layout){
        try {
            // The first three patterns each match a real tab character, whether written literally
            // or as the regex escape; the fourth, the regex \\t, removes the two-character text
            // backslash followed by t.
            el = el.replaceAll("\t","");
            el = el.replaceAll("\\t","");
            el = el.replaceAll("\\\t","");
            el = el.replaceAll("\\\\t","");
        } catch (Exception ex){
            ex.printStackTrace();
        }
        // The pipes make leftover leading or trailing spaces visible in the log, because such
        // spaces would make every comparison below fail.
        Log.i("ListAdapter-N2Paint", "|"+el+"|");
        // Each nested test checks the same 13 names with 0, 1, 2 or 3 leading dashes, ignoring
        // case; a match at any depth gives yellow. For example, "--metal" passes the first two
        // tests and matches the third, so it is yellow, while "Metal Ingot" matches none and gets
        // black.
        if (!el.equalsIgnoreCase("Chitin") && !el.equalsIgnoreCase("Keratin") && !el.equalsIgnoreCase("Chitin/Keratin") && !el.equalsIgnoreCase("Hide") && !el.equalsIgnoreCase("Oil") && !el.equalsIgnoreCase("Crystal") && !el.equalsIgnoreCase("Obsidian") && !el.equalsIgnoreCase("Stone") && !el.equalsIgnoreCase("Metal") && !el.equalsIgnoreCase("Wood") && !el.equalsIgnoreCase("Thatch") && !el.equalsIgnoreCase("Fiber") && !el.equalsIgnoreCase("Silica Pearls")){
            if (!el.equalsIgnoreCase("-Chitin") && !el.equalsIgnoreCase("-Keratin") && !el.equalsIgnoreCase("-Chitin/Keratin") && !el.equalsIgnoreCase("-Hide") && !el.equalsIgnoreCase("-Oil") && !el.equalsIgnoreCase("-Crystal") && !el.equalsIgnoreCase("-Obsidian") && !el.equalsIgnoreCase("-Stone") && !el.equalsIgnoreCase("-Metal") && !el.equalsIgnoreCase("-Wood") && !el.equalsIgnoreCase("-Thatch") && !el.equalsIgnoreCase("-Fiber") && !el.equalsIgnoreCase("-Silica Pearls")){
                if (!el.equalsIgnoreCase("--Chitin") && !el.equalsIgnoreCase("--Keratin") && !el.equalsIgnoreCase("--Chitin/Keratin") && !el.equalsIgnoreCase("--Hide") && !el.equalsIgnoreCase("--Oil") && !el.equalsIgnoreCase("--Crystal") && !el.equalsIgnoreCase("--Obsidian") && !el.equalsIgnoreCase("--Stone") && !el.equalsIgnoreCase("--Metal") && !el.equalsIgnoreCase("--Wood") && !el.equalsIgnoreCase("--Thatch") && !el.equalsIgnoreCase("--Fiber") && !el.equalsIgnoreCase("--Silica Pearls")){
                    if (!el.equalsIgnoreCase("---Chitin") && !el.equalsIgnoreCase("---Keratin") && !el.equalsIgnoreCase("---Chitin/Keratin") && !el.equalsIgnoreCase("---Hide") && !el.equalsIgnoreCase("---Oil") && !el.equalsIgnoreCase("---Crystal") && !el.equalsIgnoreCase("---Obsidian") && !el.equalsIgnoreCase("---Stone") && !el.equalsIgnoreCase("---Metal") && !el.equalsIgnoreCase("---Wood") && !el.equalsIgnoreCase("---Thatch") && !el.equalsIgnoreCase("---Fiber") && !el.equalsIgnoreCase("---Silica Pearls")){
                        // Reached only when the name matched no listed material at any dash depth.
                        layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_black));
                    } else {
                        layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_yellow));
                    }
                } else {
                    layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_yellow));
                }
            } else {
                layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_yellow));
            }
        } else {
            layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_yellow));
        }
    }
}
