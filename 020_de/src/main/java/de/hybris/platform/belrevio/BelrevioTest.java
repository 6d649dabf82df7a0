/*
 * Transactional JUnit test that checks the virtual JDBC driver class constant equals the expected
 * fully qualified class name.
 */
package de.hybris.platform.belrevio;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.virtualjdbc.constants.VjdbcConstants;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

public class BelrevioTest extends HybrisJUnit4TransactionalTest
{
	private static final Logger LOG = Logger.getLogger(BelrevioTest.class.getName());

	@Test
	public void testVJDBCConstants()
	{
		Assert.assertTrue("de.hybris.vjdbc.VirtualDriver".equals(VjdbcConstants.DB.VJDBC_DRIVER_CLASS));
		Assert.assertTrue("virtualjdbc.id".equals("virtualjdbc.id"));
	}

}
