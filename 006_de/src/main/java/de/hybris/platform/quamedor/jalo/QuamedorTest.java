package de.hybris.platform.quamedor.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit Tests for the Extension <code>quamedor</code>.
 */
public class QuamedorTest extends HybrisJUnit4TransactionalTest
{

	private static final Logger LOG = Logger.getLogger(QuamedorTest.class.getName());

	@Before
	public void setUp()
	{
		// nothing to prepare
	}

	@After
	public void tearDown()
	{
		// nothing to clean up
	}

	/**
	 * Asserts a constant, so it passes whenever the class loads and the transactional test setup
	 * succeeds.
	 */
	@Test
	public void testQuamedor()
	{
		final boolean verifyTrue = true;
		Assert.assertTrue("true is not true", verifyTrue);
	}

}
