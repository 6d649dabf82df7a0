package de.hybris.platform.lanrinex.jalo.indexer;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SolrIndexedCoresRecord.
 */
public class SolrIndexedCoresRecord extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
