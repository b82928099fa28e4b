/*
 * Stores an activity or context through its constructors but does not use them: each call to items
 * returns a new one-entry list holding id 0 and fixed placeholder text.
 */
package com.garrozo.wikifanarkguide.java.activitys.guides;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public class GuideSpliter {
    private ArrayList<ListGuides> items;
    private Activity activity;
    private Context context;

    public GuideSpliter(){}

    public GuideSpliter(Activity activity){
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    public GuideSpliter(Context context){
        this.context = context;
    }

    public ArrayList<ListGuides> items(){

        ArrayList<ListGuides> list = new ArrayList<>();

        list.add(new ListGuides(0, "title", "section", "info", "img_dra"));

        return list;
    }
}
