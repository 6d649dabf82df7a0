/*
 * Runs on a transactional test base class. The one test asserts a constant true, so it passes
 * whenever the test runs. Setup and teardown do nothing.
 */
package de.hybris.platform.personalizationaddon.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Sample test case.
 */
public class PersonalizationaddonTest extends HybrisJUnit4TransactionalTest
{
	private static final Logger LOG = Logger.getLogger(PersonalizationaddonTest.class.getName());


	@Before
	public void setUp()
	{

	}

	@After
	public void tearDown()
	{

	}

	@Test
	public void testPersonalizationaddon()
	{
		Assert.assertTrue("true is not true", true);
	}


}
