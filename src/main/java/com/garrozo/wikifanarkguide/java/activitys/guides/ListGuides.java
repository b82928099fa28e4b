package com.garrozo.wikifanarkguide.java.activitys.guides;

/**
 * One entry of a guide: its id, the guide's title, a section heading, the text and an image path
 * (empty for none).
 */
public class ListGuides {
    private long id;
    private String title;
    private String section;
    private String info;
    private String img_dra;

    public ListGuides(long id, String title, String section, String info, String img_dra) {
        this.id = id;
        this.title = title;
        this.section = section;
        this.info = info;
        this.img_dra = img_dra;
    }

    public long getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
    public String getSection() {
        return section;
    }
    public String getInfo() {
        return info;
    }
    public String getImg_dra() {
        return img_dra;
    }
}
