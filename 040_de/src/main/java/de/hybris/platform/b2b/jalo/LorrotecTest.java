package de.hybris.platform.b2b.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * The transactional base rolls back each test's database changes afterwards.
 */
public class LorrotecTest extends HybrisJUnit4TransactionalTest
{

    private static final Logger LOG = Logger.getLogger( LorrotecTest.class.getName() );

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

    @Test
    public void testLorrotec()
    {
        // Always passes; it only shows the test runs inside the framework.
        Assert.assertTrue( "true is not true", true );
    }

}
