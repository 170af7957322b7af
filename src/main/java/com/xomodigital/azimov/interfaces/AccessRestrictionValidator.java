package com.xomodigital.azimov.interfaces;

import com.xomodigital.azimov.enums.DataObjectStatus;
import com.xomodigital.azimov.pojo.EventWithRestriction;

import java.util.Locale;

/**
 * Decides whether the current user passes an event's access restriction.
 */
public abstract class AccessRestrictionValidator {

    /**
     * Enabled when the restriction matches, else the status the restriction's effect names
     * (an effect that names none throws IllegalArgumentException).
     */
    public DataObjectStatus valid(EventWithRestriction eventWithRestriction) {
        if (matchesAccessRestriction(eventWithRestriction)) {
            return DataObjectStatus.enabled;
        }
        // Locale.US keeps lowercasing stable on any device locale; a Turkish locale would turn "I"
        // into a dotless i. A null effect throws NullPointerException.
        return DataObjectStatus.valueOf(eventWithRestriction.getAccessEffect().toLowerCase(Locale.US));
    }

    protected abstract boolean matchesAccessRestriction(EventWithRestriction eventWithRestriction);
}
