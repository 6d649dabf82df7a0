package de.hybris.platform.evrivio.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * The base class runs each test in a transaction.
 */
public class EvrivioTest extends HybrisJUnit4TransactionalTest
{
	private static final Logger LOG = Logger.getLogger(EvrivioTest.class.getName());

	/**
	 * Write additional junit4 test methods here.
	 */

	@Before
	public void setUp()
	{
		// nothing to set up
	}

	@After
	public void tearDown()
	{
		// nothing to tear down
	}

	@Test
	public void testEvrivio()
	{
		// This always passes, so the test fails only if the test setup itself fails.
		Assert.assertTrue("true is not true", true);
	}
}
