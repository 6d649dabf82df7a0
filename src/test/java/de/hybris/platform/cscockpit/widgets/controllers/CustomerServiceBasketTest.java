/*
 * Walks an agent through the customer service cockpit's customer search, call context and basket
 * controllers, all taken from a cockpit child context built per test. setUp imports a currency, a
 * unit, a catalog, one priced product and two customers. One test finds a customer by name,
 * selects them, adds two shirts and checks the cart's owner, entry and total. The other fills the
 * basket before any customer is chosen and checks that selecting a customer hands that same cart
 * over to them.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.services.search.generic.query.DefaultCustomerSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;


/**
 * The customer service cockpit as its widgets use it: the agent finds a customer by name, makes the customer the one
 * of the call and adds a product to the customer's basket; the controllers come from the cockpit's Spring XML, with
 * the agent's session as the scope of the session beans.
 */
public class CustomerServiceBasketTest extends HybrisJUnit4TransactionalTest
{
	private GenericXmlApplicationContext cockpitContext;

	@Before
	public void setUp()
	{
		// The shirt costs 12 EUR gross per piece from quantity 1, so two shirts total 24. Only
		// "Anna Smithfield" contains "smith", ignoring case, so the name search finds exactly one
		// of the two customers.
		importScript("INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active;symbol\n;EUR;2;1;true;true;EUR\n"
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n"
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n"
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;csshirt;pieces\n"
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;minqtd;net\n;csshirt;EUR;pieces;12;1;false\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name\n;anna.cs@example.com;Anna Smithfield\n"
				+ ";bert.cs@example.com;Bert Jones\n");
		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		// Session-scoped cockpit beans need a "session" scope when there is no web session;
		// SimpleThreadScope makes them per thread.
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
	}

	@After
	public void tearDown()
	{
		cockpitContext.close();
	}

	private static void importScript(final String script)
	{
		// Reads the script as UTF-8, with ';' as the field separator and '"' as the quote
		// character.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	@Test
	public void agentFindsCustomerByNameAndAddsProductToItsBasket() throws Exception
	{
		final SearchCommandController<DefaultCsTextSearchCommand> customerSearch = cockpitContext.getBean(
				"csCustomerSearchController", SearchCommandController.class);
		final DefaultCsTextSearchCommand command = new DefaultCsTextSearchCommand();
		// The text is set for the Name field only, so only customer names are matched.
		command.setText(DefaultCustomerSearchQueryBuilder.TextField.Name, "smith");
		customerSearch.search(command);

		final List<DataObject<TypedObject>> found = customerSearch.getCurrentPageResults();
		// Both the page and the total hold only Anna.
		assertEquals(1, found.size());
		assertEquals(1L, customerSearch.getTotalResultCount());
		final TypedObject customer = found.get(0).getItem();
		assertEquals("anna.cs@example.com", ((CustomerModel) customer.getObject()).getUid());

		final CallContextController callContext = cockpitContext.getBean("csCallContextController",
				CallContextController.class);
		// Must return true: the basket controller used next works for the call's current customer.
		assertTrue(callContext.setCurrentCustomer(customer));

		final BasketController basket = cockpitContext.getBean("csBasketController", BasketController.class);
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService");
		final ProductModel shirt = flexibleSearchService.<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = ?code", Map.of("code", "csshirt")).getResult().get(0);
		// addToCart takes a cockpit TypedObject, so the product model is wrapped with the
		// cockpit's type service.
		final TypedObject product = callContextTypeService().wrapItem(shirt);
		basket.addToCart(product, 2);

		final CartModel cart = (CartModel) basket.getCart().getObject();
		assertEquals(customer.getObject(), cart.getUser());
		assertEquals(1, cart.getEntries().size());
		final AbstractOrderEntryModel entry = cart.getEntries().get(0);
		assertEquals(shirt, entry.getProduct());
		assertEquals(2L, entry.getQuantity().longValue());
		// Quantity 2 times 12 EUR gross gives 24, with a tolerance for floating-point rounding.
		assertEquals(24.0, cart.getTotalPrice().doubleValue(), 0.001);
	}

	@Test
	public void basketFilledBeforeTheCustomerIsChosenBecomesTheCustomersBasket()
	{
		final CallContextController callContext = cockpitContext.getBean("csCallContextController",
				CallContextController.class);
		final BasketController basket = cockpitContext.getBean("csBasketController", BasketController.class);
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService");
		final ProductModel shirt = flexibleSearchService.<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = ?code", Map.of("code", "csshirt")).getResult().get(0);
		basket.addToCart(callContextTypeService().wrapItem(shirt), 1);
		final CartModel anonymousCart = (CartModel) basket.getCart().getObject();
		assertTrue(callContext.isAnonymousCustomer(callContextTypeService().wrapItem(anonymousCart.getUser())));

		final CustomerModel bert = flexibleSearchService.<CustomerModel> search(
				"SELECT {pk} FROM {Customer} WHERE {uid} = ?uid", Map.of("uid", "bert.cs@example.com")).getResult().get(0);
		assertTrue(callContext.setCurrentCustomer(callContextTypeService().wrapItem(bert)));

		final CartModel cart = (CartModel) basket.getCart().getObject();
		// The same cart, not a new one: only its user changes to Bert, and its single shirt entry
		// stays.
		assertEquals(anonymousCart, cart);
		assertEquals(bert, cart.getUser());
		assertEquals(1, cart.getEntries().size());
		assertEquals(shirt, cart.getEntries().get(0).getProduct());
	}

	/**
	 * The cockpit's TypeService, which wraps models into the TypedObjects the controllers take.
	 */
	private de.hybris.platform.cockpit.services.meta.TypeService callContextTypeService()
	{
		return cockpitContext.getBean("cockpitTypeService", de.hybris.platform.cockpit.services.meta.TypeService.class);
	}
}
