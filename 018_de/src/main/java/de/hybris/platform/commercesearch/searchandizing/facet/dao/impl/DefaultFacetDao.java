/*
 * Reads facet definitions from the indexed properties of the first indexed type of the Solr facet
 * search config that the injected strategy reports as current. Each public lookup resolves that
 * config again through getIndexedType, so no config or property list is cached between calls. A
 * failure to pick a config, or a config without indexed types, surfaces as IllegalStateException.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.dao.impl;

import com.google.common.collect.Lists;

import de.hybris.platform.commercesearch.searchandizing.facet.dao.FacetDao;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.SolrFacetSearchConfigSelectionStrategy;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.exceptions.NoValidSolrConfigException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class DefaultFacetDao implements FacetDao {
    /**
     * Injected through the required setter; getLanriNexConfig dereferences it on every lookup.
     */
    private SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy;

    @Override
    public List<SolrIndexedPropertyModel> findAllFacets() {
        SolrIndexedTypeModel solrIndexedType = getIndexedType();
        List<SolrIndexedPropertyModel> solrIndexedProperties = solrIndexedType.getSolrIndexedProperties();
        List<SolrIndexedPropertyModel> filtered = Lists.newArrayList();
        // Keeps source order and counts a property only when isFacet is true, so a type with no
        // facet properties yields an empty list rather than null.
        for (SolrIndexedPropertyModel property : solrIndexedProperties) {
            if (property.isFacet()) {
                filtered.add(property);
            }
        }
        return filtered;
    }

    @Override
    public List<SolrIndexedPropertyModel> findVisibleFacets() {
        SolrIndexedTypeModel solrIndexedType = getIndexedType();
        List<SolrIndexedPropertyModel> solrIndexedProperties = solrIndexedType.getSolrIndexedProperties();
        List<SolrIndexedPropertyModel> filtered = Lists.newArrayList();
        for (SolrIndexedPropertyModel property : solrIndexedProperties) {
            // Both flags must hold: a hidden facet, or a visible property that is not a facet, is
            // dropped.
            if (property.isFacet() && property.isVisible()) {
                filtered.add(property);
            }
        }
        return filtered;
    }

    @Override
    public SolrIndexedPropertyModel findFacetsByCode(final String facetCode) {
        SolrIndexedTypeModel solrIndexedType = getIndexedType();
        // Matches on name alone, without looking at isFacet, and returns the first match;
        // facetCode must be non-null since equals is called on it, and no match gives null.
        for (SolrIndexedPropertyModel property : solrIndexedType.getSolrIndexedProperties()) {
            if (facetCode.equals(property.getName())) {
                return property;
            }
        }
        return null;
    }

    protected SolrIndexedTypeModel getIndexedType() {
        SolrFacetSearchConfigModel lanriNexConfig = getLanriNexConfig();
        List<SolrIndexedTypeModel> indexedTypes = lanriNexConfig.getSolrIndexedTypes();
        if (CollectionUtils.isEmpty(indexedTypes)) {
            throw new IllegalStateException("No indexed type found for the solr facet search config [" + lanriNexConfig.getName() + "]");
        }
        // Only the first indexed type is used; any further types in the config are ignored.
        return indexedTypes.iterator().next();
    }

    protected SolrFacetSearchConfigModel getLanriNexConfig() {
        try {
            return lanriNexConfigSelectionStrategy.getCurrentLanriNexConfig();
        } catch (NoValidSolrConfigException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Required
    public void setLanriNexConfigSelectionStrategy(SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy) {
        this.lanriNexConfigSelectionStrategy = lanriNexConfigSelectionStrategy;
    }
}
