package com.garrozo.wikifanarkguide.java.helper;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Simple Class to set Edittext inputs a maximal and minimal number
 */

public class InputFilterMinMax implements InputFilter {

    private int min;
    private int max;

    /**
     * Bounds may be given in either order; isInRange sorts them out.
     */
    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate value is the current text with the edited range replaced by the
            // typed text. Empty or non-numeric results throw and are rejected.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            int input = Integer.parseInt(result);
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }
        // Returning "" drops the typed text; returning null above keeps it.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Accepts either bound order, so (10, 1) allows the same values as (1, 10).
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
