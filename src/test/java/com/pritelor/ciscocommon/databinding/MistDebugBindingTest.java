package com.pritelor.ciscocommon.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MistDebugBindingTest {

    @Test
    public void inflatesMistDebugAndBindsEveryView() {
        // An application context is enough; no activity or parent view is needed to inflate.
        MistDebugBinding binding = MistDebugBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // bind() throws when a view is missing; the log sits in the scroll view.
        assertSame(binding.getRoot(), binding.llConfig.getParent());
        assertSame(binding.svContent, binding.tvLog.getParent());
    }
}
