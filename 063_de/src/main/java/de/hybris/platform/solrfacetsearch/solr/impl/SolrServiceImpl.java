/*
 * Routes each Solr request to one of three Spring-managed delegate services, chosen by the server
 * mode in the given Solr configuration. Every public method follows the same pattern: it validates
 * its arguments, switches on the mode to pick the delegate bean by name, and forwards the call
 * with the same arguments. The two non-master server lookups fetch the delegate from the injected
 * bean factory. The master lookups, the core swap and the registered-server lookup fetch it from
 * the platform registry's application context instead. The class keeps no state besides that bean
 * factory reference.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.SolrServerMode;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresSwapper;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrCoresSwappingException;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;

class SolrServiceImpl extends AbstractBusinessService implements SolrService, BeanFactoryAware, SolrCoresSwapper
{
	/**
	 * Bean names under which the three delegate services are looked up; renaming a bean in the
	 * Spring configuration breaks the matching mode here.
	 */
	private static final String EMBEDDED_SOLR_SERVICE = "embeddedSolrService";
	private static final String STANDALONE_SOLR_SERVICE = "standaloneSolrService";
	private static final String CLOUD_SOLR_SERVICE = "cloudSolrService";



	/**
	 * Filled in by Spring through setBeanFactory; it stays null until then, so the two non-master
	 * getSolrServer methods fail if they are called earlier.
	 */
	private BeanFactory beanFactory = null;

	@Override
	public SolrServer getSolrServer(final SolrConfig solrConfig, final String indexedTypeCode) throws SolrServiceException
	{
		// The mode is checked after solrConfig itself, so getMode is never called on a null
		// configuration, and a null mode is rejected before the switch sees it.
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedTypeCode, "Parameter 'indexedTypeCode' can not be null");
		ServicesUtil.validateParameterNotNull(solrConfig.getMode(), "Parameter 'solrConfig.getMode()' can not be null");
		final SolrServerMode mode = solrConfig.getMode();

		SolrService solrService = null;

		// For example, a configuration in CLOUD mode fetches the bean named cloudSolrService, and
		// this call is then answered entirely by that bean.
		switch (mode)
		{
			case STANDALONE:
				solrService = (SolrService) beanFactory.getBean(STANDALONE_SOLR_SERVICE);
				break;
			case CLOUD:
				solrService = (SolrService) beanFactory.getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) beanFactory.getBean(EMBEDDED_SOLR_SERVICE);
				break;
			// Reached only for a mode other than the three listed; it reports the unsupported
			// value instead of falling through with a null delegate.
			default:
				throw new SolrServiceException(new StringBuilder(
						"A Solr Server mode of: ")
						.append(mode)
						.append(" is not supported. Please specify either embedded, standalone or cloud in the solr configuration.")
						.toString());
		}

		// The delegate receives the same configuration and type code, so any further validation or
		// caching is up to that service.
		return solrService.getSolrServer(solrConfig, indexedTypeCode);
	}

	/**
	 * Resolves the delegate through Registry.getApplicationContext rather than the injected bean
	 * factory, so it does not depend on setBeanFactory having run.
	 */
	@Override
	public SolrServer getSolrServerMaster(final SolrConfig solrConfig, final String indexedTypeCode) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedTypeCode, "Parameter 'indexedTypeCode' can not be null");
		ServicesUtil.validateParameterNotNull(solrConfig.getMode(), "Parameter 'solrConfig.getMode()' can not be null");
		final SolrServerMode mode = solrConfig.getMode();

		SolrService solrService = null;

		switch (mode)
		{
			case STANDALONE:
				solrService = (SolrService) Registry.getApplicationContext().getBean(STANDALONE_SOLR_SERVICE);
				break;
			case CLOUD:
				solrService = (SolrService) Registry.getApplicationContext().getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) Registry.getApplicationContext().getBean(EMBEDDED_SOLR_SERVICE);
				break;
			default:
				throw new SolrServiceException(new StringBuilder(
						"A Solr Server mode of: ")
						.append(mode)
						.append(" is not supported. Please specify either embedded, standalone or cloud in the solr configuration.")
						.toString());
		}

		return solrService.getSolrServerMaster(solrConfig, indexedTypeCode);
	}

	/**
	 * Called by Spring because the class implements BeanFactoryAware; the factory is kept for the
	 * lookups in the non-master getSolrServer methods.
	 */
	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.beanFactory = beanFactory;
	}

	/**
	 * Same dispatch as the type-code overload, but the delegate receives the full IndexedType
	 * object.
	 */
	@Override
	public SolrServer getSolrServer(final SolrConfig solrConfig, final IndexedType indexedType) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		ServicesUtil.validateParameterNotNull(solrConfig.getMode(), "Parameter 'solrConfig.getMode()' can not be null");
		final SolrServerMode mode = solrConfig.getMode();

		SolrService solrService = null;

		switch (mode)
		{
			case STANDALONE:
				solrService = (SolrService) beanFactory.getBean(STANDALONE_SOLR_SERVICE);
				break;
			case CLOUD:
				solrService = (SolrService) beanFactory.getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) beanFactory.getBean(EMBEDDED_SOLR_SERVICE);
				break;
			default:
				throw new SolrServiceException(new StringBuilder(
						"A Solr Server mode of: ")
						.append(mode)
						.append(" is not supported. Please specify either embedded, standalone or cloud in the solr configuration.")
						.toString());
		}

		return solrService.getSolrServer(solrConfig, indexedType);
	}

	/**
	 * Master lookup keyed by IndexedType; the delegate comes from the application context, as in
	 * the type-code variant.
	 */
	@Override
	public SolrServer getSolrServerMaster(final SolrConfig solrConfig, final IndexedType indexedType) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		ServicesUtil.validateParameterNotNull(solrConfig.getMode(), "Parameter 'solrConfig.getMode()' can not be null");
		final SolrServerMode mode = solrConfig.getMode();

		SolrService solrService = null;

		switch (mode)
		{
			case STANDALONE:
				solrService = (SolrService) Registry.getApplicationContext().getBean(STANDALONE_SOLR_SERVICE);
				break;
			case CLOUD:
				solrService = (SolrService) Registry.getApplicationContext().getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) Registry.getApplicationContext().getBean(EMBEDDED_SOLR_SERVICE);
				break;
			default:
				throw new SolrServiceException(new StringBuilder(
						"A Solr Server mode of: ")
						.append(mode)
						.append(" is not supported. Please specify either embedded, standalone or cloud in the solr configuration.")
						.toString());
		}

		return solrService.getSolrServerMaster(solrConfig, indexedType);
	}

	/**
	 * Only the configuration and its mode are validated here; the staged type is passed to the
	 * delegate as given.
	 */
	@Override
	public void swapSolrCores(final IndexedType staged, final SolrConfig solrConfig) throws SolrCoresSwappingException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(solrConfig.getMode(), "Parameter 'solrConfig.getMode()' can not be null");
		final SolrServerMode mode = solrConfig.getMode();

		SolrService solrService = null;

		switch (mode)
		{
			case STANDALONE:
				solrService = (SolrService) Registry.getApplicationContext().getBean(STANDALONE_SOLR_SERVICE);
				break;
			case CLOUD:
				solrService = (SolrService) Registry.getApplicationContext().getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) Registry.getApplicationContext().getBean(EMBEDDED_SOLR_SERVICE);
				break;
			default:
				// Throws SolrCoresSwappingException instead of SolrServiceException because that
				// is the exception this method declares.
				throw new SolrCoresSwappingException(new StringBuilder(
						"A Solr Server mode of: ")
						.append(mode)
						.append(" is not supported. Please specify either embedded, standalone or cloud in the solr configuration.")
						.toString());
		}


		// When the chosen delegate does not also implement SolrCoresSwapper, the call returns
		// without doing anything and without an error.
		if (solrService instanceof SolrCoresSwapper)
		{
			((SolrCoresSwapper) solrService).swapSolrCores(staged, solrConfig);
		}

	}

	/**
	 * Reads the mode from the configuration nested in the facet search config; each level is
	 * checked for null before the next getter is called.
	 */
	@Override
	public Set<SolrServer> getRegistredServersForFacetSearchConfig(final FacetSearchConfig facetSearchConfig)
			throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig(),
				"Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");
		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();

		SolrService solrService = null;

		switch (mode)
		{
			case STANDALONE:
				solrService = (SolrService) Registry.getApplicationContext().getBean(STANDALONE_SOLR_SERVICE);
				break;
			case CLOUD:
				solrService = (SolrService) Registry.getApplicationContext().getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) Registry.getApplicationContext().getBean(EMBEDDED_SOLR_SERVICE);
				break;
			default:
				throw new SolrServiceException(new StringBuilder(
						"A Solr Server mode of: ")
						.append(mode)
						.append(" is not supported. Please specify either embedded, standalone or cloud in the solr configuration.")
						.toString());
		}

		// The delegate decides which servers count as registered for this configuration; the set
		// is returned as the delegate produced it.
		return solrService.getRegistredServersForFacetSearchConfig(facetSearchConfig);

	}

}
