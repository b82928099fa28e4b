/*
 * Lets the user spend and refund level points across a set of character stats. Each click moves
 * one stat by a fixed step and the level by one. Every plus or minus handler changes the in-memory
 * fields. saveStat then writes all values to ShaPref under the stats_* keys, and loadSavedStats
 * reads them back to redraw the title, the result labels and the button visibility. The shown
 * numbers therefore always come from preferences after a change, not straight from the fields. The
 * reset menu item writes the base values and reloads by the same path.
 */
package com.garrozo.wikifanarkguide.java.activitys.tools;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrozo.wikifanarkguide.R;
import com.garrozo.wikifanarkguide.java.helper.ShaPref;

/**
 * Stat values and the level are plain int fields filled from preferences in loadSavedStats, so
 * each time the screen is created it shows the last saved build rather than starting over.
 */
public class ToolsUserStats extends AppCompatActivity {
	//////////////////////////////////////////////////////////////////////////////////
	////////////////                    DEKLARATION                   ////////////////
	//////////////////////////////////////////////////////////////////////////////////
	private TextView btn_heal_m, btn_heal_p;
	private TextView btn_stam_m, btn_stam_p;
	private TextView btn_oxy_m, btn_oxy_p;
	private TextView btn_food_m, btn_food_p;
	private TextView btn_water_m, btn_water_p;
	private TextView btn_weig_m, btn_weig_p;
	private TextView btn_dama_m, btn_dama_p;
	private TextView btn_spee_m, btn_spee_p;
	private TextView btn_fort_m, btn_fort_p;
	private TextView btn_craf_m, btn_craf_p;
	private TextView btn_torp_m, btn_torp_p;

	/**
	 * Result labels for each stat; loadSavedStats is the only method here that writes their text,
	 * so a label changes only after a save and reload.
	 */
	private TextView res_heal;
	private TextView res_stam;
	private TextView res_oxy;
	private TextView res_food;
	private TextView res_water;
	private TextView res_weig;
	private TextView res_dama;
	private TextView res_spee;
	private TextView res_fort;
	private TextView res_craf;
	private TextView res_torp;

	private RelativeLayout rel_heal;
	private RelativeLayout rel_stam;
	private RelativeLayout rel_oxy;
	private RelativeLayout rel_food;
	private RelativeLayout rel_water;
	private RelativeLayout rel_weig;
	private RelativeLayout rel_dama;
	private RelativeLayout rel_spee;
	private RelativeLayout rel_fort;
	private RelativeLayout rel_craf;
	private RelativeLayout rel_torp;

	/**
	 * Current stat values. Every base is 100 except fortitude, whose base is 0. Changed only
	 * through the buttons, each stays on its own step grid from base: oxygen moves by 20, so it
	 * reads 100, 120, 140 and so on.
	 */
	private int heal, stam, oxy, food, water, weig, dama, spee, fort, craf, torp;
	/**
	 * Starts at 1, and every point spent on any stat adds one. As long as values change only
	 * through the handlers, level minus one equals the total steps taken above base across all
	 * stats.
	 */
	private int userLvl = 1;
	/**
	 * Upper bound for userLvl. Plus handlers stop at this value, which leaves at most 134
	 * spendable points, and setMaxLevel hides the plus buttons once it is reached.
	 */
	private int userLvlMax = 135;

	//////////////////////////////////////////////////////////////////////////////////
	////////////////                     ON_CREATE                    ////////////////
	//////////////////////////////////////////////////////////////////////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tools_user_stats);
		// Placeholder title; loadSavedStats at the end of onCreate replaces it with the saved
		// level.
		setTitle("Joe -  Lvl 1");

