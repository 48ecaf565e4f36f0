// Stand-in for Google Mobile Ads' RewardedAdCallback.
// Here it only gives the app's callback something to override; nothing calls it.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    /**
     * Abstract in the real class; here overriding it is optional.
     */
    public void onUserEarnedReward(RewardItem reward) {
    }

    public void onRewardedAdFailedToShow(AdError adError) {
    }
}
