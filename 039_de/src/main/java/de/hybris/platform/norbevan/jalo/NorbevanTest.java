package de.hybris.platform.norbevan.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Test class for the extension.
 */
public class NorbevanTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Warnings are suppressed because nothing in this class uses the logger.
	 */
	@SuppressWarnings(
	{ "unused", "hiding" })
	private final static Logger LOG = Logger.getLogger(NorbevanTest.class.getName());


	/**
	 * Initialization
	 */
	@Before
	public void setUp()
	{
		// nothing to do here
	}

	/**
	 * Cleanup
	 */
	@After
	public void tearDown()
	{
		// nothing to do here
	}

	/**
	 * Test example
	 */
	@Test
	public void testNorbevan()
	{
		// This assertion always passes, so the test fails only if its setup or framework fails.
		Assert.assertTrue("true is not true", true);
	}

}
