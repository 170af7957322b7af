package com.xomodigital.azimov.enums;

/**
 * What an access restriction does to a data object: the restriction's effect names one of these.
 */
public enum DataObjectStatus {
    /**
     * Lower-case names, because AccessRestrictionValidator looks them up from the lowercased
     * effect.
     */
    enabled,
    disabled,
    hidden
}
