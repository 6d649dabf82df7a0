/*
 * Checks the order views of a call. setUp imports the euro currency and one customer and builds
 * the cockpit context as a child of the platform's. The test creates two orders, a versioned
 * snapshot of the first and a ticket on the second, then makes the customer the call's customer.
 * It expects the customer's order list to leave the snapshot out, and the order controller to show
 * the tickets of whichever order is the call's current one, and none before one is set.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;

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
 * The orders of the call as the customer service cockpit's order widgets show them: the orders of the call's customer
 * (without the snapshots that record an order's earlier versions), and the tickets of the order made the call's one.
 */
public class CustomerServiceOrdersTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Rebuilt for each test over the platform context, so the controllers taken from it start
	 * fresh.
	 */
	private GenericXmlApplicationContext cockpitContext;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Before
	public void setUp()
	{
		importScript("INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active;symbol\n;EUR;2;1;true;true;EUR\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name\n;dora.or@example.com;Dora Orders\n");
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		// Session-scoped beans resolve per thread, so the controllers taken by this test share one
		// instance of each.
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
	public void theCallListsTheCustomersOrdersAndTheTicketsOfItsOrder()
	{
		final CustomerModel dora = one("SELECT {pk} FROM {Customer} WHERE {uid} = ?v", "dora.or@example.com");
		final OrderModel first = order("or-1", dora);
		final OrderModel second = order("or-2", dora);
		// An ordinary saved order of the same customer; only the version id and the reference to
		// its original, set below, tell it apart from the others.
		final OrderModel snapshot = order("or-1-v1", dora);
		modelService.setAttributeValue(snapshot, OrderModel.VERSIONID, "v1");
		modelService.setAttributeValue(snapshot, OrderModel.ORIGINALVERSION, first);
		modelService.save(snapshot);
		final CsTicketModel ticket = modelService.create(CsTicketModel.class);
		ticket.setCustomer(dora);
		ticket.setOrder(second);
		ticket.setHeadline("wrong size");
		((TicketBusinessService) Registry.getApplicationContext().getBean("ticketBusinessService")).createTicket(ticket,
				modelService.<CsCustomerEventModel> create(CsCustomerEventModel.class));
		// Reloaded after the orders and the ticket are saved, so the customer model reflects them
		// before it becomes the call's customer.
		modelService.refresh(dora);

		final CallContextController callContext = cockpitContext.getBean("csCallContextController",
				CallContextController.class);
		assertTrue(callContext.setCurrentCustomer(wrap(dora)));
		final List<String> codes = new ArrayList<String>();
		// getCustomerOrders is reached by casting the call context controller, which this test
		// expects to be a CustomerController as well.
		for (final TypedObject order : ((CustomerController) callContext).getCustomerOrders())
		{
			codes.add(((OrderModel) order.getObject()).getCode());
		}
		// Sorted because the list's order is not under test; only the snapshot's code must be
		// missing.
		codes.sort(null);
		assertEquals(List.of("or-1", "or-2"), codes);

		final OrderController orders = cockpitContext.getBean("csOrderController", OrderController.class);
		// With no current order set yet, the ticket list is empty.
		assertTrue(orders.getOrderTickets().isEmpty());
		// Setting the current order on the call context must change what the separately taken
		// order controller shows.
		assertTrue(callContext.setCurrentOrder(wrap(second)));
		assertEquals(second, orders.getCurrentOrder().getObject());
		final List<TypedObject> tickets = orders.getOrderTickets();
		assertEquals(1, tickets.size());
		assertEquals(ticket, tickets.get(0).getObject());
	}

	/**
	 * Saves a minimal gross order in euro for the customer, looking the currency up again on each
	 * call.
	 */
	private OrderModel order(final String code, final CustomerModel customer)
	{
		final OrderModel order = modelService.create(OrderModel.class);
		order.setCode(code);
		order.setUser(customer);
		order.setCurrency(this.<CurrencyModel> one("SELECT {pk} FROM {Currency} WHERE {isocode} = ?v", "EUR"));
		order.setNet(Boolean.FALSE);
		modelService.save(order);
		return order;
	}

	private <T> T one(final String query, final String value)
	{
		// Returns the first row of the query with v bound; an empty result throws.
		return flexibleSearchService.<T> search(query, Map.of("v", value)).getResult().get(0);
	}

	private TypedObject wrap(final Object item)
	{
		// Wraps a model as the TypedObject form the cockpit controllers take.
		return cockpitContext.getBean("cockpitTypeService", TypeService.class).wrapItem(item);
	}

	private static void importScript(final String script)
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}
}
