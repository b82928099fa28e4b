@file:JvmName("KHelpKt")

package com.garrozo.wikifanarkguide.kotlin.helpK

import android.widget.ImageView
import android.webkit.WebView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.garrozo.wikifanarkguide.R

/**
 * ###################################
 * # ImageView Extension Functions   #
 * ###################################
 */

/**
 * ImageView Extension: loads the image from a URL, or a placeholder otherwise
 */
fun ImageView.addImage(dra: String) {
    // Any string not starting with "http", empty included, gets the placeholder. Glide exceptions
    // are printed, not rethrown.
    try {
        if (dra.startsWith("http")) {
            Glide.with(this).load(dra).into(this)
        } else {
            Glide.with(this).load(R.drawable.ic_not_available).into(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ImageView.addImage(dra: String, lvl: Int) {
    try {
        if (dra.startsWith("http")) {
            Glide.with(this).load(dra).into(this)
        } else if (lvl != -1) {
            Glide.with(this).load(R.drawable.ic_not_available).into(this)
        } else {
            Glide.with(this).load(R.drawable.icon_dossier_clear).into(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * WebView Extension Functions
 */
fun WebView.loadString(html: String) {
    this.settings.javaScriptEnabled = true
    this.loadData(html, "text/html", "UTF-8");
}

fun TextView.setTextHTML(html: String) {
    // HtmlCompat already switches on API level itself, and both branches pass the same flag, so
    // they behave alike.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        this.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        this.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
