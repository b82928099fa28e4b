/*
 * Plain holder for one resource row inside a Group: name, quantity text, image reference, weight
 * text and a nesting depth, all filled through setters and read by the expandable list adapters.
 */
package com.garrozo.wikifanarkguide.java.activitys.resources;

public class Child {
    private String Name;
    private String Quant;
    private String Image;
    private int child;
    private String weight;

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
    /**
     * Depth level. Both adapters style the values 0 to 3 and treat any other value like 0.
     */
    public int getNumChild() {
        return child;
    }
    public void setNumChild(int child) {
        this.child = child;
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
}
