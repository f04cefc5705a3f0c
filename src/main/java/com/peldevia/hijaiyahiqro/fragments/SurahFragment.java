/*
 * Shows a grid of thirty tappable images with a banner ad, and plays a short sound clip for each
 * tap. onCreateView inflates the layout, starts the banner through showBannerAd, routes the volume
 * keys to the music stream and makes the fragment the click listener of every image. onClick maps
 * the tapped view's id to one raw audio resource and one spin animation, then replaces the shared
 * MediaPlayer with a new one for that clip. The banner starts as an AdMob view; when that fails to
 * load, createBannerAd fills a second container with an AppLovin banner and the listener switches
 * which container is visible. onDestroyView tears down the AdMob view and the player.
 */
package com.peldevia.hijaiyahiqro.fragments;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Implements View.OnClickListener itself, so one onClick method handles all thirty images instead
 * of one listener object per image.
 */
public class SurahFragment extends Fragment implements View.OnClickListener {

    /**
     * Factory with no arguments; the class declares no constructor, so it keeps the implicit
     * public no-argument one that the framework needs to recreate the fragment.
     */
    public static SurahFragment newInstance() {
        return new SurahFragment();
    }

    // BANNER AD
    Context context;
    /**
     * AdMob banner built in showBannerAd; onDestroyView calls destroy on it, so it must be set
     * before the view is torn down.
     */
    private AdView adView;
    private MaxAdView adViewM;
    /**
     * Container for the AdMob banner; it is shown when AdMob loads and hidden when it fails.
     */
    private LinearLayout bannerLayout;
    /**
     * Container for the fallback AppLovin banner; its child count tells the failure handler
     * whether the AppLovin view already exists.
     */
    private LinearLayout bannerLayoutAppLovin;
    private AdRequest adRequest;

    // INTERSTITIAL AD
    private MaxInterstitialAd interstitialAd;

    private int retryAttempt;

    // SOUND
    private MediaPlayer mp;

