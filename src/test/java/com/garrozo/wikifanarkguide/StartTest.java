package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.java.LogoScreenActivity;
import com.garrozo.wikifanarkguide.kotlin.MainActivityK;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J1, J2: the splash opens the home screen after one second, which shows its nine tiles. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the launcher activity past its splash and returns the home screen it opened. */
    static MainActivityK start() {
        // Steam is out of reach: the players-count fetch goes to a closed port of this machine.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("steam_host", "http://127.0.0.1:1").commit();
        ActivityController<LogoScreenActivity> splash = Robolectric.buildActivity(LogoScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivityK.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        return Robolectric.buildActivity(MainActivityK.class, next).setup().get();
    }

    @Test
    public void splashOpensHomeWithNineTiles() {
        MainActivityK home = start();
        assertEquals(home.getString(R.string.title_activity_main), home.getTitle().toString());
        GridView grid = home.findViewById(R.id.mainGV);
        assertEquals(9, grid.getAdapter().getCount());
        TextView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.gvItemTV);
        TextView last = grid.getAdapter().getView(8, null, grid).findViewById(R.id.gvItemTV);
        assertEquals("ENGRAMS", first.getText().toString());
        assertEquals("PATCH UPDATES", last.getText().toString());
    }
}
