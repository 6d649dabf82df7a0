/*
 * Tests drive the cockpit's web page over HTTP as the agent whose login is given to the base
 * class. Each ZK answer is read as a string, and the UUIDs found in it are sent back as events on
 * the same page. The @Before method imports a store, a site, two customers (one of type GUEST) and
 * a ticket for the other customer. created() lists queries that select what the tests leave in the
 * database. Each test opens the page, picks a customer or the ticket, works the widgets, and
 * checks both the drawn answers and the models, which it reloads with refresh.
 */
package de.hybris.platform.cscockpit.widgets.renderers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.basecommerce.enums.CancelReason;
import de.hybris.platform.basecommerce.enums.ReturnStatus;
import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.CsCockpitHttpTestCase;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.order.CartService;
import de.hybris.platform.order.OrderService;
import de.hybris.platform.ordercancel.OrderCancelEntry;
import de.hybris.platform.ordercancel.OrderCancelRequest;
import de.hybris.platform.ordercancel.OrderCancelService;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;
import de.hybris.platform.returns.model.ReturnRequestModel;
import de.hybris.platform.ticket.enums.CsEventReason;
import de.hybris.platform.ticket.enums.CsInterventionType;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.events.model.CsTicketEventModel;
import de.hybris.platform.ticket.service.TicketBusinessService;
import de.hybris.platform.ticket.service.TicketService;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.mail.MailUtils;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;


/**
 * The call context bar of the customer service cockpit's page on the web start: it shows the customer chosen on the
 * page, its change button opens the customer search in a popup whose chosen customer becomes the call's and closes the
 * popup, the end-call widget ends the call, and the ticket header shows the ticket chosen as the call's; the widgets of
 * the call's ticket change its priority and state and close it; the customer's tickets are listed, the events of the
 * call's ticket follow it, the agent search of its header's popup assigns it and the ticket pool finds it among the
 * agent's open tickets; the events of the call's ticket show their descriptions by their comment type (a note's
 * paragraphs, its attachments); the order actions of the call's order open its cancellation in part, the refund of returned
 * goods (confirmed after a preview of the amount) and its cancellation in whole; the fraud report of a suspect call's
 * order lists the scored symptoms and lets the order proceed; the
 * orders of the call's customer are listed, a row opens to show the order's details and the one chosen there becomes the
 * call's order.
 */
public class CallContextWidgetTest extends CsCockpitHttpTestCase
{
	/**
	 * The agent's login, which the assignment test compares the ticket's agent with.
	 */
	public CallContextWidgetTest()
	{
		super("csctxagent");
	}

	/**
	 * Runs before each test. The ticket is saved without an order; the order tests link one to it
	 * later.
	 */
	@Before
	public void createCustomersAndTicket() throws Exception
	{
		importData("INSERT_UPDATE BaseStore;uid[unique=true];net;currencies(isocode);defaultCurrency(isocode)\n"
				+ ";csctxstore;false;EUR;EUR\n" + "INSERT_UPDATE BaseSite;uid[unique=true];stores(uid)\n;csctxsite;csctxstore\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name;type(code)\n"
				+ ";carla.csctx@example.com;Carla Tillman;GUEST\n;dora.csctx@example.com;Dora Tillman;\n");
		final CsTicketModel ticket = modelService.create(CsTicketModel.class);
		ticket.setTicketID("CSCTX-T-1");
		ticket.setHeadline("kettle lid stuck");
		// The customer is looked up by login through the user manager and turned into a model.
		ticket.setCustomer((UserModel) modelService.get(UserManager.getInstance().getUserByLogin("dora.csctx@example.com")));
		modelService.save(ticket);
	}

