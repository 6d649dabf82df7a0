package de.hybris.platform.dranoto.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class DranotoTest extends HybrisJUnit4TransactionalTest {
	private static final Logger LOG = Logger.getLogger(DranotoTest.class.getName());

	@Before
	public void setUp() {
		// implement here code executed before each test
	}
	
	@After
	public void tearDown() {
		// implement here code executed after each test
	}

	@Test
	public void testDranoto() {
		// implement here a test example
		Assert.assertTrue("true is not true", true);
	}
}
