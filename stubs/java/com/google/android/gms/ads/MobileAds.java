// Stand-in for Google Mobile Ads' MobileAds entry point.
// Here the ad service is never reached, so initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Both arguments are ignored.
     */
    public static void initialize(Context context, String appId) {
    }
}
