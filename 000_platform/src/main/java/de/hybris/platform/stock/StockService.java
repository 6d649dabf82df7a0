package de.hybris.platform.stock;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.stock.exception.StockLevelNotFoundException;

import java.util.Collection;


/**
 * The stock of products in warehouses.
 */
public interface StockService
{
	/**
	 * @return the amount of the product that the warehouses can sell: the sum of their stock levels' available amounts
	 *         less the reserved ones (a level's at least 0)
	 * @throws StockLevelNotFoundException
	 *            if none of the warehouses has a stock level of the product
	 */
	int getTotalStockLevelAmount(ProductModel product, Collection<WarehouseModel> warehouses);
}
