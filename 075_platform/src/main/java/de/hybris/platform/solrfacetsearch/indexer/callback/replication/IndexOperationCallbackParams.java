package de.hybris.platform.solrfacetsearch.indexer.callback.replication;

import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.Objects;


/**
 * The configuration and indexed type of an index operation callback: the key under which the replication callbacks
 * remember the replication they turned off.
 */
public class IndexOperationCallbackParams
{
	private final SolrFacetSearchConfigModel facetSearchConfig;

	private final SolrIndexedTypeModel indexedType;

	public IndexOperationCallbackParams(final SolrFacetSearchConfigModel facetSearchConfig,
			final SolrIndexedTypeModel indexedType)
	{
		this.facetSearchConfig = facetSearchConfig;
		this.indexedType = indexedType;
	}

	@Override
	public boolean equals(final Object other)
	{
		return other instanceof IndexOperationCallbackParams
				&& Objects.equals(facetSearchConfig, ((IndexOperationCallbackParams) other).facetSearchConfig)
				&& Objects.equals(indexedType, ((IndexOperationCallbackParams) other).indexedType);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(facetSearchConfig, indexedType);
	}
}
