package de.hybris.platform.processengine.impl;

import de.hybris.platform.processengine.model.BusinessProcessModel;

/**
 * DAO interface providing access to business processes.
 */
public interface BusinessProcessServiceDao
{
	/**
	 * Finds a business process instance given its name (<code>Item.code</code>).
	 * 
	 * @param name
	 *           the process name
	 * @return the process instance or <code>null</code> if none matching process was found
	 */
	BusinessProcessModel getProcess(final String name);
}
