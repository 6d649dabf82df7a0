package de.hybris.platform.norbera.strategies;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;

import java.util.Date;

/**
 * Called to retrieve a named delivery date for an order entry.
 */
public interface NamedDeliveryDateStrategy
{
	/**
	 * @param orderEntry
	 *           The order entry
	 * @return earliest possible named delivery date
	 */
	Date getFirstAvailableDeliveryDate(AbstractOrderEntryModel orderEntry);
}
