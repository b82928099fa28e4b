/*
 * Shows an editable stat sheet for one creature, named by the "dino" intent extra, and keeps it in
 * the database that AdapterDBStatsDino opens. On create, getDinoStats reads every row, picks the
 * one whose name matches, and fills a base value, a per-level increment and a level-up count for
 * each of eight stats; setStats then turns these into displayed values. Plus and minus buttons
 * change one count, recompute that stat as base plus increment times count, and refresh the labels
 * and the level in the title. The menu either writes the current counts back or rewrites the row
 * with empty counts and reloads it.
 */
package com.garrozo.wikifanarkguide.java.activitys.tools;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.database.AdapterDBStatsDino;

/**
 * Activity that holds all stat state in fields and reads or writes the database only from
 * getDinoStats, saveDefaultStat and saveActualStats.
 */
public class ToolsDinoStats extends AppCompatActivity {

    /**
     * Each stat has a minus and a plus TextView used as buttons, a result label, and a row layout
     * that is hidden when the stat's base column is empty.
     */
    private TextView btn_heal_m, btn_heal_p, res_heal;
    private RelativeLayout rel_heal;
    private TextView btn_stam_m, btn_stam_p, res_stam;
    private RelativeLayout rel_stam;
    private TextView btn_oxy_m, btn_oxy_p, res_oxy;
    private RelativeLayout rel_oxy;
    private TextView btn_food_m, btn_food_p, res_food;
    private RelativeLayout rel_food;
    private TextView btn_water_m, btn_water_p, res_water;
    private RelativeLayout rel_water;
    private TextView btn_weig_m, btn_weig_p, res_weig;
    private RelativeLayout rel_weig;
    private TextView btn_dama_m, btn_dama_p, res_dama;
    private RelativeLayout rel_dama;
    private TextView btn_spee_m, btn_spee_p, res_spee;
    private RelativeLayout rel_spee;
    private TextView btn_torp_m, btn_torp_p, res_torp;
    private RelativeLayout rel_torp;
    private RelativeLayout rel_fort, rel_craf;

    /**
     * Name from the intent; it is matched case-insensitively against column 1 of each row and is
     * written back unchanged on save.
     */
    private String dino_name;
    /**
     * Primary key read from column 0 of the matching row and passed to actualizarDato on both save
     * paths; it stays null until a row matches.
     */
    private Long dino_id;
    /**
     * For each stat: the shown value, its base (_b), its gain per level-up (_inc) and the number
     * of level-ups (_u), kept as doubles because they are stored as text and parsed with
     * Double.parseDouble.
     */
    private double heal, heal_b, heal_inc, heal_u;
    private double stam, stam_b, stam_inc, stam_u;
    private double oxy, oxy_b, oxy_inc, oxy_u;
    private double food, food_b, food_inc, food_u;
    private double weig, weig_b, weig_inc, weig_u;
    private double dama, dama_b, dama_inc, dama_u;
    private double spee, spee_b, spee_inc, spee_u;
    private double torp, torp_b, torp_inc, torp_u;

