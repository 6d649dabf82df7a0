/*
 * Each test builds a boost rule through the boostService bean, runs the boostSearchQueryPopulator
 * bean on a request built from the indexed configuration, and then checks the populated query or
 * the products that facetSearchService returns for it. The rule and the search profiles it is
 * linked to are handed to removeAfterwards, so removing them is left to the shared base class. The
 * validator test never saves a rule. It detaches the model context after each refused attempt,
 * then checks that any global profile of the indexed type holds no rule. ruleData is the only
 * place the rule's data is assembled.
 */
package de.hybris.platform.commercesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.commercesearch.data.BoostRuleData;
import de.hybris.platform.commercesearch.enums.SolrBoostConditionOperator;
import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.commercesearch.search.solrfacetsearch.populators.BoostSearchQueryPopulator;
import de.hybris.platform.commercesearch.searchandizing.boost.BoostService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.GlobalSearchProfileService;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.model.config.SolrSortModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;


/**
 * Boost rules: a rule of the global search profile on a product's code moves the product up in a search whose sort
 * uses the boosts; a sort without boosts keeps the price order; the validator refuses a rule whose operator does not
 * fit its property's type and a negative boost factor.
 */
public class BoostRuleSearchTest extends AbstractCommerceSearchTest
{
	@Test
	public void boostRuleMovesProductUp() throws Exception
	{
		// The configuration is read before the rule exists. The rule is therefore only seen when
		// the populator runs, not by whatever indexedConfig prepares.
		final FacetSearchConfig config = indexedConfig();
		final BoostService boostService = bean("boostService");
		final SolrBoostRuleModel rule = boostService.createBoostRule(indexedType(config), configModel, null,
				ruleData("code", SolrBoostConditionOperator.EQUAL_TO, redShirt.getCode(), 10));
		// createBoostRule links the rule to search profiles, so those profiles and the rule itself
		// are both registered for removal.
		removeAfterwards(rule.getSolrSearchProfiles());
		removeAfterwards(Collections.singletonList(rule));

		final SolrSearchRequest<FacetSearchConfig, IndexedType, IndexedProperty, SearchQuery, IndexedTypeSort> request = request(
				config, sort(SolrSortModel.class, "relevance", true), null);
		final BoostSearchQueryPopulator populator = bean("boostSearchQueryPopulator");
		populator.populate(source(request), request);

		// Score comes first in the order fields, so the boost decides the order before any field
		// of the sort does.
		assertEquals("score", request.getSearchQuery().getOrderFields().get(0).getField());
		// Without the boost, the price order is blue shirt, boots, red shirt (see the next test).
		// A factor of 10 on the red shirt's code moves it from last to first, and the other two
		// keep their order.
		assertEquals(Arrays.asList(redShirt, blueShirt, boots), facetSearchService.search(request.getSearchQuery()).getResults());
	}

	@Test
	public void sortWithoutBoostKeepsPriceOrder() throws Exception
	{
		final FacetSearchConfig config = indexedConfig();
		final BoostService boostService = bean("boostService");
		final SolrBoostRuleModel rule = boostService.createBoostRule(indexedType(config), configModel, null,
				ruleData("code", SolrBoostConditionOperator.EQUAL_TO, redShirt.getCode(), 10));
		removeAfterwards(rule.getSolrSearchProfiles());
		removeAfterwards(Collections.singletonList(rule));

		final SolrSearchRequest<FacetSearchConfig, IndexedType, IndexedProperty, SearchQuery, IndexedTypeSort> request = request(
				config, sort(SolrSortModel.class, "price", false), null);
		final BoostSearchQueryPopulator populator = bean("boostSearchQueryPopulator");
		populator.populate(source(request), request);

		// The rule exists here too, yet the price sort gets no boost fields, so the results keep
		// the plain price order.
		assertTrue(request.getSearchQuery().getBoostFields().isEmpty());
		assertEquals(Arrays.asList(blueShirt, boots, redShirt), facetSearchService.search(request.getSearchQuery()).getResults());
	}

	@Test
	public void validatorRefusesOperatorOfOtherTypeAndNegativeFactor() throws Exception
	{
		final FacetSearchConfig config = indexedConfig();
		final BoostService boostService = bean("boostService");
		// There are two invalid cases. One uses GREATER_THAN on the string code property; the
		// other uses a factor of -1 with an operator that fits.
		for (final BoostRuleData invalid : Arrays.asList(
				ruleData("code", SolrBoostConditionOperator.GREATER_THAN, redShirt.getCode(), 10),
				ruleData("code", SolrBoostConditionOperator.EQUAL_TO, redShirt.getCode(), -1)))
		{
			try
			{
				boostService.createBoostRule(indexedType(config), configModel, null, invalid);
				// fail throws an AssertionError, which the catch of ModelSavingException does not
				// swallow, so a saved rule ends the test.
				fail("saved an invalid boost rule: " + invalid.getOperatorType() + " " + invalid.getBoostFactor());
			}
			catch (final ModelSavingException e)
			{
				// refused by the boost rule validator
			}
			finally
			{
				// This runs whether the save was refused or not. It drops the unsaved rule from
				// the model context, so it is not carried into the next attempt or a later save.
				modelService.detachAll();
			}
		}
		final GlobalSearchProfileService profiles = bean("globalSearchProfileService");
		// The lookup can return null. There is then no profile to check.
		final GlobalSolrSearchProfileModel profile = profiles.getGlobalSolrSearchProfileForIndexedType(indexedType(config), config);
		if (profile != null)
		{
			removeAfterwards(Collections.singletonList(profile));
			// Both rules were refused, so any global profile of the indexed type must hold no
			// boost rule.
			assertTrue(profile.getBoostRules().isEmpty());
		}
	}

	/**
	 * Builds the rule data for one condition: property name, operator, value and boost factor,
	 * with the factor boxed.
	 */
	private BoostRuleData ruleData(final String property, final SolrBoostConditionOperator operator, final String value,
			final int factor)
	{
		final BoostRuleData data = new BoostRuleData();
		data.setPropertyName(property);
		data.setOperatorType(operator);
		data.setPropertyValue(value);
		data.setBoostFactor(Integer.valueOf(factor));
		return data;
	}
}
