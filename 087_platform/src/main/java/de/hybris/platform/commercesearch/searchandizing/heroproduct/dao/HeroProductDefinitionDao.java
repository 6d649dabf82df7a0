package de.hybris.platform.commercesearch.searchandizing.heroproduct.dao;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel;
import de.hybris.platform.servicelayer.internal.dao.Dao;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.List;

/**
 * Dao for managing {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel}
 */
public interface HeroProductDefinitionDao extends Dao
{
	/**
	 * Finds a {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel} by {@link de.hybris.platform.category.model.CategoryModel}
	 * 
	 * @param category
	 *           the category
	 * @return
	 *           the {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel}
	 */
	List<SolrHeroProductDefinitionModel> findSolrHeroProductDefinitionsByCategory(CategoryModel category);

	/**
	 * Finds a {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel} by {@link de.hybris.platform.category.model.CategoryModel}
	 * and {@link de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel}
	 * 
	 * @param category
	 *           the category
	 * @param solrIndexedType
	 *           the solr indexed type
	 * @return
	 *           the {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel}
	 */
	List<SolrHeroProductDefinitionModel> findSolrHeroProductDefinitionsByCategory(CategoryModel category, SolrIndexedTypeModel solrIndexedType);
}
