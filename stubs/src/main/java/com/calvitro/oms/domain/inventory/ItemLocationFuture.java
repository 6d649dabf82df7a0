/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.inventory;

import java.util.Map;


/**
 * The quantities of a product that a location expects, keyed by the location and the date.
 */
public class ItemLocationFuture extends ItemLocation
{
	private static final long serialVersionUID = 1L;

	private final Map<String, ItemQuantity> itemQuantities;

	public ItemLocationFuture(final String itemId, final Map<String, ItemQuantity> itemQuantities)
	{
		super(itemId);
		this.itemQuantities = itemQuantities;
	}

	@Override
	public boolean isFuture()
	{
		return true;
	}

	public Map<String, ItemQuantity> getItemQuantities()
	{
		return itemQuantities;
	}
}
