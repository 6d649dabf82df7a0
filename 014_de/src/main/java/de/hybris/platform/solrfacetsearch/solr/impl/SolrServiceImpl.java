/*
 * Front SolrService that picks the real implementation from the Solr mode in the facet search
 * configuration and forwards each call to it. Every public method first checks the configuration,
 * its Solr config and the mode for null, in that order, so each getter is called only on an object
 * already checked. It then asks getSolrServiceImpl for the delegate. Only STANDALONE is mapped, to
 * the Spring bean named standaloneSolrService, looked up again on each call; any other mode fails
 * with SolrServiceException before a delegate is reached. The class also acts as a
 * SolrCoresSwapper and passes swaps on when the delegate supports them.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrServerMode;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresSwapper;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrCoresSwappingException;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.util.Set;

import org.apache.solr.client.solrj.SolrClient;

/**
 * Provides operations on a Solr server. Instance of the {@link SolrService} is obtained from the Spring Container
 * based on the configuration provided in the System setup.
 * 
 */
class SolrServiceImpl extends AbstractBusinessService implements SolrService, SolrCoresSwapper
{
	/**
	 * Bean name fetched from the application context for standalone mode.
	 */
	private static final String STANDALONE_SOLR_SERVICE = "standaloneSolrService";

	/**
	 * Also rejects a null indexedType. The returned client comes unchanged from the delegate for
	 * the configured mode.
	 */
	@Override
	public SolrClient getSolrClient(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig(),
				"Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();
		final SolrService solrService = getSolrServiceImpl(mode);

		return solrService.getSolrClient(facetSearchConfig, indexedType);
	}

	/**
	 * Same checks and mode dispatch as getSolrClient; only the delegate method called differs.
	 */
	@Override
	public SolrClient getSolrClientForIndexing(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
	
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig(),
				"Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();
		final SolrService solrService = getSolrServiceImpl(mode);

		return solrService.getSolrClientForIndexing(facetSearchConfig, indexedType);
	}

	/**
	 * The index is created by the delegate; this method adds only the null checks and the mode
	 * dispatch.
	 */
	@Override
	public void createIndex(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig(),
				"Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();
		final SolrService solrService = getSolrServiceImpl(mode);

		solrService.createIndex(facetSearchConfig, indexedType);
	}

	/**
	 * Same checks and dispatch as createIndex, forwarding to the delegate's reloadIndex.
	 */
	@Override
	public void reloadIndex(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
	
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig(),
				"Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();
		final SolrService solrService = getSolrServiceImpl(mode);

		solrService.reloadIndex(facetSearchConfig, indexedType);
	}

	/**
	 * Same checks and dispatch as createIndex, forwarding to the delegate's deleteIndex.
	 */
	@Override
	public void deleteIndex(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
		
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig(),
				"Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();
		final SolrService solrService = getSolrServiceImpl(mode);

		solrService.deleteIndex(facetSearchConfig, indexedType);
	}

	/**
	 * The staged type is not null-checked here and is passed on as given. When the delegate does
	 * not implement SolrCoresSwapper, the call does nothing and returns normally. A
	 * SolrServiceException, such as one for an unsupported mode, is rethrown as
	 * SolrCoresSwappingException with the same message and the original as cause.
	 */
	@Override
	public void swapSolrCores(final FacetSearchConfig facetSearchConfig, final IndexedType staged)
			throws SolrCoresSwappingException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig(),
				"Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");
		try {

			final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();
			final SolrService solrService = getSolrServiceImpl(mode);

			if (solrService instanceof SolrCoresSwapper) {
				((SolrCoresSwapper) solrService).swapSolrCores(facetSearchConfig, staged);
			}
		}
		catch (SolrServiceException e)
		{
			 throw  new SolrCoresSwappingException(e.getMessage(), e);
		}
	}

	/**
	 * Needs no indexed type; returns the set of clients the delegate reports for the
	 * configuration.
	 */
	@Override
	public Set<SolrClient> getRegistredServersForFacetSearchConfig(final FacetSearchConfig facetSearchConfig)
			throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig(),
				"Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();
		final SolrService solrService = getSolrServiceImpl(mode);

		return solrService.getRegistredServersForFacetSearchConfig(facetSearchConfig);
	}

	/**
	 * Return appropriate implementation based on {@link SolrServerMode}
	 *
	 * @param mode {@link SolrServerMode}
	 * @return specific {@link SolrService} implementation
	 */
	protected SolrService getSolrServiceImpl(final SolrServerMode mode) throws SolrServiceException // NOSONAR
	{
		// A switch on a null enum throws NullPointerException, which is why every caller checks
		// the mode first. Example: STANDALONE returns the standaloneSolrService bean, and any
		// other value gives SolrServiceException naming that mode.
		switch (mode)
		{
			case STANDALONE:
				return Registry.getApplicationContext().getBean(STANDALONE_SOLR_SERVICE, SolrService.class);
			default:
				throw new SolrServiceException("A Solr Server mode of: " + mode
						+ " is not supported. Please specify standalone in the solr configuration.");
		}

	}
}
