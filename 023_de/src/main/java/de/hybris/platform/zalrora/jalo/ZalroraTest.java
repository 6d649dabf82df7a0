package de.hybris.platform.zalrora.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Extends the platform's transactional test base, so data written during a test is rolled back
 * afterwards.
 */
@SuppressWarnings("PMD")
public class ZalroraTest extends HybrisJUnit4TransactionalTest
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(ZalroraTest.class.getName());

	@Before
	public void setUp()
	{
		// implement here code which should be executed BEFORE a test case resp. EACH test case starts/runs
	}

	@After
	public void tearDown()
	{
		// implement here code which should be executed AFTER a test case has finished resp. after EACH test case
	}

	@Test
	public void testZalrora()
	{
		// The assertion always holds, so this test passes whenever the class can be set up and
		// run.
		Assert.assertTrue("true is not true", true);
	}
}
