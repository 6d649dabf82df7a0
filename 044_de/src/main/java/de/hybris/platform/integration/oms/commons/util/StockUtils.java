package de.hybris.platform.integration.oms.commons.util;

import de.hybris.platform.ordersplitting.model.StockLevelModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


/**
 * Checks and converts the arguments of the stock and sourcing calls to the order management system, which knows
 * warehouses by their codes.
 */
public final class StockUtils
{
	private StockUtils()
	{
		// static use only
	}

	/**
	 * @throws IllegalArgumentException
	 *            if the product code is null or empty
	 */
	public static void checkProductCode(final String productCode)
	{
		if (productCode == null || productCode.isEmpty())
		{
			throw new IllegalArgumentException("productCode must not be empty");
		}
	}

	/**
	 * @return the warehouses of the stock levels, each once, in the order of the levels
	 */
	public static List<WarehouseModel> checkStockLevelWarehouses(final Collection<StockLevelModel> stockLevels)
	{
		final Set<WarehouseModel> warehouses = new LinkedHashSet<>();
		for (final StockLevelModel stockLevel : stockLevels)
		{
			if (stockLevel.getWarehouse() != null)
			{
				warehouses.add(stockLevel.getWarehouse());
			}
		}
		return new ArrayList<>(warehouses);
	}

	/**
	 * @return the warehouses that are not null, each once
	 */
	public static List<WarehouseModel> checkWarehouses(final Collection<WarehouseModel> warehouses)
	{
		final Set<WarehouseModel> checked = new LinkedHashSet<>();
		if (warehouses != null)
		{
			for (final WarehouseModel warehouse : warehouses)
			{
				if (warehouse != null)
				{
					checked.add(warehouse);
				}
			}
		}
		return new ArrayList<>(checked);
	}

	/**
	 * @return the values as a set, in their order
	 */
	public static Set<String> listToSet(final String... values)
	{
		return new LinkedHashSet<>(Arrays.asList(values));
	}

	/**
	 * @return the codes of the warehouses, in their order
	 */
	public static Set<String> warehousesToSet(final Collection<WarehouseModel> warehouses)
	{
		final Set<String> codes = new LinkedHashSet<>();
		for (final WarehouseModel warehouse : warehouses)
		{
			codes.add(warehouse.getCode());
		}
		return codes;
	}
}
