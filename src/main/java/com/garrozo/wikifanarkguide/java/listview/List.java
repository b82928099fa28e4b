/*
 * Plain holder for one row shown by the adapters in this package: an id, a display name, two extra
 * text fields, an image reference and a cat string. Values are set once through one of six
 * constructors or later through setters, and the adapters read them back while binding each row.
 */
package com.garrozo.wikifanarkguide.java.listview;

public class List {
	protected long id;
	protected String img_dra, cat;
	protected String name, name_lang, name_lang2;

	/**
	 * Fields a constructor neither takes nor sets stay null, and id stays 0; only this and the
	 * two-argument form fill img_dra with an empty string, and only this one also fills name.
	 */
	public List() {
		super();
		this.name = "";
		this.img_dra = "";
	}

	public List(long id, String name) {
		super();
		this.id = id;
		this.name = name;
		this.img_dra = "";
	}

	public List(long id, String name, String img_dra) {
		super();
		this.id = id;
		this.name = name;
		this.img_dra = img_dra;
	}

	public List(long id, String name, String name_lang, String img_dra) {
		super();
		this.id = id;
		this.name = name;
		this.name_lang = name_lang;
		this.img_dra = img_dra;
	}

	public List(long id, String name, String name_lang, String name_lang2, String img_dra) {
		super();
		this.id = id;
		this.name = name;
		this.name_lang = name_lang;
		this.name_lang2 = name_lang2;
		this.img_dra = img_dra;
	}

	public List(long id, String name, String name_lang, String name_lang2, String img_dra, String cat) {
		super();
		this.id = id;
		this.name = name;
		this.name_lang = name_lang;
		this.name_lang2 = name_lang2;
		this.img_dra = img_dra;
		this.cat = cat;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getImg_dra() {
		return img_dra;
	}

	public void setImg_dra(String img_dra) {
		this.img_dra = img_dra;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameLang() {
		return name_lang;
	}
	
	public String getNameLang2() {
		return name_lang2;
	}

	public void setNamelang(String name_lang) {
		this.name_lang = name_lang;
	}

	public void setNamelang2(String name_lang2) {
		this.name_lang2 = name_lang2;
	}
	
	public void setCat(String cat) {
		this.cat = cat;
	}
	
	public String getCat() {
		return cat;
	}

}
