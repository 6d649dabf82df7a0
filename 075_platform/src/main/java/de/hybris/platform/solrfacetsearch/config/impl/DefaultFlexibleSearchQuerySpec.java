package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.solrfacetsearch.config.FlexibleSearchQuerySpec;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.IndexedTypeFlexibleSearchQuery;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.exceptions.ParameterProviderException;
import de.hybris.platform.solrfacetsearch.config.exceptions.SolrFacetSearchMisconfigurationException;
import de.hybris.platform.solrfacetsearch.indexer.SolrIndexStatisticsProvider;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;


/**
 * The indexer query of an indexed type for one operation, in the index configuration it runs in: its parameters
 * are the configured ones, those of its parameter provider and, where the query asks for them, the current date
 * ({@code currentDate}, midnight), the current time ({@code currentTime}) and the start of the type's last
 * successful index operation ({@code lastIndexTime}, the epoch before the first one). It runs as its user, or as
 * the anonymous user.
 */
public class DefaultFlexibleSearchQuerySpec extends AbstractFlexibleSearchQuerySpec implements FlexibleSearchQuerySpec
{
	private final IndexConfig indexConfig;

	private final Map<String, Object> configuredParameters;

	public DefaultFlexibleSearchQuerySpec(final IndexedTypeFlexibleSearchQuery query, final IndexedType indexedType,
			final SolrConfig solrConfig, final IndexConfig indexConfig,
			final SolrIndexStatisticsProvider lastIndexTimeProvider) throws ParameterProviderException
	{
		super(null, query.getQuery(), query.isInjectCurrentDate(), query.isInjectCurrentTime(), query
				.isInjectLastIndexTime(), query.getUserId(), query.getParameterProvider(), indexedType
				.getUniqueIndexedTypeCode(), lastIndexTimeProvider, solrConfig);
		this.indexConfig = indexConfig;
		this.configuredParameters = query.getParameters() == null ? new HashMap<String, Object>() : query.getParameters();
		setStagedIndexedType(indexedType);
	}

	@Override
	public String getQuery()
	{
		return query;
	}

	@Override
	public String getUser()
	{
		return user == null ? ANONYMOUS : user;
	}

	@Override
	public Map<String, Object> createParameters()
	{
		final Map<String, Object> parameters = new HashMap<String, Object>(configuredParameters);
		try
		{
			if (parameterProvider != null)
			{
				parameters.putAll(createParametersFromProvider(parameterProvider));
			}
		}
		catch (final ParameterProviderException e)
		{
			throw new SolrFacetSearchMisconfigurationException("Cannot create the parameters of the indexer query of "
					+ indexTypeCode, e);
		}
		if (injectCurrentDate)
		{
			parameters.put(CURRENTDATE, getCurrentDate());
		}
		if (injectCurrentTime)
		{
			parameters.put(CURRENTTIME, new Date());
		}
		if (injectLastIndexTime)
		{
			final Date lastIndexTime = getLastIndexTime();
			parameters.put(LASTINDEXTIME, lastIndexTime == null ? new Date(0) : lastIndexTime);
		}
		return parameters;
	}

	/**
	 * @return the index configuration the query runs in (the configuration's name is not needed to find it)
	 */
	@Override
	protected IndexConfig getIndexConfig(final String facetSearchConfigName)
	{
		return indexConfig;
	}
}
