/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.inventory;

import com.calvitro.commons.dto.Dto;


/**
 * The stock of a product at a location; a future one (see {@link ItemLocationFuture}) holds the quantities that the
 * location expects.
 */
public class ItemLocation extends Dto
{
	private static final long serialVersionUID = 1L;

	private final String itemId;

	public ItemLocation(final String itemId)
	{
		this.itemId = itemId;
	}

	public String getItemId()
	{
		return itemId;
	}

	/**
	 * @return whether the quantities are expected ones
	 */
	public boolean isFuture()
	{
		return false;
	}
}
