package de.hybris.platform.voucher.hmc.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class JaltevioTest extends HybrisJUnit4TransactionalTest
{
	private static final Logger LOG = Logger.getLogger( JaltevioTest.class.getName() );
	
	/**
	 * Default constructor for tests
	 */
	public JaltevioTest()
	{
	}
	
	@Before
	public void setUp() 
	{
	// implement here code triggered by setting up tests
	}
	
	@After
	public void tearDown() 
	{
	// implement here code triggered by tearing down tests
	}
	
	@Test
	public void testJaltevio()
	{
		// This assertion always holds, so the test fails only if the test framework cannot set it
		// up.
		Assert.assertTrue("true is not true", true);
	}
}
