/*
 * Runs the intro screen inside MainActivity with a logged-in user and taps its page action button,
 * which starts the OpenRoaming connect. When the overlay activity ends, the connect succeeds, a
 * toast appears, the intro is marked finished and IntroFragment leaves the main container. A
 * stored rejection instead shows the declined alert, leaves the SDK untouched and keeps the intro
 * up.
 */
package com.pritelor.screen.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.pritelor.ciscocommon.openroaming.OpenRoamingFragmentTest.loadingShown;
import static com.pritelor.ciscocommon.openroaming.OpenRoamingFragmentTest.sdkUntouched;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pritelor.ciscocommon.openroaming.OpenRoamingLoaderActivity;
import com.xomodigital.azimov.R;
import com.xomodigital.azimov.activities.MainActivity;
import com.xomodigital.azimov.services.Sync;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class IntroFragmentTest {

    @Before
    public void setUp() {
        // Trampoline makes IO work run at once on the calling thread, and tearDown restores the
        // default handlers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Sync.put("Sync_logged_in", true);
        Sync.put("external_user_profile_email", "ann@example.com");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static MainActivity launchAndTakeThePageAction() {
        // With no intent data, MainActivity opens on its default screen, which these tests expect
        // to be IntroFragment.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_intro_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean introShown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof IntroFragment;
    }

    @Test
    public void theOpenRoamingPageConnectsAfterTheOverlayAndEndsTheIntro() {
        MainActivity activity = launchAndTakeThePageAction();
        assertTrue(introShown(activity));

        // Building and destroying the overlay activity sends its LOADING_ACTIVITY_FINISHED
        // broadcast, standing in for the user returning from it.
        Robolectric.buildActivity(OpenRoamingLoaderActivity.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Open roaming connected", ShadowToast.getTextOfLatestToast());
        // Sync_intro_finished is read with false as its default, so the assertion fails if the
        // flag was never written.
        assertTrue((Boolean) Sync.get("Sync_intro_finished", false));
        assertFalse(introShown(activity));
        assertFalse(loadingShown());
    }

    @Test
    public void aStoredRejectionShowsTheDeclinedDialogWithoutCallingTheSdk() {
        Sync.put("openRoamUserRejected", true);
        MainActivity activity = launchAndTakeThePageAction();

        assertEquals(activity.getString(R.string.SEMANTICS_open_roaming_user_declined_alert_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(sdkUntouched());
        assertTrue(introShown(activity));
    }
}
