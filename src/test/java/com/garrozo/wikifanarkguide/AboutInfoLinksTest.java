/*
 * Robolectric tests that go from the home screen into the About, Information and Links screens and
 * the map tile. They check the intents each row or tile starts, the update notes dialog, the
 * content Uri of a shared image and the players-online text. AppTest.start() points the players
 * fetch at a closed local port, so the Information screen shows "Internet Problem!" unless a test
 * sets another host after start. Started intents are read back from the screen's Robolectric
 * shadow, and tapRow unwraps a chooser so tests assert on the intent inside it. The map tile test
 * uses Robolectric's package manager, first without the target package and then with it installed.
 */
package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garrozo.wikifanarkguide.java.activitys.AboutAppActivity;
import com.garrozo.wikifanarkguide.java.activitys.InformationActivity;
import com.garrozo.wikifanarkguide.java.activitys.links.LinksActivity;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.kotlin.MainActivityK;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import steam.SteamStandIn;

/** About, Information with the players online, Links, and the DinoTools MAP tile. */
@RunWith(RobolectricTestRunner.class)
public class AboutInfoLinksTest {

    /**
     * Play Store app page prefix; tests append a package name to compare the shared, rated and
     * opened links.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void aboutShowsVersionRowIntentsAndUpdateNotes() {
        MainActivityK home = AppTest.start();
        AboutAppActivity about = AppTest.menu(home, R.id.action_about, AboutAppActivity.class);
        // The version row must read 1.0, the same version whose notes header is checked at the end
        // of this test.
        assertEquals("1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        // The contact row goes through a chooser; tapRow returns the ACTION_SEND inside it, whose
        // extras carry the address and the subject.
        Intent mail = tapRow(about, R.id.about_contact);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("dev@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("WikiFan ARK: Guide", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Share sends the store link as EXTRA_TEXT, while rate opens the same link as the intent's
        // data.
        assertEquals(STORE + "com.example.arkguide", tapRow(about, R.id.about_share).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(STORE + "com.example.arkguide", tapRow(about, R.id.about_rate).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=exampledev",
                tapRow(about, R.id.about_more).getDataString());
        // Tapping the version row opens a dialog whose WebView gets the notes through
        // loadDataWithBaseURL; the shadow keeps the last data loaded, so its HTML can be searched.
        about.findViewById(R.id.about_version_ly).performClick();
        WebView notes = ShadowDialog.getLatestDialog().findViewById(R.id.custom_webview);
        assertTrue(shadowOf(notes).getLastLoadDataWithBaseURL().data.contains("<h3>Version 1.0</h3>"));
    }

    @Test
    public void aSharedImageGoesAsAContentUriWithReadPermission() throws Exception {
        // The image must exist under external storage before shareImage runs, because the path
        // given to it, "/pics/a.png", is read from that root.
        AboutAppActivity about = AppTest.menu(AppTest.start(), R.id.action_about, AboutAppActivity.class);
        File picture = new File(Environment.getExternalStorageDirectory(), "pics/a.png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        new Help(about).shareImage("/pics/a.png");
        // shareImage starts a chooser; its EXTRA_INTENT is the ACTION_SEND that carries the
        // stream.
        Intent send = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.garrozo.wikifanarkguide.fileprovider/storage/pics/a.png", uri.toString());
        // Without the read-grant flag, the app that receives the intent could not open the content
        // Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void informationShowsRowIntentsAndPlayersOnline() throws Exception {
        // steam is built with the count 12345, which is the text the Information screen must end
        // up showing.
        SteamStandIn steam = new SteamStandIn(12345, new File("target"));
        try {
            MainActivityK home = AppTest.start();
            // The host is set after start(), because start() resets steam_host to the closed port;
            // the fetch reads the preference when the Information screen opens.
            AppTest.setSteamHost(steam.url());
            InformationActivity info = AppTest.menu(home, R.id.action_info, InformationActivity.class);
            assertEquals("WikiFan ARK: Guide (SUGGESTION)",
                    tapRow(info, R.id.information_contact).getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("WikiFan ARK: Guide - (ERROR)",
                    tapRow(info, R.id.information_contact_error).getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("http://steamcommunity.com/groups/example_group", tapRow(info, R.id.information_forum).getDataString());
            assertEquals("https://twitter.com/example_dev", tapRow(info, R.id.information_twitter).getDataString());
            TextView players = info.findViewById(R.id.information_in_game);
            // The layout labels the count "Players in game:" above it: the view holds the count alone.
            AppTest.waitFor(() -> players.getText().length() > 0);
            assertEquals("12345", players.getText().toString());
        } finally {
            // Stopped in finally, so a failed assertion still stops it.
            steam.stop();
        }
    }

    @Test
    public void informationShowsInternetProblemWhenTheFetchFails() {
        MainActivityK home = AppTest.start();
        TextView players = AppTest.menu(home, R.id.action_info, InformationActivity.class).findViewById(R.id.information_in_game);
        // waitFor keeps turning the main looper while the AsyncTask runs, until onPostExecute has
        // put text in the view.
        AppTest.waitFor(() -> players.getText().length() > 0);
        assertEquals("Internet Problem!", players.getText().toString());
    }

    @Test
    public void linksOpenEveryChildInTheBrowser() {
        // Tile 4 of the home grid opens the links screen.
        LinksActivity links = AppTest.tapTile(AppTest.start(), 4, LinksActivity.class);
        assertEquals("LINKS", links.getTitle().toString());
        ExpandableListView list = links.findViewById(R.id.items_listview);
        List<String> opened = new ArrayList<>();
        // Each group is expanded first so that its children get flat positions;
        // getFlatListPosition turns the packed group/child pair into the row index that tap needs.
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            list.expandGroup(group);
            for (int child = 0; child < list.getExpandableListAdapter().getChildrenCount(group); child++) {
                AppTest.tap(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)));
                // Each child tap must start one ACTION_VIEW, and its data string is the link;
                // links are collected in group order, then child order.
                Intent web = shadowOf(links).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, web.getAction());
                opened.add(web.getDataString());
            }
        }
        // Ten links in all; the first, eighth and last are checked by their index.
        assertEquals(10, opened.size());
        assertEquals("http://store.steampowered.com/app/346110", opened.get(0));
        assertEquals("http://ark.gamepedia.com/Patch_Notes", opened.get(7));
        assertEquals(STORE + "com.example.hurtworldguide", opened.get(9));
    }

    @Test
    public void mapTileOpensTheInstalledAppElseTheInstallDialog() {
        String map = "com.garrozo.dinotoolsarkmap";
        // Once the start-up load is done, no loading dialog of it can come after the install dialog.
        MainActivityK home = AppTest.startWithClassicData();
        GridView grid = home.findViewById(R.id.mainGV);
        // Tile 6 is the map tile; the package is not yet installed in Robolectric's package
        // manager, so the tap shows the install dialog.
        AppTest.tap(grid, 6);
        AlertDialog install = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Download DinoTools: MAP from Google Play.",
                ((TextView) install.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the store page; idle runs the work the click posted before the
        // started intent is read.
        install.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE + map, shadowOf(home).getNextStartedActivity().getDataString());

        // The package is now installed with an activity that has an ACTION_MAIN/CATEGORY_LAUNCHER
        // filter, so the same tap starts that component instead of showing the dialog.
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        PackageInfo installed = new PackageInfo();
        installed.packageName = map;
        packages.installPackage(installed);
        ComponentName launcher = new ComponentName(map, map + ".MainActivity");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        AppTest.tap(grid, 6);
        assertEquals(launcher, shadowOf(home).getNextStartedActivity().getComponent());
    }

    /** Taps a row of the screen and returns the intent it started (the one inside a chooser). */
    private static Intent tapRow(Activity screen, int row) {
        screen.findViewById(row).performClick();
        // Runs the work the click posted to the main looper, so the started intent is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        // Rows that mail or share go through a chooser, while other rows start their intent
        // directly; either way, the intent that carries the row's action is returned.
        return Intent.ACTION_CHOOSER.equals(started.getAction())
                ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }
}
