/*
 * Binds List rows into recycled list_item views for a ListView. getView fills the id, passes
 * img_dra and the image view to Help.addImage, and styles the title from dashes in the name by
 * colour and left margin. It then fills the two secondary texts, picks a background through
 * setBaseIngBack and, when cat is "true", hides the secondary texts and enlarges the title.
 * Because views are recycled, each attribute a row may change is set again on every call, and the
 * title's first text size is cached in a view tag so it can be restored.
 */
package com.garrozo.wikifanarkguide.java.listview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.util.TypedValue;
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

public class ListAdapter extends BaseAdapter {
	protected Activity activity;
	/**
	 * Held by reference; after setListData swaps it, the caller still has to call
	 * notifyDataSetChanged for the ListView to redraw.
	 */
	protected ArrayList<List> items;

	public ListAdapter(Activity activity, ArrayList<List> items) {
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
		return items.get(position).getId();
	}

	public void setListData(ArrayList<List> data) {
		this.items = data;
	}

	public String getItemNombre(int position) {
		return items.get(position).getName().toString();
	}

	@Override

	public View getView(int position, View convertView, ViewGroup parent) {
		List item = items.get(position);
		LayoutInflater inflater;
		View itemView = convertView;
		// convertView is a row previously returned for another position, so it still carries that
		// row's colours, margins, visibility and text size until they are set again below.
		if (itemView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(R.layout.list_item, parent, false);
		}
		TextView itemIdTextView = (TextView) itemView.findViewById(R.id.id_list);
		itemIdTextView.setText(String.valueOf(item.getId()));
		LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.list_layout);
		(new Help(activity)).addImage(item.getImg_dra(), (ImageView) itemView.findViewById(R.id.list_img));
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		TextView itemNameB = (TextView) itemView.findViewById(R.id.list_name);
		// On the first bind of a view, stores its inflated title size in pixels as a Float tag
		// keyed by list_name; later binds keep the tag, so a size of 25 set for a category row
		// never replaces the original.
		if (itemNameB.getTag(R.id.list_name) == null)
			itemNameB.setTag(R.id.list_name, itemNameB.getTextSize());
		// Checked longest first because a name holding "---" also holds "--" and "-"; contains
		// matches anywhere, so "--Stone" gets yellow and a 30 px margin, "-Wood" blue and 20 px,
		// and "Stone" white and 0.
		if (item.getName().contains("---")) {
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_title_orange));
			params.setMargins(40, 0, 0, 0);
		} else if (item.getName().contains("--")) {
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_title_yellow));
			params.setMargins(30, 0, 0, 0);
		} else if (item.getName().contains("-") && item.getName().indexOf("-") < 3) {
			try {
				Log.i("INDEX: ", String.valueOf(item.getName().indexOf("-")));
			} catch (Exception e) {
				e.printStackTrace();
			}
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_title_blue));
			params.setMargins(20, 0, 0, 0);
		} else {
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_title_white));
			params.setMargins(0, 0, 0, 0);
		}

		layout.setLayoutParams(params);

		itemNameB.setText(item.getName());

		TextView itemNameA = (TextView) itemView.findViewById(R.id.list_name_points);
		itemNameA.setText(item.getNameLang());
		TextView list_name_exp = null;
		// Any exception in this block, such as a null name_lang, is swallowed and leaves the exp
		// text of the recycled view unchanged.
		try {
			// A name_lang of "-1" clears the exp text. Further down it also forces a white title.
			if (!item.getNameLang().equalsIgnoreCase("-1"))
				((TextView) itemView.findViewById(R.id.list_name_exp)).setText(item.getNameLang2());
			else
				((TextView) itemView.findViewById(R.id.list_name_exp)).setText("");
		} catch (Exception e) {

		}
		ListAdapter.this.setBaseIngBack(item.getName(), layout);

		// Outside any try, so a null name_lang throws here; it runs after the dash colouring so
		// the white colour wins for "-1" rows.
		if (item.getNameLang().equalsIgnoreCase("-1"))
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_white));

		// Resets visibility unconditionally because a recycled view may still have these hidden by
		// the category branch below.
		itemNameA.setVisibility(View.VISIBLE);
		itemView.findViewById(R.id.list_name_exp).setVisibility(View.VISIBLE);
		// Restores the cached pixel size, e.g. a 42 px title shrunk back after a category row set
		// 25 sp; COMPLEX_UNIT_PX matches the unit getTextSize returned.
		itemNameB.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) itemNameB.getTag(R.id.list_name));
		try {
			// Only cat equal to "true", ignoring case, gives a category row; a null cat throws
			// inside the try and is ignored, leaving the normal styling. setTextSize(25) is in
			// scaled pixels.
			if (item.getCat().equalsIgnoreCase("true")) {
				itemNameA.setVisibility(View.GONE);
				list_name_exp = (TextView) itemView.findViewById(R.id.list_name_exp);
				list_name_exp.setVisibility(View.GONE);
				itemNameB.setTextSize(25);
			}

		} catch (Exception e) {

		}
		return itemView;
	}

	/**
	 * Picks yellow when the tab-free name equals, ignoring case, one of thirteen material words
	 * with zero to three leading dashes, such as "--Metal" or "silica pearls", and dark grey
	 * otherwise; matching is exact, so "Stone Hatchet" or " Stone" gets grey.
	 */
	private void setBaseIngBack(String BaseING, LinearLayout layout) {
		try {
			// The first three patterns all match a tab character (a literal tab, the regex escape
			// \t, and a backslash before a tab); the fourth matches a backslash followed by t. The
			// parameter is reassigned, so the caller's string is unchanged.
			BaseING = BaseING.replaceAll("\t", "");
			BaseING = BaseING.replaceAll("\\t", "");
			BaseING = BaseING.replaceAll("\\\t", "");
			BaseING = BaseING.replaceAll("\\\\t", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("ListAdapter-N2Paint", "|" + BaseING + "|");
		if (BaseING.equalsIgnoreCase("Chitin") || BaseING.equalsIgnoreCase("Keratin")
				|| BaseING.equalsIgnoreCase("Chitin/Keratin") || BaseING.equalsIgnoreCase("Hide")
				|| BaseING.equalsIgnoreCase("Oil") || BaseING.equalsIgnoreCase("Crystal")
				|| BaseING.equalsIgnoreCase("Obsidian") || BaseING.equalsIgnoreCase("Stone")
				|| BaseING.equalsIgnoreCase("Metal") || BaseING.equalsIgnoreCase("Wood") || BaseING.equalsIgnoreCase("Thatch")
				|| BaseING.equalsIgnoreCase("Fiber") || BaseING.equalsIgnoreCase("Silica Pearls"))
			layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_yellow));
		else if (BaseING.equalsIgnoreCase("-Chitin") || BaseING.equalsIgnoreCase("-Keratin")
				|| BaseING.equalsIgnoreCase("-Chitin/Keratin") || BaseING.equalsIgnoreCase("-Hide")
				|| BaseING.equalsIgnoreCase("-Oil") || BaseING.equalsIgnoreCase("-Crystal")
				|| BaseING.equalsIgnoreCase("-Obsidian") || BaseING.equalsIgnoreCase("-Stone")
				|| BaseING.equalsIgnoreCase("-Metal") || BaseING.equalsIgnoreCase("-Wood") || BaseING.equalsIgnoreCase("-Thatch")
				|| BaseING.equalsIgnoreCase("-Fiber") || BaseING.equalsIgnoreCase("-Silica Pearls"))
			layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_yellow));
		else if (BaseING.equalsIgnoreCase("--Chitin") || BaseING.equalsIgnoreCase("--Keratin")
				|| BaseING.equalsIgnoreCase("--Chitin/Keratin") || BaseING.equalsIgnoreCase("--Hide")
				|| BaseING.equalsIgnoreCase("--Oil") || BaseING.equalsIgnoreCase("--Crystal")
				|| BaseING.equalsIgnoreCase("--Obsidian") || BaseING.equalsIgnoreCase("--Stone")
				|| BaseING.equalsIgnoreCase("--Metal") || BaseING.equalsIgnoreCase("--Wood") || BaseING.equalsIgnoreCase("--Thatch")
				|| BaseING.equalsIgnoreCase("--Fiber") || BaseING.equalsIgnoreCase("--Silica Pearls"))
			layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_yellow));
		else if (BaseING.equalsIgnoreCase("---Chitin") || BaseING.equalsIgnoreCase("---Keratin")
				|| BaseING.equalsIgnoreCase("---Chitin/Keratin") || BaseING.equalsIgnoreCase("---Hide")
				|| BaseING.equalsIgnoreCase("---Oil") || BaseING.equalsIgnoreCase("---Crystal")
				|| BaseING.equalsIgnoreCase("---Obsidian") || BaseING.equalsIgnoreCase("---Stone")
				|| BaseING.equalsIgnoreCase("---Metal") || BaseING.equalsIgnoreCase("---Wood")
				|| BaseING.equalsIgnoreCase("---Thatch") || BaseING.equalsIgnoreCase("---Fiber")
				|| BaseING.equalsIgnoreCase("---Silica Pearls"))
			layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_yellow));
		else
			layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_grey_dark));
	}

	private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
		ImageView bmImage;

		@Override
		protected Bitmap doInBackground(String... params) {
			String urldisplay = params[0];
			Bitmap mIcon11 = null;
			try {
				InputStream in = new URL(urldisplay).openStream();
				mIcon11 = BitmapFactory.decodeStream(in);
			} catch (Exception e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			// Any failure leaves mIcon11 null, so onPostExecute then clears the image view instead
			// of showing a bitmap.
			return mIcon11;
		}

		public DownloadImageTask(ImageView bmImage) {
			this.bmImage = bmImage;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			bmImage.setImageBitmap(result);
		}
	}
}
