/*
 * Shows one row of the custom database as a profile screen. onCreate reads the row id from the
 * launching intent, binds the views and their click handlers, then calls loadInfo, which reads the
 * row by fixed column index into string fields and builds the text for the id, observation and
 * requirements views. The lvl value drives most branches: "-1" marks a creature row, which gets
 * the dossier button, taming text, the creature menu and a dossier url taken from the spoils
 * column. Other rows get level, item id, crafting list and an admin command line. Click and menu
 * handlers read fields that loadInfo fills, so they depend on it having run at the end of
 * onCreate.
 */
package com.garrozo.wikifanarkguide.java.activitys.customdb;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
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
import com.garrozo.wikifanarkguide.java.activitys.ItemProfileActivity_dossier;
import com.garrozo.wikifanarkguide.java.activitys.tools.ToolsDinoStats;
import com.garrozo.wikifanarkguide.java.database.AdapterDBCustom;
import com.garrozo.wikifanarkguide.java.dialogs.DialogHelper;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;

import java.io.File;

public class ItemProfileActivityC extends AppCompatActivity {

    private TextView tv_eng, tv_id, tv_obs, tv_req, tv_you;
    private Button btn_help, btn_crafting, btn_dossier;
    private LinearLayout layout_expand;
    private ImageView iv;
    /**
     * Row id parsed from the "itemselect" extra and passed to obtenerDato in loadInfo.
     */
    private long item2show;
    protected AdapterDBCustom db;
    /**
     * Filled by loadInfo from fixed cursor columns; each resNx is a quantity and resN the matching
     * name, read in pairs from columns 14 to 33.
     */
    private String url, obs, item, spoils, itemlang, youtube, item_id, dra, sSubType, exp, require, lvl, need4craf,
            res1, res1x, res2, res2x, res3, res3x, res4, res4x, res5, res5x, res6, res6x, res7, res7x, res8, res8x
            , res9, res9x, res10, res10x, output_count, weight;

    /**
     * Receives the row name from column 5 and is sent to ToolsDinoStats under the "dino" extra.
     */
    private String dino_stats = "";

    /**
     * Raw extra string, forwarded unchanged to the resource breakdown screen.
     */
    private String itemselected;

    private InterstitialAd mInterstitialAd;
    private boolean adShowed, adLoaded;
    /**
     * Built from the custom image path in loadInfo; while it is null, taps on the image of a
     * non-creature row do nothing.
     */
    private File imageFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception from the preference lookup is swallowed, leaving the default orientation
        // in place.
        try {
            if (new ShaPref().isScreenLocked(getApplicationContext()))
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } catch (Exception e) {
        }


