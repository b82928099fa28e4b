/*
 * Binds List rows into recycled list_item views with the same dash-based title colours and margins
 * as ListAdapter, but a different colour set and no cached text size. Each getView call sets the
 * id, the image through Help.addImage, the title and the points and exp texts, then switches the
 * row on cat. Any non-empty cat gives a featured row with a 24 sp title, hidden points and exp and
 * a visible list_img_f image, while an empty cat shows points and exp at 20 sp and hides that
 * image. Both cases set the dark grey background.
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

public class ListAdapterCat extends BaseAdapter {
	protected Activity activity;
	protected ArrayList<List> items;

	public ListAdapterCat(Activity activity, ArrayList<List> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public void setListData(ArrayList<List> data) {
		this.items = data;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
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
		final List item = items.get(position);
		LayoutInflater inflater;
		View itemView = convertView;
		if (itemView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(R.layout.list_item, parent, false);
		}
		TextView itemIdTextView = (TextView) itemView.findViewById(R.id.id_list);
		itemIdTextView.setText(String.valueOf(item.getId()));
		LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.list_layout);
		(new Help(activity)).addImage(item.getImg_dra(), (ImageView) itemView.findViewById(R.id.list_img));
		Log.i("ListAdapterCat",item.getImg_dra());
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		TextView itemNameB = (TextView) itemView.findViewById(R.id.list_name);


		// Same longest-first order as in ListAdapter: "---Hide" is orange at 40 px, "--Hide"
		// yellow at 30, "-Hide" or "A-B" blue at 20, and anything else white at 0.
		if (item.getName().contains("---")) {
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_orange));
			params.setMargins(40, 0, 0, 0);
		} else if (item.getName().contains("--")) {
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_yellow));
			params.setMargins(30, 0, 0, 0);
		} else if (item.getName().contains("-") && item.getName().indexOf("-") < 3) {
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_blue));
			params.setMargins(20, 0, 0, 0);
		} else {
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_title_white));
			params.setMargins(0, 0, 0, 0);
		}
		layout.setLayoutParams(params);
		itemNameB.setText(item.getName());
		TextView itemNameA = (TextView) itemView.findViewById(R.id.list_name_points);
		itemNameA.setText(item.getNameLang());
		// Exceptions here, such as a null name_lang, are dropped, leaving the recycled exp text as
		// it was.
		try {
			// A name_lang of "-1" clears the exp text and, below, forces a white title.
			if (!item.getNameLang().equalsIgnoreCase("-1"))
				((TextView) itemView.findViewById(R.id.list_name_exp)).setText(item.getNameLang2());
			else
				((TextView) itemView.findViewById(R.id.list_name_exp)).setText("");
		} catch (Exception e) {

		}

		ListAdapterCat.this.setBaseIngBack(item.getName(), layout);

		// Outside any try, so a null name_lang throws; it runs after the dash colours so "-1" rows
		// end up white.
		if (item.getNameLang().equalsIgnoreCase("-1"))
			itemNameB.setTextColor(activity.getResources().getColor(R.color.ark_white));

		// Each branch sets background, both text visibilities, title size and the featured image,
		// so a non-null cat fully overwrites what the recycled view showed; a null cat throws at
		// equalsIgnoreCase before any of that, and the outer catch leaves the previous row's
		// state.
		try {
			ImageView featured = (ImageView) itemView.findViewById(R.id.list_img_f);
			// Any non-empty cat counts, e.g. "true" or "false" both give a featured row; only ""
			// gives a normal one.
			if (!item.getCat().equalsIgnoreCase("")) {
				layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_grey_dark));
				itemNameA.setVisibility(View.GONE);
				try {
					TextView exp = (TextView) itemView.findViewById(R.id.list_name_exp);
					exp.setVisibility(View.GONE);
				} catch (Exception e) {
				}
				// Plain setTextSize takes scaled pixels, so 24 here and 20 below are sp values.
				itemNameB.setTextSize(24);
				featured.setVisibility(View.VISIBLE);
			} else {
				layout.setBackground(activity.getResources().getDrawable(R.drawable.a_background_colour_grey_dark));
				itemNameA.setVisibility(View.VISIBLE);
				try {
					TextView exp = (TextView) itemView.findViewById(R.id.list_name_exp);
					exp.setVisibility(View.VISIBLE);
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

	private void setBaseIngBack(String BaseING, LinearLayout layout) {
		try {
			BaseING.replaceAll("\t", "");
			BaseING.replaceAll("\\t", "");
			BaseING.replaceAll("\\\t", "");
			BaseING.replaceAll("\\\\t", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same helper as in ListAdapter: downloads the bitmap at params[0] in the background and sets
	 * the result, possibly null, on bmImage.
	 */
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
