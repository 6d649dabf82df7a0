/*
 * Routes each SolrService and swap call to one of three Spring beans chosen by the SolrConfig's
 * server mode, and returns what that bean returns. Every method validates its arguments and the
 * mode before the switch, because switching on a null enum throws NullPointerException. The two
 * getSolrServer overloads fetch the bean from the BeanFactory that Spring injects through
 * setBeanFactory. The master lookups, the swap and the registered-servers query use the global
 * Registry application context. A swap reaches the delegate only if that bean also implements
 * SolrCoresSwapper.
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

/**
 * It implements the same SolrService and SolrCoresSwapper interfaces as its delegates, so it can
 * stand wherever a mode-specific service is expected.
 */
class SolrServiceImpl extends AbstractBusinessService implements SolrService, BeanFactoryAware, SolrCoresSwapper
{
	/**
	 * These names must match bean ids in the Spring context. A missing id makes getBean throw
	 * Spring's unchecked BeansException, which passes through uncaught instead of becoming
	 * SolrServiceException.
	 */
	private static final String EMBEDDED_SOLR_SERVICE = "embeddedSolrService";
	private static final String STANDALONE_SOLR_SERVICE = "standaloneSolrService";
	private static final String CLOUD_SOLR_SERVICE = "cloudSolrService";

	/**
	 * This stays null until Spring calls setBeanFactory. Both getSolrServer overloads dereference
	 * it, so they fail with NullPointerException on an instance that was not created through
	 * Spring.
	 */
	private BeanFactory beanFactory = null;


