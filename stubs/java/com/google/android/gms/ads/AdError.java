// Stand-in for Google Mobile Ads' AdError.
// Here it is an empty type for callback parameters; no error is ever made.
package com.google.android.gms.ads;

public class AdError {
}
