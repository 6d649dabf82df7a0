/*
 * Placeholder JUnit test asserting only constants, so it always passes.
 */
package de.hybris.platform.lucenesearch;

import org.junit.Assert;
import org.junit.Test;

public class LucenesearchbackofficeTest
{
	@Test
	public void testNothing()
	{
		Assert.assertTrue(true);
		Assert.assertFalse(false);
	}

}
