/*
 * Compares the installed app's version code with a version number saved as a string in the default
 * preferences, and reports whether the installed one is higher. Both reads go through the stored
 * activity, so the instance must come from the Activity constructor.
 */
package com.garrozo.wikifanarkguide.java.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Class to check whether the installed app version is newer than the saved one.
 */

public class Updates {

    public Context context;
    public Activity activity;


    public Updates() {
    }


    public Updates(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    public Updates(Context context) {
        this.context = context;
    }



    public int getActualAppVersion() {
        int versionCode_int = 0;
        try {
            // Looks up this package's own info; if that lookup fails, the method returns 0.
            PackageInfo pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            int versionCode = pinfo.versionCode;
            versionCode_int = versionCode;
            Log.i("actual", String.valueOf(versionCode_int));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode_int;
    }


    public boolean uploadApp() {
        int versionActual = getActualAppVersion();
        int versionSaved = getSavedAppVersion();
        // Example: an installed code of 5 with nothing saved gives 5 > 0, so true; equal codes
        // give false.
        if (versionActual > versionSaved) {
            return true;
        } else {
            return false;
        }
    }


    public int getSavedAppVersion() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // The version is stored as text. A missing key reads as "0", and a stored string that is
        // not a number makes parseInt throw NumberFormatException.
        String sValue = prefs.getString("app_version", "0");
        Log.i("saved", sValue);
        int returnInt = Integer.parseInt(sValue);
        return returnInt;
    }




}
