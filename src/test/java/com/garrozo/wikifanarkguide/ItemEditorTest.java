/*
 * Exercises the Java item editor on the classic data loaded by AppTest.startWithClassicData. Each
 * test reaches the editor through the dossier list and the Dodo profile's Edit menu, then saves,
 * creates or deletes through menu actions and their confirm dialogs. Results are checked through
 * toasts and through CreateCsvTest.row and rows, which read stored items back as column lists:
 * column 2 is category 1, column 7 is the observation text, and the count starts at 49. save() is
 * the shared step: it returns the confirm dialog, or null when the name check refused the item.
 */
package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.java.activitys.DossierActivity;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.activitys.createitems.ItemCreateProfileActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The item editor, from the item profile's edit menu and its own "new" menu. */
@RunWith(RobolectricTestRunner.class)
public class ItemEditorTest {

    @Test
    public void editFromTheProfileSavesTheItemAndKeepsItsLabels() {
        ItemCreateProfileActivity editor = editDodo();
        AutoCompleteTextView cat1 = editor.findViewById(R.id.edit_cat1);
        assertEquals("Creatures", cat1.getText().toString());
        // Dodo's level gives the experience field the saddle-name label, the same label the
        // new-item test gets for level -1.
        assertEquals("SADDLE NAME", label(editor, R.id.tv_edit_experience));
        assertNotNull(((ImageView) editor.findViewById(R.id.edit_img_drawable)).getDrawable());
        // The category suggestions arrive after the screen opens, so the adapter is awaited before
        // its 9 entries are counted.
        AppTest.waitFor(() -> cat1.getAdapter() != null);
        assertEquals(9, cat1.getAdapter().getCount());

        field(editor, R.id.edit_obs, "Lays eggs.");
        confirm(save(editor));
        assertEquals("Item Updated!", ShadowToast.getTextOfLatestToast());
        // Columns 6 and 13 keep their earlier values, so an update rewrites the row without
        // clearing fields that were not edited.
        List<String> dodo = CreateCsvTest.row(editor, "Dodo");
        assertEquals("Lays eggs.", dodo.get(7));
        assertEquals("Passive/Tameable", dodo.get(6));
        assertEquals("Wiki team", dodo.get(13));

        editor.onBackPressed();
        ItemProfileActivity profile = AppTest.next(editor, ItemProfileActivity.class);
        assertEquals("Dodo", profile.getTitle().toString());
    }

    @Test
    public void newItemNeedsLevelCategoryAndNameAndANameNotTaken() {
        ItemCreateProfileActivity first = editDodo();
        // The new menu opens a second editor with an empty name field.
        ItemCreateProfileActivity editor = AppTest.menu(first, R.id.action_item_new, ItemCreateProfileActivity.class);
        assertEquals("", ((TextView) editor.findViewById(R.id.edit_item_name)).getText().toString());

        // The labels follow the level field: -1 switches to saddle name and full image URL, and
        // -10 switches back to experience and spoils.
        field(editor, R.id.edit_lvl, "-1");
        assertEquals("SADDLE NAME", label(editor, R.id.tv_edit_experience));
        assertEquals("FULL IMAGE URL", label(editor, R.id.tv_edit_spoils));
        field(editor, R.id.edit_lvl, "-10");
        assertEquals("EXPERIENCE", label(editor, R.id.tv_edit_experience));
        assertEquals("SPOILS", label(editor, R.id.tv_edit_spoils));

        field(editor, R.id.edit_item_name, "Trike");
        // A name alone is refused with a toast naming the three required fields, and nothing is
        // stored.
        confirm(save(editor));
        assertEquals("ADD Next Information, Level, category 1, and item name!", ShadowToast.getTextOfLatestToast());
        assertNull(CreateCsvTest.row(editor, "Trike"));

        field(editor, R.id.edit_lvl, "-1");
        field(editor, R.id.edit_cat1, "Creatures");
        field(editor, R.id.edit_item_name, "raptor");
        // null means the name check stopped the save before any confirm dialog appeared; the count
        // stays 49.
        assertNull(save(editor));
        assertEquals("This item exist!", ShadowToast.getTextOfLatestToast());
        assertEquals(49, CreateCsvTest.rows(editor).size());

        field(editor, R.id.edit_item_name, "Trike");
        confirm(save(editor));
        assertEquals("Item Saved!", ShadowToast.getTextOfLatestToast());
        assertEquals("Creatures", CreateCsvTest.row(editor, "Trike").get(2));

        // Saved again after more edits: the new item is updated, not refused as taken.
        field(editor, R.id.edit_obs, "Three horns.");
        confirm(save(editor));
        assertEquals("Item Updated!", ShadowToast.getTextOfLatestToast());
        assertEquals("Three horns.", CreateCsvTest.row(editor, "Trike").get(7));
        // 50 is 49 plus Trike once, since the second save updated its row.
        assertEquals(50, CreateCsvTest.rows(editor).size());
    }

    @Test
    public void deleteRemovesTheItem() {
        ItemCreateProfileActivity editor = editDodo();
        // Delete asks first. Confirming removes the row, 49 down to 48, and finishes the editor.
        shadowOf(editor).clickMenuItem(R.id.action_item_delete);
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Item deleted!", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        assertNull(CreateCsvTest.row(editor, "Dodo"));
        assertEquals(48, CreateCsvTest.rows(editor).size());
    }

    /** Home, tile DINOSAUR, the Dodo row (fourth by name), then Edit in its profile's menu. */
    private static ItemCreateProfileActivity editDodo() {
        DossierActivity dossier = AppTest.tapTile(AppTest.startWithClassicData(), 3, DossierActivity.class);
        ItemProfileActivity profile = AppTest.tapRow(dossier, 3, ItemProfileActivity.class);
        ItemCreateProfileActivity editor = AppTest.menu(profile, R.id.action_item_edit, ItemCreateProfileActivity.class);
        assertEquals("Dodo", ((TextView) editor.findViewById(R.id.edit_item_name)).getText().toString());
        return editor;
    }

    /** Picks Save and waits for the name check: the save dialog it opened, or null if it did not. */
    private static AlertDialog save(ItemCreateProfileActivity editor) {
        shadowOf(editor).clickMenuItem(R.id.action_item_save);
        // The dialog shown when Save is picked is the name check, which closes when the check
        // ends.
        Dialog check = ShadowDialog.getLatestDialog();
        AppTest.waitFor(() -> !check.isShowing());
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // If the latest AlertDialog is still the check, Save opened nothing else, and null is
        // returned.
        return latest == check ? null : latest;
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button, so the toast and the stored row are
        // in place when the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText alone triggers the label changes checked above, so the editor reacts to text
     * changes, not to focus or submit.
     */
    private static void field(ItemCreateProfileActivity editor, int id, String text) {
        ((TextView) editor.findViewById(id)).setText(text);
    }

    private static String label(ItemCreateProfileActivity editor, int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }
}
