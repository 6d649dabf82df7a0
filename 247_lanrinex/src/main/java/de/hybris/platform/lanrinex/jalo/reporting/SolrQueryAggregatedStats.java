package de.hybris.platform.lanrinex.jalo.reporting;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SolrQueryAggregatedStats.
 */
public class SolrQueryAggregatedStats extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
