/*
 * Applies admin edits to facet order and visibility for the category named in a facet search
 * state, storing them as facet reconfigurations on that category's Solr search profile. Each edit
 * obtains the profile through createSolrSearchProfile, works on a copy of its reconfiguration
 * list, lets DefaultFacetAdminHelper do ordering and lookup, and ends with modelService.saveAll so
 * the changed models are written together. The editing methods are synchronized, so concurrent
 * edits through the same instance run one after another. isApplicable decides whether a given
 * search state is handled here.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.impl;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import de.hybris.platform.commercesearch.facet.config.FacetSearchStateData;
import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.commercesearch.searchandizing.facet.dao.FacetDao;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.FacetReconfigurationService;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.SearchStateApplicableFacetAdminService;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.utils.impl.DefaultFacetAdminHelper;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.CategorySearchProfileFacade;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

public class CategoryFacetAdminService implements SearchStateApplicableFacetAdminService {

    private FacetDao facetDao;
    private CategorySearchProfileFacade categorySearchProfileFacade;
    private FacetReconfigurationService facetReconfigurationService;
    private ModelService modelService;
    private DefaultFacetAdminHelper facetAdminHelper;


    @Override
    public boolean isApplicable(FacetSearchStateData facetSearchStateData) {
        Assert.notNull(facetSearchStateData, "Facet search state data can not be null");
        // Null and empty category codes both make this service inapplicable.
        return !Strings.isNullOrEmpty(facetSearchStateData.getSelectedCategoryCode());
    }

    @Override
    public synchronized void moveFacetBelow(final String movedFacetCode, final String stationaryFacetCode,
            final FacetSearchStateData searchState) {
        final String categoryCode = searchState.getSelectedCategoryCode();
        CategorySolrSearchProfileModel solrSearchProfile = categorySearchProfileFacade
                .createSolrSearchProfile(categoryCode);

        // Runs before the move so the copied list holds a reconfiguration for each facet the
        // helper has to position; the cast assumes the helper hands back the same profile type it
        // received.
        solrSearchProfile = (CategorySolrSearchProfileModel) facetAdminHelper
                .createMissingReconfigurations(solrSearchProfile);

        // Works on a copy of the profile's list, so the profile's own collection is not reordered
        // here; only changes made to the reconfiguration models themselves are written by saveAll.
        List<SolrFacetReconfigurationModel> reconfigurations = facetAdminHelper.moveFacetBelowInternally(movedFacetCode,
                stationaryFacetCode, Lists.newArrayList(solrSearchProfile.getSolrFacetReconfigurations()));
        reconfigurations = facetAdminHelper.updateReconfigurationsPriority(reconfigurations);
        modelService.saveAll();
    }

    @Override
    public synchronized void moveFacetAbove(final String movedFacetCode, final String stationaryFacetCode,
            final FacetSearchStateData searchState) {
        final String categoryCode = searchState.getSelectedCategoryCode();
        CategorySolrSearchProfileModel solrSearchProfile = categorySearchProfileFacade
                .createSolrSearchProfile(categoryCode);
        solrSearchProfile = (CategorySolrSearchProfileModel) facetAdminHelper
                .createMissingReconfigurations(solrSearchProfile);

        // Same steps as moveFacetBelow, with the helper placing the moved facet above the
        // stationary one instead.
        List<SolrFacetReconfigurationModel> reconfigurations = facetAdminHelper.moveFacetAboveInternally(movedFacetCode,
                stationaryFacetCode, Lists.newArrayList(solrSearchProfile.getSolrFacetReconfigurations()));
        reconfigurations = facetAdminHelper.updateReconfigurationsPriority(reconfigurations);
        modelService.saveAll();
    }

    @Override
    public synchronized boolean toggleFacetVisibility(final String toggledFacetCode, final FacetSearchStateData searchState) {
        final CategorySolrSearchProfileModel solrSearchProfile = categorySearchProfileFacade
                .createSolrSearchProfile(searchState.getSelectedCategoryCode());

        // Copied so that the create branch can append a new reconfiguration and set the whole list
        // back on the profile.
        final List<SolrFacetReconfigurationModel> solrFacetReconfigurations = Lists.newArrayList(solrSearchProfile
                .getSolrFacetReconfigurations());

        // A result of -1 means no reconfiguration exists for the code and selects the create
        // branch.
        final int existingReconfigurationPosition = facetAdminHelper.findReconfigurationPosition(
                solrFacetReconfigurations, toggledFacetCode);
        final boolean toggledVisibility;

        //If a reconfiguration already exists for the toggled facet, toggle it; otherwise create one
        if (existingReconfigurationPosition != -1) {
            final SolrFacetReconfigurationModel solrFacetReconfigurationModel = solrFacetReconfigurations
                    .get(existingReconfigurationPosition);
            // Flips the stored flag and returns the new value, e.g. a hidden facet (false) becomes
            // visible and true is returned.
            toggledVisibility = !solrFacetReconfigurationModel.isVisible();
            solrFacetReconfigurationModel.setVisible(toggledVisibility);
            modelService.saveAll();
            return toggledVisibility;
        } else {
            // The facet's indexed property is looked up by name; the DAO returns null when no
            // property has that name.
            final SolrIndexedPropertyModel indexedProperty = facetDao.findFacetsByCode(toggledFacetCode);
            final SolrFacetReconfigurationModel reconfiguration = facetReconfigurationService
                    .createReconfiguration(indexedProperty, solrSearchProfile);
            // The new reconfiguration starts with whatever visibility createReconfiguration gave
            // it, and that value is inverted before saving.
            toggledVisibility = !reconfiguration.isVisible();
            reconfiguration.setVisible(toggledVisibility);
            solrFacetReconfigurations.add(reconfiguration);
            // The extended copy is set back so the profile references the new reconfiguration
            // before saveAll runs.
            solrSearchProfile.setSolrFacetReconfigurations(solrFacetReconfigurations);
            modelService.saveAll();
            return toggledVisibility;
        }
    }

    @Required
    public void setFacetDao(FacetDao facetDao) {
        this.facetDao = facetDao;
    }

    @Required
    public void setCategorySearchProfileFacade(CategorySearchProfileFacade categorySearchProfileFacade) {
        this.categorySearchProfileFacade = categorySearchProfileFacade;
    }

    @Required
    public void setFacetReconfigurationService(FacetReconfigurationService facetReconfigurationService) {
        this.facetReconfigurationService = facetReconfigurationService;
    }

    @Required
    public void setModelService(ModelService modelService) {
        this.modelService = modelService;
    }

    @Required
    public void setFacetAdminHelper(DefaultFacetAdminHelper facetAdminHelper) {
        this.facetAdminHelper = facetAdminHelper;
    }

}