		//btn_heal
		btn_heal_m = findViewById(R.id.stats_health_minus);
		btn_heal_p = findViewById(R.id.stats_health_plus);
		res_heal = findViewById(R.id.stats_health_res);
		rel_heal = findViewById(R.id.stats_health);
		//btn_stam
		btn_stam_m = findViewById(R.id.stats_stamina_minus);
		btn_stam_p = findViewById(R.id.stats_stamina_plus);
		res_stam = findViewById(R.id.stats_stamina_res);
		rel_stam = findViewById(R.id.stats_stamina);
		//btn_oxy
		btn_oxy_m = findViewById(R.id.stats_oxygen_minus);
		btn_oxy_p = findViewById(R.id.stats_oxygen_plus);
		res_oxy = findViewById(R.id.stats_oxygen_res);
		rel_oxy = findViewById(R.id.stats_oxygen);
		//btn_food
		btn_food_m = findViewById(R.id.stats_food_minus);
		btn_food_p = findViewById(R.id.stats_food_plus);
		res_food = findViewById(R.id.stats_food_res);
		rel_food = findViewById(R.id.stats_food);
		//btn_water
		btn_water_m = findViewById(R.id.stats_water_minus);
		btn_water_p = findViewById(R.id.stats_water_plus);
		res_water = findViewById(R.id.stats_water_res);
		rel_water = findViewById(R.id.stats_water);
		//btn_weig
		btn_weig_m = findViewById(R.id.stats_weight_minus);
		btn_weig_p = findViewById(R.id.stats_weight_plus);
		res_weig = findViewById(R.id.stats_weight_res);
		rel_weig = findViewById(R.id.stats_weight);
		//btn_dama
		btn_dama_m = findViewById(R.id.stats_damage_minus);
		btn_dama_p = findViewById(R.id.stats_damage_plus);
		res_dama = findViewById(R.id.stats_damage_res);
		rel_dama = findViewById(R.id.stats_damage);
		//btn_spee
		btn_spee_m = findViewById(R.id.stats_speed_minus);
		btn_spee_p = findViewById(R.id.stats_speed_plus);
		res_spee = findViewById(R.id.stats_speed_res);
		rel_spee = findViewById(R.id.stats_speed);
		//btn_fort
		btn_fort_m = findViewById(R.id.stats_fortitude_minus);
		btn_fort_p = findViewById(R.id.stats_fortitude_plus);
		res_fort = findViewById(R.id.stats_fortitude_res);
		rel_fort = findViewById(R.id.stats_fortitude);
		//btn_craf
		btn_craf_m = findViewById(R.id.stats_craft_minus);
		btn_craf_p = findViewById(R.id.stats_craft_plus);
		res_craf = findViewById(R.id.stats_craft_res);
		rel_craf = findViewById(R.id.stats_craft);
		//btn_torp
		btn_torp_m = findViewById(R.id.stats_torpor_minus);
		btn_torp_p = findViewById(R.id.stats_torpor_plus);
		res_torp = findViewById(R.id.stats_torpor_res);
		rel_torp = findViewById(R.id.stats_torpor);

		// Listeners are attached here, and loading comes last. loadSavedStats writes to the result
		// views and toggles the buttons, so it must run after every findViewById above, while
		// those fields are no longer null.
		setOnClickListner();

