package de.hybris.platform.solrfacetsearch.provider;

import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.util.Map;


/**
 * Gives the parameters of an indexer query from the index configuration and the indexed type.
 */
public interface ContextAwareParameterProvider
{
	Map<String, Object> createParameters(IndexConfig indexConfig, IndexedType indexedType);
}
