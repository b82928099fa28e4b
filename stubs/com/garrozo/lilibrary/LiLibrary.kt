// Stand-in for the maker's lilibrary (not served by any registry here): the toast, preference,
// inflate, number-parsing and message helpers that the app calls.
package com.garrozo.lilibrary

import android.content.Context
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Reads a String from the default shared preferences. */
fun getPrefs(context: Context, key: String, defaultValue: String): String {
    return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue) ?: defaultValue
}

/** Writes a String to the default shared preferences. */
fun savePrefs(context: Context, key: String, value: String) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
}

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/** The number in this string, or defaultValue when it is not one. */
fun String.toInt_0(defaultValue: Int): Int = toIntOrNull() ?: defaultValue

fun String.toLong_0(defaultValue: Long): Long = toLongOrNull() ?: defaultValue

fun String.toDouble_0(defaultValue: Double): Double = toDoubleOrNull() ?: defaultValue

fun toStrD(value: Double): String = value.toString()

/**
 * Shows text for the view's screen. Material's Snackbar is not on the class path, so a Toast
 * carries it; duration uses Snackbar's values (-1 short, 0 long), and a Toast has only short and
 * long.
 */
fun snackBar(text: String, view: View, duration: Int) {
    Toast.makeText(view.context, text, if (duration == -1) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
}
