/*
 * Shows an exit screen with three buttons and a native ad. onCreate binds the buttons and starts
 * showNativeAd, whose loader fills the template view when an ad arrives and whose listener shows
 * or hides the nativebig container. The more and rate buttons open Play Store pages through
 * gotoUrl, exit finishes the screen and ends the process, and back returns to MainActivity instead
 * of leaving the app.
 */
package com.peldevia.hijaiyahiqro;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ExitActivity extends AppCompatActivity {

	private Button more, exit, rate;
	private RelativeLayout nativeBig;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		more = findViewById(R.id.id_more);
		exit = findViewById(R.id.id_exit);
		rate = findViewById(R.id.id_rate);

		
		nativeBig = findViewById(R.id.nativebig);

		// The ad starts loading at once. The container's visibility is decided only later, by the
		// listener callbacks in showNativeAd().
		showNativeAd();

		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The developer id comes from the dev string resource and is appended as the id
				// query parameter.
				String url = "https://play.google.com/store/apps/developer?id="
						+ getString(R.string.dev);

				gotoUrl(url);
			}
		});

		rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getPackageName gives this app's own id, so the page opened is this app's own
				// store listing.
				String url = "https://play.google.com/store/apps/details?id="
						+ getPackageName();

				gotoUrl(url);
			}
		});

		exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				finish();
				// System.exit ends the whole process after finish, not just this screen.
				System.exit(0);
			}
		});

	}

	private void showNativeAd() {
		// The loader is keyed by the shared nativeID setting; its loaded-ad callback only fills
		// the template, while the container's visibility is handled by the AdListener below.
		AdLoader.Builder builder = new AdLoader.Builder(this, SettingsClass.nativeID);
		builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
			@Override
			public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
				NativeTemplateStyle styles = new
						NativeTemplateStyle.Builder().build();

				// The template is looked up when the ad arrives, after setContentView in onCreate,
				// so it must sit inside activity_exit.
				TemplateView template = findViewById(R.id.template_native_big);
				template.setStyles(styles);
				template.setNativeAd(unifiedNativeAd);

			}
		});


		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override public void onAdFailedToLoad(int errorCode) {
				nativeBig.setVisibility(View.GONE);
			}

			@Override public void onAdLoaded() {
				nativeBig.setVisibility(View.VISIBLE);
			}
		}).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

		adLoader.loadAd(new AdRequest.Builder().build());
	}



	void gotoUrl(String url) {
		// ACTION_VIEW with a web Uri lets the system pick a handler such as a browser or store
		// app; startActivity throws ActivityNotFoundException if none can handle it.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(i);
	}

	public boolean isConnected() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Returns false when there is no active network; a network that is still connecting counts
		// as connected.
		return (networkInfo != null)
				&& (networkInfo.isConnectedOrConnecting());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back goes to MainActivity and closes this screen, so pressing back here does not leave
		// the app.
		Intent home = new Intent(ExitActivity.this, MainActivity.class);
		startActivity(home);
		finish();
	}

}
