package de.hybris.platform.personalizationsampledataaddon.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

@SuppressWarnings("javadoc")
public class PersonalizationsampledataaddonTest extends HybrisJUnit4TransactionalTest
{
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

	
	/**
	 * Default empty test to ensure that any extended test classes have at least one test defined.
	 */
	@Test
	public void testPersonalizationsampledataaddon()
	{
		final boolean testTrue = true;
		// testTrue is always true, so this test can fail only if something outside the assertion,
		// such as setup or teardown, throws.
		Assert.assertTrue("true is not true", testTrue);
	}

}
