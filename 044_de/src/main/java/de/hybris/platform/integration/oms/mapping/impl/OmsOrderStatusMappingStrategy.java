package de.hybris.platform.integration.oms.mapping.impl;

import com.calvitro.oms.domain.order.Order;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.integration.oms.mapping.OmsHybrisEnumMappingStrategy;
import de.hybris.platform.integration.oms.order.AttributeMappingResolver;

import org.springframework.beans.factory.annotation.Required;


/**
 * The platform's status of an order management order is the one that the resolver maps the order's status to (null for
 * a status it doesn't map).
 */
public class OmsOrderStatusMappingStrategy implements OmsHybrisEnumMappingStrategy<OrderStatus, Order>
{
	private AttributeMappingResolver<String, OrderStatus> orderStatusMappingResolver;

	@Override
	public OrderStatus getHybrisEnumFromDto(final Order order)
	{
		return getOrderStatusMappingResolver().resolveMapping(order.getStatus());
	}

	protected AttributeMappingResolver<String, OrderStatus> getOrderStatusMappingResolver()
	{
		return orderStatusMappingResolver;
	}

	@Required
	public void setOrderStatusMappingResolver(final AttributeMappingResolver<String, OrderStatus> orderStatusMappingResolver)
	{
		this.orderStatusMappingResolver = orderStatusMappingResolver;
	}
}
