// Stand-in for Google Mobile Ads (com.google.android.gms.ads; ad services are not rebuilt here):
// the classes the app names, with no network. Banners stay empty, interstitials never load.
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

class AdRequest private constructor() {
    class Builder {
        /** Network extras only matter to an ad network; none is reached here. */
        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle): Builder = this

        fun build(): AdRequest = AdRequest()
    }
}

/** A banner slot that shows nothing. */
class AdView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun loadAd(adRequest: AdRequest) {}
}

class InterstitialAd {
    fun isLoaded(): Boolean = false

    fun show() {}
}
