package com.xomodigital.azimov.model;

/**
 * A row of the attendees table.
 */
public class Attendee extends DataObject {

    /**
     * This table name also keys the object's rows in favorites and data_extensions.
     */
    public static final String TABLE = "attendees";

    public Attendee(long serial) {
        super(TABLE, serial);
    }
}
