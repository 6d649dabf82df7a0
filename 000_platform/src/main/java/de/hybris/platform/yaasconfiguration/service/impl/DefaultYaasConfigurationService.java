/*
 * Returns the oldest configured application. It asks flexible search for YaasApplication items
 * ordered by primary key and keeps only the first row. The search service has to be injected
 * before the first call.
 */
package de.hybris.platform.yaasconfiguration.service.impl;

import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.yaasconfiguration.model.YaasApplicationModel;
import de.hybris.platform.yaasconfiguration.service.YaasConfigurationService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the configured applications of the profile services with flexible search.
 */
public class DefaultYaasConfigurationService implements YaasConfigurationService
{
	private FlexibleSearchService flexibleSearchService;

	@Override
	public Optional<YaasApplicationModel> takeFirstModel()
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {YaasApplication} ORDER BY {pk}");
		// The search is limited to one row, so only the item with the smallest pk is loaded. If
		// there are no rows, findFirst gives Optional.empty() and no exception is thrown.
		query.setCount(1);
		return flexibleSearchService.<YaasApplicationModel> search(query).getResult().stream().findFirst();
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
