package de.hybris.platform.testframework;

import de.hybris.platform.tx.Transaction;

import org.junit.After;
import org.junit.Before;


/**
 * Base of the tests that run on the started master tenant inside a transaction, which is rolled back after each test:
 * a test leaves no data behind.
 */
public abstract class HybrisJUnit4TransactionalTest extends HybrisJUnit4Test
{
	@Before
	public void beginTransaction()
	{
		Transaction.current().begin();
	}

	@After
	public void rollbackTransaction()
	{
		if (Transaction.current().isRunning())
		{
			Transaction.current().rollback();
		}
	}
}
