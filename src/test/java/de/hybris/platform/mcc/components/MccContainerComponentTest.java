/*
 * Checks the MCC start page as seen by a logged-in employee over HTTP. Setup creates the employee,
 * imports a reader group, three static links in two areas plus a divider, and grants read access
 * on one link to that group only. Each test logs the browser session in and inspects the page
 * text. The hidden link appears only once the employee joins the group. Teardown stops the
 * browser, removes the imported links and divider, and removes the user.
 */
package de.hybris.platform.mcc.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.user.Employee;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.mcc.jalo.AbstractLinkEntry;
import de.hybris.platform.mcc.jalo.MccManager;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The start page of links (/cockpits/mcc.zul) on the web start: the links of its areas that the user may read.
 */
public class MccContainerComponentTest extends HybrisJUnit4Test
{
	private static final String LOGIN = "mcctester";
	private static final String PASSWORD = "secret2";

	private User user;
	private CockpitHttpSession browser;

	@Before
	public void setUp() throws Exception
	{
		final Language english = getOrCreateLanguage("en");
		// The link titles are imported for lang=en, so English is activated and set as the session
		// language before the import.
		english.setAttribute("active", Boolean.TRUE);
		jaloSession.getSessionContext().setLanguage(english);
		user = CockpitHttpSession.employee(LOGIN, PASSWORD);
		importLinks("INSERT_UPDATE UserGroup;uid[unique=true]\n;mccreaders\n"
				+ "INSERT_UPDATE StaticLink;code[unique=true];area(code);sortorder;title[lang=en];url\n"
				+ ";mcctest.rest;platform;1;REST web services;/rest\n"
				+ ";mcctest.hidden;platform;3;Readers only;/readers\n"
				+ ";mcctest.cockpits;channel;1;Cockpits;/cockpits\n"
				+ "INSERT_UPDATE Divider;code[unique=true];area(code);sortorder;height;spacer\n"
				+ ";mcctest.divider;platform;2;10;true\n");
		// Looks up the imported hidden link by its code and grants read on it to mccreaders only;
		// get(0) relies on the import just above having created it.
		MccManager.getInstance().addToReadAbstractLinkEntry(UserManager.getInstance().getUserGroupByGroupID("mccreaders"),
				(AbstractLinkEntry) FlexibleSearch.getInstance()
						.search("SELECT {pk} FROM {StaticLink} WHERE {code} = ?code", Map.of("code", "mcctest.hidden"), AbstractLinkEntry.class)
						.getResult()
						.get(0));
		browser = new CockpitHttpSession();
	}

	@After
	public void tearDown() throws Exception
	{
		// Stops the browser session before its user and links are removed.
		browser.stop();
		importLinks("REMOVE StaticLink;code[unique=true]\n;mcctest.rest\n;mcctest.hidden\n;mcctest.cockpits\n"
				+ "REMOVE Divider;code[unique=true]\n;mcctest.divider\n");
		user.remove();
	}

	@Test
	public void shouldListTheLinksOfItsAreas() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/mcc.zul");
		assertTrue(page, page.contains("REST web services"));
		assertTrue(page, page.contains("/rest"));
		assertTrue(page, page.contains("Cockpits"));
		assertTrue(page, page.contains("Logged in as"));
	}

	@Test
	public void shouldListTheLinksOfTheEssentialData() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		final String page = browser.get("/mcc.zul");
		assertTrue(page, page.contains("Administration console"));
		assertTrue(page, page.contains("/hmc/login"));
		// These links are not imported in setUp, so the page must also list entries from the
		// essential data.
		assertTrue(page, page.contains("/cockpits/fenleno/index.zul"));
	}

	@Test
	public void shouldHideLinksThatTheUserMayNotRead() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		assertFalse(browser.get("/mcc.zul").contains("Readers only"));
		// The employee joins the reader group while staying logged in, and the next page load
		// shows the link, so read rights are evaluated on each load and not only at login.
		importLinks("INSERT_UPDATE Employee;uid[unique=true];groups(uid)\n;" + LOGIN + ";mccreaders\n");
		assertTrue(browser.get("/mcc.zul").contains("Readers only"));
	}

	private static void importLinks(final String impex) throws Exception
	{
		// Imports the text as UTF-8, with ';' as the field separator and '"' as the quote
		// character.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(impex.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}
}
