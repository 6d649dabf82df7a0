package de.hybris.platform.lanrinex.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SolrSort.
 */
public class SolrSort extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