    /**
     * Creature level, always recomputed as 1 plus the sum of all eight level-up counts.
     */
    private int dinoLvl = 1;
    private int userLvlMax = 86;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the user stats layout, so rows this screen does not use (water, fortitude,
        // craft) are hidden further down.
        setContentView(R.layout.activity_tools_user_stats);

        // The extra may be absent, in which case dino_name is null and the name comparisons in
        // getDinoStats would throw.
        dino_name = getIntent().getStringExtra("dino");

        try {
            Log.i("DINO", dino_name);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The title is set here with the starting level of 1 and set again after the row is
        // loaded.
        setTitle("Lvl: " + String.valueOf(dinoLvl) + " - " + dino_name);
        btn_heal_m			= (TextView)findViewById(R.id.stats_health_minus);
        btn_heal_p 			= (TextView)findViewById(R.id.stats_health_plus);
        res_heal 			= (TextView)findViewById(R.id.stats_health_res);
        rel_heal 			= (RelativeLayout)findViewById(R.id.stats_health);

        btn_stam_m			= (TextView)findViewById(R.id.stats_stamina_minus);
        btn_stam_p 			= (TextView)findViewById(R.id.stats_stamina_plus);
        res_stam 			= (TextView)findViewById(R.id.stats_stamina_res);
        rel_stam 			= (RelativeLayout)findViewById(R.id.stats_stamina);

        btn_oxy_m			= (TextView)findViewById(R.id.stats_oxygen_minus);
        btn_oxy_p 			= (TextView)findViewById(R.id.stats_oxygen_plus);
        res_oxy 			= (TextView)findViewById(R.id.stats_oxygen_res);
        rel_oxy 			= (RelativeLayout)findViewById(R.id.stats_oxygen);

        btn_food_m			= (TextView)findViewById(R.id.stats_food_minus);
        btn_food_p 			= (TextView)findViewById(R.id.stats_food_plus);
        res_food 			= (TextView)findViewById(R.id.stats_food_res);
        rel_food 			= (RelativeLayout)findViewById(R.id.stats_food);

        btn_water_m			= (TextView)findViewById(R.id.stats_water_minus);
        btn_water_p 		= (TextView)findViewById(R.id.stats_water_plus);
        res_water 			= (TextView)findViewById(R.id.stats_water_res);
        rel_water 			= (RelativeLayout)findViewById(R.id.stats_water);

        btn_weig_m			= (TextView)findViewById(R.id.stats_weight_minus);
        btn_weig_p 			= (TextView)findViewById(R.id.stats_weight_plus);
        res_weig 			= (TextView)findViewById(R.id.stats_weight_res);
        rel_weig 			= (RelativeLayout)findViewById(R.id.stats_weight);

        btn_dama_m			= (TextView)findViewById(R.id.stats_damage_minus);
        btn_dama_p 			= (TextView)findViewById(R.id.stats_damage_plus);
        res_dama 			= (TextView)findViewById(R.id.stats_damage_res);
        rel_dama 			= (RelativeLayout)findViewById(R.id.stats_damage);

        btn_spee_m			= (TextView)findViewById(R.id.stats_speed_minus);
        btn_spee_p 			= (TextView)findViewById(R.id.stats_speed_plus);
        res_spee 			= (TextView)findViewById(R.id.stats_speed_res);
        rel_spee 			= (RelativeLayout)findViewById(R.id.stats_speed);

        btn_torp_m			= (TextView)findViewById(R.id.stats_torpor_minus);
        btn_torp_p 			= (TextView)findViewById(R.id.stats_torpor_plus);
        res_torp 			= (TextView)findViewById(R.id.stats_torpor_res);
        rel_torp 			= (RelativeLayout)findViewById(R.id.stats_torpor);

        // rel_water is looked up a second time with the same id, so it refers to the same view as
        // before.
        rel_water			= (RelativeLayout)findViewById(R.id.stats_water);
        rel_fort			= (RelativeLayout)findViewById(R.id.stats_fortitude);
        rel_craf			= (RelativeLayout)findViewById(R.id.stats_craft);

        // These three rows stay hidden for the whole screen; nothing later makes them visible
        // again.
        rel_water.setVisibility(View.GONE);
        rel_fort.setVisibility(View.GONE);
        rel_craf.setVisibility(View.GONE);

        // The listeners only read fields when clicked, so they can be attached before the stats
        // are loaded.
        setOnClickListner();
        // Must run after every findViewById above, because loading hides rows and writes labels
        // through these fields.
        loadSavedStats();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_stats, menu);
        return true;
    }

