/*
 * Plain holder for one top-level resource row: name, quantity text, image reference, weight text
 * and its list of Child rows, all set through setters.
 */
package com.garrozo.wikifanarkguide.java.activitys.resources;

import java.util.ArrayList;

public class Group {
    private String Name;
    private String Quant;
    private String Image;
    private String weight;
    private ArrayList<Child> Items;

    public String getName() {
        return Name;
    }
    public void setName(String name) {
        Name = name;
    }
    public String getQuant() {
        return Quant;
    }
    public void setQuant(String quant) {
        Quant = quant;
    }
    public String getImage() {
        return Image;
    }
    public void setImage(String image) {
        Image = image;
    }
    public String getWeight() {
        return weight;
    }
    public void setWeight(String weight) {
        this.weight = weight;
    }
    /**
     * Returns the stored list itself. It stays null until setItems is called.
     */
    public ArrayList<Child> getItems() {
        return Items;
    }
    public void setItems(ArrayList<Child> items) {
        Items = items;
    }

}