	@Override
	protected String[] created()
	{
		// Each query selects items the tests make, with ?started bounding items by creation time
		// and ?agent naming the agent's carts. Items are listed before those they refer to: cancel
		// record entries before their records, records before orders, price rows before products,
		// and catalog versions before their catalog.
		return new String[]
		{ // an event keeps its ticket among its properties, where no query finds it: the events of the test's time go
				"SELECT {pk} FROM {CommentAttachment} WHERE {creationtime} >= ?started", //
				"SELECT {pk} FROM {CsTicketEvent} WHERE {creationtime} >= ?started", //
				"SELECT {m:pk} FROM {Media AS m JOIN CatalogVersion AS v ON {m:catalogVersion}={v:pk} JOIN Catalog AS c "
						+ "ON {v:catalog}={c:pk}} WHERE {c:id} = 'csAttachmentCatalog'", //
				"SELECT {v:pk} FROM {CatalogVersion AS v JOIN Catalog AS c ON {v:catalog}={c:pk}} WHERE {c:id} = 'csAttachmentCatalog'",
				"SELECT {pk} FROM {Catalog} WHERE {id} = 'csAttachmentCatalog'", //
				"SELECT {pk} FROM {CsTicket} WHERE {ticketID} LIKE 'CSCTX-%'", //
				"SELECT {e:pk} FROM {OrderCancelRecordEntry AS e JOIN OrderCancelRecord AS r ON {e:modificationRecord}={r:pk} "
						+ "JOIN Order AS o ON {r:order}={o:pk} JOIN User AS u ON {o:user}={u:pk}} WHERE {u:uid} LIKE '%.csctx@example.com'", //
				"SELECT {r:pk} FROM {OrderCancelRecord AS r JOIN Order AS o ON {r:order}={o:pk} JOIN User AS u ON {o:user}={u:pk}} "
						+ "WHERE {u:uid} LIKE '%.csctx@example.com'", //
				"SELECT {e:pk} FROM {ReturnEntry AS e JOIN ReturnRequest AS r ON {e:returnRequest}={r:pk} JOIN Order AS o "
						+ "ON {r:order}={o:pk} JOIN User AS u ON {o:user}={u:pk}} WHERE {u:uid} LIKE '%.csctx@example.com'", //
				"SELECT {r:pk} FROM {ReturnRequest AS r JOIN Order AS o ON {r:order}={o:pk} JOIN User AS u ON {o:user}={u:pk}} "
						+ "WHERE {u:uid} LIKE '%.csctx@example.com'", //
				"SELECT {s:pk} FROM {FraudSymptomScoring AS s JOIN FraudReport AS f ON {s:fraudReport}={f:pk} JOIN Order AS o "
						+ "ON {f:order}={o:pk} JOIN User AS u ON {o:user}={u:pk}} WHERE {u:uid} LIKE '%.csctx@example.com'", //
				"SELECT {f:pk} FROM {FraudReport AS f JOIN Order AS o ON {f:order}={o:pk} JOIN User AS u ON {o:user}={u:pk}} "
						+ "WHERE {u:uid} LIKE '%.csctx@example.com'", //
				"SELECT {o:pk} FROM {Order AS o JOIN User AS u ON {o:user}={u:pk}} WHERE {u:uid} LIKE '%.csctx@example.com'", //
				"SELECT {pk} FROM {PriceRow} WHERE {product} IN ({{SELECT {pk} FROM {Product} WHERE {code} LIKE 'csctx%'}})", //
				"SELECT {pk} FROM {Product} WHERE {code} LIKE 'csctx%'", //
				"SELECT {pk} FROM {Cart} WHERE {user} IN ({{SELECT {pk} FROM {User} WHERE {uid} LIKE '%.csctx@example.com' "
						+ "OR {uid} = ?agent}})", //
				"SELECT {pk} FROM {Customer} WHERE {uid} LIKE '%.csctx@example.com'", //
				"SELECT {pk} FROM {BaseSite} WHERE {uid} = 'csctxsite'", "SELECT {pk} FROM {BaseStore} WHERE {uid} = 'csctxstore'" };
	}

