/*
 * Checks the app's start. AppTest.start reaches the Kotlin home screen with its title and nine
 * grid tiles, and AppTest.startWithClassicData leaves the three Java database adapters returning
 * rows. Each adapter is opened with abrir, queried, and closed with cerrar before the next is
 * opened.
 */
package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.GridView;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.database.AdapterDBMisc;
import com.garrozo.wikifanarkguide.java.database.AdapterDBStatsDino;
import com.garrozo.wikifanarkguide.kotlin.MainActivityK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash opens the home screen with its nine tiles; the classic databases load at start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeWithNineTiles() {
        MainActivityK home = AppTest.start();
        assertEquals(home.getString(R.string.title_activity_main), home.getTitle().toString());
        GridView grid = home.findViewById(R.id.mainGV);
        assertEquals(9, grid.getAdapter().getCount());
        // Tiles are built through getView with no convertView, so their labels can be checked
        // without a layout pass.
        TextView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.gvItemTV);
        TextView last = grid.getAdapter().getView(8, null, grid).findViewById(R.id.gvItemTV);
        assertEquals("ENGRAMS", first.getText().toString());
        assertEquals("PATCH UPDATES", last.getText().toString());
    }

    @Test
    public void startLoadsTheClassicDatabases() {
        MainActivityK home = AppTest.startWithClassicData();
        AdapterDB items = new AdapterDB(home);
        items.abrir();
        Cursor all = items.obtenerTodosLosDatos();
        // Only lower bounds are checked: more than 40 items, and at least one guide and one stats
        // row.
        assertTrue(all.getCount() > 40);
        items.cerrar();
        AdapterDBMisc guides = new AdapterDBMisc(home);
        guides.abrir();
        assertTrue(guides.obtenerTodosLosDatos().getCount() > 0);
        guides.cerrar();
        AdapterDBStatsDino stats = new AdapterDBStatsDino(home);
        stats.abrir();
        assertTrue(stats.obtenerTodosLosDatos().getCount() > 0);
        stats.cerrar();
    }
}
