// Stand-in for Google Mobile Ads' FullScreenContentCallback.
// Here it only gives the app's callback something to override; nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
