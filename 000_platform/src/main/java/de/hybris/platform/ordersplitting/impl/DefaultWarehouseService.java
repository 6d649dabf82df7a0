/*
 * Looks up exactly one warehouse by its code with a flexible search query. The code is bound as
 * the query parameter ?code and is not pasted into the query text. The search service comes in
 * through the setter and must be set before the first lookup.
 */
package de.hybris.platform.ordersplitting.impl;

import de.hybris.platform.ordersplitting.WarehouseService;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the warehouses with the flexible search service.
 */
public class DefaultWarehouseService implements WarehouseService
{
	private FlexibleSearchService flexibleSearchService;

	@Override
	public WarehouseModel getWarehouseForCode(final String code)
	{
		// A null code fails here, before any query runs.
		ServicesUtil.validateParameterNotNullStandardMessage("code", code);
		final List<WarehouseModel> warehouses = getFlexibleSearchService()
				.<WarehouseModel> search(new FlexibleSearchQuery("SELECT {pk} FROM {" + WarehouseModel._TYPECODE + "} WHERE {"
						+ WarehouseModel.CODE + "} = ?code", Collections.singletonMap("code", code)))
				.getResult();
		// Throws when the list is empty or holds more than one warehouse, so get(0) below always
		// has a row. For code "w1" with no match, the message reads "no warehouse w1".
		ServicesUtil.validateIfSingleResult(warehouses, "no warehouse " + code, "more than one warehouse " + code);
		return warehouses.get(0);
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
