/*
 * Serves stock level lookups from the OMS availability service and falls back to the local stock
 * level DAO. The find methods run inside OndemandHystrixCommand subclasses. runEvent checks the
 * inputs, works out the warehouses, asks the ATS client for local quantities using the current
 * tenant's ATS formula and converts the reply into StockLevelModel objects. defaultEvent and
 * fallbackEvent return the local DAO's result instead. findStockLevel, the pre-order overload and
 * getAvailableQuantity build on findStockLevels, while reserve, release and updateActualAmount go
 * straight to the local DAO.
 */
package de.hybris.platform.integration.oms.ats.stock.impl;

import com.calvitro.oms.api.ats.AtsFacade;
import com.calvitro.oms.domain.ats.AtsLocalQuantities;

import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommand;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommandConfiguration;
import de.hybris.platform.integration.commons.strategies.OndemandTenantPreferenceSelectorStrategy;
import de.hybris.platform.integration.oms.commons.util.StockUtils;
import de.hybris.platform.ordersplitting.model.StockLevelModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.stock.impl.DefaultStockLevelDao;
import de.hybris.platform.stock.impl.StockLevelDao;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.convert.converter.Converter;

public class DefaultOmsStockLevelDao extends AbstractItemDao implements StockLevelDao
{

	private AtsFacade atsRestClient;
	/**
	 * Local DAO that supplies the fallback results and handles reserve, release and
	 * updateActualAmount.
	 */
	private DefaultStockLevelDao defaultStockLevelDao;
	private Converter<List<AtsLocalQuantities>, Collection<StockLevelModel>> atsLocalQuantitiesConverter;
	private OndemandTenantPreferenceSelectorStrategy ondemandTenantPreferenceSelectorStrategy;
	/**
	 * Configuration passed to each OndemandHystrixCommand that the find methods create.
	 */
	private OndemandHystrixCommandConfiguration hystrixCommandConfig;



	@Override
	public StockLevelModel findStockLevel(final String productCode, final WarehouseModel warehouse)
	{
		try {
			// Wrapping the warehouse in a one-element list sends the lookup through
			// findStockLevels and its OMS path.
			final Collection<StockLevelModel> stockLevels = findStockLevels(productCode, Arrays.asList(warehouse));
			// Used only in the validation messages, so a null warehouse or code still gives
			// readable text.
			final String warehouseCode = (warehouse == null || warehouse.getCode() == null) ? "unknown" : warehouse.getCode();
			// Throws unless exactly one stock level came back; that exception, like any other in
			// this block, is caught below and the local DAO answers instead.
			ServicesUtil.validateIfSingleResult(stockLevels, new StringBuilder("StockLevel with productCode '").append(productCode)
					.append("' and warehouse '").append(warehouseCode).append("' not found!").toString(),
					new StringBuilder("Specified parameters productCode '").append(productCode).append("' and warehouse '")
					.append(warehouseCode).append("' are not unique. ").append(stockLevels.size()).append(" StockLevel found!").toString());
			return stockLevels.iterator().next();
		} catch (Exception e) {
			return defaultStockLevelDao.findStockLevel(productCode, warehouse);
		}
	}


	@Override
	public Collection<StockLevelModel> findAllStockLevels(final String productCode)
	{
		return new OndemandHystrixCommand<Collection<StockLevelModel>>(getHystrixCommandConfig())
		{
			@Override
			public Collection<StockLevelModel> runEvent()
			{
				StockUtils.checkProductCode(productCode);
				// The local stock levels are read only to learn which warehouses hold the product;
				// the OMS is then asked about those warehouses.
				final Collection<StockLevelModel> models = defaultStockLevelDao.findAllStockLevels(productCode);
				final List<WarehouseModel> _warehouses = StockUtils.checkStockLevelWarehouses(models);

				if (_warehouses.isEmpty())
				{
					// With no warehouses the OMS is not called and an empty, immutable list is
					// returned.
					return Collections.EMPTY_LIST;
				}

				return getLocalAtsFromOms(productCode, _warehouses);
			}

			@Override
			protected Collection<StockLevelModel> defaultEvent()
			{
				// Both defaultEvent and fallbackEvent answer from the local stock levels alone, so
				// their numbers can differ from the OMS values that runEvent returns.
				return defaultStockLevelDao.findAllStockLevels(productCode);
			}

			@Override
			public Collection<StockLevelModel> fallbackEvent()
			{
				return defaultStockLevelDao.findAllStockLevels(productCode);
			}
		}.execute();
	}

	@Override
	public Collection<StockLevelModel> findStockLevels(final String productCode, final Collection<WarehouseModel> warehouses)
	{
		return new OndemandHystrixCommand<Collection<StockLevelModel>>(getHystrixCommandConfig())
		{
			@Override
			public Collection<StockLevelModel> runEvent()
			{
				StockUtils.checkProductCode(productCode);

				final List<WarehouseModel> _warehouses = StockUtils.checkWarehouses(warehouses);

				if (_warehouses.isEmpty())
				{
					return Collections.EMPTY_LIST;
				}

				return getLocalAtsFromOms(productCode, _warehouses);
			}

			@Override
			public Collection<StockLevelModel> fallbackEvent()
			{
				return defaultStockLevelDao.findStockLevels(productCode, warehouses);
			}

			@Override
			protected Collection<StockLevelModel> defaultEvent()
			{
				return defaultStockLevelDao.findStockLevels(productCode, warehouses);
			}
		}.execute();
	}

