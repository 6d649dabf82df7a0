package de.hybris.platform.personalizationyprofilesampledataaddon.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Test class Personalizationyprofilesampledataaddon.
 * 
 */
public class PersonalizationyprofilesampledataaddonTest extends HybrisJUnit4TransactionalTest 
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(PersonalizationyprofilesampledataaddonTest.class.getName() );
	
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
	public void testPersonalizationyprofilesampledataaddon()
	{
	    // The assertion always holds, so this test fails only if setup or teardown fails.
	    final boolean result = true;
		Assert.assertTrue("true is not true", result);
	}
}
