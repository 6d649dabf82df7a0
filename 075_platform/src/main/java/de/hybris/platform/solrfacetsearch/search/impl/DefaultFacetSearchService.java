/*
 * Runs faceted searches against Solr and turns each response into a search result. search first
 * completes the query in place, filling a missing language, currency and catalog versions from the
 * session. When the search config names a grouping property it also adds Solr grouping parameters.
 * The query is then converted to a SolrQuery, executed, and the response is built into a
 * SolrSearchResult with facets, document ids and a total count, which passes through the
 * post-processors in order. Facet display-name, sort and field-name providers are looked up by
 * bean name in the injected BeanFactory, so setBeanFactory must run before any search.
 */
package de.hybris.platform.solrfacetsearch.search.impl;

import de.hybris.platform.catalog.CatalogService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSortProvider;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.ValueRange;
import de.hybris.platform.solrfacetsearch.config.ValueRangeSet;
import de.hybris.platform.solrfacetsearch.provider.FacetDisplayNameProvider;
import de.hybris.platform.solrfacetsearch.provider.FacetValueDisplayNameProvider;
import de.hybris.platform.solrfacetsearch.provider.FieldNameProvider;
import de.hybris.platform.solrfacetsearch.provider.IndexedTypeFieldsValuesProvider;
import de.hybris.platform.solrfacetsearch.search.Breadcrumb;
import de.hybris.platform.solrfacetsearch.search.Facet;
import de.hybris.platform.solrfacetsearch.search.FacetSearchException;
import de.hybris.platform.solrfacetsearch.search.FacetSearchService;
import de.hybris.platform.solrfacetsearch.search.FacetValue;
import de.hybris.platform.solrfacetsearch.search.QueryField;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.search.SearchResult;
import de.hybris.platform.solrfacetsearch.search.SolrQueryCatalogVersionsResolver;
import de.hybris.platform.solrfacetsearch.search.SolrQueryConverter;
import de.hybris.platform.solrfacetsearch.search.SolrResultPostProcessor;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.response.FacetField;
import org.apache.solr.client.solrj.response.Group;
import org.apache.solr.client.solrj.response.GroupCommand;
import org.apache.solr.client.solrj.response.GroupResponse;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrException;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.CollectionUtils;

/**
 * Besides the search contract, implements BeanFactoryAware so Spring hands over the bean factory
 * used for the by-name provider lookups below.
 */
public class DefaultFacetSearchService implements FacetSearchService, BeanFactoryAware
{
	private static final Logger LOG = Logger.getLogger(DefaultFacetSearchService.class);

	private SolrService solrService;

	private UserService userService;

	private I18NService i18nService;

	private CatalogService catalogService;

	private FieldNameProvider fieldNameProvider;

	/**
	 * Consulted only when a query arrives with no catalog versions, or an empty collection of
	 * them.
	 */
	private SolrQueryCatalogVersionsResolver<FacetSearchConfig> solrQueryCatalogVersionsResolver;

	private SolrQueryConverter solrQueryConverter;

	/**
	 * Applied in list order; a null list is read as empty through getResultPostProcessors.
	 */
	private List<SolrResultPostProcessor> resultPostProcessors;

	/**
	 * Optional; when null, results are built without a converter mapping.
	 */
	private SearchResultConverters searchResultConverters;

	private BeanFactory beanFactory;

