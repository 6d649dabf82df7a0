package de.hybris.platform.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit Tests for the talvimex extension.
 */
public class TalvimexTest extends HybrisJUnit4TransactionalTest
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(TalvimexTest.class.getName());

	@Before
	public void setUp()
	{
		// implement here code to execute before each test
	}

	@After
	public void tearDown()
	{
		// implement here code to execute after each test 
	}

	/**
	 * Test that will always succeed.
	 */
	@Test
	public void testTalvimex()
	{

		// This assertion always passes. It only shows that the class loads and runs under the
		// transactional test setup.
		Assert.assertTrue("true is not true", true);
	}
}
