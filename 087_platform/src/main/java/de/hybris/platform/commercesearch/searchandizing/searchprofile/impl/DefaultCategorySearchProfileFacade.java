/*
 * Resolves and creates category search profiles for the indexed type of the current search config.
 * getIndexedType walks from the selection strategy to its config and takes the first indexed type,
 * and every public method calls it. createSolrSearchProfile returns an existing category profile
 * that already has facet reconfigurations. Otherwise it finds the effective profile and either
 * creates or keeps an empty profile, or copies the effective profile's reconfigurations into a new
 * or existing one. The four setters inject the collaborators and must run before any method is
 * called.
 */
package de.hybris.platform.commercesearch.searchandizing.searchprofile.impl;

import de.hybris.platform.category.CategoryService;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.FacetReconfigurationService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.CategorySearchProfileFacade;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.CategorySearchProfileService;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.SolrFacetSearchConfigSelectionStrategy;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.exceptions.NoValidSolrConfigException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation for {@link CategorySearchProfileFacade}.
 */
public class DefaultCategorySearchProfileFacade implements CategorySearchProfileFacade {
    private CategorySearchProfileService categorySearchProfileService;
    private CategoryService categoryService;
    private SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy;
    private FacetReconfigurationService facetReconfigurationService;


    @Override
    public AbstractSolrSearchProfileModel getEffectiveSolrSearchProfile(String categoryCode) {
        // The category is looked up by code first. The service's answer for that category and the
        // current indexed type is what createSolrSearchProfile branches on.
        CategoryModel category = categoryService.getCategoryForCode(categoryCode);

        return categorySearchProfileService.getEffectiveSolrFacetReconfigSearchProfile(category, getIndexedType());
    }

    @Override
    public CategorySolrSearchProfileModel createSolrSearchProfile(String categoryCode) {
        final CategoryModel category = categoryService.getCategoryForCode(categoryCode);
        // The lookup is by raw code and indexed type, so it finds a profile bound directly to this
        // category, not one inherited from a parent.
        final CategorySolrSearchProfileModel existingSearchProfile = categorySearchProfileService.getCategorySolrSearchProfile(categoryCode, getIndexedType());
        // An existing profile that already carries reconfigurations is returned unchanged, so its
        // own reconfigurations are never overwritten by copies.
        if(existingSearchProfile != null && isFacetReconfigurationSolrSearchProfile(existingSearchProfile)) {
            return existingSearchProfile;
        }
        // This call resolves the category and the indexed type a second time.
        final AbstractSolrSearchProfileModel effectiveSolrSearchProfile = getEffectiveSolrSearchProfile(categoryCode);
        // There is no effective profile to inherit from. The result is a new empty profile, or the
        // existing one, which at this point has no reconfigurations.
        if(noSearchProfileFound(effectiveSolrSearchProfile)) {
            if (existingSearchProfile == null) {
                return categorySearchProfileService.createSolrSearchProfile(category.getCode(), getIndexedType());
            }
            else {
                return existingSearchProfile;
            }
        }
        // The global check comes before the reconfiguration check. A global profile with no
        // reconfigurations therefore lands here, and the target ends with an empty list instead of
        // the exception below.
        if(isGlobalSolrSearchProfile(effectiveSolrSearchProfile)) {
            if (existingSearchProfile == null) {
                final CategorySolrSearchProfileModel newSearchProfile = categorySearchProfileService.createSolrSearchProfile(category.getCode(), getIndexedType());
                copyReconfigurationsFromParentSearchProfile(newSearchProfile, effectiveSolrSearchProfile);
                return newSearchProfile;
            }
            else {
                copyReconfigurationsFromParentSearchProfile(existingSearchProfile, effectiveSolrSearchProfile);
                return existingSearchProfile;
            }
        }
        // The effective profile is a non-global profile with reconfigurations, so its
        // reconfigurations are copied down to this category's profile.
        if (isFacetReconfigurationSolrSearchProfile(effectiveSolrSearchProfile)) {
            if (existingSearchProfile == null) {
                final CategorySolrSearchProfileModel newSearchProfile = categorySearchProfileService.createSolrSearchProfile(category.getCode(), getIndexedType());
                copyReconfigurationsFromParentSearchProfile(newSearchProfile, effectiveSolrSearchProfile);
                return newSearchProfile;
            }
            else {
                copyReconfigurationsFromParentSearchProfile(existingSearchProfile, effectiveSolrSearchProfile);
                return existingSearchProfile;
            }
        }
        // Reached only when the effective profile is non-global and its reconfiguration list is
        // null or empty.
        throw new IllegalStateException("Could not create a new CategorySolrSearchProfile. Probably there exist a profile without any facet reconfigurations or/and boost rules");
    }

