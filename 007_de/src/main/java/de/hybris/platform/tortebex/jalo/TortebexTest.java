package de.hybris.platform.tortebex.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TortebexTest extends HybrisJUnit4TransactionalTest
{
	private static final Logger LOG = Logger.getLogger(TortebexTest.class.getName());
	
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
	public void testTortebex()
	{
	  // The assertion is constant, so this test passes whenever the base class setup succeeds.
	  Assert.assertTrue("true is not true", true);
	}
}
