/*
 * Drives the Kotlin screens under Robolectric against the Room item database. Each test starts the
 * app through AppTest and answers the first-start install prompt, then walks screens by tapping
 * grid tiles, list rows and menu items, and checks the text that RecyclerView adapters bind.
 * Background work is awaited with AppTest.waitFor on a visible change: an adapter appearing or
 * being replaced, a toast text, or a web view's last loaded data. The private helpers share no
 * fields, and row counts are read through ItemKRepository on a worker thread. State carries
 * between tests only through the database singleton, which the @After method closes and clears.
 */
package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.garrozo.wikifanarkguide.kotlin.MainActivityK;
import com.garrozo.wikifanarkguide.kotlin.activitiesK.category.Category01ActivityK;
import com.garrozo.wikifanarkguide.kotlin.activitiesK.category.Category02ActivityK;
import com.garrozo.wikifanarkguide.kotlin.activitiesK.category.Category03ActivityK;
import com.garrozo.wikifanarkguide.kotlin.activitiesK.category.Category04FullActivityK;
import com.garrozo.wikifanarkguide.kotlin.activitiesK.engram.EngramActivityK;
import com.garrozo.wikifanarkguide.kotlin.activitiesK.engram.EngramMobileActivityK;
import com.garrozo.wikifanarkguide.kotlin.activitiesK.engram.EngramMobileSelectedActivityK;
import com.garrozo.wikifanarkguide.kotlin.activitiesK.engram.EngramSelectedActivityK;
import com.garrozo.wikifanarkguide.kotlin.activitiesK.itemprofile.ItemProfileKActivity;
import com.garrozo.wikifanarkguide.kotlin.activitiesK.itemsearch.ItemSearchActivityK;
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKRepository;
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemsKRoomDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Installing the item database (Room ARK_DB), and the Kotlin screens that read it. */
@RunWith(RobolectricTestRunner.class)
public class ItemDatabaseTest {

    /** The app keeps ARK_DB open for its life; each test closes its own, so the next one opens a new one. */
    @After
    public void closeDatabase() throws Exception {
        // getDeclaredField reaches the static INSTANCE field even if it is not public,
        // setAccessible allows reading and writing it, and get(null) works because the field is
        // static.
        Field instance = ItemsKRoomDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        ItemsKRoomDatabase database = (ItemsKRoomDatabase) instance.get(null);
        // A null instance means no database was opened in this test, so there is nothing to close.
        if (database != null) {
            // Closing alone would leave a closed database in the singleton; nulling the field
            // afterwards is what lets a later test open a new one.
            database.close();
            instance.set(null, null);
        }
    }

    /**
     * Yes on the install prompt fills 52 rows, and the progress dialog showing "Adding information
     * to database" must be closed by then.
     */
    @Test
    public void firstStartInstallFillsTheItemTable() throws Exception {
        MainActivityK home = AppTest.start();
        installPrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Rows are counted only once the success text is the latest toast, which marks the end of
        // the install.
        AppTest.waitFor(() -> "Installation successful!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(52, rows(home));
        // progress is overwritten for each matching dialog, so the last match in the shown list
        // decides; with no match it stays false and the test fails.
        boolean progress = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // findViewById returns null for dialogs whose layout lacks liliDialogText, and the
            // null check skips them.
            TextView text = dialog.findViewById(R.id.liliDialogText);
            if (text != null && text.getText().toString().startsWith("Adding information to database")) {
                progress = !dialog.isShowing();
            }
        }
        assertTrue(progress);
    }

