/*
 * Shows the splash layout with the action bar hidden, then a one-second CountDownTimer opens
 * MainActivityK. A separate ad path shares mInterstitialAd, mProgressDialog and adLoaded. In it,
 * loadDialogInterstitial shows a non-cancelable loading dialog and starts a ten-second poll. The
 * poll dismisses that dialog and calls startButton. startButton then turns tv_start into a control
 * whose first tap offers the interstitial and whose second tap opens MainActivityK.
 */
package com.garrozo.wikifanarkguide.java;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.kotlin.MainActivityK;

import java.util.Objects;

/**
 * Splash screen: after about one second it opens MainActivityK and closes itself.
 */
public class LogoScreenActivity extends AppCompatActivity {

    /**
     * Gets its blue look and its click listener only from startButton.
     */
    private TextView tv_start;

    private ProgressDialog mProgressDialog;
    private boolean progressRunning = false;
    /**
     * Stays false until the first tap on tv_start, and it decides whether a tap offers the ad or
     * leaves for MainActivityK.
     */
    private boolean adLoaded = false;

    // AD INTERSTITIAL
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_screen);

        try {
            // requireNonNull throws when the theme gives no action bar, and the catch prints the
            // trace so the splash still starts.
            Objects.requireNonNull(getSupportActionBar()).hide();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        tv_start = findViewById(R.id.logo_start);
        // Total time and interval are both 1000 ms, so only onFinish matters and onTick is left
        // empty.
        new CountDownTimer(1000L, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Intent i = new Intent(LogoScreenActivity.this, MainActivityK.class);
                LogoScreenActivity.this.startActivity(i);
                // Finishing takes the splash off the back stack, so Back from MainActivityK does
                // not return here.
                LogoScreenActivity.this.finish();
            }
        }.start();

    }

    //-------- ADS

    private void loadDialogInterstitial() {

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.show();
        mProgressDialog.setContentView(R.layout.dialog_custom_loading_ads);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setCancelable(false);

        progressRunning = true;

        cancelProgressDialog();
    }

    private void cancelProgressDialog() {
        // Polls every 500 ms for up to 10000 ms, about twenty checks. The timer is not cancelled
        // when the ad loads, so each later tick repeats dismiss and startButton, and onFinish runs
        // them once more at the end.
        new CountDownTimer(10000, 500) {

            public void onTick(long millisUntilFinished) {
                if (mInterstitialAd.isLoaded()) {
                    mProgressDialog.dismiss();
                    startButton();
                }
            }

            public void onFinish() {
                // Each step has its own try, so a failing dismiss at the timeout cannot stop
                // startButton below from arming the start control.
                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {

                }
                try {
                    startButton();
                } catch (Exception e) {
                }
            }
        }.start();
    }

    public void loadInterstitialNew(InterstitialAd interstitial) {
        // Logs whether the ad is ready and what Help reports about today's message, the same two
        // conditions tested below.
        Log.i("INTERSTITIAL", (interstitial != null && interstitial.isLoaded())+ " - "+new Help(LogoScreenActivity.this).showedTodayMessage());
        // The ad is shown only when it exists, is loaded and Help reports that today's message was
        // not yet shown. The record is saved right after showing, so the next check through Help
        // sees it as shown.
        if (interstitial != null && interstitial.isLoaded() && !new Help(LogoScreenActivity.this).showedTodayMessage()) {
            interstitial.show();
            new Help(LogoScreenActivity.this).saveShowdTodayMessage();
        }
    }


    //START BUTTON
    public void startButton() {
        // The blue shape marks the start control as ready once the ad wait is over.
        tv_start.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_custom_dialog_blue));
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap tries the ad and sets adLoaded even if nothing was shown. Only a
                // second tap opens MainActivityK.
                if (!adLoaded) {
                    loadInterstitialNew(mInterstitialAd);
                    adLoaded = true;
                } else {
                    Intent i = new Intent(LogoScreenActivity.this, MainActivityK.class);
                    LogoScreenActivity.this.startActivity(i);
                    LogoScreenActivity.this.finish();
                }
            }
        });
    }
}
