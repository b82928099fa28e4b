/*
 * Gives activities a long-press flow for resource lists. A pressed row's name is first checked
 * against the item table, and a dialog then lets the user delete, update or add that item in the
 * resource-list table. Every data helper opens its adapter, walks the whole cursor comparing names
 * case-insensitively, and closes the cursor and adapter before returning, on both the match and
 * the no-match paths. Resource-list rows are read as id, name, quantity and drawable at columns 0
 * to 3. Item-table rows supply the name at column 5 and the drawable at column 9.
 */
package com.garrozo.wikifanarkguide.java.dialogs;

import android.content.DialogInterface;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.database.AdapterDBResourceList;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.draW;

/**
 * Extending AppCompatActivity lets subclasses call these methods with themselves as the context
 * for the adapters, dialogs and toasts.
 */
public class DialogHelperItemsRL extends AppCompatActivity {
	
	public void setOnLongClickListenerItems(ListView listaDatos) {
		listaDatos.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// The row view must contain a TextView with id list_name; prefixing "" turns its
				// CharSequence into a String.
				String itemname = "" + ((TextView)view.findViewById(R.id.list_name)).getText();
				
				try {
					if (isAnItem(itemname)) {
						dialogUpdateDeleteItem(itemname);
					} else {
						new Help(DialogHelperItemsRL.this).setToast("This is not an item!");
					}
				} catch (Exception e) {

				}
				// Returning true consumes the long press, so no ordinary item click follows. Any
				// exception from the lookups is swallowed, and the press then does nothing.
				return true;
			}
		});
	}
	
	public void dialogUpdateDeleteItem(final String item) {
		LayoutInflater inflater = getLayoutInflater();
		View alertlayout = inflater.inflate(R.layout.dialog_custom_updatedelete, null);
		TextView name = (TextView) alertlayout.findViewById(R.id.dialog_name);
		
		final EditText quantity = (EditText) alertlayout.findViewById(R.id.dialog_quantity_et);
		ImageView image = (ImageView) alertlayout.findViewById(R.id.dialog_image);
		
		// exist is true only when the item already has a resource-list row, and it switches the
		// positive button between Update and Add.
		boolean exist = setItemInfo(item, image, name, quantity);
		
		// 1. Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// 2. Chain together various setter methods to set the dialog
		// characteristics

		builder.setNegativeButton("Delete", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The toast appears only when a matching row was found and deleted.
				if (deleteItem(item)) {
					new Help(DialogHelperItemsRL.this).setToast(item + " deleted!");
				}
				dialog.dismiss();
			}
		});
		
		if(exist){
			builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The result is ignored, so a quantity that is not a whole number leaves the
					// row as it was, with no message.
					updateItem(item, quantity.getText().toString());
					dialog.dismiss();
				}
			});
		}else{
			builder.setPositiveButton("Add", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					String quantitys = quantity.getText().toString();
					// An empty quantity skips the insert; the dialog still closes, because
					// AlertDialog buttons dismiss it after any click.
					if(!quantitys.equalsIgnoreCase("")){
						addItem(item, quantitys);
						dialog.dismiss();
					}
				}
			});
		}
		
		builder.setNeutralButton("Close", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		// 3. Get the AlertDialog from create()
		builder.setView(alertlayout);
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	
	/*
	 * 
	 * 
	 * DATA
	 * 
	 * 
	 */
	
	private boolean setItemInfo(String item, ImageView image, TextView name, EditText quantity){
		// On the first matching resource-list row, fills image, name and the stored quantity and
		// returns true. With no match, it shows the name and the item-table image, leaves quantity
		// untouched and returns false.
		Log.i("itemname", item);
		boolean exist = false;
		AdapterDBResourceList myDB = new AdapterDBResourceList(this);
		myDB.abrir();

		Cursor cursor = myDB.obtenerTodosLosDatos();

		if (cursor.moveToFirst()) {

			do {
				String rowId = cursor.getString(0);
				Long numero = Long.valueOf(rowId);
				String itemName = cursor.getString(1);
				String quantityItem = cursor.getString(2);
				String drawableItem = cursor.getString(3);
				
				if (item.equalsIgnoreCase(itemName)) {
					setImageResource(itemName, drawableItem, image);
					name.setText(item);
					quantity.setText(quantityItem);
					cursor.close();
					myDB.cerrar();
					return true;
				}

			} while (cursor.moveToNext());
		}
		
		name.setText(item);
		setImageResource(item, getImageFromDB(item), image);
		
		cursor.close();
		myDB.cerrar();
		return exist;
	}
	
	private boolean isAnItem(String item) {
		AdapterDB myDB = new AdapterDB(this);
		myDB.abrir();

		Cursor cursor = myDB.obtenerTodosLosDatos();

		if (cursor.moveToFirst()) {

			do {
				// Column 5 of the item table holds the item name compared against the pressed
				// text.
				String itemName = cursor.getString(5);
				
				if (item.equalsIgnoreCase(itemName)) {
					myDB.cerrar(cursor);
			        return true;
				}
			} while (cursor.moveToNext());
		}
		myDB.cerrar(cursor);
		return false;
	}
	
	private void setImageResource(String name, String drawable, ImageView image){
		try {
			new draW().loadImage(drawable, this, this, image);
		} catch (Exception e) {
			try {
				// Fallback when draW.loadImage throws: looks the name up among the drawable
				// resources. A name with no resource yields id 0, getDrawable then throws, and the
				// image is left unchanged.
				int imgResource = getResources().getIdentifier(drawable, "drawable", getPackageName());
				image.setImageDrawable(getResources().getDrawable(imgResource));
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
	}
	
	private boolean deleteItem(String item) {
		AdapterDBResourceList myDB = new AdapterDBResourceList(this);
		myDB.abrir();

		Cursor cursor = myDB.obtenerTodosLosDatos();

		if (cursor.moveToFirst()) {

			do {
				String rowId = cursor.getString(0);
				Long numero = Long.valueOf(rowId);
				String itemName = cursor.getString(1);
				String quantityItem = cursor.getString(2);
				String drawableItem = cursor.getString(3);

				if (item.equalsIgnoreCase(itemName)) {
					// Deletes only the first matching row, by its id; later rows with the same
					// name remain.
					myDB.borrarDato(numero);
					cursor.close();
					myDB.cerrar();
					return true;
				}

			} while (cursor.moveToNext());
		}
		cursor.close();
		myDB.cerrar();
		return false;
	}
	
	/** The resource list parses each stored quantity, so only a whole number may be stored. */
	protected static boolean isWholeNumber(String quantity) {
		// parseInt accepts an optional sign, so "-3" and "+4" pass. "", "2.5" and "3000000000",
		// which is beyond the int range, are rejected.
		try {
			Integer.parseInt(quantity);
			return true;
		} catch (NumberFormatException ex) {
			return false;
		}
	}

	/**
	 * Rewrites the first matching row, keeping its name and drawable, putting in the new quantity
	 * and passing empty strings for the last four arguments. Returns false when the quantity is
	 * rejected or no row matches.
	 */
	private boolean updateItem(String item, String quantityUpdate) {
		if (!isWholeNumber(quantityUpdate)) return false;
		AdapterDBResourceList myDB = new AdapterDBResourceList(this);
		myDB.abrir();

		Cursor cursor = myDB.obtenerTodosLosDatos();

		if (cursor.moveToFirst()) {

			do {
				String rowId = cursor.getString(0);
				Long numero = Long.valueOf(rowId);
				String itemName = cursor.getString(1);
				String drawableItem = cursor.getString(3);

				if (item.equalsIgnoreCase(itemName)) {
					myDB.actualizarDato(numero, itemName, quantityUpdate, drawableItem, "", "", "", "");
					cursor.close();
					myDB.cerrar();
					return true;
				}

			} while (cursor.moveToNext());
		}
		cursor.close();
		myDB.cerrar();
		return false;
	}
	
	private boolean addItem(String item, String quantityItem) {
		AdapterDBResourceList myDB = new AdapterDBResourceList(this);
		myDB.abrir();
		String drawableItem = getImageFromDB(item);
		// Inserts a new row without looking for an existing one. It stores the drawable path from
		// the item table, or "" when the item is not found there.
		myDB.insertarDato(item, quantityItem, drawableItem, "", "", "", "");
		myDB.cerrar();
		new Help(this).setToast("Added " + quantityItem + " ud of " + item + "!");
		return false;
	}

	/**
	 * Returns the drawable of the first matching resource-list row, or "" when no row matches.
	 */
	private String getImageItem(String item){
		AdapterDBResourceList myDB = new AdapterDBResourceList(this);
		myDB.abrir();

		Cursor cursor = myDB.obtenerTodosLosDatos();

		if (cursor.moveToFirst()) {

			do {
				String rowId = cursor.getString(0);
				Long numero = Long.valueOf(rowId);
				String itemName = cursor.getString(1);
				String drawableItem = cursor.getString(3);

				if (item.equalsIgnoreCase(itemName)) {
					cursor.close();
					myDB.cerrar();
					return drawableItem;
				}

			} while (cursor.moveToNext());
		}
		cursor.close();
		myDB.cerrar();
		return "";
	}
	
	private String getImageFromDB(String item){
		AdapterDB myDB = new AdapterDB(this);
		myDB.abrir();

		Cursor cursor = myDB.obtenerTodosLosDatos();
		
		if (cursor.moveToFirst()) {

			do {
				String itemName = cursor.getString(5);

				if (item.equalsIgnoreCase(itemName)) {
					// Column 9 holds the drawable name, which is returned with a "drawable/"
					// prefix, so "x" becomes "drawable/x". "" is returned when no item matches.
					String drawable = "drawable/" + cursor.getString(9);
					myDB.cerrar(cursor);
					return drawable;
				}

			} while (cursor.moveToNext());
		}
		myDB.cerrar(cursor);
		return "";
	}

}
