// Stand-in for Google Mobile Ads' AdRequest.
// Here it is an empty request token passed to loads that never fill.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
