/*
 * Runs the OpenRoaming screen inside MainActivity, reached through a VIEW intent on
 * OpenRoamingFragment.PATH, and checks the connect flow. The first tap launches
 * OpenRoamingLoaderActivity as an overlay, and the result follows once the activity resumes, in an
 * alert that survives recreation. State is seeded through Sync and Settings keys, and IO work is
 * forced onto the calling thread. Outcomes are read from dialogs, started intents, the button,
 * analytics log lines and the SDK's shared preferences.
 */
package com.pritelor.ciscocommon.openroaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.pritelor.analytics2.domain.AnalyticsTrackUseCase;
import com.xomodigital.azimov.Controller;
import com.xomodigital.azimov.R;
import com.xomodigital.azimov.Settings;
import com.xomodigital.azimov.activities.MainActivity;
import com.xomodigital.azimov.services.Sync;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class OpenRoamingFragmentTest {

    @Before
    public void setUp() {
        // Trampoline runs IO-scheduled work at once on the calling thread, so each tap completes
        // before the assertions; the recreation-while-connecting test swaps in a TestScheduler
        // instead.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Sync.put("Sync_logged_in", true);
        Sync.put("external_user_profile_email", "ann@example.com");
    }

    @After
    public void tearDown() {
        // Restores the default scheduler handlers so the override does not leak into other tests.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The VIEW intent on PATH makes MainActivity open the OpenRoaming screen, and idling runs the
     * work it posted to the main looper.
     */
    private static ActivityController<MainActivity> open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(OpenRoamingFragment.PATH))).setup();
        idle();
        return controller;
    }

    private static Button tapConnect(MainActivity activity) {
        Button button = activity.findViewById(R.id.btnOpenRoamingConnect);
        button.performClick();
        idle();
        return button;
    }

    static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Any ProgressDialog that is still showing counts as the loading dialog; IntroFragmentTest
     * reuses this check.
     */
    public static boolean loadingShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty com.cisco.or.sdk preferences file is taken to mean that the SDK has stored nothing;
     * IntroFragmentTest reuses this too.
     */
    public static boolean sdkUntouched() {
        return Controller.getContext().getSharedPreferences("com.cisco.or.sdk", Context.MODE_PRIVATE).getAll().isEmpty();
    }

    @Test
    public void connectInstallsTheProfileAfterTheOverlayAndLocksTheButton() {
        ActivityController<MainActivity> controller = open();
        MainActivity activity = controller.get();
        assertTrue(activity.findViewById(R.id.btnOpenRoamingConnect).isClickable());

        Button button = tapConnect(activity);
        assertEquals(OpenRoamingLoaderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming stands in for the user coming back from the overlay, after which
        // the success alert is expected.
        controller.pause().resume();
        idle();

        assertEquals(activity.getString(R.string.SEMANTICS_open_roaming_success_message), alertMessage());
        assertEquals(activity.getString(R.string.SEMANTICS_open_roaming_post_connection_button_text),
                button.getText().toString());
        assertFalse(button.isClickable());
        assertFalse(loadingShown());
        List<String> tracked = new ArrayList<>();
        // Analytics events are read back from the log: the first word of each message under
        // AnalyticsTrackUseCase.TAG is the event name.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AnalyticsTrackUseCase.TAG)) {
            tracked.add(item.msg.split(" ")[0]);
        }
        assertTrue(tracked.containsAll(Arrays.asList(OpenRoamingTrackEvent.TRACKING_EVENT_VIEW_SCREEN,
                OpenRoamingTrackEvent.TRACKING_EVENT_CONNECT, OpenRoamingTrackEvent.TRACKING_EVENT_CONNECT_SUCCESS)));
        // The connect event must be tracked exactly once, even though the tap and the return from
        // the overlay are separate steps.
        assertEquals(1, Collections.frequency(tracked, OpenRoamingTrackEvent.TRACKING_EVENT_CONNECT));
    }

    @Test
    public void anUnansweredResultDialogIsShownAgainAfterRecreation() {
        ActivityController<MainActivity> controller = open();
        tapConnect(controller.get());
        controller.pause().resume();
        idle();
        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();

        controller.recreate();
        idle();
        // Recreation builds a new dialog instance with the same success message, so a pending
        // answer is not lost, and the button stays locked.
        assertNotSame(success, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(controller.get().getString(R.string.SEMANTICS_open_roaming_success_message), alertMessage());
        assertFalse(controller.get().findViewById(R.id.btnOpenRoamingConnect).isClickable());
    }

    @Test
    public void recreationWhileConnectingLeavesNoLoadingDialog() {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // With openRoamFirstClick false the tap does not wait for the overlay, so connecting
        // begins at once.
        Sync.put("openRoamFirstClick", false);
        ActivityController<MainActivity> controller = open();
        // The TestScheduler holds IO work until triggerActions, so only the work queued on opening
        // runs here; the connect work stays pending and keeps the loading dialog up through
        // recreation.
        io.triggerActions();
        idle();
        tapConnect(controller.get());
        assertTrue(loadingShown());

        controller.recreate();
        idle();
        assertFalse(loadingShown());
    }

    @Test
    public void theTermsLinkIsHiddenUntilEnabledThenOpensItsUrlWithTheTagsReplaced() {
        assertEquals(View.GONE, open().get().findViewById(R.id.tvOpenRoamingTermsOfService).getVisibility());

        Settings.put(OpenRoamingConfig.CONFIG_open_roaming_more_details_enable_terms_and_conditions_link_enabled, true);
        Settings.put(OpenRoamingConfig.SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_url,
                "https://terms.test/?user={:cisco_user_id:}");
        Sync.put("Sync_user_id", 42L);
        // A fresh activity is opened after the settings change; its click opens a browser VIEW
        // intent with the user tag replaced by the stored id 42.
        open().get().findViewById(R.id.tvOpenRoamingTermsOfService).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://terms.test/?user=42", browser.getDataString());
    }

    @Test
    public void withoutInternetTheNoInternetDialogReplacesTheLoadingDialog() {
        Sync.put("openRoamFirstClick", false);
        MainActivity activity = open().get();
        // A null active network stands for having no connection at the moment of the tap.
        shadowOf((ConnectivityManager) Controller.getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        tapConnect(activity);

        assertEquals(activity.getString(R.string.SEMANTICS_open_roaming_no_internet_alert_message), alertMessage());
        // The no-internet alert takes the place of the loading dialog rather than sitting behind
        // it.
        assertFalse(loadingShown());
    }

    @Test
    public void aFirstTapWithoutInternetOpensTheOverlayOnlyOnce() {
        ActivityController<MainActivity> controller = open();
        shadowOf((ConnectivityManager) Controller.getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        tapConnect(controller.get());
        assertEquals(OpenRoamingLoaderActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        idle();

        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(controller.get().getString(R.string.SEMANTICS_open_roaming_no_internet_alert_message), alertMessage());
        assertFalse(loadingShown());
    }

    @Test
    public void aStoredRejectionShowsTheDeclinedDialogWithoutCallingTheSdk() {
        // A stored rejection answers the tap with the declined alert, and the SDK's preferences
        // stay empty.
        Sync.put("openRoamUserRejected", true);
        MainActivity activity = open().get();
        tapConnect(activity);

        assertEquals(activity.getString(R.string.SEMANTICS_open_roaming_user_declined_alert_message), alertMessage());
        assertTrue(sdkUntouched());
    }

    @Test
    public void theOverlayClosesWhenFocusReturnsAndBroadcastsItsEnd() {
        ActivityController<OpenRoamingLoaderActivity> controller =
                Robolectric.buildActivity(OpenRoamingLoaderActivity.class).setup();
        // The overlay stays while it lacks focus and finishes as soon as it regains it; destroying
        // it sends LOADING_ACTIVITY_FINISHED as the first broadcast.
        controller.windowFocusChanged(false);
        assertFalse(controller.get().isFinishing());
        controller.windowFocusChanged(true);
        assertTrue(controller.get().isFinishing());

        controller.destroy();
        assertEquals("LOADING_ACTIVITY_FINISHED",
                shadowOf(controller.get().getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void theUserEmailIsTheProfileEmailThenTheTokenClaim() {
        OpenRoamingHelper helper = new OpenRoamingHelper();
        // The claims are base64url-encoded without padding or wrapping and form the middle part of
        // a three-part, dot-separated token.
        String claims = Base64.encodeToString("{\"email_address\":\"tok@example.com\"}".getBytes(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        Sync.put("pref_oauth_access_token", "e30." + claims + ".c2ln");
        // A real profile email wins over the token claim.
        assertEquals("ann@example.com", helper.getUserEmail());

        // The literal string "null" counts as no profile email, so the token's email_address claim
        // is used instead.
        Sync.put("external_user_profile_email", "null");
        assertEquals("tok@example.com", helper.getUserEmail());

        // With no usable profile email and no token, emailsMatch answers false.
        Sync.put("pref_oauth_access_token", null);
        assertFalse(helper.emailsMatch());
    }
}
