/*
 * Checks that the customer cleanup hook removes one customer's BTG results. The fixture's
 * cart-total segment is evaluated permanently for alice with a cart of 70 and for bob with a cart
 * of 20, each leaving one segment, one rule and one condition result. The hook then runs for
 * alice, and the results are counted per user.
 */
package de.hybris.platform.btg.retention.impl;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.btg.BtgTestFixture;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.services.BTGEvaluationService;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.retention.hook.ItemCleanupHook;

import org.junit.Test;


/**
 * The customer cleanup hook removes the results of the customer whose data is cleaned up, and only those.
 */
public class BtgCustomerCleanupHookTest extends BtgTestFixture
{
	private int resultsOf(final CustomerModel customer)
	{
		// Sums the rows of the three result types whose user is the customer's pk, so one
		// evaluation counts as 3.
		int count = 0;
		for (final String type : new String[]
		{ "BTGSegmentResult", "BTGRuleResult", "BTGConditionResult" })
		{
			count += flexibleSearchService.search("SELECT {pk} FROM {" + type + "} WHERE {user} = '" + customer.getPk() + "'")
					.getResult().size();
		}
		return count;
	}

	@Test
	public void theHookRemovesTheCustomersResults() throws Exception
	{
		final BTGSegmentModel segment = segment("bigSpenders", BTGRuleType.CART, expression(cartTotal(), ">", literal(50)));
		final BTGEvaluationService evaluationService = bean("btgEvaluationService");
		final BTGEvaluationContext context = new BTGEvaluationContext(BTGConditionEvaluationScope.ONLINE,
				BTGEvaluationMethod.OPTIMIZED, BTGResultScope.PERMANENT);
		shopAs(alice, "shirt", "shoes");
		evaluationService.evaluateSegment(alice, segment, context);
		shopAs(bob, "shirt");
		evaluationService.evaluateSegment(bob, segment, context);
		modelService.refresh(alice);
		assertEquals(3, resultsOf(alice));

		// The hook bean is called directly with alice; bob's three results must stay.
		this.<ItemCleanupHook<CustomerModel>> bean("btgCustomerCleanupHook").cleanupRelatedObjects(alice);

		assertEquals(0, resultsOf(alice));
		assertEquals(3, resultsOf(bob));
	}
}
