package de.hybris.platform.integration.oms.order.service;

import com.calvitro.oms.domain.address.Address;

/**
 * OMS specific shipping steps for a DeliveryAddress
 */
public interface OmsShippingAttributeStrategy
{
	/**
	 * Set Shipping Attribute Properties on address
	 * @param deliveryAddress
	 */
	void setShippingAttributes( Address deliveryAddress );
}
