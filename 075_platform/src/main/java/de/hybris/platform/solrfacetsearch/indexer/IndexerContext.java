package de.hybris.platform.solrfacetsearch.indexer;

import de.hybris.platform.core.PK;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.solr.Index;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * What the indexer listeners are told of one indexer operation: the configuration, indexed type and index it works
 * on, the operation and its id, the PKs of the items, its status and failures, and attributes that listeners keep for
 * the operation.
 */
public class IndexerContext
{
	/**
	 * The states of an indexer operation.
	 */
	public enum Status
	{
		CREATED, RUNNING, COMPLETED, FAILED
	}

	private final long indexOperationId;

	private final IndexOperation indexOperation;

	private final boolean externalIndexOperation;

	private final FacetSearchConfig facetSearchConfig;

	private final IndexedType indexedType;

	private final Index index;

	private final Collection<PK> pks;

	private final Map<String, Object> attributes = new HashMap<String, Object>();

	private final List<Exception> failureExceptions = new ArrayList<Exception>();

	private Status status = Status.CREATED;

	public IndexerContext(final long indexOperationId, final IndexOperation indexOperation,
			final boolean externalIndexOperation, final FacetSearchConfig facetSearchConfig, final IndexedType indexedType,
			final Index index, final Collection<PK> pks)
	{
		this.indexOperationId = indexOperationId;
		this.indexOperation = indexOperation;
		this.externalIndexOperation = externalIndexOperation;
		this.facetSearchConfig = facetSearchConfig;
		this.indexedType = indexedType;
		this.index = index;
		this.pks = pks;
	}

	public long getIndexOperationId()
	{
		return indexOperationId;
	}

	public IndexOperation getIndexOperation()
	{
		return indexOperation;
	}

	/**
	 * @return whether the operation was started outside the indexer (its documents come from elsewhere)
	 */
	public boolean isExternalIndexOperation()
	{
		return externalIndexOperation;
	}

	public FacetSearchConfig getFacetSearchConfig()
	{
		return facetSearchConfig;
	}

	public IndexedType getIndexedType()
	{
		return indexedType;
	}

	public Index getIndex()
	{
		return index;
	}

	public Collection<PK> getPks()
	{
		return pks;
	}

	public Map<String, Object> getAttributes()
	{
		return attributes;
	}

	public List<Exception> getFailureExceptions()
	{
		return failureExceptions;
	}

	public Status getStatus()
	{
		return status;
	}

	public void setStatus(final Status status)
	{
		this.status = status;
	}
}
