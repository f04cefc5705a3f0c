// Stand-in for the AppLovin SDK's banner view (the SDK is not served here). There is no ad
// server, so loadNextAd brings no ad and the view stays empty.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    public AppLovinAdView(AppLovinAdSize size, String adUnitId, Context context) {
        super(context);
    }

    public void loadNextAd() {}
}
