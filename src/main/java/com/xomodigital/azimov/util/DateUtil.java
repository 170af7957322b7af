/*
 * Returns a new Date holding the moment of the call.
 */
package com.xomodigital.azimov.util;

import java.util.Date;

public final class DateUtil {

    private DateUtil() {
    }

    public static Date currentDateTime() {
        return new Date();
    }
}
