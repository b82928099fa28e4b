/*
 * Walks the screens of the TOOLS tile under Robolectric on the classic data: the selector list,
 * the engram calculator, the resource breakdown and shopping list, guides, player stats, patch
 * notes and new items. Most steps tap rows or menu items through AppTest and answer the last-shown
 * androidx AlertDialog with press, which then idles the main looper. The resource-list helpers
 * render groups and children as one line per group and wait for a new adapter after each dialog,
 * since a reload replaces the list's adapter. The patch-notes test serves a page from the
 * temporary folder and points the app's host at it.
 */
package com.garrozo.wikifanarkguide;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.activitys.guides.GuideInformationActivity;
import com.garrozo.wikifanarkguide.java.activitys.guides.GuideSelectorActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.ResourceListShopingActivity;
import com.garrozo.wikifanarkguide.java.activitys.resources.Child;
import com.garrozo.wikifanarkguide.java.activitys.resources.Group;
import com.garrozo.wikifanarkguide.java.activitys.resources.ItemResBreackActivity;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolEngramCalculator;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsARKUpdates;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsNewItems;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsSelectorActivity;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsUserStats;
import com.garrozo.wikifanarkguide.java.database.AdapterDBResourceList;
import com.garrozo.wikifanarkguide.kotlin.MainActivityK;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import steam.SteamStandIn;

