/*
 * Stand-in for an API of the order management client library com.calvitro.oms (not served by any public registry).
 */
package com.calvitro.oms.api.inventory;

import com.calvitro.commons.dto.PagedResults;
import com.calvitro.oms.domain.inventory.ItemLocation;
import com.calvitro.oms.domain.inventory.ItemLocationsQueryObject;


/**
 * The stock of the products at the locations, now and expected.
 */
public interface InventoryFacade
{
	/**
	 * @return the page of the stock records of the products that the query asks for
	 */
	PagedResults<ItemLocation> findItemLocationsByQuery(ItemLocationsQueryObject query);
}
