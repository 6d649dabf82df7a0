/*
 * Sums a product's sellable stock across warehouses from the levels the StockLevelDao returns, and
 * throws when it returns none.
 */
package de.hybris.platform.stock.impl;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.ordersplitting.model.StockLevelModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.stock.StockService;
import de.hybris.platform.stock.exception.StockLevelNotFoundException;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Required;


/**
 * Answers from the stock levels that the stock level DAO finds.
 */
public class DefaultStockService implements StockService
{
	private StockLevelDao stockLevelDao;

	@Override
	public int getTotalStockLevelAmount(final ProductModel product, final Collection<WarehouseModel> warehouses)
	{
		final Collection<StockLevelModel> levels = getStockLevelDao().findStockLevels(product.getCode(), warehouses);
		// Also reached when the warehouse collection is empty, since the DAO then returns an empty
		// list without querying.
		if (levels.isEmpty())
		{
			throw new StockLevelNotFoundException("no stock level of product " + product.getCode() + " in " + warehouses.size()
					+ " warehouses");
		}
		int total = 0;
		for (final StockLevelModel level : levels)
		{
			final int available = level.getAvailable() == null ? 0 : level.getAvailable().intValue();
			final int reserved = level.getReserved() == null ? 0 : level.getReserved().intValue();
			// Each level adds available minus reserved, floored at 0, with null counted as 0.
			// Levels (10, 4) and (2, 5) give 6 + 0 = 6.
			total += Math.max(0, available - reserved);
		}
		return total;
	}

	protected StockLevelDao getStockLevelDao()
	{
		return stockLevelDao;
	}

	@Required
	public void setStockLevelDao(final StockLevelDao stockLevelDao)
	{
		this.stockLevelDao = stockLevelDao;
	}
}
