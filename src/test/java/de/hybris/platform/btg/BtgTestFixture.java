/*
 * Builds the shared BTG data before each test and offers helpers that subclasses chain into
 * segments and carts. setUpBtgData first resolves the services by bean name. It then imports an
 * ImpEx script and reads the catalog version, site, customers and group back into fields. Every
 * later helper depends on these fields, above all catalogVersion, which is stamped on each
 * operand, segment, rule and action they create. Operands from cartTotal or literal stay unsaved
 * until expression saves them with the condition. segment wraps conditions in one rule plus an
 * assign-to-group action, and shopAs sets the session user and fills a calculated cart to evaluate
 * against.
 */
package de.hybris.platform.btg;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGAssignToGroupDefinitionModel;
import de.hybris.platform.btg.model.BTGCartTotalSumOperandModel;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGDoubleLiteralOperandModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.services.ExpressionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.order.CalculationService;
import de.hybris.platform.order.CartService;
import de.hybris.platform.order.exceptions.CalculationException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;


/**
 * The data of the BTG tests, made through the started tenant: a base currency, products with prices, the customers
 * alice and bob, the user group bigSpenders, the site shop, and a segment "big spenders" of the site whose one cart
 * rule needs a cart total over 50 and whose output action puts its members into bigSpenders.
 */
public abstract class BtgTestFixture extends HybrisJUnit4TransactionalTest
{
	/**
	 * Resolved by bean name in setUpBtgData, so they are null in any code that runs before it.
	 */
	protected ModelService modelService;
	protected FlexibleSearchService flexibleSearchService;
	protected CartService cartService;
	protected UserService userService;
	protected SessionService sessionService;
	protected ExpressionService expressionService;

	/**
	 * Read back by query after the import; one() fails the setup unless each item exists exactly
	 * once.
	 */
	protected CatalogVersionModel catalogVersion;
	protected CMSSiteModel site;
	protected CustomerModel alice;
	protected CustomerModel bob;
	protected UserGroupModel bigSpenders;

