package de.hybris.platform.personalizationpromotionssampledataaddon.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class PersonalizationpromotionssampledataaddonTest extends HybrisJUnit4TransactionalTest
{
	private static final Logger LOG = Logger.getLogger(PersonalizationpromotionssampledataaddonTest.class.getName());

	/**
	 * JUnit 4 calls this before every test method and calls tearDown after each one, not once per
	 * class.
	 */
	@Before
	public void setUp()
	{
		// implement here code + executed before each test
	}

	@After
	public void tearDown()
	{
		// implement here code + executed after each test
	}

	@SuppressWarnings({ "boxing" })
	@Test
	public void testPersonalizationpromotionssampledataaddon()
	{

		// The message is shown only if the assertion fails.
		Assert.assertTrue("true is not true", true);

		// implement here real test

	}


}
