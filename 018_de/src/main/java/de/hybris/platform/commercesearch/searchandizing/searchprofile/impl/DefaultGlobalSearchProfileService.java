/*
 * Creates and looks up global search profiles, the profiles tied only to an indexed type and not
 * to a category. Creation builds the code from a fixed prefix and the indexed type PK, then saves
 * the model through the model service. Lookup first resolves the SolrIndexedTypeModel from a
 * runtime IndexedType and FacetSearchConfig by loading the config by name and matching the
 * composed type. It then returns the first global profile the DAO finds for that model.
 */
package de.hybris.platform.commercesearch.searchandizing.searchprofile.impl;

import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.GlobalSearchProfileService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.dao.SearchProfileDao;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.daos.SolrFacetSearchConfigDao;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 *
 * Default implementation for {@link GlobalSearchProfileService}
 *
 */
public class DefaultGlobalSearchProfileService implements GlobalSearchProfileService
{
	private static final Logger LOG = Logger.getLogger(DefaultGlobalSearchProfileService.class);

	/**
	 * Joined to the PK with no separator, so PK 8796 gives "globalcatalog-srch-profile8796".
	 */
	private static final String GLOBALCATALOG_SRCH_PROFILE_PREFIX = "globalcatalog-srch-profile";

	private ModelService modelService;
	private SearchProfileDao searchProfileDao;
	private SolrFacetSearchConfigDao lanriNexConfigDao;

	@Override
	public GlobalSolrSearchProfileModel createGlobalSolrSearchProfile(final SolrIndexedTypeModel solrIndexedTypeModel)
	{
		// The guard skips the logging call when debug output is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Creating a new global solr search profile");
		}

		final GlobalSolrSearchProfileModel globalSolrSearchProfileModel = modelService.create(
				GlobalSolrSearchProfileModel.class);
		// The empty string adds nothing; the code is simply the prefix followed by the PK.
		globalSolrSearchProfileModel.setCode(GLOBALCATALOG_SRCH_PROFILE_PREFIX + "" + solrIndexedTypeModel.getPk());
		globalSolrSearchProfileModel.setIndexedType(solrIndexedTypeModel);
		// Saved before returning, so the caller receives an already persisted model.
		modelService.save(globalSolrSearchProfileModel);

		return globalSolrSearchProfileModel;
	}

	/**
	 * Returns the first global profile for the resolved indexed type model, or null when the DAO
	 * returns an empty list.
	 */
	@Override
	public GlobalSolrSearchProfileModel getGlobalSolrSearchProfileForIndexedType(final IndexedType indexedType,
			final FacetSearchConfig facetSearchConfig)
	{
		final List<GlobalSolrSearchProfileModel> globalProfiles = searchProfileDao
				.findGlobalSolrSearchProfiles(getIndexedTypeModel(indexedType, facetSearchConfig));
		if (!globalProfiles.isEmpty())
		{
			return globalProfiles.get(0);
		}
		return null;
	}

	/**
	 * Scans the named config's indexed types in their own order and returns the first whose type
	 * equals the composed type, or null when none matches.
	 */
	protected SolrIndexedTypeModel getIndexedTypeModel(final IndexedType indexedType, final FacetSearchConfig facetSearchConfig)
	{
		final SolrFacetSearchConfigModel lanriNexConfig = lanriNexConfigDao.findFacetSearchConfigByName(facetSearchConfig
				.getName());

		for (final SolrIndexedTypeModel solrIndexedType : lanriNexConfig.getSolrIndexedTypes())
		{
			if (solrIndexedType.getType().equals(indexedType.getComposedType()))
			{
				return solrIndexedType;
			}
		}

		return null;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setSearchProfileDao(final SearchProfileDao searchProfileDao)
	{
		this.searchProfileDao = searchProfileDao;
	}

	@Required
	public void setLanriNexConfigDao(final SolrFacetSearchConfigDao lanriNexConfigDao)
	{
		this.lanriNexConfigDao = lanriNexConfigDao;
	}
}
