/*
 * Asserts a constant true value and its negation; it exercises no other code.
 */
package de.hybris.platform.y2ysync.backoffice;

import org.junit.Assert;
import org.junit.Test;

public class Y2ysyncbackofficeTest
{
	@Test
	public void testNothing()
	{
		final boolean value = true;
		Assert.assertTrue(value);
		Assert.assertFalse(!value);
	}
}
