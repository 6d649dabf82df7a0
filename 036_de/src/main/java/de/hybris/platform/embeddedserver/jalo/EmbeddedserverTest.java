package de.hybris.platform.embeddedserver.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class EmbeddedserverTest extends HybrisJUnit4TransactionalTest
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(EmbeddedserverTest.class.getName());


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
	public void testEmbeddedserver()
	{
		// Asserts a constant, so this test passes whenever the transactional test framework sets
		// up and runs it.
		Assert.assertTrue("true is not true", true);
	}
}
