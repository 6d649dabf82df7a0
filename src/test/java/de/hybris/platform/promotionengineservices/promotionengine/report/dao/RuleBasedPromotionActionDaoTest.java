/*
 * Checks which rule-based promotion actions the DAO returns for an order and a list of discount
 * values, and the lookup of a single action by guid. setUp saves one currency, two orders that use
 * it, and three actions, each under its own promotion result: two for the first order and one for
 * the second. The tests call the DAO bean from the application context and compare the guids of
 * what comes back, sorted so the DAO's result order does not matter.
 */
package de.hybris.platform.promotionengineservices.promotionengine.report.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.promotionengineservices.model.AbstractRuleBasedPromotionActionModel;
import de.hybris.platform.promotions.model.PromotionResultModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.util.DiscountValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;


/**
 * The rule-based promotion action DAO of the started tenant finds the actions that gave an order its discount values:
 * those of the order's promotion results whose guids are the codes of the discount values, none of another order's.
 */
public class RuleBasedPromotionActionDaoTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private RuleBasedPromotionActionDao ruleBasedPromotionActionDao;
	private CurrencyModel currency;
	private OrderModel order;
	private OrderModel otherOrder;

	@Before
	public void setUp()
	{
		// Both beans come from the started tenant's application context, so the DAO runs its real
		// queries against the items saved here.
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		ruleBasedPromotionActionDao = (RuleBasedPromotionActionDao) Registry.getApplicationContext()
				.getBean("ruleBasedPromotionActionDao");
		currency = modelService.create(CurrencyModel.class);
		// PRX is also the currency code that discount() gives its discount values, so the orders
		// and the discounts share a currency.
		modelService.setAttributeValue(currency, "isocode", "PRX");
		modelService.setAttributeValue(currency, "symbol", "PRX");
		modelService.save(currency);
		order = order("order1");
		otherOrder = order("order2");
		// order1 gets total-10 and entry-5, and order2 gets total-20; these guids are what the
		// discount value codes in the tests must match.
		action("total-10", order, "RuleBasedOrderAdjustTotalAction");
		action("entry-5", order, "RuleBasedOrderEntryAdjustAction");
		action("total-20", otherOrder, "RuleBasedOrderAdjustTotalAction");
	}

	private OrderModel order(final String code)
	{
		final OrderModel created = modelService.create(OrderModel.class);
		created.setCode(code);
		created.setUser(((UserService) Registry.getApplicationContext().getBean("userService")).getAnonymousUser());
		modelService.setAttributeValue(created, "currency", currency);
		modelService.setAttributeValue(created, "date", new Date());
		modelService.save(created);
		return created;
	}

	private void action(final String guid, final OrderModel actionOrder, final String type)
	{
		final PromotionResultModel result = modelService.create(PromotionResultModel.class);
		result.setOrder(actionOrder);
		modelService.save(result);
		// The action is created by type code, so each call can make a different concrete action
		// subtype while the helper only needs the abstract model.
		final AbstractRuleBasedPromotionActionModel action = modelService.create(type);
		modelService.setAttributeValue(action, "guid", guid);
		modelService.setAttributeValue(action, "promotionResult", result);
		modelService.save(action);
	}

	private List<String> guids(final List<AbstractRuleBasedPromotionActionModel> actions)
	{
		// Sorting the guids makes the comparison independent of the order in which the DAO returns
		// the actions.
		return actions.stream().map(a -> (String) modelService.getAttributeValue(a, "guid")).sorted()
				.collect(Collectors.toList());
	}

	private static DiscountValue discount(final String code)
	{
		// An absolute discount of 10 in PRX; the code is the only part the tests vary.
		return new DiscountValue(code, 10, true, "PRX");
	}

	@Test
	public void actionsOfAnOrderAreFoundByItsDiscountValues()
	{
		final List<AbstractRuleBasedPromotionActionModel> found = ruleBasedPromotionActionDao.findRuleBasedPromotions(order,
				Arrays.asList(discount("total-10"), discount("entry-5"), discount("total-20"), discount("voucher-1")));
		assertEquals(List.of("entry-5", "total-10"), guids(found));
		// The found entry-5 action must keep its concrete type RuleBasedOrderEntryAdjustAction,
		// not only the abstract action type.
		assertEquals("RuleBasedOrderEntryAdjustAction", modelService.getModelType(
				found.stream().filter(a -> "entry-5".equals(modelService.getAttributeValue(a, "guid"))).findFirst().get()));
	}

	@Test
	public void noDiscountValuesFindNoActions()
	{
		assertTrue(ruleBasedPromotionActionDao.findRuleBasedPromotions(order, Collections.emptyList()).isEmpty());
	}

	@Test
	@SuppressWarnings("removal")
	public void actionIsFoundByItsGuid()
	{
		// The guid lookup is not limited to one order: total-20 belongs to otherOrder and is still
		// found.
		assertEquals("total-20",
				modelService.getAttributeValue(ruleBasedPromotionActionDao.findRuleBasedPromotionByGuid("total-20"), "guid"));
	}

	@Test(expected = UnknownIdentifierException.class)
	@SuppressWarnings("removal")
	public void unknownGuidFindsNoAction()
	{
		// A guid with no action makes the DAO throw UnknownIdentifierException instead of
		// returning null.
		ruleBasedPromotionActionDao.findRuleBasedPromotionByGuid("nothing");
	}
}
