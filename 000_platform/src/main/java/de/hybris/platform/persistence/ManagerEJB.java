package de.hybris.platform.persistence;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.persistence.framework.PersistencePool;

import java.util.Map;


/**
 * A manager of the persistence layer. The initialization runs its four phases on every manager; a manager does
 * nothing in them unless it owns types.
 */
public abstract class ManagerEJB
{
	public PersistencePool getPersistencePool()
	{
		return Registry.getCurrentTenant().getPersistencePool();
	}

	/**
	 * @return whether the parameters ask to keep the existing types and data (<code>force.clean=false</code>)
	 */
	public boolean isReinitialization(final Map params)
	{
		return !AbstractTypeInitializer.forceClean(params);
	}

	/**
	 * @return whether the manager lets the item be removed
	 */
	public boolean canRemoveItem(final ItemRemote item) throws ConsistencyCheckException
	{
		return true;
	}

	/**
	 * Told that an item is removed.
	 */
	public void notifyItemRemove(final ItemRemote item)
	{
		// nothing to clean up by default
	}

	public void initializeRemoveObjects(final Map params)
	{
		// no own objects
	}

	public void initializeCreateTypes(final Map params)
	{
		// no own types
	}

	public void initializeModifyTypes(final Map params)
	{
		// no own types
	}

	public void initializeCreateObjects(final Map params)
	{
		// no own objects
	}
}
