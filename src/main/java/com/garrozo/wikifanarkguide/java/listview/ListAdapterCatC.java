/*
 * Binds List rows into recycled list_item views like ListAdapterCat, but reads each row's image
 * from local storage instead of going through Help. The path comes from the custom_path shared
 * preference plus img_dra, and the ic_not_available drawable is used only when decoding throws.
 * Title styling follows the dash rules with a dark blue default, the exp text is hidden when it
 * reads "ID: ", and cat decides between a featured and a normal row. setBaseIngBack here only
 * strips tabs and logs the name.
 */
package com.garrozo.wikifanarkguide.java.listview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;

import java.io.File;
import java.util.ArrayList;


public class ListAdapterCatC extends BaseAdapter {
	protected Activity activity;
	protected ArrayList<List> items;

	public ListAdapterCatC(Activity activity, ArrayList<List> items) {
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

	public void setListData(ArrayList<List> data) {
		this.items = data;
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).getId();
	}

	public String getItemNombre(int position) {
		return items.get(position).getName().toString();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		List item = items.get(position);
		LayoutInflater inflater;
		View itemView = convertView;
		if (itemView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(R.layout.list_item, parent, false);
		}
		TextView itemIdTextView = (TextView) itemView.findViewById(R.id.id_list);
		itemIdTextView.setText(String.valueOf(item.getId()));

		LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.list_layout);
		ImageView imgView = (ImageView) itemView.findViewById(R.id.list_img);

		// Example: custom_path "/x/imgs" and img_dra "drawable/dodo" give "/x/imgs/dodo", which
		// gets ".jpg" appended, while "drawable/dodo.png" keeps its extension; replace swaps every
		// "drawable/", and contains means "a.jpg.bak" gets nothing appended.
		String storageString = (new ShaPref(activity)).getStringPref("custom_path", "");
		String img_dra = storageString + item.getImg_dra().replace("drawable/", "/");

		if (!(img_dra.contains(".jpg")||img_dra.contains(".png")))
			img_dra += ".jpg";

		File f = new File(img_dra);
		Bitmap b;
		try {
				// decodeFile returns null rather than throwing for a missing or unreadable file,
				// so such rows show no image; the catch below handles only exceptions thrown by
				// these calls.
				b = BitmapFactory.decodeFile(f.getAbsolutePath());
				imgView.setImageBitmap(b);


		} catch (Exception e) {
			e.printStackTrace();
			try {
					// Looks up the placeholder drawable by name at runtime; a failure here is
					// caught too, leaving the image view as it was.
					int id = activity.getResources().getIdentifier("drawable/" + "ic_not_available", "drawable", activity.getPackageName());
					Drawable draw = activity.getResources().getDrawable(id);
					imgView.setImageDrawable(draw);
				} catch (Exception ex) {
					e.printStackTrace();
				}
		}

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		TextView itemNameB = (TextView) itemView.findViewById(R.id.list_name);
		// Same longest-first dash order as the other adapters; names with no qualifying dash get
		// ark_blue_dark instead of white.
		if (item.getName().contains("---")) {
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_orange));
			params.setMargins(40, 0, 0, 0);
		} else if (item.getName().contains("--")) {
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_yellow));
			params.setMargins(30, 0, 0, 0);
		} else if (item.getName().contains("-") && item.getName().indexOf("-") < 3) {
			try {
				Log.i("INDEX: ", String.valueOf(item.getName().indexOf("-")));
			} catch (Exception e) {
				e.printStackTrace();
			}
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_blue));
			params.setMargins(20, 0, 0, 0);
		} else {
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_blue_dark));
			params.setMargins(0, 0, 0, 0);
		}

		layout.setLayoutParams(params);

		itemNameB.setText(item.getName());

		TextView itemNameA = (TextView) itemView.findViewById(R.id.list_name_points);
		itemNameA.setText(item.getNameLang());

		try {
			// A name_lang of "-1" clears the exp text and, below, forces a white title.
			if (!item.getNameLang().equalsIgnoreCase("-1")) {
				TextView view = (TextView) itemView.findViewById(R.id.list_name_exp);
				view.setText(item.getNameLang2());

				// A placeholder exp text of exactly "ID: ", case ignored, is hidden here; this
				// branch never makes exp visible again, which is left to the cat block below.
				if (view.getText().toString().equalsIgnoreCase("ID: "))
					view.setVisibility(View.GONE);
			} else
				((TextView) itemView.findViewById(R.id.list_name_exp)).setText("");
		} catch (Exception e) {

		}

		ListAdapterCatC.this.setBaseIngBack(item.getName(), layout);

		// Not in a try, so a null name_lang throws; running last among the colour steps, it makes
		// "-1" rows white.
		if (item.getNameLang().equalsIgnoreCase("-1"))
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_white));

		try {
			ImageView featured = (ImageView) itemView.findViewById(R.id.list_img_f);
			// Any non-empty cat gives a featured row with a 24 title and hidden points and exp. An
			// empty cat restores them at size 20, except a placeholder exp. A null cat skips the block.
			if (!item.getCat().equalsIgnoreCase("")) {
				layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_grey_dark));
				itemNameA.setVisibility(View.GONE);
				try {
					((TextView) itemView.findViewById(R.id.list_name_exp)).setVisibility(View.GONE);
				} catch (Exception e) {

				}
				// 24 here and 20 below are scaled pixels, since setTextSize without a unit uses
				// sp.
				itemNameB.setTextSize(24);
				featured.setVisibility(View.VISIBLE);
			} else {
				layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_grey_dark));
				itemNameA.setVisibility(View.VISIBLE);
				try {
					TextView exp = (TextView) itemView.findViewById(R.id.list_name_exp);
					// Re-checks the text because a recycled view's exp may have been hidden for
					// another row: "ID: " stays hidden, any other text is shown.
					exp.setVisibility(exp.getText().toString().equalsIgnoreCase("ID: ") ? View.GONE : View.VISIBLE);
				} catch (Exception e) {

				}
				itemNameB.setTextSize(20);
				featured.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return itemView;
	}

	/**
	 * Removes tab characters and literal backslash-t sequences from its own copy of the name, then
	 * logs it between bars.
	 */
	private void setBaseIngBack(String BaseING, LinearLayout layout) {
		try {
			BaseING = BaseING.replaceAll("\t", "");
			BaseING = BaseING.replaceAll("\\t", "");
			BaseING = BaseING.replaceAll("\\\t", "");
			BaseING = BaseING.replaceAll("\\\\t", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("ListAdapter-N2Paint", "|" + BaseING + "|");

	}
}