	@Override
	public Collection<StockLevelModel> findStockLevels(final String productCode, final Collection<WarehouseModel> warehouses,
			final int preOrderQuantity)
	{
		// CollectionUtils.filter removes failing models in place, so the collection returned by
		// findStockLevels must allow removal. With preOrderQuantity 3, a level with 5 available
		// stays and one with 2 is removed.
		final Collection<StockLevelModel> stockLevels = findStockLevels(productCode, warehouses);

		// keep only the stock levels with at least the pre-order quantity available
		CollectionUtils.filter(stockLevels, new Predicate()
		{
			@Override
			public boolean evaluate(final Object object)
			{
				final StockLevelModel model = (StockLevelModel) object;

				if (model.getAvailable() >= preOrderQuantity) {
					return true;
				}
				return false;
			}
		});
		return stockLevels;
	}


	@Override
	public Integer getAvailableQuantity(final WarehouseModel warehouse, final String productCode)
	{
		// Yields the OMS result or the local result, as findStockLevel decides; a null result
		// gives 0.
		final StockLevelModel stockLevel = findStockLevel(productCode, warehouse);
		if (stockLevel != null) {
			return stockLevel.getAvailable();
		}
		return 0;
	}

	protected Collection<StockLevelModel> getLocalAtsFromOms(final String productCode, final List<WarehouseModel> warehouses)
	{
		// Asks the ATS client for this one product code's local quantities at the given warehouses
		// under the current tenant's formula, then converts the reply into stock level models.
		final List<AtsLocalQuantities> data = atsRestClient.findLocalAts(StockUtils.listToSet(productCode),
				StockUtils.warehousesToSet(warehouses), StockUtils.listToSet(getAtsFormula()));
		return atsLocalQuantitiesConverter.convert(data);
	}

	protected String getAtsFormula()
	{
		// Read from the current tenant preference on every lookup.
		return ondemandTenantPreferenceSelectorStrategy.getCurrentOndemandTenantPreference().getAtsFormula();
	}

	@Override
	public Integer reserve(final StockLevelModel stockLevel, final int amount)
	{
		// Reservations are applied only through the local DAO; the OMS is not called.
		return defaultStockLevelDao.reserve(stockLevel, amount);
	}

	@Override
	public Integer release(final StockLevelModel stockLevel, final int amount)
	{
		return defaultStockLevelDao.release(stockLevel, amount);
	}

	@Override
	public void updateActualAmount(final StockLevelModel stockLevel, final int actualAmount)
	{
		// Like reserve and release, the actual amount is written only through the local DAO.
		defaultStockLevelDao.updateActualAmount(stockLevel, actualAmount);
	}

	/**
	 * @return the atsRestClient
	 */
	public AtsFacade getAtsRestClient()
	{
		return atsRestClient;
	}

	/**
	 * @param atsRestClient
	 *           the atsRestClient to set
	 */
	@Required
	public void setAtsRestClient(final AtsFacade atsRestClient)
	{
		this.atsRestClient = atsRestClient;
	}

	/**
	 * @return the defaultStockLevelDao
	 */
	public DefaultStockLevelDao getDefaultStockLevelDao()
	{
		return defaultStockLevelDao;
	}

	/**
	 * @param defaultStockLevelDao
	 *           the defaultStockLevelDao to set
	 */
	@Required
	public void setDefaultStockLevelDao(final DefaultStockLevelDao defaultStockLevelDao)
	{
		this.defaultStockLevelDao = defaultStockLevelDao;
	}

	public Converter<List<AtsLocalQuantities>,Collection<StockLevelModel> > getAtsLocalQuantitiesConverter()
	{
		return atsLocalQuantitiesConverter;
	}

	@Required
	public void setAtsLocalQuantitiesConverter(
			final Converter<List<AtsLocalQuantities>,Collection<StockLevelModel>> atsLocalQuantitiesConverter)
	{
		this.atsLocalQuantitiesConverter = atsLocalQuantitiesConverter;
	}

	public OndemandTenantPreferenceSelectorStrategy getOndemandTenantPreferenceSelectorStrategy()
	{
		return ondemandTenantPreferenceSelectorStrategy;
	}

	@Required
	public void setOndemandTenantPreferenceSelectorStrategy(
			final OndemandTenantPreferenceSelectorStrategy ondemandTenantPreferenceSelectorStrategy)
	{
		this.ondemandTenantPreferenceSelectorStrategy = ondemandTenantPreferenceSelectorStrategy;
	}

	public OndemandHystrixCommandConfiguration getHystrixCommandConfig()
	{
		return hystrixCommandConfig;
	}

	@Required
	public void setHystrixCommandConfig(final OndemandHystrixCommandConfiguration hystrixCommandConfig)
	{
		this.hystrixCommandConfig = hystrixCommandConfig;
	}

}