    protected boolean noSearchProfileFound(AbstractSolrSearchProfileModel effectiveSolrSearchProfile)
    {
        if(effectiveSolrSearchProfile == null)
        {
            return true;
        }
        return false;
    }

    protected boolean isGlobalSolrSearchProfile(AbstractSolrSearchProfileModel effectiveSolrSearchProfile) {
        return effectiveSolrSearchProfile instanceof GlobalSolrSearchProfileModel;
    }

    protected boolean isFacetReconfigurationSolrSearchProfile(AbstractSolrSearchProfileModel effectiveSolrSearchProfile) {
        // isNotEmpty returns false for both null and an empty collection.
        return CollectionUtils.isNotEmpty(effectiveSolrSearchProfile.getSolrFacetReconfigurations());
    }

    protected void copyReconfigurationsFromParentSearchProfile(AbstractSolrSearchProfileModel newSearchProfile, AbstractSolrSearchProfileModel effectiveSolrSearchProfile)
    {
        // Each source reconfiguration is turned into a new one for the target profile by the
        // reconfiguration service, keeping the source order. The list is then set on the target,
        // replacing whatever list it held before.
        final List<SolrFacetReconfigurationModel> solrFacetReconfigurationModels = new ArrayList<>();
        for (SolrFacetReconfigurationModel effectiveReconfiguration : effectiveSolrSearchProfile.getSolrFacetReconfigurations()) {
            SolrFacetReconfigurationModel facetReconfigurationModel = facetReconfigurationService.createReconfiguration(effectiveReconfiguration, newSearchProfile);
            solrFacetReconfigurationModels.add(facetReconfigurationModel);
        }
        newSearchProfile.setSolrFacetReconfigurations(solrFacetReconfigurationModels);
    }

    protected SolrFacetSearchConfigModel getLanriNexConfig() {
        // The checked NoValidSolrConfigException is rethrown as an IllegalStateException that
        // keeps the message and cause, so callers need no throws clause.
        try {
            return lanriNexConfigSelectionStrategy.getCurrentLanriNexConfig();
        } catch (NoValidSolrConfigException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    protected SolrIndexedTypeModel getIndexedType()
    {
        final SolrFacetSearchConfigModel lanriNexConfig = getLanriNexConfig();
        final List<SolrIndexedTypeModel> indexedTypes = lanriNexConfig.getSolrIndexedTypes();
        // A null or empty list fails with the config name in the message. Otherwise only the first
        // indexed type is used, even when the config lists several.
        if(CollectionUtils.isEmpty(indexedTypes)) {
            throw new IllegalStateException(new StringBuilder("no indexed type found for the solr facet search config [").append(lanriNexConfig.getName()).append("]").toString());
        }else {
            return indexedTypes.iterator().next();
        }
    }

    /**
     * Mandatory injection; the facade dereferences this service without null checks.
     */
    @Required
    public void setCategorySearchProfileService(CategorySearchProfileService categorySearchProfileService) {
        this.categorySearchProfileService = categorySearchProfileService;
    }

    @Required
    public void setCategoryService(CategoryService categoryService) {
        this.categoryService = categoryService;
    }

    @Required
    public void setLanriNexConfigSelectionStrategy(SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy) {
        this.lanriNexConfigSelectionStrategy = lanriNexConfigSelectionStrategy;
    }

    @Required
    public void setFacetReconfigurationService(FacetReconfigurationService facetReconfigurationService) {
        this.facetReconfigurationService = facetReconfigurationService;
    }

}
