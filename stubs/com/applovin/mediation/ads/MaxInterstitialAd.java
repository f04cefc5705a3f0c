// Stand-in for the AppLovin SDK's MaxInterstitialAd (the SDK is not served here). There is no ad
// server, so every load fails, reported later on the main looper; nothing is ever ready or shown.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError());
                }
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {}

    /** Drops the listener, so a load still under way reports nothing. */
    public void destroy() {
        listener = null;
    }
}
