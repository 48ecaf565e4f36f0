// Stand-in for Google Mobile Ads' RewardedAd.
// Here no ad ever fills: loads report nothing, isLoaded is false and show does nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedAd {

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        // No callback is made: the app reloads from onRewardedAdFailedToLoad and would loop.
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * The callback is never called, so onUserEarnedReward never fires, unlike the real show.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
    }
}
