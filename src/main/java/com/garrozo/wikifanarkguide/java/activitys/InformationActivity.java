/*
 * Builds an information screen with four tappable rows. Two of them start an email through Help,
 * with a suggestion or error subject and an empty body. The other two open a web page through
 * Help.loadWeb. A text view is handed to an AsyncHelper task that runs after the buttons are wired
 * up.
 */
package com.garrozo.wikifanarkguide.java.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.AsyncHelper;
import com.garrozo.wikifanarkguide.java.helper.Help;

public class InformationActivity extends AppCompatActivity {

    private TextView tv_ingame;
    private LinearLayout btn_contact;
    private LinearLayout btn_contact_error;
    private LinearLayout btn_steam;
    private LinearLayout btn_twitter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        btn_contact = (LinearLayout) findViewById(R.id.information_contact);
        btn_contact.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Sending an email with the specified title and no text
                new Help(InformationActivity.this).sendEmail("WikiFan ARK: Guide (SUGGESTION)", "");
            }
        });

        btn_contact_error = (LinearLayout) findViewById(R.id.information_contact_error);
        btn_contact_error.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Sending an email with the specified title and no text
                new Help(InformationActivity.this).sendEmail("WikiFan ARK: Guide - (ERROR)", "");
            }
        });

        btn_steam = (LinearLayout) findViewById(R.id.information_forum);
        btn_steam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // loadWeb receives both the address and this activity.
                new Help(InformationActivity.this).loadWeb("http://steamcommunity.com/groups/example_group", InformationActivity.this);
            }
        });

        btn_twitter = (LinearLayout) findViewById(R.id.information_twitter);
        btn_twitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new Help(InformationActivity.this).loadWeb("https://twitter.com/example_dev", InformationActivity.this);
            }
        });

        tv_ingame = (TextView) findViewById(R.id.information_in_game);
        try {
            // getPlayersOnGame is an inner class, so it is created through an AsyncHelper
            // instance, and the TextView it will update is passed to it.
            AsyncHelper.getPlayersOnGame playersTask = new AsyncHelper(this).new getPlayersOnGame(tv_ingame);
            playersTask.execute();
        } catch (Exception e) {
            // Only exceptions thrown while creating or starting the task reach this catch. When
            // that happens, the text view shows a fixed message.
            tv_ingame.setText("Internet Problem!");
        }
    }
}
