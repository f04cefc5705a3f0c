// Stand-in for the AdMob SDK's AdRequest (the SDK is not served here).
package com.google.android.gms.ads;

public class AdRequest {
    /** The AdMob error code for "no ad to show", which every load here ends in. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
