// Stand-in for Google Mobile Ads (not served here, and an ad service is not rebuilt): why an ad did
// not load.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
