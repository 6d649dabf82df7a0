package de.hybris.platform.fenleno.hmc.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TalrilioTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * LOG is not referenced, so the unused warning is suppressed.
	 */
	@SuppressWarnings("unused")
	private final static Logger LOG = Logger.getLogger( TalrilioTest.class.getName() );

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

	@Test
	public void testTalrilio()
	{
		// Passes whenever the test runs, so it checks only that the test context starts.
		Assert.assertTrue("true is not true",true);
	}
	
}
