package de.hybris.platform.solrfacetsearch.provider;

import de.hybris.platform.solrfacetsearch.config.IndexConfig;


/**
 * Gives the identifier of the index document of an item; an indexed type names its provider bean.
 */
public interface IdentityProvider<T>
{
	String getIdentifier(IndexConfig indexConfig, T model);
}
