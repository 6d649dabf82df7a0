/*
 * Tests subscription baskets and orders of the customer service cockpit against the running
 * platform, each test inside the transaction that the transactional base class opens for it. setUp
 * imports shared reference data by ImpEx and builds a child Spring context from the cockpit's
 * spring files over the platform context, so cockpit beans can resolve platform beans by name. The
 * first test links carts and orders to a master through the order helper's parent argument, then
 * drives the basket strategy and the call context controller. The second imports billing times and
 * a price plan and hangs charges on the plan with the charge helper. It then follows one product
 * from the cart through the summary and a quantity change to the placed order and its populated
 * data.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.commercefacades.order.data.OrderData;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.BasketStrategy;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.order.CartService;
import de.hybris.platform.order.OrderService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.subscriptioncockpits.norbera.widgets.controllers.SubscriptionOrderController;
import de.hybris.platform.subscriptioncockpits.norbera.widgets.controllers.SubscriptionOrderController.SubscriptionOrderSummary;
import de.hybris.platform.subscriptionfacades.order.converters.populator.SubscriptionOrderPopulator;
import de.hybris.platform.subscriptionservices.model.OneTimeChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.RecurringChargeEntryModel;
import de.hybris.platform.subscriptionservices.subscription.SubscriptionCommerceCartService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;


/**
 * The customer service cockpit's basket and orders with subscription products: a cart or an order is a master with
 * child carts/orders (one per billing frequency); the agent sees and clears the master, and the customer's orders
 * list the masters alone. A subscription product added to the basket goes into the master cart, its charges at other
 * billing times into child carts, and the basket sums them per billing time.
 */
