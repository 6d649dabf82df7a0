/*
 * Declares a deprecated generic factory that builds a FlexibleSearchQuerySpec for indexing from a
 * configuration item of type T, its type code, a config name and a SolrConfig. Failures surface as
 * IndexerQueryFactoryException, and the annotation points to FlexibleSearchQuerySpecFactory.
 */
package de.hybris.platform.solrfacetsearch.config.factories;

import de.hybris.platform.solrfacetsearch.config.FlexibleSearchQuerySpec;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.exceptions.IndexerQueryFactoryException;

/**
 * 
 * @deprecated use {@link FlexibleSearchQuerySpecFactory} instead
 * 
 */
@Deprecated
public interface FlexibleSearchQueryFactory<T>
{
	FlexibleSearchQuerySpec createIndexQuery(T searchConfigurationItem, String configurationTypeCode, final String configName,
			final SolrConfig solrConfig) throws IndexerQueryFactoryException;
}
