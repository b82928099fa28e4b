/*
 * Wraps the app's default SharedPreferences with typed getters and savers for strings, booleans
 * and ints; each call opens the preferences from the stored context and writes with a synchronous
 * commit. A separate method shows a one-time cookies dialog, tracked in its own private
 * preferences file, and that method needs the stored activity.
 */
package com.garrozo.wikifanarkguide.java.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garrozo.wikifanarkguide.R;

/**
 * Class to get, create and save shared preference settings
 */
public class ShaPref {

    /**
     * Context that every typed getter and saver reads from. The Activity constructor stores the
     * application context; the other two constructors store the context as given.
     */
    public Context con;
    public Activity act;

    public ShaPref(Activity act) {
        this.act = act;
        this.con = act.getApplicationContext();
    }

    public ShaPref(Context con) {
        this.con = con;
    }

    public ShaPref(Activity act, Context con) {
        this.act = act;
        this.con = con;
    }

    /**
     * Leaves both fields null, so on such an instance only isScreenLocked, which takes its own
     * context, can be used.
     */
    public ShaPref() {

    }



    /**
     * Read and write methods
     */

    /*
    String preferences
     */
    public String getStringPref(String keyvalue) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(con);
        // A key that was never saved reads as an empty string.
        String sValue = prefs.getString(keyvalue, "");
        Log.i("loadPref", "Pref "+keyvalue+" - sValue: "+sValue);
        return sValue;
    }

    public String getStringPref(String keyvalue, String devaultValue) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(con);
        String sValue = prefs.getString(keyvalue, devaultValue);
        Log.i("loadPref", "Pref "+keyvalue+" - sValue: "+sValue);
        return sValue;
    }


    public void savePref(String keyvalue, String sValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(con).edit();
        editor.putString(keyvalue, sValue);
        // commit applies the change and writes it to storage before returning, so a read right
        // after this call sees the new value.
        editor.commit();
        Log.i("savePref", "Pref "+keyvalue+" - sValue: "+sValue);
    }


    /*
    Boolean preferences
     */
    public boolean getBooleanPref(String keyvalue) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(con);
        // A key that was never saved reads as false.
        boolean fullscreen = prefs.getBoolean(keyvalue, false);
        return fullscreen;
    }

    public void savePref(String keyvalue, boolean sValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(con).edit();
        editor.putBoolean(keyvalue, sValue);
        editor.commit();
    }


    /**
     * Screen orientation
     */
    public boolean isScreenLocked(Context context) {
        // Reads the same default preferences through the passed context rather than con, under the
        // fixed key pref_screenorientation, and gives false when the key is absent.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        final boolean isLocked = prefs.getBoolean("pref_screenorientation", false);
        return isLocked;
    }



    /**
     * Alert message by first launch
     */
    public void showDialogCookies() {
        //to check if user already read disclaimer message
        final SharedPreferences settings = act.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
        // The flag lives in the private file localPreferences, not in the default preferences the
        // other methods use. It defaults to true, so the dialog shows on every call until the flag
        // is cleared. act must have been set by one of the Activity constructors.
        if (settings.getBoolean("isFirstRun", true)) {
            new AlertDialog.Builder(act)
                    .setTitle("Cookies")
                    .setMessage(act.getResources().getString(R.string.cookies_message))
                    .setNeutralButton("Close message", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Only tapping this button clears the flag; closing the dialog any
                            // other way leaves it set, and the dialog appears again on the next
                            // call.
                            settings.edit().putBoolean("isFirstRun", false).commit();
                        }
                    })
                    .show();
        }
    }



    /*
    Integer preferences
    */

    public int getInteger(String keyvalue, int devaultValue) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(con);
        // Returns devaultValue when the key is absent.
        int iValue = prefs.getInt(keyvalue, devaultValue);
        return iValue;
    }

    public void saveInteger(String keyvalue, int iValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(con).edit();
        editor.putInt(keyvalue, iValue);
        editor.commit();
    }




}
