// Stand-in for the maker's lilihelperlib extension functions (not served by any registry here):
// the "not available" message and the app's version name, current and saved.
package com.garrozo.lilihelperlib.extentesionfun

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.widget.Toast

private const val SAVED_VERSION_NAME_KEY = "saved_device_version_name"

fun Activity.notAvailable() {
    Toast.makeText(this, "Not available", Toast.LENGTH_SHORT).show()
}

/** Same message; its JVM name differs because Activity.notAvailable() compiles to this signature. */
@JvmName("notAvailableIn")
fun notAvailable(activity: Activity) {
    activity.notAvailable()
}

/** The installed app's versionName, or null when the package manager has none. */
fun deviceVersionName(context: Context): String? {
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

/** The version name stored by setSaveDeviceVersionName, or null before the first save. */
fun getSaveDeviceVersionName(context: Context): String? {
    return PreferenceManager.getDefaultSharedPreferences(context).getString(SAVED_VERSION_NAME_KEY, null)
}

fun setSaveDeviceVersionName(context: Context, versionName: String) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SAVED_VERSION_NAME_KEY, versionName).apply()
}
