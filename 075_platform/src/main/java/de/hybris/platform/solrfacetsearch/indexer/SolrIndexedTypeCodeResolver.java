package de.hybris.platform.solrfacetsearch.indexer;

import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

/**
 * Resolves an indexed type code for a specific type.
 */
public interface SolrIndexedTypeCodeResolver
{
	/**
	 * Resolves an indexed type code for the given indexed type.
	 *
	 * @param indexedType
	 * 		the indexed type
	 * @return the indexed type code
	 */
	String resolveIndexedTypeCode(SolrIndexedTypeModel indexedType);
}
