/*
 * Drives CiscoEventAdapter and CiscoIndexDetailEventAdapter over rows inserted straight into the
 * events table, binding every row and reading back the flag image each one shows. The flag depends
 * both on the event's timing relative to now and on the code stored in top_right_image_url, and
 * the tests pin which one wins and how codes are matched. Each row's click handler records the
 * view tag, so the tests also check that taps report event serials in display order.
 */
package com.pritelor.ciscocommon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.azimov.R;
import com.xomodigital.azimov.Settings;
import com.xomodigital.azimov.db.DatabaseHelper;
import com.xomodigital.azimov.model.Index;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CiscoEventAdapterTest {

    private static final long MINUTE = 60_000L;
    /**
     * Captured once per test instance, so every start and stop offset in a test is measured from
     * the same moment.
     */
    private final long now = System.currentTimeMillis();
    private final List<Object> tapped = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Offsets are in minutes from now, so -120 and -60 make a session that ended an hour ago; a
     * null stop leaves time_stop null.
     */
    private void event(long serial, long startMinutes, Long stopMinutes, String code) {
        ContentValues values = new ContentValues();
        values.put("serial", serial);
        values.put("title", "Session " + serial);
        values.put("time_start", now + startMinutes * MINUTE);
        values.put("time_stop", stopMinutes == null ? null : now + stopMinutes * MINUTE);
        values.put("top_right_image_url", code);
        DatabaseHelper.getDatabase().insert("events", null, values);
    }

    /** Binds each row, taps it, and answers the flag drawable of each row (0 for none). */
    private List<Integer> flags(BaseAdapter adapter) {
        List<Integer> flags = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, new FrameLayout(activity));
            assertEquals("Session " + adapter.getItemId(i),
                    ((TextView) row.findViewById(R.id.event_title)).getText().toString());
            ImageView image = row.findViewById(R.id.event_top_right_image);
            // A hidden image counts as 0, so rows without a flag appear as zeros in the list.
            flags.add(image.getVisibility() == View.VISIBLE ? shadowOf(image.getDrawable()).getCreatedFromResId() : 0);
            row.performClick();
        }
        return flags;
    }

    @Test
    public void rowsShowTheHelperFlagInItsOrder() {
        // 1800 seconds is a 30-minute window: event 3, starting in 20 minutes, falls inside it,
        // while event 4, starting in 40, falls outside and shows its required code instead.
        Settings.put("CONFIG_cisco_starting_soon_seconds", 1800);
        event(1, -120L, -60L, "REQUIRED");
        event(2, -60L, null, "FULL");
        event(3, 20L, 80L, "FULL");
        event(4, 40L, 100L, "required");
        event(5, 1440L, 1500L, "Full");
        event(6, 1440L, 1500L, "almost_full");
        event(7, 1440L, 1500L, "SeatsNotGuaranteed");
        event(8, 1440L, 1500L, "seats not guaranteed");
        event(9, 1440L, 1500L, null);

        CiscoEventAdapter adapter = new CiscoEventAdapter(activity,
                DatabaseHelper.getDatabase().rawQuery("SELECT * FROM events ORDER BY serial", null),
                view -> tapped.add(view.getTag()));

        // Timing beats the code: events 1 to 3 carry REQUIRED or FULL yet show ended, started and
        // starting soon. Codes match regardless of case, but "seats not guaranteed" with spaces
        // matches nothing, just like a null code.
        assertEquals(List.of(R.drawable.reg_ended, R.drawable.reg_started, R.drawable.reg_starting_soon,
                R.drawable.reg_required, R.drawable.reg_full, R.drawable.reg_almost_full,
                R.drawable.seats_not_guranteed, 0, 0), flags(adapter));
        assertEquals(List.of(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L), tapped);
    }

    @Test
    public void indexAdapterListsOnlyTheEventsOfItsIndex() {
        event(1, 1440L, 1500L, "FULL");
        event(2, 1440L, 1500L, null);
        event(3, 60L * 48, 60L * 49, "required");
        ContentValues link = new ContentValues();
        // Index 1 links events 3 and 1, and index 2 links event 2; the ContentValues is reused
        // because each put overwrites both keys.
        for (long[] pair : new long[][]{{1, 3}, {2, 2}, {1, 1}}) {
            link.put("index_serial", pair[0]);
            link.put("event_serial", pair[1]);
            DatabaseHelper.getDatabase().insert("index_events", null, link);
        }

        CiscoIndexDetailEventAdapter adapter = new CiscoIndexDetailEventAdapter(activity, new Index(1),
                view -> tapped.add(view.getTag()));

        // Only events 1 and 3 appear, in that order even though the link to 3 was inserted first,
        // and event 2 of index 2 is left out.
        assertEquals(List.of(R.drawable.reg_full, R.drawable.reg_required), flags(adapter));
        assertEquals(List.of(1L, 3L), tapped);
    }
}
