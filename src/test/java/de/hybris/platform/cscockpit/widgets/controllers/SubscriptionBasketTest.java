package de.hybris.platform.cscockpit.widgets.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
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
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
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
 * list the masters alone.
 */
public class SubscriptionBasketTest extends HybrisJUnit4TransactionalTest
{
	private GenericXmlApplicationContext cockpitContext;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Before
	public void setUp()
	{
		importScript("INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active\n;EUR;2;1;true;true\n"
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n"
				+ "INSERT_UPDATE Product;code[unique=true];unit(code)\n;subphone;pieces\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name\n;sina.sub@example.com;Sina Subscriber\n");
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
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
		modelService.save(master);
		Thread.sleep(20);
		final CartModel child = order(CartModel.class, "sub-monthly", sina, master);
		modelService.refresh(master);

		final BasketStrategy basket = cockpitContext.getBean("csBasketStrategy", BasketStrategy.class);
		// the newer child cart is not the customer's basket, and its code leads to its master
		assertEquals(master, basket.getDefaultCart(wrap(sina)).getObject());
		assertEquals(master, basket.pickupCart(wrap(sina), "sub-monthly").getObject());

		basket.clearCart(wrap(master));
		assertTrue(modelService.isRemoved(child));
		modelService.refresh(master);
		assertTrue(master.getEntries().isEmpty());
		assertEquals(List.of(master), flexibleSearchService.search("SELECT {pk} FROM {Cart} WHERE {user} = ?v",
				Map.of("v", sina)).getResult());

		final OrderModel order = order(OrderModel.class, "sub-order", sina, null);
		order(OrderModel.class, "sub-order-monthly", sina, order);
		modelService.refresh(sina);
		final CallContextController callContext = cockpitContext.getBean("csCallContextController",
				CallContextController.class);
		assertTrue(callContext.setCurrentCustomer(wrap(sina)));
		final List<Object> orders = new ArrayList<Object>();
		for (final TypedObject each : ((CustomerController) callContext).getCustomerOrders())
		{
			orders.add(each.getObject());
		}
		assertEquals(List.of(order), orders);
	}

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

	private static void importScript(final String script)
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	private <T> T one(final String query, final String value)
	{
		return flexibleSearchService.<T> search(query, Map.of("v", value)).getResult().get(0);
	}

	private TypedObject wrap(final Object item)
	{
		return cockpitContext.getBean("cockpitTypeService", TypeService.class).wrapItem(item);
	}
}
