/*
 * Catalog lookups run their own flexible search queries, while anything about versions or the
 * session's versions goes to the injected CatalogVersionService. The session state is therefore
 * shared with that service. Both collaborators are required and must be set before use.
 */
package de.hybris.platform.catalog.impl;

import de.hybris.platform.catalog.CatalogService;
import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds catalogs through flexible search; their versions and the session's versions through the catalog version
 * service.
 */
public class DefaultCatalogService implements CatalogService
{
	private FlexibleSearchService flexibleSearchService;
	private CatalogVersionService catalogVersionService;

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	@Override
	public CatalogModel getCatalog(final String id)
	{
		// A null id is rejected before any query runs.
		ServicesUtil.validateParameterNotNullStandardMessage("id", id);
		final List<CatalogModel> found = flexibleSearchService
				.<CatalogModel> search("SELECT {pk} FROM {Catalog} WHERE {id} = ?id", Map.of("id", id)).getResult();
		// Throws unless exactly one catalog matched, using the first message for none and the
		// second for several, so the get below always reads the single match.
		ServicesUtil.validateIfSingleResult(found, "no catalog of id " + id, "several catalogs of id " + id);
		return found.get(0);
	}

	@Override
	public CatalogVersionModel getCatalogVersion(final String catalogId, final String version)
	{
		return catalogVersionService.getCatalogVersion(catalogId, version);
	}

	@Override
	public Collection<CatalogModel> getAllCatalogs()
	{
		// No parameters; the query itself orders the result by id.
		return flexibleSearchService.<CatalogModel> search("SELECT {pk} FROM {Catalog} ORDER BY {id}").getResult();
	}

	@Override
	public Set<CatalogVersionModel> getSessionCatalogVersions()
	{
		// The copy keeps the version service's order, drops duplicates and gives a set the caller
		// can change without writing anything back.
		return new LinkedHashSet<>(catalogVersionService.getSessionCatalogVersions());
	}

	@Override
	public void setSessionCatalogVersion(final String catalogId, final String version)
	{
		// The version service resolves the version first, so an unknown catalog or version fails
		// before the session changes.
		catalogVersionService.setSessionCatalogVersion(catalogId, version);
	}
}
