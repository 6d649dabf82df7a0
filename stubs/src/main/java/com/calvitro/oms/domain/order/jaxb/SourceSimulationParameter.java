/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.order.jaxb;

import com.calvitro.commons.dto.Dto;
import com.calvitro.oms.domain.address.Address;
import com.calvitro.oms.domain.inventory.SkuQuantity;

import java.util.List;


/**
 * The question of where an order would be sourced from: its products and quantities, the address to ship to, the\n * locations to choose from and the formula of the quantities available to sell.
 */
public class SourceSimulationParameter extends Dto
{
	private static final long serialVersionUID = 1L;

	private String atsId;
	private Address address;
	private List<SkuQuantity> skuQuantities;
	private List<String> locationIds;

	public String getAtsId()
	{
		return atsId;
	}

	public void setAtsId(final String atsId)
	{
		this.atsId = atsId;
	}

	public Address getAddress()
	{
		return address;
	}

	public void setAddress(final Address address)
	{
		this.address = address;
	}

	public List<SkuQuantity> getSkuQuantities()
	{
		return skuQuantities;
	}

	public void setSkuQuantities(final List<SkuQuantity> skuQuantities)
	{
		this.skuQuantities = skuQuantities;
	}

	public List<String> getLocationIds()
	{
		return locationIds;
	}

	public void setLocationIds(final List<String> locationIds)
	{
		this.locationIds = locationIds;
	}
}
