package com.xomodigital.azimov.services;

/**
 * Networks a profile can be imported from; toString() is the lower-case name ("linkedin").
 */
public enum SocialNetwork {
    LINKEDIN;

    @Override
    public String toString() {
        // Locale.US keeps the lower-casing the same on every device locale.
        return name().toLowerCase(java.util.Locale.US);
    }
}
