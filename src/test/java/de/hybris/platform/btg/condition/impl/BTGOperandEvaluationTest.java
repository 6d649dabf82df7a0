/*
 * Tests single conditions. Each test builds a condition with the fixture's expression helper.
 * evaluateFor then makes it the only condition of a new WCMS segment and evaluates that for a user
 * with a full, online, session-scoped context, so the boolean outcome is the condition's own.
 * JUnit runs the fixture's setup before setUpService, which makes alice the session user that the
 * viewed-products and script tests use. The operand helpers here only create and fill models;
 * expression saves them.
 */
package de.hybris.platform.btg.condition.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.btg.BtgTestFixture;
import de.hybris.platform.btg.condition.operand.valueproviders.ScriptOperandException;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGIntegerLiteralOperandModel;
import de.hybris.platform.btg.model.BTGNumberOfOrdersOperandModel;
import de.hybris.platform.btg.model.BTGReferencePrincipalGroupsOperandModel;
import de.hybris.platform.btg.model.BTGReferenceProductsOperandModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGStringScriptOperandModel;
import de.hybris.platform.btg.model.BTGUserMemberOfGroupsOperandModel;
import de.hybris.platform.btg.model.BTGViewedProductsOperandModel;
import de.hybris.platform.btg.rule.RuleDataContainer;
import de.hybris.platform.btg.segment.SegmentEvaluationException;
import de.hybris.platform.btg.services.BTGEvaluationService;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.order.OrderService;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;


/**
 * Conditions on the session's web data and on scripts, and what an evaluation does with a condition it can't evaluate.
 */
public class BTGOperandEvaluationTest extends BtgTestFixture
{
	private BTGEvaluationService evaluationService;

	@Before
	public void setUpService()
	{
		evaluationService = bean("btgEvaluationService");
		userService.setCurrentUser(alice);
	}

	/**
	 * Evaluates for alice, the session user set in setUpService.
	 */
	private boolean evaluate(final BTGConditionModel condition) throws SegmentEvaluationException
	{
		return evaluateFor(alice, condition);
	}

	private boolean evaluateFor(final UserModel user, final BTGConditionModel condition) throws SegmentEvaluationException
	{
		// The nano time suffix gives each evaluation its own segment uid and rule code, so one
		// test can evaluate several conditions.
		final BTGSegmentModel segment = segment("segment" + System.nanoTime(), BTGRuleType.WCMS, condition);
		return evaluationService.evaluateSegment(user, segment, new BTGEvaluationContext(BTGConditionEvaluationScope.ONLINE,
				BTGEvaluationMethod.FULL, BTGResultScope.SESSION));
	}

	/**
	 * Builds an unsaved reference operand holding the one product with the code; one() fails the
	 * test for an unknown code.
	 */
	private BTGReferenceProductsOperandModel products(final String code)
	{
		final BTGReferenceProductsOperandModel products = modelService.create(BTGReferenceProductsOperandModel.class);
		modelService.setAttributeValue(products, "products",
				Collections.singletonList(this.<ProductModel> one("SELECT {pk} FROM {Product} WHERE {code} = '" + code + "'")));
		return products;
	}

	/**
	 * Builds an unsaved script operand whose Integer return type matches the integer literals the
	 * scripts are compared with.
	 */
	private BTGStringScriptOperandModel script(final String language, final String script)
	{
		final BTGStringScriptOperandModel operand = modelService.create(BTGStringScriptOperandModel.class);
		modelService.setAttributeValue(operand, "scriptLanguage", language);
		modelService.setAttributeValue(operand, "script", script);
		modelService.setAttributeValue(operand, "returnType", Integer.class);
		return operand;
	}

	private BTGIntegerLiteralOperandModel integer(final int value)
	{
		final BTGIntegerLiteralOperandModel literal = modelService.create(BTGIntegerLiteralOperandModel.class);
		modelService.setAttributeValue(literal, "literal", Integer.valueOf(value));
		return literal;
	}

