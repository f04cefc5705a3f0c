/*
 * Robolectric tests of MainActivity and its three section fragments. They check that the launcher
 * resolves to it and opens on home, that each button shows its section, and that each section
 * falls back to the AppLovin banner. They also check that each letter plays its clip and spins,
 * that a volume row opens its page list, and that back opens the exit screen. open clicks a button
 * and runs the main looper before reading the container, and nextStarted reads started intents in
 * order.
 */
package com.peldevia.hijaiyahiqro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.applovin.adview.AppLovinAdView;
import com.peldevia.hijaiyahiqro.fragments.HomeFragment;
import com.peldevia.hijaiyahiqro.fragments.MoreFragment;
import com.peldevia.hijaiyahiqro.fragments.SurahFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        // Robolectric's media player needs media info for every source it is given. This gives
        // each clip a length of 400 ms and no preparation delay, so players can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment open(int button) {
        activity.findViewById(button).performClick();
        // Fragment transactions commit on the main looper, so without idling the container would
        // still hold the previous section.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launcherOpensOnHomeAndReachesEachSection() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(),
                activity.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertTrue(open(R.id.btn_letters) instanceof SurahFragment);
        assertTrue(open(R.id.btn_volumes) instanceof MoreFragment);
        assertTrue(open(R.id.btn_home) instanceof HomeFragment);
    }

    @Test
    public void eachSectionFallsBackToTheAppLovinBanner() {
        for (int button : new int[] {R.id.btn_home, R.id.btn_letters, R.id.btn_volumes}) {
            View root = open(button).getView();
            // open idled the looper, so posted load failures have been delivered. Each section is
            // expected to hide the banner in adView and hold exactly one AppLovin banner in
            // adView2.
            assertEquals(View.GONE, root.findViewById(R.id.adView).getVisibility());
            LinearLayout appLovin = root.findViewById(R.id.adView2);
            assertEquals(View.VISIBLE, appLovin.getVisibility());
            assertEquals(1, appLovin.getChildCount());
            assertTrue(appLovin.getChildAt(0) instanceof AppLovinAdView);
        }
    }

    @Test
    public void eachLetterPlaysItsClipAndSpins() {
        Fragment letters = open(R.id.btn_letters);
        int[] images = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5,
                R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView9, R.id.imageView10,
                R.id.imageView11, R.id.imageView12, R.id.imageView13, R.id.imageView14, R.id.imageView15,
                R.id.imageView16, R.id.imageView17, R.id.imageView18, R.id.imageView19, R.id.imageView20,
                R.id.imageView21, R.id.imageView23, R.id.imageView24, R.id.imageView25, R.id.imageView26,
                R.id.ImageView02, R.id.ImageView03, R.id.ImageView04, R.id.ImageView05, R.id.ImageView06};
        // Paired with images by index: imageView1 expects voice5 and imageView5 voice1, and the
        // first five groups of five run backwards. The last group is ImageView02 with voice30,
        // then ImageView03 to ImageView06 with voice26 to voice29.
        int[] voices = {5, 4, 3, 2, 1, 10, 9, 8, 7, 6, 15, 14, 13, 12, 11, 20, 19, 18, 17, 16,
                25, 24, 23, 22, 21, 30, 26, 27, 28, 29};
        for (int i = 0; i < images.length; i++) {
            View letter = activity.findViewById(images[i]);
            letter.performClick();
            // Read after each click from the fragment's private field mp, the player the click is
            // expected to have set to the letter's clip and started.
            MediaPlayer player = ReflectionHelpers.getField(letters, "mp");
            int voice = activity.getResources().getIdentifier("voice" + voices[i], "raw", activity.getPackageName());
            assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + voice),
                    shadowOf(player).getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
            // 600 ms lets the spin finish; the absolute value is compared, so either turning
            // direction passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(360f, Math.abs(letter.getRotation()), 0f);
        }
    }

    @Test
    public void volumeTapOpensItsPages() {
        ListView list = open(R.id.btn_volumes).getView().findViewById(R.id.list4);
        assertEquals(6, list.getAdapter().getCount());
        for (int row = 0; row < 6; row++) {
            TextView title = list.getAdapter().getView(row, null, list).findViewById(R.id.txtjilid);
            assertEquals("IQRO' Jilid " + (row + 1), title.getText().toString());
        }
        // Taps the second row. MarbelIqro_2 is expected to get that row's label and its zero-based
        // index, which it uses as the volume's row in DataIqro.picid.
        list.performItemClick(null, 1, 1);
        Intent pages = nextStarted();
        assertEquals(MarbelIqro_2.class.getName(), pages.getComponent().getClassName());
        assertEquals("IQRO' Jilid 2", pages.getStringExtra("label"));
        assertEquals(1, pages.getIntExtra("position", -1));
    }

    @Test
    public void backOpensTheExitScreen() {
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
