// Stand-in for Google Mobile Ads (not served here, and an ad service is not rebuilt): an ad request
// carries nothing, since there is no ad network to send it to.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