	@Test
	public void theProductsViewedInTheSessionAreComparedWithReferenceProducts() throws Exception
	{
		final ProductModel shirt = one("SELECT {pk} FROM {Product} WHERE {code} = 'shirt'");
		// Only the shirt's pk, as a string, is recorded in the viewed-products container. So
		// containsAny holds against shirt and fails against shoes.
		this.<RuleDataContainer<String>> bean("viewedProductsRuleDataContainer").add(shirt.getPk().toString());

		assertTrue(evaluate(expression(modelService.create(BTGViewedProductsOperandModel.class), "containsAny",
				products("shirt"))));
		assertFalse(evaluate(expression(modelService.create(BTGViewedProductsOperandModel.class), "containsAny",
				products("shoes"))));
	}

	@Test
	public void theOrdersOfTheUserAreCounted() throws Exception
	{
		final CartModel cart = shopAs(alice, "shirt");
		// Placing alice's cart as an order needs an address, here a new one owned by her. Bob only
		// gets a cart and places no order.
		final AddressModel address = modelService.create(AddressModel.class);
		address.setOwner(alice);
		modelService.save(address);
		this.<OrderService> bean("orderService").placeOrder(cart, address, null, null);
		shopAs(bob, "shirt");

		// shopAs(bob) left bob as the session user, so alice is made current again before her
		// evaluation.
		userService.setCurrentUser(alice);
		assertTrue(evaluate(expression(modelService.create(BTGNumberOfOrdersOperandModel.class), ">=", integer(1))));
		userService.setCurrentUser(bob);
		// Bob is both the session user and the evaluated user here, and he has placed no order, so
		// the count is not at least 1.
		assertFalse(evaluateFor(bob, expression(modelService.create(BTGNumberOfOrdersOperandModel.class), ">=", integer(1))));
	}

	@Test
	public void theGroupsOfTheUserAreComparedWithReferenceGroups() throws Exception
	{
		// Puts alice into bigSpenders alone while bob is not added, so containsAny holds for her
		// and not for him.
		alice.setGroups(Collections.<PrincipalGroupModel> singleton(bigSpenders));
		modelService.save(alice);
		final BTGReferencePrincipalGroupsOperandModel groups = modelService.create(BTGReferencePrincipalGroupsOperandModel.class);
		modelService.setAttributeValue(groups, "groups", Collections.singletonList(bigSpenders));

		assertTrue(evaluate(expression(modelService.create(BTGUserMemberOfGroupsOperandModel.class), "containsAny", groups)));
		assertFalse(evaluateFor(bob, expression(modelService.create(BTGUserMemberOfGroupsOperandModel.class), "containsAny",
				groups)));
	}

	@Test
	public void aScriptComputesAnOperandWithTheUserBound() throws Exception
	{
		// The beanshell script reads the bound user alice. "alice" has 5 characters, so length()
		// == 5 holds and length() > 5 does not.
		assertTrue(evaluate(expression(script("beanshell", "user.getUid().length()"), "==", integer(5))));
		assertFalse(evaluate(expression(script("beanshell", "user.getUid().length()"), ">", integer(5))));
	}

	@Test
	public void aScriptOfALanguageWithoutEngineFails() throws Exception
	{
		try
		{
			// No script engine is expected for the language "cobol". The test passes only on a
			// ScriptOperandException whose message names the language.
			evaluate(expression(script("cobol", "1"), "==", integer(1)));
			fail("no engine runs cobol");
		}
		catch (final ScriptOperandException expected)
		{
			assertTrue(expected.getMessage().contains("cobol"));
		}
	}

	@Test
	public void anUnknownOperatorFailsTheEvaluation()
	{
		try
		{
			// The unknown operator string goes through expression() like any other. The test
			// expects the failure only once the segment is evaluated, as a
			// SegmentEvaluationException naming the operator.
			evaluate(expression(integer(1), "~", integer(1)));
			fail("~ is no operator");
		}
		catch (final SegmentEvaluationException expected)
		{
			assertTrue(expected.getMessage().contains("unknown operator ~"));
		}
	}
}
