/*
 * Holds the settings of an indexing query: the query text, flags for injecting the current date,
 * current time and last index time, a user, and an optional parameter provider bean fetched by
 * name from the application context. createParametersFromProvider asks that provider for extra
 * query parameters. getLastIndexTime reads the last index time of the configured indexed type from
 * the statistics provider. The configuration service is looked up lazily and cached, and a staged
 * indexed type, once set, is used by the next indexed-type lookup only.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrServerMode;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.config.exceptions.ParameterProviderException;
import de.hybris.platform.solrfacetsearch.config.exceptions.SolrFacetSearchMisconfigurationException;
import de.hybris.platform.solrfacetsearch.indexer.SolrIndexStatisticsProvider;
import de.hybris.platform.solrfacetsearch.provider.ContextAwareParameterProvider;
import de.hybris.platform.solrfacetsearch.provider.ParameterProvider;
import de.hybris.platform.util.Utilities;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class AbstractFlexibleSearchQuerySpec
{

	private static final Logger LOG = Logger.getLogger(AbstractFlexibleSearchQuerySpec.class);

	public static final String CURRENTDATE = "currentDate";
	public static final String CURRENTTIME = "currentTime";
	public static final String LASTINDEXTIME = "lastIndexTime";

	protected static final String ANONYMOUS = "anonymous";

	/**
	 * Interned by the full constructor, so a null query there throws NullPointerException.
	 */
	protected String query = null;

	protected String indexTypeCode;
	protected boolean injectCurrentDate = false;
	protected boolean injectCurrentTime = false;
	protected boolean injectLastIndexTime = false;
	protected String user = null;

	private String configName = null;

	/* implementing class should cast to various interface types */
	protected Object parameterProvider = null;

	protected FacetSearchConfigService configurationService;

	private SolrIndexStatisticsProvider solrIndexStatisticsProvider;

	private FacetSearchConfig facetSearchConfig;

	/**
	 * One-shot override: getIndexType returns it once and then clears it.
	 */
	protected IndexedType stagedIndexedType;


	/**
	 * Truncates the default calendar's current time to midnight, e.g. 14:37:12.500 becomes
	 * 00:00:00.000 of the same day; HOUR_OF_DAY is set last, so the result is midnight regardless
	 * of AM/PM.
	 */
	protected Date getCurrentDate()
	{
		final Calendar cal = Utilities.getDefaultCalendar();
		cal.set(Calendar.MILLISECOND, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.HOUR, 0);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		return cal.getTime();
	}

	public AbstractFlexibleSearchQuerySpec()
	{
	}

	/**
	 * The provider name is resolved here, so an unknown bean name fails at construction as
	 * ParameterProviderException wrapping the BeansException.
	 */
	public AbstractFlexibleSearchQuerySpec(final String configName, final String query, final boolean injectCurrentDate,
			final boolean injectCurrentTime, final boolean injectLastIndexTime, final String user, final String parameterProvider,
			final Date lastIndexTime, final String indexTypeCode) throws ParameterProviderException
	{
		this();

		this.query = query.intern();
		this.configName = configName;
		this.injectCurrentDate = injectCurrentDate;
		this.injectCurrentTime = injectCurrentTime;
		this.injectLastIndexTime = injectLastIndexTime;
		this.user = user;
		this.indexTypeCode = indexTypeCode;

		if (parameterProvider != null)
		{
			try
			{
				this.parameterProvider = Registry.getApplicationContext().getBean(parameterProvider);
			}
			catch (final BeansException e) // NOPMD
			{
				throw new ParameterProviderException("unknown parameter provider " + parameterProvider, e);
			}
		}
	}

	/**
	 * Only this constructor sets the statistics provider and facet search config that
	 * getLastIndexTime needs; with the other constructors that method throws
	 * IllegalStateException.
	 */
	public AbstractFlexibleSearchQuerySpec(final String configName, final String query, final boolean injectCurrentDate,
			final boolean injectCurrentTime, final boolean injectLastIndexTime, final String user, final String parameterProvider,
			final String indexTypeCode, final SolrIndexStatisticsProvider lastIndexTimeProvider,
			final FacetSearchConfig facetSearchConfig) throws ParameterProviderException
	{
		this(configName, query, injectCurrentDate, injectCurrentTime, injectLastIndexTime, user, parameterProvider, null,
				indexTypeCode);
		this.solrIndexStatisticsProvider = lastIndexTimeProvider;
		this.facetSearchConfig = facetSearchConfig;
	}

	/**
	 * Failures of the configuration service are rethrown as ParameterProviderException, keeping
	 * the original as cause.
	 */
	protected IndexConfig getIndexConfig(final String facetSearchConfigName) throws ParameterProviderException
	{

		try
		{
			final FacetSearchConfig config = getConfigurationService().getConfiguration(facetSearchConfigName);
			return config.getIndexConfig();
		}
		catch (final FacetConfigServiceException e)
		{
			throw new ParameterProviderException("Could not fetch index config due to : " + e.getMessage(), e);
		}
	}

	/**
	 * Fetched from the application context on first use and reused afterwards, unless a subclass
	 * has already set the field.
	 */
	private FacetSearchConfigService getConfigurationService()
	{
		if (configurationService == null)
		{
			configurationService = (FacetSearchConfigService) Registry.getApplicationContext().getBean("facetSearchConfigService");
		}
		return configurationService;
	}


	/**
	 * ParameterProvider is tested first, so an object implementing both interfaces gets the
	 * context-free call; a null or unrelated provider throws.
	 */
	protected Map<String, Object> createParametersFromProvider(final Object provider) throws ParameterProviderException
	{
		if (provider instanceof ParameterProvider)
		{
			return ((ParameterProvider) provider).createParameters();
		}
		else if (provider instanceof ContextAwareParameterProvider)
		{
			// Uses this spec's configName and indexTypeCode; if the type code is not in the map,
			// the provider receives null as the indexed type.
			final IndexConfig indexConfig = getIndexConfig(configName);
			return ((ContextAwareParameterProvider) provider).createParameters(indexConfig,
					indexConfig.getIndexedTypes().get(indexTypeCode));
		}
		else
		{
			throw new ParameterProviderException("Unexpected parameter provider type", null);
		}
	}

	/**
	 * A staged type takes priority and is consumed, so a second call falls back to the index
	 * config lookup.
	 */
	private IndexedType getIndexType(final String indexTypeCode)
	{
		if (stagedIndexedType != null)
		{
			final IndexedType usedIndexedType = stagedIndexedType;
			stagedIndexedType = null;
			return usedIndexedType;
		}
		else
		{
			try
			{
				return getIndexConfig(configName).getIndexedTypes().get(indexTypeCode);
			}
			catch (final ParameterProviderException e)
			{
				// The checked exception becomes an unchecked misconfiguration error, so
				// getLastIndexTime declares no checked exception.
				throw new SolrFacetSearchMisconfigurationException("Cannot get index type [" + indexTypeCode
						+ "] from solr configuration [" + configName + "]", e);
			}
		}
	}

	/**
	 * Preconditions are checked in order: config present, Solr config present, mode not
	 * XML_EXPORT; only then is the statistics provider queried.
	 */
	protected Date getLastIndexTime()
	{

		if (facetSearchConfig == null)
		{
			throw new IllegalStateException("Facet search config cannot be null");
		}

		if (facetSearchConfig.getSolrConfig() == null)
		{
			throw new IllegalStateException("Solr config cannot be null");
		}

		if (SolrServerMode.XML_EXPORT.equals(facetSearchConfig.getSolrConfig().getMode()))
		{
			throw new SolrFacetSearchMisconfigurationException(
					"Cannot use 'lastIndexTime' in solr index queries in XML_EXPORT mode.");
		}

		final IndexedType indexType = getIndexType(indexTypeCode);
		final Date lastIndexDate = solrIndexStatisticsProvider.getLastIndexTime(facetSearchConfig, indexType);
		if (LOG.isDebugEnabled())
		{
			LOG.debug("[" + indexTypeCode + "] last index time : " + lastIndexDate);
		}
		return lastIndexDate;
	}

	/**
	 * Affects only the next getIndexType call, after which the field is cleared again.
	 */
	public void setStagedIndexedType(final IndexedType stagedIndexedType)
	{
		this.stagedIndexedType = stagedIndexedType;
	}
}