public class SubscriptionBasketTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Built anew in each setUp and closed in tearDown, with a new thread scope each time, so
	 * cockpit beans never carry state from one test into the next.
	 */
	private GenericXmlApplicationContext cockpitContext;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Before
	public void setUp()
	{
		// INSERT_UPDATE matches rows on the unique columns, so the import leaves one row per key
		// whether or not the data is already there. The product takes the testCatalog Staged
		// version from the column default.
		importScript("INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active;symbol\n;EUR;2;1;true;true;EUR\n"
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n"
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n"
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;subphone;pieces\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name\n;sina.sub@example.com;Sina Subscriber\n");
		// Fetched here because the helpers one(), order() and charge() read these fields.
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		// The parent must be set before load and refresh so that cockpit bean definitions can
		// refer to platform beans. The session scope must be registered before refresh, or the
		// context could not create its session-scoped beans outside a web request.
		// SimpleThreadScope keeps one instance per thread, so every getBean in a test returns the
		// same controller.
		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
	}

	@After
	public void tearDown()
	{
		cockpitContext.close();
	}

	@Test
	public void theAgentWorksOnTheMasterCartAndSeesTheMasterOrders() throws InterruptedException
	{
		final CustomerModel sina = one("SELECT {pk} FROM {Customer} WHERE {uid} = ?v", "sina.sub@example.com");
		final CartModel master = order(CartModel.class, "sub-master", sina, null);
		final ProductModel phone = one("SELECT {pk} FROM {Product} WHERE {code} = ?v", "subphone");
		((CartService) Registry.getApplicationContext().getBean("cartService")).addNewEntry(master, phone, 1, phone.getUnit());
		// Saving persists the new entry together with the master cart.
		modelService.save(master);
		// The pause makes the child cart strictly newer than the master. The default-cart
		// assertion below then shows that the basket is not simply the customer's most recent
		// cart.
		Thread.sleep(20);
		final CartModel child = order(CartModel.class, "sub-monthly", sina, master);
		// The parent link is set on the child only; the master is reloaded so that it sees its
		// child.
		modelService.refresh(master);

		final BasketStrategy basket = cockpitContext.getBean("csBasketStrategy", BasketStrategy.class);
		// the newer child cart is not the customer's basket, and its code leads to its master
		assertEquals(master, basket.getDefaultCart(wrap(sina)).getObject());
		// Picking a cart up by the child's code still yields the master.
		assertEquals(master, basket.pickupCart(wrap(sina), "sub-monthly").getObject());

		// Clearing the master removes its child cart outright and empties the master's entries, so
		// the query afterwards finds the master as the customer's only cart.
		basket.clearCart(wrap(master));
		assertTrue(modelService.isRemoved(child));
		modelService.refresh(master);
		assertTrue(master.getEntries().isEmpty());
		assertEquals(List.of(master), flexibleSearchService.search("SELECT {pk} FROM {Cart} WHERE {user} = ?v",
				Map.of("v", sina)).getResult());

		final OrderModel order = order(OrderModel.class, "sub-order", sina, null);
		order(OrderModel.class, "sub-order-monthly", sina, order);
		// Reloaded so that the customer's orders include both new orders before the controller
		// reads them.
		modelService.refresh(sina);
		final CallContextController callContext = cockpitContext.getBean("csCallContextController",
				CallContextController.class);
		assertTrue(callContext.setCurrentCustomer(wrap(sina)));
		final List<Object> orders = new ArrayList<Object>();
		// The call context bean is cast to CustomerController as well, so it has to implement both
		// interfaces. The child order is left out and only the master order is listed.
		for (final TypedObject each : ((CustomerController) callContext).getCustomerOrders())
		{
			orders.add(each.getObject());
		}
		assertEquals(List.of(order), orders);
	}

	@Test
	public void aSubscriptionProductIsSplitIntoChildCartsByBillingTimeAndSummedPerBillingTime() throws Exception
	{
		// orderNumber ranks the billing times 1 and 2, and the summary headers later come in that
		// order, pay now first. The plan's own price is 0, so all money comes from the two
		// charges.
		importScript("INSERT_UPDATE BillingTime;code[unique=true];name;orderNumber\n;paynow;Pay now;1\n;submonthly;Monthly;2\n"
				+ "INSERT_UPDATE SubscriptionProduct;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;subflat;pieces\n"
				+ "INSERT SubscriptionPricePlan;product(code);currency(isocode);unit(code);price;minqtd;net\n;subflat;EUR;pieces;0;1;false\n");
		// Takes the first plan found, relying on the one just imported being the only one.
		final Object plan = flexibleSearchService.search("SELECT {pk} FROM {SubscriptionPricePlan}").getResult().get(0);
		// One-time and recurring charges refer to the plan through different attributes, so the
		// attribute name is passed in. 49 is due at pay-now and 20 each month.
		charge(OneTimeChargeEntryModel.class, 49d, "subscriptionPricePlanOneTime", plan, "paynow");
		charge(RecurringChargeEntryModel.class, 20d, "subscriptionPricePlanRecurring", plan, "submonthly");
		final CartModel master = order(CartModel.class, "sub-split", one("SELECT {pk} FROM {Customer} WHERE {uid} = ?v",
				"sina.sub@example.com"), null);
		final SubscriptionCommerceCartService carts = cockpitContext.getBean("subscriptionCommerceCartService",
				SubscriptionCommerceCartService.class);

		// Two pieces are added. The master cart takes the pay-now billing time, 2 × 49 = 98, and
		// the xml passed last is stored on its entry. The child cart gets the monthly charge, 2 ×
		// 20 = 40.
		carts.addToCart(master, one("SELECT {pk} FROM {Product} WHERE {code} = ?v", "subflat"), 2, null, false, "<product/>");
		assertEquals("paynow", master.getBillingTime().getCode());
		assertEquals(Double.valueOf(98), master.getTotalPrice());
		assertEquals("<product/>", master.getEntries().get(0).getXmlProduct());
		// The only billing time besides pay-now is monthly, so the master has exactly one child.
		final CartModel monthly = (CartModel) master.getChildren().iterator().next();
		assertEquals("submonthly", monthly.getBillingTime().getCode());
		// The child's entry refers back to the master's entry, which is how quantity changes reach
		// it.
		assertEquals(master.getEntries().get(0), monthly.getEntries().get(0).getMasterEntry());
		assertEquals(Double.valueOf(40), monthly.getTotalPrice());
		// the basket's totals, as its renderer asks for them
		final SubscriptionOrderController basket = cockpitContext.getBean("csBasketController",
				SubscriptionOrderController.class);
		// The summary has one header per billing time, named by the billing time's name, and one
		// total per header.
		final SubscriptionOrderSummary summary = basket.getSubscriptionOrderSummary(master);
		assertEquals(List.of("Pay now", "Monthly"), List.of(summary.getHeaders()));
		assertEquals(2, summary.getTotalPrice().length);

		// fewer pieces in the master cart: fewer in the child cart
		carts.updateQuantityForCartEntry(master, master.getEntries().get(0).getEntryNumber().longValue(), 1);
		// The update goes through the master entry's number and sets the quantity from 2 to 1, so
		// the monthly total falls from 40 to 1 × 20 = 20. The service changed the child behind
		// this model, so it is reloaded before its entry is read.
		modelService.refresh(monthly);
		assertEquals(Long.valueOf(1), monthly.getEntries().get(0).getQuantity());
		assertEquals(Double.valueOf(20), monthly.getTotalPrice());

		// the placed order keeps the split, and the customer's orders show its totals per billing time
		final OrderModel order = ((OrderService) Registry.getApplicationContext().getBean("orderService")).placeOrder(master,
				null, null, null);
		// The order is placed from the master cart with delivery address, payment address and
		// payment info left null, and it keeps the billing time and the child split.
		assertEquals("paynow", order.getBillingTime().getCode());
		final OrderModel monthlyOrder = (OrderModel) order.getChildren().iterator().next();
		assertEquals(order.getEntries().get(0), monthlyOrder.getEntries().get(0).getMasterEntry());
		final OrderData data = new OrderData();
		// The populator yields one price per billing time in the order above. After the quantity
		// change these are pay-now 1 × 49 = 49 and monthly 20; doubles are compared within 0.001.
		cockpitContext.getBean("subscriptionOrderPopulator", SubscriptionOrderPopulator.class).populate(order, data);
		assertEquals(2, data.getOrderPrices().size());
		assertEquals(49d, data.getOrderPrices().get(0).getTotalPrice().getValue().doubleValue(), 0.001);
		assertEquals("submonthly", data.getOrderPrices().get(1).getBillingTime().getCode());
		assertEquals(20d, data.getOrderPrices().get(1).getTotalPrice().getValue().doubleValue(), 0.001);
	}

	/**
	 * Creates a charge of the given model type and sets its attributes by name, so one helper
	 * serves both charge types. The billing time is looked up by code and must exist, or one()
	 * fails.
	 */
	private void charge(final Class<?> type, final double price, final String planAttribute, final Object plan,
			final String billingTime)
	{
		final Object charge = modelService.create(type);
		modelService.setAttributeValue(charge, "price", Double.valueOf(price));
		modelService.setAttributeValue(charge, planAttribute, plan);
		modelService.setAttributeValue(charge, "billingTime", one("SELECT {pk} FROM {BillingTime} WHERE {code} = ?v", billingTime));
		modelService.save(charge);
	}

	/**
	 * Creates and saves a gross EUR cart or order with the given code for the customer. Parent is
	 * null for a master and the master itself for a child. The parent is not refreshed here, so
	 * callers reload it before reading its children.
	 */
	private <T extends AbstractOrderModel> T order(final Class<T> type, final String code, final CustomerModel customer,
			final AbstractOrderModel parent)
	{
		final T order = modelService.create(type);
		order.setCode(code);
		order.setUser(customer);
		order.setCurrency(this.<CurrencyModel> one("SELECT {pk} FROM {Currency} WHERE {isocode} = ?v", "EUR"));
		order.setNet(Boolean.FALSE);
		order.setParent(parent);
		modelService.save(order);
		return order;
	}

	/**
	 * Runs an ImpEx script given as a string, read as UTF-8, with ';' separating fields and '"'
	 * quoting them.
	 */
	private static void importScript(final String script)
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	/**
	 * Runs a query whose single parameter is named v and returns the first result. With no match,
	 * get(0) throws IndexOutOfBoundsException, failing the test at the lookup.
	 */
	private <T> T one(final String query, final String value)
	{
		return flexibleSearchService.<T> search(query, Map.of("v", value)).getResult().get(0);
	}

	/**
	 * Cockpit controllers and strategies take and return TypedObject wrappers, so models are
	 * wrapped by the cockpit context's type service before they are passed in.
	 */
	private TypedObject wrap(final Object item)
	{
		return cockpitContext.getBean("cockpitTypeService", TypeService.class).wrapItem(item);
	}
}
