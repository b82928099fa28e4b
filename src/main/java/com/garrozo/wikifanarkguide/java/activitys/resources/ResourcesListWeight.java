package com.garrozo.wikifanarkguide.java.activitys.resources;

/**
 * One resource of a crafting breakdown with the weight of a single unit, for the weight totals.
 */
public class ResourcesListWeight {
    private String Name;
    private int Quantity;
    private double Weight;

    public ResourcesListWeight(String name, int quantity, double weight) {
        Name = name;
        Quantity = quantity;
        Weight = weight;
    }

    public String getName() {
        return Name;
    }
    /**
     * The weight of the whole quantity: quantity times the weight of one unit.
     */
    public double getTotalWeigh() {
        return Quantity * Weight;
    }
}
