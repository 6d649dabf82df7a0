/*
 * Dispatches each Solr operation to a delegate chosen from the Solr server mode of the facet
 * search config. The operations are client lookup for search or indexing, index create, reload and
 * delete, core swapping, and listing the registered clients. Each call first checks that the
 * config, its Solr config and that mode are non-null, then resolves the delegate from the
 * application context and forwards the same arguments. Only the standalone mode resolves, and any
 * other mode raises SolrServiceException. The class declares no fields, so the delegate is looked
 * up again on every call.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import static de.hybris.platform.servicelayer.util.ServicesUtil.validateParameterNotNull;

import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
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
 * Also implements SolrCoresSwapper, so swap requests go through the same mode-based dispatch as
 * the other operations.
 */
class SolrServiceImpl extends AbstractBusinessService implements SolrService, SolrCoresSwapper
{
	/**
	 * Bean name looked up in the Spring application context for the standalone mode.
	 */
	private static final String STANDALONE_SOLR_SERVICE = "standaloneSolrService";

	@Override
	public SolrClient getSolrClient(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
		// The checks run from the outer object inward, so a null config is reported before
		// getSolrConfig() is called on it.
		validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig(), "Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		// Read only after the checks above, so mode is non-null here. A null would make the switch
		// in getSolrServiceImpl throw NullPointerException.
		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();

		final SolrService solrService = getSolrServiceImpl(mode);

		// The delegate receives the original arguments unchanged, and its exceptions propagate as
		// they are.
		return solrService.getSolrClient(facetSearchConfig, indexedType);
	}

	@Override
	public SolrClient getSolrClientForIndexing(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
		// Same validation as getSolrClient. The indexing variant differs only in which delegate
		// method it calls.
		validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig(), "Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();

		final SolrService solrService = getSolrServiceImpl(mode);

		return solrService.getSolrClientForIndexing(facetSearchConfig, indexedType);
	}

	@Override
	public void createIndex(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType) throws SolrServiceException
	{
		validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig(), "Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();

		final SolrService solrService = getSolrServiceImpl(mode);

		// The delegate creates the index, and any SolrServiceException it throws reaches the
		// caller directly.
		solrService.createIndex(facetSearchConfig, indexedType);
	}

	@Override
	public void reloadIndex(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType) throws SolrServiceException
	{
		validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig(), "Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();

		final SolrService solrService = getSolrServiceImpl(mode);

		// Reloading is likewise left entirely to the delegate chosen for the mode.
		solrService.reloadIndex(facetSearchConfig, indexedType);
	}

	@Override
	public void deleteIndex(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType) throws SolrServiceException
	{
		validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig(), "Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();

		final SolrService solrService = getSolrServiceImpl(mode);

		// Deletion is forwarded the same way and uses the same checks.
		solrService.deleteIndex(facetSearchConfig, indexedType);
	}

	@Override
	public void swapSolrCores(final FacetSearchConfig facetSearchConfig, final IndexedType staged)
			throws SolrCoresSwappingException
	{
		// Unlike the other operations, the staged indexed type is not checked here, so a null is
		// passed on to the delegate.
		validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig(), "Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");
		// The try covers resolving the delegate, where an unsupported mode raises
		// SolrServiceException, which this method's signature does not declare.
		try
		{
			final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();
			final SolrService solrService = getSolrServiceImpl(mode);
			// A delegate that does not implement SolrCoresSwapper is skipped, so the call then
			// does nothing and reports no error.
			if (solrService instanceof SolrCoresSwapper)
			{
				((SolrCoresSwapper) solrService).swapSolrCores(facetSearchConfig, staged);
			}
		}
		catch (final SolrServiceException e)
		{
			// Converts to the swapping exception, keeping the message and the original exception
			// as its cause.
			throw new SolrCoresSwappingException(e.getMessage(), e);
		}
	}

	@Override
	public Set<SolrClient> getRegistredServersForFacetSearchConfig(final FacetSearchConfig facetSearchConfig)
			throws SolrServiceException
	{
		// Only the config is validated, because no indexed type is involved in listing servers.
		validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig(), "Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();

		final SolrService solrService = getSolrServiceImpl(mode);

		// Returns whatever set the delegate builds for this config.
		return solrService.getRegistredServersForFacetSearchConfig(facetSearchConfig);

	}

	/**
	 * Maps a server mode to its delegate bean. Each operation above relies on this single method
	 * for that choice.
	 */
	protected SolrService getSolrServiceImpl(final SolrServerMode mode) throws SolrServiceException
	{
		switch (mode)
		{
			case STANDALONE:
				// The bean is fetched from the static Registry on each call, so an application
				// context must be available. Spring rejects a bean that is not a SolrService.
				return Registry.getApplicationContext().getBean(STANDALONE_SOLR_SERVICE, SolrService.class);
			// Every mode other than STANDALONE ends here, and the message tells the user to
			// configure standalone mode.
			default:
				throw new SolrServiceException("A Solr Server mode of: " + mode
						+ " is not supported. Please specify standalone in the solr configuration.");
		}

	}
}
