/*
 * Each test builds its items through the type system or the print manager, passes them through
 * keep, logs in, and then drives the console with get, post, perform or open. It then checks the
 * HTML returned or the URI the response ends on. Editor forms are posted back with the id read
 * from the page they came from, and numbered field names are read from that page too. Three tests
 * call an action, the user manager or the cross-reference manager directly instead of going
 * through HTTP.
 */
package de.hybris.platform.print.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.find;
import static de.hybris.platform.hmc.HMCHttpSession.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.hmc.HMCConsoleTestCase;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.persistence.security.EJBPasswordEncoderNotFoundException;
import de.hybris.platform.print.hmc.action.OpenPublicationAction;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.link.CrossreferenceManager;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;


/**
 * The print extension's links to the print cockpit and its translator preview in the admin console on the web start,
 * through HTTP: a publication's action and the explorer tree's print cockpit leaf send the browser to the print cockpit
 * with a login token of the user, and a comet configuration's editor renders a text with its translator.
 */
public class PrintCockpitConsoleTest extends HMCConsoleTestCase
{
	/**
	 * Expected start of the admin token: the URL-safe Base64 of "admin" without padding,
	 * "YWRtaW4", followed by ".en.", so "loginToken=YWRtaW4.en.".
	 */
	private static final String TOKEN_OF_ADMIN = "loginToken="
			+ Base64.getUrlEncoder().withoutPadding().encodeToString("admin".getBytes(StandardCharsets.UTF_8)) + ".en.";

