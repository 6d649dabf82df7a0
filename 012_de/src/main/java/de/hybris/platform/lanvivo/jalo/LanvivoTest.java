package de.hybris.platform.lanvivo.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class LanvivoTest extends HybrisJUnit4TransactionalTest {

	private static final Logger LOG = Logger.getLogger(LanvivoTest.class.getName());

	/**
	 * Both hooks are empty, so each test runs with only the base class setup.
	 */
	@Before
	public void setUp() {
		// implement here code executed before each test
	}

	@After
	public void tearDown() {
		//implement here code executed after each test
	}

	@Test
	public void testLanvivo() {
		// Always passes, so it exercises no extension code.
		Assert.assertTrue("true is not true", true);
	}
}
