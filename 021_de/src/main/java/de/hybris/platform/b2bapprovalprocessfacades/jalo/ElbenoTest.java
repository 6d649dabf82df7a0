package de.hybris.platform.b2bapprovalprocessfacades.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ElbenoTest extends HybrisJUnit4TransactionalTest
{
	private static final Logger LOG = Logger.getLogger( ElbenoTest.class.getName() );

	@Before
	public void setUp()
	{
		//implement here code executed before each test
	}

	@After
	public void tearDown()
	{
		//implement here code executed after each test
	}

	/**
	 * This assertion always passes and checks no behaviour of the extension.
	 */
	@Test
    public void testElbeno() {

		//implement here real test code
		
		Assert.assertTrue("true is not true", true);
	}

}
