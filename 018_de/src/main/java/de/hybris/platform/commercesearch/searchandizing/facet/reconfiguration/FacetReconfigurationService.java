package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.List;

/**
 * Builds per-profile facet overrides and applies them to search setup. A reconfiguration is
 * created either from an indexed property or as a copy of another reconfiguration, and is bound to
 * one search profile. Applying works either on a whole search query or on an indexed type and
 * facet search config. The category backpath picks which profile's reconfigurations are used; an
 * empty backpath stands for no selected category.
 */
public interface FacetReconfigurationService {

    /**
     * Create {@link SolrFacetReconfigurationModel} for the given {@link SolrIndexedPropertyModel} and
     * {@link de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel}
     *
     * @param indexedPropertyModel The {@link SolrIndexedPropertyModel} that will be reconfigured
     * @param searchProfile The {@link de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel} that will hold reconfiguration
     * @return {@link SolrFacetReconfigurationModel} for the given {@link SolrIndexedPropertyModel} and
     *         {@link de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel}
     */
    SolrFacetReconfigurationModel createReconfiguration(SolrIndexedPropertyModel indexedPropertyModel,
            AbstractSolrSearchProfileModel searchProfile);

    /**
     * Create {@link SolrFacetReconfigurationModel} for the given {@link SolrFacetReconfigurationModel} and
     * {@link de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel}
     *
     * @param originalFacetReconfigurationModel The {@link SolrFacetReconfigurationModel} that will be reconfigured
     * @param searchProfile The {@link de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel} that will hold reconfiguration
     * @return {@link SolrFacetReconfigurationModel} for the given {@link SolrFacetReconfigurationModel} and
     *         {@link de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel}
     */
    SolrFacetReconfigurationModel createReconfiguration(SolrFacetReconfigurationModel originalFacetReconfigurationModel,
            AbstractSolrSearchProfileModel searchProfile);

    /**
     * Apply reconfiguration to the given {@param searchQuery}
     *
     * @param searchQuery
     * @param selectedCategoryBackpath indicates the location from where to get reconfigurations.
     */
    void applyFacetReconfigurations(SearchQuery searchQuery, List<CategoryModel> selectedCategoryBackpath);

    /**
     * Apply reconfiguration to the given {@param facetSearchConfig} and {@param indexedType}
     *
     * @param indexedType
     * @param facetSearchConfig
     * @param selectedCategoryBackpath indicates the location from where to get reconfigurations.
     */
    void applyFacetReconfigurations(IndexedType indexedType, FacetSearchConfig facetSearchConfig,
            List<CategoryModel> selectedCategoryBackpath);
}