        ShaPref prefs = new ShaPref(ItemProfileActivityC.this);
        if (prefs.getBooleanPref("pref_second_screen_information")) {
            setContentView(R.layout.activity_item_profile_paralax);
        } else {
            setContentView(R.layout.activity_item_profile_paralax);
        }

        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title);

        Intent i = getIntent();
        itemselected = i.getStringExtra("itemselect");

        Log.i("itemselected", itemselected);

        // The extra must be a decimal number; a missing or non-numeric value makes parseLong throw
        // NumberFormatException here, outside any try block.
        item2show = Long.parseLong(i.getStringExtra("itemselect"));
        // Starts empty so the link listener can call equalsIgnoreCase on it before loadInfo
        // assigns column 37.
        youtube = "";

        tv_id = (TextView) findViewById(R.id.info_tv_id);
        tv_obs = (TextView) findViewById(R.id.info_tv_obs);
        tv_req = (TextView) findViewById(R.id.info_tv_req);
        tv_eng = (TextView) findViewById(R.id.info_tv_eng);
        tv_you = (TextView) findViewById(R.id.info_tv_youtube);
        iv = (ImageView) findViewById(R.id.info_iv_img);

        iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //si es dino mostrar dossier
                if (lvl.equalsIgnoreCase("-1")) {
                    ShaPref prefs = new ShaPref(ItemProfileActivityC.this);
                    // With the online preference set, the dossier opens at once; otherwise the
                    // prepared intent is handed to loadDialogDossierWifi instead of being started
                    // here.
                    if (prefs.getBooleanPref("dosier_consume_online")) {

                        Intent i = new Intent(ItemProfileActivityC.this, ItemProfileActivity_dossier.class);
                        i.putExtra("url", url);

                        startActivity(i);

                    } else {
                        //Si la conexion es wifi
                        Intent i = new Intent(ItemProfileActivityC.this, ItemProfileActivity_dossier.class);
                        i.putExtra("url", url);
                        new DialogHelper(ItemProfileActivityC.this).loadDialogDossierWifi(i);
                    }
                } else {
                    try {
                        if (imageFile != null) {
                            Intent intent = new Intent();
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            // Opens the image path built in loadInfo in an external viewer; any
                            // exception from starting it is printed and the tap has no further
                            // effect.
                            intent.setDataAndType(Uri.fromFile(imageFile), "image/*");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        btn_help = (Button) findViewById(R.id.info_btn_help);
        btn_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });

        btn_crafting = (Button) findViewById(R.id.info_btn_crafting);
        btn_crafting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });

        btn_dossier = (Button) findViewById(R.id.info_btn_dossier);
        btn_dossier.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                loadDossier();
            }
        });

        layout_expand = (LinearLayout) findViewById(R.id.info_layout_expand);
        layout_expand.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            }
        });

        tv_you.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!youtube.equalsIgnoreCase("") && youtube.contains("https://") || youtube.contains("http://")) {

                    loadWeb(youtube);

                }
            }
        });

        // Created before loadInfo, which opens and closes it around its single query.
        db = new AdapterDBCustom(this);

        loadInfo();

    }

    private void loadInfo() {

        db.abrir();
        // Column values are read straight from this cursor with no moveToFirst call here.
        Cursor c = db.obtenerDato(item2show);

        item = c.getString(5);

        dino_stats = item;

        // Column 1 is the level; "-1" marks a creature row and "0" is treated as having no level
        // to show.
        lvl = c.getString(1);

        if (lvl.equalsIgnoreCase("-1")) {
            btn_crafting.setVisibility(Button.GONE);
            btn_dossier.setVisibility(Button.VISIBLE);
            iv.setBackgroundColor(this.getResources().getColor(R.color.ark_grey_profile));
        } else {
            btn_dossier.setVisibility(Button.GONE);
        }

        itemlang = c.getString(6);
        obs = c.getString(7);
        exp = c.getString(8);
        // The "drawable/" prefix lets the name go to getIdentifier later; an empty column 9 leaves
        // exactly "drawable/", which the image fallback maps to ic_no_image.
        dra = "drawable/" + c.getString(9);
        item_id = c.getString(10);
        require = c.getString(11);
        need4craf = c.getString(12);

        // Columns 14 to 33 alternate quantity then name for up to ten resources; column 13 is not
        // read.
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

        // Cursor and database are closed here; everything after works only on the copied fields.
        c.close();
        db.cerrar();


        // Same grouping as the link listener; a link without "youtube" in it relabels the view to
        // "More Info", otherwise the layout's own text stays.
        if (!youtube.equalsIgnoreCase("") && youtube.contains("http://") || youtube.contains("https://")) {
            Log.i("Youtube", youtube);

            if (!youtube.contains("youtube")) {
                tv_you.setText("More Info");
            }

            tv_you.setVisibility(View.VISIBLE);
        }

        // Only the first quantity slot decides whether the crafting button stays visible.
        if (res1x.equalsIgnoreCase("")) {
            btn_crafting.setVisibility(Button.GONE);
        }


        Log.i("REQ", item_id + " | " + require + " | " + need4craf);


        // cuenta first collects the id view text. Example: lvl "12", exp "30", item_id "45" gives
        // "Level:  12\nPoints:  30\nItem ID: 45\n\n".
        String cuenta = "";
        if (!lvl.equalsIgnoreCase("-1") && !lvl.equalsIgnoreCase("0")) {
            cuenta = "Level:  " + lvl + "\n";
        }

        if (!exp.equalsIgnoreCase("") && !lvl.equalsIgnoreCase("-1") && !lvl.equalsIgnoreCase("0")) {
            cuenta += "Points:  " + exp + "\n";
        }

        if (!item_id.equalsIgnoreCase("")) {
            if (!lvl.equalsIgnoreCase("-1")) {
                cuenta += "Item ID: " + item_id + "\n\n";
            } else {
                cuenta += "\n";
            }

            // The title is the row name in both branches; a creature row with a non-empty column
            // 10 only adds a blank line.
            this.setTitle(item);
        } else {
            this.setTitle(item);
        }

        tv_id.setText(cuenta);

        // Reused from here on to build the observation view text.
        cuenta = "";

        Log.i("Observation", obs);
        if (!obs.equalsIgnoreCase("")) {
            // The regex matches a stored backslash followed by n, and the replacement yields a
            // real line break, so stored "Line one\nLine two" shows on two lines.
            cuenta += obs.replaceAll("\\\\n", "\\\n");
        }

        // For creature rows the column 10 value is shown under this label rather than as an item
        // id.
        if (!item_id.equalsIgnoreCase("") && lvl.equalsIgnoreCase("-1")) {
            item_id = item_id.replaceAll("\\\\n", "\\\n");
            cuenta += "\n\nNarcoberry: : " + item_id;
        }

        if (!require.equalsIgnoreCase("")) {
            cuenta += "\n\nRequire: \n\t-";
            // Each stored "\n" becomes a newline, tab and dash, turning the column into a bullet
            // list under "Require:".
            require = require.replaceAll("\\\\n", "\\\n\t-");
            cuenta += require;
        }

        // The heading is attached only with slot 1, so slots 2 to 10 add lines with no heading
        // when slot 1 is empty. Example: res1x "5", res1 "Wood" gives "\n\nCrafting
        // Requirements:\n\t-5 x Wood".
        if (!lvl.equalsIgnoreCase("-1")) {
            String requirements = "";

            if (!res1x.equalsIgnoreCase("")) {
                requirements += "\n\nCrafting Requirements:";
                requirements += "\n\t-" + res1x + " x " + res1;
            }
            if (!res2x.equalsIgnoreCase("")) {
                requirements += "\n\t-" + res2x + " x " + res2;
            }
            if (!res3x.equalsIgnoreCase("")) {
                requirements += "\n\t-" + res3x + " x " + res3;
            }
            if (!res4x.equalsIgnoreCase("")) {
                requirements += "\n\t-" + res4x + " x " + res4;
            }
            if (!res5x.equalsIgnoreCase("")) {
                requirements += "\n\t-" + res5x + " x " + res5;
            }
            if (!res6x.equalsIgnoreCase("")) {
                requirements += "\n\t-" + res6x + " x " + res6;
            }
            if (!res7x.equalsIgnoreCase("")) {
                requirements += "\n\t-" + res7x + " x " + res7;
            }
            if (!res8x.equalsIgnoreCase("")) {
                requirements += "\n\t-" + res8x + " x " + res8;
            }
            if (!res9x.equalsIgnoreCase("")) {
                requirements += "\n\t-" + res9x + " x " + res9;
            }
            if (!res10x.equalsIgnoreCase("")) {
                requirements += "\n\t-" + res10x + " x " + res10;
            }

            tv_req.setText(requirements);

        }

        // Creature rows get taming text. Other rows with a real level get "Need", with one leading
        // newline when a Require block already precedes it and two otherwise.
        if (lvl.equalsIgnoreCase("-1") && !need4craf.equalsIgnoreCase("")) {
            cuenta += "\n\nTaming Information:\n\t";
            need4craf = need4craf.replaceAll("\\\\n", "\\\n");
            cuenta += need4craf;

        } else if (!lvl.equalsIgnoreCase("-1") && !lvl.equalsIgnoreCase("0")
                && !lvl.equalsIgnoreCase("")
                && !need4craf.equalsIgnoreCase("")) {
            if (require.equalsIgnoreCase("")) {
                cuenta += "\n\nNeed: \n\t-" + need4craf;
            } else {
                cuenta += "\nNeed: \n\t-" + need4craf;
            }
        }

        // Example: custom_path "/sdcard/x" and column 9 "rex" give "/sdcard/x/rex.jpg". The
        // extension is added only when neither ".jpg" nor ".png" appears anywhere in the path.
        String path = new ShaPref(this).getStringPref("custom_path", "") + dra.replace("drawable/", "/");

        if (!path.contains(".jpg") && !path.contains(".png"))
            path += ".jpg";

        imageFile = new File(path);
        try {
            // decodeFile returns null rather than throwing when it cannot decode, so null is
            // turned into an exception to reach the drawable fallback.
            Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            if (myBitmap == null)
                throw new Exception("Image not decoded");
            iv.setImageBitmap(myBitmap);
        } catch (Exception e) {
            // If decoding fails, the image falls back to a bundled drawable looked up by name. An
            // empty name maps to ic_no_image.
            try {
                if (dra.equalsIgnoreCase("drawable/")) {
                    dra = "drawable/ic_no_image";
                }
                // getIdentifier returns 0 when no drawable has this name; exceptions here are
                // swallowed and the image view keeps whatever it had.
                int drawableResourceId = this.getResources().getIdentifier(dra, "drawable", this.getPackageName());
                iv.setImageResource(drawableResourceId);
            } catch (Exception e1) {

            }
        }

        try {
            // Only logs whether the text ends in a line break; cuenta is not changed.
            if (cuenta.endsWith("\\\n") || cuenta.endsWith("\\n") || cuenta.endsWith("\\\\n") || cuenta.endsWith("\n")) {
                Log.i("END", "Con Salto");
            } else {
                Log.i("NO END", "Con Salto");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Appended last, so the admin command always follows all other observation text.
        if (!lvl.equalsIgnoreCase("-1") && !item_id.equalsIgnoreCase("")) {
            cuenta += "\n\nAdmin Commands:\n\t-cheat giveitemnum " + item_id + " 1 100 false";
        }

        tv_obs.setText(cuenta);

        // Creature rows never set this text, so the view shows whatever the layout gives it; other
        // rows with no filled slot get empty text and are hidden.
        if (tv_req.getText().toString().equalsIgnoreCase("")) {
            tv_req.setVisibility(View.GONE);
        }

        // dinos keep their dossier url in the spoils column
        if (lvl.equalsIgnoreCase("-1")) {
            // Only creature rows set url, and only creature-row image taps read it.
            url = spoils;
        }

    }

    /**
     * Dinos keep their saddle name in exp. Every row of the custom database is scanned for a
     * case-insensitive name match in column 5, and the last match wins. Nothing opens when no row
     * matches.
     */
    private void openSaddleInfo() {
        String nombre_sil = exp;
        String id_has = "";

        AdapterDBCustom db = new AdapterDBCustom(this);

        db.abrir();

        Cursor mcursor = db.obtenerTodosLosDatos();

        // An empty table skips the loop, leaving id_has empty so nothing opens.
        if (mcursor.moveToFirst()) {

            do {
                Log.i("SADDLE", mcursor.getString(5) + " - " + nombre_sil);
                if (mcursor.getString(5).equalsIgnoreCase(nombre_sil)) {
                    id_has = mcursor.getString(0);
                }
            } while (mcursor.moveToNext());
        }

        mcursor.close();
        db.cerrar();

        if (!id_has.equalsIgnoreCase("")) {
            // Column 0 of the match becomes the new screen's "itemselect", which its onCreate
            // parses with parseLong.
            Intent i = new Intent(this, ItemProfileActivityC.class);
            i.putExtra("itemselect", id_has);
            startActivity(i);

        }
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Example: 10 dp on a 480 dpi screen is 10 × 3 = 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel: 30 px on a 480 dpi screen is 10 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    private void loadDossier() {

        // Strips the prefix from dra in place, so later taps find no prefix and reuse the bare
        // name.
        if (dra.contains("drawable/")) {
            dra = dra.replace("drawable/", "");
        }

        // Looks for "<name>.jpg" in a fixed dossier folder under the external storage root.
        String path = new File(Environment.getExternalStorageDirectory() + "/neoadn_apps/ARK/dino_dossier").getAbsolutePath() + "/"
                + dra + ".jpg";

        Log.i("Dossier", path);

        File file = new File(path);

        // When the file is absent the tap does nothing and shows no message.
        if (file.exists()) {

            openImage(path);

        }

    }

    private void openImage(String path) {
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(uri.toString()), "image/*");
        // Paths from loadDossier end in ".jpg", so the toast appears only for other callers'
        // paths.
        if (path.contains(".jpg") || path.contains(".png")) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "Error on image open!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Any exception from parsing or from starting the view intent is swallowed, so a bad link does
     * nothing.
     */
    protected void loadWeb(String url) {
        try {
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Chooses the creature menu from lvl, which loadInfo sets during onCreate.
        if (lvl.equalsIgnoreCase("-1")) {

            getMenuInflater().inflate(R.menu.menu_item_profile_dino, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_item_profile, menu);
        }
        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_item_res) {

            // Receives the raw itemselected string rather than the parsed id.
            Intent i = new Intent(this, ItemResBreackActivityC.class);
            i.putExtra("itemselect", itemselected);
            startActivity(i);
            return true;
        } else if (id == R.id.action_view_saddle) {

            // Only creature rows look up a saddle; others get a toast.
            if (lvl.equalsIgnoreCase("-1")) {
                openSaddleInfo();
            } else {
                Toast.makeText(this, "The saddle is not available!", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == R.id.action_view_dino_stats) {

            // Sends the row name read from column 5.
            Intent i = new Intent(this, ToolsDinoStats.class);
            i.putExtra("dino", dino_stats);
            startActivity(i);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }


}
