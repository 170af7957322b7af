/*
 * Exercises FavoriteView on events, meetings and attendees whose rows are inserted directly,
 * tapping the view and reading back the icon resource and the message of any alert the tap opens.
 * An event can be blocked as not favoritable, past registration, standby seating or a required
 * session. Each block locks the icon and, when its CONFIG_ setting is on, explains itself in an
 * alert. An unblocked event asks for confirmation before it is registered.
 */
package com.pritelor.ciscocommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.azimov.R;
import com.xomodigital.azimov.Settings;
import com.xomodigital.azimov.db.DatabaseHelper;
import com.xomodigital.azimov.model.Attendee;
import com.xomodigital.azimov.model.DataObject;
import com.xomodigital.azimov.model.Event;
import com.xomodigital.azimov.model.Meeting;
import com.xomodigital.azimov.services.Sync;
import com.xomodigital.azimov.view.FavoriteView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CiscoFavoriteTest {

    private static final long HOUR = 3_600_000L;
    private final long tomorrow = System.currentTimeMillis() + 24 * HOUR;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Takes alternating column names and values and stores each value as its String form, so the
     * pairs must come in even numbers.
     */
    private static void insert(String table, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        DatabaseHelper.getDatabase().insert(table, null, values);
    }

    /**
     * Every event lasts exactly one hour from its start; extra column pairs are appended after the
     * standard ones.
     */
    private static void event(long serial, long start, Object... pairs) {
        Object[] row = {"serial", serial, "title", "Session " + serial, "time_start", start, "time_stop", start + HOUR};
        Object[] all = Arrays.copyOf(row, row.length + pairs.length);
        System.arraycopy(pairs, 0, all, row.length, pairs.length);
        insert("events", all);
    }

    private FavoriteView view(DataObject dataObject) {
        FavoriteView view = new FavoriteView(activity);
        view.setDataObject(dataObject);
        return view;
    }

    private static int icon(FavoriteView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps the view and answers the message of the dialog the tap opened, or null. */
    private static String tap(FavoriteView view) {
        // Resetting first keeps a dialog from an earlier tap from being mistaken for this one, and
        // idling the main looper runs whatever the click posted.
        ShadowAlertDialog.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    private String text(int id) {
        return activity.getString(id);
    }

    @Test
    public void tapRegistersAfterConfirmingAndTapAgainUnregisters() {
        event(1, tomorrow);
        Event event = new Event(1);
        FavoriteView view = view(event);
        assertEquals(R.drawable.btn_favorite_0, icon(view));

        // The first tap only asks; the event is registered only once the positive button is
        // pressed.
        assertEquals(text(R.string.register_session_message), tap(view));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(event.isFavorite());
        assertEquals(R.drawable.btn_favorite_1, icon(view));

        // Removing a registration needs no confirmation: no dialog opens and the icon returns to
        // btn_favorite_0.
        assertNull(tap(view));
        assertFalse(event.isFavorite());
        assertEquals(R.drawable.btn_favorite_0, icon(view));
    }

    @Test
    public void eachBlockShowsItsAlertOnlyWhenItsSettingIsOn() {
        Sync.put("Sync_user_roles", "attendee");
        Settings.put("CONFIG_cisco_session_start_offset", -600L);
        Settings.put("SEMANTICS_cisco_required_session_alert_message", "Ask staff");
        // Only speaker and Staff roles may access event 1 and the user is an attendee, so it is
        // the not-favoritable case; with the -600 start offset, event 2, starting five minutes
        // from now, counts as past registration.
        event(1, tomorrow, "access_restriction", "speaker, Staff", "access_effect", "disabled");
        event(2, System.currentTimeMillis() + 5 * 60_000L);
        event(3, tomorrow, "top_right_image_url", "full");
        // "full" gives standby seating and "Required" the required-session alert, whose text comes
        // from the SEMANTICS_ setting.
        event(4, tomorrow, "top_right_image_url", "Required");
        event(5, tomorrow);
        String register = text(R.string.register_session_message);
        Object[][] cases = {
                {"CONFIG_cisco_show_favoritable_alert", text(R.string.cisco_not_favoritable_alert_message), null},
                {"CONFIG_cisco_show_past_registration_alert", text(R.string.cisco_past_registration_alert_message), null},
                {"CONFIG_cisco_show_standby_seating_alert", text(R.string.cisco_standby_seating_alert_message), null},
                {"CONFIG_cisco_show_required_session_alert", "Ask staff", null},
                {"CONFIG_cisco_show_registration_alert", text(R.string.cisco_registration_alert_message), register}};
        // Case i uses event i+1. With its setting off, a blocked event shows the lock icon and the
        // tap opens nothing, while event 5 shows the plain icon and the register prompt; with the
        // setting on, the tap opens the matching alert, and no case registers.
        for (int i = 0; i < cases.length; i++) {
            Event event = new Event(i + 1);
            // Settings are never switched back, so the earlier alerts stay on for later cases, and
            // each event must trip only its own block.
            Settings.put((String) cases[i][0], false);
            FavoriteView view = view(event);
            assertEquals(i < 4 ? R.drawable.btn_favorite_lock : R.drawable.btn_favorite_0, icon(view));
            assertEquals(cases[i][2], tap(view));
            Settings.put((String) cases[i][0], true);
            assertEquals(cases[i][1], tap(view(event)));
            assertFalse(event.isFavorite());
        }

        // A full session the user already has can still be removed; a matching role opens access.
        new Event(3).setFavorite(true);
        assertNull(tap(view(new Event(3))));
        assertFalse(new Event(3).isFavorite());
        // Role matching ignores case and the space after the comma: "staff" now opens event 1, and
        // with the registration alert off the tap asks for plain confirmation.
        Sync.put("Sync_user_roles", "guest,staff");
        Settings.put("CONFIG_cisco_show_registration_alert", false);
        assertEquals(register, tap(view(new Event(1))));
    }

    @Test
    public void notFavoritableMessageComesFromTheDataExtension() {
        Settings.put("CONFIG_cisco_show_favoritable_alert", true);
        // With this flag on, the alert text comes from the event's data_extensions row keyed by
        // the edit_favorite_error_message_data_extension string; event 2 has no such row, and its
        // tap opens no dialog.
        Settings.put("CONFIG_edit_favorite_show_error_message_from_data_extension", true);
        event(1, tomorrow, "favoritable", 0);
        event(2, tomorrow, "favoritable", 0);
        insert("data_extensions", "table_name", "events", "serial", 1,
                "key", text(R.string.edit_favorite_error_message_data_extension), "value", "Speakers only");

        assertEquals("Speakers only", tap(view(new Event(1))));
        assertNull(tap(view(new Event(2))));
    }

    @Test
    public void overlappingRegisteredSessionConflictsOnlyWithARegistrationRequirement() {
        // Event 1 is registered and runs from tomorrow to one hour later. Event 2 overlaps it by
        // half an hour but has no registration requirement, so it gets the plain prompt. Event 3
        // overlaps and has a requirement, so it conflicts. Event 4 starts exactly when event 1
        // ends, and touching ends do not conflict.
        event(1, tomorrow);
        new Event(1).setFavorite(true);
        event(2, tomorrow + HOUR / 2);
        event(3, tomorrow + HOUR / 2, "registration_requirement", 1);
        event(4, tomorrow + HOUR, "registration_requirement", 1);

        assertEquals(text(R.string.register_session_message), tap(view(new Event(2))));
        assertEquals(text(R.string.register_session_conflict_message), tap(view(new Event(3))));
        assertEquals(text(R.string.register_session_message), tap(view(new Event(4))));
    }

    @Test
    public void meetingIsLockedWithoutClickAndAttendeesUseTheIndexIcons() {
        // Meetings show the lock icon and ignore taps; attendees use the index_favorite icons, and
        // refresh() lets the view see the favorite set through a separate Attendee instance.
        insert("meetings", "serial", 7, "title", "1:1", "time_start", tomorrow);
        FavoriteView meeting = view(new Meeting(7));
        assertEquals(R.drawable.btn_favorite_lock, icon(meeting));
        assertNull(tap(meeting));
        assertFalse(new Meeting(7).isFavorite());

        insert("attendees", "serial", 8, "first_name", "Ada");
        FavoriteView attendee = view(new Attendee(8));
        assertEquals(R.drawable.index_favorite_0, icon(attendee));
        new Attendee(8).setFavorite(true);
        attendee.refresh();
        assertEquals(R.drawable.index_favorite_1, icon(attendee));
    }
}
