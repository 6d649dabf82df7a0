/*
 * Holds a single integration test that asserts a constant true, so it passes whenever the class
 * loads.
 */
package de.hybris.platform.datahubbackoffice;

import de.hybris.bootstrap.annotations.IntegrationTest;

import org.junit.Assert;
import org.junit.Test;

@IntegrationTest
public class DatahubBackofficeTest
{
	@Test
	public void doTest()
	{
		// placeholder for new tests
		Assert.assertTrue(true);
	}
}
