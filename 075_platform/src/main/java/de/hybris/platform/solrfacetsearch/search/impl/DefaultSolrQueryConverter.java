package de.hybris.platform.solrfacetsearch.search.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.solrfacetsearch.config.FacetType;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.provider.FieldNameProvider;
import de.hybris.platform.solrfacetsearch.search.FacetSearchException;
import de.hybris.platform.solrfacetsearch.search.OrderField;
import de.hybris.platform.solrfacetsearch.search.QueryField;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.search.SolrQueryConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.util.ClientUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * Translates a search query into a Solr query. Each word of the free text must occur in one of the text or string
 * fields of the indexed type (in the query's language); field queries and raw queries must match too; boost fields
 * raise the score of the items they match (as boost queries of the extended DisMax parser, else as optional clauses).
 * Facet values become filter queries (tagged, so that a multi-select facet keeps counting its other values), the
 * catalog versions a filter on the documents' catalog and version. Every facet property of the indexed type is asked
 * for as a facet field; the sorts name indexed properties or "score", the query's default sorts apply without them.
 */
public class DefaultSolrQueryConverter implements SolrQueryConverter
{
	private static final String SCORE = "score";
	private static final String ALL_DOCUMENTS = "*:*";
	private static final String TEXT = "text";
	private static final String STRING = "string";

	private FieldNameProvider fieldNameProvider;

	@Override
	public SolrQuery convertSolrQuery(final SearchQuery query) throws FacetSearchException
	{
		final SolrQuery solrQuery = new SolrQuery();
		final IndexedType indexedType = query.getIndexedType();
		final List<String> clauses = new ArrayList<String>();
		if (StringUtils.isNotBlank(query.getUserQuery()))
		{
			clauses.add(buildFreeTextClause(query, indexedType));
		}
		for (final QueryField field : query.getQueries())
		{
			clauses.add(buildFieldClause(query, field, true));
		}
		for (final QueryField raw : query.getRawQueries())
		{
			clauses.addAll(raw.getValues());
		}
		final String mainQuery = clauses.isEmpty() ? ALL_DOCUMENTS : StringUtils.join(clauses, " AND ");
		final List<String> boosts = new ArrayList<String>();
		for (final QueryField boost : query.getBoostFields())
		{
			boosts.add(buildFieldClause(query, boost, false));
		}
		if (query.getQueryParser() == SearchQuery.QueryParser.EDISMAX)
		{
			solrQuery.set("defType", "edismax");
			// the parser sends words without a field to its query fields: the free-text fields, else the documents' id
			final List<String> queryFields = getFreeTextFields(query, indexedType);
			solrQuery.set("qf", queryFields.isEmpty() ? "id" : StringUtils.join(queryFields, " "));
			solrQuery.setQuery(mainQuery);
			for (final String boost : boosts)
			{
				solrQuery.add("bq", boost);
			}
		}
		else
		{
			solrQuery.setQuery(boosts.isEmpty() ? mainQuery : "+(" + mainQuery + ") " + StringUtils.join(boosts, " "));
		}

		int tag = 0;
		for (final QueryField facetValue : query.getFacetValues())
		{
			solrQuery.addFilterQuery("{!tag=fv" + tag++ + "}" + buildFieldClause(query, facetValue, true));
		}
		final String catalogVersionFilter = buildCatalogVersionFilter(query.getCatalogVersions());
		if (catalogVersionFilter != null)
		{
			solrQuery.addFilterQuery(catalogVersionFilter);
		}

		addFacets(solrQuery, query, indexedType);
		addSorts(solrQuery, query, indexedType);

		solrQuery.setStart(Integer.valueOf(query.getOffset() * query.getPageSize()));
		solrQuery.setRows(Integer.valueOf(query.getPageSize()));
		solrQuery.setFields("*", SCORE);
		for (final Map.Entry<String, List<String>> param : query.getSolrParams().entrySet())
		{
			for (final String value : param.getValue())
			{
				solrQuery.add(param.getKey(), value);
			}
		}
		return solrQuery;
	}

	protected String buildFreeTextClause(final SearchQuery query, final IndexedType indexedType)
	{
		final List<String> fields = getFreeTextFields(query, indexedType);
		if (fields.isEmpty())
		{
			// as with the extended DisMax parser: without free-text fields, the words go to the documents' id
			fields.add("id");
		}
		final List<String> wordClauses = new ArrayList<String>();
		for (final String word : StringUtils.split(query.getUserQuery()))
		{
			final List<String> alternatives = new ArrayList<String>();
			for (final String field : fields)
			{
				alternatives.add(field + ":" + ClientUtils.escapeQueryChars(word));
			}
			wordClauses.add("(" + StringUtils.join(alternatives, " OR ") + ")");
		}
		return "(" + StringUtils.join(wordClauses, " AND ") + ")";
	}

	/**
	 * @return the index fields of the text and string properties of the indexed type, in the query's language
	 */
	protected List<String> getFreeTextFields(final SearchQuery query, final IndexedType indexedType)
	{
		final List<String> fields = new ArrayList<String>();
		for (final IndexedProperty property : indexedType.getIndexedProperties().values())
		{
			final String type = property.getType().toLowerCase();
			if (TEXT.equals(type) || STRING.equals(type))
			{
				fields.add(getFieldName(query, property, FieldNameProvider.FieldType.INDEX));
			}
		}
		return fields;
	}

	/**
	 * @param escape
	 *           whether the values are plain values (else they are query terms as they are, e.g. with a boost)
	 */
	protected String buildFieldClause(final SearchQuery query, final QueryField field, final boolean escape)
	{
		final IndexedProperty property = query.getIndexedType().getIndexedProperties().get(field.getField());
		final String fieldName = property == null ? field.getField() : getFieldName(query, property,
				FieldNameProvider.FieldType.INDEX);
		final List<String> values = new ArrayList<String>();
		for (final String value : field.getValues())
		{
			values.add(escape ? ClientUtils.escapeQueryChars(value) : value);
		}
		final String operator = field.getOperator() == SearchQuery.Operator.OR ? " OR " : " AND ";
		return fieldName + ":(" + StringUtils.join(values, operator) + ")";
	}

	protected String buildCatalogVersionFilter(final Collection<CatalogVersionModel> catalogVersions)
	{
		if (catalogVersions == null || catalogVersions.isEmpty())
		{
			return null;
		}
		final List<String> versions = new ArrayList<String>();
		for (final CatalogVersionModel version : catalogVersions)
		{
			versions.add("(catalogId:" + ClientUtils.escapeQueryChars(version.getCatalog().getId()) + " AND catalogVersion:"
					+ ClientUtils.escapeQueryChars(version.getVersion()) + ")");
		}
		return StringUtils.join(versions, " OR ");
	}

	protected void addFacets(final SolrQuery solrQuery, final SearchQuery query, final IndexedType indexedType)
	{
		boolean facets = false;
		for (final IndexedProperty property : indexedType.getIndexedProperties().values())
		{
			if (property.isFacet())
			{
				final String fieldName = getFieldName(query, property, FieldNameProvider.FieldType.INDEX);
				final String excluded = property.getFacetType() == FacetType.MULTISELECTAND
						|| property.getFacetType() == FacetType.MULTISELECTOR ? getTags(query, property.getName()) : null;
				solrQuery.addFacetField(excluded == null ? fieldName : "{!ex=" + excluded + "}" + fieldName);
				facets = true;
			}
		}
		if (facets)
		{
			solrQuery.setFacetMinCount(1);
			solrQuery.setFacetLimit(-1);
		}
	}

	/**
	 * @return the tags of the facet value filters of the property, comma separated, or null if there are none
	 */
	protected String getTags(final SearchQuery query, final String propertyName)
	{
		final List<String> tags = new ArrayList<String>();
		int tag = 0;
		for (final QueryField facetValue : query.getFacetValues())
		{
			if (propertyName.equals(facetValue.getField()))
			{
				tags.add("fv" + tag);
			}
			tag++;
		}
		return tags.isEmpty() ? null : StringUtils.join(tags, ",");
	}

	protected void addSorts(final SolrQuery solrQuery, final SearchQuery query, final IndexedType indexedType)
	{
		final List<OrderField> orderFields = new ArrayList<OrderField>(query.getOrderFields());
		if (orderFields.isEmpty() && query.getFacetSearchConfig().getSearchConfig() != null
				&& query.getFacetSearchConfig().getSearchConfig().getDefaultSortOrder() != null)
		{
			for (final String field : query.getFacetSearchConfig().getSearchConfig().getDefaultSortOrder())
			{
				orderFields.add(new OrderField(field, true));
			}
		}
		for (final OrderField orderField : orderFields)
		{
			final IndexedProperty property = indexedType.getIndexedProperties().get(orderField.getField());
			final String fieldName = property == null ? orderField.getField() : getFieldName(query, property,
					FieldNameProvider.FieldType.SORT);
			solrQuery.addSort(fieldName, orderField.isAscending() ? SolrQuery.ORDER.asc : SolrQuery.ORDER.desc);
		}
	}

	protected String getFieldName(final SearchQuery query, final IndexedProperty property,
			final FieldNameProvider.FieldType fieldType)
	{
		final String qualifier;
		if (property.isLocalized())
		{
			qualifier = query.getLanguage();
		}
		else if (property.isCurrency())
		{
			qualifier = query.getCurrency();
		}
		else
		{
			qualifier = null;
		}
		return fieldNameProvider.getFieldName(property, qualifier, fieldType);
	}

	@Required
	public void setFieldNameProvider(final FieldNameProvider fieldNameProvider)
	{
		this.fieldNameProvider = fieldNameProvider;
	}
}
