/*
 * Exercises the expression service against operand types. It checks which operators a cart-total
 * operand accepts and which right-operand classes fit it under an operator. It checks that an
 * operand with no value provider is rejected, and that updateExpression changes an expression's
 * operator and right operand while its left operand keeps its type. It also checks that
 * left-operand types per rule type come from the configuration's operand mapping. The tests use
 * the expression and model services inherited from the fixture. The mapping test rewrites a saved
 * configuration attribute, so it writes the earlier value back in a finally block whether or not
 * its assertions pass.
 */
package de.hybris.platform.btg.services.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.btg.BtgTestFixture;
import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGCartTotalSumOperandModel;
import de.hybris.platform.btg.model.BTGConfigModel;
import de.hybris.platform.btg.model.BTGDoubleLiteralOperandModel;
import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGGenericOperandModel;
import de.hybris.platform.btg.model.BTGIntegerLiteralOperandModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGProductsInCartOperandModel;
import de.hybris.platform.btg.model.BTGReferencePriceOperandModel;
import de.hybris.platform.btg.model.BTGReferenceProductsOperandModel;
import de.hybris.platform.btg.model.BTGStringLiteralOperandModel;
import de.hybris.platform.btg.services.BTGConfigurationService;
import de.hybris.platform.btg.services.InvalidOperandException;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.junit.Test;


/**
 * Builds and edits expressions through the expression service: which operators and right operands fit a left operand.
 */
public class DefaultExpressionServiceTest extends BtgTestFixture
{
	@Test
	public void aPriceIsComparedByTheComparisonOperators() throws InvalidOperandException
	{
		// The cart-total operand gets the comparison operators but not containsAny, which the
		// products-in-cart operand gets instead, so the offered operators depend on the operand
		// type.
		final Collection<String> operators = expressionService.getAvailableOperators(cartTotal());

		assertTrue(operators.contains(">"));
		assertTrue(operators.contains("<="));
		assertFalse(operators.contains("containsAny"));
		assertTrue(expressionService.getAvailableOperators(modelService.create(BTGProductsInCartOperandModel.class)).contains(
				"containsAny"));
	}

	@Test
	public void thePriceIsComparedWithNumbersAndPricesOnly() throws InvalidOperandException
	{
		// Under ">" a price takes double and integer literals and a reference price, but not
		// string literals or reference products.
		final Collection<Class<? extends BTGOperandModel>> rightOperands = expressionService.getAvailableRightOperands(
				cartTotal(), ">");

		assertTrue(rightOperands.contains(BTGDoubleLiteralOperandModel.class));
		assertTrue(rightOperands.contains(BTGIntegerLiteralOperandModel.class));
		assertTrue(rightOperands.contains(BTGReferencePriceOperandModel.class));
		assertFalse(rightOperands.contains(BTGStringLiteralOperandModel.class));
		assertFalse(rightOperands.contains(BTGReferenceProductsOperandModel.class));
		// An operator the service does not know yields an empty collection rather than an
		// exception.
		assertTrue("an unknown operator takes nothing", expressionService.getAvailableRightOperands(cartTotal(), "~").isEmpty());
	}

	@Test
	public void anOperandWithoutValueProviderIsInvalid()
	{
		// fail runs only if getAvailableOperators returns normally, so the test can pass only
		// through the catch block, where the message prefix pins which failure was raised.
		try
		{
			expressionService.getAvailableOperators(modelService.create(BTGGenericOperandModel.class));
			fail("no provider serves the generic operand");
		}
		catch (final InvalidOperandException expected)
		{
			assertTrue(expected.getMessage().startsWith("Invalid operand type"));
		}
	}

	@Test
	public void anExpressionIsEditedInPlace()
	{
		// The expression starts as cart total > 50 and should end as cart total >= 80, with a
		// second literal that has its own uid and the fixture's catalog version.
		final BTGExpressionModel expression = (BTGExpressionModel) expression(cartTotal(), ">", literal(50));
		final BTGDoubleLiteralOperandModel newLimit = literal(80);
		newLimit.setUid("limit80");
		newLimit.setCatalogVersion(catalogVersion);

		// Passing the expression's own left operand keeps that side unchanged, so only the
		// operator and the right operand differ.
		expressionService.updateExpression(expression, expression.getLeftOperand(), ">=", newLimit);

		// Refreshing reloads the saved state, so the assertions check what updateExpression
		// persisted and not just fields changed in memory.
		modelService.refresh(expression);
		// The operator is checked by its code only, while the right operand must equal the literal
		// that was passed in.
		assertEquals(">=", expression.getOperator().getCode());
		assertEquals(newLimit, expression.getRightOperand());
		assertTrue(expression.getLeftOperand() instanceof BTGCartTotalSumOperandModel);
	}

	@Test
	public void theConfigurationMapsTheRuleTypesToTheirOperands()
	{
		final TypeService typeService = bean("typeService");
		final BTGConfigModel config = ((BTGConfigurationService) bean("btgConfigurationService")).getConfig();
		// the mapping of the essential data comes back after the test
		final Object essential = modelService.getAttributeValue(config, "operandMapping");
		// The new mapping has an entry only for CART: two concrete operand types plus the abstract
		// cart operand. ORDER has no entry.
		modelService.setAttributeValue(config, "operandMapping", Collections.singletonMap(
				BTGRuleType.CART, Arrays.asList(typeService.getComposedTypeForCode("BTGCartTotalSumOperand"),
						typeService.getComposedTypeForCode("BTGProductsInCartOperand"),
						typeService.getComposedTypeForCode("BTGAbstractCartOperand"))));
		modelService.save(config);
		try
		{
			final Collection<Class<? extends BTGOperandModel>> cartOperands = expressionService
					.getAvailableLeftOperandTypes(BTGRuleType.CART);

			// Of the three types mapped for CART, only the two concrete model classes come back,
			// hence size 2, and a rule type without an entry gives an empty collection.
			assertTrue(cartOperands.contains(BTGCartTotalSumOperandModel.class));
			assertTrue(cartOperands.contains(BTGProductsInCartOperandModel.class));
			assertEquals("the abstract type is left out", 2, cartOperands.size());
			assertTrue(expressionService.getAvailableLeftOperandTypes(BTGRuleType.ORDER).isEmpty());
		}
		finally
		{
			// This runs even when an assertion fails, so later tests see the original mapping
			// again.
			modelService.setAttributeValue(config, "operandMapping", essential);
			modelService.save(config);
		}
	}
}
