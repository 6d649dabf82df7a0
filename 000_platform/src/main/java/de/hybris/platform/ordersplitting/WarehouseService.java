package de.hybris.platform.ordersplitting;

import de.hybris.platform.ordersplitting.model.WarehouseModel;


/**
 * The warehouses.
 */
public interface WarehouseService
{
	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is no warehouse of the code
	 */
	WarehouseModel getWarehouseForCode(String code);
}
