/*
 * Holds one JUnit test that asserts only constant true and false values.
 */
package de.hybris.platform.mediaconversionbackoffice;

import org.junit.Assert;
import org.junit.Test;

public class MediaconversionbackofficeTest {

	@Test
	public void testNothing() {
		Assert.assertTrue(true);
		Assert.assertFalse(false);
	}
}
