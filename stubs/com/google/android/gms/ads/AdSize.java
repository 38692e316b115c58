// Stand-in for Google Mobile Ads (not served here, and an ad service is not rebuilt): a banner size,
// which nothing here lays out.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
