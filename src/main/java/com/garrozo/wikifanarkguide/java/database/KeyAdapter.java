/*
 * Constant column names for a database table, gathered in one class so that code building queries
 * or reading cursors refers to the same strings. The class holds only public static final String
 * fields and has no behavior.
 */
package com.garrozo.wikifanarkguide.java.database;

public class KeyAdapter {

	// Columnas de la tabla
	public static final String KEY_IDFILA = "_id";
	public static final String KEY_OUTCOUNT = "output_count";
	public static final String KEY_SPOILS = "spoils";
	public static final String KEY_CAT1 = "cat1";
	public static final String KEY_CAT2= "cat2";
	public static final String KEY_CAT3 = "cat3";
	/**
	 * Each of the ten numbered res columns pairs by number with an x-suffixed column declared
	 * below, from KEY_RES1X to KEY_RES10X.
	 */
	public static final String KEY_RES1 = "res1";
	public static final String KEY_RES2 = "res2";
	public static final String KEY_RES3 = "res3";
	public static final String KEY_RES4 = "res4";
	public static final String KEY_RES5 = "res5";
	public static final String KEY_RES6 = "res6";
	public static final String KEY_RES7 = "res7";
	public static final String KEY_RES8 = "res8";
	public static final String KEY_RES9 = "res9";
	public static final String KEY_RES10 = "res10";
	public static final String KEY_OTHER1 = "other1";
	public static final String KEY_RES1X = "res1x";
	public static final String KEY_RES2X = "res2x";
	public static final String KEY_RES3X = "res3x";
	public static final String KEY_RES4X = "res4x";
	public static final String KEY_RES5X = "res5x";
	public static final String KEY_RES6X = "res6x";
	public static final String KEY_RES7X = "res7x";
	public static final String KEY_RES8X = "res8x";
	public static final String KEY_RES9X = "res9x";
	public static final String KEY_RES10X = "res10x";
	public static final String KEY_REQUIRE = "require";
	public static final String KEY_ITEM = "item";
	public static final String KEY_OBSERVATION = "observation";
	public static final String KEY_EXP = "exp";
	public static final String KEY_LVL = "lvl";
	public static final String KEY_WEIGHT = "weight";
	public static final String KEY_DATE = "date";
	public static final String KEY_COLLABORATOR = "collaborator";
	public static final String KEY_NEED4CRAFT = "need4craft";
	public static final String KEY_WIKIWEB = "wikiweb";
	/**
	 * The constant name and its column value differ here: KEY_YOU maps to "youtube".
	 */
	public static final String KEY_YOU = "youtube";
	public static final String KEY_ITEM_LANG = "itemlang";
	public static final String KEY_DRAWABLE = "drawable";
	
}
