/*
 * Drives the cockpit's ticket wizards end to end with HTTP requests to the running web
 * application, then checks the stored tickets and events with FlexibleSearch. Every test begins
 * with openNewTicketWizard, which logs in, picks the test customer, clicks the new ticket button
 * and returns the ticket page together with the wizard's response. Later requests look up
 * component uuids in whichever response rendered those components. The @Before import provides the
 * customer and puts the logged-in employee into the cswizdesk group, which the agent popup test
 * finds by its name. tickets() filters by the customer's uid, so the tests count only this
 * customer's tickets.
 */
package de.hybris.platform.cscockpit.wizards.ticket.newticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.CsCockpitHttpTestCase;
import de.hybris.platform.ticket.enums.CsEventReason;
import de.hybris.platform.ticket.enums.CsResolutionType;
import de.hybris.platform.ticket.enums.CsTicketCategory;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * The customer service cockpit's new ticket wizard on the web start, through ZK's requests as an agent's browser sends
 * them: the agent logs in on the customer service cockpit's login page, makes a customer the customer of the call,
 * opens the wizard from the ticket page, and its page creates a ticket with its creation event for that customer once
 * every value it asks for is there; the ticket's state, resolve and reopen wizards then open, close and reopen it with
 * their events; its second page gives the new ticket the agent chosen in its agent search popup, which lists each
 * agent with its groups; a ticket whose priority the agent leaves as the wizard shows it gets the configured default.
 */
public class NewTicketWizardTest extends CsCockpitHttpTestCase
{
	private static final String CUSTOMER = "tina.cswiz@example.com";

	public NewTicketWizardTest()
	{
		super("csticketagent");
	}

	/**
	 * Runs before each test. INSERT_UPDATE updates a customer, group or employee that already has
	 * the uid instead of adding a second one. The Employee line adds the employee whose uid is
	 * login to cswizdesk, and the agent search must show that group's name, Parcel desk.
	 */
	@Before
	public void createCustomerAndAgentGroup() throws Exception
	{
		importData("INSERT_UPDATE Customer;uid[unique=true];name\n;" + CUSTOMER + ";Tina Wizard\n"
				+ "INSERT_UPDATE UserGroup;uid[unique=true];name\n;cswizdesk;Parcel desk\n"
				+ "INSERT_UPDATE Employee;uid[unique=true];groups(uid)\n;" + login + ";cswizdesk\n");
	}

	/**
	 * Returns four FlexibleSearch queries. In order, they select ticket events created at or after
	 * the ?started parameter, tickets whose customer has the test uid, that customer, and the
	 * cswizdesk group. The first query uses a parameter; the others inline their uid as a literal.
	 */
	@Override
	protected String[] created()
	{
		return new String[]
		{ "SELECT {pk} FROM {CsTicketEvent} WHERE {creationtime} >= ?started", //
				"SELECT {t:pk} FROM {CsTicket AS t JOIN Customer AS c ON {t:customer}={c:pk}} WHERE {c:uid} = '" + CUSTOMER + "'", //
				"SELECT {pk} FROM {Customer} WHERE {uid} = '" + CUSTOMER + "'", //
				"SELECT {pk} FROM {UserGroup} WHERE {uid} = 'cswizdesk'" };
	}