	@Test
	public void callContextFollowsTheCustomerAndTicketOfTheCall() throws Exception
	{
		// Until a customer is chosen, the first page shows the find link and the prompt.
		final String page = openPage();
		assertTrue(page, page.contains("CallContext_FindCustomer_link"));
		assertTrue(page, page.contains("Find the customer of the call first"));

		// The search finds both customers, who share the name; the one picked by UID becomes the
		// call's customer.
		final String dora = chooseCustomer(page, findCustomers(page, "tillman"), "dora.csctx@example.com");
		assertTrue(dora, dora.contains("CallContext_Customer_link"));
		assertTrue(dora, dora.contains("Dora Tillman"));

		// The change link's UUID is taken from the answer that drew it.
		final String popup = browser.send(page, "onClick", CockpitHttpSession.uuid(dora, "CallContext_ChangeCustomer_link"),
				CLICK);
		assertTrue(popup, popup.contains("zul.wnd.Window"));
		// This search runs inside the popup, whose answer holds the popup's fields.
		final String carla = chooseCustomer(page, findCustomers(page, popup, "carla"), "carla.csctx@example.com");
		assertTrue(carla, carla.contains("CallContext_Customer_link"));
		// The guest customer's name carries its type in parentheses.
		assertTrue(carla, carla.contains("Carla Tillman (Guest)"));
		// the popup is drawn no more (ZK gives the UUIDs of removed components to those drawn next, so its fields' UUIDs
		// can stand in the answer for the page's widgets that the new customer draws anew)
		assertFalse(carla, carla.contains("'zul.wnd.Window'"));

		// The end-call button's UUID is read from the first page; the widget was not redrawn, so
		// the UUID still holds.
		final String ended = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "EndCall_EndCall_EndCurrentCall_button"),
				CLICK);
		assertTrue(ended, ended.contains("CallContext_FindCustomer_link"));
		assertFalse(ended, ended.contains("CallContext_Customer_link"));

		assertFalse(page, page.contains("Ticket_Ticket_Header_Ticket_ID_label"));
		final String tickets = findTicket(page, "CSCTX-T-1");
		assertTrue(tickets, tickets.contains("kettle lid stuck"));
		// Choosing the ticket draws the ticket header and a ticket link in the call context bar.
		final String chosen = browser.send(page, "onClick", button(tickets, "Select"), CLICK);
		assertTrue(chosen, chosen.contains("Ticket_Ticket_Header_Ticket_ID_label"));
		assertTrue(chosen, chosen.contains("CSCTX-T-1"));
		assertTrue(chosen, chosen.contains("Call_Context_Ticket_link"));
	}

	@Test
	public void theAddNoteButtonOfTheCallsTicketRecordsANoteWithItsInterventionAndReason() throws Exception
	{
		final String page = openPage();
		final String chosen = browser.send(page, "onClick", button(findTicket(page, "CSCTX-T-1"), "Select"), CLICK);
		// The pattern captures the UUID of the toolbar button labelled Add a note; [^{}]* keeps
		// the match inside that one button's properties.
		final String wizard = browser.send(page, "onClick",
				find(chosen, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^{}]*label:'Add a note'"), CLICK);
		final String call = option(wizard, "editor_CsCustomerEvent_interventionType", "Call");
		final String complaint = option(wizard, "editor_CsCustomerEvent_reason", CsEventReason.COMPLAINT.toString());
		// One request carries all the events in order. For each list it sends an onSelect of the
		// option and then an onChange of its value, then the text, then Done, which saves the
		// note.
		browser.send(page, //
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_interventionType"), selection(call), //
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_interventionType"), value("Call"), //
				"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_reason"), selection(complaint), //
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_reason"),
				value(CsEventReason.COMPLAINT.toString()), //
				"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_text"), value("lid sent by post"), //
				"onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);

		// Exactly one note with this text is saved, tied to the ticket and holding the
		// intervention type and reason picked.
		final List<CsCustomerEventModel> notes = flexibleSearchService.<CsCustomerEventModel> search(
				"SELECT {pk} FROM {CsCustomerEvent} WHERE {text} = 'lid sent by post'").getResult();
		assertEquals(1, notes.size());
		assertEquals(((TicketService) Registry.getApplicationContext().getBean("ticketService")).getTicketForTicketId("CSCTX-T-1"),
				modelService.getAttributeValue(notes.get(0), "ticket"));
		assertEquals(CsInterventionType.CALL, modelService.getAttributeValue(notes.get(0), "interventionType"));
		assertEquals(CsEventReason.COMPLAINT, modelService.getAttributeValue(notes.get(0), "reason"));
	}

	@Test
	public void theEmailWizardOfTheCallsTicketMailsTheCustomerWithAnUploadedAttachmentAndRecordsIt() throws Exception
	{
		final CustomerModel dora = (CustomerModel) modelService.get(UserManager.getInstance().getUserByLogin(
				"dora.csctx@example.com"));
		// The wizard fills in the recipient from the contact email set here.
		modelService.setAttributeValue(dora, CustomerModel.CONTACTEMAIL, "dora.csctx@example.com");
		modelService.save(dora);
		// Attachments are stored as media in this catalog, so the test imports it first.
		importData("INSERT_UPDATE Catalog;id[unique=true]\n;csAttachmentCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;csAttachmentCatalog;Staged\n");
		// GreenMail listens on the port and host named by the platform's mail settings (port 0 if
		// unset), so the wizard's mail reaches it. It is stopped in finally, so a failed assertion
		// does not leave it running.
		final GreenMail smtpServer = new GreenMail(new ServerSetup(Config.getInt(MailUtils.PORT, 0),
				Config.getParameter(MailUtils.SERVER), ServerSetup.PROTOCOL_SMTP));
		smtpServer.start();
		try
		{
			final String page = openPage();
			final String chosen = browser.send(page, "onClick", button(findTicket(page, "CSCTX-T-1"), "Select"), CLICK);
			final String wizard = browser.send(page, "onClick",
					find(chosen, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^{}]*label:'Write to the customer'"), CLICK);
			assertTrue(wizard, wizard.contains("dora.csctx@example.com"));
			final String complaint = option(wizard, "editor_CsCustomerEvent_reason", CsEventReason.COMPLAINT.toString());
			// Next leads from the text to the attachment step, whose answer holds the upload
			// button.
			final String uploadPage = browser.send(page, //
					"onSelect", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_reason"), selection(complaint), //
					"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_reason"),
					value(CsEventReason.COMPLAINT.toString()), //
					"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_subject"), value("Your kettle"), //
					"onChange", CockpitHttpSession.uuid(wizard, "editor_CsCustomerEvent_text"), value("the receipt is attached"), //
					"onClick", CockpitHttpSession.uuid(wizard, "wizardNextButton"), CLICK);

			// the upload button's listener waits in ZK's upload dialog (an event thread) until the dialog is closed
			final String dialog = browser.send(page, "onClick", button(uploadPage, "Upload a file"), CLICK);
			// The file goes to the dialog's Fileupload component. Closing the dialog then releases
			// the waiting listener, and its answer lists the file.
			browser.upload(page, find(dialog, "\\['zul.wgt.Fileupload','(\\w+)'"), "receipt.txt", "text/plain",
					"kettle 39.90 EUR".getBytes(StandardCharsets.UTF_8));
			final String uploaded = browser.send(page, "onClose", find(dialog, "\\['zul.fud.FileuploadDlg','(\\w+)'"),
					"{\"\":true}");
			assertTrue(uploaded, uploaded.contains("receipt.txt"));
			browser.send(page, "onClick", CockpitHttpSession.uuid(wizard, "wizardDoneButton"), CLICK);

			// Waits up to 5000 ms for one message.
			smtpServer.waitForIncomingEmail(5000, 1);
			final MimeMessage[] received = smtpServer.getReceivedMessages();
			assertEquals(1, received.length);
			assertEquals("dora.csctx@example.com", received[0].getAllRecipients()[0].toString());
			assertEquals("Your kettle", received[0].getSubject());
			// The mail is multipart: the text comes first, then the attachment with its file name
			// and bytes.
			final MimeMultipart parts = (MimeMultipart) received[0].getContent();
			assertEquals("the receipt is attached", String.valueOf(parts.getBodyPart(0).getContent()).trim());
			assertEquals("receipt.txt", parts.getBodyPart(1).getFileName());
			assertEquals("kettle 39.90 EUR", new String(parts.getBodyPart(1).getInputStream().readAllBytes(),
					StandardCharsets.UTF_8));

			// The mail is also recorded as a customer event of type EMAIL with the reason and
			// text. Its attachment links to it through abstractComment and holds the uploaded
			// media.
			final List<CsCustomerEventModel> emails = flexibleSearchService.<CsCustomerEventModel> search(
					"SELECT {pk} FROM {CsCustomerEvent} WHERE {subject} = 'Your kettle'").getResult();
			assertEquals(1, emails.size());
			assertEquals(CsInterventionType.EMAIL, modelService.getAttributeValue(emails.get(0), "interventionType"));
			assertEquals(CsEventReason.COMPLAINT, modelService.getAttributeValue(emails.get(0), "reason"));
			assertEquals("the receipt is attached", emails.get(0).getText());
			final List<ItemModel> attachments = flexibleSearchService.<ItemModel> search(
					"SELECT {pk} FROM {CommentAttachment} WHERE {abstractComment} = ?event",
					Collections.singletonMap("event", emails.get(0))).getResult();
			assertEquals(1, attachments.size());
			assertEquals("receipt.txt", ((MediaModel) modelService.getAttributeValue(attachments.get(0), "item")).getRealFileName());
		}
		finally
		{
			smtpServer.stop();
		}
	}

	@Test
	public void theWidgetsOfTheCallsTicketChangeItsPriorityAndStateAndCloseIt() throws Exception
	{
		final TicketService ticketService = (TicketService) Registry.getApplicationContext().getBean("ticketService");
		final CsTicketModel ticket = ticketService.getTicketForTicketId("CSCTX-T-1");
		// The ticket starts as NEW, so the first state the state widget offers is OPEN.
		ticket.setState(CsTicketState.NEW);
		modelService.save(ticket);

		final String page = openPage();
		final String tickets = findTicket(page, "CSCTX-T-1");
		final String chosen = browser.send(page, "onClick", button(tickets, "Select"), CLICK);

		// the first of the offered values is chosen in each widget's list
		browser.send(page, "onClick", button(chosen, "Change the priority"), CLICK);
		modelService.refresh(ticket);
		// The priority set is the first of the ticket service's priorities.
		assertEquals(ticketService.getTicketPriorities().get(0), ticket.getPriority());

		browser.send(page, "onClick", button(chosen, "Change the state"), CLICK);
		modelService.refresh(ticket);
		assertEquals(CsTicketState.OPEN, ticket.getState());

		// The textbox is the one drawn right after the Comments label. The close button stores its
		// text as the resolution event, with the first resolution type.
		browser.send(page, "onChange", find(chosen, "value:'Comments'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				value("kettle replaced"), "onClick", button(chosen, "Close the ticket"), CLICK);
		modelService.refresh(ticket);
		assertEquals(CsTicketState.CLOSED, ticket.getState());
		final CsTicketEventModel resolution = flexibleSearchService.<CsTicketEventModel> search(
				"SELECT {pk} FROM {CsTicketResolutionEvent} WHERE {text} = ?text", Collections.singletonMap("text", "kettle replaced"))
				.getResult().get(0);
		assertEquals(ticket, modelService.getAttributeValue(resolution, "ticket"));
		assertEquals(ticketService.getResolutionTypes().get(0), modelService.getAttributeValue(resolution, "resolutionType"));
	}

	@Test
	public void theCustomersTicketsOpenTheEventsOfTheCallsTicketFollowItItsHeaderAssignsItAndThePoolFindsIt() throws Exception
	{
		final TicketService ticketService = (TicketService) Registry.getApplicationContext().getBean("ticketService");
		final TicketBusinessService ticketBusinessService = (TicketBusinessService) Registry.getApplicationContext().getBean(
				"ticketBusinessService");
		final CsTicketModel ticket = ticketService.getTicketForTicketId("CSCTX-T-1");
		ticket.setState(CsTicketState.NEW);
		modelService.save(ticket);
		// This update records an event with the given text, so the ticket starts out with one
		// event.
		ticketBusinessService.updateTicket(ticket, "new lid ordered");

		final String page = openPage();
		assertTrue(page, page.contains("Tickets of the customer"));
		final String dora = chooseCustomer(page, findCustomers(page, "tillman"), "dora.csctx@example.com");
		// the customer's ticket is listed; opened, its row shows the ticket and its events
		assertTrue(dora, dora.contains("kettle lid stuck"));
		// The + toolbar button opens the ticket's row.
		final String opened = browser.send(page, "onClick", find(dora, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^{}]*label:'\\+'"),
				CLICK);
		assertTrue(opened, opened.contains("new lid ordered"));

		// chosen as the call's ticket, its events are listed; a note recorded on it by the state widget is added to them
		final String chosen = browser.send(page, "onClick", button(opened, "Select"), CLICK);
		assertTrue(chosen, chosen.contains("CSCTX-T-1"));
		assertTrue(chosen, chosen.contains("new lid ordered"));
		// The note is typed into the textbox after the Note label. After the state change the
		// ticket has two events, the update's and this note.
		final String changed = browser.send(page, "onChange",
				find(chosen, "value:'Note'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				value("agent called back"), "onClick", button(chosen, "Change the state"), CLICK);
		assertTrue(changed, changed.contains("agent called back"));
		assertEquals(2, ticketService.getEventsForTicket(ticket).size());

		// the ticket header's assign button opens the agent search; the agent found and chosen gets the ticket
		final String popup = browser.send(page, "onClick",
				find(chosen, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^{}]*label:'Assign to agent'"), CLICK);
		// The agent search finds the logged-in agent by login, and selecting the agent assigns the
		// ticket.
		final String agents = browser.send(page, "onChange",
				find(popup, "value:'Name'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				value(login), "onClick", button(popup, "Search"), CLICK);
		browser.send(page, "onClick", button(agents, "Select"), CLICK);
		modelService.refresh(ticket);
		assertEquals(login, ((UserModel) modelService.getAttributeValue(ticket, "assignedAgent")).getUid());

		// the ticket pool finds the open tickets of the agent
		final String agentList = find(page, "value:'Agent'\\},\\[\\]\\],\\s*\\['zul.sel.Select','(\\w+)'");
		final String mine = find(page.substring(page.indexOf("'" + agentList + "'")),
				"\\['zul.sel.Option','(\\w+)',\\{[^{}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'Mine'\\}");
		// Selecting Mine lists the agent's open tickets, which now include the assigned one.
		final String pool = browser.send(page, "onSelect", agentList, selection(mine));
		assertTrue(pool, pool.contains("CSCTX-T-1"));
		// the pool is drawn anew with its lists
		final String poolAgentList = find(pool, "value:'Agent'\\},\\[\\]\\],\\s*\\['zul.sel.Select','(\\w+)'");
		final String none = find(pool.substring(pool.indexOf("'" + poolAgentList + "'")),
				"\\['zul.sel.Option','(\\w+)',\\{[^{}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'No agent'\\}");
		final String unassigned = browser.send(page, "onSelect", poolAgentList, selection(none));
		// The assigned ticket drops out when only tickets without an agent are shown.
		assertFalse(unassigned, unassigned.contains("CSCTX-T-1"));
		assertTrue(unassigned, unassigned.contains("Ticket pool"));
	}

	@Test
	public void theEventsOfTheCallsTicketShowTheirNotesInParagraphsAndTheirAttachmentsByTheirCommentType() throws Exception
	{
		importData("INSERT_UPDATE Catalog;id[unique=true]\n;csAttachmentCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;csAttachmentCatalog;Staged\n"
				+ "INSERT_UPDATE Media;code[unique=true];realFileName;catalogVersion(catalog(id),version)[unique=true]\n"
				+ ";csctx-receipt;receipt.txt;csAttachmentCatalog:Staged\n");
		final MediaModel receipt = flexibleSearchService.<MediaModel> search("SELECT {pk} FROM {Media} WHERE {code} = 'csctx-receipt'")
				.getResult().get(0);
		final CsTicketModel ticket = ((TicketService) Registry.getApplicationContext().getBean("ticketService"))
				.getTicketForTicketId("CSCTX-T-1");
		// The note has no reason. Its text holds markup and two paragraphs split by a blank line,
		// and the receipt media is attached.
		final CsCustomerEventModel note = ((TicketBusinessService) Registry.getApplicationContext().getBean(
				"ticketBusinessService")).addNoteToTicket(ticket, CsInterventionType.CALL, null, "lid <b>stuck</b>\n\nsent by post",
				Collections.singletonList(receipt));
		assertEquals("customerNote", note.getCommentType().getCode());

		// the event's row is of its comment type; its description draws the note's paragraphs (its markup escaped) and
		// the attachment's file name
		final String page = openPage();
		final String chosen = browser.send(page, "onClick", button(findTicket(page, "CSCTX-T-1"), "Select"), CLICK);
		assertTrue(chosen, chosen.contains("csTicketEventsListRow-customerNote"));
		final String description = find(chosen,
				"sclass:'csTicketEventDescription'\\},\\[\\s*\\['zhtml.Text','\\w+',\\{value:'([^']*)'[^{}]*encode:false");
		// The blank line splits the text into two p elements and the tag is escaped, so lid
		// <b>stuck</b> is shown as text rather than in bold.
		assertEquals("<p>lid &lt;b&gt;stuck&lt;/b&gt;</p><p>sent by post</p>", description);
		assertTrue(chosen, chosen.contains("sclass:'csTicketAttachmentContainer'"));
		assertTrue(chosen, chosen.contains("label:'receipt.txt'"));
	}

	@Test
	public void theActionsOfTheCallsOrderCancelItInPartRefundReturnedGoodsAndCancelItWhole() throws Exception
	{
		// The ticket's order is set, so choosing the ticket makes it the call's order.
		final OrderModel order = placeDorasOrder();
		final CsTicketModel ticket = ((TicketService) Registry.getApplicationContext().getBean("ticketService"))
				.getTicketForTicketId("CSCTX-T-1");
		ticket.setOrder(order);
		modelService.save(ticket);

		final String page = openPage();
		assertTrue(page, page.contains("Choose the order of the call first"));
		// the ticket of the order makes it the call's order
		final String tickets = findTicket(page, "CSCTX-T-1");
		final String chosen = browser.send(page, "onClick", button(tickets, "Select"), CLICK);

		final String partial = browser.send(page, "onClick", button(chosen, "Cancel in part"), CLICK);
		assertTrue(partial, partial.contains("Cancellation in part"));
		// a row of each entry, with the quantity that can be cancelled; 2 of the 3 kettles are
		assertTrue(partial, partial.contains("value:'3'"));
		final AbstractOrderEntryModel kettles = order.getEntries().get(0);
		// Each cancel editor's id ends with its entry's PK. 2 is entered, and the confirmation box
		// follows.
		final String confirm = browser.send(page, "onChange", CockpitHttpSession.uuid(partial,
				"OrderCancelEntry_cancelQuantity_editor_" + kettles.getPk()), value("2"), "onClick",
				button(partial, "Cancel the quantities"), CLICK);
		// The confirmation box's btn1 carries out the cancellation.
		final String partialDone = browser.send(page, "onClick", CockpitHttpSession.uuid(confirm, "btn1"), CLICK);
		modelService.refresh(order);
		modelService.refresh(kettles);
		// 3 − 2 leaves 1 kettle; the lid entry keeps its quantity of 1.
		assertEquals(1L, kettles.getQuantity().longValue());
		assertEquals(1L, order.getEntries().get(1).getQuantity().longValue());
		// The cancellation's code is read from the first record entry linked to the order.
		final String partialCode = flexibleSearchService.<OrderCancelRecordEntryModel> search(
				"SELECT {e:pk} FROM {OrderCancelRecordEntry AS e JOIN OrderCancelRecord AS r ON {e:modificationRecord}={r:pk}} "
						+ "WHERE {r:order} = ?order", Collections.singletonMap("order", order)).getResult().get(0).getCode();
		assertTrue(partialDone, partialDone.contains("Cancellation " + partialCode + " is recorded"));
		// the renderer waits in the message box of the cancellation number; its OK lets it tell the other widgets
		final String partialShown = browser.send(page, "onClick", button(partialDone, "OK"), CLICK);

		// the kettle left is sent back damaged: its price is refunded once the agent confirms the amount
		final String refund = browser.send(page, "onClick", button(partialShown, "Refund returned goods"), CLICK);
		assertTrue(refund, refund.contains("Refund the quantities"));
		// The reason option is matched by its label DamagedInTransit in the refund form's reason
		// list.
		final String damaged = find(refund,
				"\\['zul\\.sel\\.Option','(\\w+)',\\{[^{}]*\\},\\[\\s*\\['zul\\.sel\\.Listcell','\\w+',\\{[^{}]*label:'DamagedInTransit'");
		final String refundConfirm = browser.send(page, "onChange", CockpitHttpSession.uuid(refund,
				"ReturnEntry_expectedQuantity_editor_" + kettles.getPk()), value("1"), "onSelect", CockpitHttpSession.uuid(refund,
				"ReturnEntry_reason_editor_" + kettles.getPk()), selection(damaged), "onClick", button(refund,
				"Refund the quantities"), CLICK);
		// One returned kettle at 12 EUR gives a refund of 12.00 EUR.
		assertTrue(refundConfirm, refundConfirm.contains("Refund 12.00 EUR to the customer?"));
		final String refunded = browser.send(page, "onClick", CockpitHttpSession.uuid(refundConfirm, "btn1"), CLICK);
		final ReturnRequestModel returnRequest = flexibleSearchService.<ReturnRequestModel> search(
				"SELECT {pk} FROM {ReturnRequest} WHERE {order} = ?order", Collections.singletonMap("order", order)).getResult()
				.get(0);
		// The return request stays in REQUESTED status, and its code is shown in the message.
		assertEquals(ReturnStatus.REQUESTED, returnRequest.getStatus());
		assertTrue(refunded, refunded.contains("Return request " + returnRequest.getCode() + " is recorded"));
		// the order's actions list the requested return with its entry: the product's name, quantity, reason and amount
		assertTrue(refunded, refunded.indexOf("'Return request " + returnRequest.getCode() + "'") >= 0);
		// The text from the return request's label on holds its entry's product name, reason and
		// amount.
		final String returned = refunded.substring(refunded.indexOf("'Return request " + returnRequest.getCode() + "'"));
		assertTrue(returned, returned.contains("Steel kettle"));
		assertTrue(returned, returned.contains("DamagedInTransit"));
		assertTrue(returned, returned.contains("12.0"));

		browser.send(page, "onClick", button(refunded, "OK"), CLICK);
		// The cancel button's UUID is taken from the refund's answer.
		final String full = browser.send(page, "onClick", button(refunded, "Cancel the order"), CLICK);
		assertTrue(full, full.contains("Cancellation of the order"));
		final String other = find(full,
				"\\['zul\\.sel\\.Option','(\\w+)',\\{[^{}]*\\},\\[\\s*\\['zul\\.sel\\.Listcell','\\w+',\\{[^{}]*label:'Other'");
		final String reason = CockpitHttpSession.uuid(full, "OrderCancelRequest_cancelReason_editor");
		// Full cancellation needs a reason, so Other is picked; the confirmation box's btn1 then
		// carries it out.
		final String fullConfirm = browser.send(page, "onSelect", reason, selection(other), "onClick", button(full, "Cancel all of the order"), CLICK);
		final String fullDone = browser.send(page, "onClick", CockpitHttpSession.uuid(fullConfirm, "btn1"), CLICK);
		modelService.refresh(order);
		assertEquals(OrderStatus.CANCELLED, order.getStatus());
		final String fullShown = browser.send(page, "onClick", button(fullDone, "OK"), CLICK);
		// A cancelled order offers no further cancellation.
		assertTrue(fullShown, fullShown.contains("No cancellation is possible for the order"));
	}

	@Test
	public void theFraudReportOfTheCallsSuspectOrderListsItsSymptomsAndLetsItProceed() throws Exception
	{
		final OrderModel order = placeDorasOrder();
		// The order is flagged and given a fraud report with two scored symptoms. Both types are
		// created by their code names.
		order.setPotentiallyFraudulent(Boolean.TRUE);
		modelService.save(order);
		final ItemModel report = modelService.create("FraudReport");
		modelService.setAttributeValue(report, "order", order);
		modelService.save(report);
		for (final String[] symptom : new String[][]
		{
		{ "csctxFirstOrder", "20.0", "the customer's first order" },
		{ "csctxAddressMismatch", "35.5", "delivery and card address differ" } })
		{
			final ItemModel scoring = modelService.create("FraudSymptomScoring");
			modelService.setAttributeValue(scoring, "fraudReport", report);
			modelService.setAttributeValue(scoring, "name", symptom[0]);
			modelService.setAttributeValue(scoring, "score", Double.valueOf(symptom[1]));
			modelService.setAttributeValue(scoring, "explanation", symptom[2]);
			modelService.save(scoring);
		}
		final CsTicketModel ticket = ((TicketService) Registry.getApplicationContext().getBean("ticketService"))
				.getTicketForTicketId("CSCTX-T-1");
		ticket.setOrder(order);
		modelService.save(ticket);

		final String page = openPage();
		final String chosen = browser.send(page, "onClick", button(findTicket(page, "CSCTX-T-1"), "Select"), CLICK);
		// If the label is absent, indexOf gives -1 and substring throws. The next assertion fails
		// if the label starts the answer.
		final String fraud = chosen.substring(chosen.indexOf("Fraud report"));
		assertTrue(chosen, fraud.length() < chosen.length());
		// The report shows each symptom's name, score and explanation.
		assertTrue(fraud, fraud.contains("csctxFirstOrder") && fraud.contains("35.5")
				&& fraud.contains("delivery and card address differ"));
		assertTrue(fraud, fraud.contains("Reject the order"));
		// Letting the order proceed clears its fraud flag.
		browser.send(page, "onClick", button(fraud, "Let the order proceed"), CLICK);
		modelService.refresh(order);
		assertEquals(Boolean.FALSE, order.getPotentiallyFraudulent());
	}

	@Test
	public void theOrdersOfTheCallsCustomerAreListedAndTheChosenOneBecomesTheCallsOrder() throws Exception
	{
		// The cancel request below goes straight through the order cancel service before the page
		// opens, with the note dented and the reason CUSTOMERREQUEST.
		final OrderModel order = placeDorasOrder();
		// two of the three kettles are cancelled: the order's details list the cancellation with what it took off
		final OrderCancelRecordEntryModel cancellation = ((OrderCancelService) Registry.getApplicationContext().getBean(
				"orderCancelService")).requestOrderCancel(new OrderCancelRequest(order, Collections.singletonList(
				new OrderCancelEntry(order.getEntries().get(0), 2, "dented", CancelReason.CUSTOMERREQUEST))), null);
		final String page = openPage();
		assertTrue(page, page.contains("Choose the order of the call first"));
		final String customerChosen = chooseCustomer(page, findCustomers(page, "tillman"), "dora.csctx@example.com");
		assertTrue(customerChosen, customerChosen.contains("Orders of the customer"));
		// The position of the order's label in the list; a negative value means the order is not
		// listed.
		final int orderCode = customerChosen.indexOf("label:'" + order.getCode() + "'");
		assertTrue(customerChosen, orderCode >= 0);

		// the order's row opens to show its details
		modelService.setAttributeValue(order, "statusDisplay", "being packed");
		modelService.save(order);
		// The loop keeps the last + button before the order's label, which is the toggle of the
		// order's row.
		final Matcher toggles = Pattern.compile("\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^{}]*label:'\\+'")
				.matcher(customerChosen.substring(0, orderCode));
		String toggle = null;
		while (toggles.find())
		{
			toggle = toggles.group(1);
		}
		final String opened = browser.send(page, "onClick", toggle, CLICK);
		// Everything from the Order number label on belongs to the opened details.
		final String details = opened.substring(opened.indexOf("Order number"));
		assertTrue(opened, details.length() < opened.length());
		assertTrue(details, details.contains("value:'" + order.getCode() + "'"));
		assertTrue(details, details.contains("value:'Dora Tillman'"));
		assertTrue(details, details.contains("value:'Status shown to the customer'"));
		assertTrue(details, details.contains("value:'being packed'"));
		// The cancellation is listed under its code as a PARTIAL cancellation.
		final String record = details.substring(details.indexOf("label:'" + cancellation.getCode() + "'"));
		assertTrue(details, record.length() < details.length());
		assertTrue(record, record.contains("label:'PARTIAL'"));
		// the cancellation's row opens to show the entry it changed: the kettles, 2 of them taken off, why and the notes
		final String recordOpened = browser.send(page, "onClick", find(details,
				"\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^{}]*label:'\\+'"), CLICK);
		final String entries = recordOpened.substring(recordOpened.indexOf("label:'" + cancellation.getCode() + "'"));
		assertTrue(entries, entries.contains("Steel kettle"));
		assertTrue(entries, entries.contains("label:'2'"));
		assertTrue(entries, entries.contains("label:'CustomerRequest'"));
		assertTrue(entries, entries.contains("label:'dented'"));

		// Select is searched from the order's label on, so the order's own button is used, and the
		// order actions then appear.
		final String orderChosen = browser.send(page, "onClick", button(recordOpened.substring(recordOpened.indexOf("label:'"
				+ order.getCode() + "'")), "Select"), CLICK);
		assertTrue(orderChosen, orderChosen.contains("Cancel in part"));
		assertFalse(orderChosen, orderChosen.contains("Choose the order of the call first"));
	}

	/**
	 * @return an order of Dora's of three kettles and a lid, placed from a cart
	 */
	private OrderModel placeDorasOrder() throws Exception
	{
		// Imports the unit, the catalog and two products priced 12 and 3 EUR each; the lid has no
		// name.
		importData("INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n"
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n"
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);name[lang=en];catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;csctxkettle;pieces;Steel kettle\n;csctxlid;pieces;\n"
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;minqtd;net\n"
				+ ";csctxkettle;EUR;pieces;12;1;false\n;csctxlid;EUR;pieces;3;1;false\n");
		final CartService cartService = (CartService) Registry.getApplicationContext().getBean("cartService");
		// The session cart is made the customer's gross EUR cart before any entries are added.
		final CartModel cart = cartService.getSessionCart();
		cart.setCurrency(flexibleSearchService.<CurrencyModel> search("SELECT {pk} FROM {Currency} WHERE {isocode} = 'EUR'")
				.getResult().get(0));
		cart.setNet(Boolean.FALSE);
		cart.setUser((UserModel) modelService.get(UserManager.getInstance().getUserByLogin("dora.csctx@example.com")));
		modelService.save(cart);
		// Adds 3 kettles and 1 lid, with a null unit.
		cartService.addNewEntry(cart, flexibleSearchService.<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = 'csctxkettle'").getResult().get(0), 3, null);
		cartService.addNewEntry(cart, flexibleSearchService.<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = 'csctxlid'").getResult().get(0), 1, null);
		// Places the order with delivery address, payment address and payment info left null.
		return ((OrderService) Registry.getApplicationContext().getBean("orderService")).placeOrder(cart, null, null, null);
	}
}