		loadSavedStats();
	}

	//////////////////////////////////////////////////////////////////////////////////
	////////////////                   TOP_ACTION_BAR                 ////////////////
	//////////////////////////////////////////////////////////////////////////////////
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated menu, which holds the reset action, be shown.
		getMenuInflater().inflate(R.menu.menu_stats, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The reset item restores every saved stat to its base and consumes the event; any other
		// item is passed to the superclass.
		if (id == R.id.action_stats_reset) {
			setDefault();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	//////////////////////////////////////////////////////////////////////////////////
	////////////////              BUTTON_ON_CLICK_LISTNER             ////////////////
	//////////////////////////////////////////////////////////////////////////////////
	private void setOnClickListner() {
		//btn_heal
		btn_heal_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Refund only when the stat is above its base and there is a level to give back;
				// e.g. health 120 at level 3 becomes 110 at level 2. At base the button is also
				// hidden by setVisibilityOnMinus, so the guard is a second check.
				if (heal > 100 && userLvl > 1) {
					heal = heal - 10;
					userLvl--;
					// saveStat persists every field and then reloads, which redraws the labels and
					// visibility; without it the fields change but the screen does not.
					saveStat();
				}
			}
		});
		btn_heal_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Spending is limited only by the level cap, not by the stat's own value; e.g.
				// health 100 at level 1 becomes 110 at level 2, and three clicks give 130 at level
				// 4.
				if (userLvl < userLvlMax) {
					heal = heal + 10;
					userLvl++;
					saveStat();
				}
			}
		});
		//btn_stam
		btn_stam_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (stam > 100 && userLvl > 1) {
					stam = stam - 10;
					userLvl--;
					saveStat();
				}
			}
		});
		btn_stam_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userLvl < userLvlMax) {
					stam = stam + 10;
					userLvl++;
					saveStat();
				}
			}
		});
		//btn_oxy
		btn_oxy_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (oxy > 100 && userLvl > 1) {
					// Oxygen moves by 20 per point, so a refund needs it at 120 or more, and one
					// refund from 120 lands exactly on the base 100.
					oxy = oxy - 20;
					userLvl--;
					saveStat();
				}
			}
		});
		btn_oxy_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userLvl < userLvlMax) {
					oxy = oxy + 20;
					userLvl++;
					saveStat();
				}
			}
		});
		//btn_food
		btn_food_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (food > 100 && userLvl > 1) {
					food = food - 10;
					userLvl--;
					saveStat();
				}
			}
		});
		btn_food_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userLvl < userLvlMax) {
					food = food + 10;
					userLvl++;
					saveStat();
				}
			}
		});
		//btn_water
		btn_water_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (water > 100 && userLvl > 1) {
					water = water - 10;
					userLvl--;
					saveStat();
				}
			}
		});
		btn_water_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userLvl < userLvlMax) {
					water = water + 10;
					userLvl++;
					saveStat();
				}
			}
		});
		//btn_weig
		btn_weig_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (weig > 100 && userLvl > 1) {
					weig = weig - 10;
					userLvl--;
					saveStat();
				}
			}
		});
		btn_weig_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userLvl < userLvlMax) {
					weig = weig + 10;
					userLvl++;
					saveStat();
				}
			}
		});
		//btn_dama
		btn_dama_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dama > 100 && userLvl > 1) {
					// Damage moves by 5 per point; the stored value is the bare number, and the
					// label adds a percent sign.
					dama = dama - 5;
					userLvl--;
					saveStat();
				}
			}
		});
		btn_dama_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userLvl < userLvlMax) {
					dama = dama + 5;
					userLvl++;
					saveStat();
				}
			}
		});
		//btn_spee
		btn_spee_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (spee > 100 && userLvl > 1) {
					// Speed moves by 2 per point, so from base a refund is possible only at 102 or
					// above.
					spee = spee - 2;
					userLvl--;
					saveStat();
				}
			}
		});
		btn_spee_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userLvl < userLvlMax) {
					spee = spee + 2;
					userLvl++;
					saveStat();
				}
			}
		});
		//btn_fort
		btn_fort_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Fortitude's base is 0, so its guard checks above 0 instead of above 100; from 2
				// at level 2 a refund returns it to 0 at level 1.
				if (fort > 0 && userLvl > 1) {
					fort = fort - 2;
					userLvl--;
					saveStat();
				}
			}
		});
		btn_fort_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userLvl < userLvlMax) {
					fort = fort + 2;
					userLvl++;
					saveStat();
				}
			}
		});
		//btn_craf
		btn_craf_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (craf > 100 && userLvl > 1) {
					craf = craf - 10;
					userLvl--;
					saveStat();
				}
			}
		});
		btn_craf_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userLvl < userLvlMax) {
					craf = craf + 10;
					userLvl++;
					saveStat();
				}
			}
		});
	}

	//////////////////////////////////////////////////////////////////////////////////
	////////////////                   SET_MAX_LEVEL                  ////////////////
	//////////////////////////////////////////////////////////////////////////////////
	private void setMaxLevel() {
		//If the user is already level MAX, then the buttons PLUS INVISIBLE
		if (userLvl == userLvlMax) {
			// INVISIBLE keeps each button's space in the layout, unlike GONE, so the rows keep
			// their positions while the plus buttons are hidden.
			btn_heal_p.setVisibility(View.INVISIBLE);
			btn_stam_p.setVisibility(View.INVISIBLE);
			btn_oxy_p.setVisibility(View.INVISIBLE);
			btn_food_p.setVisibility(View.INVISIBLE);
			btn_water_p.setVisibility(View.INVISIBLE);
			btn_weig_p.setVisibility(View.INVISIBLE);
			btn_dama_p.setVisibility(View.INVISIBLE);
			btn_spee_p.setVisibility(View.INVISIBLE);
			btn_fort_p.setVisibility(View.INVISIBLE);
			btn_craf_p.setVisibility(View.INVISIBLE);
		} else {
			// The health plus button serves as a marker for all ten, because this method and
			// setDefault always switch them together. The branch runs after a refund from the cap,
			// e.g. level 135 to 134, and brings every plus button back.
			if (btn_heal_p.getVisibility() == View.INVISIBLE) {
				btn_heal_p.setVisibility(View.VISIBLE);
				btn_stam_p.setVisibility(View.VISIBLE);
				btn_oxy_p.setVisibility(View.VISIBLE);
				btn_food_p.setVisibility(View.VISIBLE);
				btn_water_p.setVisibility(View.VISIBLE);
				btn_weig_p.setVisibility(View.VISIBLE);
				btn_dama_p.setVisibility(View.VISIBLE);
				btn_spee_p.setVisibility(View.VISIBLE);
				btn_fort_p.setVisibility(View.VISIBLE);
				btn_craf_p.setVisibility(View.VISIBLE);
			}
		}
	}

	//////////////////////////////////////////////////////////////////////////////////
	////////////////                    RESET_STATS                   ////////////////
	//////////////////////////////////////////////////////////////////////////////////
	private void setDefault() {
		// Visibility is set here directly. loadSavedStats then recomputes it from the reset
		// values: every stat sits at base, so the minus buttons stay hidden, and level 1 is below
		// the cap, so the plus buttons stay shown.
		btn_heal_p.setVisibility(View.VISIBLE);
		btn_stam_p.setVisibility(View.VISIBLE);
		btn_oxy_p.setVisibility(View.VISIBLE);
		btn_food_p.setVisibility(View.VISIBLE);
		btn_water_p.setVisibility(View.VISIBLE);
		btn_weig_p.setVisibility(View.VISIBLE);
		btn_dama_p.setVisibility(View.VISIBLE);
		btn_spee_p.setVisibility(View.VISIBLE);
		btn_fort_p.setVisibility(View.VISIBLE);
		btn_craf_p.setVisibility(View.VISIBLE);
		btn_heal_m.setVisibility(View.INVISIBLE);
		btn_stam_m.setVisibility(View.INVISIBLE);
		btn_oxy_m.setVisibility(View.INVISIBLE);
		btn_food_m.setVisibility(View.INVISIBLE);
		btn_water_m.setVisibility(View.INVISIBLE);
		btn_weig_m.setVisibility(View.INVISIBLE);
		btn_dama_m.setVisibility(View.INVISIBLE);
		btn_spee_m.setVisibility(View.INVISIBLE);
		btn_fort_m.setVisibility(View.INVISIBLE);
		btn_craf_m.setVisibility(View.INVISIBLE);
		// The base values must be written before the reload, because loadSavedStats takes its
		// values from preferences, not from the fields.
		saveDefaultStat();
		loadSavedStats();
	}

	//////////////////////////////////////////////////////////////////////////////////
	////////////////                     LOAD_STAT_VALUES              ////////////////
	//////////////////////////////////////////////////////////////////////////////////
	private void loadSavedStats() {
		// Each read passes the stat's base as its second argument, and these match the values
		// saveDefaultStat writes: 1 for the level, 0 for fortitude and 100 for the rest.
		userLvl = new ShaPref(this).getInteger("stats_lvl", 1);
		heal = new ShaPref(this).getInteger("stats_heal", 100);
		stam = new ShaPref(this).getInteger("stats_stam", 100);
		oxy = new ShaPref(this).getInteger("stats_oxy", 100);
		food = new ShaPref(this).getInteger("stats_food", 100);
		water = new ShaPref(this).getInteger("stats_water", 100);
		weig = new ShaPref(this).getInteger("stats_weig", 100);
		dama = new ShaPref(this).getInteger("stats_dama", 100);
		spee = new ShaPref(this).getInteger("stats_spee", 100);
		fort = new ShaPref(this).getInteger("stats_fort", 0);
		craf = new ShaPref(this).getInteger("stats_craf", 100);
		torp = new ShaPref(this).getInteger("stats_torp", 100);

		//set result
		setTitle("Joe - Lvl: " + String.valueOf(userLvl));
		// Labels are written from the values just read, so they show what preferences hold after
		// every click, save or reset.
		res_heal.setText(String.valueOf(heal));
		res_stam.setText(String.valueOf(stam));
		res_oxy.setText(String.valueOf(oxy));
		res_food.setText(String.valueOf(food));
		res_water.setText(String.valueOf(water));
		res_weig.setText(String.valueOf(weig));
		// Damage, speed and crafting are displayed as percentages, e.g. a stored 105 shows as "105
		// %".
		res_dama.setText(String.valueOf(dama) + " %");
		res_spee.setText(String.valueOf(spee) + " %");
		res_fort.setText(String.valueOf(fort));
		res_craf.setText(String.valueOf(craf) + " %");
		res_torp.setText(String.valueOf(torp));

		// Visibility is derived from the freshly loaded values, so every path that ends here
		// leaves the buttons matching preferences. The minus buttons are set first, then the plus
		// buttons from the cap check.
		setVisibilityOnMinus();
		setMaxLevel();
	}

	//////////////////////////////////////////////////////////////////////////////////
	////////////////                       SAVE_STAT_VALUES            ////////////////
	//////////////////////////////////////////////////////////////////////////////////
	private void saveStat() {
		// All twelve keys are written on each click, even though a handler changes only one stat
		// and the level, so stored values always match the fields at the moment of the save.
		new ShaPref(this).saveInteger("stats_lvl", userLvl);
		new ShaPref(this).saveInteger("stats_heal", heal);
		new ShaPref(this).saveInteger("stats_stam", stam);
		new ShaPref(this).saveInteger("stats_oxy", oxy);
		new ShaPref(this).saveInteger("stats_food", food);
		new ShaPref(this).saveInteger("stats_water", water);
		new ShaPref(this).saveInteger("stats_weig", weig);
		new ShaPref(this).saveInteger("stats_dama", dama);
		new ShaPref(this).saveInteger("stats_spee", spee);
		new ShaPref(this).saveInteger("stats_fort", fort);
		new ShaPref(this).saveInteger("stats_craf", craf);
		new ShaPref(this).saveInteger("stats_torp", torp);
		// The reload reads everything back and redraws it, which is how a click becomes visible on
		// screen.
		loadSavedStats();
	}

	//////////////////////////////////////////////////////////////////////////////////
	////////////////                 SAVE_DEFAULT_STATS               ////////////////
	//////////////////////////////////////////////////////////////////////////////////
	private void saveDefaultStat() {
		// Writes the same base values that loadSavedStats passes as its second arguments. The
		// fields are not touched here; they are refreshed only by the reload that setDefault runs
		// next.
		new ShaPref(this).saveInteger("stats_lvl", 1);
		new ShaPref(this).saveInteger("stats_heal", 100);
		new ShaPref(this).saveInteger("stats_stam", 100);
		new ShaPref(this).saveInteger("stats_oxy", 100);
		new ShaPref(this).saveInteger("stats_food", 100);
		new ShaPref(this).saveInteger("stats_water", 100);
		new ShaPref(this).saveInteger("stats_weig", 100);
		new ShaPref(this).saveInteger("stats_dama", 100);
		new ShaPref(this).saveInteger("stats_spee", 100);
		new ShaPref(this).saveInteger("stats_fort", 0);
		new ShaPref(this).saveInteger("stats_craf", 100);
		new ShaPref(this).saveInteger("stats_torp", 100);
	}

	//////////////////////////////////////////////////////////////////////////////////
	////////////////                   SET_VISIBILITY_-_                    ////////////////
	//////////////////////////////////////////////////////////////////////////////////
	private void setVisibilityOnMinus() {
		//if the result at the min (0/base-100), then minus-Buttons INVISIBLE
		if (heal == 100) {
			// Equality with base hides a button, while the click guards test above base. Both
			// agree as long as values stay on their step grid. The level is not checked here,
			// because under the point count a stat above base implies a level above 1.
			btn_heal_m.setVisibility(View.INVISIBLE);
		} else {
			btn_heal_m.setVisibility(View.VISIBLE);
		}
		if (stam == 100) {
			btn_stam_m.setVisibility(View.INVISIBLE);
		} else {
			btn_stam_m.setVisibility(View.VISIBLE);
		}
		if (oxy == 100) {
			btn_oxy_m.setVisibility(View.INVISIBLE);
		} else {
			btn_oxy_m.setVisibility(View.VISIBLE);
		}
		if (food == 100) {
			btn_food_m.setVisibility(View.INVISIBLE);
		} else {
			btn_food_m.setVisibility(View.VISIBLE);
		}
		if (water == 100) {
			btn_water_m.setVisibility(View.INVISIBLE);
		} else {
			btn_water_m.setVisibility(View.VISIBLE);
		}
		if (weig == 100) {
			btn_weig_m.setVisibility(View.INVISIBLE);
		} else {
			btn_weig_m.setVisibility(View.VISIBLE);
		}
		if (dama == 100) {
			btn_dama_m.setVisibility(View.INVISIBLE);
		} else {
			btn_dama_m.setVisibility(View.VISIBLE);
		}
		if (spee == 100) {
			btn_spee_m.setVisibility(View.INVISIBLE);
		} else {
			btn_spee_m.setVisibility(View.VISIBLE);
		}
		// Fortitude is compared with its own base of 0, matching its click guard and its saved
		// default.
		if (fort == 0) {
			btn_fort_m.setVisibility(View.INVISIBLE);
		} else {
			btn_fort_m.setVisibility(View.VISIBLE);
		}
		if (craf == 100) {
			btn_craf_m.setVisibility(View.INVISIBLE);
		} else {
			btn_craf_m.setVisibility(View.VISIBLE);
		}
	}
}
