/*
 * Loads a banner ad into the activity's ad layout through a Cookies helper, then shows that
 * helper's cookie dialog in a dark style.
 */
package com.garrozo.wikifanarkguide.java.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.garrozo.lilihelperlib.helper.Cookies;
import com.garrozo.wikifanarkguide.R;

public class newADS {
    public void loadADS(Activity mActivity){
        LinearLayout linearLayout = mActivity.findViewById(R.id.layout_ad);
        Cookies cookiesPolite = new Cookies(mActivity);
        // Hands over resource ids rather than resolved strings, before dialogCookies runs.
        cookiesPolite.setBasicVars(linearLayout, R.string.admob_app_banner_activity, R.string.admob_app_id, R.string.consent_privacy_url);
        cookiesPolite.dialogCookies(R.style.DialogDark01);
    }
}
