package de.hybris.platform.cscockpit.wizards.ticket.newticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.Employee;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4Test;
import de.hybris.platform.ticket.enums.CsEventReason;
import de.hybris.platform.ticket.enums.CsResolutionType;
import de.hybris.platform.ticket.enums.CsTicketCategory;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.util.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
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
public class NewTicketWizardTest extends HybrisJUnit4Test
{
	private static final String LOGIN = "csticketagent";
	private static final String PASSWORD = "secret1";
	private static final String CUSTOMER = "tina.cswiz@example.com";
	private static final String CLICK = "{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}";

	private String testIds;
	private User agent;
	private CockpitHttpSession browser;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Before
	public void startCockpits() throws Exception
	{
		testIds = Config.getParameter("cockpit.testids");
		Config.setParameter("cockpit.testids", "true");
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		agent = (User) TypeManager.getInstance().getComposedType(Employee.class)
				.newInstance(Collections.singletonMap(Principal.UID, LOGIN));
		agent.setPassword(PASSWORD);
		ImpExManager.getInstance().importData(
				new ByteArrayInputStream(("INSERT_UPDATE Language;isocode[unique=true];active\n;en;true\n"
						+ "INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active\n;EUR;2;1;true;true\n"
						+ "INSERT_UPDATE Customer;uid[unique=true];name\n;" + CUSTOMER + ";Tina Wizard\n"
						+ "INSERT_UPDATE UserGroup;uid[unique=true];name\n;cswizdesk;Parcel desk\n"
						+ "INSERT_UPDATE Employee;uid[unique=true];groups(uid)\n;" + LOGIN + ";cswizdesk\n")
						.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';', '"', false);
		browser = new CockpitHttpSession();
	}

	@After
	public void stopCockpits() throws Exception
	{
		browser.stop();
		for (final String text : List.of("The parcel never came.", "Looking into it", "Parcel found", "Wrong parcel"))
		{
			modelService.removeAll(flexibleSearchService.search("SELECT {pk} FROM {CsCustomerEvent} WHERE {text} = ?text",
					Map.of("text", text)).getResult());
		}
		modelService.removeAll(tickets());
		modelService.removeAll(flexibleSearchService.search("SELECT {pk} FROM {Customer} WHERE {uid} = ?uid",
				Map.of("uid", CUSTOMER)).getResult());
		agent.remove();
		modelService.removeAll(flexibleSearchService.search("SELECT {pk} FROM {UserGroup} WHERE {uid} = 'cswizdesk'")
				.getResult());
		Config.setParameter("cockpit.testids", testIds);
	}

	@Test
	public void wizardCreatesTicketForTheCallsCustomerOnceItsValuesAreThere() throws Exception
	{
		final String login = browser.get("/norbera/login.zul");
		assertTrue(login, login.contains("Customer service cockpit login"));
		browser.send(login, "onChange", CockpitHttpSession.uuid(login, "login"), change(LOGIN), "onChange",
				CockpitHttpSession.uuid(login, "password"), change(PASSWORD), "onClick",
				CockpitHttpSession.uuid(login, "loginButton"), CLICK);
		final String csPage = browser.get("/index.zul?persp=norbera.perspective.customerservice");
		final String found = browser.send(csPage, "onChange",
				CockpitHttpSession.uuid(csPage, "SearchForCustomers_CustomerName_input"), "{\"value\":\"tina\",\"start\":4}",
				"onClick", CockpitHttpSession.uuid(csPage, "SearchForCustomer_Search_button"), CLICK);
		final String customerPk = UserManager.getInstance().getUserByLogin(CUSTOMER).getPK().toString();
		final String chosen = browser.send(csPage, "onClick",
				CockpitHttpSession.uuid(found, "SearchForCustomers_Actions_Select_button_" + customerPk), CLICK);
		assertFalse(chosen, chosen.contains("alert"));

		final String page = browser.get("/norbera/tickets.zul");
		final String wizard = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "newTicketButton"), CLICK);
		final String category = option(wizard, "editor_CsTicket_category", CsTicketCategory.INCIDENT.toString());
		final String priority = option(wizard, "editor_CsTicket_priority", "High");
		final String missing = browser.send(page,
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_text"),
				"{\"value\":\"The parcel never came.\",\"start\":22}",
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), selection(category),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), change(CsTicketCategory.INCIDENT.toString()),
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsTicket_priority"), selection(priority),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_priority"), change("High"),
				"onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);
		assertTrue(missing, missing.contains("is missing"));
		assertTrue("no ticket without a headline", tickets().isEmpty());

		final String done = browser.send(page,
				"onChange", CockpitHttpSession.uuid(missing, "editor_CsTicket_headline"),
				"{\"value\":\"Parcel missing\",\"start\":14}",
				"onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);
		assertFalse(done, done.contains("Exception"));
		final List<CsTicketModel> tickets = tickets();
		assertEquals(done, 1, tickets.size());
		final CsTicketModel ticket = tickets.get(0);
		assertEquals("Parcel missing", ticket.getHeadline());
		assertEquals(CsTicketCategory.INCIDENT, ticket.getCategory());
		assertEquals(CsTicketState.NEW, ticket.getState());
		assertTrue(ticket.getTicketID() != null);
		final List<Object> events = flexibleSearchService.search("SELECT {pk} FROM {CsCustomerEvent} WHERE {text} = ?text",
				Map.of("text", "The parcel never came.")).getResult();
		assertEquals(1, events.size());
		assertEquals(ticket, modelService.getAttributeValue(events.get(0), "ticket"));

		final String ticketPage = browser.get("/norbera/tickets.zul?ticket=" + ticket.getPk());
		final String stateWizard = browser.send(ticketPage, "onClick",
				CockpitHttpSession.uuid(ticketPage, "setTicketStateButton"), CLICK);
		final String open = option(stateWizard, "editor_CsTicket_state", CsTicketState.OPEN.toString());
		browser.send(ticketPage,
				"onSelect", CockpitHttpSession.uuid(stateWizard, "editor_CsTicket_state"), selection(open),
				"onChange", CockpitHttpSession.uuid(stateWizard, "editor_CsTicket_state"), change(CsTicketState.OPEN.toString()),
				"onChange", CockpitHttpSession.uuid(stateWizard, "editor_CsTicketEvent_text"), change("Looking into it"),
				"onClick", CockpitHttpSession.uuid(stateWizard, "wizardDoneButton"), CLICK);
		modelService.refresh(ticket);
		assertEquals(CsTicketState.OPEN, ticket.getState());
		assertEquals(1, flexibleSearchService.search("SELECT {pk} FROM {CsCustomerEvent} WHERE {text} = ?text",
				Map.of("text", "Looking into it")).getResult().size());

		final String resolveWizard = browser.send(ticketPage, "onClick",
				CockpitHttpSession.uuid(ticketPage, "resolveTicketButton"), CLICK);
		final String call = option(resolveWizard, "editor_CsTicketResolutionEvent_interventionType", "Call");
		final String closed = option(resolveWizard, "editor_CsTicketResolutionEvent_resolutionType", "Closed");
		browser.send(ticketPage,
				"onSelect", CockpitHttpSession.uuid(resolveWizard, "editor_CsTicketResolutionEvent_interventionType"),
				selection(call),
				"onChange", CockpitHttpSession.uuid(resolveWizard, "editor_CsTicketResolutionEvent_interventionType"),
				change("Call"),
				"onSelect", CockpitHttpSession.uuid(resolveWizard, "editor_CsTicketResolutionEvent_resolutionType"),
				selection(closed),
				"onChange", CockpitHttpSession.uuid(resolveWizard, "editor_CsTicketResolutionEvent_resolutionType"),
				change("Closed"),
				"onChange", CockpitHttpSession.uuid(resolveWizard, "editor_CsTicketResolutionEvent_text"), change("Parcel found"),
				"onClick", CockpitHttpSession.uuid(resolveWizard, "wizardDoneButton"), CLICK);
		modelService.refresh(ticket);
		assertEquals(CsTicketState.CLOSED, ticket.getState());
		final List<Object> resolutions = flexibleSearchService.search(
				"SELECT {pk} FROM {CsTicketResolutionEvent} WHERE {text} = ?text", Map.of("text", "Parcel found")).getResult();
		assertEquals(1, resolutions.size());
		assertEquals(CsResolutionType.CLOSED, modelService.getAttributeValue(resolutions.get(0), "resolutionType"));

		final String reopenWizard = browser.send(ticketPage, "onClick",
				CockpitHttpSession.uuid(ticketPage, "unResolveTicketButton"), CLICK);
		final String email = option(reopenWizard, "editor_CsCustomerEvent_interventionType", "Email");
		final String reason = option(reopenWizard, "editor_CsCustomerEvent_reason", CsEventReason.COMPLAINT.toString());
		browser.send(ticketPage,
				"onSelect", CockpitHttpSession.uuid(reopenWizard, "editor_CsCustomerEvent_interventionType"), selection(email),
				"onChange", CockpitHttpSession.uuid(reopenWizard, "editor_CsCustomerEvent_interventionType"), change("Email"),
				"onSelect", CockpitHttpSession.uuid(reopenWizard, "editor_CsCustomerEvent_reason"), selection(reason),
				"onChange", CockpitHttpSession.uuid(reopenWizard, "editor_CsCustomerEvent_reason"),
				change(CsEventReason.COMPLAINT.toString()),
				"onChange", CockpitHttpSession.uuid(reopenWizard, "editor_CsCustomerEvent_text"), change("Wrong parcel"),
				"onClick", CockpitHttpSession.uuid(reopenWizard, "wizardDoneButton"), CLICK);
		modelService.refresh(ticket);
		assertEquals(CsTicketState.OPEN, ticket.getState());
	}

	@Test
	public void wizardsAgentPageGivesTheNewTicketTheAgentChosenInItsPopup() throws Exception
	{
		final String login = browser.get("/norbera/login.zul");
		browser.send(login, "onChange", CockpitHttpSession.uuid(login, "login"), change(LOGIN), "onChange",
				CockpitHttpSession.uuid(login, "password"), change(PASSWORD), "onClick",
				CockpitHttpSession.uuid(login, "loginButton"), CLICK);
		final String csPage = browser.get("/index.zul?persp=norbera.perspective.customerservice");
		final String found = browser.send(csPage, "onChange",
				CockpitHttpSession.uuid(csPage, "SearchForCustomers_CustomerName_input"), "{\"value\":\"tina\",\"start\":4}",
				"onClick", CockpitHttpSession.uuid(csPage, "SearchForCustomer_Search_button"), CLICK);
		browser.send(csPage, "onClick", CockpitHttpSession.uuid(found, "SearchForCustomers_Actions_Select_button_"
				+ UserManager.getInstance().getUserByLogin(CUSTOMER).getPK()), CLICK);
		final String page = browser.get("/norbera/tickets.zul");
		final String wizard = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "newTicketButton"), CLICK);
		final String category = option(wizard, "editor_CsTicket_category", CsTicketCategory.INCIDENT.toString());
		final String priority = option(wizard, "editor_CsTicket_priority", "High");
		final String agentPage = browser.send(page,
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_headline"), change("Parcel missing"),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_text"), change("The parcel never came."),
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), selection(category),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), change(CsTicketCategory.INCIDENT.toString()),
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsTicket_priority"), selection(priority),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_priority"), change("High"),
				"onClick", CockpitHttpSession.uuid(wizard, "wizardNextButton"), CLICK);
		assertTrue(agentPage, agentPage.contains("No agent"));

		final String popup = browser.send(page, "onClick", find(agentPage, "Toolbarbutton", "Set the agent"), CLICK);
		final String agents = browser.send(page, "onChange",
				find(popup, "value:'Name'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"), change(LOGIN), "onClick",
				find(popup, "Button", "Search"), CLICK);
		assertTrue(agents, agents.contains("Parcel desk"));
		final String chosen = browser.send(page, "onClick", find(agents, "Button", "Select"), CLICK);
		assertTrue(chosen, chosen.contains("Change the agent"));
		browser.send(page, "onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);

		final List<CsTicketModel> tickets = tickets();
		assertEquals(1, tickets.size());
		assertEquals("Parcel missing", tickets.get(0).getHeadline());
		assertEquals(LOGIN, ((UserModel) modelService.getAttributeValue(tickets.get(0), "assignedAgent")).getUid());
	}

	@Test
	public void wizardGivesTheNewTicketTheConfiguredPriorityThatTheAgentLeaves() throws Exception
	{
		final String login = browser.get("/norbera/login.zul");
		browser.send(login, "onChange", CockpitHttpSession.uuid(login, "login"), change(LOGIN), "onChange",
				CockpitHttpSession.uuid(login, "password"), change(PASSWORD), "onClick",
				CockpitHttpSession.uuid(login, "loginButton"), CLICK);
		final String csPage = browser.get("/index.zul?persp=norbera.perspective.customerservice");
		final String found = browser.send(csPage, "onChange",
				CockpitHttpSession.uuid(csPage, "SearchForCustomers_CustomerName_input"), "{\"value\":\"tina\",\"start\":4}",
				"onClick", CockpitHttpSession.uuid(csPage, "SearchForCustomer_Search_button"), CLICK);
		browser.send(csPage, "onClick", CockpitHttpSession.uuid(found, "SearchForCustomers_Actions_Select_button_"
				+ UserManager.getInstance().getUserByLogin(CUSTOMER).getPK()), CLICK);
		final String page = browser.get("/norbera/tickets.zul");
		final String wizard = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "newTicketButton"), CLICK);
		final String priorityEditor = wizard.substring(wizard.indexOf("id:'editor_CsTicket_priority'"));
		assertTrue(priorityEditor, priorityEditor.substring(0, priorityEditor.indexOf('}')).contains("value:'Medium'"));

		final String category = option(wizard, "editor_CsTicket_category", CsTicketCategory.INCIDENT.toString());
		final String done = browser.send(page,
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_headline"), change("Parcel missing"),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_text"), change("The parcel never came."),
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), selection(category),
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsTicket_category"), change(CsTicketCategory.INCIDENT.toString()),
				"onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);
		final List<CsTicketModel> tickets = tickets();
		assertEquals(done, 1, tickets.size());
		assertEquals(CsTicketPriority.MEDIUM, tickets.get(0).getPriority());
	}

	private static String find(final String answer, final String widget, final String label)
	{
		return find(answer, "\\['zul.wgt." + widget + "','(\\w+)',\\{[^{}]*label:'" + label + "'");
	}

	private static String find(final String answer, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(answer);
		assertTrue(regex + " in " + answer, matcher.find());
		return matcher.group(1);
	}

	private List<CsTicketModel> tickets()
	{
		return flexibleSearchService.<CsTicketModel> search(
				"SELECT {t:pk} FROM {CsTicket AS t JOIN Customer AS c ON {t:customer}={c:pk}} WHERE {c:uid} = ?uid",
				Map.of("uid", CUSTOMER)).getResult();
	}

	/**
	 * @return the UUID of the combo box item of the label in the editor of the ID
	 */
	private static String option(final String answer, final String editorId, final String label)
	{
		final String editor = answer.substring(answer.indexOf("id:'" + editorId + "'"));
		final Matcher matcher = Pattern.compile("\\['zul.inp.Comboitem','(\\w+)',\\{[^}]*label:'" + label + "'").matcher(editor);
		assertTrue(label + " in " + editor, matcher.find());
		return matcher.group(1);
	}

	private static String change(final String value)
	{
		return "{\"value\":\"" + value + "\",\"start\":" + value.length() + "}";
	}

	private static String selection(final String item)
	{
		return "{\"items\":[\"" + item + "\"],\"reference\":\"" + item + "\"}";
	}
}
