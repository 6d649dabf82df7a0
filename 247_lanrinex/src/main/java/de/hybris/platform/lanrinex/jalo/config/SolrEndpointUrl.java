package de.hybris.platform.lanrinex.jalo.config;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SolrEndpointUrl.
 */
public class SolrEndpointUrl extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
