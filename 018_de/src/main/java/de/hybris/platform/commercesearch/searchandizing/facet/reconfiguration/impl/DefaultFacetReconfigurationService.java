/*
 * Creates facet reconfigurations bound to a search profile and applies a profile's
 * reconfigurations to a Solr search. Both createReconfiguration overloads fill a new model through
 * an injected populator, link it to one profile and save it. Both applyFacetReconfigurations
 * overloads choose one profile, either from the first category on the back path that has one or,
 * with no path, the first global profile for the indexed type. They then push priority,
 * visibility, facet type and sort provider from each of its reconfigurations onto the matching
 * IndexedProperty, and the SearchQuery overload also updates the query's FacetField entries.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.impl;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.FacetReconfigurationService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.CategorySearchProfileService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.dao.SearchProfileDao;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetType;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.daos.SolrFacetSearchConfigDao;
import de.hybris.platform.solrfacetsearch.enums.SolrIndexedPropertyFacetType;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;
import de.hybris.platform.solrfacetsearch.search.FacetField;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

public class DefaultFacetReconfigurationService implements FacetReconfigurationService {

    private ModelService modelService;
    private SearchProfileDao searchProfileDao;
    private SolrFacetSearchConfigDao lanriNexConfigDao;
    private CategorySearchProfileService categorySearchProfileService;

    /**
     * Fills a new reconfiguration from an indexed property; used by the first
     * createReconfiguration.
     */
    private Populator<SolrIndexedPropertyModel, SolrFacetReconfigurationModel> solrIndexedPropertyModelPopulator;
    /**
     * Fills a new reconfiguration from an existing one; used by the second createReconfiguration.
     */
    private Populator<SolrFacetReconfigurationModel, SolrFacetReconfigurationModel> solrFacetReconfigurationModelPopulator;

    @Override
    public SolrFacetReconfigurationModel createReconfiguration(final SolrIndexedPropertyModel indexedPropertyModel,
            final AbstractSolrSearchProfileModel searchProfile) {
        final SolrFacetReconfigurationModel facetReconfigurationModel = modelService
                .create(SolrFacetReconfigurationModel.class);
        // Populated before the profile link is set and the model saved, so the single save covers
        // both the copied values and the link.
        solrIndexedPropertyModelPopulator.populate(indexedPropertyModel, facetReconfigurationModel);
        // Arrays.asList gives a fixed-size list, linking the reconfiguration to this one profile
        // only.
        facetReconfigurationModel.setSolrSearchProfiles(Arrays.asList(searchProfile));
        modelService.save(facetReconfigurationModel);
        return facetReconfigurationModel;
    }

    @Override
    public SolrFacetReconfigurationModel createReconfiguration(
            final SolrFacetReconfigurationModel originalFacetReconfigurationModel, final AbstractSolrSearchProfileModel searchProfile) {
        final SolrFacetReconfigurationModel facetReconfigurationModel = modelService
                .create(SolrFacetReconfigurationModel.class);
        // Same sequence as the first overload, with an existing reconfiguration as the source
        // instead of an indexed property.
        solrFacetReconfigurationModelPopulator.populate(originalFacetReconfigurationModel, facetReconfigurationModel);
        facetReconfigurationModel.setSolrSearchProfiles(Arrays.asList(searchProfile));
        modelService.save(facetReconfigurationModel);
        return facetReconfigurationModel;
    }

    @Override
    public void applyFacetReconfigurations(final SearchQuery searchQuery, final List<CategoryModel> selectedCategoryBackpath) {
        // A null query is ignored and no profile is looked up.
        if (searchQuery == null) {
            return;
        }

        FacetSearchConfig facetSearchConfig = searchQuery.getFacetSearchConfig();
        IndexedType indexedType = searchQuery.getIndexedType();

        // Example: back path [shoes, apparel, root] where shoes has no profile and apparel has one
        // applies apparel's reconfigurations and stops, so root is never consulted. A null or
        // empty path uses the global profile; a non-empty path where no category has a profile
        // applies nothing and does not fall back to the global profile.
        if (CollectionUtils.isNotEmpty(selectedCategoryBackpath)) {
            for (final CategoryModel category : selectedCategoryBackpath) {
                final AbstractSolrSearchProfileModel profile = categorySearchProfileService
                        .getFacetSearchProfileForCategoryAndIndexedType(indexedType, category, facetSearchConfig);
                if (profile != null) {
                    applyAllReconfigurations(searchQuery, profile);
                    break;
                }
            }
        } else {
            GlobalSolrSearchProfileModel globalSolrSearchProfile = getGlobalSolrSearchProfileForIndexedType(indexedType,
                    facetSearchConfig);
            if (globalSolrSearchProfile != null) {
                applyAllReconfigurations(searchQuery, globalSolrSearchProfile);
            }
        }
    }

    protected void applyAllReconfigurations(final SearchQuery searchQuery, final AbstractSolrSearchProfileModel profile) {
        // Indexes the query's facets by field name so each reconfiguration finds its FacetField
        // with one lookup; Collectors.toMap throws IllegalStateException if two facets share a
        // field name.
        final Map<String, FacetField> facetMap = searchQuery.getFacets().stream()
                .collect(Collectors.toMap(FacetField::getField, Function.identity()));
        for (final SolrFacetReconfigurationModel facetReconfiguration : profile.getSolrFacetReconfigurations()) {
            // The reconfiguration's facet name is the key into both the indexed property map and
            // the facet map.
            final IndexedProperty indexedProperty = searchQuery.getIndexedType().getIndexedProperties()
                    .get(facetReconfiguration.getFacet().getName());
            final FacetField facet = facetMap.get(facetReconfiguration.getFacet().getName());
            // For a facet absent from this query only the FacetField update is skipped; the
            // indexed property is still changed below.
            if (facet != null) {
                final Integer priority = facetReconfiguration.getPriority();
                // Each setting overrides only when present: with facet priority 500, a null
                // reconfiguration priority keeps 500 and a priority of 20 sets 20; a blank sort
                // provider or null facet type likewise keeps the facet's current value.
                facet.setPriority(priority != null ? priority : facet.getPriority());
                final String customFacetSortProvider = facetReconfiguration.getCustomFacetSortProvider();
                facet.setSortProvider(StringUtils.isNotBlank(customFacetSortProvider) ? customFacetSortProvider : facet.getSortProvider());
                SolrIndexedPropertyFacetType customFacetType = facetReconfiguration.getFacetType();
                facet.setFacetType(customFacetType != null ? resolveFacetType(customFacetType) : facet.getFacetType());
            }
            // Applied for every reconfiguration in the same order as the IndexedType overload, so
            // the indexed property gets the same settings whichever entry point is used.
            applyPriorityReconfiguration(facetReconfiguration, indexedProperty);
            applyVisibilityReconfiguration(facetReconfiguration, indexedProperty);
            applyFacetTypeReconfiguration(facetReconfiguration, indexedProperty);
            applySortProviderReconfiguration(facetReconfiguration, indexedProperty);
        }
    }

    protected FacetType resolveFacetType(SolrIndexedPropertyFacetType facetType) {
        // Any value other than MULTISELECTAND and MULTISELECTOR, REFINE included, maps to REFINE.
        if (SolrIndexedPropertyFacetType.MULTISELECTAND.equals(facetType)) {
            return FacetType.MULTISELECTAND;
        } else if (SolrIndexedPropertyFacetType.MULTISELECTOR.equals(facetType)) {
            return FacetType.MULTISELECTOR;
        } else {
            return FacetType.REFINE;
        }
    }

    /**
     * Chooses the profile the same way as the SearchQuery overload, but has no null guard and
     * changes only the IndexedProperty objects of the given indexed type.
     */
    @Override public void applyFacetReconfigurations(final IndexedType indexedType, final FacetSearchConfig facetSearchConfig,
            final List<CategoryModel> selectedCategoryBackpath) {

        if (CollectionUtils.isNotEmpty(selectedCategoryBackpath)) {
            for (final CategoryModel category : selectedCategoryBackpath) {
                // Use the first category on the path that has a search profile
                final AbstractSolrSearchProfileModel profile = categorySearchProfileService
                        .getFacetSearchProfileForCategoryAndIndexedType(indexedType, category, facetSearchConfig);
                if (profile != null) {
                    applyAllReconfigurations(indexedType, profile);
                    break;
                }
            }
        } else {
            // No category selected: apply the global search profile
            GlobalSolrSearchProfileModel globalSolrSearchProfile = getGlobalSolrSearchProfileForIndexedType(indexedType,
                    facetSearchConfig);
            if (globalSolrSearchProfile != null) {
                applyAllReconfigurations(indexedType, globalSolrSearchProfile);
            }
        }
    }

    protected void applyAllReconfigurations(final IndexedType indexedType, final AbstractSolrSearchProfileModel profile) {
        // Reconfigurations are applied in the profile's list order, so a later entry for the same
        // facet name overwrites what an earlier one set.
        for (final SolrFacetReconfigurationModel facetReconfiguration : profile.getSolrFacetReconfigurations()) {
            final IndexedProperty indexedProperty = indexedType.getIndexedProperties()
                    .get(facetReconfiguration.getFacet().getName());
            applyPriorityReconfiguration(facetReconfiguration, indexedProperty);
            applyVisibilityReconfiguration(facetReconfiguration, indexedProperty);
            applyFacetTypeReconfiguration(facetReconfiguration, indexedProperty);
            applySortProviderReconfiguration(facetReconfiguration, indexedProperty);
        }
    }

    protected void applyPriorityReconfiguration(final SolrFacetReconfigurationModel solrFacetReconfiguration,
            final IndexedProperty indexedProperty) {
        // A null priority leaves the indexed property's priority unchanged.
        if (solrFacetReconfiguration.getPriority() != null) {
            indexedProperty.setPriority(solrFacetReconfiguration.getPriority());
        }
    }

    protected void applyVisibilityReconfiguration(final SolrFacetReconfigurationModel solrFacetReconfiguration,
            final IndexedProperty indexedProperty) {
        // Unlike the other settings, visibility is always copied, so every reconfigured property
        // takes the reconfiguration's flag.
        indexedProperty.setVisible(solrFacetReconfiguration.isVisible());
    }

    protected void applyFacetTypeReconfiguration(final SolrFacetReconfigurationModel solrFacetReconfiguration,
            final IndexedProperty indexedProperty) {
        // A null facet type leaves both the facet type and the multi-select flag untouched.
        if (solrFacetReconfiguration.getFacetType() != null) {
            FacetType facetType = FacetType.REFINE;
            if (SolrIndexedPropertyFacetType.MULTISELECTAND.equals(solrFacetReconfiguration.getFacetType())) {
                facetType = FacetType.MULTISELECTAND;
                // Both multi-select types set multiSelect true and any other type resets it to
                // false, keeping the flag in line with the chosen facet type.
                indexedProperty.setMultiSelect(true);
            } else if (SolrIndexedPropertyFacetType.MULTISELECTOR.equals(solrFacetReconfiguration.getFacetType())) {
                facetType = FacetType.MULTISELECTOR;
                indexedProperty.setMultiSelect(true);
            } else {
                indexedProperty.setMultiSelect(false);
            }
            indexedProperty.setFacetType(facetType);
        }
    }

    protected void applySortProviderReconfiguration(final SolrFacetReconfigurationModel solrFacetReconfiguration,
            final IndexedProperty indexedProperty) {
        // A null or blank sort provider name keeps the existing provider.
        if (StringUtils.isNotBlank(solrFacetReconfiguration.getCustomFacetSortProvider())) {
            indexedProperty.setFacetSortProvider(solrFacetReconfiguration.getCustomFacetSortProvider());
        }
    }

    protected GlobalSolrSearchProfileModel getGlobalSolrSearchProfileForIndexedType(final IndexedType indexedType,
            final FacetSearchConfig facetSearchConfig) {
        // The DAO is queried with the indexed type model matched by config name and composed type,
        // which is null when no indexed type in that config matches.
        List<GlobalSolrSearchProfileModel> globalProfiles = searchProfileDao
                .findGlobalSolrSearchProfiles(getIndexedTypeModel(indexedType, facetSearchConfig));

        // Only the first global profile is used.
        if (!globalProfiles.isEmpty()) {
            // An empty list gives null, and both callers then skip applying anything.
            return globalProfiles.get(0);
        }
        return null;
    }

    /**
     * Finds the indexed type model of the named facet search config whose type matches the composed type of the
     * given indexed type.
     */
    protected SolrIndexedTypeModel getIndexedTypeModel(final IndexedType indexedType,
            final FacetSearchConfig facetSearchConfig) {
        SolrFacetSearchConfigModel lanriNexConfig = lanriNexConfigDao
                .findFacetSearchConfigByName(facetSearchConfig.getName());
        for (SolrIndexedTypeModel sitm : lanriNexConfig.getSolrIndexedTypes()) {
            // Each indexed type model in the config must have a non-null type, since equals is
            // called on it.
            if (sitm.getType().equals(indexedType.getComposedType())) {
                return sitm;
            }
        }

        return null;
    }

    @Required
    public void setModelService(final ModelService modelService) {
        this.modelService = modelService;
    }

    @Required
    public void setSolrIndexedPropertyModelPopulator(
            final Populator<SolrIndexedPropertyModel, SolrFacetReconfigurationModel> solrIndexedPropertyModelPopulator) {
        this.solrIndexedPropertyModelPopulator = solrIndexedPropertyModelPopulator;
    }

    @Required
    public void setSolrFacetReconfigurationModelPopulator(
            final Populator<SolrFacetReconfigurationModel, SolrFacetReconfigurationModel> solrFacetReconfigurationModelPopulator) {
        this.solrFacetReconfigurationModelPopulator = solrFacetReconfigurationModelPopulator;
    }

    @Required
    public void setSearchProfileDao(final SearchProfileDao searchProfileDao) {
        this.searchProfileDao = searchProfileDao;
    }

    @Required public void setLanriNexConfigDao(final SolrFacetSearchConfigDao lanriNexConfigDao) {
        this.lanriNexConfigDao = lanriNexConfigDao;
    }

    @Required public void setCategorySearchProfileService(final CategorySearchProfileService categorySearchProfileService) {
        this.categorySearchProfileService = categorySearchProfileService;
    }
}
