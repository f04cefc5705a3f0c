/*
 * Shows one page image of a volume from DataIqro.picid, with next and previous buttons that step
 * through the pages in a loop, and places two ad networks around it. onCreate reads label, jilid
 * and position from the intent extras, starts the banner pair and loads both interstitials. The
 * button listener counts clicks in SettingsClass.count and, when an interstitial is due, tries the
 * AdMob one first and then the AppLovin MAX one. The MAX listener callbacks reload that
 * interstitial after it closes or fails, waiting longer after each failure, and onDestroy clears
 * pending retries and releases ad objects.
 */
package com.peldevia.hijaiyahiqro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

public class MarbelIqro_23 extends AppCompatActivity  implements MaxAdViewAdListener {

  /**
   * AdMob interstitial, tried first whenever an interstitial is due.
   */
  private InterstitialAd interstitial;
  /**
   * AppLovin MAX interstitial, shown only when the AdMob one is not loaded; this activity is its
   * listener.
   */
  private MaxInterstitialAd interstitialAd;
  private LinearLayout bannerLayout, bannerLayoutAppLovin;
  private AdView adView;
  private MaxAdView adViewM;
  /**
   * Count of consecutive MAX load failures; reset to zero on a successful load and used to size
   * the retry delay.
   */
  private int retryAttempt;
  private final Handler handler = new Handler();
  private AdRequest adRequest;
  /**
   * Row index of the volume in DataIqro.picid.
   */
  private int jilid = 0;
  private String label;
  /**
   * Zero-based page index within that row; the page number shown is position + 1.
   */
  private int position = 0;

  Toolbar toolbar;
  WebView webview;


  /**
   * Overridden so each layout that is set also binds and sets up the toolbar; if the layout has no
   * R.id.toolbar view, toolbar is null and setupToolbar does nothing.
   */
  public void setContentView(final int layoutResID) {
    super.setContentView(layoutResID);
    toolbar = findViewById(R.id.toolbar);
    setupToolbar();
  }