    /**
     * Order matters here: context and both containers must be set before showBannerAd, because the
     * AdView is built from context and the ad listener reads both containers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.main3, container, false);
        // AD
        context = view.getContext();
        bannerLayout = view.findViewById(R.id.adView);
        bannerLayoutAppLovin = view.findViewById(R.id.adView2);
        showBannerAd();

        // Sets the stream on the host activity, so the hardware volume keys change the music
        // stream the clips play on even when no clip is playing; the setting stays on the activity
        // after this fragment leaves.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // CHILD MAIN
        final ImageView text1_1 = view.findViewById(R.id.imageView1);
        final ImageView text1_2 = view.findViewById(R.id.imageView2);
        final ImageView text1_3 = view.findViewById(R.id.imageView3);
        final ImageView text1_4 = view.findViewById(R.id.imageView4);
        final ImageView text1_5 = view.findViewById(R.id.imageView5);
        final ImageView text1_6 = view.findViewById(R.id.imageView6);
        final ImageView text1_7 = view.findViewById(R.id.imageView7);
        final ImageView text1_8 = view.findViewById(R.id.imageView8);
        final ImageView text1_9 = view.findViewById(R.id.imageView9);
        final ImageView text1_10 = view.findViewById(R.id.imageView10);
        final ImageView text1_11 = view.findViewById(R.id.imageView11);
        final ImageView text1_12 = view.findViewById(R.id.imageView12);
        final ImageView text1_13 = view.findViewById(R.id.imageView13);
        final ImageView text1_14 = view.findViewById(R.id.imageView14);
        final ImageView text1_15 = view.findViewById(R.id.imageView15);
        final ImageView text1_16 = view.findViewById(R.id.imageView16);
        final ImageView text1_17 = view.findViewById(R.id.imageView17);
        final ImageView text1_18 = view.findViewById(R.id.imageView18);
        final ImageView text1_19 = view.findViewById(R.id.imageView19);
        final ImageView text1_20 = view.findViewById(R.id.imageView20);
        final ImageView text1_21 = view.findViewById(R.id.imageView21);
        // From here the variable suffix and the layout id number part ways: imageView22 is
        // skipped, so text1_22 to text1_25 hold imageView23 to imageView26, and text1_26 to
        // text1_30 hold ImageView02 to ImageView06. onClick uses the same pairing.
        final ImageView text1_22 = view.findViewById(R.id.imageView23);
        final ImageView text1_23 = view.findViewById(R.id.imageView24);
        final ImageView text1_24 = view.findViewById(R.id.imageView25);
        final ImageView text1_25 = view.findViewById(R.id.imageView26);
        final ImageView text1_26 = view.findViewById(R.id.ImageView02);
        final ImageView text1_27 = view.findViewById(R.id.ImageView03);
        final ImageView text1_28 = view.findViewById(R.id.ImageView04);
        final ImageView text1_29 = view.findViewById(R.id.ImageView05);
        final ImageView text1_30 = view.findViewById(R.id.ImageView06);

        // Every image gets the fragment as its listener, so all thirty taps arrive in onClick,
        // which tells them apart only by view id.
        text1_1.setOnClickListener(this);
        text1_2.setOnClickListener(this);
        text1_3.setOnClickListener(this);
        text1_4.setOnClickListener(this);
        text1_5.setOnClickListener(this);
        text1_6.setOnClickListener(this);
        text1_7.setOnClickListener(this);
        text1_8.setOnClickListener(this);
        text1_9.setOnClickListener(this);
        text1_10.setOnClickListener(this);
        text1_11.setOnClickListener(this);
        text1_12.setOnClickListener(this);
        text1_13.setOnClickListener(this);
        text1_14.setOnClickListener(this);
        text1_15.setOnClickListener(this);
        text1_16.setOnClickListener(this);
        text1_17.setOnClickListener(this);
        text1_18.setOnClickListener(this);
        text1_19.setOnClickListener(this);
        text1_20.setOnClickListener(this);
        text1_21.setOnClickListener(this);
        text1_22.setOnClickListener(this);
        text1_23.setOnClickListener(this);
        text1_24.setOnClickListener(this);
        text1_25.setOnClickListener(this);
        text1_26.setOnClickListener(this);
        text1_27.setOnClickListener(this);
        text1_28.setOnClickListener(this);
        text1_29.setOnClickListener(this);
        text1_30.setOnClickListener(this);

        return view;
    }

    /**
     * Builds the AdMob banner in code and adds it to bannerLayout; a load failure hands over to
     * the AppLovin banner through the listener set below.
     */
    private void showBannerAd() {
        adView = new AdView(context);
        // SMART_BANNER sizes the banner to the screen width, which fits the MATCH_PARENT width
        // used when it is added.
        adView.setAdSize(AdSize.SMART_BANNER);
        // The ad unit id comes from a string resource, so getString needs the fragment attached to
        // its activity, which holds during onCreateView.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.loadAd(new AdRequest.Builder().build());

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A loaded AdMob banner hides the AppLovin container so only one banner shows at a
                // time, and shows the AdMob container again after an earlier failure.
                bannerLayout.setVisibility(View.VISIBLE);
                bannerLayoutAppLovin.setVisibility(View.GONE);
                if (adViewM != null) {
                    adViewM.setVisibility(View.GONE);
                    // The MAX banner's reloading is paused while it is hidden; onAdFailedToLoad
                    // restarts it with startAutoRefresh.
                    adViewM.stopAutoRefresh();
                }
            }