	/**
	 * Makes a comet configuration with a fixed code and the given translator configuration (null
	 * for none), passed through keep.
	 */
	private CometConfiguration configuration(final Item translatorConfiguration) throws Exception
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("code", "printCockpitTestConfig");
		values.put("translatorConfiguration", translatorConfiguration);
		return keep(PrintManager.getInstance().createCometConfiguration(values));
	}

	@Test
	public void theOpenPublicationActionSendsTheBrowserToThePrintCockpitWithALoginToken() throws Exception
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("code", "printCockpitTestPub");
		values.put("configuration", configuration(null));
		final Item publication = keep(TypeManager.getInstance().getComposedType("Publication").newInstance(values));
		logIn();

		// perform runs the named action class on the publication's PK; the URI of the response is
		// checked as where the action sent the browser.
		final HttpResponse<String> opened = console.perform(publication.getPK(),
				"de.hybris.platform.print.hmc.action.OpenPublicationAction");

		final String target = opened.uri().toString();
		assertTrue(target, target.contains("/cockpits/index.zul?" + TOKEN_OF_ADMIN));
		// The PK must sit between other parameters, hence the & on both sides.
		assertTrue(target, target.contains("&publication=" + publication.getPK() + "&"));
		assertTrue(target, target.contains("&lang=en&y_loc=en"));
	}

	@Test
	public void theExplorerTreesLeafOpensThePrintCockpit() throws Exception
	{
		logIn();
		final String explorer = console.get("/explorer");
		// The regex group captures the path after /hmc/, the treeleaf link with its class
		// parameter; the unescaped dots in the class name match any character.
		final String link = find("<a href=\"/hmc/(treeleaf\\?class=de.hybris.platform.print.hmc.OpenFenlenoTreeLeafChip)\">Print cockpit</a>",
				explorer);

		// The captured path lacks its leading slash, so it is added back.
		final HttpResponse<String> opened = console.open("/" + link);

		assertTrue(opened.uri().toString(), opened.uri().toString().contains("/cockpits/index.zul?" + TOKEN_OF_ADMIN));
	}

	@Test
	public void theTranslatorPreviewRendersTheInputAndAsksForOneThatIsEmpty() throws Exception
	{
		// A translator configuration with no attributes set.
		final Item translatorConfiguration = keep(TypeManager.getInstance().getComposedType("JaloTranslatorConfiguration")
				.newInstance(Collections.emptyMap()));
		final CometConfiguration configuration = configuration(translatorConfiguration);
		logIn();
		final String editor = console.get("/editor?pk=" + configuration.getPK());
		// The input textarea's name is a numbered chip name, so it is taken from the page rather
		// than fixed.
		final String input = find("<textarea name=\"(chip\\d+)\"", editor);

		// Posts "3 > 2" with the generate button.
		final String rendered = console.post("/editor", "id", id(editor), input, "3 > 2", "generate", "generate").body();

		// The output must show the > escaped as &gt; with a backslash before it; in Java source
		// the backslash is written doubled.
		assertEquals("3 \\&gt; 2", find("<textarea id=\"translatoroutput\"[^>]*>([^<]*)</textarea>", rendered));
		// An empty input gives an error paragraph in place of output.
		final String refused = console.post("/editor", "id", id(editor), input, "", "generate", "generate").body();
		assertTrue(refused, refused.contains("<p class=\"error\">Enter a text to render.</p>"));
	}

	/**
	 * @return the number of cross references of the text of the text block (the manager answers null for none)
	 */
	private static int crossReferences(final Item block)
	{
		final Collection<?> references = CrossreferenceManager.getInstance().getCrossreferences(block, "text");
		return references == null ? 0 : references.size();
	}

	@Test
	public void theTextBlocksWysiwygEditorStoresTheTextAndItsItemLinksAsCrossReferences() throws Exception
	{
		final Item block = keep(TypeManager.getInstance().getComposedType("TextBlock")
				.newInstance(Collections.singletonMap("code", "printCockpitTestBlock")));
		final Item target = keep(TypeManager.getInstance().getComposedType("TextBlock")
				.newInstance(Collections.singletonMap("code", "printCockpitTestTarget")));
		logIn();
		final String editor = console.get("/editor?pk=" + block.getPK());
		// The text field must be a wysiwyg textarea for the English value.
		assertTrue(editor, editor.contains("<textarea class=\"wysiwyg\" name=\"attr_text[en]\""));
		final String linked = "<p>See <a href=\"item://" + target.getPK() + "\">the target</a></p>";

		final String saved = console.post("/editor", "id", id(editor), "attr_text[en]", linked, "save", "save").body();

		// The saved page shows the text HTML-escaped in the textarea.
		assertTrue(saved, saved.contains("&lt;p&gt;See &lt;a href=&quot;item://" + target.getPK()));
		assertEquals("in the session's language, English", linked, block.getAttribute("text"));
		assertEquals(saved, 1, crossReferences(block));
		// Saving a text with no item link drops the reference count back to 0.
		console.post("/editor", "id", id(editor), "attr_text[en]", "<p>No link</p>", "save", "save");
		assertEquals(0, crossReferences(block));
	}

	@Test
	public void clearingATextBlocksTextSavesIt() throws Exception
	{
		final Item block = keep(TypeManager.getInstance().getComposedType("TextBlock")
				.newInstance(Collections.singletonMap("code", "printCockpitTestCleared")));
		// The text is set directly before the editor opens, so there is a value to clear.
		block.setAttribute("text", "<p>Some text</p>");
		logIn();
		final String id = id(console.get("/editor?pk=" + block.getPK()));

		final String saved = console.post("/editor", "id", id, "attr_text[en]", "", "save", "save").body();

		// Clearing to the empty string must still report the save.
		assertTrue(saved, saved.contains("The item was saved."));
	}

	@Test
	public void clearingATextRemovesTheCrossReferencesOfItsItemLinks() throws Exception
	{
		final Item title = keep(TypeManager.getInstance().getComposedType("Title")
				.newInstance(Collections.singletonMap("code", "printCockpitTestTitle")));
		logIn();
		final String id = id(console.get("/editor?pk=" + title.getPK()));
		// The title links to itself through its name, which must make one cross reference on name.
		console.post("/editor", "id", id, "attr_name[en]", "<a href=\"item://" + title.getPK() + "\">itself</a>", "save", "save");
		assertEquals(1, CrossreferenceManager.getInstance().getCrossreferences(title, "name").size());

		console.post("/editor", "id", id, "attr_name[en]", "", "save", "save");

		final Collection<?> left = CrossreferenceManager.getInstance().getCrossreferences(title, "name");
		// After clearing, null and an empty collection both count as 0.
		assertEquals(0, left == null ? 0 : left.size());
	}

	@Test
	public void aPlacementsEditorOffersTheTemplatesThePlacementMayUseAndStoresTheOneChosen() throws Exception
	{
		final Item template = keep(TypeManager.getInstance().getComposedType("PlaceholderTemplate")
				.newInstance(Collections.singletonMap("code", "printCockpitTestTemplate")));
		final Item placement = keep(TypeManager.getInstance().getComposedType("ItemPlacement").newInstance(Collections.emptyMap()));
		// The list is copied so that indexOf can give the template's position, which is posted
		// below as the chosen option's value.
		final List<?> usable = new ArrayList<>((Collection<?>) placement.getAttribute("allUsablePlaceholderTemplates"));
		logIn();
		final String editor = console.get("/editor?pk=" + placement.getPK());
		// Newlines become spaces so the lazy group can match across the lines of the select
		// element.
		final String offered = find("<select name=\"attr_placeholderTemplate\">(.*?)</select>", editor.replace("\n", " "));
		// Splitting on "<option" yields one piece more than there are options, hence the minus
		// one; e.g. three options give four pieces. The select must offer one option more than
		// there are usable templates.
		assertEquals(offered, usable.size() + 1, offered.split("<option").length - 1);

		console.post("/editor", "id", id(editor), "attr_placeholderTemplate", String.valueOf(usable.indexOf(template)), "save", "save");

		assertEquals(template, placement.getAttribute("placeholderTemplate"));
		// Reopening the editor must show the note that the chosen template has no placeholders.
		assertTrue(console.get("/editor?pk=" + placement.getPK()).contains("The placement's template has no placeholders."));
	}

	@Test
	public void theOpenPublicationActionRefusesAnItemThatIsNoPublication() throws Exception
	{
		// The event carries no item, only the current user.
		final ActionResult result = new OpenPublicationAction().perform(new ActionEvent(null, JaloSession.getCurrentSession()
				.getUser()));

		assertEquals(1, result.getResult());
		assertEquals("Item must be a publication!", result.getMessages().get(0));
	}

	@Test
	public void noLoginTokenIsMadeForAPasswordOfAnEncodingWithoutEncoder() throws Exception
	{
		final User user = keep((User) TypeManager.getInstance().getComposedType("Employee")
				.newInstance(Collections.singletonMap("uid", "printCockpitTestUser")));
		// A password encoding for which no encoder exists.
		user.setAttribute(User.PASSWORD_ENCODING, "rot13");
		try
		{
			// With no encoder for the encoding, the call must throw
			// EJBPasswordEncoderNotFoundException instead of returning a cookie value.
			UserManager.getInstance().generateLoginTokenCookieValue(user, "en");
			fail("a token of a password without encoder");
		}
		catch (final EJBPasswordEncoderNotFoundException e)
		{
			assertEquals("no password encoder of the encoding rot13", e.getMessage());
		}
	}
}
