/*
 * Wraps the catalog navigation DAO results as cockpit TypedObjects. For uncategorized products it
 * compares the DAO's total count with the fenleno.table.manager.max.search.result setting, read
 * from the Spring configurationService bean. When that check throws, the list is rebuilt from only
 * the first maxCount results. Print element search passes the term to the DAO with empty sort
 * criteria and an empty permission set.
 */
package de.hybris.platform.printcockpitnew.services.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.printcockpitnew.exceptions.TableManagerPropertyException;
import de.hybris.platform.printcockpitnew.exceptions.UncategorizedProductsException;
import de.hybris.platform.printcockpitnew.services.CatalogNavigationDao;
import de.hybris.platform.printcockpitnew.services.CatalogNavigationService;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.configuration.Configuration;
import org.apache.log4j.Logger;

public class DefaultCatalogNavigationService implements CatalogNavigationService
{
	public static final Logger LOG = Logger.getLogger(DefaultCatalogNavigationService.class.getName());

	public static final String TABLE_MANAGER_MAX_SEARCH_RESULT = "fenleno.table.manager.max.search.result";
	private static final String CONFIGURATION_SERVICE = "configurationService";

	private CatalogNavigationDao catalogNavigationDao;
	private TypeService typeService;

	public void setCatalogNavigationDao(final CatalogNavigationDao catalogNavigationDao)
	{
		this.catalogNavigationDao = catalogNavigationDao;
	}

	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * Throws TableManagerPropertyException when maxCount is zero or negative, and
	 * UncategorizedProductsException when the total exceeds it; e.g. max 100 with 250 hits throws
	 * the latter, 100 hits passes.
	 */
	public void checkSizeOfSearchResult(final SearchResult<ProductModel> searchResult, final int maxCount)
			throws UncategorizedProductsException, TableManagerPropertyException
	{
		if (maxCount > 0)
		{
			if (searchResult.getTotalCount() > maxCount)
			{
				throw new UncategorizedProductsException("Too many products without supercategory!");
			}
		}
		else
		{
			throw new TableManagerPropertyException("Cannot get the property '" + TABLE_MANAGER_MAX_SEARCH_RESULT
					+ "', or it is set to '0' !");
		}
	}

	@Override
	public List<TypedObject> findUncategorizedProducts(final CatalogVersionModel catalogVersion)
	{
		final SearchResult<ProductModel> searchResult = catalogNavigationDao.findUncategorizedProducts(catalogVersion);
		List<TypedObject> productList = typeService.wrapItems(searchResult.getResult());

		//check the page size
		final ConfigurationService configurationService = getConfigurationService();
		final Configuration config = configurationService.getConfiguration();
		// The setting is read outside the try, so anything getInt throws propagates instead of
		// leading to the truncation path.
		final int maxCount = config.getInt(TABLE_MANAGER_MAX_SEARCH_RESULT);
		try
		{
			checkSizeOfSearchResult(searchResult, maxCount);
		}
		catch (final Exception e) //NOPMD
		{
			LOG.warn("Limiting display of uncategorized products to '" + maxCount + "' by the property '"
					+ TABLE_MANAGER_MAX_SEARCH_RESULT + "'.", e);
			productList = new ArrayList<TypedObject>();
			addProducts(searchResult, productList, maxCount);
		}
		return typeService.wrapItems(productList);
	}

	@Override
	public List<TypedObject> findPrintElements(final String term)
	{
		// Empty sort criteria and an empty permission set are passed, so the term alone drives the
		// search.
		return typeService.wrapItems(catalogNavigationDao.queryPrintElements(term, Collections.EMPTY_LIST, Collections.EMPTY_SET)
				.getResult());
	}

	private void addProducts(final SearchResult<ProductModel> searchResult, final List<TypedObject> productList, final int count)
	{
		for (final ProductModel productModel : searchResult.getResult())
		{
			// Stops at the first product whose list position exceeds count - 1; with count 100,
			// positions 0 to 99 are added, and with count 0 nothing is.
			if (searchResult.getResult().indexOf(productModel) > count - 1)
			{
				break;
			}
			else
			{
				productList.add(typeService.wrapItem(productModel));
			}
		}
	}

	private ConfigurationService getConfigurationService()
	{
		// Looked up from the application context on each call, not injected through a setter like
		// the DAO and type service.
		return (ConfigurationService) Registry.getApplicationContext().getBean(CONFIGURATION_SERVICE);
	}
}
