package de.hybris.platform.integration.oms.order.service.impl;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.integration.oms.order.AttributeMappingResolver;

import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * Resolve an attribute value using a Map
 */
public class DefaultOmsOrderStatusMappingResolver implements AttributeMappingResolver<String, OrderStatus>
{
	/**
	 * Maps an OMS status string to a platform OrderStatus. The setter keeps the given map itself,
	 * not a copy.
	 */
	private Map<String, OrderStatus> mapping;

	/* (non-Javadoc)
	 * @see de.hybris.platform.integration.oms.order.AttributeMappingResolver#resolveMapping(java.lang.Object)
	 */
	@Override
	public OrderStatus resolveMapping( final String key )
	{
		// Any key missing from the map resolves to null, so callers must handle an unmapped
		// status.
		return getMapping().get( key );
	}

	/**
	 * Get the mapping
	 *
	 * @return a Map
	 */
	protected Map<String, OrderStatus> getMapping()
	{
		return mapping;
	}

	/**
	 * Set the Mapping
	 *
	 * @param mapping
	 */
	@Required
	public void setMapping( final Map<String, OrderStatus> mapping )
	{
		this.mapping = mapping;
	}

}
