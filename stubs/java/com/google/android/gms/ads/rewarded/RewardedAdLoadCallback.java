// Stand-in for Google Mobile Ads' RewardedAdLoadCallback.
// Here it only gives the app's callback something to override; nothing calls it.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError adError) {
    }
}
