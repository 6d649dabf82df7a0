package de.hybris.platform.embeddedserver.tomcat.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit Tests for the Extension tomcatembeddedserver
 */
public class TomcatembeddedserverTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Logger
	 */
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(TomcatembeddedserverTest.class.getName());

	/**
	 * Both hooks are empty, so any per-test setup comes only from the base class.
	 */
	@Before
	public void setUp()
	{
		// implement here code you want to be executed before any test of this suite is started
	}

	@After
	public void tearDown()
	{
		// implement here code you want to be executed after any test of this suite was run
	}

	/**
	 * Asserts a constant true value, so this test always passes and exercises no extension code.
	 */
	@Test
	public void testTomcatembeddedserver()
	{
		final boolean testTrue = true;
		Assert.assertTrue("true is not true", testTrue);
	}
}
