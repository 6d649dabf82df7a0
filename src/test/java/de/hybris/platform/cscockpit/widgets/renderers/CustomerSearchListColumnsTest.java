package de.hybris.platform.cscockpit.widgets.renderers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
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
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.util.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The lists of the customer service cockpit's page on the web start: the list of found customers computes its name
 * column with the customer label provider (a guest shows with the guest label), a found product's detail row, opened by
 * its toggle, shows the product's properties of its detail configuration, and the ticket search finds a ticket by its
 * ID and lists it with its customer's name and how long it is open.
 */
public class CustomerSearchListColumnsTest extends HybrisJUnit4Test
{
	private static final String LOGIN = "cscolagent";
	private static final String PASSWORD = "secret1";
	private static final String CLICK = "{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}";

	private String testIds;
	private User agent;
	private CockpitHttpSession browser;

	@Before
	public void startCockpits() throws Exception
	{
		testIds = Config.getParameter("cockpit.testids");
		Config.setParameter("cockpit.testids", "true");
		agent = (User) TypeManager.getInstance().getComposedType(Employee.class)
				.newInstance(Collections.singletonMap(Principal.UID, LOGIN));
		agent.setPassword(PASSWORD);
		ImpExManager.getInstance().importData(
				new ByteArrayInputStream(("INSERT_UPDATE Language;isocode[unique=true];active\n;en;true\n"
						+ "INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active\n;EUR;2;1;true;true\n"
						+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;cscolpieces;pieces\n"
						+ "INSERT_UPDATE Catalog;id[unique=true]\n;cscolcatalog\n"
						+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true];active\n;cscolcatalog;Online;true\n"
						+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version);name[lang=en];description[lang=en]\n"
						+ ";cscolkettle;cscolpieces;cscolcatalog:Online;Copper kettle;Boils a litre in two minutes\n"
						+ "INSERT_UPDATE BaseStore;uid[unique=true];net;catalogs(id);currencies(isocode);defaultCurrency(isocode)\n"
						+ ";cscolstore;false;cscolcatalog;EUR;EUR\n"
						+ "INSERT_UPDATE BaseSite;uid[unique=true];stores(uid)\n;cscolsite;cscolstore\n"
						+ "INSERT_UPDATE Customer;uid[unique=true];name;type(code)\n"
						+ ";carla.cscol@example.com;Carla Smithers;GUEST\n;dora.cscol@example.com;Dora Smithers;\n")
						.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';', '"', false);
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CsTicketModel ticket = modelService.create(CsTicketModel.class);
		ticket.setTicketID("CSCOL-T-1");
		ticket.setHeadline("stuck kettle lid");
		ticket.setCustomer((UserModel) modelService.get(UserManager.getInstance().getUserByLogin("dora.cscol@example.com")));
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
		for (final String query : new String[]
		{ "SELECT {pk} FROM {CsTicket} WHERE {ticketID} LIKE 'CSCOL-%'", //
				"SELECT {pk} FROM {Cart} WHERE {user} IN ({{SELECT {pk} FROM {User} WHERE {uid} IN ('dora.cscol@example.com', '"
				+ LOGIN + "')}})", //
				"SELECT {pk} FROM {Customer} WHERE {uid} LIKE '%.cscol@example.com'", //
				"SELECT {pk} FROM {BaseSite} WHERE {uid} = 'cscolsite'", "SELECT {pk} FROM {BaseStore} WHERE {uid} = 'cscolstore'",
				"SELECT {pk} FROM {Product} WHERE {code} LIKE 'cscol%'", "SELECT {pk} FROM {Catalog} WHERE {id} = 'cscolcatalog'" })
		{
			modelService.removeAll(flexibleSearchService.search(query).getResult());
		}
		agent.remove();
		Config.setParameter("cockpit.testids", testIds);
	}

	@Test
	public void listsShowComputedColumnsAndDetailRows() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/index.zul?persp=norbera.perspective.customerservice");

		final String found = browser.send(page, "onChange",
				CockpitHttpSession.uuid(page, "SearchForCustomers_CustomerName_input"), "{\"value\":\"smithers\",\"start\":8}",
				"onClick", CockpitHttpSession.uuid(page, "SearchForCustomer_Search_button"), CLICK);
		assertTrue(found, found.contains("Carla Smithers (Guest)"));
		assertTrue(found, found.contains("Dora Smithers"));
		assertFalse(found, found.contains("Dora Smithers (Guest)"));

		final String doraPk = UserManager.getInstance().getUserByLogin("dora.cscol@example.com").getPK().toString();
		browser.send(page, "onClick", CockpitHttpSession.uuid(found, "SearchForCustomers_Actions_Select_button_" + doraPk),
				CLICK);
		final String products = browser.send(page, "onChange", CockpitHttpSession.uuid(page, "Cart_Search_SearchText_input"),
				"{\"value\":\"kettle\",\"start\":6}", "onClick", CockpitHttpSession.uuid(page, "Cart_Search_SearchButton_button"),
				CLICK);
		assertTrue(products, products.contains("cscolkettle"));
		assertFalse(products, products.contains("Boils a litre"));

		final String details = browser.send(page, "onClick", find(products, "'(\\w+)',\\{[^{}]*label:'\\+'"), CLICK);
		assertTrue(details, details.contains("Boils a litre in two minutes"));
		assertTrue(details, details.contains("Copper kettle"));

		final String tickets = browser.send(page, "onChange",
				find(page, "value:'Ticket ID'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				"{\"value\":\"CSCOL-T-1\",\"start\":9}", "onClick",
				find(page, "label:'Search all fields'\\},\\[\\]\\],\\s*\\['zul.wgt.Button','(\\w+)'"), CLICK);
		assertTrue(tickets, tickets.contains("CSCOL-T-1"));
		assertTrue(tickets, tickets.contains("stuck kettle lid"));
		assertTrue(tickets, tickets.contains("Dora Smithers"));
		assertTrue(tickets, tickets.contains(" second"));
	}

	private static String find(final String text, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}
}
