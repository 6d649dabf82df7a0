/*
 * Declares the factory contract that turns an IndexedTypeFlexibleSearchQuery into a
 * FlexibleSearchQuerySpec for one indexed type, given the SolrConfig and IndexConfig it runs
 * under. Unlike the older generic factory, it declares no checked exception.
 */
package de.hybris.platform.solrfacetsearch.config.factories;

import de.hybris.platform.solrfacetsearch.config.FlexibleSearchQuerySpec;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.IndexedTypeFlexibleSearchQuery;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;

public interface FlexibleSearchQuerySpecFactory
{
	FlexibleSearchQuerySpec createIndexQuery(IndexedTypeFlexibleSearchQuery query, IndexedType indexedType, SolrConfig solrConfig,
			IndexConfig indexConfig);
}
