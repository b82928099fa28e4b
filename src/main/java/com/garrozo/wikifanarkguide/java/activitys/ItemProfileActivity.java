/*
 * Shows one database row as a profile screen. onCreate takes the row id from the "itemselect"
 * extra and wires the click handlers. loadInfo then copies the row's columns into string fields
 * and sets the text, the image and which buttons show. The level column picks the layout: a "-1"
 * row gets the dossier button, taming notes and a dossier URL, and any other row gets a crafting
 * list and an admin command. Click handlers and the options menu read the fields loadInfo fills,
 * and if it throws, the screen shows a toast and closes after three seconds.
 */
package com.garrozo.wikifanarkguide.java.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.activitys.createitems.ItemCreateProfileActivity;
import com.garrozo.wikifanarkguide.java.activitys.resources.ItemResBreackActivity;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsDinoStats;
import com.garrozo.wikifanarkguide.java.ads.newADS;
import com.garrozo.wikifanarkguide.java.database.AdapterDB;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelper;
import com.garrozo.wikifanarkguide.java.helper.Help;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;
import com.garrozo.wikifanarkguide.kotlin.helpK.kHelp;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class ItemProfileActivity extends AppCompatActivity {

    private TextView tv_obs, tv_req, tv_eng, tv_id, tv_you, tv_loc, tv_wiki;
    protected AdapterDB db;
    /**
     * lvl starts as "-2" so that any check against "-1" takes the non-dino branch until loadInfo
     * overwrites it with column 1.
     */
    private String itemselected, date, lvl = "-2";
    /**
     * Each field holds one cursor column copied in loadInfo, and each resN is the item paired with
     * the count in resNx. location stays empty unless the notes held a brace block, which keeps
     * the location click inert.
     */
    private String item, youtube, itemlang, obs, exp, require, need4craf,
            res1x, res1, res2x, res2, res3x,
            res3, res4x, res4, res5x, res5, res6x, res6, res7x,
            res7, res8x, res8, res9x, res9, res10x, res10,
            dra, url, location = "", item_id, sSubType, output_count, weight, spoils,wikiweb;

    private String dino_stats = "";

    private ImageView iv;
    private Button btn_dossier, btn_crafting, btn_help;
    private LinearLayout layout_expand;
    /**
     * Parsed from the same extra as itemselected, so a non-numeric extra makes Long.parseLong
     * throw in onCreate before any view is bound.
     */
    private long item2show;

    private boolean adLoaded;
    private boolean adShowed;

    private InterstitialAd mInterstitialAd;

    /**
     * Fetches a bitmap on a background thread and sets it on the given view when done. On any
     * failure doInBackground logs and returns null, so onPostExecute sets a null bitmap and the
     * view shows no image.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return mIcon11;
        }


        @Override
        protected void onPostExecute(Bitmap result) {

            bmImage.setImageBitmap(result);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Orientation is reset to unspecified only when the preference reports the screen
            // locked; any exception from reading the preference is ignored so the screen still
            // opens.
            if (new ShaPref().isScreenLocked(getApplicationContext()))
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }catch (Exception ex){}

        setContentView(R.layout.activity_item_profile_new);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title);

        new newADS().loadADS(this);


        Intent intent = getIntent();
        itemselected = intent.getStringExtra("itemselect");
        Log.i("itemselected",itemselected);
        // Long.parseLong throws on a null or non-numeric extra.
        item2show = Long.parseLong(intent.getStringExtra("itemselect"));
        youtube = "";


        tv_id = (TextView) findViewById(R.id.info_tv_id);
        tv_obs = (TextView) findViewById(R.id.info_tv_obs);
        tv_req = (TextView) findViewById(R.id.info_tv_req);
        tv_eng = (TextView) findViewById(R.id.info_tv_eng);
        tv_you = findViewById(R.id.info_tv_youtube);
        tv_loc = findViewById(R.id.info_tv_location);
        tv_wiki = findViewById(R.id.info_tv_wiki);

        iv = (ImageView) findViewById(R.id.info_iv_img);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "-1" rows react, and by then url holds the spoils column. With the online
                // preference set the dossier opens directly; otherwise the prepared intent goes to
                // DialogHelper instead of being started here.
                if (lvl.equalsIgnoreCase("-1")) {

                    boolean consumeOnline = new ShaPref(ItemProfileActivity.this).getBooleanPref("dosier_consume_online");

                    if(consumeOnline) {
                        Intent i = new Intent(ItemProfileActivity.this,ItemProfileActivity_dossier.class);
                        i.putExtra("url",url);
                        startActivity(i);
                    }
                    else {

                        Intent i = new Intent(ItemProfileActivity.this,ItemProfileActivity_dossier.class);
                        i.putExtra("url",url);
                        DialogHelper dh = new DialogHelper(ItemProfileActivity.this);
                        dh.loadDialogDossierWifi(i);
                    }
                }
            }
        });

        btn_help = (Button) findViewById(R.id.info_btn_help);
        btn_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        btn_crafting = (Button) findViewById(R.id.info_btn_crafting);
        btn_crafting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        btn_dossier = (Button) findViewById(R.id.info_btn_dossier);
        btn_dossier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDossier();
            }
        });

        layout_expand = (LinearLayout) findViewById(R.id.info_layout_expand);
        layout_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        tv_you.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same test loadInfo uses to make this view visible, so only an https link is ever
                // opened.
                if(!youtube.equalsIgnoreCase("") && youtube.contains("https://"))
                    loadWeb(youtube);
            }
        });

        tv_loc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!location.equalsIgnoreCase("")){
                    Log.i("OnClickLoc", location + " - " + item);
                    String PACKAGE_NAME = "com.garrozo.dinotoolsarkmap";
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
                    // the map app may not be installed
                    if (launchIntent != null) {
                        // location is the brace block cut out of the notes in loadInfo and item is
                        // the name column, so the other app receives both.
                        launchIntent.putExtra("terroid_server_ip", "Default Map");
                        launchIntent.putExtra("terroid_server_name", "Your default map");
                        launchIntent.putExtra("dinotools_location", location);
                        launchIntent.putExtra("dinotools_location_name", item);
                        startActivity(launchIntent);
                    }
                }
            }
        });

        tv_wiki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is visible only when wikiweb contains "http", so a click normally
                // passes such a value; loadWeb swallows any failure.
                loadWeb(wikiweb);
            }
        });

        db = new AdapterDB(this);
        try {
            // Any exception here, for example a missing row or a malformed location block, lands
            // in the catch. A timer whose tick equals its total fires onFinish once after 3000 ms
            // and closes the screen.
            loadInfo();
        } catch (Exception ex) {
            Toast.makeText(ItemProfileActivity.this, "This item don't exist! \nRELOAD THE LIST OF THE ITEMS!", Toast.LENGTH_LONG).show();
            new CountDownTimer(3000, 3000) {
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

    /**
     * Reads the row by fixed column indexes: 1 is the level, 5 the name, 14 to 33 the ten count
     * and item pairs, and 34 to 39 the trailing fields. It then assembles three strings: the id
     * block for tv_id, the crafting list for tv_req, and the notes text for tv_obs. Nothing
     * catches a failed read here, so it reaches onCreate's catch.
     */
    private void loadInfo(){

        db.abrir();
        Cursor c = db.obtenerDato(item2show);
        try {
            item = c.getString(5);
            // The stats menu action sends this name to the stats screen.
            dino_stats = item;

            lvl = c.getString(1);

            // A "-1" level swaps the crafting button for the dossier button.
            if (lvl.equalsIgnoreCase("-1")) {
                btn_crafting.setVisibility(View.GONE);
                btn_dossier.setVisibility(View.VISIBLE);
                iv.setBackgroundColor(getResources().getColor(R.color.ark_grey_profile));
            } else
                btn_dossier.setVisibility(View.GONE);

            itemlang = c.getString(6);
            obs = c.getString(7);
            exp = c.getString(8);
            dra = c.getString(9);
            item_id = c.getString(10);
            require = c.getString(11);
            need4craf = c.getString(12);
            res1x = c.getString(14);
            res1 = c.getString(15);
            res2x = c.getString(16);
            res2 = c.getString(17);
            res3x = c.getString(18);
            res3 = c.getString(19);
            res4x = c.getString(20);
            res4 = c.getString(21);
            res5x = c.getString(22);
            res5 = c.getString(23);
            res6x = c.getString(24);
            res6 = c.getString(25);
            res7x = c.getString(26);
            res7 = c.getString(27);
            res8x = c.getString(28);
            res8 = c.getString(29);
            res9x = c.getString(30);
            res9 = c.getString(31);
            res10x = c.getString(32);
            res10 = c.getString(33);
            output_count = c.getString(34);
            weight = c.getString(35);
            spoils = c.getString(36);
            youtube = c.getString(37);
            date = c.getString(38);
            wikiweb = c.getString(39);
        } finally {
            // The cursor is closed right after the reads, even when one of them throws. Everything
            // below works on the copied strings.
            db.cerrar(c);
        }

        if(!youtube.equalsIgnoreCase("") && youtube.contains("https://")) {
            Log.i("Youtube", youtube);
            tv_you.setVisibility(View.VISIBLE);
        }
        // An empty first count hides the crafting button for every row type.
        if(res1x.equalsIgnoreCase("")){
            btn_crafting.setVisibility(View.GONE);
        }

        Log.i("REQ", item_id + " | " + require + " | " + need4craf);

        String idOut = "";


        // Level and points lines are skipped for "-1" and "0". For example, lvl "12" and exp "40"
        // give "Level:  12\nPoints:  40\n".
        if(!lvl.equalsIgnoreCase("-1") && !lvl.equalsIgnoreCase("0"))
            idOut += "Level: " + " " + lvl + "\n";

        if (!exp.equalsIgnoreCase("") && !lvl.equalsIgnoreCase("-1") && !lvl.equalsIgnoreCase("0"))
            idOut += "Points: " + " " + exp + "\n";

        // Both branches set the same title. The id line appears only for non-dino rows, and dino
        // rows get a bare blank line instead.
        if (!item_id.equalsIgnoreCase("")) {
            if (!lvl.equalsIgnoreCase("-1"))
                idOut += "Item ID: " + item_id + "\n\n";
            else
                idOut += "\n";
            setTitle(item);
        }
        else
            setTitle(item);

        tv_id.setText(idOut);

        Log.i("Observation",obs);

        String obsOut = "";
        if(!obs.equalsIgnoreCase("")) {
            // a "{...}" block in the notes holds the map location
            if(obs.contains("{") && obs.contains("}")){
                // Takes the first "{" through the first "}" inclusive. For "Found {12.5,40.1}
                // here", location becomes "{12.5,40.1}" and obs becomes "Found  here". A "}"
                // before the first "{" makes substring throw, which ends in onCreate's catch.
                int firstIndex = obs.indexOf("{");
                int SecondIndex = obs.indexOf("}")+1;
                location = obs.substring(firstIndex, SecondIndex);
                Log.i("Location ", location);
                obs = obs.replace(location,"");
                tv_loc.setVisibility(View.VISIBLE);
            }
            // The regex matches a literal backslash followed by n, and the replacement's escaped
            // newline turns each such two-character sequence into a real line break.
            obsOut += obs.replaceAll("\\\\n", "\\\n");
        }

        if (!item_id.equalsIgnoreCase("") && lvl.equalsIgnoreCase("-1")) {
            item_id = item_id.replaceAll("\\\\n", "\\\n");
            obsOut += "\n\nNarcoberry: : " + item_id;
        }

        if(!require.equalsIgnoreCase("")) {
            obsOut += "\n\nRequire: " + "\n\t-";
            // Each literal "\n" becomes a newline, tab and dash, so "Stone\nWood" renders as
            // "\n\t-Stone\n\t-Wood" under the Require header.
            require = require.replaceAll("\\\\n", "\\\n\t-");
            obsOut += require;
        }


        // Only non-dino rows get a crafting list, and a pair is printed only when its count is
        // non-empty. The header is attached to the first pair, so with res1x empty the later pairs
        // appear without it. res1x "5" and res1 "Wood" give "\n\nCrafting Requirements:\n\t-5 x
        // Wood".
        if(!lvl.equalsIgnoreCase("-1")){

            // the crafting list is shown in its own view
            String reqOut = "";

            if (!res1x.equalsIgnoreCase(""))
                reqOut += "\n\nCrafting Requirements:" + "\n\t-" + res1x + " x " + res1;

            if (!res2x.equalsIgnoreCase(""))
                reqOut += "\n\t-" + res2x + " x " + res2;

            if (!res3x.equalsIgnoreCase(""))
                reqOut += "\n\t-" + res3x + " x " + res3;

            if (!res4x.equalsIgnoreCase(""))
                reqOut += "\n\t-" + res4x + " x " + res4;

            if (!res5x.equalsIgnoreCase(""))
                reqOut += "\n\t-" + res5x + " x " + res5;

            if (!res6x.equalsIgnoreCase(""))
                reqOut += "\n\t-" + res6x + " x " + res6;

            if (!res7x.equalsIgnoreCase(""))
                reqOut += "\n\t-" + res7x + " x " + res7;

            if (!res8x.equalsIgnoreCase(""))
                reqOut += "\n\t-" + res8x + " x " + res8;

            if (!res9x.equalsIgnoreCase(""))
                reqOut += "\n\t-" + res9x + " x " + res9;

            if (!res10x.equalsIgnoreCase(""))
                reqOut += "\n\t-" + res10x + " x " + res10;

            tv_req.setText(reqOut);
        }

        // For dino rows this column is taming text with literal "\n" turned into line breaks. For
        // other rows with a level other than "0" or empty it becomes a Need entry, with an extra
        // blank line only when no Require block came before.
        if (lvl.equalsIgnoreCase("-1") && !need4craf.equalsIgnoreCase("")) {
            obsOut += "\n\nTaming Information:" + "\n\t";
            need4craf = need4craf.replaceAll("\\\\n", "\\\n");
            obsOut += need4craf;
        }else if(!lvl.equalsIgnoreCase("-1") && !lvl.equalsIgnoreCase("0") && !lvl.equalsIgnoreCase("") && !need4craf.equalsIgnoreCase("")){
            if(require.equalsIgnoreCase(""))
                obsOut += "\n\nNeed: " + "\n\t-" + need4craf;
            else
                obsOut += "\nNeed: " + "\n\t-" + need4craf;
        }


        try {
            Help helper = new Help(ItemProfileActivity.this);
            // Image lookup errors are ignored, leaving the layout's default image.
            helper.addImage(dra, iv);
        } catch (Exception ex) {
        }

        try {
            // Only logs whether the text ends with a line break and does not change obsOut.
            if(obsOut.endsWith("\\\n") || obsOut.endsWith("\\n") || obsOut.endsWith("\\\\n") || obsOut.endsWith("\n"))
                Log.i("END", "Con Salto");
            else {
                Log.i("NO END", "Con Salto");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // For item id "123" this appends "-cheat giveitemnum 123 1 100 false".
        if (!lvl.equalsIgnoreCase("-1") && !item_id.equalsIgnoreCase("")) {
            obsOut += "\n\nAdmin Commands:" + "\n\t";
            obsOut += "-cheat giveitemnum " + item_id + " 1 100 false";
        }

        if(!date.equalsIgnoreCase(""))
            obsOut = obsOut + "\n\nRelease date \n\tor version: " + date;

        new kHelp(this).setTextHTML(tv_obs,obsOut);

        // The requirements view is hidden whenever nothing was written into it.
        if(tv_req.getText().toString().equalsIgnoreCase(""))tv_req.setVisibility(View.GONE);
        // For dino rows the spoils column holds the dossier URL used by the image click.
        if(lvl.equalsIgnoreCase("-1"))url = spoils;

        if(!wikiweb.equalsIgnoreCase("") && wikiweb.contains("http"))
            tv_wiki.setVisibility(View.VISIBLE);
        else
            tv_wiki.setVisibility(View.GONE);
    }

    /**
     * For dino rows exp holds the saddle's name. Every row is scanned with a case-insensitive
     * match on column 5, and the last match's column 0 wins. That value reopens this screen
     * through the same "itemselect" extra; with no match the user gets a toast.
     */
    private void openSaddleInfo() {

        String itemSaddle = "";
        String saddleName = exp;

        // This local adapter shadows the field, so the field's connection is not touched.
        AdapterDB db = new AdapterDB(this);
        db.abrir();
        Cursor c = db.obtenerTodosLosDatos();

        if (c.moveToFirst()) {
            do {
                Log.i("SADDLE",c.getString(5) + " - " + saddleName);
                if (c.getString(5).equalsIgnoreCase(saddleName))
                    itemSaddle = c.getString(0);

            } while (c.moveToNext());
        }
        db.cerrar(c);

        if (!itemSaddle.equalsIgnoreCase("")) {
            Intent intent = new Intent(ItemProfileActivity.this, ItemProfileActivity.class);
            intent.putExtra("itemselect", itemSaddle);
            startActivity(intent);
        } else {
            Toast.makeText(ItemProfileActivity.this, "There isn't saddle for this dino!", Toast.LENGTH_SHORT).show();
        }

    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Android's baseline density is 160 dpi, so 10 dp at 320 dpi gives 10 × 2 = 20 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of the method above: 20 px at 320 dpi gives 20 / 2 = 10 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Removing the prefix changes the dra field itself. "drawable/rex" becomes "rex", and later
     * calls see the stripped value.
     */
    private void loadDossier(){
        if(dra.contains("drawable/"))
            dra = dra.replace("drawable/","");

        File dossierDir = new File(Environment.getExternalStorageDirectory()+"/neoadn_apps/ARK/dino_dossier");
        // The image is read from a fixed folder on external storage, for example
        // ".../ARK/dino_dossier/rex.jpg"; if no such file exists nothing happens.
        String path = dossierDir.getAbsolutePath() + "/" + dra + ".jpg";

        Log.i("Dossier",path);

        File file = new File(path);
        if(file.exists())
            openImage(path);
    }

    private void openImage(String strPath)
    {
        java.io.File file = new java.io.File(strPath);
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(uri.toString()), "image/*");
        // Paths from loadDossier always end in ".jpg", so the toast branch is reached only for
        // other paths.
        if (strPath.contains(".jpg") || strPath.contains(".png"))
            startActivity(intent);
        else
            Toast.makeText(ItemProfileActivity.this, "Error on image open!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Exceptions from parsing or starting the view intent are swallowed, so a null URL or no app
     * to handle it leaves the screen unchanged.
     */
    protected void loadWeb(String u) {
        try {
            Uri uri = Uri.parse(u);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception ex) {}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // loadInfo runs in onCreate, so lvl already holds the row's level when the menu is built.
        if(lvl.equalsIgnoreCase("-1"))
            getMenuInflater().inflate(R.menu.menu_item_profile_dino, menu);
        else
            getMenuInflater().inflate(R.menu.menu_item_profile, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_item_res) {
            Intent intent = new Intent(ItemProfileActivity.this, ItemResBreackActivity.class);
            intent.putExtra("itemselect", itemselected);
            startActivity(intent);
            return true;
        }

        else if (id == R.id.action_item_edit) {
            // This screen finishes after opening the editor, so returning from the editor does not
            // show the data from before the edit.
            Intent intent = new Intent(ItemProfileActivity.this, ItemCreateProfileActivity.class);
            intent.putExtra("itemselect", itemselected);
            startActivity(intent);
            finish();
            return true;
        }

        else if (id == R.id.action_view_saddle) {

            // Only "-1" rows look up a saddle.
            if(lvl.equalsIgnoreCase("-1"))
                openSaddleInfo();
            else
                Toast.makeText(ItemProfileActivity.this, "The saddle is not available!", Toast.LENGTH_SHORT).show();

            return true;
        }

        else if (id == R.id.action_view_dino_stats) {
            Intent intent = new Intent(ItemProfileActivity.this, ToolsDinoStats.class);
            intent.putExtra("dino",dino_stats);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
