package de.hybris.platform.cscockpit.widgets.renderers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.Employee;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.order.CartService;
import de.hybris.platform.order.OrderService;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4Test;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.events.model.CsTicketEventModel;
import de.hybris.platform.ticket.service.TicketBusinessService;
import de.hybris.platform.ticket.service.TicketService;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.util.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The call context bar of the customer service cockpit's page on the web start: it shows the customer chosen on the
 * page, its change button opens the customer search in a popup whose chosen customer becomes the call's and closes the
 * popup, the end-call widget ends the call, and the ticket header shows the ticket chosen as the call's; the widgets of
 * the call's ticket change its priority and state and close it; the customer's tickets are listed, the events of the
 * call's ticket follow it, the agent search of its header's popup assigns it and the ticket pool finds it among the
 * agent's open tickets; the order actions of the call's order open its cancellation in part and then in whole; the
 * orders of the call's customer are listed and the one chosen there becomes the call's order.
 */
public class CallContextWidgetTest extends HybrisJUnit4Test
{
	private static final String LOGIN = "csctxagent";
	private static final String PASSWORD = "secret1";
	private static final String CLICK = "{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}";

	private String testIds;
	private User agent;
	private CockpitHttpSession browser;
	private Date started;

	@Before
	public void startCockpits() throws Exception
	{
		started = new Date(System.currentTimeMillis() - 1000);
		testIds = Config.getParameter("cockpit.testids");
		Config.setParameter("cockpit.testids", "true");
		agent = (User) TypeManager.getInstance().getComposedType(Employee.class)
				.newInstance(Collections.singletonMap(Principal.UID, LOGIN));
		agent.setPassword(PASSWORD);
		ImpExManager.getInstance().importData(
				new ByteArrayInputStream(("INSERT_UPDATE Language;isocode[unique=true];active\n;en;true\n"
						+ "INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active\n;EUR;2;1;true;true\n"
						+ "INSERT_UPDATE BaseStore;uid[unique=true];net;currencies(isocode);defaultCurrency(isocode)\n"
						+ ";csctxstore;false;EUR;EUR\n"
						+ "INSERT_UPDATE BaseSite;uid[unique=true];stores(uid)\n;csctxsite;csctxstore\n"
						+ "INSERT_UPDATE Customer;uid[unique=true];name;type(code)\n"
						+ ";carla.csctx@example.com;Carla Tillman;GUEST\n;dora.csctx@example.com;Dora Tillman;\n")
						.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';', '"', false);
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CsTicketModel ticket = modelService.create(CsTicketModel.class);
		ticket.setTicketID("CSCTX-T-1");
		ticket.setHeadline("kettle lid stuck");
		ticket.setCustomer((UserModel) modelService.get(UserManager.getInstance().getUserByLogin("dora.csctx@example.com")));
		modelService.save(ticket);
		browser = new CockpitHttpSession();
	}

	@After
	public void stopCockpits() throws Exception
	{
		browser.stop();
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService");
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		// an event keeps its ticket among its properties, where no query finds it: the events of the test's time go
		modelService.removeAll(flexibleSearchService.search("SELECT {pk} FROM {CsTicketEvent} WHERE {creationtime} >= ?start",
				Collections.singletonMap("start", started)).getResult());
		for (final String query : new String[]
		{ "SELECT {pk} FROM {CsTicket} WHERE {ticketID} LIKE 'CSCTX-%'", //
				"SELECT {e:pk} FROM {OrderCancelRecordEntry AS e JOIN OrderCancelRecord AS r ON {e:modificationRecord}={r:pk} "
						+ "JOIN Order AS o ON {r:order}={o:pk} JOIN User AS u ON {o:user}={u:pk}} WHERE {u:uid} LIKE '%.csctx@example.com'", //
				"SELECT {r:pk} FROM {OrderCancelRecord AS r JOIN Order AS o ON {r:order}={o:pk} JOIN User AS u ON {o:user}={u:pk}} "
						+ "WHERE {u:uid} LIKE '%.csctx@example.com'", //
				"SELECT {o:pk} FROM {Order AS o JOIN User AS u ON {o:user}={u:pk}} WHERE {u:uid} LIKE '%.csctx@example.com'", //
				"SELECT {pk} FROM {PriceRow} WHERE {product} IN ({{SELECT {pk} FROM {Product} WHERE {code} LIKE 'csctx%'}})", //
				"SELECT {pk} FROM {Product} WHERE {code} LIKE 'csctx%'", //
				"SELECT {pk} FROM {Cart} WHERE {user} IN ({{SELECT {pk} FROM {User} WHERE {uid} LIKE '%.csctx@example.com' OR {uid} = '"
				+ LOGIN + "'}})", //
				"SELECT {pk} FROM {Customer} WHERE {uid} LIKE '%.csctx@example.com'", //
				"SELECT {pk} FROM {BaseSite} WHERE {uid} = 'csctxsite'", "SELECT {pk} FROM {BaseStore} WHERE {uid} = 'csctxstore'" })
		{
			modelService.removeAll(flexibleSearchService.search(query).getResult());
		}
		agent.remove();
		Config.setParameter("cockpit.testids", testIds);
	}

	@Test
	public void callContextFollowsTheCustomerAndTicketOfTheCall() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/index.zul?persp=norbera.perspective.customerservice");
		assertTrue(page, page.contains("CallContext_FindCustomer_link"));
		assertTrue(page, page.contains("Find the customer of the call first"));

		final String found = browser.send(page, "onChange",
				CockpitHttpSession.uuid(page, "SearchForCustomers_CustomerName_input"), "{\"value\":\"tillman\",\"start\":7}",
				"onClick", CockpitHttpSession.uuid(page, "SearchForCustomer_Search_button"), CLICK);
		final String doraPk = UserManager.getInstance().getUserByLogin("dora.csctx@example.com").getPK().toString();
		final String dora = browser.send(page, "onClick",
				CockpitHttpSession.uuid(found, "SearchForCustomers_Actions_Select_button_" + doraPk), CLICK);
		assertTrue(dora, dora.contains("CallContext_Customer_link"));
		assertTrue(dora, dora.contains("Dora Tillman"));

		final String popup = browser.send(page, "onClick", CockpitHttpSession.uuid(dora, "CallContext_ChangeCustomer_link"),
				CLICK);
		assertTrue(popup, popup.contains("zul.wnd.Window"));
		final String inPopup = browser.send(page, "onChange",
				CockpitHttpSession.uuid(popup, "SearchForCustomers_CustomerName_input"), "{\"value\":\"carla\",\"start\":5}",
				"onClick", CockpitHttpSession.uuid(popup, "SearchForCustomer_Search_button"), CLICK);
		final String carlaPk = UserManager.getInstance().getUserByLogin("carla.csctx@example.com").getPK().toString();
		final String carla = browser.send(page, "onClick",
				CockpitHttpSession.uuid(inPopup, "SearchForCustomers_Actions_Select_button_" + carlaPk), CLICK);
		assertTrue(carla, carla.contains("CallContext_Customer_link"));
		assertTrue(carla, carla.contains("Carla Tillman (Guest)"));
		// the popup is drawn no more (ZK gives the UUIDs of removed components to those drawn next, so its fields' UUIDs
		// can stand in the answer for the page's widgets that the new customer draws anew)
		assertFalse(carla, carla.contains("'zul.wnd.Window'"));

		final String ended = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "EndCall_EndCall_EndCurrentCall_button"),
				CLICK);
		assertTrue(ended, ended.contains("CallContext_FindCustomer_link"));
		assertFalse(ended, ended.contains("CallContext_Customer_link"));

		assertFalse(page, page.contains("Ticket_Ticket_Header_Ticket_ID_label"));
		final String tickets = browser.send(page, "onChange",
				find(page, "value:'Ticket ID'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				"{\"value\":\"CSCTX-T-1\",\"start\":9}", "onClick",
				find(page, "label:'Search all fields'\\},\\[\\]\\],\\s*\\['zul.wgt.Button','(\\w+)'"), CLICK);
		assertTrue(tickets, tickets.contains("kettle lid stuck"));
		final String chosen = browser.send(page, "onClick", find(tickets, "\\['zul.wgt.Button','(\\w+)',\\{[^{}]*label:'Select'"),
				CLICK);
		assertTrue(chosen, chosen.contains("Ticket_Ticket_Header_Ticket_ID_label"));
		assertTrue(chosen, chosen.contains("CSCTX-T-1"));
		assertTrue(chosen, chosen.contains("Call_Context_Ticket_link"));
	}

	@Test
	public void theWidgetsOfTheCallsTicketChangeItsPriorityAndStateAndCloseIt() throws Exception
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final TicketService ticketService = (TicketService) Registry.getApplicationContext().getBean("ticketService");
		final CsTicketModel ticket = ticketService.getTicketForTicketId("CSCTX-T-1");
		ticket.setState(CsTicketState.NEW);
		modelService.save(ticket);

		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/index.zul?persp=norbera.perspective.customerservice");
		final String tickets = browser.send(page, "onChange",
				find(page, "value:'Ticket ID'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				"{\"value\":\"CSCTX-T-1\",\"start\":9}", "onClick",
				find(page, "label:'Search all fields'\\},\\[\\]\\],\\s*\\['zul.wgt.Button','(\\w+)'"), CLICK);
		final String chosen = browser.send(page, "onClick", find(tickets, "\\['zul.wgt.Button','(\\w+)',\\{[^{}]*label:'Select'"),
				CLICK);

		// the first of the offered values is chosen in each widget's list
		browser.send(page, "onClick", button(chosen, "Change the priority"), CLICK);
		modelService.refresh(ticket);
		assertEquals(ticketService.getTicketPriorities().get(0), ticket.getPriority());

		browser.send(page, "onClick", button(chosen, "Change the state"), CLICK);
		modelService.refresh(ticket);
		assertEquals(CsTicketState.OPEN, ticket.getState());

		browser.send(page, "onChange", find(chosen, "value:'Comments'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				"{\"value\":\"kettle replaced\",\"start\":15}", "onClick", button(chosen, "Close the ticket"), CLICK);
		modelService.refresh(ticket);
		assertEquals(CsTicketState.CLOSED, ticket.getState());
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService");
		final CsTicketEventModel resolution = flexibleSearchService.<CsTicketEventModel> search(
				"SELECT {pk} FROM {CsTicketResolutionEvent} WHERE {text} = ?text", Collections.singletonMap("text", "kettle replaced"))
				.getResult().get(0);
		assertEquals(ticket, modelService.getAttributeValue(resolution, "ticket"));
		assertEquals(ticketService.getResolutionTypes().get(0), modelService.getAttributeValue(resolution, "resolutionType"));
	}

	@Test
	public void theCustomersTicketsOpenTheEventsOfTheCallsTicketFollowItItsHeaderAssignsItAndThePoolFindsIt() throws Exception
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final TicketService ticketService = (TicketService) Registry.getApplicationContext().getBean("ticketService");
		final TicketBusinessService ticketBusinessService = (TicketBusinessService) Registry.getApplicationContext().getBean(
				"ticketBusinessService");
		final CsTicketModel ticket = ticketService.getTicketForTicketId("CSCTX-T-1");
		ticket.setState(CsTicketState.NEW);
		modelService.save(ticket);
		ticketBusinessService.updateTicket(ticket, "new lid ordered");

		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/index.zul?persp=norbera.perspective.customerservice");
		assertTrue(page, page.contains("Tickets of the customer"));
		final String found = browser.send(page, "onChange",
				CockpitHttpSession.uuid(page, "SearchForCustomers_CustomerName_input"), "{\"value\":\"tillman\",\"start\":7}",
				"onClick", CockpitHttpSession.uuid(page, "SearchForCustomer_Search_button"), CLICK);
		final String doraPk = UserManager.getInstance().getUserByLogin("dora.csctx@example.com").getPK().toString();
		final String dora = browser.send(page, "onClick",
				CockpitHttpSession.uuid(found, "SearchForCustomers_Actions_Select_button_" + doraPk), CLICK);
		// the customer's ticket is listed; opened, its row shows the ticket and its events
		assertTrue(dora, dora.contains("kettle lid stuck"));
		final String opened = browser.send(page, "onClick", find(dora, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^{}]*label:'\\+'"),
				CLICK);
		assertTrue(opened, opened.contains("new lid ordered"));

		// chosen as the call's ticket, its events are listed; a note recorded on it by the state widget is added to them
		final String chosen = browser.send(page, "onClick", find(opened, "\\['zul.wgt.Button','(\\w+)',\\{[^{}]*label:'Select'"),
				CLICK);
		assertTrue(chosen, chosen.contains("CSCTX-T-1"));
		assertTrue(chosen, chosen.contains("new lid ordered"));
		final String changed = browser.send(page, "onChange",
				find(chosen, "value:'Note'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				"{\"value\":\"agent called back\",\"start\":18}", "onClick", button(chosen, "Change the state"), CLICK);
		assertTrue(changed, changed.contains("agent called back"));
		assertEquals(2, ticketService.getEventsForTicket(ticket).size());

		// the ticket header's assign button opens the agent search; the agent found and chosen gets the ticket
		final String popup = browser.send(page, "onClick",
				find(chosen, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^{}]*label:'Assign to agent'"), CLICK);
		final String agents = browser.send(page, "onChange",
				find(popup, "value:'Name'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				"{\"value\":\"" + LOGIN + "\",\"start\":10}", "onClick", button(popup, "Search"), CLICK);
		browser.send(page, "onClick", button(agents, "Select"), CLICK);
		modelService.refresh(ticket);
		assertEquals(LOGIN, ((UserModel) modelService.getAttributeValue(ticket, "assignedAgent")).getUid());

		// the ticket pool finds the open tickets of the agent
		final String agentList = find(page, "value:'Agent'\\},\\[\\]\\],\\s*\\['zul.sel.Select','(\\w+)'");
		final String mine = find(page.substring(page.indexOf("'" + agentList + "'")),
				"\\['zul.sel.Option','(\\w+)',\\{[^{}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'Mine'\\}");
		final String pool = browser.send(page, "onSelect", agentList, "{\"items\":[\"" + mine + "\"],\"reference\":\"" + mine
				+ "\"}");
		assertTrue(pool, pool.contains("CSCTX-T-1"));
		// the pool is drawn anew with its lists
		final String poolAgentList = find(pool, "value:'Agent'\\},\\[\\]\\],\\s*\\['zul.sel.Select','(\\w+)'");
		final String none = find(pool.substring(pool.indexOf("'" + poolAgentList + "'")),
				"\\['zul.sel.Option','(\\w+)',\\{[^{}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'No agent'\\}");
		final String unassigned = browser.send(page, "onSelect", poolAgentList, "{\"items\":[\"" + none + "\"],\"reference\":\""
				+ none + "\"}");
		assertFalse(unassigned, unassigned.contains("CSCTX-T-1"));
		assertTrue(unassigned, unassigned.contains("Ticket pool"));
	}

	@Test
	public void theActionsOfTheCallsOrderCancelItInPartAndThenWhole() throws Exception
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService");
		final OrderModel order = placeDorasOrder();
		final CsTicketModel ticket = ((TicketService) Registry.getApplicationContext().getBean("ticketService"))
				.getTicketForTicketId("CSCTX-T-1");
		ticket.setOrder(order);
		modelService.save(ticket);

		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/index.zul?persp=norbera.perspective.customerservice");
		assertTrue(page, page.contains("Choose the order of the call first"));
		// the ticket of the order makes it the call's order
		final String tickets = browser.send(page, "onChange",
				find(page, "value:'Ticket ID'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				"{\"value\":\"CSCTX-T-1\",\"start\":9}", "onClick",
				find(page, "label:'Search all fields'\\},\\[\\]\\],\\s*\\['zul.wgt.Button','(\\w+)'"), CLICK);
		final String chosen = browser.send(page, "onClick", find(tickets, "\\['zul.wgt.Button','(\\w+)',\\{[^{}]*label:'Select'"),
				CLICK);

		final String partial = browser.send(page, "onClick", button(chosen, "Cancel in part"), CLICK);
		assertTrue(partial, partial.contains("Cancellation in part"));
		// a row of each entry, with the quantity that can be cancelled; 2 of the 3 kettles are
		assertTrue(partial, partial.contains("value:'3'"));
		final AbstractOrderEntryModel kettles = order.getEntries().get(0);
		final String confirm = browser.send(page, "onChange", CockpitHttpSession.uuid(partial,
				"OrderCancelEntry_cancelQuantity_editor_" + kettles.getPk()), "{\"value\":\"2\",\"start\":1}", "onClick",
				button(partial, "Cancel the quantities"), CLICK);
		final String partialDone = browser.send(page, "onClick", CockpitHttpSession.uuid(confirm, "btn1"), CLICK);
		modelService.refresh(order);
		modelService.refresh(kettles);
		assertEquals(1L, kettles.getQuantity().longValue());
		assertEquals(1L, order.getEntries().get(1).getQuantity().longValue());
		final String partialCode = flexibleSearchService.<OrderCancelRecordEntryModel> search(
				"SELECT {e:pk} FROM {OrderCancelRecordEntry AS e JOIN OrderCancelRecord AS r ON {e:modificationRecord}={r:pk}} "
						+ "WHERE {r:order} = ?order", Collections.singletonMap("order", order)).getResult().get(0).getCode();
		assertTrue(partialDone, partialDone.contains("Cancellation " + partialCode + " is recorded"));

		final String full = browser.send(page, "onClick", button(partialDone, "Cancel the order"), CLICK);
		assertTrue(full, full.contains("Cancellation of the order"));
		final String other = find(full,
				"\\['zul\\.sel\\.Option','(\\w+)',\\{[^{}]*\\},\\[\\s*\\['zul\\.sel\\.Listcell','\\w+',\\{[^{}]*label:'Other'");
		final String reason = CockpitHttpSession.uuid(full, "OrderCancelRequest_cancelReason_editor");
		final String fullConfirm = browser.send(page, "onSelect", reason, "{\"items\":[\"" + other + "\"],\"reference\":\""
				+ other + "\"}", "onClick", button(full, "Cancel all of the order"), CLICK);
		final String fullDone = browser.send(page, "onClick", CockpitHttpSession.uuid(fullConfirm, "btn1"), CLICK);
		modelService.refresh(order);
		assertEquals(OrderStatus.CANCELLED, order.getStatus());
		assertTrue(fullDone, fullDone.contains("No cancellation is possible for the order"));
	}

	@Test
	public void theOrdersOfTheCallsCustomerAreListedAndTheChosenOneBecomesTheCallsOrder() throws Exception
	{
		final OrderModel order = placeDorasOrder();
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/index.zul?persp=norbera.perspective.customerservice");
		assertTrue(page, page.contains("Choose the order of the call first"));
		final String found = browser.send(page, "onChange",
				CockpitHttpSession.uuid(page, "SearchForCustomers_CustomerName_input"), "{\"value\":\"tillman\",\"start\":7}",
				"onClick", CockpitHttpSession.uuid(page, "SearchForCustomer_Search_button"), CLICK);
		final String customerChosen = browser.send(page, "onClick", CockpitHttpSession.uuid(found,
				"SearchForCustomers_Actions_Select_button_" + UserManager.getInstance().getUserByLogin("dora.csctx@example.com")
						.getPK()), CLICK);
		assertTrue(customerChosen, customerChosen.contains("Orders of the customer"));
		final String orderRow = customerChosen.substring(customerChosen.indexOf("label:'" + order.getCode() + "'"));
		assertTrue(customerChosen, orderRow.length() < customerChosen.length());

		final String orderChosen = browser.send(page, "onClick", button(orderRow, "Select"), CLICK);
		assertTrue(orderChosen, orderChosen.contains("Cancel in part"));
		assertFalse(orderChosen, orderChosen.contains("Choose the order of the call first"));
	}

	/**
	 * @return an order of Dora's of three kettles and a lid, placed from a cart
	 */
	private OrderModel placeDorasOrder() throws Exception
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService");
		ImpExManager.getInstance().importData(
				new ByteArrayInputStream(("INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n"
						+ "INSERT_UPDATE Product;code[unique=true];unit(code)\n;csctxkettle;pieces\n;csctxlid;pieces\n"
						+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;minqtd;net\n"
						+ ";csctxkettle;EUR;pieces;12;1;false\n;csctxlid;EUR;pieces;3;1;false\n").getBytes(StandardCharsets.UTF_8)), "UTF-8", ';', '"', false);
		final CartService cartService = (CartService) Registry.getApplicationContext().getBean("cartService");
		final CartModel cart = cartService.getSessionCart();
		cart.setCurrency(flexibleSearchService.<CurrencyModel> search("SELECT {pk} FROM {Currency} WHERE {isocode} = 'EUR'")
				.getResult().get(0));
		cart.setNet(Boolean.FALSE);
		cart.setUser((UserModel) modelService.get(UserManager.getInstance().getUserByLogin("dora.csctx@example.com")));
		modelService.save(cart);
		cartService.addNewEntry(cart, flexibleSearchService.<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = 'csctxkettle'").getResult().get(0), 3, null);
		cartService.addNewEntry(cart, flexibleSearchService.<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = 'csctxlid'").getResult().get(0), 1, null);
		final OrderModel order = ((OrderService) Registry.getApplicationContext().getBean("orderService")).placeOrder(cart, null,
				null, null);
		return order;
	}

	private static String button(final String page, final String label)
	{
		return find(page, "\\['zul.wgt.Button','(\\w+)',\\{[^{}]*label:'" + label + "'");
	}

	private static String find(final String text, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}
}
