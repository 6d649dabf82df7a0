package de.hybris.platform.commercefacades.order.converters.populator;

import de.hybris.platform.commercefacades.order.data.OrderData;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.order.OrderModel;


/**
 * Fills the data of a placed order from its model (the populator of the order converter): its code.
 */
public class OrderPopulator implements Populator<OrderModel, OrderData>
{
	@Override
	public void populate(final OrderModel source, final OrderData target)
	{
		target.setCode(source.getCode());
	}
}
