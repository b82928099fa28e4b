/*
 * Wraps an Activity to rewrite the app's custom tags into standard HTML for TextViews and to
 * compare the running version name with saved ones. newVersion and oldVersion each check a
 * separate stored value, written by deviceVersion_save and saveOldVersion respectively.
 */
package com.garrozo.wikifanarkguide.kotlin.helpK

import android.app.Activity
import android.util.Log
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.garrozo.lilibrary.getPrefs
import com.garrozo.lilibrary.savePrefs
import com.garrozo.lilihelperlib.extentesionfun.deviceVersionName
import com.garrozo.lilihelperlib.extentesionfun.getSaveDeviceVersionName
import com.garrozo.lilihelperlib.extentesionfun.setSaveDeviceVersionName
import com.garrozo.wikifanarkguide.java.helper.Help

class kHelp(var a: Activity) {

    /**
     * Member extension, visible only with a kHelp in scope; unlike the top-level setTextHTML, it
     * rewrites the markup through getOBSCode first.
     */
    fun TextView.setTextHTML(html: String) {
        val html2: String = getOBSCode(html)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            this.text = HtmlCompat.fromHtml(html2, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            this.text = HtmlCompat.fromHtml(html2, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun getOBSCode(code: String): String {
        // Every newline becomes two breaks, e.g. "a\nb" becomes "a<br><br>b".
        var html = code.replace("\n", "<br><br>")
        html = Help().replaceALL(html, "\n", "<br>")
        html = Help().replaceALL(html, "<it>", "<p>")
        html = Help().replaceALL(html, "</it>", "</p>")
        html = Help().replaceALL(html, "<name>", "<strong>")
        html = Help().replaceALL(html, "</name>", "</strong>")
        html = Help().replaceALL(html, "<val>", "<blockquote>")
        html = Help().replaceALL(html, "</val>", "</blockquote>")
        html = Help().replaceALL(html, "<alliteminfo>", "<br><br><alliteminfo>" )
        html = Help().replaceALL(html, "<li>", "<li>\t\t\t" )
        Log.i("getOBSCode", html)
        return html
    }

    fun deviceVersion(): String? {
        return deviceVersionName(a)
    }

    fun deviceVersion_save() {
        setSaveDeviceVersionName(a, deviceVersion()!!)
    }

    fun deviceVersion_saved(): String? {
        return getSaveDeviceVersionName(a)
    }

    fun newVersion(): Boolean {
        Log.i("deviceVersion", "${deviceVersion()} -> Saved: ${deviceVersion_saved()}")
        // A null current name throws here, while a null saved name counts as new.
        return deviceVersion()!! != deviceVersion_saved()
    }

    fun oldVersion(): Boolean {
        return (deviceVersion()!! != getPrefs(
            a,
            "old_update",
            ""
        ))
    }

    /**
     * After this runs, oldVersion returns false until the version name changes.
     */
    fun saveOldVersion() {
        savePrefs(a, "old_update", deviceVersion()!!)
    }
}
