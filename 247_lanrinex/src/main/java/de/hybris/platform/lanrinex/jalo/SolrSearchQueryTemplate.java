package de.hybris.platform.lanrinex.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SolrSearchQueryTemplate.
 */
public class SolrSearchQueryTemplate extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