	@Override
	public SearchResult search(final SearchQuery query) throws FacetSearchException
	{
		// Mutates the query: a null language, currency or empty catalog version set is replaced
		// with session-derived values, so the fallback lookup in the catch below always starts
		// from a set language.
		checkQuery(query);

		// Declared outside the try so the fallback path in the SolrException handler can reuse the
		// same server.
		SolrServer solrServer = null;

		IndexedType indexedType = null;
		try
		{
			indexedType = query.getIndexedType();
			final SolrConfig solrConfig = query.getFacetSearchConfig().getSolrConfig();

			// Grouping collapses hits by the grouping property's index field. group.limit 1 keeps
			// one document per group and group.ngroups asks Solr for the group count, which
			// convertResponse reports as the total. group.truncate bases facet counts on the top
			// document of each group.
			if (query.getFacetSearchConfig().getSearchConfig().getGroupingProperty() != null)
			{
				final String fieldName = fieldNameProvider.getFieldName(query.getFacetSearchConfig().getSearchConfig()
						.getGroupingProperty(), null, FieldNameProvider.FieldType.INDEX);

				query.addSolrParams("group", "true");
				query.addSolrParams("group.field", fieldName);

				query.addSolrParams("group.truncate", "true");
				query.addSolrParams("group.ngroups", "true");
				query.addSolrParams("group.limit", "1");
			}

			// A SolrServiceException from this lookup is wrapped in a FacetSearchException by the
			// handler below.
			solrServer = solrService.getSolrServer(solrConfig, indexedType);

			return queryInternal(query, solrServer, indexedType);
		}
		catch (final SolrException e)
		{
			// Only an "undefined field" error with localization fallback enabled leads to a retry;
			// any other Solr error becomes a FacetSearchException.
			if (canUseFallbackLanguage(e))
			{
				return queryUsingFallbackLanguage(query, solrServer, indexedType, e);
			}
			else
			{
				throw new FacetSearchException(e.getMessage(), e);
			}
		}
		catch (final SolrServiceException e)
		{
			throw new FacetSearchException(e.getMessage(), e);
		}
		catch (final SolrServerException e)
		{
			// A transport-level SolrServerException from the query is rethrown unchecked as
			// SERVICE_UNAVAILABLE, not as a FacetSearchException.
			throw new SolrException(SolrException.ErrorCode.SERVICE_UNAVAILABLE, e.getMessage(), e);
		}
	}

	/**
	 * Tries the fallback languages in their configured order, overwriting the query's language
	 * before each attempt, and returns the first result that succeeds. Errors from each attempt
	 * are swallowed. If every attempt fails, or the list is empty, it throws with the original
	 * exception as cause, and the query keeps the last language tried.
	 */
	private SearchResult queryUsingFallbackLanguage(final SearchQuery query, final SolrServer solrServer,
			final IndexedType indexedType, final SolrException e) throws FacetSearchException
	{
		final LanguageModel language = i18nService.getLanguage(query.getLanguage());
		final List<LanguageModel> languages = language.getFallbackLanguages();
		for (final LanguageModel lang : languages)
		{
			query.setLanguage(lang.getIsocode());

			try
			{
				return queryInternal(query, solrServer, indexedType);
			}
			catch (final SolrException e1)
			{
				// try the next fallback language
			}
			catch (final SolrServerException e1)
			{
				// try the next fallback language
			}
		}

		throw new FacetSearchException("Cannot query using fallback languages: " + languages, e);
	}

	private boolean canUseFallbackLanguage(final SolrException e)
	{
		// A plain substring test on the Solr message; a localized field missing for the requested
		// language is reported with this text.
		if (e.getMessage().contains("undefined field") && i18nService.isLocalizationFallbackEnabled())
		{
			return true;
		}

		return false;
	}

	private SearchResult queryInternal(final SearchQuery query, final SolrServer solrServer, final IndexedType indexedType)
			throws FacetSearchException, SolrServerException
	{
		final SolrQuery solrSearchQuery = translateSearchQuery(query);

		if (LOG.isDebugEnabled())
		{
			try
			{
				// SolrQuery.toString yields URL-encoded parameters, so they are decoded only to
				// make the log readable. UTF-8 is a charset every Java runtime must support, so
				// the ignored exception is not expected here.
				LOG.debug("Solr Query: \n" + URLDecoder.decode(solrSearchQuery.toString(), "UTF-8"));
			}
			catch (final UnsupportedEncodingException e)
			{
			}
		}

		final QueryResponse queryResponse = solrServer.query(solrSearchQuery);
		final SolrSearchResult searchResult = convertResponse(queryResponse, query, indexedType);
		return applySearchResultsPostProcessors(searchResult);
	}

