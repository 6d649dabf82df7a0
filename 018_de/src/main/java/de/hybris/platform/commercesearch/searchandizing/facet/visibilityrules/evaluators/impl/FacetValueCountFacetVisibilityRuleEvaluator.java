package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.impl;

import de.hybris.platform.commercesearch.enums.FacetSelectedState;
import de.hybris.platform.commercesearch.enums.FacetValueCountOperator;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.FacetValueCountFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.FacetValueData;
import de.hybris.platform.commerceservices.search.facetdata.ProductSearchPageData;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * Default implementation of facetData visibility rule evaluator for search engine-agnostic visibility rules.
 * 
 * @param <NATIVESEARCHRESULT>
 *           search result
 * @param <RULE>
 *           visibility rule
 * 
 */
public class FacetValueCountFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, RULE extends FacetValueCountFacetVisibilityRule>
		implements FacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, ProductSearchPageData, RULE>
{

	@Override
	public boolean evaluateFilter(final NATIVESEARCHRESULT nativeSearchResult, final ProductSearchPageData searchPageData,
			final RULE rule, final FacetData facetToTest)
	{
		// The result holds when the rule's count condition is not met. The worked numbers are in
		// evaluateNumValues.
		final int numvalues = getNumValues(facetToTest, rule.getSelectedStates());
		return evaluateNumValues(numvalues, rule);
	}

	/**
	 * Evaluates the number of values depending on the operator of the visibility rule.
	 *
	 * @param numvalues
	 *           The number of values.
	 * @param rule
	 *           facet value count visibility rule
	 * @return if the number of values satisfies the operator.
	 */

	protected boolean evaluateNumValues(final int numvalues, final RULE rule)
	{
		// Special case when 'Are Greater Than' set to number == 0, then any present values should allow behaviour
		// Eg. "Are Greater Than 0 Selected Values In <Facet XYZ>"
		if (numvalues == 0)
		{
			// Zero values give true only for GREATER_THAN. LESS_THAN with count 0 would otherwise
			// give true through the >= below.
			return rule.getOperator().equals(FacetValueCountOperator.GREATER_THAN);
		}

		if (rule.getOperator().equals(FacetValueCountOperator.LESS_THAN))
		{
			// LESS_THAN 3 gives true for 5 values and false for 2.
			return numvalues >= rule.getCount().intValue();
		}
		else if (rule.getOperator().equals(FacetValueCountOperator.GREATER_THAN))
		{
			// GREATER_THAN 2 gives true for 1 value and false for 3. Any other operator gives
			// false.
			return numvalues <= rule.getCount().intValue();
		}

		return false;
	}

	/**
	 * Gets the number of values matching the {@link FacetSelectedState} of the visibility rule.
	 *
	 * @param facetToTest
	 *           search result
	 * @param selectedStates
	 *           set of {@link FacetSelectedState}
	 * @return number of the values matching the {@link FacetSelectedState}
	 */
	protected int getNumValues(final FacetData facetToTest, final Set<FacetSelectedState> selectedStates)
	{
		int numSelectedFacetValues = 0;

		final List<FacetValueData> values = facetToTest.getValues();

		for (final FacetValueData value : values)
		{
			// An empty state set counts only unselected values. With 2 selected and 3 unselected
			// values, {} gives 3, {SELECTED} gives 2 and both states give 5.
			if (value.isSelected() && selectedStates.contains(FacetSelectedState.SELECTED))
			{
				numSelectedFacetValues++;
			}
			else if (!value.isSelected() && (selectedStates.contains(FacetSelectedState.UNSELECTED)
					|| CollectionUtils.isEmpty(selectedStates)))
			{
				numSelectedFacetValues++;
			}
		}
		return numSelectedFacetValues;

	}
}
