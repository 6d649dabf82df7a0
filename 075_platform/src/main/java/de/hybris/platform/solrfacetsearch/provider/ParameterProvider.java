package de.hybris.platform.solrfacetsearch.provider;

import java.util.Map;


/**
 * Gives the parameters of an indexer query; the query names its provider bean.
 */
public interface ParameterProvider
{
	Map<String, Object> createParameters();
}
