package de.hybris.platform.stock.impl;

import de.hybris.platform.ordersplitting.model.StockLevelModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;

import java.util.Collection;


/**
 * Finds and updates the stock levels of products (known by their codes) in warehouses.
 */
public interface StockLevelDao
{
	/**
	 * @return the stock level of the product in the warehouse, null if it has none
	 */
	StockLevelModel findStockLevel(String productCode, WarehouseModel warehouse);

	Collection<StockLevelModel> findAllStockLevels(String productCode);

	Collection<StockLevelModel> findStockLevels(String productCode, Collection<WarehouseModel> warehouses);

	/**
	 * @return the stock levels of the product in the warehouses that have at least the quantity available
	 */
	Collection<StockLevelModel> findStockLevels(String productCode, Collection<WarehouseModel> warehouses, int preOrderQuantity);

	/**
	 * @return the amount of the product in the warehouse that isn't reserved, 0 if it has no stock level
	 */
	Integer getAvailableQuantity(WarehouseModel warehouse, String productCode);

	/**
	 * Reserves an amount of the stock level.
	 *
	 * @return the reserved amount after it
	 */
	Integer reserve(StockLevelModel stockLevel, int amount);

	/**
	 * Releases an amount of the stock level's reserved amount, at most all of it.
	 *
	 * @return the reserved amount after it
	 */
	Integer release(StockLevelModel stockLevel, int amount);

	/**
	 * Sets the amount that the warehouse has of the product.
	 */
	void updateActualAmount(StockLevelModel stockLevel, int actualAmount);
}
