package de.hybris.platform.solrfacetsearch.indexer;

import de.hybris.platform.solrfacetsearch.config.IndexedType;

/**
 * Resolves solr core names from indexed types.
 */
public interface SolrCoreNameResolver
{

	/**
	 * Resolves the solr core name from an indexed type.
	 *
	 * @param indexedType
	 * 		the indexed type
	 * @return the solr core name
	 */
	String getSolrCoreName(IndexedType indexedType);

	/**
	 * Resolves the original solr core name from an indexed type.
	 *
	 * @param indexedType
	 * 		the indexed type
	 * @return the solr core name as defined by the configuration
	 */
	String getOriginalSolrCoreName(IndexedType indexedType);
}
