package de.hybris.platform.testframework.runlistener;

import de.hybris.platform.core.Registry;
import de.hybris.platform.tx.Transaction;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;


/**
 * Undoes the items that a test creates: each test runs in a transaction that is rolled back after it.
 */
public class ItemCreationListener extends RunListener
{
	@Override
	public void testStarted(final Description description)
	{
		Registry.activateMasterTenant();
		Transaction.current().begin();
	}

	@Override
	public void testFinished(final Description description)
	{
		if (Transaction.current().isRunning())
		{
			Transaction.current().rollback();
		}
	}
}