    /**
     * No leaves the table empty. The menu install then runs twice, and the count after the second
     * run is still 52, not 104, so a menu install replaces the rows instead of adding to them.
     */
    @Test
    public void noInstallsNothingAndTheMenuInstallReplacesTheRows() throws Exception {
        MainActivityK home = AppTest.start();
        installPrompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, rows(home));
        for (int count = 1; count <= 2; count++) {
            shadowOf(home).clickMenuItem(R.id.action_install_db);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The loop counter is copied into a final local so the lambda can capture it; pass n
            // ends when n toasts have been shown, e.g. 2 on the second pass.
            int toasts = count;
            AppTest.waitFor(() -> ShadowToast.shownToastCount() == toasts);
            assertEquals(52, rows(home));
        }
    }

    /**
     * PC levels: 15 rows starting at Level 2 with 8 experience. Level 2 holds 2 items with Spear
     * first at 3 points, and its row opens Spear's profile.
     */
    @Test
    public void pcEngramsShowLevelsThenTheirItems() {
        EngramActivityK levels = engrams(0, EngramActivityK.class);
        RecyclerView list = loaded(levels);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("Level 2", text(list, 0, R.id.recyclerTv_name));
        assertEquals("Experience needed: 8", text(list, 0, R.id.recyclerTv_info2));
        tapRow(list, 0);
        EngramSelectedActivityK level = AppTest.next(levels, EngramSelectedActivityK.class);
        assertEquals("ENGRAMS LVL 2", level.getTitle().toString());
        list = loaded(level);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Spear", text(list, 0, R.id.recyclerTv_name));
        assertEquals("Engram points: 3", text(list, 0, R.id.recyclerTv_info1));
        tapRow(list, 0);
        // This call resolves to the ItemProfileKActivity overload of loaded, because that is the
        // argument's static type, so the title is read only after the resources web view has data.
        assertEquals("Spear", loaded(AppTest.next(level, ItemProfileKActivity.class)).getTitle().toString());
    }

    @Test
    public void mobileEngramsShowLevelsThenTheirItems() {
        // Index 1 is checked because the mobile list holds only 2 levels and the second is Level 5
        // at 32 experience.
        EngramMobileActivityK levels = engrams(1, EngramMobileActivityK.class);
        RecyclerView list = loaded(levels);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Level 5", text(list, 1, R.id.recyclerTv_name));
        assertEquals("Experience needed: 32", text(list, 1, R.id.recyclerTv_info2));
        tapRow(list, 1);
        EngramMobileSelectedActivityK level = AppTest.next(levels, EngramMobileSelectedActivityK.class);
        assertEquals("ENGRAMS LVL 5", level.getTitle().toString());
        list = loaded(level);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Engram points: 4", text(list, 0, R.id.recyclerTv_info1));
        tapRow(list, 0);
        assertEquals("Bow", loaded(AppTest.next(level, ItemProfileKActivity.class)).getTitle().toString());
    }

    /**
     * Rows 9, 1 and 0 are followed through three category screens to a full list titled with the
     * last category's name.
     */
    @Test
    public void categoriesLeadThroughThreeLevelsToTheItems() {
        Category01ActivityK first = AppTest.tapTile(installed(), 1, Category01ActivityK.class);
        RecyclerView list = loaded(first);
        assertEquals("Weapons", text(list, 9, R.id.recyclerTv_name));
        tapRow(list, 9);
        Category02ActivityK second = AppTest.next(first, Category02ActivityK.class);
        list = loaded(second);
        assertEquals("Melee", text(list, 1, R.id.recyclerTv_name));
        tapRow(list, 1);
        Category03ActivityK third = AppTest.next(second, Category03ActivityK.class);
        list = loaded(third);
        assertEquals("Primitive", text(list, 0, R.id.recyclerTv_name));
        tapRow(list, 0);
        Category04FullActivityK full = AppTest.next(third, Category04FullActivityK.class);
        assertEquals("CATEGORY: Primitive", full.getTitle().toString());
        list = loaded(full);
        assertEquals("Spear", text(list, 0, R.id.recyclerTv_name));
        tapRow(list, 0);
        assertEquals("Spear", loaded(AppTest.next(full, ItemProfileKActivity.class)).getTitle().toString());
    }

    /**
     * Categories with no deeper level skip screens. Saddles (row 6) opens the full list directly
     * with 3 items. Resources (row 5) opens a level whose "-> More Items" row leads to 8 items.
     * Row 8's Gathering opens the full list without a third level.
     */
    @Test
    public void emptyCategoriesOpenTheFullList() {
        Category01ActivityK first = AppTest.tapTile(installed(), 1, Category01ActivityK.class);
        RecyclerView list = loaded(first);
        assertEquals("Saddles", text(list, 6, R.id.recyclerTv_name));
        tapRow(list, 6);
        assertEquals(3, loaded(AppTest.next(first, Category04FullActivityK.class)).getAdapter().getItemCount());
        // The first screen's list is tapped again while later screens are in front; row() binds a
        // fresh view from that adapter, so the new screen is still started from the first one.
        tapRow(list, 5);
        Category02ActivityK resources = AppTest.next(first, Category02ActivityK.class);
        assertEquals("-> More Items", text(loaded(resources), 0, R.id.recyclerTv_name));
        tapRow(loaded(resources), 0);
        assertEquals(8, loaded(AppTest.next(resources, Category04FullActivityK.class)).getAdapter().getItemCount());
        tapRow(list, 8);
        Category02ActivityK second = AppTest.next(first, Category02ActivityK.class);
        list = loaded(second);
        assertEquals("Gathering", text(list, 0, R.id.recyclerTv_name));
        tapRow(list, 0);
        list = loaded(AppTest.next(second, Category04FullActivityK.class));
        assertEquals("Stone Hatchet", text(list, 0, R.id.recyclerTv_name));
        assertEquals("Stone Pick", text(list, 1, R.id.recyclerTv_name));
    }

    /**
     * Rows 1, 0 and 0 end at a creature list whose two info lines name both categories. The
     * profile's resource web view carries the dossier table, e.g. the Diet row.
     */
    @Test
    public void creatureRowsShowTheirCategoriesAndTheProfileItsDossier() {
        Category01ActivityK first = AppTest.tapTile(installed(), 1, Category01ActivityK.class);
        tapRow(loaded(first), 1);
        Category02ActivityK second = AppTest.next(first, Category02ActivityK.class);
        tapRow(loaded(second), 0);
        Category03ActivityK third = AppTest.next(second, Category03ActivityK.class);
        tapRow(loaded(third), 0);
        Category04FullActivityK full = AppTest.next(third, Category04FullActivityK.class);
        RecyclerView list = loaded(full);
        assertEquals("Category: Creatures", text(list, 0, R.id.recyclerTv_info1));
        assertEquals("Category: Flyer", text(list, 0, R.id.recyclerTv_info2));
        tapRow(list, 0);
        ItemProfileKActivity profile = loaded(AppTest.next(full, ItemProfileKActivity.class));
        assertEquals("Argentavis", profile.getTitle().toString());
        // The pattern allows any whitespace between the sentence and the bracketed prompt and
        // after it, so the exact line breaks there are not checked.
        assertTrue(((TextView) profile.findViewById(R.id.profileTvInfo)).getText().toString()
                .matches("A large bird of prey that carries medium creatures\\.\\s+\\[Click for more info\\.\\.\\.]\\s*"));
        assertTrue(html(profile.findViewById(R.id.profileWvRes))
                .contains("Diet:</font></strong></td> <td><font color=#26ae90>Carnivore"));
    }

    /**
     * Unfiltered, the search lists 42 items; "bow" narrows it to 2 with Bow second, and an empty
     * query brings back all 42.
     */
    @Test
    public void searchFiltersAsTheUserTypes() {
        ItemSearchActivityK search = AppTest.tapTile(installed(), 2, ItemSearchActivityK.class);
        RecyclerView list = loaded(search);
        assertEquals(42, list.getAdapter().getItemCount());
        SearchView field = openSearch(search);
        // With false as the second argument, setQuery changes the text without submitting it, so
        // the filtering tested is the one that follows typing.
        field.setQuery("bow", false);
        AppTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Bow", text(list, 1, R.id.recyclerTv_name));
        field.setQuery("", false);
        AppTest.waitFor(() -> list.getAdapter().getItemCount() == 42);
    }

    @Test
    public void profileShowsInfoResourcesAndLinks() {
        ItemProfileKActivity profile = profile("spear");
        ImageView image = profile.findViewById(R.id.profileIv);
        // The drawable is awaited on its own because loaded() waits only for the resources web
        // view.
        AppTest.waitFor(() -> image.getDrawable() != null);
        assertTrue(((TextView) profile.findViewById(R.id.profileTvInfo)).getText().toString()
                .startsWith("A sharp stick that can also be thrown."));
        String resources = html(profile.findViewById(R.id.profileWvRes));
        // The resources page shows each part as count, ×, name; Spear needs 8 Wood.
        assertTrue(resources.contains("8</font></strong></td> <td><font color=#26ae90>×</font></td> <td><font color=#26ae90>Wood"));
        assertTrue(resources.endsWith("</html>"));
        profile.findViewById(R.id.profileTvInfo).performClick();
        // The latest dialog is the one the info tap just opened. Its dkWebview holds the full
        // description without the "---Stats---" section.
        String information = html(ShadowDialog.getLatestDialog().findViewById(R.id.dkWebview));
        assertTrue(information.contains("A sharp stick that can also be thrown."));
        assertFalse(information.contains("---Stats---"));
        assertTrue(information.endsWith("</html>"));
        profile.findViewById(R.id.profileBtnWiki).performClick();
        // getNextStartedActivity takes started intents in order, so the wiki intent must be read
        // before the second button is clicked.
        assertEquals("https://ark.wiki.gg/wiki/Spear", shadowOf(profile).getNextStartedActivity().getDataString());
        profile.findViewById(R.id.profileBtnYoutube).performClick();
        Intent youtube = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertTrue(youtube.getDataString().startsWith("https://www.youtube.com/"));
    }

    @Test
    public void profileWithoutLinksHidesTheirButtons() {
        ItemProfileKActivity profile = profile("charcoal");
        // Charcoal has no links, so both link buttons are GONE and take no layout space.
        assertEquals(View.GONE, profile.findViewById(R.id.profileBtnWiki).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.profileBtnYoutube).getVisibility());
    }

    /** The home screen once Yes on the first start's install prompt has filled ARK_DB. */
    private static MainActivityK installed() {
        MainActivityK home = AppTest.start();
        installPrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTest.waitFor(() -> "Installation successful!".equals(ShadowToast.getTextOfLatestToast()));
        return home;
    }

    private static AlertDialog installPrompt() {
        // Every dialog shown so far is searched by title, so later dialogs do not hide the prompt;
        // if none matches, an AssertionError fails the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog
                    && "INSTALL INFORMATION".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        throw new AssertionError("no install prompt");
    }

    /** Picks platform (0 PC, 1 MOBILE) in the ENGRAMS tile's selector. */
    private static <T extends Activity> T engrams(int platform, Class<T> screen) {
        // Each call starts and installs afresh. Tile 0 is the ENGRAMS tile, and clickOnItem picks
        // the platform row of its selector.
        MainActivityK home = installed();
        AppTest.tap(home.findViewById(R.id.mainGV), 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(platform);
        return AppTest.next(home, screen);
    }

    /** The profile of the first item the search finds for searched. */
    private static ItemProfileKActivity profile(String searched) {
        ItemSearchActivityK search = AppTest.tapTile(installed(), 2, ItemSearchActivityK.class);
        RecyclerView list = loaded(search);
        openSearch(search).setQuery(searched, false);
        // The filter counts as applied once fewer than the 42 unfiltered items show, so a query
        // that matches all 42 would never end this wait.
        AppTest.waitFor(() -> list.getAdapter().getItemCount() < 42);
        tapRow(list, 0);
        return loaded(AppTest.next(search, ItemProfileKActivity.class));
    }

    /** Taps the action bar's search icon; the SearchView it opens reloads the full list once. */
    private static SearchView openSearch(ItemSearchActivityK search) {
        RecyclerView list = loaded(search);
        // Keeping the current adapter lets the wait below end only when a different adapter object
        // has been set by the reload.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        search.findViewById(R.id.action_item_search).performClick();
        AppTest.waitFor(() -> list.getAdapter() != shown);
        // The SearchView sits in the action bar, outside the content view, so it is found by
        // walking the whole decor view.
        return find(search.getWindow().getDecorView(), SearchView.class);
    }

    /** The screen's list once its background load has filled it. */
    private static RecyclerView loaded(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A non-null adapter is taken as the end of the load. The same RecyclerView is returned,
        // so later adapter swaps show through it.
        AppTest.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static ItemProfileKActivity loaded(ItemProfileKActivity profile) {
        WebView resources = profile.findViewById(R.id.profileWvRes);
        // For a profile, the end of loading is the first loadData into the resources web view,
        // which the shadow records.
        AppTest.waitFor(() -> shadowOf(resources).getLastLoadData() != null);
        return profile;
    }

    /** Row position of a list, built and bound as the list would. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // The raw type lets bindViewHolder take a plain ViewHolder. createViewHolder and
        // bindViewHolder run the adapter's own create and bind steps, and the view is never added
        // to the list, so taps work only through listeners set there.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        // The cast assumes the id names a TextView inside the bound row.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void tapRow(RecyclerView list, int position) {
        // performClick runs the row's listener at once; idling the main looper then runs whatever
        // it posted before the caller looks for the next screen.
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first: the view itself first, then children in index order. The
        // first match wins, and null means none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition ends the loop for leaf views, so the cast is
        // never made on a non-group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page last loaded into a web view, decoded from its Base64. */
    private static String html(WebView view) {
        // getLastLoadData().data is the string handed to loadData, here Base64 text, and it is
        // decoded with the platform's default charset.
        return new String(Base64.decode(shadowOf(view).getLastLoadData().data, Base64.DEFAULT));
    }

    private static long rows(MainActivityK home) throws Exception {
        // The query runs on a new single worker, and get() blocks until the count returns, because
        // Room by default refuses queries on the main thread. A failing query surfaces as an
        // ExecutionException.
        return Executors.newSingleThreadExecutor()
                .submit(() -> new ItemKRepository(home.getApplication()).getDBLength()).get();
    }
}
