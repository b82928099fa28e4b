/*
 * Declares a class whose only state is one private TextView field.
 */
package com.garrozo.wikifanarkguide.java.ads;

import android.widget.TextView;

public class ListCustomAds {

    private TextView tv;
}
