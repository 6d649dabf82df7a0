/*
 * Tracks persisted SolrIndexedCoresRecordModel records, looked up by a FlexibleSearch query on the
 * core name. That name is the tenant ID, an underscore and the resolver's original core name of
 * the indexed type. Lookup, creation and removal all go through this name, so records stored under
 * another tenant ID are not matched. createOrUpdateRecord and getAllCoreRecords first check that
 * the record type exists and return null or an empty list when it does not.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.SolrCoreNameResolver;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresService;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of the <tt>SolrCoresService</tt> interface.
 */
public class DefaultSolrCoresService extends AbstractBusinessService implements SolrCoresService
{
	private FlexibleSearchService flexibleSearchService;
	private TypeService typeService;
	private static final Logger LOG = Logger.getLogger(DefaultSolrCoresService.class);
	private SolrCoreNameResolver solrCoreNameResolver;



	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized SolrIndexedCoresRecordModel createOrUpdateRecord(final IndexedType indexedType)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Persisting index record for "+indexedType.getUniqueIndexedTypeCode());
		}

		if (!typeExists())
		{
			return null;
		}

		SolrIndexedCoresRecordModel currentRecord = getCoreRecordByIndexedType(indexedType);
		if (currentRecord == null)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Index Core Record not found (index_name : " + indexedType.getIndexName() + "), creating new one...");
			}
			currentRecord = getModelService().create(SolrIndexedCoresRecordModel.class);

			currentRecord.setCoreName(getCoreName(indexedType));
			currentRecord.setIndexName(getIndexName(indexedType));
		}
		else
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Index Core Record already exists (index_name : " + indexedType.getIndexName() + ")");
			}

		}
		currentRecord.setIndexTime(new Date());

		getModelService().save(currentRecord);
		return currentRecord;
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public SolrIndexedCoresRecordModel getCoreRecordByIndexedType(final IndexedType indexedType)
	{
		final String coreName = getCoreName(indexedType);
		return getCoreRecordByCoreName(coreName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SolrIndexedCoresRecordModel getCoreRecordByCoreName(final String coreName)
	{
		if (coreName == null)
		{
			LOG.error("Parameter (coreName) is required");
			throw new IllegalArgumentException("coreName is required");
		}
		final List<SolrIndexedCoresRecordModel> results = getCoresRecords(coreName);
		if (results.isEmpty())
		{
			return null;
		}
		return results.get(0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean clearCoreRecord(final IndexedType indexedType)
	{
		final SolrIndexedCoresRecordModel record = getCoreRecordByIndexedType(indexedType);
		if (record == null)
		{
			return false;
		}
		getModelService().remove(record);
		return true;
	}

	@Override
	public Collection<SolrIndexedCoresRecordModel> getAllCoreRecords()
	{
		if (typeExists())
		{
			// A null core name makes getCoresRecords omit the WHERE clause, so every record is
			// returned.
			final List<SolrIndexedCoresRecordModel> results = getCoresRecords(null);
			return results.isEmpty() ? Collections.emptyList() : results;
		}
		return Collections.emptyList();
	}

	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	/**
	 * Example: tenant ID "master" and original core name "products" give "master_products".
	 */
	protected String getCoreName(final IndexedType indexedType)
	{

		final String identifier = getIndexName(indexedType);

		final String coreName = new StringBuilder(String.valueOf(tenant.getTenantID())).append("_").append(identifier).toString();
		return coreName;
	}

	protected String getIndexName(final IndexedType indexedType)
	{
		return solrCoreNameResolver.getOriginalSolrCoreName(indexedType);
	}

	/**
	 * Builds SELECT {pk} FROM the record type and adds a bound ?coreName condition only when a
	 * name is given. A null result list from the search becomes an empty list, so callers can call
	 * isEmpty directly.
	 */
	protected List<SolrIndexedCoresRecordModel> getCoresRecords(final String coreName)
	{
		final Map<String, Object> parameters = new HashedMap();
		final StringBuilder queryBuffer = new StringBuilder();
		queryBuffer.append("SELECT {pk} FROM {").append(SolrIndexedCoresRecordModel._TYPECODE).append('}');
		if (coreName != null)
		{
			queryBuffer.append(" WHERE {").append(SolrIndexedCoresRecordModel.CORENAME).append("} = ?coreName");
			parameters.put("coreName", coreName);
		}

		final FlexibleSearchQuery query = new FlexibleSearchQuery(queryBuffer.toString());
		query.addQueryParameters(parameters);
		final SearchResult<SolrIndexedCoresRecordModel> results = flexibleSearchService.search(query);
		final List<SolrIndexedCoresRecordModel> resultRecords = results.getResult();

		return resultRecords == null ? Collections.emptyList() : resultRecords;
	}


	@Override
	public void clearAllCoreRecords()
	{
		// Removes records one at a time through the model service. Nothing is removed when the
		// type does not exist, because getAllCoreRecords is then empty.
		for (final SolrIndexedCoresRecordModel record : getAllCoreRecords()) // NOSONAR
		{
			getModelService().remove(record);
		}
	}


	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * Probes the type system for the record type code. An unknown code is logged as a warning and
	 * reported as false instead of propagating.
	 */
	protected boolean typeExists()
	{
		try
		{
			typeService.getTypeForCode(SolrIndexedCoresRecordModel._TYPECODE);
		}
		catch (final UnknownIdentifierException e)
		{
			LOG.warn("Type [" + SolrIndexedCoresRecordModel._TYPECODE + "] does not exist.");
			return false;
		}
		return true;
	}


	@Override
	public void updateCurrentIndexDir(IndexedType original, String indexDataDir)
	{
		// Reuses the existing record or creates one through createOrUpdateRecord, which also
		// stamps the index time. It then stores the data subdirectory and saves again.
		SolrIndexedCoresRecordModel record = getCoreRecordByIndexedType(original);
		if (record == null)
		{
			//create
			record = createOrUpdateRecord(original);
		}
		record.setCurrentIndexDataSubDirectory(indexDataDir);
		getModelService().save(record);
	}

	@Required
	public void setSolrCoreNameResolver(SolrCoreNameResolver solrCoreNameResolver)
	{
		this.solrCoreNameResolver = solrCoreNameResolver;
	}

	/**
	 * Pauses the calling thread for 500 ms. An interruption is logged at warn level and the method
	 * returns normally.
	 */
	protected void waitBeforeSolrCoreRegistration(final String coreName)
	{
		LOG.debug("Wait before solr core [" +coreName + "]  registration");
		try
		{
			Thread.sleep(500);
		}
		catch (InterruptedException e)
		{
			LOG.warn(e.getMessage());
		}
	}

}
