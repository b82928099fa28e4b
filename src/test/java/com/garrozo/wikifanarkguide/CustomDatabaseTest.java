/*
 * Robolectric tests of the custom database. A zip built here from a small CSV and an image is
 * installed from the Download folder or from a view intent, then read back through the category
 * screens, the profile, the breakdown and the search. Each install ends in waitForInstall, which
 * waits until the load's dialog has closed, and customRows counts what reached the custom table.
 * The ManifestSearchManager shadow lets the action-bar search resolve its searchable activity, so
 * the results screen can open. installFromDownloads and searchFromActionBar are also used by
 * CursorPolicyTest.
 */
package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.garrozo.wikifanarkguide.java.LogoScreenActivity;
import com.garrozo.wikifanarkguide.java.activitys.customdb.CSVCustomHelper;
import com.garrozo.wikifanarkguide.java.activitys.customdb.CustomSelectorActivity;
import com.garrozo.wikifanarkguide.java.activitys.customdb.InstallCustomDBActivity;
import com.garrozo.wikifanarkguide.java.activitys.customdb.InstallCustomDBStorageActivity;
import com.garrozo.wikifanarkguide.java.activitys.customdb.InstallCustomDownloadedActivity;
import com.garrozo.wikifanarkguide.java.activitys.customdb.ItemProfileActivityC;
import com.garrozo.wikifanarkguide.java.activitys.customdb.ItemResBreackActivityC;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity01C;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity02C;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity03C;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity04C;
import com.garrozo.wikifanarkguide.java.activitys.customdb.search.SearchActivityC;
import com.garrozo.wikifanarkguide.java.activitys.customdb.search.SearchResultActivityC;
import com.garrozo.wikifanarkguide.java.activitys.resources.Group;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsDinoStats;
import com.garrozo.wikifanarkguide.java.database.AdapterDBCustom;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.kotlin.MainActivityK;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The custom database's home, its install from a zip, browsing, profile, breakdown and search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CustomDatabaseTest.ManifestSearchManager.class)
public class CustomDatabaseTest {

    /** Rows 1-6 in the columns InstallCustomDB reads (the others read as empty). Thatch has no row. */
    private static final String CSV = "_id,lvl,cat1,cat2,cat3,item,itemlang,exp,drawable,res1x,res1,res2x,res2\n"
            + "1,5,Resources,Crafted,,Sparkpowder,,2,,2,Flint,1,Stone\n"
            + "2,0,Resources,,,Flint,,,,,,,\n"
            + "3,0,Resources,,,Stone,,,,,,,\n"
            + "4,3,Weapons,Melee,Primitive,Spear,,4,spear.png,2,Sparkpowder,3,Thatch\n"
            + "5,-1,Creatures,Land,,Raptor,Aggressive,Raptor Saddle,,,,,\n"
            + "6,30,Saddles,,,Raptor Saddle,,10,,1,Flint,,\n";

    /** Writes name.zip (name/ark_customdb.csv and name/spear.png, a 3x2 image) into the Download folder. */
    private static File zip(String name) throws Exception {
        // The zip goes where Environment places public downloads, the folder the install screen
        // lists.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File file = new File(downloads, name + ".zip");
        // try-with-resources closes the stream, which writes the zip's central directory; until
        // then the file cannot be read as a zip.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Both entries sit in a folder named after the zip; the installed folder is later
            // expected to hold spear.png.
            out.putNextEntry(new ZipEntry(name + "/ark_customdb.csv"));
            out.write(CSV.getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry(name + "/spear.png"));
            // ImageIO writes a real PNG, so the profile can decode it into a 3x2 bitmap.
            ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        return file;
    }

    /** Home screen -> menu "Custom DB". */
    private static CustomSelectorActivity customHome() {
        MainActivityK home = AppTest.startWithClassicData();
        return AppTest.menu(home, R.id.action_custom_db, CustomSelectorActivity.class);
    }

