/*
 * Gives EventAdapter a cursor of the events linked to one index through index_events, ordered by
 * start time. The rows and the tap handling come from EventAdapter.
 */
package com.xomodigital.azimov.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.azimov.db.DatabaseHelper;
import com.xomodigital.azimov.model.DataObject;

/**
 * Event rows for the events of one index, by start time.
 */
public class IndexDetailEventAdapter extends EventAdapter {

    public IndexDetailEventAdapter(FragmentActivity activity, DataObject sectionDataObject,
                                   View.OnClickListener itemClickListener) {
        // The index's serial is bound as a parameter, and an index with no linked events gives an
        // empty cursor and no rows.
        super(activity, DatabaseHelper.getDatabase().rawQuery("SELECT e.* FROM events e"
                        + " JOIN index_events ie ON ie.event_serial = e.serial"
                        + " WHERE ie.index_serial = ? ORDER BY e.time_start",
                new String[]{String.valueOf(sectionDataObject.serial())}), itemClickListener);
    }
}
