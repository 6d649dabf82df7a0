/*
 * Pairs an OMS order line quantity with the numeric entry number of the order line that holds it.
 * The entity id is the quantity's own id, or null when no quantity is set. ShipmentWrapper creates
 * these after it has parsed the entry number from the order line id.
 */
package de.hybris.platform.integration.oms;

import com.calvitro.commons.dto.EntityDto;
import com.calvitro.oms.domain.order.OrderLineQuantity;

/**
 * Wrapper for {@link OrderLineQuantity} and his order entry number.
 */
@SuppressWarnings("PMD.SingularField")
public class OrderLineQuantityWrapper extends EntityDto
{

	private OrderLineQuantity orderLineQuantity;
	private Integer orderLineEntryNumber;

	@SuppressWarnings("unused")
	private OrderLineQuantityWrapper()
	{
		// no-arg constructor
	}


	/**
	 * Either argument may be null. A null quantity makes getId return null.
	 */
	public OrderLineQuantityWrapper(final OrderLineQuantity orderLineQuantity, final Integer orderLineEntryNumber)
	{
		setOrderLineQuantity(orderLineQuantity);
		setOrderLineEntryNumber(orderLineEntryNumber);
	}


	@Override
	public String getId()
	{
		if (getOrderLineQuantity() != null)
		{
			return getOrderLineQuantity().getId();
		}
		return null;
	}


	public OrderLineQuantity getOrderLineQuantity()
	{
		return orderLineQuantity;
	}


	public void setOrderLineQuantity(final OrderLineQuantity orderLineQuantity)
	{
		this.orderLineQuantity = orderLineQuantity;
	}


	public Integer getOrderLineEntryNumber()
	{
		return orderLineEntryNumber;
	}


	public void setOrderLineEntryNumber(final Integer orderLineEntryNumber)
	{
		this.orderLineEntryNumber = orderLineEntryNumber;
	}

}
