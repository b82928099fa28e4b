/*
 * Shared extension helpers for loading dialogs, TextView visibility and link clicks, icon-name
 * conversion, Intent extras, Glide image loading and activity titles. Last-loaded version strings
 * live in the default SharedPreferences, under one global key and one key per map derived from the
 * map name. Saving a per-map version also overwrites the global key with the hard-coded version
 * from actualVersion.
 */
package com.garrozo.dinotoolsarkmap.helper.extfun

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.garrozo.lilihelperlib.helper.LDialogs
import com.garrozo.lilibrary.toDouble_0
import com.garrozo.lilibrary.toStrD
import com.garrozo.wikifanarkguide.R
import org.jetbrains.anko.browse
import java.util.Locale

fun Activity.showDialogLoading(t: String, msg: String, cancelable: Boolean = true): AlertDialog {
  // The !! throws if the builder returns null; the dialog is already shown when returned, so
  // callers only dismiss it.
  val dialog = LDialogs(this).dialogLoadingInderminate(t, msg, cancelable)!!
  dialog.show()
  return dialog
}

/**
 * Returns whether the view ends up visible: empty text gives GONE and false.
 */
fun TextView.setInvisible(): Boolean {
  return if (text.isEmpty()) {
    visibility = View.GONE
    false
  } else {
    visibility = View.VISIBLE
    true
  }
}

fun TextView.setUrlListener() {
  // Only text that starts with an http or https scheme gets a click listener.
  if (text.length > 0 && (text.contains("http://") || text.contains("https://")) && (text.startsWith(
      "http://"
    ) || text.startsWith(
      "https://"
    ))
  ) {
    setOnClickListener {
      context?.browse(text.toString(), false)
    }
  }
}

/**
 * "Arctic Wolf" becomes "arctic_wolf"; toNameIcon turns it into "ARCTIC WOLF", so the original
 * casing is not restored.
 */
fun String.toRefIcon(): String {
  return this.replace(" ", "_").lowercase(Locale.ROOT)
}

fun String.toNameIcon(): String {
  return this.replace("_", " ").uppercase(Locale.ROOT)
}

fun String.addUrlFormat(): String {
  Log.i("url", "$this -> ${length > 0} - ${length == 0}")
  return if (length > 0) {
    if (this.startsWith("http://") || this.startsWith("https://")) this else "http://$this"
  } else this
}

fun String.markerDouble(): String {
  return toStrD(toDouble_0(0.0))
}

fun Context.prefs(): SharedPreferences {
  return PreferenceManager.getDefaultSharedPreferences(this)
}

fun Context.getLastLoadedVersion(): String {
  return prefs().getString("last_loaded_version", "")!!
}

fun Context.getLastLoadedVersion(map: String): String {
  // "Scorched Earth" becomes "scorchedearth", giving the key "last_loaded_version_scorchedearth";
  // saveLastLoadedVersion derives keys the same way.
  val strMap = map.replace(":", "").replace(" ", "").lowercase(Locale.ENGLISH)
  return prefs().getString("last_loaded_version_${strMap}", "")!!
}

fun Context.saveLastLoadedVersion(version: String) {
  prefs().edit().putString("last_loaded_version", version).apply()
}

fun Context.saveLastLoadedVersion(map: String, version: String) {
  val strMap = map.replace(":", "").replace(" ", "").lowercase(Locale.ENGLISH)
  prefs().edit().putString("last_loaded_version_$strMap", version).apply()
  // Each per-map save also stamps the global key with the current app version.
  saveLastLoadedVersion(actualVersion())
}

fun ImageView.loadGlide(a: Activity, path: String) {
  // Load failures are swallowed silently, leaving the view unchanged.
  try {
    Glide.with(a).load(path).into(this)
  } catch (e: Exception) {
  }
}

fun ImageView.loadGlide(a: Activity, bitmap: Bitmap?) {
  if (bitmap != null) {
    try {
      Glide.with(a).load(bitmap).into(this)
    } catch (e: Exception) {
    }
  }
}

fun ImageView.loadGlideView(a: View, path: String, iconError: Int = R.drawable.ic_not_available) {
  try {
    Glide.with(a).load(path).error(iconError).into(this)
  } catch (error: Exception) {
    error.printStackTrace()
  }
}

fun ImageView.loadGlideView(a: View, dra: Int, iconError: Int = R.drawable.ic_not_available) {
  try {
    Glide.with(a).load(dra).error(iconError).into(this)
  } catch (error: Exception) {
    error.printStackTrace()
  }
}

/**
 * A missing extra yields an empty string.
 */
fun Intent.stringIntent(value: String?) = getStringExtra(value).also {
  Log.i("stringIntent", "$value: $it")
} ?: ""

/**
 * A missing extra yields 0; a non-numeric extra throws NumberFormatException.
 */
fun Intent.stringIntentID(value: String?) = (getStringExtra(value) ?: 0L).toString().toLong()

fun Activity.titleCat(cat1: String, cat2: String, cat3: String) {
  // The most specific non-empty category wins; if all are empty the title stays as it was.
  if (cat3.isNotEmpty()) {
    title = "CATEGORY: $cat3"
  } else if (cat2.isNotEmpty()) {
    title = "CATEGORY: $cat2"
  } else if (cat1.isNotEmpty()) {
    title = "CATEGORY: $cat1"
  }
}

fun Context.actualVersion(): String {
  return "1.0.63"
}
