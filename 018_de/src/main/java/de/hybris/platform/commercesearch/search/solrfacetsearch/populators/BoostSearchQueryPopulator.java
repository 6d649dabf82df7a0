package de.hybris.platform.commercesearch.search.solrfacetsearch.populators;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.commercesearch.searchandizing.boost.BoostService;
import de.hybris.platform.commercesearch.searchandizing.boost.operators.SolrQueryOperatorTranslator;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.HeroProductFacade;
import de.hybris.platform.commerceservices.category.CommerceCategoryService;
import de.hybris.platform.commerceservices.search.pagedata.PageableData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SearchQueryPageableData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryTermData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.search.OrderField;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.util.ClientUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * <p>
 * This populator populates the boost rules configured at a category level, or at the global search profile if no
 * category is selected. <b>Both hero products and configured boosts will be applied as boost rules.</b> Configured
 * boosts are boosts (over a specific property of the product) applied to contents that comply with the conditions of
 * the rule's operator.
 * </p>
 * 
 * <p>
 * <b><u>NOTE:</u></b> This populator will only kick in if the current sort exists and has boosting enabled.
 * </p>
 */
public class BoostSearchQueryPopulator<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, INDEXED_TYPE_SORT_TYPE>
		implements
		Populator<SearchQueryPageableData<SolrSearchQueryData>, SolrSearchRequest<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE>>
{

	private static final Logger LOG = Logger.getLogger(BoostSearchQueryPopulator.class);
	private static final String SCORE_SORT_ORDER_FIELD = "score";

	/**
	 * Service that retrieves and fetches the actual boost rules to boost content.
	 */
	private BoostService boostService;
	private HeroProductFacade heroProductFacade;
	private CommerceCategoryService commerceCategoryService;

	private String categoryFilterTermKey;

	/**
	 * Hero boosts start here and drop by heroProductBoostDecrement per code. With the defaults the
	 * codes get 1000000, 995000, 990000, and so on. The value is not clamped, so from the 201st
	 * code on the boost is zero or below.
	 */
	private double maxHeroProductBoost = 1E06;

	/**
	 * Spacing between the boosts of neighbouring hero products. It only changes how far apart they
	 * score, not their order, as long as it stays positive.
	 */
	private double heroProductBoostDecrement = 5000.0;
	private SolrQueryOperatorTranslator solrQueryOperatorTranslator;

	@Override
	public void populate(final SearchQueryPageableData<SolrSearchQueryData> source,
			final SolrSearchRequest<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE> target)
	{
		final IndexedTypeSort indexedSort = (IndexedTypeSort) target.getCurrentSort();
		// Returns before the query is touched, so a sort without boosting keeps its parser and
		// sort fields unchanged.
		if (isBoostDisabled(indexedSort))
		{
			return;
		}

		final SearchQuery searchQuery = target.getSearchQuery();
		// The terms added below become boost queries rather than part of the main term query. They
		// need the edismax parser to take effect.
		searchQuery.setQueryParser(SearchQuery.QueryParser.EDISMAX);

		final IndexedType indexedType = (IndexedType) target.getIndexedType();
		final FacetSearchConfig facetConfig = (FacetSearchConfig) target.getFacetSearchConfig();
		final String categoryCode = getSelectedCategory(source);

		// Hero products are looked up only when a category is selected. Without one, only the
		// global search profile's configured boosts are added.
		if (StringUtils.isNotBlank(categoryCode))
		{
			addHeroProductBoosts(searchQuery, categoryCode);
		}

		addConfiguredProductBoosts(searchQuery, indexedType, categoryCode, facetConfig);

		final List<OrderField> orderFields = searchQuery.getSorts();
		// Assumes the query already has at least one sort field. An empty list throws
		// IndexOutOfBoundsException here.
		final OrderField firstOrderField = orderFields.get(0);

		// unless the first OrderField already is a descending sort over score, the boosts would not come into play
		if (!SCORE_SORT_ORDER_FIELD.equals(firstOrderField.getField()) || firstOrderField.isAscending())
		{
			// Need to add a descending sort over score at the very beginning since hero product boosting happens at
			// boost_query level, not in the actual term query.

			orderFields.add(0, new OrderField(SCORE_SORT_ORDER_FIELD, OrderField.SortOrder.DESCENDING));
		}
	}

	protected boolean isBoostDisabled(final IndexedTypeSort indexedTypeSort)
	{
		// A missing sort counts as boosting disabled.
		if (indexedTypeSort != null && indexedTypeSort.getSort().isUseBoost())
		{
			return false;
		}

		return true;
	}

	protected void addHeroProductBoosts(final SearchQuery searchQuery, final String categoryCode)
	{
		final List<String> heroProductCodes = heroProductFacade.getHeroProductsForCategory(categoryCode);

		if (CollectionUtils.isNotEmpty(heroProductCodes))
		{
			// The order of the returned codes sets the ranking: the first code gets the highest
			// boost.
			double boost = maxHeroProductBoost;

			for (final String code : heroProductCodes)
			{
				// Escaped so that codes containing Solr query syntax characters are matched
				// literally.
				addBoostQueryTerm(searchQuery, categoryCode, "code", ClientUtils.escapeQueryChars(code), boost);

				boost -= heroProductBoostDecrement;
			}
		}
	}

	protected void addConfiguredProductBoosts(final SearchQuery searchQuery, final IndexedType indexedType,
			final String categoryCode, final FacetSearchConfig facetSearchConfig)
	{

		final Collection<SolrBoostRuleModel> boostRules = getBoostRules(indexedType, categoryCode, facetSearchConfig);


		for (final SolrBoostRuleModel boostRuleModel : boostRules)
		{
			final String value = boostRuleModel.getPropertyValue();
			final String boostQueryValue = solrQueryOperatorTranslator.translate(boostRuleModel.getOperator(), value);
			// A null translation means the operator has no Solr form, and the rule is skipped.
			if (boostQueryValue != null)
			{
				// The rule's boost factor is used as given, unlike the hero boosts, which are
				// computed from the max and decrement.
				final Double boostFactor = new Double(boostRuleModel.getBoostFactor());

				addBoostQueryTerm(searchQuery, categoryCode, boostRuleModel.getSolrIndexedProperty().getName(), boostQueryValue,
						boostFactor.doubleValue());
			}
		}
	}

	protected Collection<SolrBoostRuleModel> getBoostRules(final IndexedType indexedType, final String categoryCode,
			final FacetSearchConfig facetSearchConfig)
	{
		if (StringUtils.isNotBlank(categoryCode))
		{
			// With a category code set, the rules come from that category instead of the global
			// profile.
			final CategoryModel categoryModel = resolveCategory(categoryCode);
			return boostService.getBoostRulesForCategoryAndIndexedType(indexedType, categoryModel, facetSearchConfig);
		}
		else
		{
			return boostService.getBoostRulesForGlobalSearchProfile(indexedType, facetSearchConfig);
		}
	}

	protected void addBoostQueryTerm(final SearchQuery searchQuery, final String categoryCode, final String fieldName,
			final String fieldValue, final double boostFactor)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(String.format("Adding boost term for [field:%s], [value:%s], [factor:%f], [category:%s]", fieldName,
					fieldValue, new Double(boostFactor), categoryCode));
		}

		// Builds "value^=factor", a constant-score boost. Matching documents score exactly the
		// factor instead of having their score multiplied. Example: code A1 with 1E06 gives
		// "A1^=1000000.0". A null value becomes the text "null".
		searchQuery.addBoostField(fieldName, new StringBuilder(String.valueOf(fieldValue)).append("^=")
				.append(boostFactor).toString(), SearchQuery.Operator.OR);
	}

	protected String getSort(final SearchQueryPageableData<SolrSearchQueryData> source)
	{
		// The sort on the query data wins. A blank one falls through to the pageable sort, and
		// null comes back if neither is present.
		final SolrSearchQueryData searchQuery = source.getSearchQueryData();
		if (searchQuery != null)
		{
			final String sort = searchQuery.getSort();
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
		// Search query data must not be null here. Only null filter terms are tolerated.
		final List<SolrSearchQueryTermData> filterTerms = source.getSearchQueryData().getFilterTerms();
		if (filterTerms != null)
		{
			for (final SolrSearchQueryTermData term : filterTerms)
			{
				final String key = term.getKey();
				// The key must be set because equals is called on it. The first matching filter
				// term wins.
				if (getCategoryFilterTermKey().equals(key))
				{
					return term.getValue();
				}
			}
		}

		// if nothing is found, return the default category code (if any)
		return source.getSearchQueryData().getCategoryCode();
	}


	protected CategoryModel resolveCategory(final String categoryCode)
	{
		return commerceCategoryService.getCategoryForCode(categoryCode);
	}

	/**
	 * Category filter term key. The populator will search for this key in the filter terms objects. The value associated
	 * with it will be the category code or ID for which the hero products will be retrieved.
	 * 
	 * @param categoryFilterTermKey
	 *           the category filter term key
	 */
	@Required
	public void setCategoryFilterTermKey(final String categoryFilterTermKey)
	{
		this.categoryFilterTermKey = categoryFilterTermKey;
	}


	/**
	 * Maximum boost value for the first hero product.
	 * <p>
	 * <i>Defaults to 1E06</i>
	 * </p>
	 * 
	 * @param maxHeroProductBoost
	 *           maximum boost value
	 */
	public void setMaxHeroProductBoost(final double maxHeroProductBoost)
	{
		this.maxHeroProductBoost = maxHeroProductBoost;
	}


	/**
	 * Hero product boost decrement. Each hero product will be boosted less than the previous one by this amount (except
	 * the first one).
	 * <p>
	 * <i>Defaults to 5000</i>
	 * </p>
	 * 
	 * @param heroProductBoostDecrement
	 *           boost decrement
	 */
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

	/**
	 * @param boostService
	 *           the boostService to set
	 */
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
