/*
 * Fetches a forum post off the main thread and shows it in a WebView. loadUpdates runs the
 * blocking getUpdates through Anko's doAsync, then passes the text to loadDataK on the UI thread.
 * loadDataK wraps the text in a full page via htmlCodeWV, Base64-encodes it and loads it.
 */
package com.garrozo.wikifanarkguide.kotlin.helpK

import android.content.Context
import android.preference.PreferenceManager
import android.util.Base64
import android.webkit.WebView
import java.io.IOException
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

class JsoupHK {
    fun loadUpdates(wV: WebView) {
        doAsync {
            // Only an IOException falls back to an empty string, which renders as an empty styled
            // page.
            val t = try { getUpdates(wV.context) } catch (e: IOException) { "" }
            uiThread {
                loadDataK(t, wV)
            }
        }
    }

    /**
     * Blocking network call with a 60 s timeout, so never call it on the main thread. It yields
     * the first matched post's HTML. The "steam_host" preference points the fetch at another host.
     */
    fun getUpdates(context: Context): String {
        val data: Document? =
            Jsoup.connect(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("steam_host", "https://steamcommunity.com") + "/app/346110/discussions/0/2650805184970497919/")
                .timeout(60000)
                .userAgent("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:23.0) Gecko/20100101 Firefox/23.0")
                .get()

        // Each step tolerates null, so a page without a matching post returns an empty string.
        val ele1: Elements? = data?.select("div.forum_op div.content")

        val ele2: Element? = ele1?.firstOrNull()

        return ele2?.outerHtml() ?: ""
    }

    fun loadDataK(html: String, wv: WebView, bColor: String = "black") {
        val page: String = htmlCodeWV(html, bColor)

        // Base64 keeps characters such as # or % in the HTML from being read as URL syntax by
        // loadData.
        val base64: String = Base64.encodeToString(page.toByteArray(), Base64.NO_PADDING)

        wv.loadData(base64, "text/html", "base64")
    }

    /**
     * Inserts html unescaped so its tags render, and puts the colours straight into CSS, e.g.
     * bColor "black" gives background-color:black.
     */
    private fun htmlCodeWV(
        html: String,
        bColor: String = "black",
        textColor: String = "white"
    ): String {
        val page = """
            <!doctype html>
            <html>
            <style>
            div {
                width:device-width;
                word-wrap: break-word;
            }
            </style>
            <head> 
            <!-- Required meta tags -->
            <meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1, shrink-to-fit=no">
            </head>
            <body style="background-color:${bColor};">
            <div style="color:${textColor};">
            ${html}
            </div>
            </body>
            </html>
        """.trimIndent()
        return page
    }

}
