/*
 * Loads classification classes with a flexible search, sorted by code. A null version searches
 * every class; any other version limits the search to the classes of that catalog version.
 */
package de.hybris.platform.importcockpit.services.classification.impl;

import de.hybris.platform.catalog.model.classification.ClassificationClassModel;
import de.hybris.platform.catalog.model.classification.ClassificationSystemVersionModel;
import de.hybris.platform.importcockpit.services.classification.ImportCockpitClassificationService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the classification classes with a flexible search.
 */
public class DefaultImportCockpitClassificationService implements ImportCockpitClassificationService
{
	private FlexibleSearchService flexibleSearchService;

	@Override
	public List<ClassificationClassModel> findClassificationClasses(final ClassificationSystemVersionModel classSystemVersion)
	{
		final FlexibleSearchQuery query;
		if (classSystemVersion == null)
		{
			// Null means all versions, so the query has no condition and no parameter.
			query = new FlexibleSearchQuery("SELECT {pk} FROM {ClassificationClass} ORDER BY {code}");
		}
		else
		{
			query = new FlexibleSearchQuery("SELECT {pk} FROM {ClassificationClass} WHERE {catalogVersion} = ?version ORDER BY {code}");
			// The version model is bound as the query parameter, not written into the query
			// string.
			query.addQueryParameter("version", classSystemVersion);
		}
		// The result list is returned as the search gives it, and is empty when no class matches.
		return flexibleSearchService.<ClassificationClassModel> search(query).getResult();
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