    /** Waits until the unzip and then the load of the CSV have ended (their loading dialogs closed). */
    private static void waitForInstall() {
        // The unzip dialog reads "UnZiping File", so a latest dialog whose text starts with
        // Loading and is no longer showing means the load that follows the unzip has closed.
        AppTest.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog without textView1 gives null and keeps the wait going.
            TextView text = dialog == null ? null : dialog.findViewById(R.id.textView1);
            return text != null && text.getText().toString().startsWith("Loading") && !dialog.isShowing();
        });
    }

    /** The custom home's install row lists the Download folder's zips; the first is installed. */
    static InstallCustomDBStorageActivity installFromDownloads(CustomSelectorActivity custom) throws Exception {
        // notes.zip has no "ark" in its name, so the list must leave it out and hold a single
        // entry.
        zip("ark_test");
        zip("notes");
        // Row 3 of the custom home is the install of downloaded databases.
        AppTest.tap(list(custom), 3);
        InstallCustomDownloadedActivity downloads = AppTest.next(custom, InstallCustomDownloadedActivity.class);
        // The list of zips is filled in the background, and the adapter stays null until then.
        AppTest.waitFor(() -> list(downloads).getAdapter() != null);
        assertEquals(1, list(downloads).getAdapter().getCount());
        assertEquals("ark_test", AppTest.rowText(list(downloads), 0, R.id.list_name));
        // Tapping the zip opens the install screen, which starts the unzip and load at once.
        AppTest.tap(list(downloads), 0);
        InstallCustomDBStorageActivity install = AppTest.next(downloads, InstallCustomDBStorageActivity.class);
        waitForInstall();
        return install;
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.items_listview);
    }

    private static int customRows(Context context) {
        // Counts every row of the custom table; the count is 0 when nothing was installed.
        AdapterDBCustom db = new AdapterDBCustom(context);
        db.abrir();
        int count = db.obtenerTodosLosDatos().getCount();
        db.cerrar();
        return count;
    }

    private static <T extends Activity> T open(Class<T> screen, String id) {
        // Opens a custom screen straight from its itemselect extra, which holds an id from the
        // CSV's _id column, without browsing to it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("itemselect", id);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void customHomeOpensFromTheMenu() {
        CustomSelectorActivity custom = customHome();
        assertEquals("HOME CUSTOM", custom.getTitle().toString());
        // Four rows, which the tests tap as: 0 browse, 1 search, 2 forum dialog, 3 install.
        assertEquals(4, list(custom).getAdapter().getCount());
        assertEquals("INSTALL DOWNLOADED\nDATABASES", AppTest.rowText(list(custom), 3, R.id.list_name));
        // Row 2 shows a dialog whose positive button opens the forum page in the browser.
        AppTest.tap(list(custom), 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Enter on Steam Forum to download custom databases created by the users.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(custom).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://steamcommunity.com/groups/examplegroup/discussions/1/", web.getDataString());
    }

    @Test
    public void installsAZipOfTheDownloadFolderAndRestarts() throws Exception {
        CustomSelectorActivity custom = customHome();
        InstallCustomDBStorageActivity install = installFromDownloads(custom);
        // All six CSV rows are loaded; Thatch, named only as a resource, gets no row.
        assertEquals(6, customRows(install));
        // The zip is extracted under external storage into a CustomDB folder named after the zip,
        // and custom_path keeps that folder.
        File folder = new File(Environment.getExternalStorageDirectory(), "ExampleApps/DINOTOOLS/CustomDB/ark_test");
        assertEquals(folder.getPath(), new ShaPref(install).getStringPref("custom_path", ""));
        assertTrue(new File(folder, "spear.png").exists());
        assertTrue(((TextView) install.findViewById(R.id.textView)).getText().toString().startsWith("Installing a custom database."));
        ((Button) install.findViewById(R.id.cust_inst_btn)).performClick();
        assertTrue(install.isFinishing());
        AppTest.next(install, LogoScreenActivity.class);
    }

    @Test
    public void installsAZipOpenedFromAnotherApp() throws Exception {
        MainActivityK home = AppTest.startWithClassicData();
        // A file Uri with the zip MIME type resolves to the install screen through the manifest.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(zip("ark_mail")), "application/zip");
        ActivityInfo target = home.getPackageManager().resolveActivity(view, 0).activityInfo;
        assertEquals(InstallCustomDBActivity.class.getName(), target.name);
        // The screen reads the Uri's path as a file's: a content Uri, whose path is no file, is not taken.
        Intent content = new Intent(view).setDataAndType(Uri.parse("content://downloads/ark_mail.zip"), "application/zip");
        assertNull(home.getPackageManager().resolveActivity(content, 0));
        // The resolved class is set on the intent, so Robolectric builds that screen with it.
        view.setClassName(target.packageName, target.name);
        InstallCustomDBActivity install = Robolectric.buildActivity(InstallCustomDBActivity.class, view).setup().get();
        waitForInstall();
        assertEquals(6, customRows(install));
        assertTrue(new ShaPref(install).getStringPref("custom_path", "").endsWith("CustomDB/ark_mail"));
        // Given the path alone, the install names the zip's folder from it too.
        new CSVCustomHelper(install).installCustomDataBase(zip("ark_more").getPath());
        // The call shows the unzip dialog at once, and its text names ark_more, the file name
        // without .zip.
        assertEquals("UnZiping File\nark_more", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView1)).getText().toString());
        // custom_path is polled until it names the new folder; waitForInstall then waits for the
        // load.
        AppTest.waitFor(() -> new ShaPref(install).getStringPref("custom_path", "").endsWith("CustomDB/ark_more"));
        waitForInstall();
    }

    @Test
    public void aZipWithoutArkInItsNameIsNotInstalled() throws Exception {
        // "notes" has no "ark" in its name, so the screen refuses the zip with a toast and loads
        // nothing.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(zip("notes")), "application/zip");
        InstallCustomDBActivity install = Robolectric.buildActivity(InstallCustomDBActivity.class, view).setup().get();
        assertEquals("This file cannot be installed!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, customRows(install));
    }

    @Test
    public void browsesCategoriesToTheProfileAndItsBreakdown() throws Exception {
        CustomSelectorActivity custom = customHome();
        installFromDownloads(custom);
        AppTest.tap(list(custom), 0);
        CategoryActivity01C top = AppTest.next(custom, CategoryActivity01C.class);
        // Weapons is row 1 of the top categories.
        assertEquals("Weapons", AppTest.rowText(list(top), 1, R.id.list_name));
        AppTest.tap(list(top), 1);
        CategoryActivity02C second = AppTest.next(top, CategoryActivity02C.class);
        AppTest.tap(list(second), 0);
        CategoryActivity03C third = AppTest.next(second, CategoryActivity03C.class);
        AppTest.tap(list(third), 0);
        CategoryActivity04C fourth = AppTest.next(third, CategoryActivity04C.class);
        // The fourth level's title joins the three categories picked; its only item is Spear,
        // whose lvl is 3.
        assertEquals("Weapons / Melee / Primitive", fourth.getTitle().toString());
        assertEquals("P. Level: 3", AppTest.rowText(list(fourth), 0, R.id.list_name_points));
        AppTest.tap(list(fourth), 0);
        ItemProfileActivityC profile = AppTest.next(fourth, ItemProfileActivityC.class);
        assertEquals("Spear", profile.getTitle().toString());
        // The requirements list each resN count and name; Thatch is listed even though it has no
        // row.
        assertEquals("\n\nCrafting Requirements:\n\t-2 x Sparkpowder\n\t-3 x Thatch",
                ((TextView) profile.findViewById(R.id.info_tv_req)).getText().toString());
        // The drawable column names spear.png, which is loaded from the extracted folder as a 3x2
        // bitmap.
        BitmapDrawable image = (BitmapDrawable) ((ImageView) profile.findViewById(R.id.info_iv_img)).getDrawable();
        assertEquals(3, image.getBitmap().getWidth());
        assertEquals(2, image.getBitmap().getHeight());
        ItemResBreackActivityC breakdown = AppTest.menu(profile, R.id.action_item_res, ItemResBreackActivityC.class);
        assertEquals("Spear", breakdown.getTitle().toString());
        ExpandableListAdapter groups = ((ExpandableListView) breakdown.findViewById(R.id.items_listview)).getExpandableListAdapter();
        // Three groups: Sparkpowder with its two ingredients, Thatch with none, and the totals
        // group.
        assertEquals(3, groups.getGroupCount());
        assertEquals("Sparkpowder", ((Group) groups.getGroup(0)).getName());
        assertEquals(2, groups.getChildrenCount(0));
        assertEquals("Total Base Ingredients", ((Group) groups.getGroup(2)).getName());
    }

    @Test
    public void aResourceNoRowHoldsIsALeafOfTheBreakdown() throws Exception {
        installFromDownloads(customHome());
        // Id 4 is the spear.
        ItemResBreackActivityC breakdown = open(ItemResBreackActivityC.class, "4");
        ExpandableListAdapter groups = ((ExpandableListView) breakdown.findViewById(R.id.items_listview)).getExpandableListAdapter();
        assertEquals("Thatch", ((Group) groups.getGroup(1)).getName());
        assertEquals(0, groups.getChildrenCount(1));
        // Totals: Sparkpowder 2, Flint 4, Stone 2, Thatch 3 (not Thatch expanded as row 1's recipe)
        assertEquals("4", ((Group) groups.getGroup(2)).getItems().get(1).getQuant());
    }

    @Test
    public void aDinosSaddleAndStatsOpenFromItsProfile() throws Exception {
        installFromDownloads(customHome());
        // Id 5 is Raptor, whose exp column holds Raptor Saddle; the saddle action opens the
        // profile with that title.
        ItemProfileActivityC raptor = open(ItemProfileActivityC.class, "5");
        assertEquals("Raptor Saddle", AppTest.menu(raptor, R.id.action_view_saddle, ItemProfileActivityC.class).getTitle().toString());
        // Dino stats is only checked as an intent carrying the item name in its dino extra; the
        // screen is not built.
        shadowOf(raptor).clickMenuItem(R.id.action_view_dino_stats);
        Intent stats = shadowOf(raptor).getNextStartedActivity();
        assertEquals(ToolsDinoStats.class.getName(), stats.getComponent().getClassName());
        assertEquals("Raptor", stats.getStringExtra("dino"));
    }

    @Test
    public void searchFiltersAndTheActionBarSearchOpensItsResults() throws Exception {
        CustomSelectorActivity custom = customHome();
        installFromDownloads(custom);
        AppTest.tap(list(custom), 1);
        SearchActivityC search = AppTest.next(custom, SearchActivityC.class);
        // Five rows are listed before any filter, though the table holds six.
        assertEquals(5, list(search).getAdapter().getCount());
        ((TextView) search.findViewById(R.id.items_search_et)).setText("RAP");
        ((Button) search.findViewById(R.id.items_search_btn)).performClick();
        // Only Raptor and Raptor Saddle contain "rap" in any case, and none contains "RAP" in
        // capitals, so two results show that matching ignores case.
        assertEquals(2, list(search).getAdapter().getCount());
        assertEquals("Raptor", AppTest.rowText(list(search), 0, R.id.list_name));
        // The lowercase query stone finds the single row Stone, and the results title is the query
        // as typed.
        SearchResultActivityC results = searchFromActionBar(search, "stone");
        assertEquals("stone", results.getTitle().toString());
        assertEquals(1, list(results).getAdapter().getCount());
        assertEquals("Stone", AppTest.rowText(list(results), 0, R.id.list_name));
    }

    /** Types query into the action bar's search and returns the results screen it opened. */
    static SearchResultActivityC searchFromActionBar(Activity search, String query) {
        // The search item lives in the toolbar used as the action bar; expanding it creates its
        // SearchView.
        MenuItem item = ((Toolbar) search.findViewById(R.id.action_bar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, true);
        // Submitting the query starts the results screen through the searchable info that the
        // shadow supplies.
        return AppTest.next(search, SearchResultActivityC.class);
    }

    /**
     * Robolectric's SearchManager finds no searchable; this one finds it as the system does from the
     * manifest: the activity's default_searchable meta-data names the activity whose searchable
     * meta-data (res/xml/searchable.xml) is read.
     */
    @Implements(SearchManager.class)
    public static class ManifestSearchManager {
        @Implementation
        protected SearchableInfo getSearchableInfo(ComponentName component) throws Exception {
            PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
            // The default_searchable meta-data names the activity whose searchable meta-data is
            // read; getString gives null if it is absent.
            String name = packages.getActivityInfo(component, PackageManager.GET_META_DATA).metaData
                    .getString("android.app.default_searchable");
            ComponentName searchable = new ComponentName(component.getPackageName(),
                    name.startsWith(".") ? component.getPackageName() + name : name);
            // getActivityMetaData is a hidden static method of SearchableInfo that parses an
            // ActivityInfo's searchable meta-data; reflection reaches it, and the last argument is
            // user id 0.
            Method read = SearchableInfo.class.getDeclaredMethod("getActivityMetaData", Context.class, ActivityInfo.class, int.class);
            read.setAccessible(true);
            return (SearchableInfo) read.invoke(null, RuntimeEnvironment.getApplication(),
                    packages.getActivityInfo(searchable, PackageManager.GET_META_DATA), 0);
        }
    }
}
