package de.hybris.platform.cscockpit;

import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4Test;
import de.hybris.platform.util.Config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;


/**
 * The base of the tests of the customer service cockpit's page on the web start, through ZK's requests as an agent's
 * browser sends them: the web start runs once for the test class with the components' test IDs on, each test gets a new
 * browser session and its agent (an employee of the subclass's login), and after it the items that the subclass's
 * queries find are removed in their order, then the agent.
 */
public abstract class CsCockpitHttpTestCase extends HybrisJUnit4Test
{
	protected static final String PASSWORD = "secret1";
	protected static final String PAGE = "/index.zul?persp=norbera.perspective.customerservice";
	protected static final String CLICK = "{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}";

	private static String testIds;
	protected static CockpitHttpSession browser;

	protected final String login;
	protected ModelService modelService;
	protected FlexibleSearchService flexibleSearchService;
	private Date started;
	private User agent;

	/**
	 * @param login
	 *           the login of the test's agent
	 */
	protected CsCockpitHttpTestCase(final String login)
	{
		this.login = login;
	}

	@BeforeClass
	public static void startCockpits() throws IOException
	{
		Registry.activateMasterTenant();
		testIds = Config.getParameter("cockpit.testids");
		Config.setParameter("cockpit.testids", "true");
		browser = new CockpitHttpSession();
	}

	@AfterClass
	public static void stopCockpits()
	{
		browser.stop();
		Config.setParameter("cockpit.testids", testIds);
	}

	@Before
	public void createAgent() throws Exception
	{
		started = new Date(System.currentTimeMillis() - 1000);
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		agent = CockpitHttpSession.employee(login, PASSWORD);
		browser.newSession();
	}

	@After
	public void removeCreated() throws Exception
	{
		final Map<String, Object> parameters = Map.of("started", started, "agent", login);
		for (final String query : created())
		{
			modelService.removeAll(flexibleSearchService.search(query, parameters).getResult());
		}
		agent.remove();
	}

	/**
	 * @return the queries of the items that the test created, in the order of their removal; <code>?started</code> is a
	 *         second before the test, <code>?agent</code> the agent's login
	 */
	protected abstract String[] created();

	/**
	 * Imports the ImpEx script (English and the euro are in each test's data).
	 */
	protected static void importData(final String script) throws Exception
	{
		ImpExManager.getInstance().importData(
				new ByteArrayInputStream(("INSERT_UPDATE Language;isocode[unique=true];active\n;en;true\n"
						+ "INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active;symbol\n;EUR;2;1;true;true;EUR\n" + script)
						.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';', '"', false);
	}

	/**
	 * Logs the agent in and opens the customer service perspective.
	 *
	 * @return the page
	 */
	protected String openPage() throws IOException
	{
		browser.logIn(login, PASSWORD);
		return browser.get(PAGE);
	}

	/**
	 * Searches the customers for the text with the customer search of the page.
	 *
	 * @return ZK's answer: the customers found
	 */
	protected static String findCustomers(final String page, final String text) throws IOException
	{
		return findCustomers(page, page, text);
	}

	/**
	 * Searches the customers for the text with the customer search of ZK's answer (a popup of the page).
	 *
	 * @return ZK's answer: the customers found
	 */
	protected static String findCustomers(final String page, final String answer, final String text) throws IOException
	{
		return browser.send(page, "onChange", CockpitHttpSession.uuid(answer, "SearchForCustomers_CustomerName_input"),
				value(text), "onClick", CockpitHttpSession.uuid(answer, "SearchForCustomer_Search_button"), CLICK);
	}

	/**
	 * Clicks the select button of the customer of the login among those found.
	 *
	 * @return ZK's answer: the customer is the call's
	 */
	protected static String chooseCustomer(final String page, final String found, final String uid) throws Exception
	{
		return browser.send(page, "onClick", CockpitHttpSession.uuid(found,
				"SearchForCustomers_Actions_Select_button_" + UserManager.getInstance().getUserByLogin(uid).getPK()), CLICK);
	}

	/**
	 * Searches the tickets for the ticket ID with the ticket search of the page.
	 *
	 * @return ZK's answer: the tickets found
	 */
	protected static String findTicket(final String page, final String ticketId) throws IOException
	{
		return browser.send(page, "onChange", find(page, "value:'Ticket ID'\\},\\[\\]\\],\\s*\\['zul.inp.Textbox','(\\w+)'"),
				value(ticketId), "onClick", find(page, "label:'Search all fields'\\},\\[\\]\\],\\s*\\['zul.wgt.Button','(\\w+)'"),
				CLICK);
	}

	/**
	 * @return the UUID of the first button of the label in ZK's answer
	 */
	protected static String button(final String answer, final String label)
	{
		return find(answer, "\\['zul.wgt.Button','(\\w+)',\\{[^{}]*label:'" + label + "'");
	}

	/**
	 * @return the first group of the first match of the regular expression in the text (the test fails without one)
	 */
	protected static String find(final String text, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}

	/**
	 * @return the UUID of the combo box item of the label in the editor of the ID
	 */
	protected static String option(final String answer, final String editorId, final String label)
	{
		return find(answer.substring(answer.indexOf("id:'" + editorId + "'")), "\\['zul.inp.Comboitem','(\\w+)',\\{[^}]*label:'"
				+ label + "'");
	}

	/**
	 * @return the data of an <code>onChange</code> to the text
	 */
	protected static String value(final String text)
	{
		return "{\"value\":\"" + text + "\",\"start\":" + text.length() + "}";
	}

	/**
	 * @return the data of an <code>onSelect</code> of the item's UUID
	 */
	protected static String selection(final String item)
	{
		return "{\"items\":[\"" + item + "\"],\"reference\":\"" + item + "\"}";
	}
}
