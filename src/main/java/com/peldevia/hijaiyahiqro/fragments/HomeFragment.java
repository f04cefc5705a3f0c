/*
 * Shows the home screen and fills its banner slot with an AdMob smart banner, switching to an
 * AppLovin banner in a second container when AdMob reports a load failure. onCreateView inflates
 * the layout, keeps its context and both banner containers, then calls showBannerAd. showBannerAd
 * builds the AdMob view and registers a listener whose callbacks set which container is visible.
 * createBannerAd builds the fallback view on the first failure, and later failures reuse it.
 * onDestroyView releases the AdMob view.
 */
package com.peldevia.hijaiyahiqro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.peldevia.hijaiyahiqro.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class HomeFragment extends Fragment {

    private LinearLayout bannerLayout, bannerLayoutAppLovin;
    private MaxAdView adViewM;
    private AdView adView;
    private AdRequest adRequest;
    private MaxInterstitialAd interstitialAd;
    private int retryAttempt;
    Context context;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // The inflated view's context is kept for the ad views built later, so this assignment
        // must stay before the showBannerAd call.
        context = rootView.getContext();
        bannerLayout = rootView.findViewById(R.id.adView);
        bannerLayoutAppLovin = rootView.findViewById(R.id.adView2);
        // Both containers are looked up first because the listener callbacks change their
        // visibility and the failure path adds a view to the second one.
        showBannerAd();
        return rootView;
    }

    private void showBannerAd() {
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // An AdMob fill shows its own container and hides the fallback one, so only one
                // banner shows.
                bannerLayout.setVisibility(View.VISIBLE);
                bannerLayoutAppLovin.setVisibility(View.GONE);
                if (adViewM != null) {
                    adViewM.setVisibility(View.GONE);
                    adViewM.stopAutoRefresh();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The fallback banner is built once: on a later failure the container already
                // holds the AppLovin view, so it is shown again and no second view is stacked.
                if (bannerLayoutAppLovin.getChildCount() == 0) {
                    createBannerAd();
                }
                bannerLayoutAppLovin.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.GONE);
                if (adViewM != null) {
                    adViewM.setVisibility(View.VISIBLE);
                    adViewM.startAutoRefresh();
                }
            }
        });
        LinearLayout.LayoutParams adsParams
                = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The AdMob view spans the container's full width and takes its height from its content.
        bannerLayout.addView(adView, adsParams);

    }
    private void createBannerAd() {
        AppLovinSdk.initializeSdk(context);
        AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.BANNER, context);
        // findViewById also matches the view it is called on, so this resolves to the same
        // container found in onCreateView.
        bannerLayoutAppLovin = bannerLayoutAppLovin.findViewById(R.id.adView2);
        bannerLayoutAppLovin.addView(appLovinAdView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        appLovinAdView.setLayoutParams(params);
        // The ad request comes after the view is attached and its layout params are set.
        appLovinAdView.loadNextAd();
    }

    @Override
    public void onDestroyView() {
        // Releases the AdMob view's resources as the view hierarchy is torn down; adView is set in
        // onCreateView, so this needs that call to have run first.
        adView.destroy();
        super.onDestroyView();
    }
}
