// Stand-in for Google Mobile Ads (not served here, and an ad service is not rebuilt): the state
// handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
