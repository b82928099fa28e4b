package com.garrozo.wikifanarkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.garrozo.wikifanarkguide.java.LogoScreenActivity;
import com.garrozo.wikifanarkguide.kotlin.MainActivityK;
import com.garrozo.wikifanarkguide.kotlin.helpK.kHelp;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a user does: from the launcher activity, through taps, to the next screen. */
public final class AppTest {

    private AppTest() {
    }

    /** Runs the launcher activity past its one-second splash and returns the home screen it opened. */
    public static MainActivityK start() {
        // A new process has no VM policy: drop the one a breakdown screen of an earlier test set
        // (it kills the process on a leaked cursor), and collect what earlier tests left behind.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        collectGarbage();
        // Steam is out of reach: the players-count fetch goes to a closed port of this machine.
        setSteamHost("http://127.0.0.1:1");
        ActivityController<LogoScreenActivity> splash = Robolectric.buildActivity(LogoScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.get().isFinishing());
        return next(splash.get(), MainActivityK.class);
    }

    /** The home screen once its start-up load of the classic databases has finished. */
    public static MainActivityK startWithClassicData() {
        MainActivityK home = start();
        waitFor(() -> !new kHelp(home).oldVersion());
        return home;
    }

    public static void setSteamHost(String url) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("steam_host", url).commit();
    }

    /** Runs the collector until what the screens dropped is finalized (one round may miss some). */
    public static void collectGarbage() {
        for (int round = 0; round < 3; round++) {
            System.gc();
            System.runFinalization();
        }
    }

    /** The text of view id in row position of a list, built as the list would. */
    public static String rowText(AdapterView<?> list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Runs the main looper until done holds, while background work goes on (20 s at most). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Taps a home tile and returns the screen it opened. */
    public static <T extends Activity> T tapTile(MainActivityK home, int position, Class<T> screen) {
        GridView grid = home.findViewById(R.id.mainGV);
        tap(grid, position);
        return next(home, screen);
    }

    /** Taps row position of a screen's items list and returns the screen it opened. */
    public static <T extends Activity> T tapRow(Activity from, int position, Class<T> screen) {
        tap((AdapterView<?>) from.findViewById(R.id.items_listview), position);
        return next(from, screen);
    }

    /** Picks an action bar item and returns the screen it opened. */
    public static <T extends Activity> T menu(Activity from, int item, Class<T> screen) {
        shadowOf(from).clickMenuItem(item);
        return next(from, screen);
    }

    /** Long-presses row position of a screen's items list. */
    public static void longPress(Activity screen, int position) {
        AdapterView<?> list = screen.findViewById(R.id.items_listview);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(position, null, list),
                position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row position of a list or grid, building its view as the list would. */
    public static void tap(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that from started last, created and resumed from its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
