/*
 * Reads search profiles with flexible search queries and holds no state of its own. Each method
 * builds the query text, binds the named placeholders through a parameter map, and returns the
 * result list from the flexible search service inherited from AbstractItemDao. The two
 * category-path methods keep only category profiles that are a relation target of a facet
 * reconfiguration or of a boost rule, and whose category code is in the given path. The find
 * methods filter global profiles by indexed type, or category profiles by indexed type and one
 * exact category code.
 */
package de.hybris.platform.commercesearch.searchandizing.searchprofile.dao.impl;

import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.dao.SearchProfileDao;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flexible search based implementation of {@link SearchProfileDao}.
 */
public class DefaultSearchProfileDao extends AbstractItemDao implements SearchProfileDao
{

	@Override
	public List<CategorySolrSearchProfileModel> getSolrFacetReconfigSearchProfiles(
			final Collection<String> categoryPath, final SolrIndexedTypeModel indexedType)
	{
		final StringBuilder query = new StringBuilder("SELECT {srchProfile.pk} ");
		query.append("FROM {CategorySolrSearchProfile AS srchProfile} ");
		// The double-brace subquery collects every profile that is a target of at least one facet
		// reconfiguration, so category profiles with none are left out even when their code is in
		// the path. The whole categoryPath collection is bound to the IN list, so a path such as
		// root, sub, leaf matches profiles on any of those three codes.
		query.append(
				"WHERE {srchProfile.pk} in ( {{ SELECT {target} from {SolrFacetReconfiguration2SolrSearchProfile} }} ) AND {srchProfile.categoryCode} in (?categoryPath)");
		query.append(" AND {srchProfile.indexedType} = ?indexedType");

		// Map keys must match the ?categoryPath and ?indexedType placeholders exactly, or the
		// search cannot bind them.
		final Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("categoryPath", categoryPath);
		params.put("indexedType", indexedType);

		final SearchResult<CategorySolrSearchProfileModel> result = getFlexibleSearchService().search(query.toString(), params);

		return result.getResult();
	}

	@Override
	public List<CategorySolrSearchProfileModel> getSolrBoostSearchProfiles(final Collection<String> categoryPath,
			final SolrIndexedTypeModel indexedType)
	{
		final StringBuilder query = new StringBuilder("SELECT {srchProfile.pk} ");
		query.append("FROM {CategorySolrSearchProfile AS srchProfile} ");
		// Same shape as the facet query, but the subquery reads the boost rule relation, so only
		// profiles that some boost rule targets are returned.
		query.append(
				"WHERE {srchProfile.pk} in ( {{ SELECT {target} from {SolrBoostRule2SolrSearchProfile} }} ) AND {srchProfile.categoryCode} in (?categoryPath)");
		query.append(" AND {srchProfile.indexedType} = ?indexedType");

		final Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("categoryPath", categoryPath);
		params.put("indexedType", indexedType);

		final SearchResult<CategorySolrSearchProfileModel> result = getFlexibleSearchService().search(query.toString(), params);

		return result.getResult();
	}


	@Override
	public List<GlobalSolrSearchProfileModel> findGlobalSolrSearchProfiles(final SolrIndexedTypeModel indexedType)
	{
		final StringBuilder query = new StringBuilder("SELECT {profile.pk} ");
		query.append(" FROM {GlobalSolrSearchProfile AS profile} ");
		// Global profiles are filtered only by indexed type, with no category condition.
		query.append(" WHERE {profile.indexedType} = ?indexedType");

		final Map<String, Object> params = new HashMap<String, Object>(1);

		params.put("indexedType", indexedType);

		final SearchResult<GlobalSolrSearchProfileModel> result = getFlexibleSearchService().search(query.toString(), params);

		return result.getResult();
	}

	@Override
	public List<CategorySolrSearchProfileModel> findCategorySolrSearchProfiles(final SolrIndexedTypeModel indexedType,
																			   final String categoryCode)
	{
		final StringBuilder query = new StringBuilder("SELECT {profile.pk} ");
		query.append(" FROM {CategorySolrSearchProfile AS profile} ");
		query.append(" WHERE {profile.indexedType} = ?indexedType");
		// Exact match on one category code, with no relation subquery, so profiles without
		// reconfigurations or boost rules are returned too.
		query.append(" AND {profile.categoryCode} = ?categoryCode");

		final Map<String, Object> params = new HashMap<String, Object>(2);

		params.put("indexedType", indexedType);
		params.put("categoryCode", categoryCode);

		final SearchResult<CategorySolrSearchProfileModel> result = getFlexibleSearchService().search(query.toString(), params);

		return result.getResult();
	}
}
