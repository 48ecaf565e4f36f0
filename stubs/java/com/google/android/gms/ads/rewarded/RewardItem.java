// Stand-in for Google Mobile Ads' RewardItem.
// Here it is an empty type for callback parameters; no reward is ever given.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the real getType and getAmount methods.
 */
public interface RewardItem {
}
