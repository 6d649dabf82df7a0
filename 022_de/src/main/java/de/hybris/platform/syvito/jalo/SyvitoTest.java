package de.hybris.platform.syvito.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SyvitoTest extends HybrisJUnit4TransactionalTest
{
	private final static Logger LOG = Logger.getLogger(SyvitoTest.class.getName());

	@Before
	public void setUp()
	{
		// implement here code executed before each test
	}

	@After
	public void tearDown()
	{
		// implement here code executed after each test
	}

	/**
	 * This assertion always passes, so the test succeeds whenever the class itself can be set up
	 * and run.
	 */
	@Test
	public void testSyvito()
	{
		// testing stuff here
		Assert.assertTrue("true is not true", true);
	}

}
