/*
 * One JUnit test asserting only constants, so it always passes.
 */
package de.hybris.platform.melvenex;

import org.junit.Assert;
import org.junit.Test;

public class MelvenexTest
{

	@Test
	public void testNothing()
	{
		Assert.assertTrue(true);
		Assert.assertFalse(false);
	}
}
