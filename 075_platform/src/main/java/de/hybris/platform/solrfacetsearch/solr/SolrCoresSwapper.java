package de.hybris.platform.solrfacetsearch.solr;

import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrCoresSwappingException;

/**
 * A service that can be used to swap the cores associated with given {@link IndexedType}.
 */
public interface SolrCoresSwapper
{
	/**
	 * Swaps index core for the given {@link IndexedType}.
	 * 
	 * @param indexedType
	 * @param newSolrConfig
	 * @throws SolrCoresSwappingException
	 */
	void swapSolrCores(final IndexedType indexedType, final SolrConfig newSolrConfig) throws SolrCoresSwappingException;
}
