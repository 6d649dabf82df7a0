/*
 * Copies sort order, grouping property and page size from a SolrSearchConfigModel onto a
 * SearchConfig, replacing nulls with defaults; only the grouping property is converted, through
 * the injected converter, which must be set before populate runs on a source that has one.
 */
package de.hybris.platform.solrfacetsearch.converters.populator;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.SearchConfig;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSearchConfigModel;

import java.util.Collections;

public class DefaultSearchConfigPopulator implements Populator<SolrSearchConfigModel, SearchConfig>
{
	private Converter<SolrIndexedPropertyModel, IndexedProperty> indexedPropertyConverter;

	@Override
	public void populate(final SolrSearchConfigModel source, final SearchConfig target) throws ConversionException
	{
		target.setDefaultSortOrder(source.getDefaultSortOrder() == null ? Collections.emptyList() : source.getDefaultSortOrder());
		target.setGroupingProperty(
				source.getGroupingProperty() == null ? null : indexedPropertyConverter.convert(source.getGroupingProperty()));
		// A set page size is unboxed as is, e.g. 20 stays 20, while a null becomes 0 instead of
		// failing on unboxing.
		target.setPageSize(source.getPageSize() != null ? source.getPageSize() : 0);
	}

	/**
	 * @param indexedPropertyConverter
	 *           the indexedPropertyConverter to set
	 */
	public void setIndexedPropertyConverter(final Converter<SolrIndexedPropertyModel, IndexedProperty> indexedPropertyConverter)
	{
		this.indexedPropertyConverter = indexedPropertyConverter;
	}

}