/** The tools menu (home tile TOOLS) and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * The rule gives each test a fresh folder; only the patch-notes test writes to it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ToolsSelectorActivity tools() {
        // Tile 5 is TOOLS, and each call starts the app again with the classic data.
        return AppTest.tapTile(AppTest.startWithClassicData(), 5, ToolsSelectorActivity.class);
    }

    private static AlertDialog dialog() {
        // The cast assumes the latest dialog is an androidx AlertDialog; any other dialog type
        // would throw ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a button of the dialog shown last. */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the framework id that AlertDialog uses for its message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Each group of the resource list as "name quantity: child quantity, ...", one a line. */
    private static String groups(ResourceListShopingActivity shop) {
        ExpandableListAdapter adapter = ((ExpandableListView) shop.findViewById(R.id.items_listview))
                .getExpandableListAdapter();
        StringBuilder shown = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            Group group = (Group) adapter.getGroup(g);
            // For example, group Grenade of quantity 1 with children Fiber 2 and Stone 2 prints
            // "Grenade 1: Fiber 2, Stone 2", and a group with no children ends at the colon.
            shown.append(group.getName()).append(' ').append(group.getQuant()).append(':');
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                Child child = (Child) adapter.getChild(g, c);
                shown.append(c == 0 ? " " : ", ").append(child.getName()).append(' ').append(child.getQuant());
            }
            shown.append('\n');
        }
        return shown.toString();
    }

    /** Long-presses child c of group g of the resource list, or group g itself for c -1. */
    private static void longPress(ResourceListShopingActivity shop, int g, int c) {
        ExpandableListView list = shop.findViewById(R.id.items_listview);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Rows are made fresh from the adapter with no convertView. The listener is called
        // directly with g as both position and id, so a child press differs from its group's press
        // only in the view passed.
        View row = c < 0 ? adapter.getGroupView(g, false, null, list) : adapter.getChildView(g, c, false, null, list);
        list.getOnItemLongClickListener().onItemLongClick(list, row, g, g);
    }

    /** Clicks a dialog button of the resource list and waits for the list's reload. */
    private static void clickAndReload(ResourceListShopingActivity shop, int button) {
        ExpandableListView list = shop.findViewById(R.id.items_listview);
        // The wait ends only on a replaced adapter, so a button that reloads nothing would never
        // end it.
        ExpandableListAdapter before = list.getExpandableListAdapter();
        press(button);
        AppTest.waitFor(() -> list.getExpandableListAdapter() != before);
    }

    @Test
    public void toolsTileOpensTheMenuAndItsOtherAppRows() throws Exception {
        ToolsSelectorActivity tools = tools();
        ListView list = tools.findViewById(R.id.items_listview);
        assertEquals("TOOLS", tools.getTitle().toString());
        // Nine rows: row 7 opens PC patch notes directly, while row 3 asks first, and its positive
        // button opens a store page.
        assertEquals(9, list.getAdapter().getCount());
        assertEquals("SERVER APP", AppTest.rowText(list, 3, R.id.list_name));
        assertEquals("Patch Notes PC", AppTest.tapRow(tools, 7, ToolsARKUpdates.class).getTitle().toString());
        AppTest.tap(list, 3);
        assertEquals("Download ARK Server Finder from Google Play.", message(dialog()));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/details?id=terroid.arkgameserverlist",
                shadowOf(tools).getNextStartedActivity().getDataString());

        ComponentName dododex = new ComponentName("com.danlev.dododex", "com.danlev.dododex.Main");
        // Registering a launcher activity for that package makes it resolvable, so row 4 starts it
        // directly, with the extra friendly_app set to the string "true".
        shadowOf(tools.getPackageManager()).addActivityIfNotPresent(dododex);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(tools.getPackageManager()).addIntentFilterForActivity(dododex, launcher);
        AppTest.tap(list, 4);
        Intent launched = shadowOf(tools).getNextStartedActivity();
        assertEquals(dododex, launched.getComponent());
        assertEquals("true", launched.getStringExtra("friendly_app"));
    }

    @Test
    public void engramCalculatorAddsPrerequisitesSavesAndKeepsTheLevel() {
        ToolsSelectorActivity tools = tools();
        ToolEngramCalculator calculator = AppTest.tapRow(tools, 0, ToolEngramCalculator.class);
        EditText level = calculator.findViewById(R.id.eng_cal_lvl_et);
        // The level starts at 135; set to 10, the points field shows 76.
        assertEquals("135", level.getText().toString());
        level.setText("10");
        assertEquals("76", ((EditText) calculator.findViewById(R.id.eng_cal_poin_et)).getText().toString());
        GridView grid = calculator.findViewById(R.id.eng_cal_gridview);
        assertEquals(8, grid.getAdapter().getCount());
        // Index 6 is offered together with its prerequisites Spear and Stone Hatchet. Accepting
        // drops the points-left field from 76 to 64, 12 points for everything added.
        AppTest.tap(grid, 6);
        assertEquals("Do you want add this engrams?\nSpear and Stone Hatchet", message(dialog()));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("64", ((EditText) calculator.findViewById(R.id.eng_cal_spent_et)).getText().toString());
        shadowOf(calculator).clickMenuItem(R.id.action_save);
        // The save is awaited through its toast before the calculator is opened again.
        AppTest.waitFor(() -> "Engrams saved!".equals(ShadowToast.getTextOfLatestToast()));

        // Opened again: the level chosen and the engrams saved come back.
        ToolEngramCalculator again = AppTest.tapRow(tools, 0, ToolEngramCalculator.class);
        assertEquals("10", ((EditText) again.findViewById(R.id.eng_cal_lvl_et)).getText().toString());
        EditText left = again.findViewById(R.id.eng_cal_spent_et);
        assertEquals("64", left.getText().toString());
        // Reset with the level field cleared: the saved level comes back.
        EditText levelAgain = again.findViewById(R.id.eng_cal_lvl_et);
        levelAgain.setText("");
        shadowOf(again).clickMenuItem(R.id.action_default);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("10", levelAgain.getText().toString());
        assertEquals("76", left.getText().toString());
    }

    @Test
    public void breakdownMenuFillsTheResourceListWithWeightsUpdateAndDelete() {
        // Row 8 lists the new items, with Grenade at row 0. Its breakdown menu adds it to the
        // saved resource list, which then shows it with its parts.
        ToolsNewItems news = AppTest.tapRow(tools(), 8, ToolsNewItems.class);
        ItemProfileActivity grenade = AppTest.tapRow(news, 0, ItemProfileActivity.class);
        AppTest.collectGarbage(); // what other screens leaked goes before the breakdown's policy comes in
        ItemResBreackActivity breakdown = AppTest.menu(grenade, R.id.action_item_res, ItemResBreackActivity.class);
        shadowOf(breakdown).clickMenuItem(R.id.action_add_resourcelist);
        ResourceListShopingActivity shop = AppTest.menu(breakdown, R.id.action_see_resourcelist, ResourceListShopingActivity.class);
        // The totals group merges equal names: Stone 2 and Stone 12 become Stone 14, and 6 is the
        // count of distinct base ingredients.
        assertEquals("Grenade 1: Fiber 2, Stone 2, Gunpowder 12, Sparkpowder 12, Flint 24, Stone 12, Charcoal 12\n"
                + "Total Base Ingredients 6: Fiber 2, Stone 14, Gunpowder 12, Sparkpowder 12, Flint 24, Charcoal 12\n",
                groups(shop));
        shadowOf(shop).clickMenuItem(R.id.action_info);
        // One grenade weighs 0.5, which is also the total.
        assertTrue(message(dialog()).startsWith("--Total Weight--\n- Grenade: 0.5\n\n---TOTAL---->\n- Total: 0.5\n"));

        longPress(shop, 0, -1);
        ((EditText) dialog().findViewById(R.id.dialog_quantity_et)).setText("3");
        // Quantity 3 multiplies every child, e.g. the total Stone goes from 14 to 42.
        clickAndReload(shop, DialogInterface.BUTTON_POSITIVE);
        String tripled = "Grenade 3: Fiber 6, Stone 6, Gunpowder 36, Sparkpowder 36, Flint 72, Stone 36, Charcoal 36\n"
                + "Total Base Ingredients 6: Fiber 6, Stone 42, Gunpowder 36, Sparkpowder 36, Flint 72, Charcoal 36\n";
        assertEquals(tripled, groups(shop));
        // A cleared quantity is not stored, and the list opens again.
        longPress(shop, 0, -1);
        ((EditText) dialog().findViewById(R.id.dialog_quantity_et)).setText("");
        clickAndReload(shop, DialogInterface.BUTTON_POSITIVE);
        // Reopening from the breakdown's menu shows that the stored quantity is still 3.
        assertEquals(tripled, groups(AppTest.menu(breakdown, R.id.action_see_resourcelist, ResourceListShopingActivity.class)));
        // A child row is no saved resource: Delete and Update find no row to change.
        longPress(shop, 0, 0);
        press(DialogInterface.BUTTON_NEGATIVE);
        longPress(shop, 0, 0);
        clickAndReload(shop, DialogInterface.BUTTON_POSITIVE);
        assertEquals(tripled, groups(shop));
        longPress(shop, 0, -1);
        clickAndReload(shop, DialogInterface.BUTTON_NEGATIVE);
        // Deleting the group removes the only saved resource, which leaves an empty totals group.
        assertEquals("Total Base Ingredients 0:\n", groups(shop));
        // The breakdown's policy kills the process if a long press leaked a cursor.
        AppTest.collectGarbage();
    }

    @Test
    public void resourceListLeavesANameNoItemHoldsUnexpandedAtWeight0AndDeletesAll() {
        ToolsSelectorActivity tools = tools();
        AdapterDBResourceList saved = new AdapterDBResourceList(tools);
        saved.abrir();
        // Rows are written straight into the resource table before the list opens: one item the
        // data holds, and one name no item holds.
        saved.insertarDato("Metal Ingot", "2", "drawable/ic_no_image", "", "", "", "");
        saved.insertarDato("Mystery Crate", "1", "drawable/ic_no_image", "", "", "", "");
        saved.cerrar();
        ResourceListShopingActivity shop = AppTest.tapRow(tools, 1, ResourceListShopingActivity.class);
        // Metal Ingot 2 breaks into Metal 4. Mystery Crate has no children, adds nothing to the
        // totals and weighs 0.0, so the total is the ingots' 2.0.
        assertEquals("Metal Ingot 2: Metal 4\nMystery Crate 1:\nTotal Base Ingredients 1: Metal 4\n", groups(shop));
        shadowOf(shop).clickMenuItem(R.id.action_info);
        assertTrue(message(dialog()).startsWith(
                "--Total Weight--\n- Metal Ingot: 2.0\n- Mystery Crate: 0.0\n\n---TOTAL---->\n- Total: 2.0\n"));

        // A row whose quantity is no number, saved by an earlier version, stops a reload with a toast.
        saved.abrir();
        saved.insertarDato("Spear", "", "drawable/ic_no_image", "", "", "", "");
        saved.cerrar();
        longPress(shop, 1, -1);
        // Deleting group 1, Mystery Crate, forces a reload, which then meets the Spear row with an
        // empty quantity.
        clickAndReload(shop, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("There is a problem getting the info!\nDelete cache or try other time.", ShadowToast.getTextOfLatestToast());

        shadowOf(shop).clickMenuItem(R.id.action_delete_all);
        // Confirmed delete-all removes every saved row, the unreadable one too, so only an empty
        // totals group remains.
        clickAndReload(shop, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Total Base Ingredients 0:\n", groups(shop));
    }

    @Test
    public void guidesListDatabaseGuidesAndWikiLinks() {
        GuideSelectorActivity guides = AppTest.tapRow(tools(), 2, GuideSelectorActivity.class);
        ListView list = guides.findViewById(R.id.items_listview);
        // Ten rows mix stored guides and links: row 3 opens a wiki page, and row 0 opens the
        // Beginner Guide with three sections, Shelter last.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Taming Basics", AppTest.rowText(list, 1, R.id.list_name));
        AppTest.tap(list, 3);
        assertEquals("http://ark.gamepedia.com/Farming", shadowOf(guides).getNextStartedActivity().getDataString());
        AppTest.tap(list, 0);
        GuideInformationActivity beginner = AppTest.next(guides, GuideInformationActivity.class);
        assertEquals("Beginner Guide", beginner.getTitle().toString());
        ListView sections = beginner.findViewById(R.id.items_listview);
        assertEquals(3, sections.getAdapter().getCount());
        assertEquals("Shelter", AppTest.rowText(sections, 2, R.id.list_section));
    }

    @Test
    public void userStatsSpendLevelsKeepThemAndReset() {
        ToolsSelectorActivity tools = tools();
        ToolsUserStats stats = AppTest.tapRow(tools, 6, ToolsUserStats.class);
        // Two health ups, one health down and one oxygen up make net two points from level 1,
        // hence level 3. Health shows 110 against 100 at reset, so one point adds 10.
        stats.findViewById(R.id.stats_health_plus).performClick();
        stats.findViewById(R.id.stats_health_plus).performClick();
        stats.findViewById(R.id.stats_health_minus).performClick();
        stats.findViewById(R.id.stats_oxygen_plus).performClick();

        // Opening the screen again reads the spent points back, so they outlive the first screen.
        ToolsUserStats again = AppTest.tapRow(tools, 6, ToolsUserStats.class);
        assertEquals("Joe - Lvl: 3", again.getTitle().toString());
        assertEquals("110", ((TextView) again.findViewById(R.id.stats_health_res)).getText().toString());
        assertEquals("120", ((TextView) again.findViewById(R.id.stats_oxygen_res)).getText().toString());
        shadowOf(again).clickMenuItem(R.id.action_stats_reset);
        assertEquals("Joe - Lvl: 1", again.getTitle().toString());
        assertEquals("100", ((TextView) again.findViewById(R.id.stats_health_res)).getText().toString());
        // At level 1 with no health points spent, the minus button is INVISIBLE.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.stats_health_minus).getVisibility());
    }

    @Test
    public void userStatsStopAtLevel135() {
        ToolsUserStats stats = AppTest.tapRow(tools(), 6, ToolsUserStats.class);
        // 140 taps, but the level stops at 135, which is 134 points above level 1.
        for (int i = 0; i < 140; i++) {
            stats.findViewById(R.id.stats_weight_plus).performClick();
        }
        assertEquals("Joe - Lvl: 135", stats.getTitle().toString());
        assertEquals("1440", ((TextView) stats.findViewById(R.id.stats_weight_res)).getText().toString());
        // At the cap, health's plus button hides too, although only weight was raised; one minus
        // brings it back.
        assertEquals(View.INVISIBLE, stats.findViewById(R.id.stats_health_plus).getVisibility());
        stats.findViewById(R.id.stats_weight_minus).performClick();
        assertEquals("Joe - Lvl: 134", stats.getTitle().toString());
        assertEquals(View.VISIBLE, stats.findViewById(R.id.stats_health_plus).getVisibility());
    }

    @Test
    public void patchNotesShowTheSteamPostThenTheWikiAndTakeATextSize() throws Exception {
        // The post is written under the folder the server serves, holding only a content div
        // inside forum_op.
        File post = new File(folder.getRoot(), "app/346110/discussions/0/2650805184970497919/index.html");
        post.getParentFile().mkdirs();
        Files.write(post.toPath(), ("<html><body><div class=\"forum_op\"><div class=\"content\">Patch 1.0: the Vault"
                + "</div></div></body></html>").getBytes(UTF_8));
        // The server exists before the app starts and is stopped in finally, even when an
        // assertion fails.
        SteamStandIn steam = new SteamStandIn(0, folder.getRoot());
        try {
            MainActivityK home = AppTest.startWithClassicData();
            // The host is set after start and before the tile tap, so the screen's request goes to
            // the local server.
            AppTest.setSteamHost(steam.url());
            ToolsARKUpdates updates = AppTest.tapTile(home, 8, ToolsARKUpdates.class);
            assertEquals("Patch Notes PC", updates.getTitle().toString());
            WebView web = updates.findViewById(R.id.arkupdates_webview);
            AppTest.waitFor(() -> shadowOf(web).getLastLoadData() != null);
            // The page is decoded as UTF-8 explicitly, matching the bytes written above.
            String page = new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT), UTF_8);
            // The content comes back re-indented on its own lines, so the screen rebuilds the div
            // instead of copying the file text.
            assertTrue(page.contains("<div class=\"content\">\n Patch 1.0: the Vault\n</div>"));

            shadowOf(updates).clickMenuItem(R.id.action_web);
            assertEquals("Patch Notes WEB", updates.getTitle().toString());
            // The web menu switches to the wiki page, loaded by URL and not through loadData.
            assertEquals("http://ark.gamepedia.com/Patch_Notes", shadowOf(web).getLastLoadedUrl());
            shadowOf(updates).clickMenuItem(R.id.action_textsize);
            // Text size item 4 finishes this screen and opens a new one. The new web view's
            // default font size equals the txtSize13 dimension in pixels, cut to an int.
            AppTest.tap(dialog().getListView(), 4);
            assertTrue(updates.isFinishing());
            ToolsARKUpdates bigger = AppTest.next(updates, ToolsARKUpdates.class);
            WebView biggerWeb = bigger.findViewById(R.id.arkupdates_webview);
            assertEquals((int) bigger.getResources().getDimension(R.dimen.txtSize13),
                    biggerWeb.getSettings().getDefaultFontSize());
        } finally {
            steam.stop();
        }
    }

    @Test
    public void newItemsListTheGameVersionsItems() {
        ToolsNewItems news = AppTest.tapRow(tools(), 8, ToolsNewItems.class);
        // The title carries the game version 1.0. There are three rows, and the last opens the
        // Vault profile.
        assertEquals("NEW ITEMS ADDED (1.0)", news.getTitle().toString());
        ListView list = news.findViewById(R.id.items_listview);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Grenade", AppTest.rowText(list, 0, R.id.list_name));
        assertEquals("Medical Brew", AppTest.rowText(list, 1, R.id.list_name));
        AppTest.tap(list, 2);
        ItemProfileActivity vault = AppTest.next(news, ItemProfileActivity.class);
        assertEquals("Vault", vault.getTitle().toString());
    }
}
