package de.hybris.platform.lanrinex.jalo.config;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SolrIndexerQuery.
 */
public class SolrIndexerQuery extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
