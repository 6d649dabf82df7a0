package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;


/**
 * Converts a facet search configuration kept as an XML document into items.
 */
public interface SolrConfigurationConverter
{
	void convertToItemBasedSolrConfiguration(SolrFacetSearchConfigModel configuration);
}
