package de.hybris.platform.fensabex.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class FensabexTest extends HybrisJUnit4TransactionalTest
{
    private static final Logger LOG = Logger.getLogger(FensabexTest.class.getName());
    


    /**
     * Both hooks are empty; they run around every test method.
     */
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
    public void testFensabex()
        {
              // Asserts a constant, so this test always passes and checks no extension behaviour.
              Assert.assertTrue("true is not true", true);   
        }

}
