package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.SolrCoreNameResolver;


/**
 * Names the core of an indexed type after its index name, or its unique code where it has none; the staged copy
 * of a two-phase index gets the suffix {@code _staged}.
 */
public class DefaultSolrCoreNameResolver implements SolrCoreNameResolver
{
	private static final String STAGED_SUFFIX = "_staged";

	@Override
	public String getSolrCoreName(final IndexedType indexedType)
	{
		final String name = getOriginalSolrCoreName(indexedType);
		return indexedType.isStaged() ? name + STAGED_SUFFIX : name;
	}

	@Override
	public String getOriginalSolrCoreName(final IndexedType indexedType)
	{
		return indexedType.getIndexName() == null ? indexedType.getUniqueIndexedTypeCode() : indexedType.getIndexName();
	}
}
