package de.hybris.platform.commerceservices.search.solrfacetsearch.strategies;

import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.exceptions.NoValidSolrConfigException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;


/**
 * Chooses the facet search configuration that the searches of the current session use.
 */
public interface SolrFacetSearchConfigSelectionStrategy
{
	/**
	 * @return the facet search configuration of the current session
	 * @throws NoValidSolrConfigException
	 *            if none applies
	 */
	SolrFacetSearchConfigModel getCurrentLanriNexConfig() throws NoValidSolrConfigException;
}
