// Stand-in for the AdMob SDK's banner view (the SDK is not served here). There is no ad server,
// so every load fails, reported later on the main looper as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.failLater(() -> listener);
    }

    /** Drops the listener, so a load still under way reports nothing. */
    public void destroy() {
        listener = null;
    }
}