  protected void setupToolbar() {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      // getSupportActionBar is non-null here because setSupportActionBar was just given a toolbar.
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayUseLogoEnabled(true);
      getSupportActionBar().setLogo(R.drawable.ic_launcher);
      toolbar.setTitleTextColor(Color.WHITE);
      toolbar.setSubtitleTextColor(Color.WHITE);
    }
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main23);

    // The intent must carry extras with label, jilid and position; getExtras returns null when an
    // intent has no extras at all.
    Bundle extras = getIntent().getExtras();
    label = extras.getString("label");
    setTitle(label);


    // getInt returns 0 for a missing key, so a missing jilid or position means the first volume or
    // first page.
    jilid = extras.getInt("jilid");
    position = extras.getInt("position");

    bannerLayout = findViewById(R.id.adView);
    bannerLayoutAppLovin = findViewById(R.id.adView2);
    // The banner starts loading before the AppLovin SDK is initialised below; on an AdMob failure,
    // createBannerAd initialises the SDK itself.
    showBannerAd();

    // MAX is set as the mediation provider before init; the init callback is empty, and the MAX
    // interstitial load follows right away without waiting for it.
    AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
    AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
      @Override
      public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
      }
    } );

    interstitialAd = new MaxInterstitialAd(SettingsClass.AppLovin_interstitialID, this);
    interstitialAd.setListener(this);
    interstitialAd.loadAd();

    interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId(SettingsClass.interstitialID);
    adRequest = new AdRequest.Builder().build();
    interstitial.loadAd(adRequest);
    // After an AdMob interstitial closes, a new one is loaded with the same request so it can
    // serve the next due click.
    interstitial.setAdListener(new AdListener() {
      public void onAdClosed() {
        interstitial.loadAd(adRequest);
      }
    });



    TextView myTextView = findViewById(R.id.txthal);
    // The page number is shown one-based: position 0 displays 1.
    myTextView.setText(String.valueOf(position + 1));


    ImageView imageView2 = findViewById(R.id.picture2);
    // Only this first page is decoded into a RoundedBitmapDrawable; later page changes set the
    // resource directly without that wrapper.
    Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
        DataIqro.picid[jilid][position]);

    RoundedBitmapDrawable circleDrawable2 =
        RoundedBitmapDrawableFactory.create(getResources(), bitmap);
    imageView2.setImageDrawable(circleDrawable2);


    Button button = findViewById(R.id.BtnNext);
    // Each button gets its own zoomin animation, started at once, and both buttons share
    // onButtonClick, which tells them apart by view id.
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
    button.setAnimation(animation);
    button.startAnimation(animation);
    button.setOnClickListener(onButtonClick);

    Button button2 = findViewById(R.id.BtnPrev);
    Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.zoomin);
    button2.setAnimation(animation2);
    button2.startAnimation(animation2);
    button2.setOnClickListener(onButtonClick);


  }

  /**
   * Loads an AdMob smart banner into bannerLayout. On success it hides the AppLovin container and
   * stops any MAX refresh; on failure it builds the AppLovin banner, shows its container and hides
   * the AdMob one.
   */
  private void showBannerAd() {
    adView = new AdView(this);
    adView.setAdSize(AdSize.SMART_BANNER);
    adView.setAdUnitId(SettingsClass.bannerID);
    adView.loadAd(new AdRequest.Builder().build());
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        bannerLayout.setVisibility(View.VISIBLE);
        bannerLayoutAppLovin.setVisibility(View.GONE);
        if (adViewM != null) {
          adViewM.setVisibility(View.GONE);
          adViewM.stopAutoRefresh();
        }

      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        // The child-count check adds the AppLovin banner only on the first failure, so repeated
        // AdMob failures do not stack banner views.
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
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);

    // Add the AdView to the view hierarchy
    bannerLayout.addView(adView, layoutParams);
  }

  private void createBannerAd() {
    AppLovinSdk.initializeSdk(this);
    // A plain AppLovin banner view, separate from adViewM; loadNextAd below requests its ad after
    // it is placed in the container.
    AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.BANNER, SettingsClass.AppLovin_bannerID, this );


    bannerLayoutAppLovin = findViewById( R.id.adView2 );

    bannerLayoutAppLovin.addView( appLovinAdView );
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
    params.gravity = Gravity.CENTER;
    appLovinAdView.setLayoutParams(params);
    appLovinAdView.loadNextAd();
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.activity_main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here.

      if (item.getItemId() == R.id.action_info){
        Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
        startActivity(privacy);
        return true;
      }

      if (item.getItemId() == R.id.menu_more){
        Intent more = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/developer?id="+getString(R.string.dev)));
         startActivity(more);
      return true;
     }

      if (item.getItemId() ==R.id.menu_rate){
        Intent rate = new Intent(Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
         startActivity(rate);
      return true;
     }

      if (item.getItemId() == R.id.menu_share){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
            "http://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share using"));

    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    // The handler is cleared before interstitialAd is destroyed, so a queued retry cannot call
    // loadAd on the destroyed ad.
    handler.removeCallbacksAndMessages(null);
    interstitialAd.destroy();
    adView.destroy();
    super.onDestroy();
  }

  private View.OnClickListener onButtonClick = new View.OnClickListener() {
    public void onClick(View v) {
      // count is static, so clicks add up across screens; starting from 2 with a frequency of 5,
      // the third click is the first to reach 5.
      SettingsClass.count++;
      if (SettingsClass.count >= SettingsClass.interstitialFrequence) {
        // If AdMob is ready it is shown and count resets; otherwise a reload starts and MAX is
        // shown if ready. If neither is ready, count stays at or above the threshold, so the next
        // click tries again.
        if (interstitial.isLoaded()) {
          SettingsClass.count = 0;
          interstitial.show();
          interstitial.loadAd(adRequest);
        } else {
          interstitial.loadAd(adRequest);
          if (SettingsClass.count >= SettingsClass.interstitialFrequence){
            if (interstitialAd.isReady()) {
              SettingsClass.count = 0;
              interstitialAd.showAd();
            }
          }
        }

      }


      switch (v.getId()) {
        case R.id.BtnNext:
          position++;
          // Wraps forward: with 10 pages, position 9 becomes 10 and then 0.
          position = position % DataIqro.picid[jilid].length;
          ImageView imageView1 = findViewById(R.id.picture2);
          imageView1.setImageResource(DataIqro.picid[jilid][position]);
          TextView myTextView1 = findViewById(R.id.txthal);
          myTextView1.setText(String.valueOf(position + 1));
          break;

        case R.id.BtnPrev:
          position--;
          // Adding the length before the modulo keeps the result non-negative, since Java's %
          // keeps the sign: with 10 pages, position 0 becomes -1, then (-1 + 10) % 10 = 9.
          position = (position + DataIqro.picid[jilid].length) % DataIqro.picid[jilid].length;
          ImageView imageView = findViewById(R.id.picture2);
          imageView.setImageResource(DataIqro.picid[jilid][position]);
          TextView myTextView = findViewById(R.id.txthal);
          myTextView.setText(String.valueOf(position + 1));
          break;
      }

    }

  }; 

  @Override
  public void onBackPressed() {
    // The activity finishes first, and any ready interstitial is shown over the next screen, AdMob
    // first and then MAX; back ignores count and does not reset it.
    finish();
    if (interstitial.isLoaded()) {
      interstitial.show();
      interstitial.loadAd(adRequest);
    } else {
      interstitial.loadAd(adRequest);
      if (interstitialAd.isReady()) {
        interstitialAd.showAd();
      }
    }

  }

  @Override public void onAdLoaded(final MaxAd maxAd)
  {
    // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

    // Reset retry attempt
    retryAttempt = 0;
  }

  @Override public void onAdLoadFailed(final String adUnitId, final MaxError error)
  {
    // Interstitial ad failed to load
    // Retry with exponentially higher delays up to a maximum delay of 64 seconds

    retryAttempt++;
    // The delay is 2 to the power min(6, retryAttempt) seconds: attempts 1, 2 and 3 wait 2, 4 and
    // 8 seconds, and every attempt from the sixth on waits the same.
    long delayMillis =
        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

    // handler is bound to the main looper, and onDestroy drops a retry that is still pending.
    handler.postDelayed( new Runnable()
    {
      @Override
      public void run()
      {
        interstitialAd.loadAd();
      }
    }, delayMillis );
  }

  @Override public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
  {
    // Interstitial ad failed to display; load the next ad.
    interstitialAd.loadAd();
  }

  /**
   * Display and click events need no action, because reloading happens when the ad is hidden.
   */
  @Override public void onAdDisplayed(final MaxAd maxAd) {}

  @Override public void onAdClicked(final MaxAd maxAd) {}

  @Override public void onAdHidden(final MaxAd maxAd)
  {
    // Interstitial ad is hidden. Pre-load the next ad
    interstitialAd.loadAd();
  }

  /**
   * Expand and collapse are banner events of MaxAdViewAdListener; in this class only the
   * interstitial is given this listener, so they are left empty.
   */
  @Override
  public void onAdExpanded(MaxAd ad) {

  }

  @Override
  public void onAdCollapsed(MaxAd ad) {

  }
}
