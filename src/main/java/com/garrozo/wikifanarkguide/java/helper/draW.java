/*
 * Turns an image reference into either a web URL or a drawable resource name, then shows it in an
 * ImageView. draw normalises the string first. Both loadImage overloads then hand URLs to Glide
 * and look up other names among the app's drawable resources. Either path falls back to
 * ic_not_available when it throws.
 */
package com.garrozo.wikifanarkguide.java.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrozo.wikifanarkguide.R;

/**
 * Class to load an image either from a drawable name or from an URL
 */
public class draW {

    /**
     * Prefix that marks a drawable resource name; draw either adds it or strips it.
     */
    private static String drawable = "drawable/";

    public String draw(String url) {
        String drawable_url = "";
        if (url.contains("http")) {
            url = url.replace(drawable,"");
            drawable_url = url;
        } else {
            // An empty reference maps to drawable/ic_no_image.
            if (url.isEmpty()) {
                drawable_url = drawable + "ic_no_image";
            } else {
                // A bare name gets the prefix, so dino becomes drawable/dino; a name that already
                // contains the prefix passes through unchanged.
                if (!url.contains("http") && !url.contains(drawable)) {
                    drawable_url = drawable + url;
                } else {
                    drawable_url = url;
                }
            }
        }
        return drawable_url;
    }


    public void loadImage(String img, View view, Context context, ImageView imageView) {
        String url = draw(img);

        if (url.contains("http")) {
            try {
                // Glide ties this request to the view's lifecycle; the overload below ties it to
                // the activity instead.
                Glide.with(view).load(url)
                        .into(imageView);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    imageView.setImageResource(R.drawable.ic_not_available);
                } catch (Exception e) {
                    ex.printStackTrace();
                }
            }
        } else {
            try {
                // getIdentifier returns 0 for an unknown name. getDrawable(0) then throws, the
                // catch runs, and the view shows ic_not_available.
                int id = context.getResources().getIdentifier(url, "drawable", context.getPackageName());
                imageView.setImageDrawable(context.getResources().getDrawable(id));
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    imageView.setImageResource(R.drawable.ic_not_available);
                } catch (Exception e2) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Same flow as the View overload, except Glide is scoped to the activity.
     */
    public void loadImage(String img, Activity activity, Context context, ImageView imageView) {
        String url = draw(img);

        if (url.contains("http")) {
            try {
                Glide.with(activity).load(url)
                        .into(imageView);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    imageView.setImageResource(R.drawable.ic_not_available);
                } catch (Exception e) {
                    ex.printStackTrace();
                }
            }
        } else {
            try {
                int id = context.getResources().getIdentifier(url, "drawable", context.getPackageName());
                imageView.setImageDrawable(context.getResources().getDrawable(id));
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    imageView.setImageResource(R.drawable.ic_not_available);
                } catch (Exception e2) {
                    e.printStackTrace();
                }
            }
        }
    }

}
