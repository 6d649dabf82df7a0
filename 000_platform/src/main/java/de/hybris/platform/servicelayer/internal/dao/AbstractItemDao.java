package de.hybris.platform.servicelayer.internal.dao;

import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import org.springframework.beans.factory.annotation.Required;


/**
 * The base of the data access objects that search items with the flexible search service and handle models with the
 * model service.
 */
public abstract class AbstractItemDao implements Dao
{
	protected FlexibleSearchService flexibleSearchService;
	protected ModelService modelService;

	/**
	 * @return the result of the query, items as models
	 */
	protected SearchResult search(final FlexibleSearchQuery query)
	{
		return flexibleSearchService.search(query);
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
