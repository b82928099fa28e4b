/*
 * Robolectric tests that start the app with the classic data, open the dossier list from tile 3,
 * and go from there into creature profiles, saddles, the online dossier page, the resource
 * breakdown and the dino stats tool. Each test builds its screens through the shared AppTest
 * helpers. It then drives them by clicks, menu items and dialog buttons, and checks titles, view
 * text, toasts and started intents. The static helpers at the top read the dossier rows and run
 * the filter dialog, so the tests only need to state the expected results.
 */
package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garrozo.wikifanarkguide.java.activitys.DossierActivity;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity_dossier;
import com.garrozo.wikifanarkguide.java.activitys.resources.ItemResBreackActivity;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsDinoStats;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Dossier, item profile, resource breakdown and dino stats, all reached from the DINOSAUR tile. */
@RunWith(RobolectricTestRunner.class)
public class DossierProfileTest {

    /**
     * Row positions in the unfiltered dossier list. The first test checks that row 0 is
     * Argentavis, and the other tests use these indices to open a given creature.
     */
    private static final int ARGENTAVIS = 0;
    private static final int DODO = 3;
    private static final int RAPTOR = 9;

    /**
     * Each call starts the app again with the classic data and taps tile 3, so every test begins
     * from an unfiltered dossier.
     */
    private static DossierActivity dossier() {
        return AppTest.tapTile(AppTest.startWithClassicData(), 3, DossierActivity.class);
    }

    /**
     * Taps the dossier row at the given position and returns the ItemProfileActivity that the tap
     * launches.
     */
    private static ItemProfileActivity profile(DossierActivity dossier, int position) {
        return AppTest.tapRow(dossier, position, ItemProfileActivity.class);
    }

