package com.garrozo.wikifanarkguide.java.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.Help;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Bundles the cookie notice, the consent lookup and the ad loading for the banner with id adView
 * in the given activity's layout.
 */
public class ADSConsentHelper {

    private static String TAG = "ConsentForm";
    public Context context;
    public Activity activity;
    public ConsentForm form;
    private CountDownTimer blinkTimer;

    /**
     * Declaramos variables al iniciar.
     * @param mainActivity Parametro con el activity en el cual se ejecuta el método.
     */
    public ADSConsentHelper(Activity mainActivity){
        activity = mainActivity;
        // The application context is used for preferences, resources and starting links; dialogs
        // and findViewById need the activity itself.
        context = mainActivity.getApplicationContext();
    }

    /**
     * Genera un primer dialogo informativo sobre los cookies.
     * Luego de conocer la opción que seleccionó el usuario se llama el método checkForConsent.
     */
    public void showDialogCookies(){
        // Only "aceptedCookies" is read and written here; once true, the dialog is never shown
        // again and consent is checked straight away.
        final android.content.SharedPreferences settings  = context.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
        if(!settings.getBoolean("aceptedCookies", false)) {
            new AlertDialog.Builder(activity).setTitle("Cookies")
                    .setMessage(context.getResources().getString(R.string.cookies_message))
                    .setPositiveButton(context.getResources().getString(R.string.cookies_message_more), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Any button closes the dialog, so it is reopened before the link
                            // opens and the user still has to accept or decline.
                            showDialogCookies();
                            loadWeb("https://www.google.com/policies/technologies/cookies/", context);
                        }
                    }).setNeutralButton(context.getResources().getString(R.string.cookies_message_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // commit() writes synchronously, so the flag is stored before the consent
                    // check starts.
                    settings.edit().putBoolean("aceptedCookies", true).commit();
                    dialog.cancel();
                    checkForConsent();
                }
            }).setNegativeButton(context.getResources().getString(R.string.cookies_message_no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    // Declining the cookies closes the current activity instead of running without
                    // them.
                    activity.finish();
                }
            })
                    .setCancelable(false)
                    .show();
        }else{
            if(settings.getBoolean("aceptedCookies", false)){
                checkForConsent();
            }

        }


        // Runs whatever the user chooses; any exception is discarded so the cookie and consent
        // flow is unaffected.
        try {
            setCustomADTwitter();
        }catch (Exception e){}
    }

    /**
     * Método para abrir un link.
     * @param url Dirección de internet.
     * @param ctx Contexto de la app.
     */
    public void loadWeb(String url, Context ctx) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Se inicia desde el contexto de la aplicación, por eso se necesita una nueva tarea.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * Primero verifica si el usuario ya aceptó los terminos anteriormente.
     * Si no existe un consentimiento se llama el metodo requestConsent().
     * Si ya hay un consentimiento previo se muestran los anuncios de acuerdo al tipo de consentimiento
     */
    public void checkForConsent() {
        // The consent library expects an array of publisher ids, even for a single account.
        final String[] publisherIds = {"pub-0000000000000000"};
        ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
        // The result arrives asynchronously; if the update fails, no ads are loaded at all.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d(TAG, "Showing Personalized ads");
                        try {
                            showPersonalizedAds();
                        }catch (Exception e){}
                        break;
                    case NON_PERSONALIZED:
                        Log.d(TAG, "Showing Non-Personalized ads");
                        try {
                            showNonPersonalizedAds();
                        }catch (Exception e){}
                        break;
                    case UNKNOWN:
                        Log.d(TAG, "Requesting Consent");
                        // Only users in the EEA or at an unknown location are shown the form;
                        // everyone else gets personalized ads directly.
                        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                            requestConsent();
                        } else {
                            try {
                                showPersonalizedAds();
                            }catch (Exception e){}
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });
    }

    /**
     * Genera un dialogo de consentimiento para colocar anuncios a medida o no personalizados.
     * También se carga la URL de la política de privacidad.
     * Cuando la página carga se llama showForm().
     * Dependiendo de su elección se llama al método para mostrar los anuncios correspondientes.
     */
    public void requestConsent() {

        // If the URL fails to parse it stays null and is still handed to the builder.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("http://privacy-host.example/apps/privacypolicy/inventoryphotos.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Both the personalized and non-personalized options are offered; the ad-free option is
        // not added.
        form = new ConsentForm.Builder(activity, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        Log.d(TAG, "Requesting Consent: onConsentFormLoaded");
                        showForm();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                        Log.d(TAG, "Requesting Consent: onConsentFormOpened");
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Log.d(TAG, "Requesting Consent: onConsentFormClosed");
                        // When the user prefers ad-free, no ad request is made.
                        if (userPrefersAdFree) {
                            Log.d(TAG, "Requesting Consent: User prefers AdFree");
                        } else {
                            Log.d(TAG, "Requesting Consent: Requesting consent again");
                            switch (consentStatus) {
                                case PERSONALIZED:
                                    showPersonalizedAds();
                                    break;
                                case NON_PERSONALIZED:
                                    showNonPersonalizedAds();
                                    break;
                                // An undecided close is treated as non-personalized, the more
                                // restrictive choice.
                                case UNKNOWN:
                                    showNonPersonalizedAds();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.d(TAG, "Requesting Consent: onConsentFormError. Error - " + errorDescription);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        // Loading is asynchronous; the form is shown only from onConsentFormLoaded, never right
        // after this call.
        form.load();
    }

    /**
     * Guarda el consentimiento personalizado y muestra los anuncios correspondientes.
     */
    private void showPersonalizedAds() {
        // Stores the choice in the consent library so later info updates report it.
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED);
        // The current layout must contain R.id.adView; otherwise loadAd fails, and only the calls
        // from checkForConsent catch that.
        AdView adView = activity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Método para mostrar anuncios no personalizados.
     */
    private void showNonPersonalizedAds() {
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        AdView adView = activity.findViewById(R.id.adView);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();

        adView.loadAd(adRequest);
    }

    /**
     * Metódo para determinar si hay conexión a internet en el dispositivo.
     * Si no hay internet se muestra un anuncio personalizado
     * en lugar del anuncio que normalmente se muestra
     * en la barra inferior de la pantalla en cada Activity.
     * El anuncio lleva al usuario a una página de twitter de desarrolladores.
     */
    private void setCustomADTwitter(){
        // Runs only when Help reports the device offline; online, the follow view keeps its layout
        // visibility.
        Help helpWithOutInternet = new Help(activity);
        if(!helpWithOutInternet.isOnline()) {
            final TextView follow = (TextView) activity.findViewById(R.id.follow);
            follow.setVisibility(View.VISIBLE);

            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Help twitterHelp = new Help(activity);
                    twitterHelp.loadWeb("https://twitter.com/example_dev");
                }
            });

            // A one-element array lets the anonymous timer flip state, since captured locals must
            // be effectively final.
            final boolean[] value = {true};

            // 100000 ms at 200 ms ticks gives about 500 ticks, alternating white and red-orange
            // every 200 ms for 100 seconds; the last colour set stays.
            if (blinkTimer != null) {
                blinkTimer.cancel();
            }
            blinkTimer = new CountDownTimer(100000, 200) {

                public void onTick(long millisUntilFinished) {
                        if (activity.isFinishing()) {
                            cancel();
                            return;
                        }

                        if (value[0]) {
                            value[0] = false;
                            follow.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            value[0] = true;
                            follow.setTextColor(Color.parseColor("#FF2D00"));
                        }
                }

                public void onFinish() {

                }
            }.start();
        }
    }
    /**
     * Mensaje para indicar que sólo se mostrarán anuncios no personalizados.
     * @return El content del anuncio para indicar que es No Personalizado.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // The AdMob adapter reads "npa" set to "1" as a request for non-personalized ads.
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Verifica si el formulario de consentimiento se cargó correctamente.
     */
    private void showForm() {

        // showForm is only called after the form loads, so a null form means requestConsent was
        // never run on this instance.
        if (form == null) {
            Log.d(TAG, "Consent form is null");
        }

        if (form != null) {
            Log.d(TAG, "Showing consent form");
            form.show();
        } else {
            Log.d(TAG, "Not Showing consent form");
        }
    }
}
