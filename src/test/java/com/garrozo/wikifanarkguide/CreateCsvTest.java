/*
 * Robolectric tests of the CSV export and import of the classic item table, run through
 * CreateCSV's AsyncTasks once the home screen has loaded its classic data. export and load each
 * start a task and use AppTest.waitFor to turn the main looper until the result appears: a chooser
 * intent for export, a summary text for import. rows and row read the table back through
 * AdapterDB, so each test can compare its contents before and after.
 */
package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.java.activitys.createitems.CreateCSV;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.kotlin.MainActivityK;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The CSV export and import of the classic database, called from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateCsvTest {

    @Test
    public void exportThenImportGivesBackTheRows() throws Exception {
        // Downloads inside the external storage, as on a device, so the import finds Download/<name>.csv.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MainActivityK home = AppTest.startWithClassicData();
        List<List<String>> before = rows(home);
        // A second export under the same name comes before the import, and the import must still
        // give back the original rows, not doubled ones.
        Intent share = export(home, "ark_backup");
        export(home, "ark_backup");
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ark_backup.csv");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The mode 0 import reports 21 engrams, 10 dossiers and 49 items in all; the path is given
        // from the external storage root.
        assertEquals("Engrams: 21\nDossiers: 10\nTotal items: 49", load(home, "Download/ark_backup.csv", 0));
        List<List<String>> after = rows(home);
        // The import gives new ids; the stats already in the observation text are not added again.
        for (List<List<String>> table : Arrays.asList(before, after)) {
            for (List<String> row : table) {
                row.remove(0);
            }
        }
        assertEquals(before, after);
    }

    @Test
    public void mode1AddsOnlyNewNamesAndMode2AlsoUpdatesByName() throws Exception {
        MainActivityK home = AppTest.startWithClassicData();
        File file = new File(Environment.getExternalStorageDirectory(), "ark_changes.csv");
        file.getParentFile().mkdirs();
        // A header with four column names, then two rows: Dodo with a new wiki link, and Trike
        // with an empty one.
        Files.write(file.toPath(), Arrays.asList("lvl,cat1,item,wikiweb",
                "-1,Creatures,Dodo,https://ark.wiki.gg/wiki/Dodo_(new)", "-1,Creatures,Trike,"));

        load(home, "ark_changes.csv", 1);
        // 50 is one more than the 49 rows of the classic data, so mode 1 added one of the two
        // names, while Dodo's link in column 39 stays as it was.
        assertEquals(50, rows(home).size());
        assertEquals("https://ark.wiki.gg/wiki/Dodo", row(home, "Dodo").get(39));
        // Mode 2 adds no row but rewrites Dodo's link from the file, matching the row by name.
        load(home, "ark_changes.csv", 2);
        assertEquals(50, rows(home).size());
        assertEquals("https://ark.wiki.gg/wiki/Dodo_(new)", row(home, "Dodo").get(39));
    }

    @Test
    public void importOfAMissingFileClosesItsDialogAndKeepsTheRows() {
        MainActivityK home = AppTest.startWithClassicData();
        List<List<String>> before = rows(home);
        // The file does not exist; the task must still close the loading dialog it showed, and the
        // table must be left unchanged.
        new CreateCSV(home).new loadDataBase("Download/missing.csv", 1, new TextView(home)).execute();
        AppTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, rows(home));
    }

    /** Exports under name and returns the share intent inside the chooser it opened. */
    private static Intent export(MainActivityK home, String name) {
        new CreateCSV(home).new exportAndShare(name).execute();
        // A one-element array lets the lambda store the intent it polled, since a lambda may only
        // capture effectively final locals.
        Intent[] chooser = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the poll keeps the first
        // non-null one.
        AppTest.waitFor(() -> (chooser[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        return chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Imports path (from the external storage root) in mode and returns the summary it shows. */
    static String load(MainActivityK home, String path, int mode) {
        // A new TextView receives the summary; its text becoming non-empty marks the end of the
        // import.
        TextView summary = new TextView(home);
        new CreateCSV(home).new loadDataBase(path, mode, summary).execute();
        AppTest.waitFor(() -> summary.length() > 0);
        return summary.getText().toString();
    }

    /** Every row of the classic item table, by name, each as its 40 column texts. */
    static List<List<String>> rows(Context context) {
        AdapterDB db = new AdapterDB(context);
        db.abrir();
        Cursor cursor = db.obtenerTodosLosDatos();
        List<List<String>> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            List<String> row = new ArrayList<>();
            // Every column is read as a string, so numbers are compared by their text.
            for (int column = 0; column < cursor.getColumnCount(); column++) {
                row.add(cursor.getString(column));
            }
            rows.add(row);
        }
        db.cerrar(cursor);
        return rows;
    }

    /** The row named item, or null. */
    static List<String> row(Context context, String item) {
        // Column 5 is compared with the name, and the first matching row wins.
        return rows(context).stream().filter(row -> row.get(5).equals(item)).findFirst().orElse(null);
    }
}
