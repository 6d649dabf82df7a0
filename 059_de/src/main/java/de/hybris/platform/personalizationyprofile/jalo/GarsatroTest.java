/*
 * JUnit test class for the extension with empty per-test setup and teardown hooks. Its only test
 * asserts the constant true, so it exercises no extension code.
 */
package de.hybris.platform.personalizationyprofile.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

@SuppressWarnings("PMD")
public class GarsatroTest extends HybrisJUnit4TransactionalTest
{
	@SuppressWarnings(
	{ "PMD.EmptyMethodInAbstractClassShouldBeAbstract", "PMD.UnnecessaryModifier", "PMD.EmptyStatement" })
	private static final Logger LOG = Logger.getLogger(GarsatroTest.class.getName());

	@SuppressWarnings({ "PMD.UnnecessaryModifier", "PMD.EmptyStatement" })
	@Before
	public void setUp()
	{
		// implement here code executed before each test
	}

	@SuppressWarnings({ "PMD.UnnecessaryModifier", "PMD.EmptyStatement" })
	@After
	public void tearDown()
	{
		// implement here code executed after each test
	}

	@Test
	public void testGarsatro()
	{
		// The condition is the literal true, so the failure message is never produced.
		Assert.assertTrue("true is not true", true);
	}

}
