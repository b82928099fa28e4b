// Stand-in for Google's AdMob mediation adapter (ad services are not rebuilt here): only its class
// is named, as the key of a network extras bundle.
package com.google.ads.mediation.admob

class AdMobAdapter
