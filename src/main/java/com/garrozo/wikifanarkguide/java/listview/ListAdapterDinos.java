/*
 * Binds List rows into recycled list_item_dinos views with no styling rules. Each getView sets the
 * id text, passes img_dra and the image view to Help.addImage, and fills list_name with the name
 * and list_info with name_lang2; getView writes only these four views.
 */
package com.garrozo.wikifanarkguide.java.listview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.Help;

import java.util.ArrayList;

public class ListAdapterDinos extends BaseAdapter {
	protected Activity activity;
	protected ArrayList<List> items;

	public ListAdapterDinos(Activity activity, ArrayList<List> items) {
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
		if (itemView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Uses its own layout resource, so the ids looked up below must exist in
			// list_item_dinos rather than list_item.
			itemView = inflater.inflate(R.layout.list_item_dinos, parent, false);
		}
		TextView itemIdTextView = (TextView) itemView.findViewById(R.id.id_list);
		itemIdTextView.setText(String.valueOf(item.getId()));
		LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.list_layout);
		ImageView imgView = (ImageView) itemView.findViewById(R.id.list_img);
		Help help = new Help(activity);
		help.addImage(item.getImg_dra(), imgView);

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		TextView itemNameB = (TextView) itemView.findViewById(R.id.list_name);
		// The params are handed back unchanged, so the row keeps the margins from its layout file.
		layout.setLayoutParams(params);
		itemNameB.setText(item.getName());
		TextView itemNameA = (TextView) itemView.findViewById(R.id.list_info);
		// Shows name_lang2, not name_lang; a null value shows an empty text, as TextView.setText
		// treats null as empty.
		itemNameA.setText(item.getNameLang2());


		return itemView;
	}

}