	/**
	 * Chains the processors, so each one receives the previous one's output: with processors A
	 * then B the result is B.process(A.process(r)). With no processors the input comes back
	 * unchanged.
	 */
	protected SearchResult applySearchResultsPostProcessors(final SearchResult searchResult)
	{
		SearchResult postProcessingResult = searchResult;
		for (final SolrResultPostProcessor postProcessor : getResultPostProcessors())
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Processing solr search result post-processor : " + postProcessor.getClass());
			}
			postProcessingResult = postProcessor.process(postProcessingResult);
		}
		return postProcessingResult;
	}

	protected SolrSearchResult convertResponse(final QueryResponse queryResponse, final SearchQuery query,
			final IndexedType indexedType)
	{
		final int pageSize = query.getPageSize();
		final int offset = query.getOffset();

		// Copied so the result's breadcrumb list is separate from the query's own list.
		final List<Breadcrumb> breadcrumbs = new ArrayList<Breadcrumb>(query.getBreadcrumbs());

		final SimpleOrderedMap<String> params = (SimpleOrderedMap<String>) queryResponse.getResponseHeader().get("params");
		final String group = params.get("group");
		// BooleanUtils.toBoolean is false for a null or unrecognised value, so a response without
		// an echoed "group" param is treated as ungrouped.
		final boolean isGrouped = BooleanUtils.toBoolean(group);
		// Grouped totals count groups, not documents: 120 matching documents spread over 40
		// grouping values report 40. Only the first group command is read, matching the single
		// group.field set in search.
		final long numberOfResults = isGrouped ? queryResponse.getGroupResponse().getValues().get(0).getNGroups()
				.longValue() : queryResponse.getResults().getNumFound();

		// A TreeMap, so facets come out ordered by property name rather than in Solr's order.
		final Map<String, Facet> facets = new TreeMap<String, Facet>();

		final List<FacetField> facetFields = queryResponse.getFacetFields();
		if (facetFields != null)
		{
			for (final FacetField facetField : facetFields)
			{
				// Translates the Solr field name back to the property name used both as the facet
				// key and for the property lookup.
				final String facetFieldName = getFacetFieldName(indexedType, facetField);
				// May be null when the name matches no configured property; such a facet then gets
				// no display names and keeps Solr's value order.
				final IndexedProperty indexedProperty = indexedType.getIndexedProperties().get(facetFieldName);
				final List<FacetField.Count> values = facetField.getValues();
				// A facet field with no values produces no facet at all.
				if (values != null && !values.isEmpty())
				{
					List<FacetValue> facetValues = new ArrayList<FacetValue>();
					for (final FacetField.Count count : values)
					{
						// Marks a value as selected when the query already filters this field on
						// the same value, as compared by isFacetValueSelected.
						final boolean selected = isFacetValueSelected(query.getAllFields(), facetFieldName, count.getName());
						final String displayName = getFacetValueDisplayName(query, indexedProperty, count.getName());
						// Without a configured display-name provider, the value is built without a
						// display name.
						if (displayName == null)
						{
							facetValues.add(new FacetValue(count.getName(), count.getCount(), selected));
						}
						else
						{
							facetValues.add(new FacetValue(count.getName(), displayName, count.getCount(), selected));
						}
					}

					// Ranged values follow the range order, others the configured sort provider
					if (indexedProperty != null)
					{
						facetValues = sortFacetValues(indexedType, indexedProperty, facetValues, query);
					}

					final Facet facet = new Facet(facetFieldName, facetValues);
					facets.put(facetFieldName, facet);
				}
			}
		}

		final List<String> identifiers = new ArrayList<String>();

		// With group.limit 1, each group contributes one document, so the ids are one per group,
		// in Solr's order.
		if (isGrouped)
		{
			final GroupResponse groups = queryResponse.getGroupResponse();
			for (final GroupCommand command : groups.getValues())
			{
				for (final Group g : command.getValues())
				{
					for (final SolrDocument doc : g.getResult())
					{
						// Each document's "id" field is cast to String, so that field must hold a
						// string value.
						identifiers.add((String) doc.getFieldValue("id"));
					}
				}
			}
		}
		else
		{
			for (final SolrDocument solrDocument : queryResponse.getResults())
			{
				identifiers.add((String) solrDocument.getFieldValue("id"));
			}
		}

		// The converter mapping is chosen by the indexed type's code.
		if (searchResultConverters == null)
		{
			return new SolrSearchResult(numberOfResults, facets, indexedType, identifiers, queryResponse, pageSize, offset,
					breadcrumbs, query, null);
		}
		else
		{
			return new SolrSearchResult(numberOfResults, facets, indexedType, identifiers, queryResponse, pageSize, offset,
					breadcrumbs, query, null, searchResultConverters.getConverterMapping(indexedType.getCode()));
		}
	}

	/**
	 * A mapping from the type's own fields-values provider takes precedence; otherwise the field
	 * name provider derives the property name from the Solr field name.
	 */
	private String getFacetFieldName(final IndexedType indexedType, final FacetField facetField)
	{
		final IndexedTypeFieldsValuesProvider fieldsValuesProvider = getFieldsValuesProvider(indexedType);
		if (fieldsValuesProvider != null)
		{
			final Map<String, String> fieldNamesMapping = fieldsValuesProvider.getFieldNamesMapping();
			if (fieldNamesMapping.containsKey(facetField.getName()))
			{
				return fieldNamesMapping.get(facetField.getName());
			}
		}
		return fieldNameProvider.getPropertyName(facetField.getName());
	}

	/**
	 * Returns null when the property is unknown or names no provider. A
	 * FacetValueDisplayNameProvider also receives the property, while a plain
	 * FacetDisplayNameProvider sees only the query and the value.
	 */
	protected String getFacetValueDisplayName(final SearchQuery query, final IndexedProperty indexedProperty,
			final String facetValue)
	{
		if (indexedProperty != null && indexedProperty.getFacetDisplayNameProvider() != null)
		{
			// The provider bean is fetched from the bean factory anew for each facet value.
			final FacetDisplayNameProvider facetDisplayNameProvider = getFacetDisplayNameProvider(indexedProperty);
			if (facetDisplayNameProvider instanceof FacetValueDisplayNameProvider)
			{
				return ((FacetValueDisplayNameProvider) facetDisplayNameProvider)
						.getDisplayName(query, indexedProperty, facetValue);
			}
			return facetDisplayNameProvider.getDisplayName(query, facetValue);
		}
		return null;
	}

	protected FacetDisplayNameProvider getFacetDisplayNameProvider(final IndexedProperty property)
	{
		final String name = property.getFacetDisplayNameProvider();
		// Spring's typed getBean fails if the named bean does not implement
		// FacetDisplayNameProvider.
		return (name == null) ? null : beanFactory.getBean(name, FacetDisplayNameProvider.class);
	}

	/**
	 * Compares each query value for the field to the facet value after removing one pair of
	 * surrounding double quotes and undoing Java-style escapes. For example, a query value written
	 * as "Blue", quotes included, matches the facet value Blue.
	 */
	protected boolean isFacetValueSelected(final List<QueryField> queryFields, final String field, final String value)
	{
		for (final QueryField queryField : queryFields)
		{
			if (queryField.getField().equals(field))
			{
				for (final String v : queryField.getValues())
				{
					final StringBuilder bufferValue = new StringBuilder(v);
					// The length check leaves a bare pair of quotes, or a single quote character,
					// untouched.
					if ((v.length() > 2) && (bufferValue.charAt(0) == '"') && (bufferValue.charAt(v.length() - 1) == '"'))
					{
						bufferValue.deleteCharAt(v.length() - 1);
						bufferValue.deleteCharAt(0);
					}

					// check if it is escaped with one or more 'special' characters.
					if ((StringEscapeUtils.unescapeJava(bufferValue.toString())).equals(value))
					{
						return true;
					}
				}
			}
		}

		return false;
	}

	protected IndexedTypeFieldsValuesProvider getFieldsValuesProvider(final IndexedType indexType)
	{
		final String name = indexType.getFieldsValuesProvider();
		// Returns null when the indexed type names no provider, in which case getFacetFieldName
		// falls back to the field name provider.
		return (name == null) ? null : beanFactory.getBean(name, IndexedTypeFieldsValuesProvider.class);
	}

	/**
	 * Older variant: orders ranged properties exactly like the overload below, but never applies a
	 * sort provider, so non-ranged values keep Solr's order.
	 */
	@Deprecated
	protected List<FacetValue> sortFacetValues(final IndexedProperty indexedProperty, final List<FacetValue> facetValues,
			final SearchQuery query)
	{
		if (isRanged(indexedProperty))
		{
			final List<ValueRange> valueRanges = getValueRanges(indexedProperty,
					(indexedProperty.isCurrency() ? query.getCurrency() : null));

			final List<FacetValue> sortedFacetValues = new ArrayList<FacetValue>(facetValues.size());

			for (final ValueRange valueRange : valueRanges)
			{
				final FacetValue facetValue = findFacetValue(facetValues, valueRange.getName());
				if (facetValue != null)
				{
					sortedFacetValues.add(facetValue);
				}
			}

			return sortedFacetValues;
		}

		return facetValues;
	}

	protected boolean isRanged(final IndexedProperty property)
	{
		// A property counts as ranged once it has at least one value range set, whatever the set
		// keys are.
		return !CollectionUtils.isEmpty(property.getValueRangeSets());
	}

	/**
	 * For ranged properties the output follows the configured range order, not Solr's. Ranges with
	 * no facet value are skipped, and values matching no range name are dropped. With ranges
	 * [0-50, 50-100, 100+] and Solr values [100+, 0-50], the result is [0-50, 100+].
	 */
	protected List<FacetValue> sortFacetValues(final IndexedType indexedType, final IndexedProperty indexedProperty,
			final List<FacetValue> facetValues, final SearchQuery query)
	{
		if (isRanged(indexedProperty))
		{
			// Currency properties use the query's currency isocode as the range set key, so each
			// currency can have its own ranges, with the "default" set as fallback.
			final List<ValueRange> valueRanges = getValueRanges(indexedProperty,
					(indexedProperty.isCurrency() ? query.getCurrency() : null));

			final List<FacetValue> sortedFacetValues = new ArrayList<FacetValue>(facetValues.size());

			for (final ValueRange valueRange : valueRanges)
			{
				final FacetValue facetValue = findFacetValue(facetValues, valueRange.getName());
				if (facetValue != null)
				{
					sortedFacetValues.add(facetValue);
				}
			}

			return sortedFacetValues;
		}
		else
		{
			final FacetSortProvider sortProvider = getFacetSortProvider(indexedProperty);
			if (sortProvider != null)
			{
				final Comparator<FacetValue> comparator = sortProvider.getComparatorForTypeAndProperty(indexedType, indexedProperty);
				// Sorts the given list in place and returns that same list; in convertResponse
				// that list is built fresh for each facet.
				Collections.sort(facetValues, comparator);
			}
		}

		return facetValues;
	}

	protected FacetSortProvider getFacetSortProvider(final IndexedProperty property)
	{
		final String name = property.getFacetSortProvider();
		// Null when the property names no sort provider, leaving the order unchanged.
		return (name == null) ? null : beanFactory.getBean(name, FacetSortProvider.class);
	}

	/**
	 * A linear scan returning the first value with that name, or null when none matches; the name
	 * argument must not be null.
	 */
	protected FacetValue findFacetValue(final List<FacetValue> facetValues, final String name)
	{
		for (final FacetValue facetValue : facetValues)
		{
			if (name.equals(facetValue.getName()))
			{
				return facetValue;
			}
		}

		return null;
	}

	protected void checkQuery(final SearchQuery query) throws FacetSearchException
	{
		// A null query is rejected here, before any defaults are filled in.
		ServicesUtil.validateParameterNotNull(query, "Parameter 'query' can not be null!");

		checkLanguage(query);
		checkCurrency(query);
		checkCatalogVersions(query);
	}

	protected void checkLanguage(final SearchQuery query)
	{
		if (query.getLanguage() == null)
		{
			query.setLanguage(getLanguage());
		}
	}

	protected void checkCurrency(final SearchQuery query)
	{
		if (query.getCurrency() == null)
		{
			query.setCurrency(getCurrency());
		}
	}

	protected void checkCatalogVersions(final SearchQuery query) throws FacetSearchException
	{
		// A null and an empty collection are treated alike: both are replaced by the resolver's
		// catalog versions for the query's config.
		if (query.getCatalogVersions() == null || query.getCatalogVersions().isEmpty())
		{
			final FacetSearchConfig config = query.getFacetSearchConfig();
			query.setCatalogVersions(getSolrQueryCatalogVersionsResolver().resolveQueryCatalogVersions(config));
		}
	}

	@Override
	public String convertSearchQueryToString(final SearchQuery query) throws FacetSearchException
	{
		// Fills the same defaults as search, but adds no grouping parameters before translating.
		checkQuery(query);

		return translateSearchQuery(query).toString();
	}

	protected SolrQuery translateSearchQuery(final SearchQuery query) throws FacetSearchException
	{
		return getSolrQueryConverter().convertSolrQuery(query);
	}

	@Required
	public void setSolrService(final SolrService solrService)
	{
		this.solrService = solrService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	@Required
	public void setI18nService(final I18NService i18NService)
	{
		this.i18nService = i18NService;
	}

	@Required
	public void setFieldNameProvider(final FieldNameProvider solrFieldNameProvider)
	{
		this.fieldNameProvider = solrFieldNameProvider;
	}

	@Required
	public void setCatalogService(final CatalogService catalogService)
	{
		this.catalogService = catalogService;
	}

	@Autowired
	public void setResultPostProcessors(final List<SolrResultPostProcessor> resultPostProcessors)
	{
		this.resultPostProcessors = resultPostProcessors;
	}

	/**
	 * The current user's session language wins; otherwise it falls back to the language code of
	 * the current locale.
	 */
	protected String getLanguage()
	{
		final UserModel user = userService.getCurrentUser();
		if (user.getSessionLanguage() == null)
		{
			return i18nService.getCurrentLocale().getLanguage();
		}
		return user.getSessionLanguage().getIsocode();
	}

	/**
	 * Same precedence as getLanguage: the user's session currency first, then the current currency
	 * from the i18n service.
	 */
	protected String getCurrency()
	{
		final UserModel user = userService.getCurrentUser();

		if (user.getSessionCurrency() == null)
		{
			return i18nService.getCurrentCurrency().getIsocode();
		}
		return user.getSessionCurrency().getIsocode();
	}

	/**
	 * Returns the first active session catalog version that the index config also lists. Which one
	 * counts as first depends on the Set's iteration order when several match. It throws if no
	 * version is active or none is configured, and only warns when several are active.
	 */
	@Deprecated
	protected CatalogVersionModel getSessionCatalogVersion(final FacetSearchConfig config) throws FacetSearchException
	{
		ServicesUtil.validateParameterNotNull(config, "Parameter 'config' can not be null!");

		final Set<CatalogVersionModel> catVersions = getCatalogService().getSessionCatalogVersions();

		if (catVersions.isEmpty())
		{
			throw new FacetSearchException("no active catalog version found.");
		}

		if (catVersions.size() > 1)
		{
			LOG.warn("more than one catalog version is active");
		}

		final Collection<CatalogVersionModel> configuredCatVersions = config.getIndexConfig().getCatalogVersions();

		for (final CatalogVersionModel currVersion : catVersions)
		{
			if (configuredCatVersions.contains(currVersion))
			{
				return currVersion;
			}
		}
		throw new FacetSearchException(
				"None of the active catalog versions is configured in the corresponding configuration :" + config.getName());
	}

	protected SolrService getSolrService()
	{
		return solrService;
	}

	protected UserService getUserService()
	{
		return userService;
	}

	protected FieldNameProvider getFieldNameProvider()
	{
		return fieldNameProvider;
	}

	protected I18NService getI18nService()
	{
		return i18nService;
	}

	protected CatalogService getCatalogService()
	{
		return catalogService;
	}

	protected List<SolrResultPostProcessor> getResultPostProcessors()
	{
		// Lets applySearchResultsPostProcessors loop without a null check when no processors were
		// injected.
		return resultPostProcessors == null ? Collections.<SolrResultPostProcessor> emptyList() : resultPostProcessors;
	}

	protected SolrQueryConverter getSolrQueryConverter()
	{
		return solrQueryConverter;
	}

	@Required
	public void setSolrQueryConverter(final SolrQueryConverter solrQueryConverter)
	{
		this.solrQueryConverter = solrQueryConverter;
	}

	@Required
	public void setSolrQueryCatalogVersionsResolver(
			final SolrQueryCatalogVersionsResolver<FacetSearchConfig> solrQueryCatalogVersionsResolver)
	{
		this.solrQueryCatalogVersionsResolver = solrQueryCatalogVersionsResolver;
	}

	protected SolrQueryCatalogVersionsResolver<FacetSearchConfig> getSolrQueryCatalogVersionsResolver()
	{
		return solrQueryCatalogVersionsResolver;
	}

	public void setSearchResultConverters(final SearchResultConverters searchResultConverters)
	{
		this.searchResultConverters = searchResultConverters;
	}

	/**
	 * Older single-version counterpart of checkCatalogVersions; checkQuery does not call it.
	 */
	@Deprecated
	protected void checkCatalogVersion(final SearchQuery query) throws FacetSearchException
	{
		if (query.getCatalogVersion() == null)
		{
			final FacetSearchConfig config = query.getFacetSearchConfig();
			query.setCatalogVersion(getSessionCatalogVersion(config));
		}
	}

	/**
	 * Spring calls this during bean setup; every by-name provider lookup in this class goes
	 * through the factory stored here.
	 */
	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.beanFactory = beanFactory;
	}

	/**
	 * Provides the value ranges belonging to a specified qualifier. If no qualifier is given, or no value range set
	 * exists for it, the value ranges of the 'default' set are returned.
	 *
	 * @param property
	 *           property containing the value rangesets
	 * @param qualifier
	 *           name of the qualifier for the needed ranges
	 * @return a list of value ranges belonging to a qualifier, or an empty list if none is found.
	 */
	protected List<ValueRange> getValueRanges(final IndexedProperty property, final String qualifier)
	{
		// Examples: qualifier EUR with sets EUR and default yields the EUR ranges. Qualifier USD
		// with no USD set falls back to default. With no default set either, the result is an
		// empty list.
		ValueRangeSet valueRangeSet;
		if (qualifier == null)
		{
			valueRangeSet = property.getValueRangeSets().get("default");
		}
		else
		{
			//try to find the value range set using the 'qualifier' parameter as key.
			valueRangeSet = property.getValueRangeSets().get(qualifier);
			if (null == valueRangeSet)
			{
				//if there's no exact match, try the default one
				valueRangeSet = property.getValueRangeSets().get("default");
			}
		}

		// The empty list means a ranged property with no matching set ends up with a facet that
		// has no values, because sortFacetValues finds no ranges to keep.
		if (valueRangeSet != null)
		{
			return valueRangeSet.getValueRanges();
		}

		return Collections.<ValueRange> emptyList();
	}
}
