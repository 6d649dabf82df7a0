/*
 * Copies the configuration-wide index settings from a facet search configuration item into an
 * IndexConfig. The injected converter converts each indexed type item, and each result is filed
 * under its unique code. The catalog version, language and currency collections are copied into
 * new lists. Missing numeric or mode settings fall back to fixed defaults.
 */
package de.hybris.platform.solrfacetsearch.converters.populator;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.enums.IndexMode;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Fills the index settings of a facet search configuration from its item: the indexed types (by their unique code),
 * catalog versions, languages and currencies of the configuration, and the batch size, threads, index mode and error
 * handling of its index configuration (one thread, batches of 100, direct mode and no ignored errors without one).
 */
public class DefaultIndexConfigPopulator implements Populator<SolrFacetSearchConfigModel, IndexConfig>
{
	/**
	 * Used when there is no index configuration item or when it has no batch size.
	 */
	private static final int DEFAULT_BATCH_SIZE = 100;

	private Converter<SolrIndexedTypeModel, IndexedType> indexedTypeConverter;

	@Override
	public void populate(final SolrFacetSearchConfigModel source, final IndexConfig target) throws ConversionException
	{
		// Insertion order keeps the item's type order; if two types resolve to the same unique
		// code, only the later one is kept.
		final Map<String, IndexedType> indexedTypes = new LinkedHashMap<String, IndexedType>();
		for (final SolrIndexedTypeModel indexedTypeModel : source.getSolrIndexedTypes())
		{
			final IndexedType indexedType = indexedTypeConverter.convert(indexedTypeModel);
			indexedTypes.put(indexedType.getUniqueIndexedTypeCode(), indexedType);
		}
		target.setIndexedTypes(indexedTypes);
		// These are new lists, so later changes to the item's collections do not change the
		// config's lists, and the reverse holds too.
		target.setCatalogVersions(new ArrayList<>(source.getCatalogVersions()));
		target.setLanguages(new ArrayList<>(source.getLanguages()));
		target.setCurrencies(new ArrayList<>(source.getCurrencies()));
		// Null counts as false, so the fallback is off unless it is set explicitly.
		target.setEnabledLanguageFallbackMechanism(Boolean.TRUE.equals(source.getEnabledLanguageFallbackMechanism()));
		final SolrIndexConfigModel indexConfig = source.getSolrIndexConfig();
		target.setBatchSize(indexConfig == null || indexConfig.getBatchSize() == null ? DEFAULT_BATCH_SIZE : indexConfig
				.getBatchSize().intValue());
		target.setNumberOfThreads(indexConfig == null || indexConfig.getNumberOfThreads() == null ? 1 : indexConfig
				.getNumberOfThreads().intValue());
		target.setIndexMode(indexConfig == null || indexConfig.getIndexMode() == null ? IndexMode.DIRECT : indexConfig
				.getIndexMode());
		// A missing index configuration and a null flag both give false.
		target.setIgnoreErrors(indexConfig != null && Boolean.TRUE.equals(indexConfig.getIgnoreErrors()));
		// Unlike the other settings, the export path has no default: without an index
		// configuration it is null.
		target.setExportPath(indexConfig == null ? null : indexConfig.getExportPath());
	}

	@Required
	public void setIndexedTypeConverter(final Converter<SolrIndexedTypeModel, IndexedType> indexedTypeConverter)
	{
		this.indexedTypeConverter = indexedTypeConverter;
	}
}
