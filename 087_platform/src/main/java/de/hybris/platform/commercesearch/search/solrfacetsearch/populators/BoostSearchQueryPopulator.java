package de.hybris.platform.commercesearch.search.solrfacetsearch.populators;

import de.hybris.platform.category.CategoryService;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.commercesearch.searchandizing.boost.BoostService;
import de.hybris.platform.commercesearch.searchandizing.boost.operators.SolrQueryOperatorTranslator;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.HeroProductFacade;
import de.hybris.platform.commerceservices.search.pagedata.PageableData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SearchQueryPageableData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryTermData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.search.OrderField;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.util.ClientUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * The <code>BoostSearchQueryPopulator</code> is responsible to update a {@link SearchQuery} with specific boosts for
 * products based on the selected category and the configured boost rules.
 * <p/>
 * Boosting only occurs if the current sort has boosting enabled; "score" is then made the primary sort of the
 * SearchQuery.
 * <p/>
 * The edismax query parser is used so that the boosts are also applied when there is no user query (star query).
 */
public class BoostSearchQueryPopulator<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, INDEXED_TYPE_SORT_TYPE>
		implements
		Populator<SearchQueryPageableData<SolrSearchQueryData>, SolrSearchRequest<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE>>
{
	private static final Logger LOG = Logger.getLogger(BoostSearchQueryPopulator.class);

	private static final String SCORE_SORT_ORDER_FIELD = "score";

	private BoostService boostService;
	private CategoryService categoryService;
	private HeroProductFacade heroProductFacade;
	
	private String categoryFilterTermKey;

	private double maxHeroProductBoost = 1000000;
	private double heroProductBoostDecrement = 5000;

	private SolrQueryOperatorTranslator solrQueryOperatorTranslator;

	@Override
	public void populate(final SearchQueryPageableData<SolrSearchQueryData> source,
			final SolrSearchRequest<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE> target)
			throws ConversionException
	{
		final IndexedTypeSort indexedSort = (IndexedTypeSort) target.getCurrentSort();
		// With no current sort, or a sort whose useBoost is false, the query is left exactly as
		// built: no edismax, no match-all query and no score sort.
		if (isBoostDisabled(indexedSort))
		{
			return;
		}

		final SearchQuery searchQuery = target.getSearchQuery();
		// The parser is set before any boost field is added, and only when boosting is enabled.
		searchQuery.setQueryParser(SearchQuery.QueryParser.EDISMAX);

		final IndexedType indexedType = (IndexedType) target.getIndexedType();
		final FacetSearchConfig facetConfig = (FacetSearchConfig) target.getFacetSearchConfig();

		if (StringUtils.isBlank(searchQuery.getUserQuery()))
		{
			// Without a user query, match all documents so that the boost queries still apply.
			searchQuery.addRawQuery("*:*", SearchQuery.Operator.OR);
		}


		// A category filter term takes precedence over the query data's category code.
		final String categoryCode = getSelectedCategory(source);
		if (StringUtils.isNotBlank(categoryCode))
		{
			addHeroProductBoosts(searchQuery, categoryCode);
		}

		// Runs even with no category; the rules then come from the global search profile instead
		// of the category.
		addConfiguredProductBoosts(searchQuery, indexedType, categoryCode, facetConfig);

		final List<OrderField> orderFields = searchQuery.getOrderFields();
		// Expects at least one order field; an empty list throws IndexOutOfBoundsException here.
		// The check only looks at the first field, so a descending score further down still gets
		// another score field put in front.
		final OrderField firstOrderField = orderFields.get(0);
		// If the first order field is not the relevance (score), we need to add the "score" as first ordering field.
		// Otherwise, the boost queries will not have any effect
		if (!SCORE_SORT_ORDER_FIELD.equals(firstOrderField.getField()) || firstOrderField.isAscending())
		{
			// Existing order fields are kept behind the new score field and only break ties
			// between equal scores. An ascending score in first place also gets a descending score
			// placed ahead of it.
			orderFields.add(0, new OrderField(SCORE_SORT_ORDER_FIELD, false));
		}
	}

	/**
	 * Evaluates if boosting should be disabled based on the current sort option.
	 *
	 * @param indexedTypeSort
	 * @return true if the boosting should be disabled for the current {@link IndexedTypeSort}
	 */
	protected boolean isBoostDisabled(final IndexedTypeSort indexedTypeSort)
	{
		boolean result = true;
		if (indexedTypeSort != null && indexedTypeSort.getSort().isUseBoost())
		{
			result = false;
		}
		return result;
	}

	/**
	 * This method adds boosts that will be applied to the products having the hero product codes, bringing them
	 * closer to the top of the result set when sorted by relevance.
	 * <p/>
	 * The boost starts at the maximum boost and is decreased by the boost decrement for each consecutive code on the
	 * list. The product that was first on the list (boost: maxBoost - 0 * boostDecrement) will be closer to the first
	 * page of results than the product that was second on the list (boost: maxBoost - 1 * boostDecrement).
	 *
	 * @param query
	 * @param categoryCode
	 *           use to identify the hero products of this category
	 */
	protected void addHeroProductBoosts(final SearchQuery query, final String categoryCode)
	{
		// A null or empty list leaves the query unchanged.
		final List<String> heroProductCodes = heroProductFacade.getHeroProductsForCategory(categoryCode);
		if (heroProductCodes == null || heroProductCodes.size() <= 0)
		{
			//No hero products, so don't do anything
			return;
		}
		
		// Boost falls linearly with list position and has no floor. With the defaults, codes at
		// index 0, 1 and 2 get 1000000.0, 995000.0 and 990000.0, and the code at index 200 gets
		// 0.0.
		double boost = maxHeroProductBoost;
		for (final String code : heroProductCodes)
		{
			// Codes are escaped because they are placed into Solr query syntax. Hero boosts always
			// target the "code" field.
			addBoostQueryTerm(query, categoryCode, "code", ClientUtils.escapeQueryChars(code), boost);
			boost -= heroProductBoostDecrement;
		}
	}

	/**
	 * Creates product boost queries based on the boost rules that are configured in the {@link FacetSearchConfig} for the
	 * given content type (e.g. Product).
	 * <p/>
	 * If the content type does not have any boost rules specified, the query will be left unchanged.
	 *
	 * @param query
	 * @param indexedType
	 * @param categoryCode
	 * @param facetSearchConfig
	 */
	protected void addConfiguredProductBoosts(final SearchQuery query, final IndexedType indexedType, final String categoryCode,
			final FacetSearchConfig facetSearchConfig)
	{
		final Collection<SolrBoostRuleModel> boostRules = getBoostRules(indexedType, categoryCode, facetSearchConfig);
		for (final SolrBoostRuleModel boostRuleModel : boostRules)
		{
			final String value = boostRuleModel.getPropertyValue();
			final String boostQueryValue = solrQueryOperatorTranslator.translate(boostRuleModel.getOperator(), value);
			// Rules whose operator the translator maps to null add no boost term; they are skipped
			// silently.
			if (boostQueryValue != null)
			{
				final Double boostFactor = new Double(boostRuleModel.getBoostFactor());
				addBoostQueryTerm(query, categoryCode, boostRuleModel.getSolrIndexedProperty().getName(), boostQueryValue,
						boostFactor.doubleValue());
			}
		}
	}


	/**
	 * Fetches the boost rules for the given content type based on the selected category (if any). If no category is
	 * provided, the global search profile is used.
	 *
	 * @param indexedType
	 * @param categoryCode
	 * @param facetSearchConfig
	 * @return boostRules
	 */
	protected Collection<SolrBoostRuleModel> getBoostRules(final IndexedType indexedType, final String categoryCode,
			final FacetSearchConfig facetSearchConfig)
	{

		if (StringUtils.isNotBlank(categoryCode))
		{
			final CategoryModel categoryModel = categoryService.getCategoryForCode(categoryCode);
			return boostService.getBoostRulesForCategoryAndIndexedType(indexedType, categoryModel, facetSearchConfig);
		}
		else
		{
			return boostService.getBoostRulesForGlobalSearchProfile(indexedType, facetSearchConfig);
		}
	}

	/**
	 * Add a boost query term to the given {@link SearchQuery}.
	 *
	 * @param searchQuery
	 * @param categoryCode
	 *           only used for logging the category code for which the boost term is added
	 * @param fieldName
	 * @param fieldValue
	 * @param boostFactor
	 */
	protected void addBoostQueryTerm(final SearchQuery searchQuery, final String categoryCode, final String fieldName,
			final String fieldValue, final double boostFactor)
	{
		if (LOG.isDebugEnabled())
		{
			// Only built when debug logging is on; %f prints the factor with six decimals.
			final String info = String.format("Adding boost term for [field:%s], [value:%s], [factor:%f], [category:%s]", fieldName,
					fieldValue, new Double(boostFactor), categoryCode);
			LOG.debug(info);
		}

		// Produces terms such as "ABC123^995000.0". Double.toString is used for the factor, so
		// factors of 10^7 or more come out in exponent form, e.g. "1.0E7".
		searchQuery.addBoostField(fieldName, fieldValue + "^" + boostFactor, SearchQuery.Operator.OR);
	}

	/**
	 * Get the current sort order field. Try to take the sort order from the <code>SolrSearchQueryData</code> and otherwise
	 * from the <code>PageableData</code> if first is not available.
	 * <p/>
	 * Currently not used by this populator.
	 *
	 * @param source
	 *
	 * @return the sort order selected by the user
	 */
	protected String getSort(final SearchQueryPageableData<SolrSearchQueryData> source)
	{
		final SolrSearchQueryData searchQuery = source.getSearchQueryData();
		if (searchQuery != null)
		{
			// take the sort from the query search data
			final String sort = searchQuery.getSort();
			// A blank sort in the query data falls through to the pageable data. The pageable sort
			// is returned as-is, even if it is blank.
			if (!StringUtils.isBlank(sort))
			{
				return sort;
			}
		}

		final PageableData pageable = source.getPageableData();
		if (pageable != null)
		{
			// take the sort from the pageable data
			return pageable.getSort();
		}

		return null;
	}

	protected String getSelectedCategory(final SearchQueryPageableData<SolrSearchQueryData> source)
	{
		// Expects getSearchQueryData() to be non-null; it is read again on the fallback path. The
		// first filter term whose key matches wins.
		final List<SolrSearchQueryTermData> filterTerms = source.getSearchQueryData().getFilterTerms();
		if (filterTerms != null)
		{
			for (final SolrSearchQueryTermData term : filterTerms)
			{
				final String key = term.getKey();
				// The configured key must be set: a null key throws NullPointerException as soon
				// as any filter term exists.
				if (getCategoryFilterTermKey().equals(key))
				{
					return term.getValue();
				}
			}
		}
		return source.getSearchQueryData().getCategoryCode();
	}

	/**
	 * Sets the key for the category filter term.
	 *
	 * @required
	 */
	@Required
	public void setCategoryFilterTermKey(final String categoryFilterTermKey)
	{
		this.categoryFilterTermKey = categoryFilterTermKey;
	}

	/**
	 * Defines the max value for the boost (when the boost factor '^xxx' is >1.0)<br/>
	 * <br/>
	 * See {@link #setHeroProductBoostDecrement(double)}
	 * 
	 * @param maxHeroProductBoost
	 */
	public void setMaxHeroProductBoost(final double maxHeroProductBoost)
	{
		this.maxHeroProductBoost = maxHeroProductBoost;
	}

	/**
	 * Defines the decrement from {@link #setMaxHeroProductBoost(double)}. The order of the hero product codes will be
	 * used to calculate the actual boost value using the following calculation:<br/>
	 * <br/>
	 * boost = max - position * heroProductBoostDecrement
	 * 
	 * @param heroProductBoostDecrement
	 */
	public void setHeroProductBoostDecrement(final double heroProductBoostDecrement)
	{
		this.heroProductBoostDecrement = heroProductBoostDecrement;
	}

	/* Deprecated methods for backward-compatibility */

	/**
	 * @deprecated
	 * @param maxBoost
	 */
	@Deprecated
	public void setMaxBoost(final double maxBoost)
	{
		// Writes the same field as setMaxHeroProductBoost, so whichever setter runs last wins.
		this.maxHeroProductBoost = maxBoost;
	}

	/**
	 * @deprecated
	 * @param boostDecrement
	 */
	@Deprecated
	public void setBoostDecrement(final double boostDecrement)
	{
		// Writes the same field as setHeroProductBoostDecrement, so whichever setter runs last
		// wins.
		this.heroProductBoostDecrement = boostDecrement;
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
	public void setCategoryService(final CategoryService categoryService)
	{
		this.categoryService = categoryService;
	}

	@Required
	public void setBoostService(final BoostService boostService)
	{
		this.boostService = boostService;
	}

	@Required
	public void setSolrQueryOperatorTranslator(final SolrQueryOperatorTranslator solrQueryOperatorTranslator) {
		this.solrQueryOperatorTranslator = solrQueryOperatorTranslator;
	}
}
