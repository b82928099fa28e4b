/*
 * Plain holder for a grid entry with an id, a name, a second name and an image name or URL. The
 * text accessors map onto the fields: getTextInfo and setTextInfo use name, while getTextLvl and
 * setTextLvl use name_lang. The two shorter constructors set name and img_dra to empty strings and
 * leave name_lang null.
 */
package com.garrozo.wikifanarkguide.java.activitys.tools.helper;

public class ListGridview {
    protected long id;
    protected String name;
    protected String name_lang;
    protected String img_dra;

    public ListGridview() {
        this.name = "";
        this.img_dra = "";
    }

    public ListGridview(long id, String name) {
        this.id = id;
        this.name = name;
        this.img_dra = "";
    }

    public ListGridview(long id, String name, String name_lang, String img_dra) {
        this.id = id;
        this.name = name;
        this.name_lang = name_lang;
        this.img_dra = img_dra;
    }

    // ID
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    // Image
    public String getImg_dra() {
        return img_dra;
    }
    public void setImg_dra(String img_dra) {
        this.img_dra = img_dra;
    }

    // Texto
    public String getTextInfo() {
        return name;
    }
    public void setTextInfo(String textInfo) {
        this.name = textInfo;
    }

    // Texto Level
    public String getTextLvl() {
        return name_lang;
    }
    public void setTextLvl(String textLvl) {
        this.name_lang = textLvl;
    }

}
