/*
 * Applies facet admin actions to the search profile of the category named in the search state, and
 * claims only states that carry a category code. Each action first gets the category's Solr search
 * profile through the facade. It then works on a copy of the profile's facet reconfiguration list
 * and ends with ModelService.saveAll to persist the changed models. Moves fill in missing
 * reconfigurations and recompute priorities through the helper, while a toggle flips an existing
 * reconfiguration's visibility or creates a new one from the indexed property. All three actions
 * are synchronized on this instance, so they run one at a time per bean.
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

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * Provides service to configure facet from user interface.
 */
public class CategoryFacetAdminService implements SearchStateApplicableFacetAdminService
{
	private static final Logger LOG = Logger.getLogger(CategoryFacetAdminService.class);

	private FacetDao facetDao;
	private CategorySearchProfileFacade categorySearchProfileFacade;
	private FacetReconfigurationService facetReconfigurationService;
	private ModelService modelService;
	private DefaultFacetAdminHelper facetAdminHelper;

	@Override
	public boolean isApplicable(final FacetSearchStateData facetSearchStateData)
	{
		// A null state throws IllegalArgumentException instead of answering false.
		Assert.notNull(facetSearchStateData, "Facet search state data can not be null");
		// A null or empty category code means the state is not category-scoped, so another service
		// or the fallback must handle it.
		return !Strings.isNullOrEmpty(facetSearchStateData.getSelectedCategoryCode());
	}

	@Override
	public synchronized void moveFacetBelow(final String movedFacetCode, final String stationaryFacetCode,
			final FacetSearchStateData facetSearchStateData)
	{
		final String categoryCode = facetSearchStateData.getSelectedCategoryCode();

		// The facade returns the profile for this category; the helper's result is cast back on
		// the next line because its declared type is more general.
		CategorySolrSearchProfileModel solrSearchProfile = categorySearchProfileFacade.createSolrSearchProfile(categoryCode);
		// Missing reconfigurations are created first, so the move works on the profile's completed
		// reconfiguration list.
		solrSearchProfile = (CategorySolrSearchProfileModel) facetAdminHelper.createMissingReconfigurations(solrSearchProfile);

		List<SolrFacetReconfigurationModel> reconfigurations = facetAdminHelper.moveFacetBelowInternally(movedFacetCode,
				stationaryFacetCode, Lists.newArrayList(solrSearchProfile.getSolrFacetReconfigurations()));
		// Priorities are recalculated from the new list order, and saveAll then persists the
		// models changed in this context.
		reconfigurations = facetAdminHelper.updateReconfigurationsPriority(reconfigurations);

		modelService.saveAll();
	}

	@Override
	public synchronized void moveFacetAbove(final String movedFacetCode, final String stationaryFacetCode,
			final FacetSearchStateData facetSearchStateData)
	{
		final String categoryCode = facetSearchStateData.getSelectedCategoryCode();

		CategorySolrSearchProfileModel solrSearchProfile = categorySearchProfileFacade.createSolrSearchProfile(categoryCode);
		// Same sequence as moveFacetBelow; only the helper's move call differs.
		solrSearchProfile = (CategorySolrSearchProfileModel) facetAdminHelper.createMissingReconfigurations(solrSearchProfile);

		List<SolrFacetReconfigurationModel> reconfigurations = facetAdminHelper.moveFacetAboveInternally(movedFacetCode,
				stationaryFacetCode, Lists.newArrayList(solrSearchProfile.getSolrFacetReconfigurations()));
		reconfigurations = facetAdminHelper.updateReconfigurationsPriority(reconfigurations);

		modelService.saveAll();
	}

	@Override
	public synchronized boolean toggleFacetVisibility(final String toggledFacetCode,
			final FacetSearchStateData facetSearchStateData)
	{
		final CategorySolrSearchProfileModel solrSearchProfile = categorySearchProfileFacade
				.createSolrSearchProfile(facetSearchStateData.getSelectedCategoryCode());

		final List<SolrFacetReconfigurationModel> solrFacetReconfigurations = Lists
				.newArrayList(solrSearchProfile.getSolrFacetReconfigurations());

		// first lookup existing list
		final int existingReconfigurationPosition = facetAdminHelper.findReconfigurationPosition(solrFacetReconfigurations,
				toggledFacetCode);
		// A position of -1 means the profile has no reconfiguration for this facet code yet.
		if (existingReconfigurationPosition != -1)
		{
			final SolrFacetReconfigurationModel solrFacetReconfigurationModel = solrFacetReconfigurations
					.get(existingReconfigurationPosition);
			// toggle visibility
			final boolean toggledVisibility = !solrFacetReconfigurationModel.isVisible();

			// Example: a reconfiguration with visible true becomes false, and false is both saved
			// and returned.
			solrFacetReconfigurationModel.setVisible(toggledVisibility);

			// update
			modelService.saveAll();

			return toggledVisibility;
		}
		// no reconfiguration present, so lookup the default configuration
		final SolrIndexedPropertyModel indexedProperty = facetDao.findFacetsByCode(toggledFacetCode);
		// No reconfiguration exists yet, so one is built from the indexed property found by code
		// and attached to this profile; the flip below starts from whatever visibility it was
		// created with.
		final SolrFacetReconfigurationModel reconfiguration = facetReconfigurationService.createReconfiguration(indexedProperty,
				solrSearchProfile);

		final boolean toggledVisibility = !reconfiguration.isVisible();

		reconfiguration.setVisible(toggledVisibility);
		// The new entry is added to the copy, which then replaces the profile's list; the
		// profile's own list is not changed in place.
		solrFacetReconfigurations.add(reconfiguration);

		// override existing reconfigurations list with brand new one
		solrSearchProfile.setSolrFacetReconfigurations(solrFacetReconfigurations);

		// update profile
		modelService.saveAll();

		return toggledVisibility;
	}

	@Required
	public void setFacetDao(final FacetDao facetDao)
	{
		this.facetDao = facetDao;
	}

	@Required
	public void setCategorySearchProfileFacade(final CategorySearchProfileFacade categorySearchProfileFacade)
	{
		this.categorySearchProfileFacade = categorySearchProfileFacade;
	}

	@Required
	public void setFacetReconfigurationService(final FacetReconfigurationService facetReconfigurationService)
	{
		this.facetReconfigurationService = facetReconfigurationService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * The helper supplies the position lookup, creation of missing reconfigurations, reordering
	 * and priority updates used above.
	 */
	@Required
	public void setFacetAdminHelper(final DefaultFacetAdminHelper facetAdminHelper)
	{
		this.facetAdminHelper = facetAdminHelper;
	}

}
