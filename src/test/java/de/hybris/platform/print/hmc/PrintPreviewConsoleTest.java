/*
 * Items are made through the print manager and the type system and recorded in created. The tests
 * then log in, perform the preview action on a publication's PK, and post the wizard it opens. The
 * jobs it creates are read back with a flexible search. One test calls the chapter action directly
 * with no item.
 */
package de.hybris.platform.print.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.hmc.HMCConsoleTestCase;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.jalo.AutoCometJob;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.PrintManager;

import java.net.http.HttpResponse;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;


/**
 * The print extension's preview action in the admin console on the web start, through HTTP: from a publication's
 * editor it opens the preview wizard with the publication's preview settings, which refuses a size below 1 and
 * creates the preview comet jobs.
 */
public class PrintPreviewConsoleTest extends HMCConsoleTestCase
{
	@Test
	public void thePreviewActionOpensTheWizardOfThePublicationWhichCreatesThePreviewJobs() throws Exception
	{
		final Map<String, Object> configurationValues = new HashMap<>();
		configurationValues.put("code", "printPreviewTestConfig");
		// The preview size the wizard should show at first.
		configurationValues.put("pagePreviewSize", Integer.valueOf(300));
		final CometConfiguration configuration = PrintManager.getInstance().createCometConfiguration(configurationValues);
		created.add(configuration);
		final Map<String, Object> publicationValues = new HashMap<>();
		publicationValues.put("code", "printPreviewTestPub");
		publicationValues.put("configuration", configuration);
		final Item publication = TypeManager.getInstance().getComposedType("Publication").newInstance(publicationValues);
		created.add(publication);
		logIn();

		final HttpResponse<String> opened = console.perform(publication.getPK(),
				"de.hybris.platform.print.hmc.CreatePublicationPreviewAction");

		assertTrue(opened.uri().toString().contains("/wizard?id="));
		// The wizard form is prefilled with the configuration's pagePreviewSize, 300.
		assertTrue(opened.body(), opened.body().contains("name=\"attr_previewSize\" value=\"300\""));
		// The wizard id from the page is sent with each later post.
		final String wizard = id(opened.body());
		// 0 is below 1 and is refused; the same wizard is then posted again with 150.
		final String refused = console.post("/wizard", "id", wizard, "attr_previewSize", "0", "start_button", "start").body();
		assertTrue(refused, refused.contains("The preview size must be a number greater than 0."));

		final String done = console.post("/wizard", "id", wizard, "attr_previewSize", "150", "start_button", "start").body();

		assertTrue(done, done.contains("<div id=\"summarytab\">The preview job of the publication was created.</div>"));
		// Jobs are read back by their context item and ordered by commandId, so index 0 holds the
		// lower id.
		final List<AutoCometJob> jobs = JaloSession.getCurrentSession().getFlexibleSearch().search(
				"SELECT {pk} FROM {AutoCometJob} WHERE {contextItem} = ?publication ORDER BY {commandId}",
				Collections.singletonMap("publication", publication), AutoCometJob.class).getResult();
		// The jobs go to the front of created, ahead of the publication they point to.
		created.addAll(0, jobs);
		// Two jobs, with command ids 222 and 223; only the second is checked for the size posted
		// in the form.
		assertEquals(2, jobs.size());
		assertEquals(Integer.valueOf(222), jobs.get(0).getCommandId());
		assertEquals(Integer.valueOf(223), jobs.get(1).getCommandId());
		assertEquals(Integer.valueOf(150), jobs.get(1).getPagePreviewSize());
	}

	@Test
	public void thePreviewActionOfAPublicationWithoutConfigurationAnswersWithAnError() throws Exception
	{
		final Item publication = TypeManager.getInstance().getComposedType("Publication")
				.newInstance(Collections.singletonMap("code", "printPreviewTestNoConfig"));
		created.add(publication);
		logIn();

		final HttpResponse<String> answer = console.perform(publication.getPK(),
				"de.hybris.platform.print.hmc.CreatePublicationPreviewAction");

		// The failure comes back as an error paragraph naming the publication's PK on a 200 page,
		// not as an HTTP error.
		assertEquals(200, answer.statusCode());
		assertTrue(answer.body(), answer.body().contains("<p class=\"error\">The action failed: "));
		assertTrue(answer.body(), answer.body().contains("<span id=\"pk\">" + publication.getPK() + "</span>"));
	}

	@Test
	public void theChapterPreviewActionRefusesAnItemThatIsNoChapter() throws Exception
	{
		// An event with no item, so the action has nothing of the types it works on.
		final ActionResult result = new CreateChapterPreviewAction().perform(new ActionEvent(null, JaloSession.getCurrentSession()
				.getUser()));

		assertEquals(ActionResult.ERROR, result.getResult());
		assertEquals("This action works on publications, chapters and pages only.", result.getMessages().get(0));
	}
}
