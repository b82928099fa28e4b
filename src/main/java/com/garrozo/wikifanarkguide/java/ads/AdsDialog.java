package com.garrozo.wikifanarkguide.java.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.MailTo;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.InterstitialAd;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;

import java.lang.ref.WeakReference;

/**
 * Shows a once-per-day web dialog and a full-screen interstitial, retrying until it is ready.
 */
public class AdsDialog {

    private Activity activity;
    private Context context;

    /**
     * Inicia los recursos del activity.
     * @param mainActivity Activity actual.
     */
    public AdsDialog(Activity mainActivity) {
        activity = mainActivity;
        context = mainActivity.getApplicationContext();
    }

    /**
     * Verifica la fecha de hoy y la compara con la última fecha guardada.
     * Si las fechas son diferentes, se lanza un dialoogo custom tipo intersticial.
     * (Se usa para mostrar el dialogo cada día.)
     * @param urlHTML Dirección de internet.
     */
    public void showCustomDialogIntersticial(String urlHTML){
        try {
            // The dialog shows at most once per distinct date string from Help; the date is saved
            // only after the dialog is shown, so an exception before saving lets it show again on
            // the next call.
            if(!new Help(activity).getDate().equalsIgnoreCase(new ShaPref(activity).getStringPref("date",""))){
                customDialogShowHTMLWeb(urlHTML);
                Log.i("date","Not Saved");
                new ShaPref(activity).savePref("date",new Help(activity).getDate());
                // Resets this flag once per new date, together with the daily dialog.
                new ShaPref(activity).savePref("intersticial_is_watched",false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Método para cargar una dirección URL en un componente WebView
     * que contiene una dirección de internet.
     * @param urlHTML Dirección de internet.
     */
    public void customDialogShowHTMLWeb(String urlHTML){

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_custom_webview, null);
        WebView wv = dialoglayout.findViewById(R.id.custom_webview);
        loadUrlInWebView(urlHTML, wv);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Both buttons cancel the dialog; Close also shows a thank-you toast.
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                new Help(activity).setToast("Thanks for use the app!\nTwitter @example_dev");
                dialog.cancel();
            }
        })
                .setNeutralButton("Twitter", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        new Help(activity).loadWeb("https://twitter.com/example_dev");
                        dialog.cancel();
                    }
                });

        builder.setOnCancelListener(new AlertDialog.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
            }
        });

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        builder.setView(dialoglayout);

        builder.show();
    }
    /**
     * Método para mostrar anuncios tipo intersticial.
     * El anuncio tipo intersticial abarca todo el tamaño de la pantalla.
     * Se llama el método cuantas veces sea necesario
     * hasta que el anuncio esté cargado.
     * Luego de mostrar el anuncio se llama showedTodayMessage().
     * @param mInterstitialAd Anuncio tipo intersticial.
     */
    public void loadIntersticial(InterstitialAd mInterstitialAd){
        // show() is only valid once the ad reports it is loaded.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            new Help(activity).showedTodayMessage();
        } else {
            // Retries every 2000 ms with no limit; a null ad is polled the same way, so the loop
            // ends only when show() runs or the activity is finishing.
            new CountDownTimer(2000, 2000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    if (!activity.isFinishing()) {
                        loadIntersticial(mInterstitialAd);
                    }
                }
            }.start();
        }
    }

    /**
     * Carga una URL en un componente WebView.
     * @param url Dirección de internet, tambien puede llevar contenido HTML con formato.
     * @param webView Componente WebView que se muestra en la pantalla.
     */
    public void loadUrlInWebView(String url, WebView webView) {
        webView.loadUrl(url);
        webView.loadUrl(url);
        webView.setBackgroundColor(Color.WHITE);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);

        webView.setWebChromeClient(new WebChromeClient());
        // Links tapped inside the page are routed by MyWebViewClient instead of navigating in the
        // dialog.
        webView.setWebViewClient(new MyWebViewClient(activity));
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Skips the cache, so every opening fetches the page again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Clase que implementa un WebViewClient con acciones definidas.
     */
    private class MyWebViewClient extends WebViewClient {
        /**
         * Weak so a pending page does not keep a finished activity alive; mailto links are then
         * dropped.
         */
        private final WeakReference<Activity> mActivityRef;

        /**
         * Inicia los recursos necesarios.
         * @param ctx El Activity actual para utilizar mas tarde.
         */
        public MyWebViewClient(Activity ctx){
            mActivityRef = new WeakReference<Activity>(ctx);
        }

        /**
         * Método para mostrar un mensaje en los logs para hacer un seguimiento
         * indicando el error del código.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.e("TAG", "error code " + errorCode);
        }

        /**
         * Enruta las URL de acuerdo a las caracteristicas de las mismas, pueden ser correos, ó paginas web.
         * Luego envia el Intent a el Activity correspondiente, cada método es invocado en su propio Helper.
         * @param view Componente WebView que carga la página Web.
         * @param url Dirección URL de internet.
         * @return Devuelve un booleano de verdadero por defecto.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true on every path means the WebView never leaves the first loaded page.
            if (url.startsWith("mailto:")) {
                Activity mActivity = mActivityRef.get();
                if (mActivity != null) {
                    MailTo mt = MailTo.parse(url);
                    Intent i = newEmailIntent(mActivity, mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                    mActivity.startActivity(i);
                    // Reloads so the page stays usable after the email app returns.
                    view.reload();
                    return true;
                }
            } else {
                // Any non-mailto URL, including http links, is handed to Help and opened outside
                // the WebView.
                Help helpNormalUrl = new Help(activity);
                helpNormalUrl.loadWeb(url);
            }

            return true;
        }

        /**
         * Método utilizado para construir el Intent y generar un correo electrónico para interactuar con el.
         * @param context Contexto actual de la app.
         * @param email Dirección de correo electrónico.
         * @param subject Asunto del correo.
         * @param body Cuerpo del correo.
         * @param cc Copia (CC).
         * @return Retorna un Intent con las acciones concatenadas.
         */
        private Intent newEmailIntent(Context context, String email, String subject, String body, String cc) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (cc != null) {
                intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
            }
            // This MIME type narrows the chooser to apps that handle email messages.
            intent.setType("message/rfc822");
            return intent;
        }
    }

}
