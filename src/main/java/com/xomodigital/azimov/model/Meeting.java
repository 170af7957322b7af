package com.xomodigital.azimov.model;

/**
 * A row of the meetings table.
 */
public class Meeting extends DataObject {

    public static final String TABLE = "meetings";

    /**
     * The serial identifies the row within the meetings table.
     */
    public Meeting(long serial) {
        super(TABLE, serial);
    }
}
