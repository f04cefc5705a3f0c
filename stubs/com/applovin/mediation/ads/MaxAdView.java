// Stand-in for the AppLovin SDK's MaxAdView (the SDK is not served here): an empty view.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void startAutoRefresh() {}

    public void stopAutoRefresh() {}
}
