/*
 * Admin operations that edit the global search profile of a facet's indexed type: toggle a facet's
 * visibility, or move it above or below another facet. Each operation finds the indexed property
 * by facet code and uses the first global profile for its indexed type, creating and saving one if
 * there is none. It then works on that profile's reconfigurations and ends with
 * modelService.saveAll() to persist the changes. The three public operations are synchronized on
 * the service instance, so their read-change-save sequences do not interleave with one another.
 * isApplicable accepts every search state, and the state argument is not otherwise read.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.impl;

import com.google.common.collect.Lists;

import de.hybris.platform.commercesearch.facet.config.FacetSearchStateData;
import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.commercesearch.searchandizing.facet.dao.FacetDao;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.FacetReconfigurationService;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.SearchStateApplicableFacetAdminService;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.utils.impl.DefaultFacetAdminHelper;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.dao.SearchProfileDao;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

public class GlobalFacetAdminService implements SearchStateApplicableFacetAdminService {
	private static final Logger LOG = Logger.getLogger(GlobalFacetAdminService.class);

	/**
	 * The indexed type's PK is appended with no separator. For example, PK 8796093055063 gives the
	 * code "globalcatalog-srch-profile8796093055063".
	 */
	private static final String GLOBALCATALOG_SRCH_PROFILE_PREFIX = "globalcatalog-srch-profile";

	private SearchProfileDao searchProfileDao;
	private ModelService modelService;
	private FacetDao facetDao;
	private FacetReconfigurationService facetReconfigurationService;
	private DefaultFacetAdminHelper facetAdminHelper;

	@Override
	public boolean isApplicable(FacetSearchStateData facetSearchStateData) {
		// Always true, so this service is chosen for any FacetSearchStateData it is asked about.
		return true;
	}

	/**
	 * Toggle facet visibility and return its new visibility state
	 * 
	 * @throws IllegalArgumentException
	 *             if facetCode is null
	 */
	@Override
	public synchronized boolean toggleFacetVisibility(final String toggledFacetCode,
			FacetSearchStateData facetSearchStateData) {
		Assert.notNull(toggledFacetCode, "facetCode should not be null");

		if (LOG.isDebugEnabled()) {
			LOG.debug(String.format("Toggle facet %s visibility ", toggledFacetCode));
		}

		// The indexed property found here supplies the indexed type whose global profile is
		// edited. It is also the source for a new reconfiguration when one is needed.
		final SolrIndexedPropertyModel solrIndexedProperty = facetDao.findFacetsByCode(toggledFacetCode);

		GlobalSolrSearchProfileModel globalSolrSearchProfile = findGlobalSolrSearchProfileModel(
				solrIndexedProperty.getSolrIndexedType());

		// A missing profile is created and saved at once, so a toggle on a type without one leaves
		// a new global profile behind.
		if (noProfileFound(globalSolrSearchProfile)) {
			globalSolrSearchProfile = createGlobalSolrSearchProfile(solrIndexedProperty.getSolrIndexedType());
		}

		SolrFacetReconfigurationModel facetReconfigurationToChange = findFacetReconfiguration(toggledFacetCode,
				globalSolrSearchProfile);

		if (noFacetReconfigurationFound(facetReconfigurationToChange)) {
			// The new reconfiguration starts from the indexed property's own settings. A new list
			// of the existing reconfigurations plus this one is set on the profile, so the profile
			// refers to it when saveAll runs.
			facetReconfigurationToChange = facetReconfigurationService.createReconfiguration(solrIndexedProperty,
					globalSolrSearchProfile);
			//@formatter:off
			final ArrayList<SolrFacetReconfigurationModel> currentReconfigurations = Lists
					.newArrayList(globalSolrSearchProfile.getSolrFacetReconfigurations());
			//@formatter:on
			currentReconfigurations.add(facetReconfigurationToChange);

			globalSolrSearchProfile.setSolrFacetReconfigurations(currentReconfigurations);
		}

		// The returned value is the new state. For example, a facet that was visible (true) is set
		// to false, and false is returned.
		final boolean toggledVisibility = !facetReconfigurationToChange.isVisible();
		facetReconfigurationToChange.setVisible(toggledVisibility);
		// saveAll writes both the new or changed reconfiguration and the profile's updated list in
		// one call.
		modelService.saveAll();
		return toggledVisibility;
	}

	/**
	 * Change facet priority in order that movedFacetCode will be placed above stationaryFacetCode
	 * 
	 * @throws IllegalArgumentException
	 *             if movedFacetCode or stationaryFacetCode is null
	 */
	@Override
	public synchronized void moveFacetAbove(String movedFacetCode, String stationaryFacetCode,
			FacetSearchStateData facetSearchStateData) {
		Assert.notNull(movedFacetCode, "facetCode should not be null");
		Assert.notNull(stationaryFacetCode, "stationaryFacetCode should not be null");

		if (LOG.isDebugEnabled()) {
			LOG.debug(String.format("Move facet %s above facet %s ", movedFacetCode, stationaryFacetCode));
		}

		SolrIndexedPropertyModel solrIndexedProperty = facetDao.findFacetsByCode(movedFacetCode);

		GlobalSolrSearchProfileModel globalSolrSearchProfile = findGlobalSolrSearchProfileModel(
				solrIndexedProperty.getSolrIndexedType());

		if (noProfileFound(globalSolrSearchProfile)) {
			globalSolrSearchProfile = createGlobalSolrSearchProfile(solrIndexedProperty.getSolrIndexedType());
		}

		// The profile returned by the helper replaces the local reference. Its reconfiguration
		// list is what the move below works on.
		globalSolrSearchProfile = (GlobalSolrSearchProfileModel) facetAdminHelper
				.createMissingReconfigurations(globalSolrSearchProfile);

		// The helper receives a copy of the profile's list and returns it in the new order. That
		// order is then handed on to updateReconfigurationsPriority.
		List<SolrFacetReconfigurationModel> reconfigurations = facetAdminHelper.moveFacetAboveInternally(movedFacetCode,
				stationaryFacetCode, Lists.newArrayList(globalSolrSearchProfile.getSolrFacetReconfigurations()));

		reconfigurations = facetAdminHelper.updateReconfigurationsPriority(reconfigurations);

		// The move is persisted only here, so any model changes made by the helper calls above are
		// saved together.
		modelService.saveAll();
	}

	/**
	 * Change facet priority in order that movedFacetCode will be placed below stationaryFacetCode
	 * 
	 * @throws IllegalArgumentException
	 *             if movedFacetCode or stationaryFacetCode is null
	 */
	@Override
	public synchronized void moveFacetBelow(String movedFacetCode, String stationaryFacetCode,
			FacetSearchStateData facetSearchStateData) {
		Assert.notNull(movedFacetCode, "movedFacetCode should not be null");
		Assert.notNull(stationaryFacetCode, "stationaryFacetCode should not be null");

		if (LOG.isDebugEnabled()) {
			LOG.debug(String.format("Move facet %s below facet %s ", movedFacetCode, stationaryFacetCode));
		}

		SolrIndexedPropertyModel solrIndexedProperty = facetDao.findFacetsByCode(movedFacetCode);

		GlobalSolrSearchProfileModel globalSolrSearchProfile = findGlobalSolrSearchProfileModel(
				solrIndexedProperty.getSolrIndexedType());

		if (noProfileFound(globalSolrSearchProfile)) {
			globalSolrSearchProfile = createGlobalSolrSearchProfile(solrIndexedProperty.getSolrIndexedType());
		}

		// Same steps as moveFacetAbove, except that moveFacetBelowInternally decides the new
		// position.
		globalSolrSearchProfile = (GlobalSolrSearchProfileModel) facetAdminHelper
				.createMissingReconfigurations(globalSolrSearchProfile);

		List<SolrFacetReconfigurationModel> reconfigurations = facetAdminHelper.moveFacetBelowInternally(movedFacetCode,
				stationaryFacetCode, Lists.newArrayList(globalSolrSearchProfile.getSolrFacetReconfigurations()));

		reconfigurations = facetAdminHelper.updateReconfigurationsPriority(reconfigurations);

		// The reordered priorities are persisted together here.
		modelService.saveAll();
	}

	protected GlobalSolrSearchProfileModel findGlobalSolrSearchProfileModel(SolrIndexedTypeModel solrIndexedType) {
		final List<GlobalSolrSearchProfileModel> globalSolrSearchProfiles = searchProfileDao
				.findGlobalSolrSearchProfiles(solrIndexedType);
		// When several global profiles exist for the type, the first one returned by the DAO is
		// taken, as in DefaultFacetReconfigurationService.
		if (CollectionUtils.isNotEmpty(globalSolrSearchProfiles)) {
			return globalSolrSearchProfiles.get(0);
		}
		return null;
	}

	protected boolean noProfileFound(GlobalSolrSearchProfileModel globalSolrSearchProfile) {
		if (globalSolrSearchProfile == null) {
			return true;
		}
		return false;
	}

	protected GlobalSolrSearchProfileModel createGlobalSolrSearchProfile(SolrIndexedTypeModel solrIndexedTypeModel) {
		GlobalSolrSearchProfileModel globalSolrSearchProfileModel = modelService
				.create(GlobalSolrSearchProfileModel.class);
		globalSolrSearchProfileModel
				.setCode(new StringBuilder(GLOBALCATALOG_SRCH_PROFILE_PREFIX).append(solrIndexedTypeModel.getPk()).toString());
		globalSolrSearchProfileModel.setIndexedType(solrIndexedTypeModel);
		modelService.save(globalSolrSearchProfileModel);
		return globalSolrSearchProfileModel;
	}

	protected SolrFacetReconfigurationModel findFacetReconfiguration(String facetCode,
			GlobalSolrSearchProfileModel globalSolrSearchProfiles) {
		final Collection<SolrFacetReconfigurationModel> solrFacetReconfigurations = globalSolrSearchProfiles
				.getSolrFacetReconfigurations();
		for (final SolrFacetReconfigurationModel reconfiguration : solrFacetReconfigurations) {
			//return when there is one
			if (facetCode.equals(reconfiguration.getFacet().getName())) {
				return reconfiguration;
			}
		}

		return null;

	}

	protected boolean noFacetReconfigurationFound(SolrFacetReconfigurationModel facetReconfigurationToChange) {
		if (facetReconfigurationToChange == null) {
			return true;
		}
		return false;
	}

	@Required
	public void setSearchProfileDao(SearchProfileDao searchProfileDao) {
		this.searchProfileDao = searchProfileDao;
	}

	@Required
	public void setFacetDao(FacetDao facetDao) {
		this.facetDao = facetDao;
	}

	@Required
	public void setModelService(ModelService modelService) {
		this.modelService = modelService;
	}

	@Required
	public void setFacetReconfigurationService(FacetReconfigurationService facetReconfigurationService) {
		this.facetReconfigurationService = facetReconfigurationService;
	}

	@Required
	public void setFacetAdminHelper(DefaultFacetAdminHelper facetAdminHelper) {
		this.facetAdminHelper = facetAdminHelper;
	}
}
