package com.xomodigital.azimov.model;

/**
 * A row of the indexes table.
 */
public class Index extends DataObject {

    /**
     * Table name passed to DataObject; the serial picks the row.
     */
    public static final String TABLE = "indexes";

    public Index(long serial) {
        super(TABLE, serial);
    }
}
