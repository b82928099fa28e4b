// Stand-in for Google's consent SDK (com.google.ads.consent; ad services are not rebuilt here): no
// network. The status is UNKNOWN until set, the location counts as unknown, and the consent form
// never loads, so it reports an error.
package com.google.ads.consent

import android.content.Context
import java.net.URL

enum class ConsentStatus { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }

interface ConsentInfoUpdateListener {
    fun onConsentInfoUpdated(consentStatus: ConsentStatus)
    fun onFailedToUpdateConsentInfo(reason: String)
}

interface ConsentFormListener {
    fun onConsentFormLoaded()
    fun onConsentFormOpened()
    fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean?)
    fun onConsentFormError(reason: String)
}

class ConsentInformation private constructor() {
    var consentStatus = ConsentStatus.UNKNOWN

    /** Reports the status held here; there is no server to ask. */
    fun requestConsentInfoUpdate(publisherIds: Array<String>, listener: ConsentInfoUpdateListener) {
        listener.onConsentInfoUpdated(consentStatus)
    }

    fun isRequestLocationInEeaOrUnknown(): Boolean = true

    companion object {
        private val instance = ConsentInformation()

        @JvmStatic
        fun getInstance(context: Context): ConsentInformation = instance
    }
}

class ConsentForm private constructor(private val listener: ConsentFormListener?) {

    /** The form page cannot be fetched without network, so loading always fails. */
    fun load() {
        listener?.onConsentFormError("Consent form not available offline")
    }

    fun show() {}

    class Builder(context: Context, privacyPolicyUrl: URL?) {
        private var listener: ConsentFormListener? = null

        fun withListener(listener: ConsentFormListener): Builder = apply { this.listener = listener }

        fun withPersonalizedAdsOption(): Builder = this

        fun withNonPersonalizedAdsOption(): Builder = this

        fun build(): ConsentForm = ConsentForm(listener)
    }
}
