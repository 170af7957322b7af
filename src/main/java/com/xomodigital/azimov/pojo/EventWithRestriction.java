package com.xomodigital.azimov.pojo;

/**
 * An event's access restriction (comma-separated role names) and the effect applied when it does
 * not match.
 */
public class EventWithRestriction {

    private final long mSerial;
    /**
     * Comma-separated role names, kept as given; either string may be null.
     */
    private final String mAccessRestriction;
    private final String mAccessEffect;

    /**
     * Values are stored unchanged, with no parsing or checks.
     */
    public EventWithRestriction(long serial, String accessRestriction, String accessEffect) {
        mSerial = serial;
        mAccessRestriction = accessRestriction;
        mAccessEffect = accessEffect;
    }

    public long getSerial() {
        return mSerial;
    }

    public String getAccessRestriction() {
        return mAccessRestriction;
    }

    public String getAccessEffect() {
        return mAccessEffect;
    }
}
