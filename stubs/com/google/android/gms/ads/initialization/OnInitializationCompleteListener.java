// Stand-in for Google Mobile Ads (not served here, and an ad service is not rebuilt): called when
// MobileAds.initialize is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