	@Override
	public SolrServer getSolrServer(final SolrConfig solrConfig, final String indexedTypeCode) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedTypeCode, "Parameter 'indexedTypeCode' can not be null");
		// The mode check comes last because it dereferences solrConfig, which the first check has
		// already validated.
		ServicesUtil.validateParameterNotNull(solrConfig.getMode(), "Parameter 'solrConfig.getMode()' can not be null");

		SolrService solrService;

		final SolrServerMode mode = solrConfig.getMode();
		// Example: mode EMBEDDED fetches the bean "embeddedSolrService". The cast requires that
		// bean to implement SolrService, or a ClassCastException follows.
		switch (mode)
		{
			case CLOUD:
				solrService = (SolrService) beanFactory.getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) beanFactory.getBean(EMBEDDED_SOLR_SERVICE);
				break;
			case STANDALONE:
				solrService = (SolrService) beanFactory.getBean(STANDALONE_SOLR_SERVICE);
				break;
			// This branch is reached only for a SolrServerMode constant other than the three
			// handled above.
			default:
				throw new SolrServiceException("A Solr Server mode of: " + mode
						+ " is not supported. Please specify either embedded, standalone or cloud in the solr configuration.");
		}
		// The delegate receives the same overload and arguments, so the server lookup and the rest
		// of its validation happen there.
		return solrService.getSolrServer(solrConfig, indexedTypeCode);
	}

	@Override
	public SolrServer getSolrServerMaster(final SolrConfig solrConfig, final String indexedTypeCode) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedTypeCode, "Parameter 'indexedTypeCode' can not be null");
		ServicesUtil.validateParameterNotNull(solrConfig.getMode(), "Parameter 'solrConfig.getMode()' can not be null");

		SolrService solrService;

		final SolrServerMode mode = solrConfig.getMode();
		switch (mode)
		{
			case CLOUD:
				// Master lookups take the bean from the Registry application context rather than
				// beanFactory, so they do not depend on setBeanFactory.
				solrService = (SolrService) Registry.getApplicationContext().getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) Registry.getApplicationContext().getBean(EMBEDDED_SOLR_SERVICE);
				break;
			case STANDALONE:
				solrService = (SolrService) Registry.getApplicationContext().getBean(STANDALONE_SOLR_SERVICE);
				break;
			default:
				throw new SolrServiceException("A Solr Server mode of: " + mode
						+ " is not supported. Please specify either embedded, standalone or cloud in the solr configuration.");
		}
		return solrService.getSolrServerMaster(solrConfig, indexedTypeCode);
	}

	/**
	 * Spring calls this for BeanFactoryAware beans during initialization, before the bean is
	 * handed out for use.
	 */
	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.beanFactory = beanFactory;
	}

	@Override
	public SolrServer getSolrServer(final SolrConfig solrConfig, final IndexedType indexedType) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		// Only non-nullness of indexedType is checked here; staged handling and core naming are
		// left to the delegate.
		ServicesUtil.validateParameterNotNull(solrConfig.getMode(), "Parameter 'solrConfig.getMode()' can not be null");

		SolrService solrService;

		final SolrServerMode mode = solrConfig.getMode();
		switch (mode)
		{
			case CLOUD:
				solrService = (SolrService) beanFactory.getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) beanFactory.getBean(EMBEDDED_SOLR_SERVICE);
				break;
			case STANDALONE:
				solrService = (SolrService) beanFactory.getBean(STANDALONE_SOLR_SERVICE);
				break;
			default:
				throw new SolrServiceException("A Solr Server mode of: " + mode
						+ " is not supported. Please specify either embedded, standalone or cloud in the solr configuration.");
		}
		return solrService.getSolrServer(solrConfig, indexedType);
	}

	@Override
	public SolrServer getSolrServerMaster(final SolrConfig solrConfig, final IndexedType indexedType) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		ServicesUtil.validateParameterNotNull(solrConfig.getMode(), "Parameter 'solrConfig.getMode()' can not be null");

		SolrService solrService;

		final SolrServerMode mode = solrConfig.getMode();
		switch (mode)
		{
			case CLOUD:
				// The lookup mirrors getSolrServerMaster(SolrConfig, String), and the choice
				// between the staged and non-staged paths happens in the delegate.
				solrService = (SolrService) Registry.getApplicationContext().getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) Registry.getApplicationContext().getBean(EMBEDDED_SOLR_SERVICE);
				break;
			case STANDALONE:
				solrService = (SolrService) Registry.getApplicationContext().getBean(STANDALONE_SOLR_SERVICE);
				break;
			default:
				throw new SolrServiceException("A Solr Server mode of: " + mode
						+ " is not supported. Please specify either embedded, standalone or cloud in the solr configuration.");
		}
		return solrService.getSolrServerMaster(solrConfig, indexedType);
	}


	@Override
	public void swapSolrCores(final IndexedType staged, final SolrConfig solrConfig) throws SolrCoresSwappingException
	{
		// The staged argument is not validated here, so a null value reaches the delegate.
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(solrConfig.getMode(), "Parameter 'solrConfig.getMode()' can not be null");

		SolrService solrService;

		final SolrServerMode mode = solrConfig.getMode();
		switch (mode)
		{
			case CLOUD:
				solrService = (SolrService) Registry.getApplicationContext().getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) Registry.getApplicationContext().getBean(EMBEDDED_SOLR_SERVICE);
				break;
			case STANDALONE:
				solrService = (SolrService) Registry.getApplicationContext().getBean(STANDALONE_SOLR_SERVICE);
				break;
			default:
				// Unlike the other methods, this throws SolrCoresSwappingException, because that
				// is the only checked exception swapSolrCores declares.
				throw new SolrCoresSwappingException("A Solr Server mode of: " + mode
						+ " is not supported. Please specify either embedded, standalone or cloud in the solr configuration.");
		}
		// If the selected bean does not implement SolrCoresSwapper, the call ends here with no
		// swap, no exception and no log.
		if (solrService instanceof SolrCoresSwapper)
		{
			((SolrCoresSwapper) solrService).swapSolrCores(staged, solrConfig);
		}
	}

	@Override
	public Set<SolrServer> getRegistredServersForFacetSearchConfig(final FacetSearchConfig facetSearchConfig)
			throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		// The SolrConfig is nested inside facetSearchConfig, so each level is checked in turn
		// before its mode is read.
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig(),
				"Parameter 'facetSearchConfig.getSolrConfig()' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig().getMode(),
				"Parameter 'facetSearchConfig.getSolrConfig().getMode()' can not be null");

		SolrService solrService;

		final SolrServerMode mode = facetSearchConfig.getSolrConfig().getMode();
		switch (mode)
		{
			case CLOUD:
				solrService = (SolrService) Registry.getApplicationContext().getBean(CLOUD_SOLR_SERVICE);
				break;
			case EMBEDDED:
				solrService = (SolrService) Registry.getApplicationContext().getBean(EMBEDDED_SOLR_SERVICE);
				break;
			case STANDALONE:
				solrService = (SolrService) Registry.getApplicationContext().getBean(STANDALONE_SOLR_SERVICE);
				break;
			default:
				throw new SolrServiceException("A Solr Server mode of: " + mode
						+ " is not supported. Please specify either embedded, standalone or cloud in the solr configuration.");
		}

		// Execute supporting service
		return solrService.getRegistredServersForFacetSearchConfig(facetSearchConfig);
	}

}
