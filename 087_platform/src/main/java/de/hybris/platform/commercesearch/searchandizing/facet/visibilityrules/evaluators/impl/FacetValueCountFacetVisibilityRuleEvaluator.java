/*
 * Decides whether a facet is visible by counting its values and comparing that number with the
 * rule's operator and count threshold. evaluateFilter hands off to evaluateFacet, which counts the
 * values of the facet passed to it with getNumValues and gives the number to evaluateNumValues.
 * Subclasses override evaluateFacet to count a different facet while reusing both helpers. The
 * operator names the condition that makes the result false, apart from the zero case.
 */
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
 * Facet visibility rule evaluator that evaluates the number of facet values and determines visibility based on the
 * specified operator and count
 * 
 */
public class FacetValueCountFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, RULE extends FacetValueCountFacetVisibilityRule>
		implements FacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, ProductSearchPageData, RULE>
{

	@Override
	public boolean evaluateFilter(NATIVESEARCHRESULT nativeSearchResult, ProductSearchPageData searchPageData, RULE rule,
			FacetData facetToTest)
	{
		return evaluateFacet(nativeSearchResult, searchPageData, rule, facetToTest);
	}

	protected boolean evaluateFacet(NATIVESEARCHRESULT nativeSearchResult, ProductSearchPageData searchPageData, RULE rule,
			FacetData facetToTest)
	{
		final int numvalues = getNumValues(facetToTest, rule.getSelectedStates());

		return evaluateNumValues(numvalues, rule);
	}

	protected boolean evaluateNumValues(int numvalues, RULE rule)
	{
		// With no counted values, only GREATER_THAN returns true, whatever the count threshold;
		// LESS_THAN and every other operator return false.
		if (numvalues == 0)
		{
			return rule.getOperator().equals(FacetValueCountOperator.GREATER_THAN);
		}
		else if(rule.getOperator().equals(FacetValueCountOperator.LESS_THAN))
		{
			// False when there are fewer values than the threshold: with count 3, two values give
			// false and three give true.
			return numvalues >= rule.getCount().intValue();
		}
		else if(rule.getOperator().equals(FacetValueCountOperator.GREATER_THAN))
		{
			return numvalues <= rule.getCount().intValue();
		}
		// Any operator other than LESS_THAN and GREATER_THAN gives false for a nonzero number of
		// values.
		return false;
	}

	/**
	 * Selected values count only when SELECTED is in the set, and unselected values count when
	 * UNSELECTED is in it or the set is empty. For example, values [selected, unselected,
	 * unselected] give 1 for {SELECTED} and 2 for an empty set.
	 */
	protected int getNumValues(FacetData facetToTest, Set<FacetSelectedState> selectedStates)
	{
		int numSelectedFacetValues = 0;

		List<FacetValueData> values = facetToTest.getValues();
		for (FacetValueData value : values)
		{
			if (value.isSelected() && selectedStates.contains(FacetSelectedState.SELECTED))
			{
				numSelectedFacetValues++;
			}
			else if (!value.isSelected()
					&& (selectedStates.contains(FacetSelectedState.UNSELECTED) || CollectionUtils.isEmpty(selectedStates)))
			{
				numSelectedFacetValues++;
			}
		}
		return numSelectedFacetValues;
	}

}
