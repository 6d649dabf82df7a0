/*
 * Tests the call context controller, which also serves as the customer controller. setUp imports
 * EUR and a customer, saves an order of that customer and a ticket tied to both, then builds the
 * cockpit context. It keeps the context's call context controller and type service in fields for
 * the tests. Each test sets a ticket or a customer on the controller and reads back what the
 * controller derives: the order, customer and tickets, a new address, or the events sent to a
 * registered acceptor.
 */
package de.hybris.platform.cscockpit.widgets.controllers.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.events.CallContextEvent;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.ticket.model.CsTicketModel;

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
 * The call context of an agent's call: a ticket chosen brings its order and the order's customer into the call, an
 * address entered becomes the customer's, and the controllers bound to the call context hear of the change of
 * customer.
 */
public class DefaultCallContextControllerTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Filled anew by setUp for each test; the models are the ones the ticket test expects back
	 * from the controller.
	 */
	private GenericXmlApplicationContext cockpitContext;
	private CallContextController callContext;
	private TypeService cockpitTypeService;
	private CustomerModel carla;
	private OrderModel order;
	private CsTicketModel ticket;

	@Before
	public void setUp()
	{
		// An inline ImpEx script; INSERT_UPDATE keeps one currency and one customer per unique
		// key.
		ImpExManager.getInstance().importData(
				new ByteArrayInputStream(("INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active;symbol\n"
						+ ";EUR;2;1;true;true;EUR\nINSERT_UPDATE Customer;uid[unique=true];name\n;carla.cs@example.com;Carla Call\n")
						.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';', '"', false);
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService");
		carla = flexibleSearchService.<CustomerModel> search("SELECT {pk} FROM {Customer} WHERE {uid} = ?uid",
				Map.of("uid", "carla.cs@example.com")).getResult().get(0);
		order = modelService.create(OrderModel.class);
		order.setCode("cs-call-order");
		order.setUser(carla);
		order.setCurrency(flexibleSearchService.<CurrencyModel> search("SELECT {pk} FROM {Currency} WHERE {isocode} = 'EUR'")
				.getResult().get(0));
		modelService.save(order);
		// The ticket points at both the customer and the order, which are the links the call
		// context follows.
		ticket = modelService.create(CsTicketModel.class);
		ticket.setTicketID("CS-T-CALL");
		ticket.setCustomer(carla);
		ticket.setOrder(order);
		modelService.save(ticket);

		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
		// Fetched after refresh from the fresh context, so the controller starts each test with no
		// customer, ticket or order.
		callContext = cockpitContext.getBean("csCallContextController", CallContextController.class);
		cockpitTypeService = cockpitContext.getBean("cockpitTypeService", TypeService.class);
	}

	@After
	public void tearDown()
	{
		cockpitContext.close();
	}

	@Test
	public void ticketOfAnOrderBringsTheOrderAndItsCustomerIntoTheCall()
	{
		assertNull(callContext.getCurrentCustomer());
		assertTrue(callContext.setCurrentTicket(cockpitTypeService.wrapItem(ticket)));

		assertEquals(ticket, callContext.getCurrentTicket().getObject());
		// The order and customer were never set directly; both come from the chosen ticket.
		assertEquals(order, callContext.getCurrentOrder().getObject());
		assertEquals(carla, callContext.getCurrentCustomer().getObject());
		final List<Object> tickets = new ArrayList<Object>();
		// Cast because the same bean implements CustomerController; the customer's tickets are
		// exactly the one ticket.
		for (final TypedObject customerTicket : ((CustomerController) callContext).getCustomerTickets())
		{
			tickets.add(customerTicket.getObject());
		}
		assertEquals(List.of(ticket), tickets);
	}

	@Test
	public void addressEnteredInTheCallBecomesAnAddressOfTheCustomer() throws Exception
	{
		// The container describes a new Address with null as its object. The owner is left null,
		// so the controller has to fill it in.
		final ObjectValueContainer values = new ObjectValueContainer(cockpitTypeService.getObjectType("Address"), null);
		values.addValue(cockpitTypeService.getPropertyDescriptor("Address.owner"), null, null);
		values.addValue(cockpitTypeService.getPropertyDescriptor("Address.postalcode"), null, "10115");
		values.addValue(cockpitTypeService.getPropertyDescriptor("Address.town"), null, "Berlin");
		final CustomerController customerController = (CustomerController) callContext;
		// The same values without a customer in the call give null and no address.
		assertNull("no customer in the call", customerController.createNewCustomerAddress(values, "Address"));

		callContext.setCurrentCustomer(cockpitTypeService.wrapItem(carla));
		final AddressModel address = (AddressModel) customerController.createNewCustomerAddress(values, "Address").getObject();

		assertEquals(carla, address.getOwner());
		assertEquals("Berlin", address.getTown());
		// The new address also becomes the customer's default shipment address.
		assertEquals(address, carla.getDefaultShipmentAddress());
	}

	@Test
	public void boundControllersHearThatTheCustomerChanged()
	{
		final List<CockpitEvent> heard = new ArrayList<CockpitEvent>();
		// heard::add records each event the controller dispatches to the acceptor registered under
		// this key.
		callContext.addCockpitEventAcceptor("csCtx", heard::add);

		callContext.setCurrentCustomer(cockpitTypeService.wrapItem(carla));
		// Both dispatches pass no event and no context. Only the first event after the change of
		// customer reports it; the second dispatch carries the flag cleared.
		callContext.dispatchEvent(null, this, null);
		callContext.dispatchEvent(null, this, null);

		assertEquals(2, heard.size());
		assertTrue("the first event after the change tells of it",
				((CallContextEvent) heard.get(0)).isImpersonationContextChange());
		assertFalse("the next one doesn't", ((CallContextEvent) heard.get(1)).isImpersonationContextChange());
	}
}
