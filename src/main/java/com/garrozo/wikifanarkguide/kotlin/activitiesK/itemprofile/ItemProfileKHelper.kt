/*
 * Turns an item's tagged observation text into HTML fragments and shows them in WebViews. The
 * getters firstInformation, observationInformation and resourceInformationTB read item.observation
 * or the res fields on every access. They rewrite custom tags such as <it>, <name> and <val> into
 * paragraph, strong and blockquote markup. intLvl chooses between the item branches and the -1
 * branches, which read the creatures sections. loadDataK wraps a fragment in a full page via
 * htmlCodeWV, Base64-encodes it and loads it into a WebView; setResourceInformationWv and
 * loadDialogFullResource both route through it.
 */
package com.garrozo.wikifanarkguide.kotlin.activitiesK.itemprofile

import android.app.Activity
import android.graphics.Color
import android.util.Base64
import android.util.Log
import android.view.ContextThemeWrapper
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.garrozo.lilibrary.toInt_0
import com.garrozo.wikifanarkguide.R
import com.garrozo.wikifanarkguide.java.helper.Help
import com.garrozo.wikifanarkguide.kotlin.adapter.ItemKEntity
import com.garrozo.wikifanarkguide.kotlin.helpK.creatures
import org.jsoup.Jsoup

class ItemProfileKHelper(var item: ItemKEntity) {

    /**
     * Fixed when the helper is built, so assigning a new item later (item is a var) does not
     * update it; the value -1 selects the creature branches in firstInformation and
     * resourceInformationTB.
     */
    val intLvl = item.lvl.toInt_0(0)

    val br = "<br>"
    /**
     * Recomputed from the current item.observation through replaceItems on every read.
     */
    val observation get() = replaceItems(item.observation)

    // Main dialog replacements
    private fun replaceBR(value:String):String{
        var ns = value
        // Each newline becomes exactly one <br>, e.g. "a\nb" gives "a<br>b".
        ns = ns.replace(Regex("\n"), br)
        return ns
    }

    /**
     * Newlines are converted first, then <it> pairs become paragraphs and <name> pairs become
     * <strong>; these tags hold no regex metacharacters, so they match literally.
     */
    private fun replaceItems(value:String):String{
        var ns = replaceBR(value)
        ns = ns.replace(Regex("<it>"), p_s)
        ns = ns.replace(Regex("</it>"),p_e)
        ns = ns.replace(Regex("<name>"),"<strong>")
        ns = ns.replace(Regex("</name>"),"</strong>")
        return ns
    }

    //+++++++++++ ITEM FIRST INFORMATION -------------------------------
    val firstInformation: String
        get() {
            // Builds the short preview, each variant followed by the more-info link; a
            // non-creature item with neither <alliteminfo> nor <iteminfo> gets its raw observation
            // back with no link.
            var text = item.observation

            if (intLvl != -1) {
                if (text.contains("<alliteminfo>")) {
                    // Get position <alliteminfo>
                    val end = text.indexOf("<alliteminfo>")

                    // First part of html string
                    var firstPart = text.substring(0, end)
                    // Cuts at the first -CLASSNAME: marker, e.g.
                    // "Axe-CLASSNAME:Foo<alliteminfo>rest" keeps only "Axe".
                    if (firstPart.contains("-CLASSNAME:")){
                        // Get final position of info
                        var classNameStart = firstPart.indexOf("-CLASSNAME:")
                        // Cut the string to hide the classname
                        firstPart = firstPart.substring(0,classNameStart)
                    }

                    // end html string to add
                    val moreInfoLink = "<p><strong><font color=#428bca><code>[Click for more info...]</code></font></strong></p>"
                    // firstPart is raw observation text, so its custom tags are not converted
                    // here.
                    text = firstPart + moreInfoLink

                } else if (text.contains("<iteminfo>")){
                    // Jsoup reads iteminfo as a tag-name selector, and selectDiv keeps only the
                    // element's text, so any markup inside it is dropped.
                    val firstPart = selectDiv(item.observation,"iteminfo")
                    val moreInfoLink = "<p><strong><font color=#428bca><code>[Click for more info...]</code></font></strong></p>"
                    text = firstPart + moreInfoLink
                }
            } else if (intLvl == -1){
                // Keeps the dossier element with its tags (outer HTML), unlike the plain text
                // taken for iteminfo.
                val firstPart = selectDivHTML(item.observation,creatures.DOSSIER.div)
                val moreInfoLink = "<p><strong><font color=#428bca><code>[Click for more info...]</code></font></strong></p>"
                text = firstPart + moreInfoLink
            }

            return text
        }
    //+++++++++++ ITEM FIRST INFORMATION -------------------------------

