/*
 * Shared base for Solr REST services. It holds the injected collaborators and offers helpers that
 * subclasses combine: reading the language ISO codes and Solr endpoints of a facet search
 * configuration, building tenant-prefixed core names, and posting a managed-resource definition
 * through the RestTemplate. Nothing is cached, so each call reads the configuration or the tenant
 * afresh. The helpers that use the tenant service, core name resolver or RestTemplate use them
 * without a null check, so the setters marked @Required must have run before those helpers are
 * called.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import com.google.common.collect.Lists;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.tenant.TenantService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.EndpointURL;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.config.impl.FacetSearchConfigDao;
import de.hybris.platform.solrfacetsearch.indexer.SolrCoreNameResolver;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public abstract class AbstractSolrRestService
{
	/**
	 * Passed as the onlyMaster argument of getSolrEndpointUrls; with its value false every
	 * configured endpoint is kept, not just master ones.
	 */
	protected static final boolean ONLY_MASTER=false;
	private static final String RELOAD_URL = "{0}/admin/cores?action=RELOAD&core={1}";

	private FacetSearchConfigDao facetSearchConfigDao;

	/**
	 * SolrService
	 */
	private SolrService solrService;

	/**
	 * RestTemplate to send REST requests to Solr server
	 */
	private RestTemplate restTemplate;

	/**
	 * SolrCoreNameResolver
	 */
	private SolrCoreNameResolver solrCoreNameResolver;

	/**
	 * hybris configuration Service
	 */
	private ConfigurationService configurationService;

	/**
	 * The <code>TenantService</code>.
	 *
	 * @see #getTenantService
	 * @see #setTenantService
	 */
	private TenantService tenantService;

	/**
	 * Posts a one-entry map {class: resourceClass} as the request body to endpointUrl. The
	 * response is read as a String and discarded, and any RestClientException from the template
	 * reaches the caller unchanged.
	 */
	protected void createManagedResource(String endpointUrl, String resourceClass) throws RestClientException
	{
		restTemplate.postForObject(endpointUrl, Collections.singletonMap("class", resourceClass), String.class);
	}

	/**
	 * Collects the ISO code of each language of the index config, in iteration order. An index
	 * config with no languages raises SolrServiceException instead of returning an empty
	 * collection, so callers can rely on at least one code.
	 */
	protected Collection<String> getLanguages(FacetSearchConfig configuration)
			throws SolrServiceException
	{
		Collection<String> result = Lists.newArrayList();
		for (LanguageModel lang : configuration.getIndexConfig().getLanguages())
		{
			result.add(lang.getIsocode());
		}

		if (result.isEmpty())
		{
			throw new SolrServiceException("No languages were found in configuration.");
		}
		return result;
	}

	/**
	 * Builds the tenant id, an underscore and the resolver's core name. For a staged type with
	 * isMaster false, a trailing "_1" is cut off: tenant "master" and resolver name "products_1"
	 * give "master_products". Only that exact suffix is removed, so "products_2" stays
	 * "master_products_2". Non-staged types, or isMaster true, keep the full name.
	 */
	protected String getCoreName(IndexedType indexedType,boolean isMaster)
			throws FacetConfigServiceException, SolrServiceException {

		String tenantId = tenantService.getCurrentTenantId();

	    // String.valueOf turns a null tenant id into the text "null" rather than failing.
	    final String coreName = new StringBuilder(String.valueOf(tenantId)).append("_")
				.append(solrCoreNameResolver.getSolrCoreName(indexedType)).toString();

		if (indexedType.isStaged() &&  !isMaster)
		{
			//cut off the core index suffix
			return coreName.endsWith("_1") ? coreName.substring(0, coreName.length()-2) : coreName;
		}

		return coreName;
	}

	/**
	 * Streams the cluster's endpoint URLs and keeps only master endpoints when onlyMaster is true.
	 * If nothing is left it throws SolrServiceException, so callers can assume a non-empty result.
	 */
	protected Collection<EndpointURL> getSolrEndpointUrls(FacetSearchConfig facetSearchConfig,boolean onlyMaster) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'configuration' can not be null");

		Stream<EndpointURL> endpoints = facetSearchConfig.getSolrConfig().getClusterConfig().getEndpointURLs().stream();

		if(onlyMaster){
			endpoints=endpoints.filter( n -> n.isMaster());
		}

		Collection<EndpointURL> result = endpoints.collect(Collectors.toList());

		if (result.isEmpty())
		{
			throw new SolrServiceException("No solr server endpoints were found in configuration.");
		}
		return result;
	}

	/**
	 * Returns every endpoint, master or not. The empty-result exception of getSolrEndpointUrls
	 * still applies.
	 */
	protected Collection<EndpointURL> getAllServerUrls(FacetSearchConfig facetSearchConfig) throws SolrServiceException
	{
		return getSolrEndpointUrls(facetSearchConfig,false);
	}

	@Required
	public void setSolrService(final SolrService solrService)
	{
		this.solrService = solrService;
	}

	public SolrService getSolrService()
	{
		return solrService;
	}

	@Required
	public void setRestTemplate(RestTemplate restTemplate)
	{
		this.restTemplate = restTemplate;
	}

	public RestTemplate getRestTemplate()
	{
		return restTemplate;
	}

	@Required
	public void setSolrCoreNameResolver(SolrCoreNameResolver solrCoreNameResolver)
	{
		this.solrCoreNameResolver = solrCoreNameResolver;
	}

	public SolrCoreNameResolver getSolrCoreNameResolver()
	{
		return solrCoreNameResolver;
	}

	/**
	 * @return the configurationService
	 */
	public ConfigurationService getConfigurationService()
	{
		return configurationService;
	}

	/**
	 * @param configurationService
	 *           the configurationService to set
	 */
	@Required
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}

	/**
	 * @return the facetSearchConfigDao
	 */
	public FacetSearchConfigDao getFacetSearchConfigDao()
	{
		return facetSearchConfigDao;
	}

	@Required
	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}

	/**
	 * Returns the <code>TenantService</code>.
	 *
	 * @return the <code>TenantService</code> instance.
	 */
	public TenantService getTenantService()
	{
		return tenantService;
	}

	/**
	 * Sets the <code>TenantService</code> to be used.
	 *
	 * @param tenantService
	 *           The {@link TenantService} instance to be used.
	 */
	@Required
	public void setTenantService(final TenantService tenantService)
	{
		this.tenantService = tenantService;
	}

}
