/*
 * Helpers shared by activities: they start intents (email, browser, sharing text or a file,
 * launching another app or offering to install it), read the package version and network state,
 * show toasts, read text assets, load images into an ImageView with Glide, and track a
 * once-per-day message through ShaPref. The constructor used decides which methods work. Methods
 * that use the activity field need an Activity constructor, and those that use context need any
 * constructor except the no-argument one. Help(Activity) stores the application context rather
 * than the activity as context.
 */
package com.garrozo.wikifanarkguide.java.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Help {
  /**
   * Set by every constructor except the no-argument one.
   */
  public Context context;
  /**
   * Null when built from a Context alone or with no arguments, so toasts, dialogs and most intent
   * starts need an Activity constructor.
   */
  public Activity activity;

  public Help(Activity activity) {
    this.activity = activity;
    this.context = activity.getApplicationContext();
  }

  public Help(Context c) {
    this.context = c;
  }

  public Help(Activity activity, Context context) {
    this.activity = activity;
    this.context = context;
  }

  /**
   * With both fields null, only methods that take their own Activity or Context, the static check,
   * and the pure helpers (date formatting, replaceALL, getInt) can be used.
   */
  public Help() {
  }

  /**
   * Any exception from building or starting the intent becomes a short toast, which also goes
   * through activity.
   */
  public void sendEmail(String subject, String body) {
    try {
      String[] emails = {"dev@mail.example", ""};
      send(emails, subject, body);
    } catch (Exception ex) {
      Toast.makeText(activity, "Is not possible send the mail", Toast.LENGTH_SHORT).show();
    }
  }

  private void send(String[] emails, String subject, String body) {
    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    emailIntent.setData(Uri.parse("mailto:"));
    emailIntent.putExtra(Intent.EXTRA_EMAIL, emails);
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
    emailIntent.putExtra(Intent.EXTRA_TEXT, body);
    emailIntent.setType("message/rfc822");
    // The chooser makes the user pick a mail app each time instead of using a default.
    activity.startActivity(Intent.createChooser(emailIntent, "Email "));
  }

  /**
   * Load the web by an URL String
   *
   * @param url as String with the URL
   */
  public void loadWeb(String url, Activity activity) {
    // This overload uses the activity passed in, so it works even when this Help was built without
    // one.
    Uri uriUrl = Uri.parse(url);
    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
    activity.startActivity(launchBrowser);

  }

  public void loadWeb(String url) {
    Uri uri = Uri.parse(url);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    activity.startActivity(intent);
  }

  /**
   * Check only String model and version.
   *
   * @return boolean
   */
  public static boolean isSamsung_4_2_2() {
    String manufacturer = Build.MANUFACTURER;
    String device = Build.VERSION.RELEASE;
    return "samsung".equalsIgnoreCase(manufacturer) && device.startsWith("4.2.2");
  }

  public void ifSamsung() {
    //FOR SAMSUNG VERSION 4.2.2
    isSamsung_4_2_2();
  }

  public void deleteDatabase(Activity activity, String nameDatabase) {
    try {
      // Exceptions are printed rather than rethrown, and the toast shows only if the call returns.
      activity.deleteDatabase(nameDatabase);
      Toast.makeText(activity.getApplicationContext(), nameDatabase + " deleted!", Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public String actualDeviceVersion() {
    PackageManager manager = context.getPackageManager();
    // Stays "0.0.0" only if looking up this app's own package throws NameNotFoundException.
    String versionName = "0.0.0";
    PackageInfo info = null;
    try {
      info = manager.getPackageInfo(
          context.getPackageName(), 0);
      versionName = info.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionName;
  }

  public boolean isOnline() {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    // Counts a network that is still connecting as online; isNetworkAvailable below requires a
    // completed connection.
    return netInfo != null && netInfo.isConnectedOrConnecting();
  }

  public boolean isNetworkAvailable() {
    boolean isAvailable = false;
    try {
      ConnectivityManager manager = (ConnectivityManager)
          context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = manager.getActiveNetworkInfo();
      if (networkInfo != null && networkInfo.isConnected()) {
        // Network is present and connected
        isAvailable = true;
      }
    } catch (Exception e) {
    }

    return isAvailable;
  }

  public void setMessageNotAvailable() {
    Toast.makeText(activity, "Coming soon!", Toast.LENGTH_SHORT).show();
  }

  public void setToast(String text) {
    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
  }

  public String getAppVersion() {
    PackageManager manager = context.getPackageManager();
    String versionName = "0.0.0";
    PackageInfo info = null;
    try {
      info = manager.getPackageInfo(
          context.getPackageName(), 0);
      versionName = info.versionName;

    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionName;
  }

  /**
   * FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, hence the suppressed NewApi warning.
   */
  @SuppressWarnings("NewApi")
  public void shareTextUrl(String shareText, String title, String desc) {
    Intent share = new Intent(android.content.Intent.ACTION_SEND);
    share.setType("text/plain");
    share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

    // Add data to the intent, the receiving app will decide what to do with it.
    share.putExtra(Intent.EXTRA_SUBJECT, title);
    share.putExtra(Intent.EXTRA_TEXT, desc);

    // shareText becomes the chooser title, title the subject and desc the body.
    activity.startActivity(Intent.createChooser(share, shareText));
  }

  public void shareImage(String path) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("image/*");

    // path is appended directly to the external storage root, so it must start with "/":
    // "/pics/a.png" gives the root followed by "/pics/a.png". FileProvider throws
    // IllegalArgumentException if the file lies outside the paths configured for that authority.
    String fileName = Environment.getExternalStorageDirectory() + path;
    // Another app may read a file only through a content Uri that this app grants it.
    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(fileName));
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    activity.startActivity(Intent.createChooser(intent, "Share Image!"));
  }

  /**
   * Returns null if the asset cannot be opened or read, and the reader is closed in finally either
   * way. The whole text is also logged under the asset name as tag.
   */
  public String loadAssetTextAsString(Context context, String name) {
    BufferedReader in = null;
    try {
      StringBuilder buf = new StringBuilder();
      InputStream is = context.getAssets().open(name);
      in = new BufferedReader(new InputStreamReader(is));

      String str;
      boolean isFirst = true;
      while ((str = in.readLine()) != null) {
        // The separator goes only between lines, so "a\r\nb\n" comes back as "a\nb", with line
        // endings normalized and the final newline dropped.
        if (isFirst) isFirst = false;
        else buf.append('\n');
        buf.append(str);
      }
      Log.i(name, buf.toString());
      return buf.toString();
    } catch (IOException e) {
      Log.e("ReadAssets", "Error opening asset " + name);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          Log.e("ReadAssets", "Error closing asset " + name);
        }
      }
    }

    return null;
  }

  public void openServerFinderAPP(String appId, String appName) {
    boolean isAppInstalled = appInstalled(appId);

    if (isAppInstalled) {
      android.content.Intent LaunchIntent = activity.getPackageManager()
          .getLaunchIntentForPackage(appId);
      // Only this launcher adds the "friendly_app" extra; openApp below starts the same kind of
      // launch intent without it.
      LaunchIntent.putExtra("friendly_app", "true");
      activity.startActivity(LaunchIntent);
    } else {
      showDialogDownload(appId, appName);
    }
  }

  public void openApp(String appId, String appName) {
    boolean isAppInstalled = appInstalled(appId);

    if (isAppInstalled) {
      Intent LaunchIntent = activity.getPackageManager()
          .getLaunchIntentForPackage(appId);
      activity.startActivity(LaunchIntent);
    } else {
      showDialogDownload(appId, appName);
    }
  }

  public boolean appInstalled(String appId) {
    PackageManager pm = activity.getPackageManager();
    boolean app_installed = false;
    try {
      // Installation is decided solely by whether the lookup throws NameNotFoundException; the
      // returned info is not read.
      PackageInfo info = pm.getPackageInfo(appId, PackageManager.GET_ACTIVITIES);
      app_installed = true;
    } catch (PackageManager.NameNotFoundException e) {
      app_installed = false;
    }
    return app_installed;
  }

  /**
   * The dialog has only a positive button, which opens the store page for the package id;
   * dismissing it does nothing.
   */
  private void showDialogDownload(final String app, String appName) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle("Install " + appName);
    builder.setMessage("Download " + appName + " from Google Play.");
    builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=" + app);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        activity.startActivity(launchBrowser);
      }
    });
    builder.create().show();
  }

  public String getDate() {
    // Month and day are zero-padded, so each calendar day gives one eight-character string, and
    // string equality means the same local day.
    String pattern = "yyyyMMdd";
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    Date todayDate = new Date();
    String thisDate = format.format(todayDate);
    return thisDate;
  }

  public void saveShowdTodayMessage() {
    ShaPref pref = new ShaPref(activity);
    // Once this has run, showedTodayMessage returns true until the local date changes.
    pref.savePref("date_today", getDate());
  }

  public boolean showedTodayMessage() {
    String pattern = "yyyyMMdd";
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    Date todayDate = new Date();
    String thisDate = format.format(todayDate);
    ShaPref pref = new ShaPref(activity);
    String date = pref.getStringPref("date_today");
    // equalsIgnoreCase returns false for a null argument, so a missing stored value counts as not
    // shown today.
    if (!thisDate.equalsIgnoreCase(date)) {
      Log.i("date_today", "Not Saved");
      return false;
    } else {
      return true;
    }
  }

  public String getDateDay(String pattern) {
    // The caller supplies any SimpleDateFormat pattern; an invalid one makes the constructor throw
    // IllegalArgumentException.
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    Date todayDate = new Date();
    String thisDate = format.format(todayDate);
    return thisDate;
  }


  public File existImage(String URL) {
    // The substring keeps the last "/" itself, so a URL ending in "/rex.png" yields "/rex.png". A
    // URL with no "/" makes lastIndexOf return -1 and substring throw.
    String iName = URL.substring(URL.lastIndexOf("/"), URL.length());
    File rDir = Environment.getExternalStorageDirectory();
    File pDirectory = new File(rDir.getAbsolutePath() + "/exampledev/DINOTOOLS/ARKIMAGES/");
    File iPath = new File(pDirectory, iName);
    if (iPath.exists()) {
      Log.i("Exist", iPath.getPath());
      return iPath;
    } else {
      Log.i("No Exist", "iPath");
      return null;
    }
  }

  public void addImage(String url, ImageView image) {
    Log.i("addImage", url);
    int resources = 0;
    // Resolved up front so both Glide calls share the same error drawable.
    int errorId = activity.getResources().getIdentifier("drawable/ic_not_available", "drawable", activity.getPackageName());
    try {
      // Any string containing "http" is treated as a web address. A stray "drawable/" is stripped,
      // and the string goes to Glide as given.
      if (url.contains("http")) {
        if (url.contains("drawable/")) {
          url = url.replace("drawable/", "");
        }
        Log.i("BeforeDrawable", url);
        try {
          Glide.with(activity).load(url).error(errorId).into(image);
        } catch (Exception e) {
          e.printStackTrace();
          try {
            resources = activity.getResources().getIdentifier("drawable/ic_not_available", "drawable", activity.getPackageName());
            image.setImageDrawable(activity.getResources().getDrawable(resources));
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
        return;
      } else {
        // Bare names get the prefix: "rex" gives "drawable/rex", "drawable/rex" is kept, and an
        // empty url gives "drawable/", which maps to ic_no_image.
        String name = "drawable/";
        if (!url.contains("drawable/")) {
          name = name.concat(url);
        } else {
          name = url;
        }
        if (name.equalsIgnoreCase("drawable/"))
          name = "drawable/ic_no_image";
        // getIdentifier returns 0 when no drawable has that name.
        resources = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
      }

    } catch (Exception e) {
      e.printStackTrace();
      return;
    }

    try {
      Glide.with(activity).load(resources).error(errorId).into(image);
    } catch (Exception e) {
      // Exceptions thrown synchronously by Glide, such as from Glide.with on a destroyed activity,
      // fall back to setting ic_not_available directly.
      try {
        resources = activity.getResources().getIdentifier("drawable/ic_not_available", "drawable", activity.getPackageName());
        image.setImageDrawable(activity.getResources().getDrawable(resources));
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
  }

  public String replaceALL(String textToBeReplaced, String oldChar, String newChar) {

    // oldChar is a regular expression, not a literal: replacing "." with "-" in "a.b" gives "---".
    // "$" and "\" are special in newChar.
    return textToBeReplaced.replaceAll(oldChar, newChar);
  }

  public Integer getInt(String s, int defValue) {
    try {
      // Null, blank, decimal or out-of-range input returns defValue: "42" gives 42, while "4.2"
      // and "2147483648" give the default.
      int value = Integer.valueOf(s);
      return value;
    } catch (Exception e) {
      return defValue;
    }
  }


}
