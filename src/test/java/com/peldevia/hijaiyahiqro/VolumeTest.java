/*
 * Robolectric tests of the page list MarbelIqro_2, the page reader MarbelIqro_23 and
 * CustomListAdapter23. reader builds a reader with the same three extras the page list sends.
 * assertPage checks both the page number shown and the picture's resource against DataIqro.picid.
 * The ad tests set the static SettingsClass.count before building a reader, since the reader's
 * click counting works on that shared value. They also set or read private fields to mark an
 * interstitial as loaded or to read the retry count.
 */
package com.peldevia.hijaiyahiqro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.applovin.adview.AppLovinAdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VolumeTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static MarbelIqro_23 reader(int jilid, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarbelIqro_23.class)
                .putExtra("label", "IQRO' Jilid " + (jilid + 1)).putExtra("jilid", jilid).putExtra("position", position);
        return Robolectric.buildActivity(MarbelIqro_23.class, intent).setup().get();
    }

    private static void assertPage(MarbelIqro_23 reader, int jilid, int position) {
        assertEquals(String.valueOf(position + 1), ((TextView) reader.findViewById(R.id.txthal)).getText().toString());
        ImageView picture = reader.findViewById(R.id.picture2);
        // getCreatedFromResId tells which drawable resource the picture was made from.
        assertEquals(DataIqro.picid[jilid][position], shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void volumeListsItsPagesAndOpensTheTappedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarbelIqro_2.class)
                .putExtra("label", "IQRO' Jilid 6").putExtra("position", 5);
        MarbelIqro_2 pages = Robolectric.buildActivity(MarbelIqro_2.class, intent).setup().get();
        assertEquals("IQRO' Jilid 6", pages.getTitle().toString());
        ListView list = pages.findViewById(R.id.list2);
        assertEquals(DataIqro.picid[5].length, list.getAdapter().getCount());
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            TextView text = list.getAdapter().getView(row, null, list).findViewById(R.id.txtindonesia);
            assertEquals("Halaman " + (row + 1), text.getText().toString());
        }
        // Tapping the third row of volume 6 must forward jilid 5 and position 2.
        list.performItemClick(null, 2, 2);
        Intent page = nextStarted();
        assertEquals(MarbelIqro_23.class.getName(), page.getComponent().getClassName());
        assertEquals("IQRO' Jilid 6", page.getStringExtra("label"));
        assertEquals(5, page.getIntExtra("jilid", -1));
        assertEquals(2, page.getIntExtra("position", -1));
    }

    @Test
    public void readerShowsThePageAndStepsRoundTheVolume() {
        MarbelIqro_23 reader = reader(1, 0);
        assertEquals("IQRO' Jilid 2", reader.getToolbar().getTitle().toString());
        assertEquals("1", ((TextView) reader.findViewById(R.id.txthal)).getText().toString());
        // The first picture is expected as a RoundedBitmapDrawable, so its resource is read
        // through its bitmap. Pages reached by the buttons are checked on the drawable itself.
        RoundedBitmapDrawable first = (RoundedBitmapDrawable) ((ImageView) reader.findViewById(R.id.picture2)).getDrawable();
        assertEquals(DataIqro.picid[1][0], shadowOf(first.getBitmap()).getCreatedFromResId());

        // Stepping wraps at both ends: with three pictures, Prev from index 0 goes to 2, Next from
        // 2 goes back to 0, and Next again goes to 1.
        int last = DataIqro.picid[1].length - 1;
        reader.findViewById(R.id.BtnPrev).performClick();
        assertPage(reader, 1, last);
        reader.findViewById(R.id.BtnNext).performClick();
        assertPage(reader, 1, 0);
        reader.findViewById(R.id.BtnNext).performClick();
        assertPage(reader, 1, 1);
    }

    @Test
    public void readerMenuOpensItsLinks() {
        MarbelIqro_23 reader = reader(0, 0);
        // Four menu items, each starting one intent, read back in click order. Share is wrapped in
        // a chooser whose EXTRA_INTENT holds the plain intent carrying the link as text.
        assertEquals(4, reader.getToolbar().getMenu().size());
        shadowOf(reader).clickMenuItem(R.id.action_info);
        assertEquals("https://studio.example/", nextStarted().getDataString());
        shadowOf(reader).clickMenuItem(R.id.menu_more);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", nextStarted().getDataString());
        shadowOf(reader).clickMenuItem(R.id.menu_rate);
        assertEquals("http://play.google.com/store/apps/details?id=com.peldevia.hijaiyahiqro", nextStarted().getDataString());
        shadowOf(reader).clickMenuItem(R.id.menu_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=com.peldevia.hijaiyahiqro",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void readerWithNoAdCountsClicksRetriesWithBackoffAndClosesOnBack() {
        // Starting from 2, clicks with no ad loaded are only counted: 2 * interstitialFrequence
        // clicks must raise count by that much and start nothing, so the count is not reset.
        SettingsClass.count = 2;
        MarbelIqro_23 reader = reader(2, 0);
        LinearLayout appLovin = reader.findViewById(R.id.adView2);
        assertEquals(View.GONE, reader.findViewById(R.id.adView).getVisibility());
        assertTrue(appLovin.getChildAt(0) instanceof AppLovinAdView);

        for (int click = 0; click < 2 * SettingsClass.interstitialFrequence; click++) {
            reader.findViewById(R.id.BtnNext).performClick();
        }
        assertEquals(2 + 2 * SettingsClass.interstitialFrequence, SettingsClass.count);
        assertNull(nextStarted());

        // The first retry comes 2 s after the failed load, the next one 4 s after that.
        assertEquals(1, (int) ReflectionHelpers.getField(reader, "retryAttempt"));
        // The retry load at 2 s fails again, raising retryAttempt to 2. At 5 s the 4 s wait is
        // still running, and at 6 s it ends and the count reaches 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, (int) ReflectionHelpers.getField(reader, "retryAttempt"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, (int) ReflectionHelpers.getField(reader, "retryAttempt"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, (int) ReflectionHelpers.getField(reader, "retryAttempt"));

        // With no ad loaded, back is expected to finish the reader straight away.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void readerShowsTheLoadedInterstitialAtTheFrequencyAndOnBack() {
        // One click brings count to interstitialFrequence. With the ad marked loaded, the reader
        // is expected to show it and reset count to 0; showing is set only when show() is called
        // on a loaded ad.
        SettingsClass.count = SettingsClass.interstitialFrequence - 1;
        MarbelIqro_23 reader = reader(0, 0);
        Object interstitial = ReflectionHelpers.getField(reader, "interstitial");
        ReflectionHelpers.setField(interstitial, "loaded", true);
        reader.findViewById(R.id.BtnNext).performClick();
        assertEquals(0, SettingsClass.count);
        assertTrue((boolean) ReflectionHelpers.getField(interstitial, "showing"));

        // A fresh reader, so back is tried with its own loaded ad, which must be shown on back as
        // well.
        reader = reader(0, 0);
        interstitial = ReflectionHelpers.getField(reader, "interstitial");
        ReflectionHelpers.setField(interstitial, "loaded", true);
        reader.onBackPressed();
        assertTrue((boolean) ReflectionHelpers.getField(interstitial, "showing"));
    }

    @Test
    public void pictureListShowsItsOnePicture() {
        MarbelIqro_23 activity = reader(0, 0);
        ListView list = new ListView(activity);
        // The adapter gets a single resource, so it must give one row whose img1 shows that
        // picture.
        list.setAdapter(new CustomListAdapter23(activity, R.drawable.iqro4_2));
        assertEquals(1, list.getAdapter().getCount());
        ImageView img = list.getAdapter().getView(0, null, list).findViewById(R.id.img1);
        assertEquals(R.drawable.iqro4_2, shadowOf(img.getDrawable()).getCreatedFromResId());
    }
}
