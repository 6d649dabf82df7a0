package de.hybris.platform.mobileoptionals.jalo;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

@SuppressWarnings("PMD")
public class PrisanexTest extends HybrisJUnit4TransactionalTest
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger( PrisanexTest.class.getName() );
	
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
	public void testPrisanex()
	{
		// This placeholder assertion always passes and checks no behaviour.
		Assert.assertTrue( "true is not true", true );
	}
}