    val observationInformation: String
        get() {
            // Unlike replaceItems, each newline becomes two <br> and <val> pairs become
            // blockquotes.
            var tx = item.observation
            tx = tx.replace("\n","<br><br>")

            tx = Help().replaceALL(tx,"\n",br)
            tx = Help().replaceALL(tx,"<it>","<p>")
            tx = Help().replaceALL(tx,"</it>","</p>")

            tx = Help().replaceALL(tx,"<name>","<strong>")
            tx = Help().replaceALL(tx,"</name>","</strong>")

            tx = Help().replaceALL(tx,"<val>","<blockquote>")
            tx = Help().replaceALL(tx,"</val>","</blockquote>")

            // BR to investigate for break line
            tx = Help().replaceALL(tx,"<alliteminfo>","<br><br><alliteminfo>")
            tx = Help().replaceALL(tx,"<li>","<li>")

            // Removing everything from the stats section on
            var statsHasBeenTaken = tx
            // Everything from the first ---Stats--- marker on is cut, then each run of four <br>
            // left is deleted, e.g. "A<br><br><br><br>B---Stats---x" gives "AB"; text without the
            // marker is kept whole.
            if (tx.contains("---Stats---")){
                val statsStart = tx.indexOf("---Stats---")
                statsHasBeenTaken = tx.substring(0,statsStart)
                statsHasBeenTaken = statsHasBeenTaken.replace("<br><br><br><br>","")
            }
            return statsHasBeenTaken.fColor("#FFFFFF")
        }

    /**
     * Parses the text afresh and joins the text of every matching element; with no match the
     * result is an empty string, which setDiv treats as a missing section.
     */
    private fun selectDiv(text:String,value:String):String{
        return if (Jsoup.parse(text).select(value) != null) {
            Jsoup.parse(text).select(value).text()
        } else ""
    }
    /**
     * Like selectDiv but returns the matches' outer HTML, tags included.
     */
    private fun selectDivHTML(text:String,value:String):String{
        return if (Jsoup.parse(text).select(value) != null) {
            val html = Jsoup.parse(text).select(value)
            html.outerHtml()
        } else ""
    }

    val resourceInformationTB: String
        get() {
            val toBE:String
            val nTB =
                if (intLvl != -1){
                    var res = "<p><strong><font color=#FFFFFF>RESOURCES BREAKDOWN:</font></strong></p>"
                    val resource = resourceList()
                    res += "<table><tbody>"
                    resource.forEach {
                        // Each row has three cells, e.g. q "5" and n "Wood" give cells 5, × and
                        // Wood, all in the default fColor colour.
                        res += "<tr><td><strong>" + it.q.fColor() + "</strong></td> <td>"+"×".fColor()+"</td> <td>" + it.n.fColor() + "</td></tr>"
                    }
                    res += "</tbody></table>"
                    res += "<p><strong><font color=#FFFFFF>CRAFTED IN:</font></strong></p>"
                    res += "<li>" + item.require.fColor() + "</li>"
                    res
                } else if (intLvl == -1) {
                    var res = "<p><strong><font color=#FFFFFF>INFORMATION:</font></strong></p>"
                    res += "<table><tbody>"
                    res += dinoObservations
                    res += "</tbody></table>"
                    res
                } else ""
            toBE = nTB
            return toBE
        }

