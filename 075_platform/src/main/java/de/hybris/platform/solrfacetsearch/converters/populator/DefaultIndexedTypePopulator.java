/*
 * Converts an indexed type item into its runtime IndexedType, which the index configuration later
 * keys by the unique code resolved here. Indexed properties go through the injected property
 * converter. Indexer queries are built inline, one per operation, each with its parameters as a
 * name-to-value map, and sorts are wrapped one by one. The two injected default bean names fill in
 * where the item names no identity provider or field value provider.
 */
package de.hybris.platform.solrfacetsearch.converters.populator;

import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.IndexedTypeFlexibleSearchQuery;
import de.hybris.platform.solrfacetsearch.indexer.SolrIndexedTypeCodeResolver;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexerQueryModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexerQueryParameterModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Fills an indexed type from its item: its type code and unique code, index name, the beans it names (those it
 * leaves out are the defaults set here), its indexed properties by name, its indexer queries by operation and its
 * sorts in their order.
 */
public class DefaultIndexedTypePopulator implements Populator<SolrIndexedTypeModel, IndexedType>
{
	private Converter<SolrIndexedPropertyModel, IndexedProperty> indexedPropertyConverter;

	private SolrIndexedTypeCodeResolver solrIndexedTypeCodeResolver;

	/**
	 * Bean name used when the item names no identity provider.
	 */
	private String defaultIdentityProvider;

	private String defaultFieldValueProvider;

	@Override
	public void populate(final SolrIndexedTypeModel source, final IndexedType target) throws ConversionException
	{
		// The item's composed type must be set, because its code is read without a null check.
		target.setCode(source.getType().getCode());
		// The unique code comes from the resolver and may differ from the plain type code set
		// above.
		target.setUniqueIndexedTypeCode(solrIndexedTypeCodeResolver.resolveIndexedTypeCode(source));
		target.setComposedType(source.getType());
		target.setIndexName(source.getIndexName());
		target.setVariant(Boolean.TRUE.equals(source.getVariant()));
		target.setIdentityProvider(source.getIdentityProvider() == null ? defaultIdentityProvider : source
				.getIdentityProvider());
		target.setDefaultFieldValueProvider(source.getDefaultFieldValueProvider() == null ? defaultFieldValueProvider
				: source.getDefaultFieldValueProvider());
		target.setModelLoader(source.getModelLoader());
		target.setFieldsValuesProvider(source.getValuesProvider());
		target.setSolrResultConverter(source.getSolrResultConverter());
		// Keyed by property name in the item's order; if a name repeats, only the later property
		// is kept.
		final Map<String, IndexedProperty> properties = new LinkedHashMap<String, IndexedProperty>();
		for (final SolrIndexedPropertyModel propertyModel : source.getSolrIndexedProperties())
		{
			properties.put(propertyModel.getName(), indexedPropertyConverter.convert(propertyModel));
		}
		target.setIndexedProperties(properties);
		// One query per operation: if two queries share an operation, the later one replaces the
		// earlier.
		final Map<IndexOperation, IndexedTypeFlexibleSearchQuery> queries = new HashMap<IndexOperation, IndexedTypeFlexibleSearchQuery>();
		for (final SolrIndexerQueryModel queryModel : source.getSolrIndexerQueries())
		{
			final IndexedTypeFlexibleSearchQuery query = new IndexedTypeFlexibleSearchQuery();
			// The query type's code is upper-cased to find the IndexOperation constant; a code
			// with no matching constant makes valueOf throw IllegalArgumentException, which stops
			// the whole conversion.
			final IndexOperation operation = IndexOperation.valueOf(queryModel.getType().getCode().toUpperCase());
			query.setType(operation);
			query.setQuery(queryModel.getQuery());
			// Without a user the id stays null, and DefaultFlexibleSearchQuerySpec then runs the
			// query as the anonymous user.
			query.setUserId(queryModel.getUser() == null ? null : queryModel.getUser().getUid());
			query.setParameterProvider(queryModel.getParameterProvider());
			// Null flags count as false, so a query gets the current date, time or last index time
			// only when it asks for them.
			query.setInjectCurrentDate(Boolean.TRUE.equals(queryModel.getInjectCurrentDate()));
			query.setInjectCurrentTime(Boolean.TRUE.equals(queryModel.getInjectCurrentTime()));
			query.setInjectLastIndexTime(Boolean.TRUE.equals(queryModel.getInjectLastIndexTime()));
			// Values are stored as the item returns them, without type conversion; if a parameter
			// name repeats, the later value is kept.
			final Map<String, Object> parameters = new HashMap<String, Object>();
			for (final SolrIndexerQueryParameterModel parameter : queryModel.getSolrIndexerQueryParameters())
			{
				parameters.put(parameter.getName(), parameter.getValue());
			}
			query.setParameters(parameters);
			queries.put(operation, query);
		}
		target.setFlexibleSearchQueries(queries);
		// Sorts keep the item's order, and each is wrapped around its item unchanged.
		final List<IndexedTypeSort> sorts = new ArrayList<IndexedTypeSort>();
		for (final SolrSortModel sortModel : source.getSorts())
		{
			final IndexedTypeSort sort = new IndexedTypeSort();
			sort.setSort(sortModel);
			sorts.add(sort);
		}
		target.setSorts(sorts);
	}

	@Required
	public void setIndexedPropertyConverter(final Converter<SolrIndexedPropertyModel, IndexedProperty> indexedPropertyConverter)
	{
		this.indexedPropertyConverter = indexedPropertyConverter;
	}

	@Required
	public void setSolrIndexedTypeCodeResolver(final SolrIndexedTypeCodeResolver solrIndexedTypeCodeResolver)
	{
		this.solrIndexedTypeCodeResolver = solrIndexedTypeCodeResolver;
	}

	@Required
	public void setDefaultIdentityProvider(final String defaultIdentityProvider)
	{
		this.defaultIdentityProvider = defaultIdentityProvider;
	}

	@Required
	public void setDefaultFieldValueProvider(final String defaultFieldValueProvider)
	{
		this.defaultFieldValueProvider = defaultFieldValueProvider;
	}
}
