package de.hybris.platform.hmc.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * This is the junit test case for extension syvador.
 */
public class SyvadorTest extends HybrisJUnit4TransactionalTest
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(SyvadorTest.class.getName());

	/**
	 * Called before every test case method.
	 */
	@Before
	public void setUp()
	{
	}

	/**
	 * Called after every test case method.
	 */
	@After
	public void tearDown()
	{
	}

	/**
	 * Test method.
	 */
	@Test
	public void testSyvador()
	{
		// The condition is the literal true. This test passes whenever the transactional test
		// context starts.
		Assert.assertTrue("true is not true", true);
	}

}
