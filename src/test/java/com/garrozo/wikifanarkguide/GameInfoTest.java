/*
 * Robolectric tests for the game info area, reached from tile 7 with the classic data. They cover
 * the lists of carryable creatures and recipes that lead to item profiles, the structure damage
 * tables, and adding a resource to the saved list by a long press. Screens are opened through the
 * AppTest helpers, and each profile intent is checked for its target class and its itemselect
 * extra. The last test reads the resource list table directly through AdapterDBResourceList to see
 * what the long-press dialog stored.
 */
package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.activitys.category.CategoryActivity03;
import com.garrozo.wikifanarkguide.java.activitys.category.CategoryActivity04;
import com.garrozo.wikifanarkguide.java.activitys.microtools.CarryableCreaturesActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.CarryableCreaturesShowActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.GameInfoRKDActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.GameInfoStructureDamActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.GameInfoStructureDamInfoActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.MicroToolsSelectorActivity;
import com.garrozo.wikifanarkguide.java.database.AdapterDBResourceList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Game info menu, structure damage, and a long press to the resource list. */
@RunWith(RobolectricTestRunner.class)
public class GameInfoTest {

    private static MicroToolsSelectorActivity gameInfo() {
        return AppTest.tapTile(AppTest.startWithClassicData(), 7, MicroToolsSelectorActivity.class);
    }

    /**
     * Reads the text of view id inside the row at the given position of the screen's
     * items_listview.
     */
    private static String text(Activity screen, int position, int id) {
        return AppTest.rowText(screen.findViewById(R.id.items_listview), position, id);
    }

    /**
     * The tap must start ItemProfileActivity. The returned itemselect extra is the value the row
     * passes on, for example "46" for the Human row.
     */
    private static String profileOpened(Activity screen, int position) {
        AppTest.tap((ListView) screen.findViewById(R.id.items_listview), position);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ItemProfileActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("itemselect");
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * A null quantity leaves the dialog's field unchanged, which the delete step uses. An empty
     * string clears the field. Idling the main looper lets the click's work finish before the
     * caller checks toasts or the database.
     */
    private static void press(AlertDialog dialog, int button, String quantity) {
        if (quantity != null) {
            ((EditText) dialog.findViewById(R.id.dialog_quantity_et)).setText(quantity);
        }
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gameInfoListsLeadToTheItemProfiles() {
        MicroToolsSelectorActivity gameInfo = gameInfo();
        // Row 0 of the carryable creatures list opens Pteranodon, whose list has Human at position
        // 3.
        CarryableCreaturesShowActivity carried = AppTest.tapRow(AppTest.tapRow(gameInfo, 0, CarryableCreaturesActivity.class),
                0, CarryableCreaturesShowActivity.class);
        assertEquals("PTERANODON", carried.getTitle().toString());
        assertEquals("Human", text(carried, 3, R.id.list_name));
        assertEquals("46", profileOpened(carried, 3));
        GameInfoRKDActivity recipes = AppTest.tapRow(gameInfo, 1, GameInfoRKDActivity.class);
        assertEquals("Kibble", text(recipes, 0, R.id.list_name));
        assertEquals("Enduro Stew", text(recipes, 1, R.id.list_name));
        assertEquals("36", profileOpened(recipes, 1));
        // Tapping a recipe category row goes down through CategoryActivity03 and then
        // CategoryActivity04 before reaching an item.
        CategoryActivity03 kibble = AppTest.tapRow(recipes, 0, CategoryActivity03.class);
        assertEquals("Recipes / Kibble", kibble.getTitle().toString());
        CategoryActivity04 basic = AppTest.tapRow(kibble, 0, CategoryActivity04.class);
        assertEquals("Basic Kibble", text(basic, 0, R.id.list_name));
        assertEquals("35", profileOpened(basic, 0));
        // The Dyes row asks for the category the data names "Dye".
        assertEquals("Black Coloring", text(AppTest.tapRow(gameInfo, 3, GameInfoRKDActivity.class), 0, R.id.list_name));
    }

    @Test
    public void structureDamageCountsTheHitsOfEachWeapon() {
        GameInfoStructureDamActivity materials = AppTest.tapRow(gameInfo(), 4, GameInfoStructureDamActivity.class);
        // There are five material rows. For Storage, row 0 has no damage values, and rows 1 and 2
        // list the hits each weapon needs, one weapon per line.
        assertEquals(5, ((ListView) materials.findViewById(R.id.items_listview)).getAdapter().getCount());
        assertEquals("Storage", text(materials, 1, R.id.list_name));
        GameInfoStructureDamInfoActivity storage = AppTest.tapRow(materials, 1, GameInfoStructureDamInfoActivity.class);
        assertEquals("No damage available!", text(storage, 0, R.id.list_name_points));
        assertEquals("C4 Charge: 1\nGrenade: 1\nImp Exp Dev: 1\nRPG: 1", text(storage, 1, R.id.list_name_points));
        assertEquals("C4 Charge: 8\nGrenade: 43\nRPG: 6", text(storage, 2, R.id.list_name_points));
    }

    @Test
    public void longPressAddsUpdatesAndDeletesAResource() {
        CategoryActivity03 kibble = AppTest.tapRow(AppTest.tapRow(gameInfo(), 1, GameInfoRKDActivity.class), 0, CategoryActivity03.class);
        // Long-pressing a category row, which is not an item, only shows a toast.
        AppTest.longPress(kibble, 0);
        assertEquals("This is not an item!", ShadowToast.getTextOfLatestToast());
        CategoryActivity04 basic = AppTest.tapRow(kibble, 0, CategoryActivity04.class);
        AppTest.longPress(basic, 0);
        // Saving an empty quantity for a new item stores nothing, so the table stays empty.
        press(dialog(), DialogInterface.BUTTON_POSITIVE, "");
        assertEquals("", resources(basic));
        AppTest.longPress(basic, 0);
        press(dialog(), DialogInterface.BUTTON_POSITIVE, "3");
        assertEquals("Added 3 ud of Basic Kibble!", ShadowToast.getTextOfLatestToast());
        // A long press on a stored item fills in its quantity and turns the positive button into
        // Update. Update replaces 3 with 5 instead of adding a second row.
        AppTest.longPress(basic, 0);
        assertEquals("3", ((EditText) dialog().findViewById(R.id.dialog_quantity_et)).getText().toString());
        assertEquals("Update", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(dialog(), DialogInterface.BUTTON_POSITIVE, "5");
        assertEquals("5", resources(basic));
        // A cleared quantity is not stored: the resource list could not load it.
        AppTest.longPress(basic, 0);
        press(dialog(), DialogInterface.BUTTON_POSITIVE, "");
        assertEquals("5", resources(basic));
        AppTest.longPress(basic, 0);
        // The negative button on an existing entry deletes it.
        press(dialog(), DialogInterface.BUTTON_NEGATIVE, null);
        assertEquals("Basic Kibble deleted!", ShadowToast.getTextOfLatestToast());
        assertEquals("", resources(basic));
    }

    /** The quantities saved in the resource list, one after another. */
    private static String resources(Activity screen) {
        // Opens the table with abrir, reads every row, and closes it with cerrar. Column 2 holds
        // the quantity, and the values are appended without separators, so a single entry of 5
        // reads "5" and no entries read "".
        AdapterDBResourceList list = new AdapterDBResourceList(screen);
        list.abrir();
        Cursor cursor = list.obtenerTodosLosDatos();
        StringBuilder quantities = new StringBuilder();
        while (cursor.moveToNext()) {
            quantities.append(cursor.getString(2));
        }
        list.cerrar();
        return quantities.toString();
    }
}
