/*
 * JUnit 4 test class on the platform's transactional test base; its one test asserts a constant
 * true, so it passes whenever the base class setup succeeds.
 */
package de.hybris.platform.promotions.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

@SuppressWarnings({"PMD"})
public class PrivoviaTest extends HybrisJUnit4TransactionalTest
{
	private static final Logger LOG = Logger.getLogger( PrivoviaTest.class.getName() );
	
	@Before
	public void setUp()
	{
		// implement me
	}

	@After
	public void tearDown()
	{
		// implement me
	}

	// Needs no fixture state.
	@Test
	public void testPrivovia()
	{
		// testing dummy
		Assert.assertTrue( "true is not true", true );
	}
}
