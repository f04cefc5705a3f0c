/*
 * Robolectric tests of ExitActivity: launch builds a fully set-up activity before each test, the
 * tests click its buttons or press back, and nextStarted reads back the intents it started. They
 * cover the two store links, the hidden native ad box, back returning to MainActivity, exit ending
 * the process with status 0, and isConnected.
 */
package com.peldevia.hijaiyahiqro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    private ExitActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    private static Intent nextStarted() {
        // Each call takes the oldest started intent not yet read, or null when there is none, so
        // calls must follow the order in which the activity started them.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void storeButtonsAndBackLeadOnAndTheEmptyAdBoxIsHidden() {
        assertEquals(View.GONE, activity.findViewById(R.id.nativebig).getVisibility());

        activity.findViewById(R.id.id_more).performClick();
        Intent more = nextStarted();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());

        activity.findViewById(R.id.id_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.peldevia.hijaiyahiqro",
                nextStarted().getDataString());

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitEndsTheApp() {
        SecurityManager previous = System.getSecurityManager();
        // Turns System.exit into a SecurityException that carries its status, so the test JVM
        // keeps running. The empty checkPermission lets every other check pass, including putting
        // the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override public void checkPermission(Permission permission) {}
        });
        try {
            activity.findViewById(R.id.id_exit).performClick();
            // Reached only if the click returned without calling System.exit.
            fail("System.exit was not called");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The exception stopped the click handler at exit, so this passes only if finish was
        // called before System.exit.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void isConnectedFollowsTheActiveNetwork() {
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network must read as not connected, and a connected Wi-Fi network as
        // connected.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(activity.isConnected());
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        assertTrue(activity.isConnected());
    }
}
