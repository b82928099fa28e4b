package com.garrozo.wikifanarkguide.java.activitys.resources;

/**
 * One resource of a crafting breakdown: its name, how many are needed and its image path.
 * The quantity can be raised later when the same resource turns up again.
 */
public class ResourcesList {
    private String Name;
    private int Quantity;
    private String Dra;

    public ResourcesList(String name, int quantity, String dra) {
        Name = name;
        Quantity = quantity;
        Dra = dra;
    }

    public String getName() {
        return Name;
    }
    public int getQuantity() {
        return Quantity;
    }
    public void setQuantity(int quantity) {
        Quantity = quantity;
    }
    public String getDra() {
        return Dra;
    }
}