    fun setResourceInformationWv(wv:WebView){
        // The view itself is transparent, but the page body still gets loadDataK's default black
        // background.
        wv.setBackgroundColor(Color.TRANSPARENT)
        loadDataK(resourceInformationTB,wv)
    }

    /**
     * Reads the ten numbered slots in order, skipping any whose resN field is empty; q takes the
     * resNx field and n the resN field. With no resources the list is empty and the table has no
     * rows.
     */
    fun resourceList():MutableList<resList>{
        val list = mutableListOf<resList>()

        if (item.res1.isNotEmpty())list.add(resList(item.res1x,item.res1))
        if (item.res2.isNotEmpty())list.add(resList(item.res2x,item.res2))
        if (item.res3.isNotEmpty())list.add(resList(item.res3x,item.res3))
        if (item.res4.isNotEmpty())list.add(resList(item.res4x,item.res4))
        if (item.res5.isNotEmpty())list.add(resList(item.res5x,item.res5))
        if (item.res6.isNotEmpty())list.add(resList(item.res6x,item.res6))
        if (item.res7.isNotEmpty())list.add(resList(item.res7x,item.res7))
        if (item.res8.isNotEmpty())list.add(resList(item.res8x,item.res8))
        if (item.res9.isNotEmpty())list.add(resList(item.res9x,item.res9))
        if (item.res10.isNotEmpty())list.add(resList(item.res10x,item.res10))

        return list
    }

    // For the webview load we need an html code line
    // That tell the Webview to adapt
    fun htmlCodeWV(html:String):String{
        // Leaves the body background value empty, so no background colour is set; the viewport
        // meta and word-wrap rule keep long text within the screen width.
        return """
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
            <body style="background-color:;">
            <div>
            $html
            </div>
            </body>
            </html>
        """.trimIndent()
    }

    fun htmlCodeWV(html:String, bColor:String):String{
        val colorCode = bColor
        // Same page as the one-argument version, with bColor placed unescaped into the body style,
        // e.g. "black" or "#424949".
        return """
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
            <body style="background-color:$colorCode;">
            <div>
            $html
            </div>
            </body>
            </html>
        """.trimIndent()
    }

    fun htmlCodeWVBootstrap(html:String):String{
        // Unlike the other builders, the fragment sits directly in a black body and the page pulls
        // Bootstrap styles and scripts from remote CDNs, so it needs network access to render
        // styled.
        return """
            <!doctype html>
            <html>
            <head> 
            <!-- Required meta tags -->
            <meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1, shrink-to-fit=no">
            <!-- Bootstrap CSS -->
            <link rel="stylesheet" href="https://stackpath.bootstrapcdn.com/bootstrap/4.3.1/css/bootstrap.min.css" integrity="sha384-ggOyR0iXCbMQv3Xipma34MD+dH/1fQ784/j6cY/iJTQUOhcWr7x9JvoRxT2MZw1T" crossorigin="anonymous">
            </head>
            <body style="background-color:black;">
            $html
            <!-- Optional JavaScript -->
            <!-- jQuery first, then Popper.js, then Bootstrap JS -->
            <script src="https://code.jquery.com/jquery-3.3.1.slim.min.js" integrity="sha384-q8i/X+965DzO0rT7abK41JStQIAqVgRVzpbzo5smXKp4YfRvH+8abtTE1Pi6jizo" crossorigin="anonymous"></script>
            <script src="https://cdnjs.cloudflare.com/ajax/libs/popper.js/1.14.7/umd/popper.min.js" integrity="sha384-UO2eT0CpHqdSJQ6hJty5KVphtPhzWj9WO1clHTMGa3JDZwrnQq4sF86dIHNDz0W1" crossorigin="anonymous"></script>
            <script src="https://stackpath.bootstrapcdn.com/bootstrap/4.3.1/js/bootstrap.min.js" integrity="sha384-JjSmVgyd0p3pXB1rRibZUAYoIIy6OrQ6VrjIEaFf/nJGzIxFDsf4x0xIM+B07jRM" crossorigin="anonymous"></script>
            </body>
            </html>
        """.trimIndent()
    }

