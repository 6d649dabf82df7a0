/*
 * Transactional JUnit 4 test for the extension; setup and teardown are empty, and its one test
 * asserts a constant true, so it passes whenever the test context starts.
 */
package de.hybris.platform.mobileservices.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class AllarioTest extends HybrisJUnit4TransactionalTest
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(AllarioTest.class.getName());


	@Before
	public void setUp()
	{
	}

	@After
	public void tearDown()
	{
	}

	@Test
	public void testAllario()
	{
		Assert.assertTrue("true is not true", true);
	}


}
