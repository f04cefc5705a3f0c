/*
 * Holds ad unit ids, links and the interstitial pacing state as mutable statics shared by every
 * screen.
 */
package com.peldevia.hijaiyahiqro;

public class SettingsClass {
    public static String bannerID = "YOUR_ADMOB_BANNER_ID";
    public static String interstitialID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String nativeID = "YOUR_ADMOB_NATIVE_ID";
    public static String AppLovin_bannerID = "YOUR_APPLOVIN_BANNER_ID";
    public static String AppLovin_interstitialID = "YOUR_APPLOVIN_INTERSTITIAL_ID";
    public static int interstitialFrequence = 5; //tampilkan iklan interstitial setiap klik tombol ke-n
    public static String privacyURL = "https://studio.example/";
    public static String moreApp = "https://play.google.com/store/apps/developer?id=Example+Studio";
    /**
     * Shared click counter; starting at 2 with a frequency of 5, the third counted click makes the
     * first interstitial due.
     */
    public static int count = 2;
    public static String ourDataFilenameNoSlash = "db.json";
}
