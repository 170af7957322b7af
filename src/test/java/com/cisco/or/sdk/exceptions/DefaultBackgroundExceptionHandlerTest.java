/*
 * Checks that the default background exception handler logs the exception and returns: handle()
 * writes one error-level entry, tagged with the OpenRoaming class name, that carries the exception
 * passed in.
 */
package com.cisco.or.sdk.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import com.cisco.or.sdk.OpenRoaming;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultBackgroundExceptionHandlerTest {

    @Test
    public void logsTheExceptionAndReturns() {
        IllegalStateException e = new IllegalStateException("boom");

        new DefaultBackgroundExceptionHandler().handle(e);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(OpenRoaming.class.getName());
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        // assertSame demands the very instance that was handled, not merely an equal one.
        assertSame(e, logs.get(0).throwable);
    }
}
