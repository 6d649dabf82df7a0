package de.hybris.platform.valmelor.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Jalo test for the valmelor extension.
 */
public class ValmelorTest extends HybrisJUnit4TransactionalTest
{
	private static final Logger LOG = Logger.getLogger( ValmelorTest.class.getName() );

	/**
	 * Set up stuff here that should be available for each test method in this test class
	 */
	@Before
	public void setUp()
	{
		// Do test data initialization
	}

	/**
	 * Clean up stuff here after each test method in this test class
	 */
	@After
	public void tearDown()
	{
	}

	@Test
	public void testValmelor()
	{
		final boolean result = true;
		// This always passes, so the test fails only if the transactional test base cannot set up.
		Assert.assertTrue( "true is not true", result );
	}
}
