/*
 * Checks that screens opened after the resource breakdown close every cursor and closeable they
 * use. The test swaps the breakdown's policy for one with the same detections and a listener that
 * adds each violation to leaks. After each group of screens it forces finalization and asserts
 * that leaks is still empty, naming the step in the failure message. Order matters: the custom
 * database is installed, the raptor profile is opened and garbage is collected before the policy
 * is set, so setup leaks are not counted.
 */
package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.StrictMode;
import android.os.strictmode.Violation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garrozo.wikifanarkguide.java.activitys.DossierActivity;
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity;
import com.garrozo.wikifanarkguide.java.activitys.category.CategoryActivity03;
import com.garrozo.wikifanarkguide.java.activitys.category.CategoryActivity04;
import com.garrozo.wikifanarkguide.java.activitys.customdb.CustomSelectorActivity;
import com.garrozo.wikifanarkguide.java.activitys.customdb.ItemProfileActivityC;
import com.garrozo.wikifanarkguide.java.activitys.customdb.ItemResBreackActivityC;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity01C;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity02C;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity03C;
import com.garrozo.wikifanarkguide.java.activitys.customdb.category.CategoryActivity04C;
import com.garrozo.wikifanarkguide.java.activitys.customdb.search.SearchActivityC;
import com.garrozo.wikifanarkguide.java.activitys.guides.GuideInformationActivity;
import com.garrozo.wikifanarkguide.java.activitys.guides.GuideSelectorActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.GameInfoRKDActivity;
import com.garrozo.wikifanarkguide.java.activitys.microtools.MicroToolsSelectorActivity;
import com.garrozo.wikifanarkguide.java.activitys.resources.ItemResBreackActivity;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolEngramCalculator;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsDinoStats;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsSelectorActivity;
import com.garrozo.wikifanarkguide.kotlin.MainActivityK;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The resource breakdown screen leaves a policy that ends the app on any cursor left open afterwards. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CustomDatabaseTest.ManifestSearchManager.class)
public class CursorPolicyTest {

    /**
     * Synchronized, because the listener may be called from the finalizer thread while the test
     * thread reads the list; Runnable::run delivers each violation on the thread that reports it.
     */
    private final List<Violation> leaks = Collections.synchronizedList(new ArrayList<>());

    /** Collects what the screens dropped; a cursor among it that was never closed is reported. */
    private void noneLeftOpen(String after) {
        // Finalization is what reports a leaked cursor, so the collector must run before the list
        // is checked.
        AppTest.collectGarbage();
        assertEquals(after, Collections.emptyList(), leaks);
    }

    @Test
    public void screensOpenedAfterTheBreakdownCloseTheirCursors() throws Exception {
        MainActivityK home = AppTest.startWithClassicData();
        CustomSelectorActivity custom = AppTest.menu(home, R.id.action_custom_db, CustomSelectorActivity.class);
        // Installs the test zip into the custom database, which the custom screens use later.
        CustomDatabaseTest.installFromDownloads(custom);
        // Tile 3 opens the dossiers, and row 9 there opens the raptor's profile.
        ItemProfileActivity raptor = AppTest.tapRow(AppTest.tapTile(home, 3, DossierActivity.class), 9, ItemProfileActivity.class);
        // Garbage from the screens opened so far is collected before the policy is set, so it is
        // not reported.
        AppTest.collectGarbage();
        // The breakdown is opened and left at once; only the policy it leaves is needed.
        AppTest.menu(raptor, R.id.action_item_res, ItemResBreackActivity.class).onBackPressed();
        // The breakdown's detections stay; what they find is recorded instead of ending the test run.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedClosableObjects()
                .detectLeakedSqlLiteObjects().penaltyListener(Runnable::run, leaks::add).build());
        noneLeftOpen("breakdown");

        AppTest.menu(raptor, R.id.action_view_dino_stats, ToolsDinoStats.class);
        noneLeftOpen("dino stats");

        // Tile 7 leads through game info to a kibble category and then to its first list.
        MicroToolsSelectorActivity gameInfo = AppTest.tapTile(home, 7, MicroToolsSelectorActivity.class);
        CategoryActivity03 kibble = AppTest.tapRow(AppTest.tapRow(gameInfo, 1, GameInfoRKDActivity.class), 0, CategoryActivity03.class);
        CategoryActivity04 basic = AppTest.tapRow(kibble, 0, CategoryActivity04.class);
        // Three long presses on the first row, answered with the positive button twice and the
        // negative once, cover both answers of the dialog.
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            AppTest.longPress(basic, 0);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        }
        noneLeftOpen("long press");

        // Tile 5 opens the tools; row 2 there leads to the guides and row 0 to the engram
        // calculator.
        ToolsSelectorActivity tools = AppTest.tapTile(home, 5, ToolsSelectorActivity.class);
        AppTest.tapRow(AppTest.tapRow(tools, 2, GuideSelectorActivity.class), 0, GuideInformationActivity.class);
        noneLeftOpen("guides");
        AppTest.tapRow(tools, 0, ToolEngramCalculator.class);
        noneLeftOpen("engram calculator");
        File csv = new File(Environment.getExternalStorageDirectory(), "ark_changes.csv");
        Files.write(csv.toPath(), Arrays.asList("lvl,cat1,item", "-1,Creatures,Trike", "-1,Creatures,Dodo"));
        // Imported in mode 2, the mode that also updates rows by name.
        CreateCsvTest.load(home, csv.getName(), 2);
        noneLeftOpen("csv import");

        // Row 0 of the custom home starts the category chain; rows 1, 0 and 0 pick Weapons / Melee
        // / Primitive from the installed CSV.
        CategoryActivity04C melee = AppTest.tapRow(AppTest.tapRow(AppTest.tapRow(AppTest.tapRow(custom, 0, CategoryActivity01C.class), 1, CategoryActivity02C.class),
                0, CategoryActivity03C.class), 0, CategoryActivity04C.class);
        // The first item there opens its profile and then its breakdown.
        AppTest.menu(AppTest.tapRow(melee, 0, ItemProfileActivityC.class), R.id.action_item_res, ItemResBreackActivityC.class);
        noneLeftOpen("custom categories");
        // Row 1 of the custom home is the search; both the typed filter and the action-bar search
        // query the custom table.
        SearchActivityC search = AppTest.tapRow(custom, 1, SearchActivityC.class);
        ((TextView) search.findViewById(R.id.items_search_et)).setText("RAP");
        ((Button) search.findViewById(R.id.items_search_btn)).performClick();
        CustomDatabaseTest.searchFromActionBar(search, "stone");
        noneLeftOpen("custom search");
    }
}
