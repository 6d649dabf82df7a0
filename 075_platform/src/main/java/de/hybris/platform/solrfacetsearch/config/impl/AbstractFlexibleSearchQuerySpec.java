/*
 * Holds the settings of one indexer flexible search query: the query text, which of the current
 * date, current time and last index time values to inject, a user and an optional parameter
 * provider bean. It also carries the helpers that compute those values. Constructors resolve the
 * provider by bean name from the platform application context, and the FacetSearchConfigService is
 * fetched lazily the same way. getLastIndexTime resolves the indexed type, preferring a one-shot
 * staged type, then asks the statistics provider. A type passed to setStagedIndexedType is
 * consumed by the next type lookup, so it must be set just before that call.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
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

	protected Date getCurrentDate()
	{
		final Calendar now = Utilities.getDefaultCalendar();

		// Set the time to 0:00. Thus you will get always the same date
		now.set(Calendar.MILLISECOND, 0);
		now.set(Calendar.SECOND, 0);
		now.set(Calendar.MINUTE, 0);
		now.set(Calendar.HOUR, 0);
		// HOUR_OF_DAY is set after HOUR so the 24-hour field wins over HOUR and AM_PM when the
		// calendar resolves the time. With only HOUR set to 0, a 15:20 time would keep PM and
		// become 12:00 rather than 0:00.
		now.set(Calendar.HOUR_OF_DAY, 0);

		return now.getTime();
	}

	protected String query = null;
	protected String indexTypeCode;
	protected boolean injectCurrentDate = false;
	protected boolean injectCurrentTime = false;
	protected boolean injectLastIndexTime = false;

	protected String user = null;
	private String configName = null;

	/**
	 * This is either a bean looked up by name or null, and createParametersFromProvider only
	 * accepts a ParameterProvider or a ContextAwareParameterProvider.
	 */
	protected Object parameterProvider = null;

	/**
	 * Filled on first use by getConfigurationService; being protected, a subclass can set it
	 * beforehand to bypass the application context lookup.
	 */
	protected FacetSearchConfigService configurationService;

	private SolrIndexStatisticsProvider solrIndexStatisticsProvider;
	private SolrConfig solrConfig;
	
	/**
	 * One-shot override for getIndexType: it is returned once, then cleared.
	 */
	protected IndexedType stagedIndexedType;

	public AbstractFlexibleSearchQuerySpec()
	{
		// NOP
	}

	/**
	 * A null parameterProvider name leaves the provider null. A name the application context
	 * cannot resolve raises ParameterProviderException wrapping the BeansException.
	 */
	public AbstractFlexibleSearchQuerySpec(final String configName, final String query, final boolean injectCurrentDate,
			final boolean injectCurrentTime, final boolean injectLastIndexTime, final String user,
			final String parameterProvider, final Date lastIndexTime, final String indexTypeCode)
			throws ParameterProviderException
	{
		this();

		// query must be non-null here; interning makes equal query texts share one String
		// instance.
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
			catch (final BeansException e)
			{
				throw new ParameterProviderException("unknown parameter provider " + parameterProvider, e); // NOSONAR
			}
		}
	}

	/**
	 * Passes null for the Date and additionally keeps the statistics provider and SolrConfig that
	 * getLastIndexTime needs. Objects built with the other constructor have a null solrConfig, so
	 * getLastIndexTime throws IllegalStateException on them.
	 */
	public AbstractFlexibleSearchQuerySpec(final String configName, final String query, final boolean injectCurrentDate,
			final boolean injectCurrentTime, final boolean injectLastIndexTime, final String user,
			final String parameterProvider, final String indexTypeCode,
			final SolrIndexStatisticsProvider lastIndexTimeProvider, final SolrConfig solrConfig)
			throws ParameterProviderException
	{
		this(configName, query, injectCurrentDate, injectCurrentTime, injectLastIndexTime, user, parameterProvider, null,
				indexTypeCode);
		this.solrIndexStatisticsProvider = lastIndexTimeProvider;
		this.solrConfig = solrConfig;
	}

	/**
	 * Wraps the checked FacetConfigServiceException as a ParameterProviderException, keeping it as
	 * the cause.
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

	private FacetSearchConfigService getConfigurationService()
	{
		if (configurationService == null)
		{
			configurationService = (FacetSearchConfigService) Registry.getApplicationContext().getBean(
					"facetSearchConfigService");
		}

		return configurationService;
	}


	/**
	 * A plain ParameterProvider gets no context. A context-aware one gets the IndexConfig of
	 * configName plus the indexed type found there under indexTypeCode. Any other object, null
	 * included, fails the instanceof checks and throws.
	 */
	protected Map<String, Object> createParametersFromProvider(final Object provider) throws ParameterProviderException
	{
		if (provider instanceof ParameterProvider)
		{
			return ((ParameterProvider) provider).createParameters();
		}
		else if (provider instanceof ContextAwareParameterProvider)
		{
			final IndexConfig indexConfig = this.getIndexConfig(configName);

			return ((ContextAwareParameterProvider) provider).createParameters(indexConfig, indexConfig.getIndexedTypes().get(
					indexTypeCode));
		}
		else
		{
			throw new ParameterProviderException("Unexpected parameter provider type", null);
		}
	}

	private IndexedType getIndexType(final String indexTypeCode)
	{
		// The staged type is handed out once and cleared, so the following call falls back to the
		// configuration lookup.
		if (stagedIndexedType != null)
		{
			final IndexedType usedIndexedType = stagedIndexedType;
			stagedIndexedType = null;
			return usedIndexedType;
		}

		try
		{
			return getIndexConfig(configName).getIndexedTypes().get(indexTypeCode);
		}
		catch (final ParameterProviderException e)
		{
			// Lookup failure is turned into an unchecked misconfiguration exception, so
			// getLastIndexTime declares no checked exception.
			throw new SolrFacetSearchMisconfigurationException("Cannot get index type [" + indexTypeCode
					+ "] from solr configuration [" + configName + "]", e);
		}
	}

	protected Date getLastIndexTime()
	{
		// The checks run in order: a missing solrConfig fails first, then XML_EXPORT mode is
		// refused before any type lookup or statistics call happens.
		if (solrConfig == null)
		{
			throw new IllegalStateException("solrConfig cannot be null");
		}
		else if (SolrServerMode.XML_EXPORT.equals(solrConfig.getMode()))
		{
			throw new SolrFacetSearchMisconfigurationException(
					"Cannot use 'lastIndexTime' in solr index queries in XML_EXPORT SolrServer mode.");
		}

		// This consumes any staged indexed type, so a second call in a row uses the configured
		// type instead.
		final IndexedType indexType = getIndexType(indexTypeCode);
		final Date lastIndexDate = solrIndexStatisticsProvider.getLastIndexTime(solrConfig, indexType);

		if (LOG.isDebugEnabled())
		{
			LOG.debug("[" + indexTypeCode + "] last index time : " + lastIndexDate);
		}

		return lastIndexDate;
	}

	public void setStagedIndexedType(final IndexedType stagedIndexedType)
	{
		this.stagedIndexedType = stagedIndexedType;
	}
}
