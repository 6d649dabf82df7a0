package de.hybris.platform.tx;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.util.jeeapi.YEJBException;

import java.sql.Connection;
import java.sql.SQLException;


/**
 * The database transaction of the current thread. While it runs, every connection that the tenant's data source
 * hands out on this thread is the transaction's own connection. Begin and commit nest: only the outermost commit
 * commits, and a rollback of an inner level makes the outermost level roll back. A rollback drops the tenant's cached
 * entity states and beans, since they may hold values of the rolled back work.
 */
public class Transaction
{
	private static final ThreadLocal<Transaction> CURRENT = new ThreadLocal<>();

	private Tenant tenant;
	private Connection connection;
	private int openCount;
	private boolean rollbackOnly;

	/**
	 * @return the transaction of the current thread, running or not
	 */
	public static Transaction current()
	{
		Transaction tx = CURRENT.get();
		if (tx == null)
		{
			tx = new Transaction();
			CURRENT.set(tx);
		}
		return tx;
	}

	public boolean isRunning()
	{
		return openCount > 0;
	}

	public void begin()
	{
		if (openCount == 0)
		{
			tenant = Registry.getCurrentTenant();
			try
			{
				connection = tenant.getDataSource().openConnection();
				connection.setAutoCommit(false);
			}
			catch (final SQLException e)
			{
				throw new YEJBException("cannot begin transaction", e);
			}
			rollbackOnly = false;
		}
		openCount++;
	}

	public void commit()
	{
		assertRunning();
		if (openCount > 1)
		{
			openCount--;
			return;
		}
		if (rollbackOnly)
		{
			rollback();
			throw new YEJBException("transaction was marked rollback only by a nested rollback and has been rolled back");
		}
		try
		{
			connection.commit();
		}
		catch (final SQLException e)
		{
			rollback();
			throw new YEJBException("cannot commit transaction", e);
		}
		finish();
	}

	public void rollback()
	{
		assertRunning();
		if (openCount > 1)
		{
			openCount--;
			rollbackOnly = true;
			return;
		}
		try
		{
			connection.rollback();
		}
		catch (final SQLException e)
		{
			throw new YEJBException("cannot roll back transaction", e);
		}
		finally
		{
			tenant.getCache().clear();
			tenant.getPersistencePool().clear();
			finish();
		}
	}

	/**
	 * @return the connection of the running transaction
	 */
	public Connection getTXBoundConnection()
	{
		assertRunning();
		return connection;
	}

	/**
	 * Invalidates the cached entries of the key within the running transaction; a rollback drops the whole cache.
	 */
	public void invalidate(final Object[] key, final int depth, final int invalidationType)
	{
		Registry.getCurrentTenant().getCache().invalidate(key, depth);
	}

	/**
	 * Invalidates the cached entries of the key after work that was committed outside a transaction.
	 */
	public void invalidateAndNotifyCommit(final Object[] key, final int depth, final int invalidationType)
	{
		Registry.getCurrentTenant().getCache().invalidate(key, depth);
	}

	/**
	 * Invalidates the cached entries of the key after work that failed outside a transaction.
	 */
	public void invalidateAndNotifyRollback(final Object[] key, final int depth, final int invalidationType)
	{
		Registry.getCurrentTenant().getCache().invalidate(key, depth);
	}

	/**
	 * Notes an invalidation that a rollback must do; the rollback drops the whole cache, which covers it.
	 */
	public void addToDelayedRollbackLocalInvalidations(final Object[] key, final int invalidationType, final int depth)
	{
		// covered by the cache clear of rollback()
	}

	private void assertRunning()
	{
		if (openCount == 0)
		{
			throw new IllegalStateException("no transaction running");
		}
	}

	private void finish()
	{
		openCount = 0;
		try
		{
			connection.setAutoCommit(true);
			connection.close();
		}
		catch (final SQLException e)
		{
			throw new YEJBException("cannot close transaction connection", e);
		}
		finally
		{
			connection = null;
			tenant = null;
		}
	}

	/**
	 * Writes what the transaction keeps for a later store; this transaction writes every change at once, so there is
	 * nothing left to write.
	 */
	public void flushDelayedStore()
	{
		// every change is written when it is made
	}

	/**
	 * Runs the body in a transaction of its own (nested in the running one, if any): committed when the body returns,
	 * rolled back when it throws.
	 *
	 * @return what the body returns
	 * @throws Exception
	 *            what the body throws
	 */
	public Object execute(final TransactionBody body) throws Exception
	{
		begin();
		final Object result;
		try
		{
			result = body.execute();
		}
		catch (final Exception | Error e)
		{
			rollback();
			throw e;
		}
		commit();
		return result;
	}
}