	/**
	 * Takes one ticket through its whole life. A first Done without a headline must fail and store
	 * nothing, and a second Done with the headline creates the ticket as NEW. The state wizard
	 * then sets it to OPEN, the resolve wizard sets it to CLOSED with a CLOSED resolution event,
	 * and the reopen wizard brings it back to OPEN.
	 */
	@Test
	public void wizardCreatesTicketForTheCallsCustomerOnceItsValuesAreThere() throws Exception
	{
		final String[] pageAndWizard = openNewTicketWizard();
		final String page = pageAndWizard[0];
		final String wizard = pageAndWizard[1];
		// Finds, in the wizard response, the category option labelled with INCIDENT's toString;
		// its result goes to selection() so that the onSelect below picks that entry.
		final String category = option(wizard, "editor_CsTicket_category", CsTicketCategory.INCIDENT.toString());
		final String priority = option(wizard, "editor_CsTicket_priority", "High");
		// One request carries the event text, category and priority and then the Done click, in
		// that order. Each onSelect is followed by an onChange with the same value for the same
		// editor. The headline is left out, so the response must carry the missing-value message.
		final String missing = browser.send(page,
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_text"),
				value("The parcel never came."),
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), selection(category),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), value(CsTicketCategory.INCIDENT.toString()),
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsTicket_priority"), selection(priority),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_priority"), value("High"),
				"onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);
		// A required value is absent here, so the response must report it missing and no ticket
		// may exist yet for the customer.
		assertTrue(missing, missing.contains("is missing"));
		assertTrue("no ticket without a headline", tickets().isEmpty());

		// Only the headline is sent now. The ticket below must still have the INCIDENT category,
		// so the wizard has to keep the values from the first request.
		final String done = browser.send(page,
				"onChange", CockpitHttpSession.uuid(missing, "editor_CsTicket_headline"),
				value("Parcel missing"),
				"onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);
		// Any response text containing Exception counts as a failure; the response is the
		// assertion message, so a failing run prints it.
		assertFalse(done, done.contains("Exception"));
		final List<CsTicketModel> tickets = tickets();
		assertEquals(done, 1, tickets.size());
		final CsTicketModel ticket = tickets.get(0);
		assertEquals("Parcel missing", ticket.getHeadline());
		assertEquals(CsTicketCategory.INCIDENT, ticket.getCategory());
		assertEquals(CsTicketState.NEW, ticket.getState());
		// Only the presence of a ticket ID is checked, not its value.
		assertFalse(ticket.getTicketID().isEmpty());
		// The creation event is found by its text. Exactly one must exist, and its ticket
		// attribute must point at the new ticket.
		final List<Object> events = flexibleSearchService.search("SELECT {pk} FROM {CsCustomerEvent} WHERE {text} = ?text",
				Map.of("text", "The parcel never came.")).getResult();
		assertEquals(1, events.size());
		assertEquals(ticket, modelService.getAttributeValue(events.get(0), "ticket"));

		// Opens the ticket page for the new ticket by its pk. The state, resolve and reopen
		// wizards are all opened from this page, and every later request targets it.
		final String ticketPage = browser.get("/norbera/tickets.zul?ticket=" + ticket.getPk());
		final String stateWizard = browser.send(ticketPage, "onClick",
				CockpitHttpSession.uuid(ticketPage, "setTicketStateButton"), CLICK);
		final String open = option(stateWizard, "editor_CsTicket_state", CsTicketState.OPEN.toString());
		// Selecting OPEN, giving an event text and clicking Done must move the ticket from NEW to
		// OPEN and store one customer event with that text.
		browser.send(ticketPage,
				"onSelect", CockpitHttpSession.uuid(stateWizard, "editor_CsTicket_state"), selection(open),
				"onChange", CockpitHttpSession.uuid(stateWizard, "editor_CsTicket_state"), value(CsTicketState.OPEN.toString()),
				"onChange", CockpitHttpSession.uuid(stateWizard, "editor_CsTicketEvent_text"), value("Looking into it"),
				"onClick", CockpitHttpSession.uuid(stateWizard, "wizardDoneButton"), CLICK);
		// The web request changed the ticket in the database, not through this model instance, so
		// refresh reloads it before the state is read.
		modelService.refresh(ticket);
		assertEquals(CsTicketState.OPEN, ticket.getState());
		assertEquals(1, flexibleSearchService.search("SELECT {pk} FROM {CsCustomerEvent} WHERE {text} = ?text",
				Map.of("text", "Looking into it")).getResult().size());

		final String resolveWizard = browser.send(ticketPage, "onClick",
				CockpitHttpSession.uuid(ticketPage, "resolveTicketButton"), CLICK);
		final String call = option(resolveWizard, "editor_CsTicketResolutionEvent_interventionType", "Call");
		final String closed = option(resolveWizard, "editor_CsTicketResolutionEvent_resolutionType", "Closed");
		// Resolving with intervention Call and resolution Closed must close the ticket. It must
		// also store one CsTicketResolutionEvent whose resolutionType is CsResolutionType.CLOSED;
		// the label Closed and the enum constant are checked separately.
		browser.send(ticketPage,
				"onSelect", CockpitHttpSession.uuid(resolveWizard, "editor_CsTicketResolutionEvent_interventionType"),
				selection(call),
				"onChange", CockpitHttpSession.uuid(resolveWizard, "editor_CsTicketResolutionEvent_interventionType"),
				value("Call"),
				"onSelect", CockpitHttpSession.uuid(resolveWizard, "editor_CsTicketResolutionEvent_resolutionType"),
				selection(closed),
				"onChange", CockpitHttpSession.uuid(resolveWizard, "editor_CsTicketResolutionEvent_resolutionType"),
				value("Closed"),
				"onChange", CockpitHttpSession.uuid(resolveWizard, "editor_CsTicketResolutionEvent_text"), value("Parcel found"),
				"onClick", CockpitHttpSession.uuid(resolveWizard, "wizardDoneButton"), CLICK);
		modelService.refresh(ticket);
		assertEquals(CsTicketState.CLOSED, ticket.getState());
		final List<Object> resolutions = flexibleSearchService.search(
				"SELECT {pk} FROM {CsTicketResolutionEvent} WHERE {text} = ?text", Map.of("text", "Parcel found")).getResult();
		assertEquals(1, resolutions.size());
		assertEquals(CsResolutionType.CLOSED, modelService.getAttributeValue(resolutions.get(0), "resolutionType"));

		// The unresolve button opens the reopen wizard. An Email intervention with reason
		// COMPLAINT and a text must bring the CLOSED ticket back to OPEN.
		final String reopenWizard = browser.send(ticketPage, "onClick",
				CockpitHttpSession.uuid(ticketPage, "unResolveTicketButton"), CLICK);
		final String email = option(reopenWizard, "editor_CsCustomerEvent_interventionType", "Email");
		final String reason = option(reopenWizard, "editor_CsCustomerEvent_reason", CsEventReason.COMPLAINT.toString());
		browser.send(ticketPage,
				"onSelect", CockpitHttpSession.uuid(reopenWizard, "editor_CsCustomerEvent_interventionType"), selection(email),
				"onChange", CockpitHttpSession.uuid(reopenWizard, "editor_CsCustomerEvent_interventionType"), value("Email"),
				"onSelect", CockpitHttpSession.uuid(reopenWizard, "editor_CsCustomerEvent_reason"), selection(reason),
				"onChange", CockpitHttpSession.uuid(reopenWizard, "editor_CsCustomerEvent_reason"),
				value(CsEventReason.COMPLAINT.toString()),
				"onChange", CockpitHttpSession.uuid(reopenWizard, "editor_CsCustomerEvent_text"), value("Wrong parcel"),
				"onClick", CockpitHttpSession.uuid(reopenWizard, "wizardDoneButton"), CLICK);
		modelService.refresh(ticket);
		assertEquals(CsTicketState.OPEN, ticket.getState());
	}

	/**
	 * Fills every required value but clicks Next instead of Done, which must show the agent page
	 * with no agent set. The agent is then picked through the popup, and Done stores the ticket
	 * with it.
	 */
	@Test
	public void wizardsAgentPageGivesTheNewTicketTheAgentChosenInItsPopup() throws Exception
	{
		final String[] pageAndWizard = openNewTicketWizard();
		final String page = pageAndWizard[0];
		final String wizard = pageAndWizard[1];
		final String category = option(wizard, "editor_CsTicket_category", CsTicketCategory.INCIDENT.toString());
		final String priority = option(wizard, "editor_CsTicket_priority", "High");
		final String agentPage = browser.send(page,
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_headline"), value("Parcel missing"),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_text"), value("The parcel never came."),
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), selection(category),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), value(CsTicketCategory.INCIDENT.toString()),
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsTicket_priority"), selection(priority),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_priority"), value("High"),
				"onClick", CockpitHttpSession.uuid(wizard, "wizardNextButton"), CLICK);
		assertTrue(agentPage, agentPage.contains("No agent"));

		// The popup button is found by a regex on the agent page's ZK markup, with the uuid
		// captured by its group. The match is a Toolbarbutton widget whose properties, without
		// nested braces, include the label Set the agent.
		final String popup = browser.send(page, "onClick",
				find(agentPage, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^{}]*label:'Set the agent'"), CLICK);
		// The search field is the Textbox that directly follows the Name label in the popup
		// markup. Typing the agent's uid and clicking Search must list that agent with the group
		// name Parcel desk.
		final String agents = browser.send(page, "onChange",
				find(popup, "value:'Name'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"), value(login), "onClick",
				button(popup, "Search"), CLICK);
		assertTrue(agents, agents.contains("Parcel desk"));
		// Select takes the listed agent, after which the page offers Change the agent in place of
		// the empty state.
		final String chosen = browser.send(page, "onClick", button(agents, "Select"), CLICK);
		assertTrue(chosen, chosen.contains("Change the agent"));
		browser.send(page, "onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);

		final List<CsTicketModel> tickets = tickets();
		assertEquals(1, tickets.size());
		assertEquals("Parcel missing", tickets.get(0).getHeadline());
		// assignedAgent is read generically and cast to UserModel. Its uid must equal login, the
		// employee that the @Before import put into cswizdesk.
		assertEquals(login, ((UserModel) modelService.getAttributeValue(tickets.get(0), "assignedAgent")).getUid());
	}

	/**
	 * Checks the default in two places: the rendered priority editor must show Medium, and a Done
	 * with no priority event must store CsTicketPriority.MEDIUM.
	 */
	@Test
	public void wizardGivesTheNewTicketTheConfiguredPriorityThatTheAgentLeaves() throws Exception
	{
		final String[] pageAndWizard = openNewTicketWizard();
		final String page = pageAndWizard[0];
		final String wizard = pageAndWizard[1];
		// Cuts the markup from the priority editor's id to its first closing brace, so the check
		// sees only that editor's own properties. For example, value:'Medium' on a later editor
		// would not count.
		final String priorityEditor = wizard.substring(wizard.indexOf("id:'editor_CsTicket_priority'"));
		assertTrue(priorityEditor, priorityEditor.substring(0, priorityEditor.indexOf('}')).contains("value:'Medium'"));

		final String category = option(wizard, "editor_CsTicket_category", CsTicketCategory.INCIDENT.toString());
		// Unlike the other tests, this request sends no onSelect or onChange for the priority.
		final String done = browser.send(page,
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_headline"), value("Parcel missing"),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_text"), value("The parcel never came."),
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), selection(category),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), value(CsTicketCategory.INCIDENT.toString()),
				"onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);
		final List<CsTicketModel> tickets = tickets();
		assertEquals(done, 1, tickets.size());
		assertEquals(CsTicketPriority.MEDIUM, tickets.get(0).getPriority());
	}

	/**
	 * Logs the agent in on the customer service cockpit's login page, makes Tina the customer of the call and opens the
	 * new ticket wizard from the ticket page.
	 *
	 * @return the ticket page and ZK's answer to the click that opened the wizard
	 */
	private String[] openNewTicketWizard() throws Exception
	{
		// The login page must render first; its login, password and button uuids are then used
		// together in one request.
		final String loginPage = browser.get("/norbera/login.zul");
		assertTrue(loginPage, loginPage.contains("Customer service cockpit login"));
		browser.send(loginPage, "onChange", CockpitHttpSession.uuid(loginPage, "login"), value(login), "onChange",
				CockpitHttpSession.uuid(loginPage, "password"), value(PASSWORD), "onClick",
				CockpitHttpSession.uuid(loginPage, "loginButton"), CLICK);
		// After login, PAGE is loaded and the customer search for tina must let the test customer
		// be chosen with no alert in the response.
		final String csPage = browser.get(PAGE);
		final String chosen = chooseCustomer(csPage, findCustomers(csPage, "tina"), CUSTOMER);
		assertFalse(chosen, chosen.contains("alert"));

		// The ticket page is loaded only after the customer is chosen. The click response returned
		// with it holds the wizard's editor and button ids.
		final String page = browser.get("/norbera/tickets.zul");
		return new String[]
		{ page, browser.send(page, "onClick", CockpitHttpSession.uuid(page, "newTicketButton"), CLICK) };
	}

	/**
	 * Joins CsTicket to its customer and binds the customer's uid as the uid parameter; an empty
	 * list means no ticket exists for this customer.
	 */
	private List<CsTicketModel> tickets()
	{
		return flexibleSearchService.<CsTicketModel> search(
				"SELECT {t:pk} FROM {CsTicket AS t JOIN Customer AS c ON {t:customer}={c:pk}} WHERE {c:uid} = ?uid",
				Map.of("uid", CUSTOMER)).getResult();
	}
}
