/*
 * Shows patch notes in one WebView in one of two modes. Mode 0 has JsoupHK fill the view; mode 1
 * loads a fixed web page. The loaded field remembers the current mode, so refresh reloads that
 * mode and Back leaves web mode before it closes the screen. The font size comes from a stored
 * preference that getTextSize maps to a dimension resource each time content is loaded. Ads are
 * requested right after the first load.
 */
package com.garrozo.wikifanarkguide.java.activitys.tools;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.ads.newADS;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelper;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.kotlin.helpK.JsoupHK;

public class ToolsARKUpdates extends AppCompatActivity {
    /**
     * Current mode: 0 for notes filled by JsoupHK, 1 for the web page; read by refresh and by
     * Back.
     */
    private int loaded = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_arkupdates);
        loadPatch(0);
        new newADS().loadADS(ToolsARKUpdates.this);

    }

    private void loadPatch(int option) {
        // The mode is recorded before any loading, so refresh and Back see the new mode even if
        // the load itself fails.
        loaded = option;

        if (option == 0) {
            setTitle("Patch Notes PC");
            WebView wv = ((WebView)findViewById(R.id.arkupdates_webview));
            JsoupHK jsoup_hk = new JsoupHK();
            jsoup_hk.loadUpdates(wv);
            // The font size is applied after the loadUpdates call.
            textSize(wv.getSettings(), wv);
        } else if (option == 1) {
            setTitle("Patch Notes WEB");
            loadUrlInWebView("http://ark.gamepedia.com/Patch_Notes");

        }
    }

    public void loadUrlInWebView(String url) {
        WebView webView = ((WebView)findViewById(R.id.arkupdates_webview));
        webView.loadUrl(url);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // No cache is used, so every load and refresh fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        // Network images are blocked while automatic image loading stays on, so only images that
        // do not come from the network can appear.
        webSettings.setBlockNetworkImage(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setNeedInitialFocus(true);
        webSettings.setSaveFormData(false);
        textSize(webSettings, webView);
    }

    private void textSize(WebSettings webSettings, WebView webView) {
        int textsize = getTextSize();
        // getDimension returns pixels as a float, and the cast drops any fraction before it
        // becomes the WebView's default font size.
        webSettings.setDefaultFontSize((int)getResources().getDimension(textsize));
    }
    /**
     * Maps the stored preference string to a dimension resource. If nothing is stored, the default
     * "small" gives txtSize9; any unknown string keeps the starting value txtSize5, the same as
     * "small_lvl_3".
     */
    private int getTextSize(){
        ShaPref pref = new ShaPref(this);
        int size = R.dimen.txtSize5;
        String info = pref.getStringPref("textsize_updates", "small");
        if(info.equalsIgnoreCase("small_lvl_3"))
            size = R.dimen.txtSize5;
        else if(info.equalsIgnoreCase("small_lvl_2"))
            size = R.dimen.txtSize7;
        else if(info.equalsIgnoreCase("small"))
            size = R.dimen.txtSize9;
        else if(info.equalsIgnoreCase("medium"))
            size = R.dimen.txtSize11;
        else if(info.equalsIgnoreCase("big"))
            size = R.dimen.txtSize13;
        else if(info.equalsIgnoreCase("big_lvl_2"))
            size = R.dimen.txtSize15;
        else if(info.equalsIgnoreCase("big_lvl_3"))
            size = R.dimen.txtSize17;

        return size;
    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only logs the error code; the page is left as the WebView shows it.
            Log.e("TAG", "error code " + errorCode);

        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_updates, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_web){
            loadPatch(1);
            return true;
        }

        if(id== R.id.action_refresh){
            // Reloads whichever mode is showing, so refresh on the web page stays on the web page.
            loadPatch(loaded);
            return true;
        }
        if(id== R.id.action_textsize){
            DialogHelper dh = new DialogHelper(this);
            // The chosen size is read from preferences only when a page loads, through textSize.
            dh.loadDialogTextSize();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed(){
        // In web mode, Back returns to mode 0 instead of closing the screen; from mode 0 it closes
        // normally.
        if(loaded ==1)
            loadPatch(0);
        else
            super.onBackPressed();



    }
}
