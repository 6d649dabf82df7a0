/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.order;

import com.calvitro.commons.dto.Dto;
import com.calvitro.oms.domain.locationrole.LocationRole;
import com.calvitro.oms.domain.types.Amount;
import com.calvitro.oms.domain.types.Quantity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;


/**
 * A line of an order: a quantity of a product, and the quantities of it that locations were assigned.
 */
public class OrderLine extends Dto
{
	private static final long serialVersionUID = 1L;

	private String orderLineId;
	private String skuId;
	private Quantity quantity;
	private Quantity quantityUnassigned;
	private Amount unitPrice;
	private Amount unitTax;
	private String orderLineStatus;
	private String taxCategory;
	private Set<LocationRole> locationRoles;
	private String pickupStoreId;
	private String note;
	private List<OrderLineAttribute> orderLineAttributes;
	private final List<OrderLineQuantity> orderLineQuantities = new ArrayList<>();

	public String getOrderLineId()
	{
		return orderLineId;
	}

	public void setOrderLineId(final String orderLineId)
	{
		this.orderLineId = orderLineId;
	}

	public String getSkuId()
	{
		return skuId;
	}

	public void setSkuId(final String skuId)
	{
		this.skuId = skuId;
	}

	public Quantity getQuantity()
	{
		return quantity;
	}

	public void setQuantity(final Quantity quantity)
	{
		this.quantity = quantity;
	}

	public Quantity getQuantityUnassigned()
	{
		return quantityUnassigned;
	}

	public void setQuantityUnassigned(final Quantity quantityUnassigned)
	{
		this.quantityUnassigned = quantityUnassigned;
	}

	public void setUnitPrice(final Amount unitPrice)
	{
		this.unitPrice = unitPrice;
	}

	public void setUnitTax(final Amount unitTax)
	{
		this.unitTax = unitTax;
	}

	public void setOrderLineStatus(final String orderLineStatus)
	{
		this.orderLineStatus = orderLineStatus;
	}

	public void setTaxCategory(final String taxCategory)
	{
		this.taxCategory = taxCategory;
	}

	public Set<LocationRole> getLocationRoles()
	{
		return locationRoles;
	}

	public void setLocationRoles(final Set<LocationRole> locationRoles)
	{
		this.locationRoles = locationRoles;
	}

	public String getPickupStoreId()
	{
		return pickupStoreId;
	}

	public void setPickupStoreId(final String pickupStoreId)
	{
		this.pickupStoreId = pickupStoreId;
	}

	public void setNote(final String note)
	{
		this.note = note;
	}

	public void setOrderLineAttributes(final List<OrderLineAttribute> orderLineAttributes)
	{
		this.orderLineAttributes = orderLineAttributes;
	}

	public List<OrderLineQuantity> getOrderLineQuantities()
	{
		return orderLineQuantities;
	}
}
