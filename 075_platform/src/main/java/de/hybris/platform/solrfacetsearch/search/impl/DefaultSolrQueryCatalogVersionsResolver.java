/*
 * Intersects the session's catalog versions with the ones the configuration indexes, keeping the
 * session's order. If they share none, every indexed version is returned in a new list. The
 * catalog version service must be set before use.
 */
package de.hybris.platform.solrfacetsearch.search.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.search.SolrQueryCatalogVersionsResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Restricts a search to the session's catalog versions that the configuration indexes, or to all the catalog
 * versions it indexes where the session has none of them.
 */
public class DefaultSolrQueryCatalogVersionsResolver implements SolrQueryCatalogVersionsResolver<FacetSearchConfig>
{
	private CatalogVersionService catalogVersionService;

	@Override
	public Collection<CatalogVersionModel> resolveQueryCatalogVersions(final FacetSearchConfig config)
	{
		final Collection<CatalogVersionModel> indexed = config.getIndexConfig().getCatalogVersions();
		final List<CatalogVersionModel> versions = new ArrayList<CatalogVersionModel>();
		for (final CatalogVersionModel version : catalogVersionService.getSessionCatalogVersions())
		{
			if (indexed.contains(version))
			{
				versions.add(version);
			}
		}
		// For example, session versions [A, B] and indexed versions [B, C] give [B], while session
		// [A] gives a copy of [B, C]. An empty indexed collection gives an empty list.
		return versions.isEmpty() ? new ArrayList<CatalogVersionModel>(indexed) : versions;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}
}
