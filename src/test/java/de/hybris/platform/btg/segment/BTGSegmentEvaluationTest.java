/*
 * Tests segment evaluation and result storage with the fixture's cart-total segment, built in
 * setUpSegment. With the imported prices, alice's shirt-and-shoes cart totals 70 and passes the >
 * 50 condition, while bob's shirt cart totals 20 and fails it. Tests evaluate through the
 * evaluation service, either one segment or all segments of the site. They read the outcome back
 * through the result service or by querying the result types. The context is always online and
 * optimized; only its result scope changes.
 */
package de.hybris.platform.btg.segment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.btg.BtgTestFixture;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.services.BTGEvaluationService;
import de.hybris.platform.btg.services.BTGResultService;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;


/**
 * Evaluates a segment whose rule needs a cart total over 50 for the customers of a site, through the started tenant's
 * BTG services.
 */
public class BTGSegmentEvaluationTest extends BtgTestFixture
{
	private BTGEvaluationService evaluationService;
	private BTGResultService resultService;
	private BTGSegmentModel bigSpendersSegment;

	@Before
	public void setUpSegment()
	{
		evaluationService = bean("btgEvaluationService");
		resultService = bean("btgResultService");
		bigSpendersSegment = segment("bigSpenders", BTGRuleType.CART, expression(cartTotal(), ">", literal(50)));
	}

	/**
	 * Only the result scope varies, and null is used to set results without any scope.
	 */
	private BTGEvaluationContext context(final BTGResultScope scope)
	{
		return new BTGEvaluationContext(BTGConditionEvaluationScope.ONLINE, BTGEvaluationMethod.OPTIMIZED, scope);
	}

	@Test
	public void theSegmentHoldsACustomerWhoseCartPassesAndNotOneWhoseCartDoesNot() throws Exception
	{
		shopAs(alice, "shirt", "shoes");
		// The segment is found through the site and catalog version that segment() gave it.
		evaluationService.evaluateAllSegments(alice, site, context(BTGResultScope.PERMANENT),
				Collections.singletonList(catalogVersion));
		shopAs(bob, "shirt");
		evaluationService.evaluateAllSegments(bob, site, context(BTGResultScope.PERMANENT),
				Collections.singletonList(catalogVersion));

		assertTrue(resultService.isFulfilled(alice, bigSpendersSegment, context(BTGResultScope.PERMANENT)));
		assertFalse(resultService.isFulfilled(bob, bigSpendersSegment, context(BTGResultScope.PERMANENT)));
		// one() also asserts that alice has exactly one stored segment result.
		final BTGSegmentResultModel stored = one("SELECT {pk} FROM {BTGSegmentResult} WHERE {user} = '" + alice.getPk() + "'");
		assertTrue(stored.isFulfilled());
		assertNotNull("the result interceptor numbers the results", stored.getSequence());
	}

	@Test
	public void theOutputActionPutsTheMemberIntoTheUserGroup() throws Exception
	{
		shopAs(alice, "shirt", "shoes");
		assertTrue(evaluationService.evaluateSegment(alice, bigSpendersSegment, context(BTGResultScope.PERMANENT)));
		shopAs(bob, "shirt");
		assertFalse(evaluationService.evaluateSegment(bob, bigSpendersSegment, context(BTGResultScope.PERMANENT)));

		// Both users are reloaded so the group changes made by the output action during evaluation
		// are seen.
		modelService.refresh(alice);
		modelService.refresh(bob);
		assertTrue(userService.isMemberOfGroup(alice, bigSpenders));
		assertFalse(userService.isMemberOfGroup(bob, bigSpenders));
	}

	@Test
	public void aSessionResultIsCachedInTheSessionAndNotStored() throws Exception
	{
		shopAs(alice, "shirt", "shoes");
		assertTrue(evaluationService.evaluateSegment(alice, bigSpendersSegment, context(BTGResultScope.SESSION)));

		assertTrue(resultService.isFulfilled(alice, bigSpendersSegment, context(BTGResultScope.SESSION)));
		// Counts the rows of every result type; a session-scoped evaluation must leave none.
		assertEquals(0, flexibleSearchService.search("SELECT {pk} FROM {BTGAbstractResult}").getResult().size());
		assertNull("no permanent result", resultService.checkSegmentForUser(alice, bigSpendersSegment,
				context(BTGResultScope.PERMANENT)));
	}

	@Test
	public void aFulfilledPermanentResultStaysWhenTheCartChanges() throws Exception
	{
		shopAs(alice, "shirt", "shoes");
		assertTrue(evaluationService.evaluateSegment(alice, bigSpendersSegment, context(BTGResultScope.PERMANENT)));

		// The new cart totals 20. The permanent evaluation stays true after the fulfilled result
		// stored before, while the session evaluation sees the 20 and fails.
		shopAs(alice, "shirt");
		assertTrue(evaluationService.evaluateSegment(alice, bigSpendersSegment, context(BTGResultScope.PERMANENT)));
		assertFalse("a session result is evaluated anew",
				evaluationService.evaluateSegment(alice, bigSpendersSegment, context(BTGResultScope.SESSION)));
	}

	@Test
	public void resultsSetTwiceWithoutAResultScopeAreStoredOnce() throws Exception
	{
		// The segment's rules are readable here because segment() refreshed it; the condition
		// comes from that same rule.
		final BTGRuleModel rule = bigSpendersSegment.getRules().iterator().next();
		for (int i = 0; i < 2; i++)
		{
			// Each result is set twice for alice with no result scope, and only one row per type
			// may remain.
			resultService.setRuleResult(true, alice, rule, context(null));
			resultService.setConditionResult(true, alice, rule.getConditions().iterator().next(), context(null));
		}

		assertEquals(1, flexibleSearchService.search("SELECT {pk} FROM {BTGRuleResult}").getResult().size());
		assertEquals(1, flexibleSearchService.search("SELECT {pk} FROM {BTGConditionResult}").getResult().size());
	}

	@Test
	public void anInactiveSegmentIsNotEvaluated() throws Exception
	{
		// Saved inactive before the cart is built, so evaluateAllSegments must leave no permanent
		// result for it.
		bigSpendersSegment.setActive(Boolean.FALSE);
		modelService.save(bigSpendersSegment);
		shopAs(alice, "shirt", "shoes");

		evaluationService.evaluateAllSegments(alice, site, context(BTGResultScope.PERMANENT),
				Collections.singletonList(catalogVersion));

		assertNull(resultService.checkSegmentForUser(alice, bigSpendersSegment, context(BTGResultScope.PERMANENT)));
	}
}
