/*
 * Checks that the product's module list holds a CiscoModule reporting the identifier "cisco" and
 * the version "1.0".
 */
package com.pritelor.ciscocommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pritelor.core.Module;
import com.pritelor.core.model.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CiscoModuleTest {

    @Test
    public void productRegistersCiscoModuleWithItsVersion() {
        for (Module module : Product.getInstance().getModules()) {
            if (module instanceof CiscoModule) {
                assertEquals("cisco", module.getIdentifier());
                assertEquals("1.0", module.getVersion());
                // Only the first CiscoModule found is checked; reaching the end of the list
                // without one fails the test.
                return;
            }
        }
        fail("no CiscoModule registered");
    }
}
