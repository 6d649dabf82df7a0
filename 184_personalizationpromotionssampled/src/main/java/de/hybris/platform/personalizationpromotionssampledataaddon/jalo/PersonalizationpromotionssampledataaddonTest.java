package de.hybris.platform.personalizationpromotionssampledataaddon.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit Tests for the Extension <code>Personalizationpromotionssampledataaddon</code>
 */
@SuppressWarnings("PMD")
public class PersonalizationpromotionssampledataaddonTest extends HybrisJUnit4TransactionalTest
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
	 * Passes whenever this class loads and runs under the transactional base class, since
	 * asserting a local that is always true cannot fail.
	 */
	@Test
	public void testPersonalizationpromotionssampledataaddon()
	{
		final boolean testTrue = true;
		Assert.assertTrue("true is not true", testTrue); //NOPMD junit test
	}
}
