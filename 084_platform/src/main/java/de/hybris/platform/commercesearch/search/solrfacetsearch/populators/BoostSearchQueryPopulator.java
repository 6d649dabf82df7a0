package de.hybris.platform.commercesearch.search.solrfacetsearch.populators;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.commercesearch.searchandizing.boost.BoostService;
import de.hybris.platform.commercesearch.searchandizing.boost.operators.SolrQueryOperatorTranslator;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.HeroProductFacade;
import de.hybris.platform.commerceservices.category.CommerceCategoryService;
import de.hybris.platform.commerceservices.search.pagedata.PageableData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SearchQueryPageableData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryTermData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.util.ClientUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Populator for adding boost query terms to the solr search query.
 * 
 */
public class BoostSearchQueryPopulator<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, INDEXED_TYPE_SORT_TYPE>
		implements
		Populator<SearchQueryPageableData<SolrSearchQueryData>, SolrSearchRequest<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE>>
{
	private static final Logger LOG = Logger.getLogger(BoostSearchQueryPopulator.class);

	private static final String SCORE_SORT_ORDER_FIELD = "score";

	private BoostService boostService;
	private HeroProductFacade heroProductFacade;
	private CommerceCategoryService commerceCategoryService;
	private String categoryFilterTermKey;
	/**
	 * These are the default starting boost and per-position step for hero products, overridable
	 * through setters.
	 */
	private double maxHeroProductBoost = 1000000;
	private double heroProductBoostDecrement = 5000;

	private SolrQueryOperatorTranslator solrQueryOperatorTranslator;

	/**
	 * @see Populator#populate(Object, Object)
	 */
	@Override
	public void populate(final SearchQueryPageableData<SolrSearchQueryData> source,
			final SolrSearchRequest<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE> target)
	{
		final SearchQuery searchQuery = target.getSearchQuery();
		final IndexedTypeSort indexedTypeSort = findSort(searchQuery);

		// Boosting applies only when the resolved sort has a sort model with useBoost set.
		// Otherwise the query is returned untouched, and its parser stays unchanged.
		if (isBoostDisabled(indexedTypeSort))
		{
			return;
		}

		// use the eDismax query parser
		searchQuery.setQueryParser(SearchQuery.QueryParser.EDISMAX);
		final FacetSearchConfig facetSearchConfig = (FacetSearchConfig) target.getFacetSearchConfig();
		final IndexedType indexedType = (IndexedType) target.getIndexedType();
		final String categoryCode = getSelectedCategory(source);

		// Hero products exist only per category, so they are added only when a category is
		// selected. Configured rules are added in both cases.
		if (StringUtils.isNotBlank(categoryCode))
		{
			addHeroProductBoosts(searchQuery, categoryCode);
		}

		addConfiguredProductBoosts(searchQuery, indexedType, categoryCode, facetSearchConfig);
	}

	protected IndexedTypeSort findSort(final SearchQuery searchQuery)
	{
		// finds the sort associated with the search query
		final IndexedType indexedType = searchQuery.getIndexedType();

		IndexedTypeSort indexedTypeSort = null;
		if (CollectionUtils.isNotEmpty(indexedType.getSorts()))
		{
			// An unknown or missing named sort falls back to the first configured sort. If the
			// type has no sorts, the result is null and boosting is disabled.
			indexedTypeSort = indexedType.getSortsByCode().get(searchQuery.getNamedSort());

			if (indexedTypeSort == null)
			{
				indexedTypeSort = indexedType.getSorts().get(0);
			}

		}
		return indexedTypeSort;
	}

	protected boolean isBoostDisabled(final IndexedTypeSort indexedTypeSort)
	{
		if (indexedTypeSort != null && indexedTypeSort.getSort() != null && indexedTypeSort.getSort().isUseBoost())
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * Apply hero products as highest priority to the boosting query.
	 * 
	 * @param searchQuery
	 *           The search query to be extended by hero product boosts
	 * @param categoryCode
	 *           The code of the currently selected cateory
	 */
	protected void addHeroProductBoosts(final SearchQuery searchQuery, final String categoryCode)
	{
		final List<String> heroProductCodes = heroProductFacade.getHeroProductsForCategory(categoryCode);

		if (CollectionUtils.isNotEmpty(heroProductCodes))
		{
			double boost = maxHeroProductBoost;

			for (final String code : heroProductCodes)
			{
				// Escaping makes product codes containing Solr special characters match literally,
				// not as query syntax.
				addBoostQueryTerm(searchQuery, categoryCode, "code", ClientUtils.escapeQueryChars(code), boost);
				// With the defaults, the first hero product gets 1000000, the second 995000 and
				// the third 990000, so list order decides rank. The 201st product gets 0, and any
				// after it get negative factors.
				boost -= heroProductBoostDecrement;
			}
		}
	}

	/**
	 * Apply the boosting rules from the commerce search administration.
	 * 
	 * @param searchQuery
	 *           The search query whoes string is extended
	 * @param indexedType
	 *           indexedType
	 * @param categoryCode
	 *           categoryCode
	 * @param facetSearchConfig
	 *           facetSearchConfig
	 */
	protected void addConfiguredProductBoosts(final SearchQuery searchQuery, final IndexedType indexedType,
			final String categoryCode, final FacetSearchConfig facetSearchConfig)
	{
		final Collection<SolrBoostRuleModel> boostRules = getBoostRules(indexedType, categoryCode, facetSearchConfig);

		for (final SolrBoostRuleModel boostRuleModel : boostRules)
		{
			final String value = boostRuleModel.getPropertyValue();
			// translate operator and value to Solr syntax
			final String boostQueryValue = solrQueryOperatorTranslator.translate(boostRuleModel.getOperator(), value);
			// A rule whose operator and value cannot be translated is skipped, not added as a
			// term.
			if (boostQueryValue != null)
			{
				final Double boostFactor = new Double(boostRuleModel.getBoostFactor());

				addBoostQueryTerm(searchQuery, categoryCode, boostRuleModel.getSolrIndexedProperty().getName(), boostQueryValue,
						boostFactor);
			}
		}
	}

	/**
	 * Retrieves the valid boost rules via the boosting service. In case a category is selected, the category chain is
	 * used, otherwise the rules are retrieved from the global search profile
	 * 
	 * @param indexedType
	 *           The indexedType object to be searched
	 * @param categoryCode
	 *           The category code of the selected category or null
	 * @return A list of valid boost rules
	 */
	protected Collection<SolrBoostRuleModel> getBoostRules(final IndexedType indexedType, final String categoryCode,
			final FacetSearchConfig facetSearchConfig)
	{
		// A blank category code counts as no selection and uses the global search profile rules.
		if (StringUtils.isNotBlank(categoryCode))
		{
			final CategoryModel categoryModel = resolveCategory(categoryCode);
			return boostService.getBoostRulesForCategoryAndIndexedType(indexedType, categoryModel, facetSearchConfig);
		}
		else
		{
			return boostService.getBoostRulesForGlobalSearchProfile(indexedType, facetSearchConfig);
		}
	}

	/**
	 * Add a new boost query term to the solr query.
	 * 
	 * @param searchQuery
	 *           The search query string being extended
	 * @param categoryCode
	 *           The code of the selected category
	 * @param fieldName
	 *           The field to be boosted
	 * @param fieldValue
	 *           The value to be boosted
	 * @param boostFactor
	 *           The factor to be used for boost
	 */
	protected void addBoostQueryTerm(final SearchQuery searchQuery, final String categoryCode, final String fieldName,
			final String fieldValue, final double boostFactor)
	{
		// This guard keeps the message from being formatted when debug logging is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug(String.format("Adding boost term for [field:%s], [value:%s], [factor:%f], [category:%s]", fieldName,
					fieldValue, new Double(boostFactor), categoryCode));
		}

		// The "^=" suffix is Solr's constant-score syntax: a matching document scores exactly the
		// factor, so a factor of 1000000 is not multiplied by relevance. Each term is OR-combined
		// with the other boosts.
		searchQuery.addBoostField(fieldName, fieldValue + "^=" + boostFactor, SearchQuery.Operator.OR);
	}

	protected String getSort(final SearchQueryPageableData<SolrSearchQueryData> source)
	{
		final SolrSearchQueryData searchQuery = source.getSearchQueryData();
		if (searchQuery != null)
		{
			final String sort = searchQuery.getSort();
			// A blank sort on the query data counts as absent, so the pageable sort, which may
			// itself be null, is used instead.
			if (!StringUtils.isBlank(sort))
			{
				return sort;
			}
		}

		final PageableData pageable = source.getPageableData();
		if (pageable != null)
		{
			return pageable.getSort();
		}

		return null;
	}

	protected String getSelectedCategory(final SearchQueryPageableData<SolrSearchQueryData> source)
	{
		// Search query data must be non-null here, unlike in getSort.
		final List<SolrSearchQueryTermData> filterTerms = source.getSearchQueryData().getFilterTerms();

		if (filterTerms != null)
		{
			for (final SolrSearchQueryTermData term : filterTerms)
			{
				final String key = term.getKey();

				// The first filter term whose key matches wins. Calling equals on the configured
				// key tolerates null term keys, but the key itself must be set.
				if (getCategoryFilterTermKey().equals(key))
				{
					return term.getValue();
				}
			}
		}

		// Without a matching filter term, the query's own category code is used, which may be null
		// or blank.
		return source.getSearchQueryData().getCategoryCode();
	}

	protected CategoryModel resolveCategory(final String categoryCode)
	{
		return commerceCategoryService.getCategoryForCode(categoryCode);
	}

	@Required
	public void setCategoryFilterTermKey(final String categoryFilterTermKey)
	{
		this.categoryFilterTermKey = categoryFilterTermKey;
	}

	public void setMaxHeroProductBoost(final double maxHeroProductBoost)
	{
		this.maxHeroProductBoost = maxHeroProductBoost;
	}

	public void setHeroProductBoostDecrement(final double heroProductBoostDecrement)
	{
		this.heroProductBoostDecrement = heroProductBoostDecrement;
	}

	protected String getCategoryFilterTermKey()
	{
		return categoryFilterTermKey;
	}

	@Required
	public void setHeroProductFacade(final HeroProductFacade heroProductFacade)
	{
		this.heroProductFacade = heroProductFacade;
	}

	@Required
	public void setCommerceCategoryService(final CommerceCategoryService commerceCategoryService)
	{
		this.commerceCategoryService = commerceCategoryService;
	}

	@Required
	public void setBoostService(final BoostService boostService)
	{
		this.boostService = boostService;
	}

	@Required
	public void setSolrQueryOperatorTranslator(final SolrQueryOperatorTranslator solrQueryOperatorTranslator)
	{
		this.solrQueryOperatorTranslator = solrQueryOperatorTranslator;
	}
}
