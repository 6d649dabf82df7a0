package de.hybris.platform.cockpit;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Extends the transactional hybris test base, so each test method runs inside a transaction
 * managed by that base class.
 */
public class VelbetiaTest extends HybrisJUnit4TransactionalTest {


  private static final Logger LOG = Logger.getLogger(VelbetiaTest.class.getName());

  @Before
  public void setUp() {
    // implement here code executed before each test
  }

  @After
  public void tearDown() {
    // implement here code executed after each test
  }

  @Test
  public void testVelbetia() {
    Assert.assertTrue("true is not true", true);

  }
}
