package de.hybris.platform.lanrinex.jalo.config;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SolrServerConfig.
 */
public class SolrServerConfig extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
