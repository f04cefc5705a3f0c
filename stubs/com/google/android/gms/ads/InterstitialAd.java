// Stand-in for the AdMob SDK's InterstitialAd (the SDK is not served here). There is no ad
// server, so every load fails, reported later on the main looper; nothing is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.failLater(() -> listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {}
}
