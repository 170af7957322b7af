package com.xomodigital.azimov.model;

import java.util.Date;

/**
 * A session from the events table.
 */
public class Event extends DataObject {

    public static final String TABLE = "events";

    public Event(long serial) {
        super(TABLE, serial);
    }

    public long getStartTimeMilliseconds() {
        // A missing start time reads as 0.
        return getLong("time_start", 0);
    }

    /**
     * The stop time, or null when the event has none.
     */
    public Date timeStop() {
        String value = getString("time_stop");
        // Parses the stored epoch milliseconds; non-numeric text throws NumberFormatException.
        return value == null ? null : new Date(Long.parseLong(value));
    }
}
