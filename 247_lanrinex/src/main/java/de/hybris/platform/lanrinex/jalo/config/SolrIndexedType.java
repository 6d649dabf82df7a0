package de.hybris.platform.lanrinex.jalo.config;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SolrIndexedType.
 */
public class SolrIndexedType extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
