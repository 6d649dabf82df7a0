/*
 * JUnit test that asserts two constants, so it always passes and exercises no other code.
 */
package de.hybris.platform.b2ctelcobackoffice;

import org.junit.Assert;
import org.junit.Test;

public class B2ctelcobackofficeTest {

    @Test
    public void testNothing() {
        Assert.assertTrue(true);
        Assert.assertFalse(false);
    }

}
