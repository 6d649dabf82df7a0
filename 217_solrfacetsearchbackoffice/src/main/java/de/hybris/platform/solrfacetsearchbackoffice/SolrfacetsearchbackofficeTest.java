/*
 * Placeholder unit test whose only method asserts constant conditions, so it always passes.
 */
package de.hybris.platform.solrfacetsearchbackoffice;

import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings("javadoc")
public class SolrfacetsearchbackofficeTest
{
	@Test
	public void testNothing()
	{
		// Replace, with real tests
		Assert.assertTrue(true);
		Assert.assertFalse(false);
	}

}
