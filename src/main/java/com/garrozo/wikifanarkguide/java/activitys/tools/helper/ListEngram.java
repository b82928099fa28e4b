/*
 * Holds one engram cell: a load-order id, level, name, point cost, prerequisite names and an image
 * name or URL. require is a comma-separated list of names, matched case-insensitively against
 * other items' names. added is the field the calculator changes after loading, set from saved
 * state and on clicks.
 */
package com.garrozo.wikifanarkguide.java.activitys.tools.helper;

public class ListEngram {
    protected long id;
    protected int lvl;
    protected String item;
    protected int engPoints;
    protected String require;
    /**
     * True when the engram is selected, which counts its cost against the point total and shows
     * the cell green.
     */
    protected boolean added;
    protected String img_dra;

    public ListEngram(long id, int lvl, String item, int engPoints, String require, boolean added, String img_dra) {
        this.id = id;
        this.lvl = lvl;
        this.item = item;
        this.engPoints = engPoints;
        this.require = require;
        this.added = added;
        this.img_dra = img_dra;
    }

    // ID
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    // Level
    public int getLevel() {
        return lvl;
    }
    public void setLevel(int lvl) {
        this.lvl = lvl;
    }

    // Item (Engram)
    public String getItem() {
        return item;
    }
    public void setItem(String item) {
        this.item = item;
    }

    // Engram Points required
    public int getEngramPoints() {
        return engPoints;
    }
    public void setEngramPoints(int engPoints) {
        this.engPoints = engPoints;
    }

    // Require Engrams
    public String getRequire() { return require; }
    public void setRequire(String require) { this.require = require; }

    // Added
    public boolean getAdded() { return added; }
    public void setAdded(boolean added) { this.added = added; }

    // Image
    public String getImg_dra() {
        return img_dra;
    }
    public void setImg_dra(String img_dra) {
        this.img_dra = img_dra;
    }

}