    /**
     * Handles the two menu actions: reset rewrites the row with empty counts, save stores the
     * current counts.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_stats_reset) {
            setDefault();
            return true;
        }if (id == R.id.action_stats_save) {
            saveActualStats();
            return true;
        }

        // Any other item, such as the home button, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Attaches plus and minus handlers for seven stats; torpor has no handlers here, so torp_u
     * only takes the value loaded from the database.
     */
    private void setOnClickListner() {
        btn_heal_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrement first, then undo it if it went below zero: with heal_u at 0 it becomes
                // -1, fails the check, returns to 0, and the minus button stops being clickable,
                // so the value never drops under its base.
                heal_u--;
                if(heal_u > -1) {
                    heal = heal_b + (heal_inc * heal_u);
                    // The stat value is recomputed from scratch rather than by subtracting, so it
                    // always equals base plus increment times count.
                    v.setClickable(true);
                } else {
                    heal_u++;
                    v.setClickable(false);
                }
                // Refresh the labels and title even when the click was refused, so the display
                // stays in step with the fields.
                setOnClickStats();
            }
        });
        btn_heal_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound: each press adds one level-up, e.g. base 200, increment 40, count
                // 3 gives 320.
                heal_u++;
                heal = heal_b + (heal_inc * heal_u);
                // Re-enables the paired minus button in case an earlier press at zero disabled it.
                btn_heal_m.setClickable(true);
                setOnClickStats();
            }
        });

        // Same decrement-then-undo rule as health, applied to stamina.
        btn_stam_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stam_u--;
                if(stam_u > -1) {
                    stam = stam_b + (stam_inc * stam_u);
                    v.setClickable(true);
                } else {
                    stam_u++;
                    v.setClickable(false);
                }
                setOnClickStats();
            }
        });
        btn_stam_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stam_u++;
                stam = stam_b + (stam_inc * stam_u);
                btn_stam_m.setClickable(true);
                setOnClickStats();
            }
        });

        // Same rule for oxygen.
        btn_oxy_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oxy_u--;
                if(oxy_u > -1) {
                    oxy = oxy_b + (oxy_inc * oxy_u);
                    v.setClickable(true);
                } else {
                    oxy_u++;
                    v.setClickable(false);
                }
                setOnClickStats();
            }
        });
        btn_oxy_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oxy_u++;
                oxy = oxy_b + (oxy_inc * oxy_u);
                btn_oxy_m.setClickable(true);
                setOnClickStats();
            }
        });

        // Same rule for food.
        btn_food_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                food_u--;
                if(food_u > -1) {
                    food = food_b + (food_inc * food_u);
                    v.setClickable(true);
                } else {
                    food_u++;
                    v.setClickable(false);
                }
                setOnClickStats();
            }
        });
        btn_food_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                food_u++;
                food = food_b + (food_inc * food_u);
                btn_food_m.setClickable(true);
                setOnClickStats();
            }
        });

        // Same rule for weight.
        btn_weig_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weig_u--;
                if(weig_u > -1) {
                    weig = weig_b + (weig_inc * weig_u);
                    v.setClickable(true);
                } else {
                    weig_u++;
                    v.setClickable(false);
                }
                setOnClickStats();
            }
        });
        btn_weig_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weig_u++;
                weig = weig_b + (weig_inc * weig_u);
                btn_weig_m.setClickable(true);
                setOnClickStats();
            }
        });

        // Same rule for melee damage; its value is shown with a percent sign.
        btn_dama_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dama_u--;
                if(dama_u > -1) {
                    dama = dama_b + (dama_inc * dama_u);
                    v.setClickable(true);
                } else {
                    dama_u++;
                    v.setClickable(false);
                }
                setOnClickStats();
            }
        });
        btn_dama_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dama_u++;
                dama = dama_b + (dama_inc * dama_u);
                btn_dama_m.setClickable(true);
                setOnClickStats();
            }
        });

        // Same rule for movement speed, also shown with a percent sign.
        btn_spee_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spee_u--;
                if(spee_u > -1) {
                    spee = spee_b + (spee_inc * spee_u);
                    v.setClickable(true);
                } else {
                    spee_u++;
                    v.setClickable(false);
                }
                setOnClickStats();
            }
        });
        btn_spee_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spee_u++;
                spee = spee_b + (spee_inc * spee_u);
                btn_spee_m.setClickable(true);
                setOnClickStats();
            }
        });

    }

    /**
     * Resets the sheet: shows every plus button and hides every minus button, then rewrites the
     * row with empty counts and reloads it.
     */
    private void setDefault() {
        /*Reset button visibility when clearing the stats*/
        btn_heal_p.setVisibility(View.VISIBLE);
        btn_stam_p.setVisibility(View.VISIBLE);
        btn_oxy_p.setVisibility(View.VISIBLE);
        btn_food_p.setVisibility(View.VISIBLE);
        btn_water_p.setVisibility(View.VISIBLE);
        btn_weig_p.setVisibility(View.VISIBLE);
        btn_dama_p.setVisibility(View.VISIBLE);
        btn_spee_p.setVisibility(View.VISIBLE);

        btn_heal_m.setVisibility(View.INVISIBLE);
        btn_stam_m.setVisibility(View.INVISIBLE);
        btn_oxy_m.setVisibility(View.INVISIBLE);
        btn_food_m.setVisibility(View.INVISIBLE);
        btn_water_m.setVisibility(View.INVISIBLE);
        btn_weig_m.setVisibility(View.INVISIBLE);
        btn_dama_m.setVisibility(View.INVISIBLE);
        btn_spee_m.setVisibility(View.INVISIBLE);

        // The write must come before the reload, because loadSavedStats reads the counts back from
        // the database and empty counts are read as 0.
        saveDefaultStat();
        // The reload ends in setVisibilityOnMinus, which sets each minus button's visibility again
        // from its count, so the visibility set above lasts only until then.
        loadSavedStats();
    }

    /**
     * Refreshes the title and labels from the fields without touching the database; called after
     * every button press.
     */
    private void setOnClickStats() {
        // Level is 1 plus every count, so heal_u 3 and stam_u 2 with all others at 0 gives level
        // 6; each count is cast to int first.
        dinoLvl = (int)heal_u + 1 + (int)stam_u + (int)oxy_u + (int)food_u + (int)weig_u + (int)dama_u + (int)spee_u + (int)torp_u;
        setTitle("Lvl: " + String.valueOf(dinoLvl) + " - " + dino_name);
        // Values are cast to int, which drops the fraction, so 320.9 shows as "320".
        res_heal.setText(String.valueOf((int)heal));
        res_stam.setText(String.valueOf((int)stam));
        res_oxy.setText(String.valueOf((int)oxy));
        res_food.setText(String.valueOf((int)food));
        res_weig.setText(String.valueOf((int)weig));
        res_dama.setText(String.valueOf((int)dama) + " %");
        res_spee.setText(String.valueOf((int)spee) + " %");
        res_torp.setText(String.valueOf((int)torp));
    }

    /**
     * Reads the matching row, recomputes the values and then refreshes the title, labels and minus
     * buttons.
     */
    private void loadSavedStats() {
        // If no row matches, this calls finish() but the rest of the method still runs against
        // whatever the fields hold, because finish() does not stop the current call.
        getDinoStats();
        setTitle("Lvl: " + String.valueOf(dinoLvl) + " - " + dino_name);
        res_heal.setText(String.valueOf((int)heal));
        res_stam.setText(String.valueOf((int)stam));
        res_oxy.setText(String.valueOf((int)oxy));
        res_food.setText(String.valueOf((int)food));
        res_weig.setText(String.valueOf((int)weig));
        res_dama.setText(String.valueOf((int)dama) + " %");
        res_spee.setText(String.valueOf((int)spee) + " %");
        res_torp.setText(String.valueOf((int)torp));
        setVisibilityOnMinus();
    }

    /**
     * Only reloads from the database; the current counts are not written here.
     */
    private void saveStat() {
        loadSavedStats();
    }

    /**
     * Writes the row back with each stat's base and increment and an empty string for each count,
     * which getDinoStats reads as a count of 0.
     */
    private void saveDefaultStat() {
        /**
         * Stores the base and increment values with empty level-up counts
         * */

        AdapterDBStatsDino adapterDBStatsDino = new AdapterDBStatsDino(this);
        adapterDBStatsDino.abrir();

        // Arguments follow the column order getDinoStats reads: name, then base, increment and
        // count for health, stamina, oxygen, food, weight, damage, speed and torpor, then one last
        // empty field.
        adapterDBStatsDino.actualizarDato(
                dino_id,

                String.valueOf(dino_name),
                String.valueOf(heal_b),
                String.valueOf(heal_inc),
                "",
                String.valueOf(stam_b),
                String.valueOf(stam_inc),
                "",
                String.valueOf(oxy_b),
                String.valueOf(oxy_inc),
                "",
                String.valueOf(food_b),
                String.valueOf(food_inc),
                "",
                String.valueOf(weig_b),
                String.valueOf(weig_inc),
                "",
                String.valueOf(dama_b),
                String.valueOf(dama_inc),
                "",
                String.valueOf(spee_b),
                String.valueOf(spee_inc),
                "",
                String.valueOf(torp_b),
                String.valueOf(torp_inc),
                "",
                ""
        );
        // The adapter is opened and closed around each single write.
        adapterDBStatsDino.cerrar();

    }



    /**
     * Decides whether each minus button is visible from its count alone: INVISIBLE only when the
     * count is exactly 100, VISIBLE for every other value, including 0.
     */
    private void setVisibilityOnMinus() {

        if(heal_u == 100) {
            btn_heal_m.setVisibility(View.INVISIBLE);
        }else {
            btn_heal_m.setVisibility(View.VISIBLE);
        }
        if(stam_u == 100) {
            btn_stam_m.setVisibility(View.INVISIBLE);
        }else {
            btn_stam_m.setVisibility(View.VISIBLE);
        }
        if(oxy_u == 100) {
            btn_oxy_m.setVisibility(View.INVISIBLE);
        }else {
            btn_oxy_m.setVisibility(View.VISIBLE);
        }
        if(food_u == 100) {
            btn_food_m.setVisibility(View.INVISIBLE);
        }else {
            btn_food_m.setVisibility(View.VISIBLE);
        }
        if(weig_u == 100) {
            btn_weig_m.setVisibility(View.INVISIBLE);
        }else {
            btn_weig_m.setVisibility(View.VISIBLE);
        }
        if(dama_u == 100) {
            btn_dama_m.setVisibility(View.INVISIBLE);
        }else {
            btn_dama_m.setVisibility(View.VISIBLE);
        }
        if(spee_u == 100) {
            btn_spee_m.setVisibility(View.INVISIBLE);
        }else {
            btn_spee_m.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads every row, copies the one whose name matches into the stat fields, sets dinoLvl and
     * ends by calling setStats.
     */
    private void getDinoStats() {

        AdapterDBStatsDino swDataBase = new AdapterDBStatsDino(this);
        swDataBase.abrir();

        // The whole table is read and filtered in Java by name, not by id.
        Cursor c = swDataBase.obtenerTodosLosDatos();
        // Set once a matching row has been read; if it stays false, a toast is shown and the
        // activity is finished.
        boolean select = false;
        if (c.moveToFirst()) {
            //Recorremos el cursor hasta que no haya más registros
            do {
                // Column 1 holds the name; column 0 holds the id, and each stat then takes three
                // columns from column 2 onward.
                String dbname = c.getString(1);
                //Una vida base de "0" indica que no hay perfil para este dino
                if(c.getString(2).equalsIgnoreCase("0") && dino_name.equalsIgnoreCase(dbname)){

                    Log.i("Healt", c.getString(2));
                    // On this path the database and cursor are closed before returning, and
                    // setStats is never reached, so the fields keep their earlier values.
                    swDataBase.cerrar();
                    Toast.makeText(this, "There is not profile for " + dino_name + "!", Toast.LENGTH_SHORT).show();
                    finish();
                    c.close();
                    return;
                }
                // The loop does not stop at a match, so if several rows share the name (ignoring
                // case) the values of the last one are kept.
                if(dino_name.equalsIgnoreCase(dbname)) {

                    // The id comes back as text and is parsed, so a value that is not a number
                    // throws NumberFormatException here.
                    dino_id = Long.parseLong(c.getString(0));

                    // Health is parsed directly rather than through parseStat, so its base and
                    // increment columns must hold numbers; an empty string would throw.
                    heal_b = Double.parseDouble(c.getString(2));
                    heal_inc = Double.parseDouble(c.getString(3));
                    // An empty count means the stat has no level-ups yet, as written by
                    // saveDefaultStat.
                    if(c.getString(4).equalsIgnoreCase("")) {
                        heal_u = 0;
                    }else {
                        heal_u = Double.parseDouble(c.getString(4));
                    }

                    // An empty base column marks a stat this creature lacks: its row is hidden and
                    // parseStat turns the empty fields into 0.
                    if(c.getString(5).equalsIgnoreCase("")) rel_stam.setVisibility(View.GONE);

                    stam_b = parseStat(c.getString(5));
                    stam_inc = parseStat(c.getString(6));
                    if(c.getString(7).equalsIgnoreCase("")) {
                        stam_u = 0;
                    }else {
                        stam_u = Double.parseDouble(c.getString(7));
                    }

                    if(c.getString(8).equalsIgnoreCase("")) rel_oxy.setVisibility(View.GONE);
                    oxy_b = parseStat(c.getString(8));
                    oxy_inc = parseStat(c.getString(9));
                    if(c.getString(10).equalsIgnoreCase("")) {
                        oxy_u = 0;
                    }else {
                        oxy_u = Double.parseDouble(c.getString(10));
                    }

                    if(c.getString(11).equalsIgnoreCase("")) rel_food.setVisibility(View.GONE);
                    food_b = parseStat(c.getString(11));
                    food_inc = parseStat(c.getString(12));
                    if(c.getString(13).equalsIgnoreCase("")) {
                        food_u = 0;
                    }else {
                        food_u = Double.parseDouble(c.getString(13));
                    }

                    if(c.getString(14).equalsIgnoreCase("")) rel_weig.setVisibility(View.GONE);
                    weig_b = parseStat(c.getString(14));
                    weig_inc = parseStat(c.getString(15));
                    if(c.getString(16).equalsIgnoreCase("")) {
                        weig_u = 0;
                    }else {
                        weig_u = Double.parseDouble(c.getString(16));
                    }

                    if(c.getString(17).equalsIgnoreCase("")) rel_dama.setVisibility(View.GONE);
                    dama_b = parseStat(c.getString(17));
                    dama_inc = parseStat(c.getString(18));
                    if(c.getString(19).equalsIgnoreCase("")) {
                        dama_u = 0;
                    }else {
                        dama_u = Double.parseDouble(c.getString(19));
                    }

                    if(c.getString(20).equalsIgnoreCase("")) rel_spee.setVisibility(View.GONE);
                    spee_b = parseStat(c.getString(20));
                    spee_inc = parseStat(c.getString(21));
                    if(c.getString(22).equalsIgnoreCase("")) {
                        spee_u = 0;
                    }else {
                        spee_u = Double.parseDouble(c.getString(22));
                    }

                    if(c.getString(23).equalsIgnoreCase("")) rel_torp.setVisibility(View.GONE);
                    torp_b = parseStat(c.getString(23));
                    torp_inc = parseStat(c.getString(24));
                    if(c.getString(25).equalsIgnoreCase("")) {
                        torp_u = 0;
                    }else {
                        torp_u = Double.parseDouble(c.getString(25));
                    }
                    // Marks that a profile was found; the base-"0" case above returns before
                    // reaching this.
                    select = true;
                }
            } while(c.moveToNext());
        }
        // Cursor and database are closed before the toast and finish, on both the found and
        // not-found paths.
        c.close();
        swDataBase.cerrar();
        // finish() only asks for the activity to close, so the level and setStats below still run
        // with the field values, which are 0 if nothing was loaded.
        if(!select) {
            Toast.makeText(this, "There is not profile for " + dino_name + "!", Toast.LENGTH_SHORT).show();
            finish();
        }
        //Level shown in the title
        dinoLvl = (int)heal_u + 1 + (int)stam_u + (int)oxy_u + (int)food_u + (int)weig_u + (int)dama_u + (int)spee_u + (int)torp_u;

        // Values are computed last because they need every base, increment and count read above.
        setStats();
    }

    /**
     * Empty text counts as 0, so the base of a missing stat contributes nothing; any other text
     * must be a valid number or Double.parseDouble throws.
     */
    private double parseStat(String s) {
        return s.equalsIgnoreCase("") ? 0 : Double.parseDouble(s);
    }

    /**
     * Turns each count into a shown value; a count of 0 gives the base alone, which is also what
     * the formula would give, e.g. base 350, increment 35, count 0 gives 350.
     */
    private void setStats() {
        // With a count of 2, the same base and increment give 350 + 35 * 2 = 420.
        if(heal_u != 0) {
            heal = heal_b + (heal_inc * heal_u);
        }else {
            heal = heal_b;
        }

        if(stam_u != 0) {
            stam = stam_b + (stam_inc * stam_u);
        }else {
            stam = stam_b;
        }

        if(oxy_u != 0) {
            oxy = oxy_b + (oxy_inc * oxy_u);
        }else {
            oxy = oxy_b;
        }

        if(food_u != 0) {
            food = food_b + (food_inc * food_u);
        }else {
            food = food_b;
        }

        if(weig_u != 0) {
            weig = weig_b + (weig_inc * weig_u);
        }else {
            weig = weig_b;
        }

        if(dama_u != 0) {
            dama = dama_b + (dama_inc * dama_u);
        }else {
            dama = dama_b;
        }

        if(spee_u != 0) {
            spee = spee_b + (spee_inc * spee_u);
        }else {
            spee = spee_b;
        }

        if(torp_u != 0) {
            torp = torp_b + (torp_inc * torp_u);
        }else {
            torp = torp_b;
        }
    }

    /**
     * Writes the current counts back with the unchanged base and increment values, so the next
     * load restores the same levels.
     */
    private void saveActualStats() {
        AdapterDBStatsDino adapterDBStatsDino = new AdapterDBStatsDino(this);
        adapterDBStatsDino.abrir();

        // Counts are stored with String.valueOf on a double, e.g. "3.0", which getDinoStats parses
        // back with Double.parseDouble.
        adapterDBStatsDino.actualizarDato(
                dino_id,

                String.valueOf(dino_name),
                String.valueOf(heal_b),
                String.valueOf(heal_inc),
                String.valueOf(heal_u),
                String.valueOf(stam_b),
                String.valueOf(stam_inc),
                String.valueOf(stam_u),
                String.valueOf(oxy_b),
                String.valueOf(oxy_inc),
                String.valueOf(oxy_u),
                String.valueOf(food_b),
                String.valueOf(food_inc),
                String.valueOf(food_u),
                String.valueOf(weig_b),
                String.valueOf(weig_inc),
                String.valueOf(weig_u),
                String.valueOf(dama_b),
                String.valueOf(dama_inc),
                String.valueOf(dama_u),
                String.valueOf(spee_b),
                String.valueOf(spee_inc),
                String.valueOf(spee_u),
                String.valueOf(torp_b),
                String.valueOf(torp_inc),
                String.valueOf(torp_u),
                ""
        );
        adapterDBStatsDino.cerrar();
        // The toast is shown after the adapter is closed; it does not report on what
        // actualizarDato returned.
        Toast.makeText(this, "Dino Stats saved!", Toast.LENGTH_SHORT).show();
    }

}
