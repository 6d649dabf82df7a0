/*
 * Looks up hero product definitions with FlexibleSearch, either by category alone or by category
 * plus Solr indexed type. Both queries select only the pk and bind the given models as named
 * parameters. Results come back as lists, and callers decide what zero or several matches mean.
 */
package de.hybris.platform.commercesearch.searchandizing.heroproduct.dao.impl;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.dao.HeroProductDefinitionDao;
import de.hybris.platform.servicelayer.internal.dao.DefaultGenericDao;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default implementation of the {@link de.hybris.platform.commercesearch.searchandizing.heroproduct.dao.HeroProductDefinitionDao}
 */
public class DefaultHeroProductDefinitionDao extends DefaultGenericDao<SolrHeroProductDefinitionModel> implements HeroProductDefinitionDao
{
	/**
	 * Constructor for DefaultHeroProductDefinitionDao.
	 *
	 * @param typecode the type of the model this dao is going to use.
	 */
	public DefaultHeroProductDefinitionDao(String typecode)
	{
		// The typecode goes to the generic DAO base, while the queries below name the
		// SolrHeroProductDefinition type directly.
		super(typecode);
	}

	@Override
	public List<SolrHeroProductDefinitionModel> findSolrHeroProductDefinitionsByCategory(CategoryModel category)
	{
		final StringBuilder query = new StringBuilder("SELECT {hero.pk} ");
		query.append("FROM {SolrHeroProductDefinition AS hero} ");
		query.append("WHERE {hero.category} = ?category");

		final Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("category", category);

		final SearchResult<SolrHeroProductDefinitionModel> searchRes = getFlexibleSearchService().search(query.toString(), params);
		// The service calls isEmpty on this list without a null check, so a changed implementation
		// must not return null.
		return searchRes.getResult();
	}

	/**
	 * Narrows the category-only lookup by indexed type, so a category that has definitions for
	 * several indexed types yields only those of the given type.
	 */
	@Override
	public List<SolrHeroProductDefinitionModel> findSolrHeroProductDefinitionsByCategory(CategoryModel category, SolrIndexedTypeModel solrIndexedType)
	{
		final StringBuilder query = new StringBuilder("SELECT {hero.pk} ");
		query.append("FROM {SolrHeroProductDefinition AS hero} ");
		query.append("WHERE {hero.category} = ?category");
		query.append(" AND {hero.indexedType} = (?indexedType)");

		final Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("category", category);
		params.put("indexedType", solrIndexedType);

		final SearchResult<SolrHeroProductDefinitionModel> searchRes = getFlexibleSearchService().search(query.toString(), params);
		return searchRes.getResult();
	}
}