            // The error code is not inspected; any failure takes the fallback path.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Switch to next ad network here because AdMob failed
                if (bannerLayoutAppLovin.getChildCount() == 0) {
                    // The empty-container check creates the AppLovin view only once; if AdMob
                    // reports failure again, the existing AppLovin banner is reused and only the
                    // visibility flips.
                    createBannerAd();
                }
                // This mirrors onAdLoaded in reverse, so whichever AdMob callback came last
                // decides which of the two containers is on screen.
                bannerLayoutAppLovin.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.GONE);
                if (adViewM != null) {
                    adViewM.setVisibility(View.VISIBLE);
                    adViewM.startAutoRefresh();
                }
            }
        });

        // Add the AdView to the LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // MATCH_PARENT width with WRAP_CONTENT height lets the banner span the container while the
        // container takes the banner's height.
        bannerLayout.addView(adView, params);
    }

    /**
     * Builds the AppLovin banner and starts its first load; it runs only from onAdFailedToLoad,
     * and only while the AppLovin container has no child.
     */
    private void createBannerAd(){
        // The AppLovin SDK is initialized here, on the AdMob failure path, and not at startup.
        AppLovinSdk.initializeSdk(context);
        // BANNER is the SDK's fixed banner size; the view is built from the same context as the
        // AdMob banner.
        AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.BANNER, context);
        // findViewById checks the view's own id first, and this layout already carries adView2, so
        // the lookup returns the same container and the field keeps its value.
        bannerLayoutAppLovin = bannerLayoutAppLovin.findViewById(R.id.adView2);
        bannerLayoutAppLovin.addView(appLovinAdView);
        // These params are set after addView, so they replace the defaults addView assigned;
        // Gravity.CENTER centers the banner inside the LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        appLovinAdView.setLayoutParams(params);
        // loadNextAd requests an ad for the view that was just added to the container.
        appLovinAdView.loadNextAd();
    }

    // ONCLICK EVENT
    @Override
    public void onClick(View view) {
        // The images are looked up again through the host activity rather than kept in fields, so
        // the fragment's view must be attached to that activity when a tap arrives; the same
        // id-to-variable pairing as in onCreateView applies.
        final ImageView text1_1 = getActivity().findViewById(R.id.imageView1);
        final ImageView text1_2 = getActivity().findViewById(R.id.imageView2);
        final ImageView text1_3 = getActivity().findViewById(R.id.imageView3);
        final ImageView text1_4 = getActivity().findViewById(R.id.imageView4);
        final ImageView text1_5 = getActivity().findViewById(R.id.imageView5);
        final ImageView text1_6 = getActivity().findViewById(R.id.imageView6);
        final ImageView text1_7 = getActivity().findViewById(R.id.imageView7);
        final ImageView text1_8 = getActivity().findViewById(R.id.imageView8);
        final ImageView text1_9 = getActivity().findViewById(R.id.imageView9);
        final ImageView text1_10 = getActivity().findViewById(R.id.imageView10);
        final ImageView text1_11 = getActivity().findViewById(R.id.imageView11);
        final ImageView text1_12 = getActivity().findViewById(R.id.imageView12);
        final ImageView text1_13 = getActivity().findViewById(R.id.imageView13);
        final ImageView text1_14 = getActivity().findViewById(R.id.imageView14);
        final ImageView text1_15 = getActivity().findViewById(R.id.imageView15);
        final ImageView text1_16 = getActivity().findViewById(R.id.imageView16);
        final ImageView text1_17 = getActivity().findViewById(R.id.imageView17);
        final ImageView text1_18 = getActivity().findViewById(R.id.imageView18);
        final ImageView text1_19 = getActivity().findViewById(R.id.imageView19);
        final ImageView text1_20 = getActivity().findViewById(R.id.imageView20);
        final ImageView text1_21 = getActivity().findViewById(R.id.imageView21);
        final ImageView text1_22 = getActivity().findViewById(R.id.imageView23);
        final ImageView text1_23 = getActivity().findViewById(R.id.imageView24);
        final ImageView text1_24 = getActivity().findViewById(R.id.imageView25);
        final ImageView text1_25 = getActivity().findViewById(R.id.imageView26);
        final ImageView text1_26 = getActivity().findViewById(R.id.ImageView02);
        final ImageView text1_27 = getActivity().findViewById(R.id.ImageView03);
        final ImageView text1_28 = getActivity().findViewById(R.id.ImageView04);
        final ImageView text1_29 = getActivity().findViewById(R.id.ImageView05);
        final ImageView text1_30 = getActivity().findViewById(R.id.ImageView06);

        // Each tap spins the image a full turn (back to 0 if it is already at a full turn)
        int voice = R.raw.voice1;
        // The id picks both the clip and the spin direction. Clips run in reversed groups of five:
        // imageView1 to imageView5 play voice5 down to voice1, imageView6 to imageView10 play
        // voice10 down to voice6, and so on up to imageView26 with voice21; ImageView02 plays
        // voice30 and ImageView03 to ImageView06 play voice26 up to voice29.
        switch (view.getId()) {
            case R.id.imageView1:
                voice = R.raw.voice5;
                // Trace from rest at 0: the first animation turns to 360 in 500 ms and the end
                // action asks for 360 again, which changes nothing. Tapped again at 360, the first
                // animation turns back to 0, then the end action spins forward to 360, about one
                // second in all, leaving the image at 360 for the next tap.
                text1_1.animate().rotation(text1_1.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_1.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView2:
                voice = R.raw.voice4;
                // A negative target spins this image counter-clockwise; the same two-step logic
                // holds with -360 in place of 360, so a second tap turns it back to 0 and then on
                // to -360.
                text1_2.animate().rotation(text1_2.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_2.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView3:
                voice = R.raw.voice3;
                text1_3.animate().rotation(text1_3.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_3.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView4:
                voice = R.raw.voice2;
                text1_4.animate().rotation(text1_4.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_4.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView5:
                voice = R.raw.voice1;
                text1_5.animate().rotation(text1_5.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_5.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView6:
                voice = R.raw.voice10;
                text1_6.animate().rotation(text1_6.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_6.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView7:
                voice = R.raw.voice9;
                text1_7.animate().rotation(text1_7.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_7.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView8:
                voice = R.raw.voice8;
                text1_8.animate().rotation(text1_8.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_8.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView9:
                voice = R.raw.voice7;
                text1_9.animate().rotation(text1_9.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_9.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView10:
                voice = R.raw.voice6;
                text1_10.animate().rotation(text1_10.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_10.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView11:
                voice = R.raw.voice15;
                text1_11.animate().rotation(text1_11.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_11.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView12:
                voice = R.raw.voice14;
                text1_12.animate().rotation(text1_12.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_12.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView13:
                voice = R.raw.voice13;
                text1_13.animate().rotation(text1_13.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_13.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView14:
                voice = R.raw.voice12;
                text1_14.animate().rotation(text1_14.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_14.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView15:
                voice = R.raw.voice11;
                text1_15.animate().rotation(text1_15.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_15.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView16:
                voice = R.raw.voice20;
                text1_16.animate().rotation(text1_16.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_16.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView17:
                voice = R.raw.voice19;
                text1_17.animate().rotation(text1_17.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_17.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView18:
                voice = R.raw.voice18;
                text1_18.animate().rotation(text1_18.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_18.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView19:
                voice = R.raw.voice17;
                text1_19.animate().rotation(text1_19.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_19.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView20:
                voice = R.raw.voice16;
                text1_20.animate().rotation(text1_20.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_20.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView21:
                voice = R.raw.voice25;
                text1_21.animate().rotation(text1_21.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_21.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            // The case id is imageView23 but the image is text1_22, matching the lookup pairing;
            // like text1_21 before it, this image turns clockwise.
            case R.id.imageView23:
                voice = R.raw.voice24;
                text1_22.animate().rotation(text1_22.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_22.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView24:
                voice = R.raw.voice23;
                text1_23.animate().rotation(text1_23.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_23.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView25:
                voice = R.raw.voice22;
                text1_24.animate().rotation(text1_24.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_24.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.imageView26:
                voice = R.raw.voice21;
                text1_25.animate().rotation(text1_25.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_25.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            // ImageView02 plays voice30, while the next four cases rise from voice26 to voice29.
            case R.id.ImageView02:
                voice = R.raw.voice30;
                text1_26.animate().rotation(text1_26.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_26.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.ImageView03:
                voice = R.raw.voice26;
                text1_27.animate().rotation(text1_27.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_27.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.ImageView04:
                voice = R.raw.voice27;
                text1_28.animate().rotation(text1_28.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_28.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            case R.id.ImageView05:
                voice = R.raw.voice28;
                text1_29.animate().rotation(text1_29.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_29.animate().rotation(360).setDuration(500);
                    }
                });
                break;
            case R.id.ImageView06:
                voice = R.raw.voice29;
                text1_30.animate().rotation(text1_30.getRotation() == -360 ? 0 : -360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_30.animate().rotation(-360).setDuration(500);
                    }
                });
                break;
            // Reached only for an id outside the thirty cases; every view registered in
            // onCreateView matches one, so this branch spins the first image and plays voice1 only
            // if some other view is given this listener.
            default:
                voice = R.raw.voice1;
                text1_1.animate().rotation(text1_1.getRotation() == 360 ? 0 : 360).setDuration(500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        text1_1.animate().rotation(360).setDuration(500);
                    }
                });
                break;
        }

        // Releasing the previous player first means a new tap cuts off a clip still playing, and
        // only one MediaPlayer holds native resources at a time.
        if (mp != null) {
            mp.release();
        }
        // MediaPlayer.create returns a player that is already prepared, so start can follow at
        // once; it is built from the activity, so the fragment must still be attached.
        mp = MediaPlayer.create(getActivity(), voice);
        mp.start();
    }

    @Override
    public void onDestroyView() {
        // destroy frees the AdMob banner's resources; adView is set in onCreateView before this
        // runs.
        adView.destroy();
        if (mp != null) {
            mp.release();
            // Setting the field to null keeps a later release from running on a player already
            // released, since onClick and this method both release only when the field is
            // non-null.
            mp = null;
        }
        super.onDestroyView();
    }

    /**
     * Thin wrapper over the activity's method of the same name; getActivity must be non-null,
     * which holds when it is called from onCreateView.
     */
    private void setVolumeControlStream(int streamType) {
        getActivity().setVolumeControlStream(streamType);
    }
}
