/*
 * Lists six IQRO' volumes and opens the reading screen for the tapped one, with the same banner
 * handling as the home screen. An AdMob smart banner loads first, and an AppLovin banner takes
 * over in a second container when AdMob fails. onCreateView inflates the layout and sets up the
 * banner. It then binds volumes to the list through CustomListAdapter4 and installs a click
 * handler that starts MarbelIqro_2. The fallback banner view is built once and reused on later
 * failures, and onDestroyView releases the AdMob view.
 */
package com.peldevia.hijaiyahiqro.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.peldevia.hijaiyahiqro.CustomListAdapter4;
import com.peldevia.hijaiyahiqro.MarbelIqro_2;
import com.peldevia.hijaiyahiqro.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MoreFragment extends Fragment {

    private LinearLayout bannerLayout, bannerLayoutAppLovin;
    private MaxAdView adViewM;
    private AdView adView;
    private AdRequest adRequest;
    private MaxInterstitialAd interstitialAd;
    private int retryAttempt;
    private ListView list;
    Context context;
    /**
     * These are the titles in list order. A row's position indexes this array, so the order here
     * decides which label each row sends.
     */
    String[] volumes = {
            "IQRO' Jilid 1",
            "IQRO' Jilid 2",
            "IQRO' Jilid 3",
            "IQRO' Jilid 4",
            "IQRO' Jilid 5",
            "IQRO' Jilid 6"
    };

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.main4, container, false);
        context = rootView.getContext();
        bannerLayout = rootView.findViewById(R.id.adView);
        bannerLayoutAppLovin = rootView.findViewById(R.id.adView2);
        // showBannerAd only needs the context and the two containers assigned just above, so it
        // can run before the list is set up.
        showBannerAd();
        CustomListAdapter4 adapter = new CustomListAdapter4(getActivity(), volumes);
        list = rootView.findViewById(R.id.list4);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                Intent i = new Intent(context, MarbelIqro_2.class);
                // The row position doubles as an index into volumes. For example, tapping the
                // third row sends label "IQRO' Jilid 3" together with position 2.
                i.putExtra("label", volumes[position]);
                i.putExtra("position", position);
                startActivity(i);
            }
        });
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
                // Only the first failure builds the AppLovin view. Repeated failures find a child
                // already in the container and just make it visible again, so no duplicate views
                // pile up.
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
        // The AdMob view spans the container's full width, and its height comes from the loaded
        // ad.
        bannerLayout.addView(adView, adsParams);

    }
    private void createBannerAd() {
        AppLovinSdk.initializeSdk(context);
        AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.BANNER, context);
        // findViewById matches the view it is called on as well as its descendants, so this
        // resolves to the same container found in onCreateView.
        bannerLayoutAppLovin = bannerLayoutAppLovin.findViewById(R.id.adView2);
        bannerLayoutAppLovin.addView(appLovinAdView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        appLovinAdView.setLayoutParams(params);
        // The ad is requested only after the view is attached and its layout params are set.
        appLovinAdView.loadNextAd();
    }

    @Override
    public void onDestroyView() {
        // adView is created in onCreateView through showBannerAd, so this depends on that having
        // run. Releasing the AdMob view here frees its resources before the fragment's views are
        // dismantled.
        adView.destroy();
        super.onDestroyView();
    }
}
