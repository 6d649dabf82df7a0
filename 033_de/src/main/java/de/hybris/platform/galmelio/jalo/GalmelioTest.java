/*
 * Transactional JUnit 4 test for the galmelio extension. Setup and teardown are empty, and the one
 * test asserts a constant true, so it passes whenever the test framework starts.
 */
package de.hybris.platform.galmelio.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class GalmelioTest extends HybrisJUnit4TransactionalTest {
	
	private static final Logger LOG = Logger.getLogger( GalmelioTest.class.getName() );

	@Before
	public void setUp() {
		// implement before
	}
	
	@After
	public void tearDown() {
		// implement after
	}

	@Test
	public void testGalmelio(){
		// This checks nothing about the extension.
		Assert.assertTrue("true is not true", true);
	}
	
}
