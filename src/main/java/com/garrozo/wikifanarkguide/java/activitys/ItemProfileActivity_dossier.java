/*
 * Shows a dossier web page passed in the "url" extra inside a WebView. The page loads only when
 * Help reports the device online. Otherwise a toast appears and a one-second timer closes the
 * screen. The menu's download action hands the same URL to Help.loadWeb, and failures there show a
 * toast.
 */
package com.garrozo.wikifanarkguide.java.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.Help;

public class ItemProfileActivity_dossier extends AppCompatActivity {

    private String sUrl001 = "";
    private String intentUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_profile_activity_dossier);

        Intent i = getIntent();
        intentUrl = i.getStringExtra("url");
        // Log.i throws on a null message, so a missing extra fails here before the online check.
        Log.i("DOSSIER URL",intentUrl);

        Help hh = new Help(this);
        if (hh.isOnline()) {
            try {
                loadUrlInWebView(intentUrl);
            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), "No dossier available!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "No internet connection!", Toast.LENGTH_SHORT).show();

            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    finish();
                }
            }.start();
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Load errors are only logged; the WebView keeps whatever it showed.
            Log.e("TAG", "error code " + errorCode);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrlInWebView(String url) {
        WebView webview = (WebView) findViewById(R.id.webview_dossier);
        webview.loadUrl(url);
        webview.setBackgroundColor(Color.TRANSPARENT);
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        // Enable Javascript
        WebSettings webSettings = webview.getSettings();
        // The dossier page's scripts run only with JavaScript turned on.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new MyWebViewClient());
        // Wide viewport plus overview mode fits the page to the screen width when it first loads.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dossier_img, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_dossier_download) {

            try{
                Help h = new Help(ItemProfileActivity_dossier.this);
                h.loadWeb(intentUrl);
            }catch (Exception ex){Toast.makeText(ItemProfileActivity_dossier.this, "There is no image!", Toast.LENGTH_SHORT).show();}

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
