// Stand-in for the AdMob SDK's InterstitialAd (the SDK is not served here). There is no ad
// server, so every load fails, reported later on the main looper, and drops any ad that was
// ready. Nothing is loaded unless a test sets loaded itself; show() shows only a loaded ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = false;
        AdRequest.failLater(() -> listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        showing = loaded;
        loaded = false;
    }
}
