package de.hybris.platform.solrfacetsearch.indexer.impl;

import de.hybris.platform.solrfacetsearch.indexer.SolrIndexedTypeCodeResolver;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;


/**
 * The unique code of an indexed type in its configuration: its identifier, or its composed type's code where it has
 * none.
 */
public class DefaultSolrIndexedTypeCodeResolver implements SolrIndexedTypeCodeResolver
{
	@Override
	public String resolveIndexedTypeCode(final SolrIndexedTypeModel indexedType)
	{
		return indexedType.getIdentifier() == null ? indexedType.getType().getCode() : indexedType.getIdentifier();
	}
}
