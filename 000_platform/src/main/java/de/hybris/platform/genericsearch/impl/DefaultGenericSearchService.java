/*
 * Runs a generic query as flexible search: the query writes its search text and fills a map with
 * its parameter values, and both go to the injected FlexibleSearchService, whose result is
 * returned.
 */
package de.hybris.platform.genericsearch.impl;

import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.genericsearch.GenericSearchService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Runs a generic query as the flexible search it translates into, with its values as parameters.
 */
public class DefaultGenericSearchService implements GenericSearchService
{
	private FlexibleSearchService flexibleSearchService;

	@Override
	public <T extends ItemModel> SearchResult<T> search(final GenericQuery query)
	{
		// A fresh map on each call; it must exist before toFlexibleSearch, which receives it while
		// building the text.
		final Map<String, Object> values = new HashMap<>();
		final String flexibleSearch = query.toFlexibleSearch(values);
		// The text and its values go together, since the text's parameters are resolved from the
		// map.
		return flexibleSearchService.search(flexibleSearch, values);
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
