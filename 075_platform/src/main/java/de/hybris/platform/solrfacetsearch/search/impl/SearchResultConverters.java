package de.hybris.platform.solrfacetsearch.search.impl;

import de.hybris.platform.servicelayer.dto.converter.Converter;

import java.util.Collections;
import java.util.Map;


/**
 * The converters that turn the documents of a search result into result data, by indexed type code and then by
 * converter name.
 */
public class SearchResultConverters
{
	private Map<String, Map<String, Converter<SolrResult, ?>>> converters = Collections.emptyMap();

	/**
	 * @return the converters of the indexed type, by name (empty if it has none)
	 */
	public Map<String, Converter<SolrResult, ?>> getConverterMapping(final String indexedTypeCode)
	{
		final Map<String, Converter<SolrResult, ?>> mapping = converters.get(indexedTypeCode);
		return mapping == null ? Collections.<String, Converter<SolrResult, ?>> emptyMap() : mapping;
	}

	public void setConverters(final Map<String, Map<String, Converter<SolrResult, ?>>> converters)
	{
		this.converters = converters;
	}
}
