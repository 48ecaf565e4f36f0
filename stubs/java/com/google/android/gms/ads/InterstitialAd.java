// Stand-in for Google Mobile Ads' InterstitialAd.
// Here no ad ever fills: loads report nothing, isLoaded is false and show does nothing.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * The listener is dropped, so it never hears load or close events.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // No callback is made: the app reloads from onAdFailedToLoad and would loop.
    }

    public boolean isLoaded() {
        return false;
    }

    public void setAdListener(AdListener listener) {
    }

    public void show() {
    }
}
