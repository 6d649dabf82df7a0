package de.hybris.platform.warehousing.sourcing.filter;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.store.BaseStoreModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the warehouses that may ship an order: those of its store (every warehouse if it has no store), less those
 * under a sourcing ban and, where a warehouse names the delivery modes it serves, those that don't serve the order's.
 */
public class SourcingFilterProcessor
{
	private FlexibleSearchService flexibleSearchService;

	/**
	 * Adds the warehouses that may ship the order to the locations.
	 */
	public void filterLocations(final AbstractOrderModel order, final Set<WarehouseModel> locations)
	{
		final BaseStoreModel store = order.getStore();
		final Collection<WarehouseModel> candidates = store != null ? store.getWarehouses()
				: getFlexibleSearchService().<WarehouseModel> search("SELECT {pk} FROM {" + WarehouseModel._TYPECODE + "} ORDER BY {"
						+ WarehouseModel.CODE + "}").getResult();
		for (final WarehouseModel warehouse : new ArrayList<>(candidates))
		{
			if (warehouse.getSourcingban().isEmpty() && (warehouse.getDeliveryModes().isEmpty() || order.getDeliveryMode() == null
					|| warehouse.getDeliveryModes().contains(order.getDeliveryMode())))
			{
				locations.add(warehouse);
			}
		}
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
