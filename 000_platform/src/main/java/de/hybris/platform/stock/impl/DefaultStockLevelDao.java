/*
 * Finds StockLevel items for a product code, optionally limited to warehouses, through flexible
 * search, and changes their amounts through the model service. Every finder builds on one base
 * query and the private search helper, which returns a new mutable list. The single-level lookup,
 * the pre-order filter and the quantity check all reuse the warehouse finder, and null amounts
 * count as 0 throughout.
 */
package de.hybris.platform.stock.impl;

import de.hybris.platform.ordersplitting.model.StockLevelModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Finds the stock levels with the flexible search service and updates their amounts through the model service.
 */
public class DefaultStockLevelDao extends AbstractItemDao implements StockLevelDao
{
	/**
	 * Base query that selects stock levels by product code. Callers append an AND clause or ORDER
	 * BY and must bind the productCode parameter.
	 */
	private static final String SELECT = "SELECT {pk} FROM {" + StockLevelModel._TYPECODE + "} WHERE {"
			+ StockLevelModel.PRODUCTCODE + "} = ?productCode";

	@Override
	public StockLevelModel findStockLevel(final String productCode, final WarehouseModel warehouse)
	{
		final List<StockLevelModel> levels = new ArrayList<>(findStockLevels(productCode, Collections.singletonList(warehouse)));
		// Two or more levels for one product in one warehouse throw, naming the count, e.g. "2
		// stock levels of product P in warehouse W".
		if (levels.size() > 1)
		{
			throw new AmbiguousIdentifierException(levels.size() + " stock levels of product " + productCode + " in warehouse "
					+ warehouse.getCode());
		}
		return levels.isEmpty() ? null : levels.get(0);
	}

	@Override
	public Collection<StockLevelModel> findAllStockLevels(final String productCode)
	{
		return search(SELECT + " ORDER BY {pk}", Collections.singletonMap("productCode", productCode));
	}

	@Override
	public Collection<StockLevelModel> findStockLevels(final String productCode, final Collection<WarehouseModel> warehouses)
	{
		// No query runs for an empty warehouse collection, so no empty IN list is sent. The result
		// is a new ArrayList, so the pre-order overload can still remove from it.
		if (warehouses.isEmpty())
		{
			return new ArrayList<>();
		}
		final Map<String, Object> values = new HashMap<>();
		values.put("productCode", productCode);
		values.put("warehouses", warehouses);
		return search(SELECT + " AND {" + StockLevelModel.WAREHOUSE + "} IN (?warehouses) ORDER BY {pk}", values);
	}

	@Override
	public Collection<StockLevelModel> findStockLevels(final String productCode, final Collection<WarehouseModel> warehouses,
			final int preOrderQuantity)
	{
		final Collection<StockLevelModel> levels = findStockLevels(productCode, warehouses);
		// Only available is compared; reserved is ignored. With quantity 5, a level with available
		// 3 is dropped and one with available 5 stays.
		levels.removeIf(level -> amount(level.getAvailable()) < preOrderQuantity);
		return levels;
	}

	@Override
	public Integer getAvailableQuantity(final WarehouseModel warehouse, final String productCode)
	{
		final StockLevelModel level = findStockLevel(productCode, warehouse);
		// Available 10 with reserved 12 gives 0 rather than -2. No stock level also gives 0.
		return Integer.valueOf(level == null ? 0 : Math.max(0, amount(level.getAvailable()) - amount(level.getReserved())));
	}

	@Override
	public Integer reserve(final StockLevelModel stockLevel, final int amount)
	{
		// Reloads the stored values first, so the sum starts from the saved reserved amount: 4
		// plus 3 saves 7.
		getModelService().refresh(stockLevel);
		stockLevel.setReserved(Integer.valueOf(amount(stockLevel.getReserved()) + amount));
		getModelService().save(stockLevel);
		return stockLevel.getReserved();
	}

	@Override
	public Integer release(final StockLevelModel stockLevel, final int amount)
	{
		getModelService().refresh(stockLevel);
		// Floors at 0, so reserved 2 released by 5 becomes 0.
		stockLevel.setReserved(Integer.valueOf(Math.max(0, amount(stockLevel.getReserved()) - amount)));
		getModelService().save(stockLevel);
		return stockLevel.getReserved();
	}

	@Override
	public void updateActualAmount(final StockLevelModel stockLevel, final int actualAmount)
	{
		// Overwrites available without a refresh and leaves reserved as it is.
		stockLevel.setAvailable(Integer.valueOf(actualAmount));
		getModelService().save(stockLevel);
	}

	private List<StockLevelModel> search(final String query, final Map<String, ?> values)
	{
		return new ArrayList<>(getFlexibleSearchService().<StockLevelModel> search(new FlexibleSearchQuery(query, values))
				.getResult());
	}

	private static int amount(final Integer amount)
	{
		return amount == null ? 0 : amount.intValue();
	}
}