	@Before
	public void setUpBtgData()
	{
		modelService = bean("modelService");
		flexibleSearchService = bean("flexibleSearchService");
		cartService = bean("cartService");
		userService = bean("userService");
		sessionService = bean("sessionService");
		expressionService = bean("expressionService");
		// One ImpEx script with a header per type and its rows below. The prices are 10 for shirt
		// and 25 for shoes, in EUR and gross, and the cart totals in the tests build on them.
		final String script = "INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;symbol\n;EUR;2;1;true;EUR\n"
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n"
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=btgTest:Online]\n"
				+ ";shirt;pieces\n;shoes;pieces\n"
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;net\n;shirt;EUR;pieces;10;false\n"
				+ ";shoes;EUR;pieces;25;false\n" //
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;btgTest\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;btgTest;Online\n"
				+ "INSERT_UPDATE CMSSite;uid[unique=true]\n;shop\n" //
				+ "INSERT_UPDATE UserGroup;uid[unique=true]\n;bigSpenders\n" //
				+ "INSERT_UPDATE Customer;uid[unique=true]\n;alice\n;bob\n";
		// The script goes in as UTF-8 bytes with ';' as field separator and '"' as quote, matching
		// how the script is written.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
		catalogVersion = one("SELECT {pk} FROM {CatalogVersion} WHERE {version} = 'Online'");
		site = one("SELECT {pk} FROM {CMSSite} WHERE {uid} = 'shop'");
		// The casts hold because the script imports alice and bob as Customer items.
		alice = (CustomerModel) userService.getUserForUID("alice");
		bob = (CustomerModel) userService.getUserForUID("bob");
		bigSpenders = userService.getUserGroupForUID("bigSpenders");
	}

	/**
	 * Unchecked cast to whatever type the caller expects. Because of erasure, a bean of the wrong
	 * type only fails where the result is assigned, with a ClassCastException.
	 */
	protected <T> T bean(final String name)
	{
		return (T) Registry.getApplicationContext().getBean(name);
	}

	/**
	 * Fails the test, with the query as message, on zero or several hits, so get(0) is only
	 * reached with exactly one result.
	 */
	protected <T> T one(final String query)
	{
		final List<T> result = flexibleSearchService.<T> search(new FlexibleSearchQuery(query)).getResult();
		assertEquals(query, 1, result.size());
		return result.get(0);
	}

	/**
	 * Makes the customer the session's user, with a new calculated session cart of two of each product.
	 */
	protected CartModel shopAs(final CustomerModel customer, final String... products)
	{
		userService.setCurrentUser(customer);
		// Dropping the session's cart attribute lets getSessionCart hand out a new cart instead of
		// the one left by an earlier shopAs call.
		sessionService.setAttribute("cart", null);
		final CartModel cart = cartService.getSessionCart();
		// EUR is the only currency the imported price rows use; the currency is set and saved
		// before any entry is added.
		cart.setCurrency(this.<CurrencyModel> one("SELECT {pk} FROM {Currency} WHERE {isocode} = 'EUR'"));
		modelService.save(cart);
		for (final String product : products)
		{
			// Each code is looked up with one(), so an unknown code fails the test, and each
			// product is added with quantity 2. With the imported prices, ("shirt", "shoes") gives
			// 2 × 10 + 2 × 25 = 70 and ("shirt") gives 20, on either side of the segment threshold
			// of 50.
			cartService.addNewEntry(cart, this.<ProductModel> one("SELECT {pk} FROM {Product} WHERE {code} = '" + product + "'"),
					2, null);
		}
		try
		{
			((CalculationService) bean("calculationService")).calculate(cart);
		}
		catch (final CalculationException e)
		{
			// Rethrown unchecked, so callers need no throws clause and a failed calculation still
			// ends the test.
			throw new IllegalStateException(e);
		}
		return cart;
	}

	/**
	 * @return a saved expression of the operands and operator, built by the expression service
	 */
	protected BTGConditionModel expression(final BTGOperandModel left, final String operator, final BTGOperandModel right)
	{
		for (final BTGOperandModel operand : Arrays.asList(left, right))
		{
			// The uid joins the operand's class name and the current nano time, keeping apart the
			// uids of operands from repeated calls. Both operands also get the shared catalog
			// version.
			operand.setUid(operand.getClass().getSimpleName() + System.nanoTime());
			operand.setCatalogVersion(catalogVersion);
		}
		// The expression service turns the operator string into an operator item before it joins
		// the two operands into the condition.
		final BTGConditionModel expression = expressionService.createExpression(left, expressionService.createOperator(operator,
				catalogVersion), right, catalogVersion);
		// The operands are saved together with the condition, after their uid and catalog version
		// are set above.
		modelService.saveAll(left, right, expression);
		return expression;
	}

	/**
	 * @return the cart total (gross) operand
	 */
	protected BTGCartTotalSumOperandModel cartTotal()
	{
		// Left unsaved; expression() gives it a uid and catalog version and saves it.
		return modelService.create(BTGCartTotalSumOperandModel.class);
	}

	protected BTGDoubleLiteralOperandModel literal(final double value)
	{
		final BTGDoubleLiteralOperandModel literal = modelService.create(BTGDoubleLiteralOperandModel.class);
		// The value is set through the generic attribute setter, boxed as a Double, and the model
		// is still unsaved.
		modelService.setAttributeValue(literal, "literal", Double.valueOf(value));
		return literal;
	}

	/**
	 * @return a saved, active segment of the site with one rule of the conditions, whose output action assigns its
	 *         members to bigSpenders
	 */
	protected BTGSegmentModel segment(final String name, final BTGRuleType ruleType, final BTGConditionModel... conditions)
	{
		final BTGSegmentModel segment = modelService.create(BTGSegmentModel.class);
		// The name serves as uid and name, and below as the prefix of the rule's uid and code, so
		// two segments in one test need different names.
		segment.setUid(name);
		segment.setName(name);
		segment.setCatalogVersion(catalogVersion);
		segment.setActive(Boolean.TRUE);
		segment.setSites(Collections.singletonList(site));
		// Saved first, so the rule and the action saved after it can refer to it.
		modelService.save(segment);
		final BTGRuleModel rule = modelService.create(BTGRuleModel.class);
		rule.setUid(name + "Rule");
		modelService.setAttributeValue(rule, "code", name + "Rule");
		rule.setCatalogVersion(catalogVersion);
		rule.setRuleType(ruleType);
		rule.setSegment(segment);
		// All given conditions go into this one rule.
		modelService.setAttributeValue(rule, "conditions", Arrays.asList(conditions));
		modelService.save(rule);
		final BTGAssignToGroupDefinitionModel assign = modelService.create(BTGAssignToGroupDefinitionModel.class);
		assign.setCatalogVersion(catalogVersion);
		assign.setSegment(segment);
		// The action's only target group is bigSpenders.
		modelService.setAttributeValue(assign, "userGroups", Collections.singletonList(bigSpenders));
		modelService.save(assign);
		// Reloads the segment so that its rules, saved after it, are visible to callers that read
		// getRules, such as resultsSetTwiceWithoutAResultScopeAreStoredOnce.
		modelService.refresh(segment);
		return segment;
	}
}
