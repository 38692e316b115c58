// Stand-in for Google Mobile Ads (not served here, and an ad service is not rebuilt): told when a
// full-screen ad is dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
