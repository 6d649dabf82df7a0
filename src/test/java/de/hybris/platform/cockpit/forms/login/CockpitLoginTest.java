/*
 * Starts the cockpits on an embedded web server through CockpitHttpSession before each test, along
 * with a new employee. After each test it stops the server and removes the employee. The tests
 * load pages and send ZK's AJAX commands as the login page's browser would, then check the raw
 * answers with plain text and regular expression matches. They cover a successful login and the
 * user shown afterwards, the frame source of a perspective, a wrong password, and the redirect of
 * a visitor who has not logged in.
 */
package de.hybris.platform.cockpit.forms.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.net.URLEncoder;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * Logs in to the cockpits on the web start through ZK's requests, as the login page's browser does.
 */
public class CockpitLoginTest extends HybrisJUnit4Test
{
	/**
	 * Used both to create the employee and to log in as that employee.
	 */
	private static final String LOGIN = "cockpittester";
	private static final String PASSWORD = "secret1";

	private User user;
	private CockpitHttpSession browser;

	@Before
	public void startCockpits() throws Exception
	{
		user = CockpitHttpSession.employee(LOGIN, PASSWORD);
		browser = new CockpitHttpSession();
	}

	@After
	public void stopCockpits() throws Exception
	{
		browser.stop();
		user.remove();
	}

	@Test
	public void shouldLogInAndShowTheCockpitOfTheUser() throws Exception
	{
		// the language that the start creates is offered and chosen
		final String login = browser.get("/login.zul");
		// Matches a combobox widget whose properties, before their first closing brace, set the
		// value 'en'.
		assertTrue(login, Pattern.compile("\\['zul\\.inp\\.Combobox','\\w+',\\{[^}]*value:'en'").matcher(login).find());
		final String answer = browser.logIn(LOGIN, PASSWORD);
		// A successful login answers with a redirect command to the cockpits' index page; the
		// slashes come JSON-escaped.
		assertTrue(answer, answer.contains("\"redirect\",[\"\\/cockpits\\/index.zul\""));
		// The session cookie taken from the login answer carries the login into this request.
		final String main = browser.get("/index.zul");
		assertTrue(main, main.contains("id:'currentUser'"));
		assertTrue(main, main.contains("value:'" + LOGIN + "'"));
		// the Jirafe perspective's frame shows the dashboard page of the cockpits' web root
		final String jirafe = browser.get("/index.zul?persp=belrevio.perspective.jirafe");
		// The frame source sits under the cockpits' context path exactly once, never doubled.
		assertTrue(jirafe, jirafe.contains("/cockpits/jirafe/index.html?jirafeApiToken="));
		assertFalse(jirafe, jirafe.contains("/cockpits/cockpits/"));
	}

	@Test
	public void shouldShowThePagesFirstPerspectiveForOneThePageDoesNotList() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		// This page is asked for a perspective it does not list and shows its own perspective
		// instead.
		final String page = browser.get("/taldero/index.zul?persp=belrevio.perspective.jirafe");
		// the page's own perspective is shown in its tab
		assertTrue(page, page.contains("id:'talderoPerspective'"));
	}

	@Test
	public void shouldRefuseWrongPassword() throws Exception
	{
		final String answer = browser.logIn(LOGIN, "wrong");
		// A refused login answers with a command that makes a component visible, and the session
		// stays logged out, so the index still points to the login page.
		assertTrue(answer, answer.contains("\"visible\",true"));
		assertTrue(browser.get("/index.zul").contains("login.zul"));
	}

	@Test
	public void shouldSendVisitorToLoginPage() throws Exception
	{
		// No login happens first, so the session has no cookie.
		final String page = browser.get("/index.zul?persp=belrevio.perspective.jirafe");
		assertTrue(page, page.contains("'redirect'"));
		assertTrue(page, page.contains("login.zul"));
		// The requested path comes back URL-encoded as the target parameter of the login page.
		assertTrue(page, page.contains("?target=" + URLEncoder.encode("/index.zul?persp=belrevio.perspective.jirafe", "UTF-8")));
	}
}
