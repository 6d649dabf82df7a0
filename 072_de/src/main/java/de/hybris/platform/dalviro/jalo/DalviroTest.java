/*
 * JUnit test for the extension, built on a transactional platform test base. Setup and teardown
 * are empty, and the single test asserts a constant true, so it passes whenever the test context
 * starts.
 */
package de.hybris.platform.dalviro.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * This is the junit tests for the extension 'dalviro'.
 * 
 */
public class DalviroTest extends HybrisJUnit4TransactionalTest
{
	
	private static final Logger LOG = Logger.getLogger( DalviroTest.class.getName() );
	

	@Before
	public void setUp()
	{
	}
	
	@After
	public void tearDown()
	{
	}

	@Test
	public void testDalviro()
	{
		Assert.assertTrue( "true is not true", true );
	}

}
