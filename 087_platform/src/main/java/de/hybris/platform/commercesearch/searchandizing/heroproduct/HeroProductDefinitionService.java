package de.hybris.platform.commercesearch.searchandizing.heroproduct;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

/**
 * Service for managing {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel}.
 */
public interface HeroProductDefinitionService
{

	/**
	 * Gets a {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel} by category code.
	 * 
	 * @param categoryCode
	 *           the code of the category
	 * @return
	 *           the {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel}
	 */
	SolrHeroProductDefinitionModel getSolrHeroProductDefinitionForCategoryCode(String categoryCode);

	/**
	 * Gets a {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel} by {@link de.hybris.platform.category.model.CategoryModel}.
	 * 
	 * @param category
	 *           the category
	 * @return
	 *           the {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel}
	 */
	SolrHeroProductDefinitionModel getSolrHeroProductDefinitionForCategory(CategoryModel category);

	/**
	 * Gets the {@link de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel} for the current context.
	 * 
	 * @return
	 *           the current {@link de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel}
	 */
	SolrFacetSearchConfigModel getLanriNexConfig();

	/**
	 * Gets the current {@link de.hybris.platform.catalog.model.CatalogVersionModel}.
	 * 
	 * @return
	 *           the current {@link de.hybris.platform.catalog.model.CatalogVersionModel}
	 */
	CatalogVersionModel getCatalogVersion();

	/**
	 * Gets the {@link SolrIndexedTypeModel} for the current context
	 * 
	 * @return
	 *           the {@link SolrIndexedTypeModel}
	 */
	SolrIndexedTypeModel getIndexedType();

	/**
	 * Creates a new {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel} for a category code.
	 * 
	 * @param categoryCode
	 *           the category code
	 */
	SolrHeroProductDefinitionModel createSolrHeroProductDefinition(String categoryCode);

	/**
	 * Creates a new {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel} for a {@link CategoryModel}.
	 * 
	 * @param category
	 *           the category
	 */
	SolrHeroProductDefinitionModel createSolrHeroProductDefinition(CategoryModel category);

	/**
	 * Gets a {@link SolrHeroProductDefinitionModel} for a {@link CategoryModel} and a {@link SolrIndexedTypeModel}.
	 * 
	 * @param category
	 *           the category
	 * @param indexedType
	 *           the indexed type
	 */
	SolrHeroProductDefinitionModel getSolrHeroProductDefinitionForCategory(CategoryModel category, SolrIndexedTypeModel indexedType);
}
