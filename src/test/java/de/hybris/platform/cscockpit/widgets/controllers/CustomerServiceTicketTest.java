/*
 * Asks the ticket controller what an agent may do with tickets built here. setUp imports two
 * customers, an employee and an agent group, builds the cockpit context over the platform's and
 * takes the ticket controller from it. Tickets come from openTicket through the ticket business
 * service with a customer event, and each test then changes a ticket's state or assignment and
 * checks the controller's answers.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsAgentGroupModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;


/**
 * The customer service cockpit's ticket controller as the ticket widgets ask it: what the agent may do with a ticket
 * in its state, whether its customer can be mailed, and its assignment to an agent and an agent group.
 */
public class CustomerServiceTicketTest extends HybrisJUnit4TransactionalTest
{
	private GenericXmlApplicationContext cockpitContext;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	/**
	 * Taken from the fresh context after refresh, once per test.
	 */
	private TicketController controller;

	@Before
	public void setUp()
	{
		// The two customers differ only in uid and name, which is all the mailing test has to tell
		// them apart.
		importScript("INSERT_UPDATE Customer;uid[unique=true];name\n;cara.tk@example.com;Cara Tickets\n;guest-tk;Guest\n"
				+ "INSERT_UPDATE Employee;uid[unique=true];name\n;agent-tk;Agent\n"
				+ "INSERT_UPDATE CsAgentGroup;uid[unique=true]\n;tk-group\n");
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
		controller = cockpitContext.getBean("csTicketController", TicketController.class);
	}

	@After
	public void tearDown()
	{
		cockpitContext.close();
	}

	@Test
	public void aNewTicketCanBeWorkedOnAndAResolvedOneOnlyReopened()
	{
		// A ticket just created by the business service must be open to updates, state changes and
		// resolving, but not to reopening.
		final TypedObject ticket = wrap(openTicket("cara.tk@example.com"));
		assertTrue(controller.canUpdate(ticket));
		assertTrue(controller.canChangeState(ticket));
		assertTrue(controller.canResolve(ticket));
		assertFalse(controller.canUnResolve(ticket));

		final CsTicketModel closed = (CsTicketModel) ticket.getObject();
		// The state is set on the very model the TypedObject wraps and saved, so the controller
		// sees the change through the same wrapper.
		closed.setState(CsTicketState.CLOSED);
		modelService.save(closed);
		// Once closed, only reopening and state changes remain allowed.
		assertFalse(controller.canUpdate(ticket));
		assertFalse(controller.canResolve(ticket));
		assertTrue(controller.canUnResolve(ticket));
		assertTrue("a closed ticket can be opened again", controller.canChangeState(ticket));
		// A wrapped item that is not a ticket, here a customer, is refused.
		assertFalse("no item, no action", controller.canUpdate(wrap(user("Customer", "cara.tk@example.com"))));
	}

	@Test
	public void onlyACustomerWithAnAddressCanBeMailed()
	{
		// Both tickets are built alike; only their customers differ.
		assertTrue(controller.canSendEmail(wrap(openTicket("cara.tk@example.com"))));
		assertFalse(controller.canSendEmail(wrap(openTicket("guest-tk"))));
	}

	@Test
	public void aTicketIsAssignedToAnAgentAndAGroupAndAnythingElseClearsTheAssignment() throws Exception
	{
		final CsTicketModel ticket = openTicket("cara.tk@example.com");
		final EmployeeModel agent = user("Employee", "agent-tk");
		final CsAgentGroupModel group = user("CsAgentGroup", "tk-group");
		controller.assignTicketToAgent(wrap(ticket), wrap(agent));
		controller.assignTicketToGroup(wrap(ticket), wrap(group));
		// Reloaded so the stored assignments are read by attribute qualifier.
		modelService.refresh(ticket);
		assertEquals(agent, modelService.getAttributeValue(ticket, "assignedAgent"));
		assertEquals(group, modelService.getAttributeValue(ticket, "assignedGroup"));

		// Assigning a customer instead of an employee clears the agent, and a null group clears
		// the group; neither call may throw.
		controller.assignTicketToAgent(wrap(ticket), wrap(user("Customer", "cara.tk@example.com")));
		controller.assignTicketToGroup(wrap(ticket), null);
		modelService.refresh(ticket);
		assertNull(modelService.getAttributeValue(ticket, "assignedAgent"));
		assertNull(modelService.getAttributeValue(ticket, "assignedGroup"));
	}

	/**
	 * Creates a ticket for the customer with a headline and a new, unsaved customer event, and
	 * returns the ticket the business service gives back.
	 */
	private CsTicketModel openTicket(final String customerUid)
	{
		final CsTicketModel ticket = modelService.create(CsTicketModel.class);
		ticket.setCustomer(this.<CustomerModel> user("Customer", customerUid));
		ticket.setHeadline("parcel missing");
		final CsCustomerEventModel creation = modelService.create(CsCustomerEventModel.class);
		final TicketBusinessService ticketBusinessService = (TicketBusinessService) Registry.getApplicationContext().getBean(
				"ticketBusinessService");
		return ticketBusinessService.createTicket(ticket, creation);
	}

	/**
	 * Finds an item of the given type by uid: the type name is pasted into the query and the uid
	 * is bound as the parameter uid. Returns the first row; an empty result throws.
	 */
	private <T> T user(final String type, final String uid)
	{
		return flexibleSearchService.<T> search("SELECT {pk} FROM {" + type + "} WHERE {uid} = ?uid", Map.of("uid", uid))
				.getResult().get(0);
	}

	private TypedObject wrap(final Object item)
	{
		// Wraps a model as the TypedObject form the ticket controller takes.
		return cockpitContext.getBean("cockpitTypeService", TypeService.class).wrapItem(item);
	}

	private static void importScript(final String script)
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}
}