    // Base64 code to load the html on webview without flaws
    fun loadDataK(html:String, wv:WebView, bColor:String = "black"){
        // Kotlin's toByteArray uses UTF-8, matching the page's meta charset; NO_PADDING drops
        // trailing '=' characters.
        val encodedHTMl = Base64.encodeToString(
            htmlCodeWV(html,bColor).toByteArray(),Base64.NO_PADDING)
        wv.settings.apply {
            javaScriptEnabled
        }
        // With the base64 encoding, characters such as # in colour codes and % in the HTML are not
        // read as URL syntax.
        wv.loadData(encodedHTMl,"text/html", "base64")
    }

    val p_s = "<p>"
    val p_e = "</p>"
    val li_s = "<li>"
    val li_e = "</li>"

    /**
     * Wraps text in a font tag with the fixed default colour; the overload below takes any colour
     * string, which is inserted unescaped.
     */
    fun String.fColor():String{
        return "<font color=#26ae90>$this</font>"
    }

    fun String.fColor(color:String):String{
        return "<font color=$color>$this</font>"
    }

    fun loadDialogFullResource(activity: Activity,html:String){
        // Inflates dialogk_webview, loads the given HTML into its dkWebview with page background
        // #424949, and shows the dialog at once with only a CLOSE button.
        val dialog = AlertDialog.Builder(ContextThemeWrapper(activity,R.style.DialogDark001))
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialogk_webview,null)

        val webView = view.findViewById<WebView>(R.id.dkWebview)
        webView.setBackgroundColor(Color.TRANSPARENT)
        loadDataK(html,webView,"#424949")
        dialog.setTitle("INFORMATION")
        dialog.setView(view)
                .setNegativeButton("CLOSE") { d, _ ->
                    d.dismiss()
                }
                .show()
    }

    /**
     * Turns a run of <li> items into values: each </li> becomes a comma and one trailing comma is
     * dropped, e.g. "<li>Forge</li><li>Smithy</li>" gives ["Forge", "Smithy"]. A comma inside an
     * item also splits it, and empty input gives one empty string.
     */
    fun convertToArray(value:String):Array<String>{
        var element = value
        element = element.replace(Regex("<li>"),"")
        element = element.replace(Regex("</li>"),",")
        if (element.endsWith(",")){
            val lastPosition = element.lastIndexOf(",")
            element = element.substring(0,lastPosition)
        }
        Log.i("convertToArray", element)
        return element.split(",").toTypedArray()
    }

    private val dinoObservations: String
        get() {
            // Reads eight sections in a fixed order; a section with empty text adds no row.
            val text = item.observation

            var items = ""
            items += setDiv(creatures.GROUP.title,selectDiv(text,creatures.GROUP.div))

            items += setDiv(creatures.DIET.title,selectDiv(text,creatures.DIET.div))

            items += setDiv(creatures.TEMPERAMENT.title,selectDiv(text,creatures.TEMPERAMENT.div))

            items += setDiv(creatures.TAME.title,selectDiv(text,creatures.TAME.div))

            items += setDiv(creatures.RIDE.title,selectDiv(text,creatures.RIDE.div))

            items += setDiv(creatures.BREED.title,selectDiv(text,creatures.BREED.div))

            items += setDiv(creatures.SADDLE.title,selectDiv(text,creatures.SADDLE.div))

            items += setDiv(creatures.ENTITYID.title,selectDiv(text,creatures.ENTITYID.div))


            return items
        }

    private fun setDiv(title:String,value:String):String{
        return if (value.isNotEmpty()){
            "<tr><td><strong>" + title.fColor() + "</strong></td> <td>"+value.fColor()+"</td></tr>"
        } else ""
    }
}
