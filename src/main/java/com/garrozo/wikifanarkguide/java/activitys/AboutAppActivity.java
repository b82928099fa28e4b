/*
 * Fills the About screen by showing the version text from Help and wiring five rows to actions,
 * each building a fresh Help or DialogHelper on click. Contact starts an email, share sends a text
 * with the store listing, rate and more-apps open store pages through Help.loadWeb, and the
 * version row shows the bundled update notes as HTML.
 */
package com.garrozo.wikifanarkguide.java.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelper;
import com.garrozo.wikifanarkguide.java.helper.Help;

public class AboutAppActivity extends AppCompatActivity {

    private TextView tv_version;
    private LinearLayout btn_contact;
    private LinearLayout btn_share;
    private LinearLayout btn_rate;
    private LinearLayout btn_moreApps;
    private LinearLayout btn_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        // The text comes from Help.actualDeviceVersion and is set only once, when the screen is
        // created.
        tv_version = (TextView) findViewById(R.id.about_version);
        tv_version.setText(new Help(AboutAppActivity.this).actualDeviceVersion());

        btn_contact = (LinearLayout) findViewById(R.id.about_contact);
        btn_share = (LinearLayout) findViewById(R.id.about_share);
        btn_rate = (LinearLayout) findViewById(R.id.about_rate);
        btn_moreApps = (LinearLayout) findViewById(R.id.about_more);
        btn_version = (LinearLayout) findViewById(R.id.about_version_ly);

        btn_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the app name and an empty second text to Help.sendEmail.
                new Help(AboutAppActivity.this).sendEmail("WikiFan ARK: Guide", "");
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share title, the app name and the store listing address go to
                // Help.shareTextUrl in that order.
                new Help(AboutAppActivity.this).shareTextUrl("Share this app!", "WikiFan ARK: Guide", "https://play.google.com/store/apps/details?id=com.example.arkguide");
            }
        });
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rate and more-apps both use loadWeb, with this activity passed as the context
                // that opens the page.
                new Help(AboutAppActivity.this).loadWeb("https://play.google.com/store/apps/details?id=com.example.arkguide", AboutAppActivity.this);
            }
        });
        btn_moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Help(AboutAppActivity.this).loadWeb("https://play.google.com/store/apps/developer?id=exampledev", AboutAppActivity.this);
            }
        });
        btn_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the asset app_updates_html.txt into a string through the application
                // context and hands it to the HTML dialog. This Help is built with no activity
                // argument.
                new DialogHelper(AboutAppActivity.this).customDialogShowHTML(new Help().loadAssetTextAsString(getApplicationContext(),"app_updates_html.txt"));
            }
        });
    }


}
