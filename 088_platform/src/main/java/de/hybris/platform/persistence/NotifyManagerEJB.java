/*
 * Drives the four system-initialization phases across a fixed set of managers: removing objects
 * (1), creating types (2), modifying types (3) and creating objects (4). Each public initialize
 * method first runs its own type-initializer or superclass step, then hands the manager list from
 * getManagers and its phase number to EJBTools.performInitialize, and logs the elapsed time at
 * debug level. The persistence pool cache is cleared before phases 1 and 4.
 */
package de.hybris.platform.persistence;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.util.EJBTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.apache.log4j.Logger;

public class NotifyManagerEJB extends ManagerEJB
{
	private static final Logger LOG = Logger.getLogger(NotifyManagerEJB.class.getName());

	/**
	 * Returns the managers in phase order: meta information first, extension last; on
	 * reinitialization the type, enumeration and link managers are left out, so only two managers
	 * take part.
	 */
	@SuppressWarnings("deprecation")
	private final Collection getManagers(final boolean reinit)
	{
		final SystemEJB systemEJB = SystemEJB.getInstance();
		final Collection<ManagerEJB> managers = new ArrayList<ManagerEJB>();
		managers.add(systemEJB.getMetaInformationManager());
		if (!reinit)
		{
			managers.add(systemEJB.getTypeManager());
			managers.add(systemEJB.getEnumerationManager());
			managers.add(systemEJB.getLinkManager());
		}
		managers.add(systemEJB.getExtensionManager());
		return managers;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean canRemoveItem(final ItemRemote item) throws ConsistencyCheckException
	{
		// Prints the call and a stack trace to stderr, then allows removal for every item.
		System.err.println("deprecated call to NotifyManagerEJB.canRemoveItem( " + item + ") at ");
		Thread.dumpStack();

		return true;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void notifyItemRemove(final ItemRemote item)
	{
		System.err.println("deprecated call to NotifyManagerEJB.notifyItemRemove( " + item + ") at ");
		Thread.dumpStack();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initializeRemoveObjects(final Map params)
	{
		final long time1 = System.currentTimeMillis();
		try
		{
			// A null initializer skips only this step; the cache clearing and phase 1 still run.
			final TypeInitializer typeInitializer = AbstractTypeInitializer.getInstance(this, null, params);
			if (typeInitializer != null)
			{
				typeInitializer.initializeRemoveObjects(this, params);
			}
		}
		catch (final JaloBusinessException e)
		{
			// Wraps the checked business exception, which the overridden signature cannot declare.
			throw new EJBInternalException(e);
		}

		//remove all instances
		getPersistencePool().getCache().clear();
		// Clears cached instances and serial-number state before phase 1 deletes rows.
		getPersistencePool().getTenant().getSerialNumberGenerator().clearAll();

		//remove all rows for all managers (phase 1)
		EJBTools.performInitialize(getManagers(isReinitialization(params)), 1, params);

		final long time2 = System.currentTimeMillis();
		LOG.debug("global initializeRemoveObjects took " + (time2 - time1) + " ms");

	}

	@SuppressWarnings("unchecked")
	@Override
	public void initializeCreateTypes(final Map params)
	{
		final long time1 = System.currentTimeMillis();
		// Phase 2 always uses the full manager list, whatever the reinitialization flag says.
		super.initializeCreateTypes(params);

		//create all type relations for all managers (phase 2)
		EJBTools.performInitialize(getManagers(false), 2, params);

		final long time2 = System.currentTimeMillis();
		LOG.debug("global initializeCreateTypes took " + (time2 - time1) + " ms");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initializeModifyTypes(final Map params)
	{
		final long time1 = System.currentTimeMillis();
		// Like phase 2, phase 3 ignores reinitialization and includes all five managers.
		super.initializeModifyTypes(params);

		//modify types for all managers (phase 3)
		EJBTools.performInitialize(getManagers(false), 3, params);

		final long time2 = System.currentTimeMillis();
		if (LOG.isDebugEnabled())
		{
			LOG.debug("global initializeModifyTypes took " + (time2 - time1) + " ms");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initializeCreateObjects(final Map params)
	{
		final long time1 = System.currentTimeMillis();
		TypeInitializer typeInitializer = null;
		try
		{
			typeInitializer = AbstractTypeInitializer.getInstance(this, null, params);
			if (typeInitializer != null)
			{
				typeInitializer.initializeCreateObjects(this, params);
			}
		}
		catch (final JaloBusinessException e)
		{
			throw new EJBInternalException(e);
		}

		//create all rows for all managers (phase 4)
		getPersistencePool().getCache().clear();
		// Phase 4 follows the reinitialization flag, like phase 1.
		EJBTools.performInitialize(getManagers(isReinitialization(params)), 4, params);

		// The initializer is kept from the earlier try block so these follow-up steps run only
		// after phase 4, and only when one was found.
		if (typeInitializer != null)
		{
			((AbstractTypeInitializer) typeInitializer).markDeprecatedTypes();
			((AbstractTypeInitializer) typeInitializer).fixOrphanedTypesJndiNames();
		}

		final long time2 = System.currentTimeMillis();
		if (LOG.isDebugEnabled())
		{
			LOG.debug("global initializeCreateObjects took " + (time2 - time1) + " ms");
		}
	}

}
