/*
 * Drives the cockpit page as the agent through a scripted browser session and checks list contents
 * in the returned responses. The @Before method imports a catalog, a product, a store, a site and
 * two customers, one typed GUEST, and saves a ticket for the other customer. created() lists
 * queries that select the items this data adds. The test reuses one opened page, so each step
 * sends its events to the page state left by the step before.
 */
package de.hybris.platform.cscockpit.widgets.renderers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.CsCockpitHttpTestCase;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.ticket.model.CsTicketModel;

import org.junit.Before;
import org.junit.Test;


/**
 * The lists of the customer service cockpit's page on the web start: the list of found customers computes its name
 * column with the customer label provider (a guest shows with the guest label), a found product's detail row, opened by
 * its toggle, shows the product's properties of its detail configuration, and the ticket search finds a ticket by its
 * ID and lists it with its customer's name and how long it is open.
 */
public class CustomerSearchListColumnsTest extends CsCockpitHttpTestCase
{
	public CustomerSearchListColumnsTest()
	{
		super("cscolagent");
	}

	@Before
	public void createCustomersProductAndTicket() throws Exception
	{
		// Both customers share the searched surname and only the first has type GUEST, so a single
		// search shows both the guest label and its absence.
		importData("INSERT_UPDATE Unit;code[unique=true];unitType\n;cscolpieces;pieces\n"
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;cscolcatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true];active\n;cscolcatalog;Online;true\n"
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version);name[lang=en];description[lang=en]\n"
				+ ";cscolkettle;cscolpieces;cscolcatalog:Online;Copper kettle;Boils a litre in two minutes\n"
				+ "INSERT_UPDATE BaseStore;uid[unique=true];net;catalogs(id);currencies(isocode);defaultCurrency(isocode)\n"
				+ ";cscolstore;false;cscolcatalog;EUR;EUR\n" + "INSERT_UPDATE BaseSite;uid[unique=true];stores(uid)\n;cscolsite;cscolstore\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name;type(code)\n"
				+ ";carla.cscol@example.com;Carla Smithers;GUEST\n;dora.cscol@example.com;Dora Smithers;\n");
		final CsTicketModel ticket = modelService.create(CsTicketModel.class);
		ticket.setTicketID("CSCOL-T-1");
		ticket.setHeadline("stuck kettle lid");
		// The ticket's customer is looked up by login through the jalo layer and turned into a
		// model, so the ticket list can show that customer's name.
		ticket.setCustomer((UserModel) modelService.get(UserManager.getInstance().getUserByLogin("dora.cscol@example.com")));
		modelService.save(ticket);
	}

	@Override
	protected String[] created()
	{
		// The second query selects carts of the non-guest customer and of the agent, the agent's
		// login given by the ?agent parameter.
		return new String[]
		{ "SELECT {pk} FROM {CsTicket} WHERE {ticketID} LIKE 'CSCOL-%'", //
				"SELECT {pk} FROM {Cart} WHERE {user} IN ({{SELECT {pk} FROM {User} WHERE {uid} IN ('dora.cscol@example.com', ?agent)}})", //
				"SELECT {pk} FROM {Customer} WHERE {uid} LIKE '%.cscol@example.com'", //
				"SELECT {pk} FROM {BaseSite} WHERE {uid} = 'cscolsite'", "SELECT {pk} FROM {BaseStore} WHERE {uid} = 'cscolstore'",
				"SELECT {pk} FROM {Product} WHERE {code} LIKE 'cscol%'", "SELECT {pk} FROM {Catalog} WHERE {id} = 'cscolcatalog'" };
	}

	@Test
	public void listsShowComputedColumnsAndDetailRows() throws Exception
	{
		final String page = openPage();

		final String found = findCustomers(page, "smithers");
		assertTrue(found, found.contains("Carla Smithers (Guest)"));
		assertTrue(found, found.contains("Dora Smithers"));
		// Checks that the guest suffix is computed per customer rather than added to every row.
		assertFalse(found, found.contains("Dora Smithers (Guest)"));

		chooseCustomer(page, found, "dora.cscol@example.com");
		final String products = browser.send(page, "onChange", CockpitHttpSession.uuid(page, "Cart_Search_SearchText_input"),
				value("kettle"), "onClick", CockpitHttpSession.uuid(page, "Cart_Search_SearchButton_button"), CLICK);
		assertTrue(products, products.contains("cscolkettle"));
		// The description is absent from the plain result list and should only arrive once the
		// detail row is opened.
		assertFalse(products, products.contains("Boils a litre"));

		// The pattern captures the quoted id that comes before a component object whose label is
		// '+', which is the row's toggle; clicking it requests the detail row.
		final String details = browser.send(page, "onClick", find(products, "'(\\w+)',\\{[^{}]*label:'\\+'"), CLICK);
		assertTrue(details, details.contains("Boils a litre in two minutes"));
		assertTrue(details, details.contains("Copper kettle"));

		final String tickets = findTicket(page, "CSCOL-T-1");
		assertTrue(tickets, tickets.contains("CSCOL-T-1"));
		assertTrue(tickets, tickets.contains("stuck kettle lid"));
		assertTrue(tickets, tickets.contains("Dora Smithers"));
		// The ticket was saved moments earlier in setup, so its open duration is expected in
		// seconds.
		assertTrue(tickets, tickets.contains(" second"));
	}
}