    /**
     * The cast is unchecked, so id must name a TextView, or a subclass of it, in the screen's
     * layout.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Builds each row view from the adapter instead of reading the list's child views, so rows
     * outside the visible area are also counted, in the order the adapter holds them.
     */
    private static List<String> names(DossierActivity dossier) {
        ListView list = dossier.findViewById(R.id.items_listview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.list_name)).getText().toString());
        }
        return names;
    }

    /** Opens the filter dialog, taps each label (a second tap unticks it) and saves. */
    private static List<String> filter(DossierActivity dossier, String... labels) {
        // Clearing the recorded dialogs first means the wait below can only succeed on the filter
        // dialog, not on a dialog left over from an earlier step.
        ShadowDialog.reset();
        shadowOf(dossier).clickMenuItem(R.id.action_dossier_filter);
        // The dialog may appear after the menu click returns, so the helper waits until the latest
        // dialog is an AlertDialog.
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Collects the labels in the order the dialog lists them. Each requested label must be
        // among them and is tapped at its index, so a label given twice is ticked and then
        // unticked.
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(list.getAdapter().getItem(i));
        }
        for (String label : labels) {
            assertTrue(shown + "", shown.contains(label));
            AppTest.tap(list, shown.indexOf(label));
        }
        // Saving and then idling the main looper lets the dossier apply the filter before its rows
        // are read back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return names(dossier);
    }

    @Test
    public void dossierFilterKeepsTheCreaturesWithAllChosenLabels() {
        DossierActivity dossier = dossier();
        assertEquals("Argentavis", names(dossier).get(ARGENTAVIS));
        assertEquals(10, names(dossier).size());
        assertEquals(Arrays.asList("Lystrosaurus", "Mesopithecus"), filter(dossier, "SHOULDER PET"));
        // CARNIVORE is tapped twice, so it ends unticked and does not narrow the result. Only
        // creatures with both FLYER and RIDEABLE remain.
        assertEquals(Arrays.asList("Argentavis", "Pteranodon"), filter(dossier, "FLYER", "CARNIVORE", "CARNIVORE", "RIDEABLE"));
        shadowOf(dossier).clickMenuItem(R.id.action_dossier_filter_reset);
        assertEquals(10, names(dossier).size());
    }

    @Test
    public void creatureProfileShowsDetailsLinksAndSaddle() {
        DossierActivity dossier = dossier();
        ItemProfileActivity raptor = profile(dossier, RAPTOR);
        assertEquals("Raptor", raptor.getTitle().toString());
        String info = text(raptor, R.id.info_tv_obs);
        assertTrue(info, info.startsWith("A fast pack hunter"));
        assertTrue(info, info.contains("Narcoberry: : 10 every 2 minutes"));
        assertTrue(info, info.contains("Taming Information:\n\n\tKnockout tame.\n\nFood: Raw Meat"));
        // A creature profile hides the crafting requirement text and the crafting button. The
        // saddle profile opened below fills info_tv_req instead.
        assertEquals(View.GONE, raptor.findViewById(R.id.info_tv_req).getVisibility());
        assertEquals(View.GONE, raptor.findViewById(R.id.info_btn_crafting).getVisibility());
        // The wiki and YouTube links each start an activity whose data is a URL built from the
        // creature name. The search query joins "ark" and the lower-cased name with a plus sign.
        raptor.findViewById(R.id.info_tv_wiki).performClick();
        assertEquals("https://ark.wiki.gg/wiki/Raptor", shadowOf(raptor).getNextStartedActivity().getDataString());
        raptor.findViewById(R.id.info_tv_youtube).performClick();
        assertEquals("https://www.youtube.com/results?search_query=ark+raptor",
                shadowOf(raptor).getNextStartedActivity().getDataString());

        ItemProfileActivity saddle = AppTest.menu(raptor, R.id.action_view_saddle, ItemProfileActivity.class);
        assertEquals("Raptor Saddle", saddle.getTitle().toString());
        // The saddle profile lists level, engram points and item ID, and the same ID 501 appears
        // in the giveitemnum command in its details.
        assertEquals("Level:  18\nPoints:  12\nItem ID: 501\n\n", text(saddle, R.id.info_tv_id));
        assertEquals("\n\nCrafting Requirements:\n\t-50 x Hide\n\t-20 x Fiber", text(saddle, R.id.info_tv_req));
        String details = text(saddle, R.id.info_tv_obs);
        assertTrue(details, details.contains("Require: \n\n\t-Smithy"));
        assertTrue(details, details.contains("-cheat giveitemnum 501 1 100 false"));

        // Dodo has no saddle, so the same menu item shows a toast instead of opening a profile.
        shadowOf(profile(dossier, DODO)).clickMenuItem(R.id.action_view_saddle);
        assertEquals("There isn't saddle for this dino!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineDossierOpensAfterTheDataWarning() {
        ItemProfileActivity raptor = profile(dossier(), RAPTOR);
        View image = raptor.findViewById(R.id.info_iv_img);
        image.performClick();
        // The first tap on the image shows a data-use warning. Declining it starts no activity.
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(raptor).getNextStartedActivity());
        image.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the warning opens ItemProfileActivity_dossier, which loads the creature's
        // dossier image from the wiki's Special:FilePath URL into its WebView.
        ItemProfileActivity_dossier page = AppTest.next(raptor, ItemProfileActivity_dossier.class);
        String url = "https://ark.wiki.gg/wiki/Special:FilePath/Dossier_Raptor.png";
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview_dossier)).getLastLoadedUrl());
        // The download menu item passes the same URL as the data of a new activity.
        shadowOf(page).clickMenuItem(R.id.action_dossier_download);
        assertEquals(url, shadowOf(page).getNextStartedActivity().getDataString());

        // Once accepted, the warning is not asked again; without a network the page says so and closes.
        ShadowDialog.reset();
        // Because ShadowDialog was reset just before, a null latest dialog after this tap shows
        // that the warning was skipped.
        image.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        ConnectivityManager connectivity = (ConnectivityManager) raptor.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network before the next page starts makes that page show a toast.
        // After one second of looper time, the page finishes itself.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ItemProfileActivity_dossier offline = AppTest.next(raptor, ItemProfileActivity_dossier.class);
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(offline.isFinishing());
    }

    @Test
    public void resourceBreakdownMultipliesNestsTotalsAndAddsToTheList() {
        ItemProfileActivity argentavis = profile(dossier(), ARGENTAVIS);
        ItemProfileActivity saddle = AppTest.menu(argentavis, R.id.action_view_saddle, ItemProfileActivity.class);
        ItemResBreackActivity breakdown = AppTest.menu(saddle, R.id.action_item_res, ItemResBreackActivity.class);
        ExpandableListView list = breakdown.findViewById(R.id.items_listview);
        // Each group is a direct ingredient with its amount, and its children are that
        // ingredient's own ingredients. For example, Metal Ingot 10 expands to Metal 20, so each
        // ingot takes two Metal. The last group, Total Base Ingredients, shows the count 4 and
        // lists every ingredient in flattened form.
        assertEquals("[Hide 210 [], Fiber 75 [], Metal Ingot 10 [Metal 20], "
                + "Total Base Ingredients 4 [Hide 210, Fiber 75, Metal Ingot 10, Metal 20]]", groups(list));

        ((EditText) breakdown.findViewById(R.id.items_et)).setText("2");
        // Entering 2 and pressing the button doubles every amount, for example Hide 210 to 420 and
        // Metal 20 to 40. The base-ingredient count stays 4.
        breakdown.findViewById(R.id.items_btn).performClick();
        assertEquals("[Hide 420 [], Fiber 150 [], Metal Ingot 20 [Metal 40], "
                + "Total Base Ingredients 4 [Hide 420, Fiber 150, Metal Ingot 20, Metal 40]]", groups(list));

        shadowOf(breakdown).clickMenuItem(R.id.action_info);
        TextView weights = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The weight dialog multiplies each amount by a weight per unit. 420 Hide at 0.01 gives
        // 4.2, 150 Fiber gives 1.5, and 20 Metal Ingot gives 20.0, which is 1.0 per ingot. The
        // expected text is built from the same double arithmetic, so its digits match Java's
        // double-to-string output.
        assertTrue(weights.getText().toString(), weights.getText().toString().startsWith("--Total Weight--\n- Hide: " + 420 * 0.01
                + "\n- Fiber: " + 150 * 0.01 + "\n- Metal Ingot: 20.0\n\n---TOTAL---->\n- Total: " + (420 * 0.01 + 150 * 0.01 + 20.0)));
        // The first add stores the breakdown with quantity 2. Adding again updates that entry, and
        // the toast shows the quantity 2 and the new total 4.
        shadowOf(breakdown).clickMenuItem(R.id.action_add_resourcelist);
        assertEquals("Added: 2", ShadowToast.getTextOfLatestToast());
        shadowOf(breakdown).clickMenuItem(R.id.action_add_resourcelist);
        assertEquals("Updated: 2 | Total: 4", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Renders every group as "name quantity [children]" and each child as "name quantity". It asks
     * the adapter for each view directly, so collapsed groups still list their children.
     * List.toString supplies the brackets and commas that the test compares.
     */
    private static String groups(ExpandableListView list) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> groups = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            List<String> children = new ArrayList<>();
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View row = adapter.getChildView(g, c, false, null, list);
                children.add(((TextView) row.findViewById(R.id.list_name)).getText() + " "
                        + ((TextView) row.findViewById(R.id.list_quantity)).getText());
            }
            View row = adapter.getGroupView(g, false, null, list);
            groups.add(((TextView) row.findViewById(R.id.list_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.list_quantity)).getText() + " " + children);
        }
        return groups.toString();
    }

    @Test
    public void dinoStatsAddLevelUpsSaveAndReset() {
        ItemProfileActivity raptor = profile(dossier(), RAPTOR);
        ToolsDinoStats stats = AppTest.menu(raptor, R.id.action_view_dino_stats, ToolsDinoStats.class);
        assertEquals("Lvl: 1 - Raptor", stats.getTitle().toString());
        // Health starts at 200 at level 1. Pressing minus with no level-ups leaves it unchanged,
        // so points cannot go below the base.
        assertEquals("200", text(stats, R.id.stats_health_res));
        stats.findViewById(R.id.stats_health_minus).performClick();
        assertEquals("200", text(stats, R.id.stats_health_res));
        stats.findViewById(R.id.stats_health_plus).performClick();
        stats.findViewById(R.id.stats_health_plus).performClick();
        stats.findViewById(R.id.stats_damage_plus).performClick();
        // Each plus adds one level to the title: two health presses and one damage press take the
        // level from 1 to 4.
        assertEquals("Lvl: 4 - Raptor", stats.getTitle().toString());
        stats.findViewById(R.id.stats_health_minus).performClick();
        // After one minus, one health level remains and adds 40 to 200, which is 20% of the base.
        // The single damage level gives 105 %, so each damage point adds five percent.
        assertEquals("240", text(stats, R.id.stats_health_res));
        assertEquals("105 %", text(stats, R.id.stats_damage_res));
        shadowOf(stats).clickMenuItem(R.id.action_stats_save);
        assertEquals("Dino Stats saved!", ShadowToast.getTextOfLatestToast());

        ToolsDinoStats again = AppTest.menu(raptor, R.id.action_view_dino_stats, ToolsDinoStats.class);
        // Reopening the tool shows the saved level 3 and health 240, so saving kept the points for
        // this creature.
        assertEquals("Lvl: 3 - Raptor", again.getTitle().toString());
        assertEquals("240", text(again, R.id.stats_health_res));
        shadowOf(again).clickMenuItem(R.id.action_stats_reset);
        // Reset returns to level 1 and 100 % damage. A fresh open then shows health 200, so the
        // reset is stored and not only displayed.
        assertEquals("Lvl: 1 - Raptor", again.getTitle().toString());
        assertEquals("100 %", text(again, R.id.stats_damage_res));
        assertEquals("200", text(AppTest.menu(raptor, R.id.action_view_dino_stats, ToolsDinoStats.class), R.id.stats_health_res));
    }
}
