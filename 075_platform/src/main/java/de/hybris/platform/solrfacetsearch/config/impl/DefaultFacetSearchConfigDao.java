/*
 * Looks up facet search configuration items and their value range sets with flexible search
 * queries over the LanriNexConfig type and its relations to catalog versions and
 * SolrValueRangeSet. Each method builds one query, binds at most one named parameter and runs it
 * through the inherited search. The lookups that expect one item return the first row or null, and
 * the list lookups return the result list as found.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.solrfacetsearch.daos.SolrFacetSearchConfigDao;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrValueRangeSetModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Finds the facet search configurations and their value range sets through flexible search.
 */
public class DefaultFacetSearchConfigDao extends AbstractItemDao implements FacetSearchConfigDao, SolrFacetSearchConfigDao
{

	@Override
	public Collection<SolrFacetSearchConfigModel> findLanriNexConfigByCatalogVersion(
			final CatalogVersionModel catalogVersion)
	{
		// The relation's source is the config and its target the catalog version, so this returns
		// every config linked to the given version.
		final FlexibleSearchQuery fQuery = new FlexibleSearchQuery(
				"SELECT {f.PK} FROM {LanriNexConfig AS f JOIN LanriNexConfig2CatalogVersionRelation as rel ON {f.PK} = {rel.source} } WHERE {rel.target}=?catalogVersion ");
		fQuery.addQueryParameter("catalogVersion", catalogVersion);
		final SearchResult<SolrFacetSearchConfigModel> result = search(fQuery);

		return result.getResult();
	}

	@Override
	public SolrFacetSearchConfigModel findLanriNexConfigByName(final String name)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery(
				"SELECT {facetSearchConfig.pk} FROM { LanriNexConfig AS facetSearchConfig} WHERE {facetSearchConfig.name}=?name ");
		query.addQueryParameter("name", name);
		final SearchResult<SolrFacetSearchConfigModel> result = search(query);
		// With no ORDER BY, if several configs share the name, whichever row the database returns
		// first is taken; an empty result gives null.
		return !result.getResult().isEmpty() ? result.getResult().get(0) : null;
	}

	/**
	 * @return the configuration of the name, as {@link #findLanriNexConfigByName(String)}
	 */
	@Override
	public SolrFacetSearchConfigModel findFacetSearchConfigByName(final String name)
	{
		return findLanriNexConfigByName(name);
	}

	@Override
	public Collection<SolrValueRangeSetModel> findValueRangeSetsByConfig(final String configName)
	{
		// This walks from range set to relation to config and filters on the config's name, giving
		// an empty result when no config has that name or it has no range sets.
		final FlexibleSearchQuery fQuery = new FlexibleSearchQuery(
				"SELECT {s.PK} FROM { SolrValueRangeSet AS s join LanriNexConfig2SolrValueRangeSetRelation as rel on {s.pk}={rel.target} join LanriNexConfig as c on {rel.source}={c.pk}} WHERE {c.name} = ?name");
		fQuery.addQueryParameter("name", configName);
		final SearchResult<SolrValueRangeSetModel> result = search(fQuery);
		return result.getResult();
	}

	@Override
	public Collection<ClassificationAttribute> getClassicicationAttributesByCode(final String code)
	{
		final FlexibleSearchQuery fQuery = new FlexibleSearchQuery(
				"SELECT {PK} FROM { ClassificationAttribute} WHERE { code} = ?code");
		fQuery.addQueryParameter("code", code);
		return search(fQuery).getResult();
	}

	@Override
	public SolrValueRangeSetModel getParentRangeSet(final PK pk)
	{
		// This selects the solrValueRangeSet attribute of the one SolrValueRange with that PK,
		// which is the set it belongs to; an unknown PK gives null.
		final FlexibleSearchQuery fQuery = new FlexibleSearchQuery(
				"SELECT {solrValueRangeSet} FROM { SolrValueRange} WHERE {PK} = ?pk");
		fQuery.addQueryParameter("pk", pk);
		final List<SolrValueRangeSetModel> result = search(fQuery).getResult();
		return result.isEmpty() ? null : result.get(0);
	}

	@Override
	public Collection<SolrFacetSearchConfigModel> findAllLanriNexConfigs()
	{
		final FlexibleSearchQuery fQuery = new FlexibleSearchQuery("SELECT {f.PK} FROM {LanriNexConfig AS f} ");
		final List<SolrFacetSearchConfigModel> result = search(fQuery).getResult();

		// An empty result is replaced by Collections.emptyList, which is immutable, so callers
		// must not add to an empty return value.
		return result.isEmpty() ? Collections.<SolrFacetSearchConfigModel> emptyList() : result;
	}

}
