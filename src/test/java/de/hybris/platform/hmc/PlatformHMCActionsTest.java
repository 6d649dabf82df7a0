/*
 * Each test builds its fixtures through the model service or the jalo managers and hands every
 * created object to keep, so the base class removes them after the test in reverse order: a
 * product is removed before its version and a version before its catalog. The test then logs in
 * through the shared console session, loads an editor, search, explorer or wizard page, and posts
 * its form. Chip names, editor ids and action numbers are read from that page's HTML with regular
 * expressions. Results are checked through jalo items, flexible searches or refreshed models. One
 * approval test calls the action class directly rather than over HTTP.
 */
package de.hybris.platform.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.find;
import static de.hybris.platform.hmc.HMCHttpSession.id;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.hmc.CatalogTreeLeafChip;
import de.hybris.platform.catalog.hmc.SetProductApprovalStatusAction;
import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.CompareCatalogVersionsCronJob;
import de.hybris.platform.catalog.jalo.SyncItemJob;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.classification.ClassificationClassModel;
import de.hybris.platform.catalog.model.classification.ClassificationSystemModel;
import de.hybris.platform.catalog.model.classification.ClassificationSystemVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.CronJobManager;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.cronjob.jalo.RemoveItemsCronJob;
import de.hybris.platform.cronjob.jalo.Trigger;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.cronjob.ImpExImportCronJob;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.util.Config;
import de.hybris.platform.workflow.enums.WorkflowActionStatus;
import de.hybris.platform.workflow.enums.WorkflowActionType;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;
import de.hybris.platform.workflow.model.WorkflowModel;
import de.hybris.platform.workflow.model.WorkflowTemplateModel;

import java.io.ByteArrayOutputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;


/**
 * The console's cron job, catalog, ImpEx and workflow actions of 083 (and the cron job extension's save check),
 * through HTTP against the console on the web start; the approval action on a search by status, which the console's
 * search can't make, directly.
 */
public class PlatformHMCActionsTest extends HMCConsoleTestCase
{
	/**
	 * Class name that HMCHttpSession.action matches against an action input's data-class. With one
	 * of two products selected and the configured threshold, the action removes at once; with the
	 * threshold set to 1 and both selected, the same action opens a wizard instead.
	 */
	private static final String REMOVE = "de.hybris.platform.cronjob.hmc.ExtendedRemoveAction";
	/**
	 * Configuration key read, overridden and restored by the wizard test; the console reads it
	 * while the action runs, so it must be set before the post.
	 */
	private static final String THRESHOLD = "removeitemsjob.removethreshold";
	@Before
	public void setUp() throws Exception
	{
		// Many tests look up the "en" language directly (the import language, the BMEcat export
		// languages, the localized feature check), and that lookup throws
		// JaloItemNotFoundException if the language is missing; this call creates it and keeps it
		// for removal.
		english();
	}

	/**
	 * The version is kept before it is saved, so it is still in the removal list if the save
	 * throws. Because it is created after its catalog, the base class removes it first; any
	 * failure during removal is swallowed there.
	 */
	private CatalogVersionModel version(final CatalogModel catalog, final String name)
	{
		final CatalogVersionModel version = keep(modelService.create(CatalogVersionModel.class));
		version.setCatalog(catalog);
		version.setVersion(name);
		modelService.save(version);
		return version;
	}

	/**
	 * Only the id is set before saving; tests pass an id of their own so the search text and
	 * flexible searches find just this test's data.
	 */
	private CatalogModel catalog(final String id)
	{
		final CatalogModel catalog = keep(modelService.create(CatalogModel.class));
		catalog.setId(id);
		modelService.save(catalog);
		return catalog;
	}

	/**
	 * The code is also the search text that performOnProducts uses. Because it is kept after its
	 * version, the product is removed first.
	 */
	private ProductModel product(final String code, final CatalogVersionModel version)
	{
		final ProductModel product = keep(modelService.create(ProductModel.class));
		product.setCode(code);
		product.setCatalogVersion(version);
		modelService.save(product);
		return product;
	}

	/**
	 * Two items are kept: the RemoveItemsJob (code plus "Job") and then the cron job on it, so
	 * cleanup removes the cron job before its job.
	 */
	private CronJob cronJob(final String code)
	{
		final Job job = keep(CronJobManager.getInstance().createRemoveItemsJob(Collections.singletonMap("code", code + "Job")));
		return keep(CronJobManager.getInstance().createCronJob(job, code, true, -1));
	}

	/**
	 * Runs the search result action of the class on the products of the search text, the selected ones given.
	 */
	private HttpResponse<String> performOnProducts(final String actionClass, final String text, final PK... selected)
			throws Exception
	{
		// Action numbers are read from the rendered search page on each call rather than fixed,
		// because HMCHttpSession.action finds them by the data-class attribute of the page's
		// action inputs.
		final String page = console.get("/search?type=Product&text=" + text);
		// The post repeats the type and text, so the console runs the same search again, and adds
		// the action number found on the page. With no PKs given, only the action goes out, which
		// the copy and synchronization tests use to check what happens without a selection.
		final List<String> fields = new ArrayList<>(List.of("type", "Product", "text", text, "action",
				HMCHttpSession.action(page, actionClass)));
		// Each selected PK adds one more "selected" name and value pair, so the field list always
		// keeps an even length, as HMCHttpSession's form encoding reads it in pairs.
		for (final PK pk : selected)
		{
			fields.add("selected");
			fields.add(pk.toString());
		}
		// The response body is the page the console shows after the action, with any redirects
		// already followed by the session's client.
		return console.post("/search", fields.toArray(new String[0]));
	}

	/**
	 * Looks the item up by PK through the current jalo session on every call, so the polling loops
	 * see a removal as soon as it happens; a PK that no longer resolves counts as not alive
	 * instead of failing the test.
	 */
	private boolean isAlive(final ProductModel product)
	{
		try
		{
			return JaloSession.getCurrentSession().getItem(product.getPk()).isAlive();
		}
		catch (final JaloItemNotFoundException e)
		{
			return false;
		}
	}

	/**
	 * Two products match the search text, and only the first is selected; the selection, not the
	 * search hits, decides what gets removed.
	 */
	@Test
	public void theRemoveActionRemovesTheSelectedItemsAtOnceUpToTheThreshold() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc7RemoveCatalog"), "Staged");
		final ProductModel removed = product("hmc7RemoveA", version);
		final ProductModel kept = product("hmc7RemoveB", version);
		console.logIn();

		// Only the first product's PK is posted as selected, so the second stays a search hit.
		final String page = performOnProducts(REMOVE, "hmc7Remove", removed.getPk()).body();

		assertFalse(isAlive(removed));
		assertTrue(isAlive(kept));
		// After the removal the console shows the search again, and the one remaining hit gives "1
		// items found".
		assertTrue(page, page.contains("1 items found"));
	}

	@Test
	public void aboveTheThresholdTheRemoveItemsWizardRemovesTheItemsByACronJob() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc7WizardCatalog"), "Staged");
		final ProductModel first = product("hmc7WizardA", version);
		final ProductModel second = product("hmc7WizardB", version);
		// Saved so the finally block can put back exactly what was configured, even if the request
		// fails.
		final String threshold = Config.getParameter(THRESHOLD);
		// With a threshold of 1, the two selected products are above it, which sends the action to
		// the wizard instead of removing them at once.
		Config.setParameter(THRESHOLD, "1");
		console.logIn();

		final String wizard;
		try
		{
			wizard = performOnProducts(REMOVE, "hmc7Wizard", first.getPk(), second.getPk()).body();
		}
		finally
		{
			// Restored right after the single request, in a finally block, so a failed post cannot
			// leave the lowered threshold for later tests.
			Config.setParameter(THRESHOLD, threshold);
		}

		// The wizard opens on its Settings step, and nothing is removed yet; the first product is
		// checked at 539.
		assertTrue(wizard, wizard.contains("<li class=\"current\">Settings</li>"));
		assertTrue(isAlive(first));
		// The newest RemoveItemsCronJob is taken by descending PK with a range of 0 and 1, so only
		// one row comes back; this relies on the wizard's cron job being the last one created.
		final List<RemoveItemsCronJob> cronJobs = JaloSession.getCurrentSession().getFlexibleSearch()
				.search("SELECT {pk} FROM {RemoveItemsCronJob} ORDER BY {pk} DESC", Collections.emptyMap(),
						Collections.singletonList(RemoveItemsCronJob.class), true, true, 0, 1)
				.getResult();
		// Both the cron job and its item-PK media are kept. The media is added later, so cleanup
		// removes it before the cron job.
		final RemoveItemsCronJob cronJob = keep(cronJobs.get(0));
		keep(cronJob.getItemPKs());
		// The media's data is text holding the selected PKs; decoding it as UTF-8 and checking
		// with contains accepts any separator or order.
		final String pks = new String(cronJob.getItemPKs().getData(), java.nio.charset.StandardCharsets.UTF_8);
		assertTrue(pks, pks.contains(first.getPk().toString()) && pks.contains(second.getPk().toString()));

		// Pressing start in the wizard, addressed by the id read from its page, starts the removal
		// that the wizard prepared.
		console.post("/wizard", "id", id(wizard), "start_button", "start");
		// Polls at most 50 times with 200 ms pauses, about ten seconds, and stops early once both
		// products are gone; the assertions after the loop fail if the removal did not finish in
		// time.
		for (int i = 0; i < 50 && (isAlive(first) || isAlive(second)); i++)
		{
			Thread.sleep(200);
		}
		assertFalse(isAlive(first));
		assertFalse(isAlive(second));
	}

	@Test
	public void theCreateWorkflowActionOpensTheWizardWithANewWorkflowOfTheTemplate() throws Exception
	{
		// A workflow template with a code and a name is the item whose editor offers the create
		// action.
		final WorkflowTemplateModel template = keep(modelService.create(WorkflowTemplateModel.class));
		template.setCode("hmc7Review");
		template.setName("Review");
		modelService.save(template);
		console.logIn();

		// perform loads the template's editor, takes its id and the action number of this class
		// from that page, and posts both.
		final String wizard = console.perform(template.getPk(), "de.hybris.platform.workflow.hmc.CreateWorkflowAction").body();

		// The answer is the wizard, open on its Workflow step.
		assertTrue(wizard, wizard.contains("<li class=\"current\">Workflow</li>"));
		// Workflows whose job is the template's jalo item, which modelService.getSource gives, are
		// the ones the action created.
		final List<Item> workflows = JaloSession.getCurrentSession().getFlexibleSearch()
				.search("SELECT {pk} FROM {Workflow} WHERE {job} = ?template", Collections.singletonMap("template",
						modelService.getSource(template)), Collections.singletonList(Item.class), true, true, 0, -1)
				.getResult();
		// Added to the removal list before the count is checked, so they are removed even when the
		// assertion fails.
		created.addAll(workflows);
		assertEquals(1, workflows.size());
	}

	@Test
	public void theAbortActionIsInactiveForACronJobThatIsNotRunning() throws Exception
	{
		// A new cron job that has never run, so it is not running when the abort action is sent.
		final CronJob cronJob = cronJob("hmc7Abort");
		console.logIn();

		final String page = console.perform(cronJob.getPK(), "de.hybris.platform.cronjob.hmc.AbortCronJobAction").body();

		// The action is shown but refuses to run on this item, and the console answers with its
		// notice.
		assertTrue(page, page.contains("The action can't run on this item now."));
	}

	@Test
	public void theUndoActionRevertsTheProductsThatABMEcatImportCreatedAndChanged() throws Exception
	{
		// One product exists before the import, with the English name "Old". The import is
		// expected to change it, and the undo must restore it.
		final CatalogVersionModel version = version(catalog("hmc15Undo"), "Staged");
		final ProductModel changed = product("hmc15UndoOld", version);
		changed.setName("Old", Locale.ENGLISH);
		modelService.save(changed);
		// Created through the create helper, so the media is already kept for removal when its
		// data is set.
		final Media document = (Media) create("BMECatJobMedia", "code", "hmc15Undo");
		// Two articles: the first names the existing product's code, so the import changes that
		// product; the second names a new code, so the import creates a product (looked up at
		// 612).
		document.setData(("<?xml version=\"1.0\"?><BMECAT version=\"1.2\"><HEADER><CATALOG><LANGUAGE>eng</LANGUAGE>"
				+ "<CATALOG_ID>hmc15Undo</CATALOG_ID><CATALOG_VERSION>1</CATALOG_VERSION></CATALOG></HEADER><T_NEW_CATALOG>"
				+ "<ARTICLE><SUPPLIER_AID>hmc15UndoOld</SUPPLIER_AID><ARTICLE_DETAILS><DESCRIPTION_SHORT>Renamed"
				+ "</DESCRIPTION_SHORT></ARTICLE_DETAILS></ARTICLE><ARTICLE><SUPPLIER_AID>hmc15UndoNew</SUPPLIER_AID>"
				+ "<ARTICLE_DETAILS><DESCRIPTION_SHORT>Drill</DESCRIPTION_SHORT></ARTICLE_DETAILS></ARTICLE></T_NEW_CATALOG>"
				+ "</BMECAT>").getBytes(StandardCharsets.UTF_8));
		// The values for a BMECatImportCronJob: its own job, the document media, the target
		// catalog version as a jalo item, and the English language that setUp ensured exists.
		final Map<String, Object> values = new HashMap<>();
		values.put("code", "hmc15Undo");
		values.put("job", create("BMECatImportBatchJob", "code", "hmc15UndoJob"));
		values.put("jobMedia", document);
		values.put("catalogVersion", modelService.getSource(version));
		values.put("importLanguage", C2LManager.getInstance().getLanguageByIsoCode("en"));
		// Created through its composed type, so the attributes are set from the map; it is kept so
		// it is removed before its job and media.
		final CronJob cronJob = keep((CronJob) TypeManager.getInstance().getComposedType("BMECatImportCronJob").newInstance(
				values));
		// The import runs in the test's thread, and its results are read right after this call.
		cronJob.getJob().perform(cronJob, true);
		// get(0) throws if the import did not create the new product; keeping it means it is
		// removed even when the undo fails.
		final ProductModel imported = keep(((de.hybris.platform.servicelayer.search.FlexibleSearchService) Registry
				.getApplicationContext().getBean("flexibleSearchService")).<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = 'hmc15UndoNew'").getResult().get(0));
		console.logIn();

		// The undo action is run on the cron job's editor, with the product changes of its last
		// run recorded on it.
		final String page = console.perform(cronJob.getPK(), "de.hybris.platform.cronjob.hmc.UndoCronJobAction").body();

		assertTrue(page, page.contains("The changes of the cron job's last run were undone."));
		// The product that the import created is gone.
		assertFalse(isAlive(imported));
		// Reloads the model's values, so the name checked next is the one stored after the undo
		// and not the one held since 595.
		modelService.refresh(changed);
		assertEquals("Old", changed.getName(Locale.ENGLISH));
		// The cron job's recorded changes are emptied by the undo as well.
		assertTrue(cronJob.getChanges().isEmpty());
	}

	@Test
	public void theDeleteJobLogActionRemovesTheLogsOfTheCronJob() throws Exception
	{
		final CronJob cronJob = cronJob("hmc7Logs");
		// Set before the logs are added, so the three lines below are stored on the cron job and
		// not only printed.
		cronJob.setLogToDatabase(true);
		for (int i = 0; i < 3; i++)
		{
			// Three ERROR lines give the action something to delete.
			cronJob.addLog("line " + i, null, EnumerationManager.getInstance().getEnumerationValue("JobLogLevel", "ERROR"));
		}
		// Checking that all three logs are there first ensures the empty check at 641 can only
		// pass because the action deleted them.
		assertEquals(3, cronJob.getLogs(JaloSession.getCurrentSession().getSessionContext(), 0, -1).size());
		console.logIn();

		final String page = console.perform(cronJob.getPK(), "de.hybris.platform.cronjob.hmc.DeleteJobLogAction").body();

		assertTrue(page, page.contains("The job logs of the cron job were deleted."));
		assertTrue(cronJob.getLogs(JaloSession.getCurrentSession().getSessionContext(), 0, -1).isEmpty());
	}

	@Test
	public void aCronJobKeepsNoDatabaseLogLevelBelowTheThreshold() throws Exception
	{
		final CronJob cronJob = cronJob("hmc7Level");
		// The stored level before any post, which the refused save must leave unchanged.
		final Object level = cronJob.getAttribute("logLevelDatabase");
		console.logIn();
		// The same editor id serves both posts, so the editor stays open after a refused save and
		// the second post lands in it.
		final String id = id(console.get("/editor?pk=" + cronJob.getPK()));

		// DEBUG is refused with a message that names the lowest level allowed.
		final String refused = console.post("/editor", "id", id, "attr_logLevelDatabase", "DEBUG", "save", "save").body();
		assertTrue(refused, refused.contains("The database log level DEBUG is below the lowest one allowed, WARN."));
		assertEquals(level, cronJob.getAttribute("logLevelDatabase"));

		// ERROR is accepted and stored; the check reads the enumeration value's code back from the
		// cron job.
		final String saved = console.post("/editor", "id", id, "attr_logLevelDatabase", "ERROR", "save", "save").body();
		assertTrue(saved, saved.contains("The item was saved."));
		assertEquals("ERROR", ((de.hybris.platform.jalo.enumeration.EnumerationValue) cronJob.getAttribute("logLevelDatabase"))
				.getCode());
	}

	@Test
	public void theSynchronizeActionOpensTheSyncWizardWithTheVersion() throws Exception
	{
		// A catalog with a Staged and an Online version, plus a sync job between them, is the
		// setup in which the action on Staged opens the sync wizard.
		final CatalogModel catalog = catalog("hmc7SyncCatalog");
		final CatalogVersionModel staged = version(catalog, "Staged");
		final CatalogVersionModel online = version(catalog, "Online");
		final Map<String, Object> values = new HashMap<>();
		values.put("code", "hmc7SyncJob");
		values.put("sourceVersion", modelService.getSource(staged));
		values.put("targetVersion", modelService.getSource(online));
		// The sync job is made through its composed type from the map and kept; this test never
		// reads it again.
		keep(TypeManager.getInstance().getComposedType("CatalogVersionSyncJob").newInstance(values));
		console.logIn();

		final String wizard = console.perform(staged.getPk(),
				"de.hybris.platform.catalog.hmc.SynchronizeCatalogVersionWizardAction").body();

		// The wizard opens on its Source versions step.
		assertTrue(wizard, wizard.contains("<li class=\"current\">Source versions</li>"));
		// find fails the test unless a checked source-version option names the Staged version's
		// PK.
		find("name=\"sel_sourceVersions\" value=\"(\\d+)\" checked[^>]*>CatalogVersion\\(" + staged.getPk() + "\\)", wizard);
	}

	@Test
	public void theRemoveCatalogActionOpensTheRemovalWizardAtTheVersion() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc7RemoveWizardCatalog"), "Staged");
		console.logIn();

		// The action is run on the version's editor, not on the catalog's.
		final String wizard = console.perform(version.getPk(), "de.hybris.platform.catalog.hmc.RemoveCatalogWizardAction")
				.body();

		assertTrue(wizard, wizard.contains("<li class=\"current\">Catalog version</li>"));
		// Opened from a version, the wizard starts at the version step, and its step list has no
		// plain Catalog entry.
		assertFalse(wizard, wizard.contains("<li>Catalog</li>"));
	}

	@Test
	public void theExportActionOpensTheImpExExportWizardWithTheSelectedItems() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc7ExportCatalog"), "Staged");
		final ProductModel product = product("hmc7Export", version);
		console.logIn();

		// The export action is a search result action, so the product is posted as selected on the
		// search for its code.
		final String wizard = performOnProducts("de.hybris.platform.impex.hmc.export.ImpExExportAction", "hmc7Export",
				product.getPk()).body();

		assertTrue(wizard, wizard.contains("<li class=\"current\">Header library</li>"));
		// find asserts the wizard lists the selected product by type and PK.
		assertNotNull(find("(Product\\(" + product.getPk() + "\\))", wizard));
	}

	@Test
	public void theScriptGeneratorWritesAnExportScriptThatValidatesAndIsSaved() throws Exception
	{
		catalog("hmc7ScriptCatalog");
		console.logIn();
		// The wizard is opened directly by its type, without an item, and its id stays the same
		// for the three posts below.
		final String opened = console.get("/wizard?type=ScriptGeneratorWizard");
		final String id = id(opened);

		// Action numbers for all three steps are read from the first wizard page, so they must be
		// the same on the pages that follow.
		final String generated = console.post("/wizard", "id", id, "action",
				HMCHttpSession.action(opened, "de.hybris.platform.impex.hmc.export.ScriptGeneratorAction")).body();
		// The generated script contains a Catalog header line with a unique id column.
		assertTrue(generated, generated.contains("INSERT_UPDATE Catalog;id[unique=true];"));

		final String validated = console.post("/wizard", "id", id, "action",
				HMCHttpSession.action(opened, "de.hybris.platform.impex.hmc.export.ExportScriptValidateAction")).body();
		// The validate action checks the script generated in the previous step; the string matches
		// the console's message exactly.
		assertTrue(validated, validated.contains("Validation was successfull!"));

		final String saved = console.post("/wizard", "id", id, "action",
				HMCHttpSession.action(opened, "de.hybris.platform.impex.hmc.export.ExportScriptSaveAction")).body();
		// After saving, the wizard's script field holds the new media's PK as its value, which is
		// parsed and looked up through the jalo session.
		final String media = find("name=\"attr_script\" value=\"(\\d+)\"", saved);
		// The saved script media is kept for removal before its data is read.
		final de.hybris.platform.jalo.media.Media script = keep(
				(de.hybris.platform.jalo.media.Media) JaloSession.getCurrentSession().getItem(PK.parse(media)));
		assertTrue(new String(script.getData(), java.nio.charset.StandardCharsets.UTF_8).contains("INSERT_UPDATE Catalog;"));
	}

	@Test
	public void theValidationRefusesAHeaderOfAnUnknownType() throws Exception
	{
		console.logIn();
		final String opened = console.get("/wizard?type=ScriptGeneratorWizard");

		// The script text and the validate action go in the same form, so the validation checks
		// the posted text rather than a generated one.
		final String page = console.post("/wizard", "id", id(opened), "attr_impExScript",
				"INSERT_UPDATE NoSuchType;code[unique=true]", "action",
				HMCHttpSession.action(opened, "de.hybris.platform.impex.hmc.export.ExportScriptValidateAction")).body();

		// The message names the unknown type and the line its header is on.
		assertTrue(page, page.contains("unknown type NoSuchType in header of line 1"));
	}

	/**
	 * Values come in name and value pairs and are all strings; an odd count throws on values[i +
	 * 1]. Each item made is kept for removal.
	 */
	private Item create(final String type, final String... values) throws Exception
	{
		final Map<String, Object> attributes = new HashMap<>();
		for (int i = 0; i < values.length; i += 2)
		{
			attributes.put(values[i], values[i + 1]);
		}
		return keep(TypeManager.getInstance().getComposedType(type).newInstance(attributes));
	}

	@Test
	public void theMoveMediaActionsOpenTheWizardThatMovesTheMediasIntoTheFolder() throws Exception
	{
		// A target folder and two medias that both match the search text "hmc7Move".
		final Item folder = create("MediaFolder", "qualifier", "hmc7Target", "path", "hmc7target");
		final Item moved = create("Media", "code", "hmc7MoveA");
		final Item other = create("Media", "code", "hmc7MoveB");
		console.logIn();

		// Opened from a media's editor, the wizard starts on its medias-and-folder step with that
		// media listed; this wizard is never started.
		final String fromEditor = console.perform(other.getPK(), "de.hybris.platform.cronjob.hmc.MoveMediaItemAction").body();
		assertTrue(fromEditor, fromEditor.contains("<li class=\"current\">Medias and folder</li>"));
		assertTrue(fromEditor, fromEditor.contains("(" + other.getPK() + ")"));

		final String page = console.get("/search?type=Media&text=hmc7Move");
		// From the search, only the moved media is selected, so the wizard lists it and not the
		// other media that also matched.
		final String wizard = console.post("/search", "type", "Media", "text", "hmc7Move", "selected", moved.getPK().toString(),
				"action", HMCHttpSession.action(page, "de.hybris.platform.cronjob.hmc.MoveMediaSearchResultAction")).body();
		assertTrue(wizard, wizard.contains("<li class=\"current\">Medias and folder</li>"));
		assertTrue(wizard, wizard.contains("(" + moved.getPK() + ")"));
		assertFalse(wizard, wizard.contains("(" + other.getPK() + ")"));

		// Starting the wizard from the search with the folder's PK as target begins the move; the
		// editor wizard opened at 764 plays no further part.
		console.post("/wizard", "id", id(wizard), "attr_targetFolder", folder.getPK().toString(), "start_button", "start");
		// Polls at most 50 times with 200 ms pauses until the moved media's folder is the target;
		// the assertions after the loop fail if it never arrives.
		for (int i = 0; i < 50 && !folder.equals(moved.getAttribute("folder")); i++)
		{
			Thread.sleep(200);
		}
		assertEquals(folder, moved.getAttribute("folder"));
		// The other media was never moved, so its folder is not the target.
		assertFalse(folder.equals(other.getAttribute("folder")));
	}

	@Test
	public void theRepairActionOpensTheWizardThatRestartsTheProcessAtTheChosenNode() throws Exception
	{
		final de.hybris.platform.processengine.model.BusinessProcessModel process = keep(modelService
				.create(de.hybris.platform.processengine.model.BusinessProcessModel.class));
		// The nano time makes the code unique on every run, and the restart message at 801 repeats
		// it.
		process.setCode("hmc7Repair" + System.nanoTime());
		// The process definition name determines the nodes that the wizard offers as restart
		// points, among them waitForGo and check.
		process.setProcessDefinitionName("processEngineTestProcess");
		modelService.save(process);
		console.logIn();

		// The action is matched by a data-class of "RepairProcessWizard", not a full class name;
		// Pattern.quote in HMCHttpSession.action makes this an exact match.
		final String wizard = console.perform(process.getPk(), "RepairProcessWizard").body();

		assertTrue(wizard, wizard.contains("<li class=\"current\">Restart at</li>"));
		// The restart point is chosen by the option value shown next to the node name, and find
		// asserts that the node is offered.
		final String node = find("name=\"sel_availableProcessStates\" value=\"(\\d+)\"[^>]*>waitForGo<", wizard);
		// A second node, check, must be offered too, so the list holds more than the chosen node.
		find(">(check)<", wizard);
		final String restarted = console.post("/wizard", "id", id(wizard), "sel_availableProcessStates", node, "start_button",
				"start").body();
		assertTrue(restarted, restarted.contains("The process " + process.getCode() + " was restarted."));
	}

	@Test
	public void theOrganizersDuplicateSearchTakesTheCatalogVersionItSearches() throws Exception
	{
		// the catalog's essential data (it gives a saved query of an earlier initialization its parameter too)
		CatalogManager.getInstance().createSavedQueries(null);
		final CatalogVersionModel version = version(catalog("walk16DuplicateCatalog"), "Staged");
		console.logIn();
		// The product organizer page contains the search chip whose saved-query field names it.
		final String organizer = console.get("/explorer?organizer=Product");
		final String chip = find("name=\"(chip\\d+)\\[savedquery\\]\"", organizer);

		// Shows the chip and chooses the DuplicateProductSearch saved query by the option number
		// read from the page.
		final String chosen = console.post("/explorer", chip, "shown", chip + "[shown]", "true", chip + "[savedquery]",
				find("<option value=\"(\\d+)\">DuplicateProductSearch<", organizer)).body();

		// Choosing the query adds a condition row for its version parameter.
		assertTrue(chosen, chosen.contains("<tr class=\"condition\" data-qualifier=\"version\">"));
		// The version row's select is the chip whose first option is the empty -1 choice.
		final String row = find("<select name=\"(chip\\d+)\"><option value=\"-1\"></option>", chosen);
		// The version is chosen by the option that names its PK, and the search runs in the same
		// post.
		final String found = console.post("/explorer", chip, "shown", chip + "[shown]", "true", row,
				find("<option value=\"(\\d+)\">CatalogVersion\\(" + version.getPk() + "\\)<", chosen), chip + "[search]", "search")
				.body();
		// The new version has no products, so the search finds none.
		assertTrue(found, found.contains("0 items found"));
	}

	@Test
	public void theSyncActionsOpenTheSyncWizardWithTheProductsPreset() throws Exception
	{
		final CatalogModel catalog = catalog("hmc7PresetCatalog");
		final CatalogVersionModel staged = version(catalog, "Staged");
		final CatalogVersionModel online = version(catalog, "Online");
		final Map<String, Object> values = new HashMap<>();
		values.put("code", "hmc7PresetJob");
		values.put("sourceVersion", modelService.getSource(staged));
		values.put("targetVersion", modelService.getSource(online));
		// Without a sync job between Staged and Online, the products could not be synchronized;
		// see the test at 852.
		keep(TypeManager.getInstance().getComposedType("CatalogVersionSyncJob").newInstance(values));
		final ProductModel product = product("hmc7Preset", staged);
		final ProductModel notSelected = product("hmc7PresetOther", staged);
		console.logIn();

		// From a product's editor, the wizard skips the source-version step, opens on Products,
		// and lists that product.
		final String fromEditor = console.perform(product.getPk(), "de.hybris.platform.catalog.hmc.SyncItemAction").body();
		assertTrue(fromEditor, fromEditor.contains("<li class=\"current\">Products</li>"));
		assertFalse(fromEditor, fromEditor.contains("Source versions"));
		assertTrue(fromEditor, fromEditor.contains("(" + product.getPk() + ")"));

		// From the search, only the selected product is preset, though the other product also
		// matches "hmc7Preset".
		final String fromSearch = performOnProducts("de.hybris.platform.catalog.hmc.SyncItemsSearchResultAction", "hmc7Preset",
				product.getPk()).body();
		assertTrue(fromSearch, fromSearch.contains("<li class=\"current\">Products</li>"));
		assertTrue(fromSearch, fromSearch.contains("(" + product.getPk() + ")"));
		assertFalse(fromSearch, fromSearch.contains("(" + notSelected.getPk() + ")"));
	}

	@Test
	public void aProductOfAVersionWithoutSynchronizationIsNotSynchronized() throws Exception
	{
		// The version has no sync job, unlike the one at 835.
		final ProductModel product = product("hmc7Unsyncable", version(catalog("hmc7UnsyncableCatalog"), "Staged"));
		console.logIn();

		// No product is posted as selected, yet the message at 861 names the product that the
		// search found.
		final String page = performOnProducts("de.hybris.platform.catalog.hmc.SyncItemsSearchResultAction", "hmc7Unsyncable")
				.body();

		// Both the HTML-escaped apostrophe and the plain one are accepted, so the check does not
		// depend on how the page escapes it.
		assertTrue(page, page.contains("These items can&#39;t be synchronized: [Product(" + product.getPk() + ")]")
				|| page.contains("These items can't be synchronized: [Product(" + product.getPk() + ")]"));
		// The search is shown again with its one hit.
		assertTrue(page, page.contains("1 items found"));
	}

	@Test
	public void theApprovalActionsSetTheStatusOfTheSelectedProducts() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc7ApprovalCatalog"), "Staged");
		final ProductModel approved = product("hmc7ApprovalA", version);
		final ProductModel other = product("hmc7ApprovalB", version);
		console.logIn();

		// Only the first product is selected, so only it is changed.
		final String page = performOnProducts("de.hybris.platform.catalog.hmc.SetProductsApprovedAction", "hmc7Approval",
				approved.getPk()).body();

		assertTrue(page, page.contains("1 products were set to "));
		// approvalStatus reads the jalo item's attribute freshly, so no model refresh is needed.
		assertEquals("approved", approvalStatus(approved));
		assertFalse("approved".equals(approvalStatus(other)));
	}

	@Test
	public void theApprovalActionsRunOnceThroughASearchOnTheStatus() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc57ApprovalCatalog"), "Staged");
		// Two status values from the ArticleApprovalStatus enumeration: check is both the filter
		// and the starting status.
		final EnumerationValue check = EnumerationManager.getInstance().getEnumerationValue("ArticleApprovalStatus", "check");
		final EnumerationValue approved = EnumerationManager.getInstance().getEnumerationValue("ArticleApprovalStatus",
				"approved");
		final List<ProductModel> products = new ArrayList<>();
		// 150 products, each set to check through the catalog manager, are the hits of the
		// action's query.
		for (int i = 0; i < 150; i++)
		{
			products.add(product("hmc57Approval" + i, version));
			CatalogManager.getInstance().setApprovalStatus((Product) modelService.getSource(products.get(i)), check);
		}
		// The session's user at the start of the test, put back in the finally block at 908.
		final User user = JaloSession.getCurrentSession().getUser();

		// As that user, the action changes none of the 150 products; the result code is 1 and the
		// message gives the count.
		final ActionResult refused = setStatusOfProductsIn(check, check);
		assertEquals(1, refused.getResult());
		assertTrue(refused.getMessage(), refused.getMessage().contains("150 products could not be changed"));
		// Switches the jalo session to admin for the two runs that must succeed.
		JaloSession.getCurrentSession().setUser(UserManager.getInstance().getUserByLogin("admin"));
		try
		{
			// Setting check to check leaves all 150 in the filtered result and reports them all.
			assertTrue(setStatusOfProductsIn(check, check).getMessage().startsWith("150 products were set to "));
			// Setting check to approved shrinks the filtered result while the action works through
			// it; the search counter fails the test if it needs ten searches or more.
			assertTrue(setStatusOfProductsIn(check, approved).getMessage().startsWith("150 products were set to "));
		}
		finally
		{
			JaloSession.getCurrentSession().setUser(user);
		}
		// Every one of the 150 products ends up approved, so none was skipped as the filtered
		// result shrank.
		for (final ProductModel product : products)
		{
			assertEquals("approved", approvalStatus(product));
		}
	}

	/**
	 * Runs the approval action of the status on all products of the approval test whose status is the one filtered.
	 */
	private ActionResult setStatusOfProductsIn(final EnumerationValue filtered, final EnumerationValue status)
			throws Exception
	{
		// A one-element array, because the anonymous class can only capture effectively final
		// locals and still needs to increment the count.
		final int[] searches = new int[1];
		// An anonymous subclass fixes the status to set and counts every search, leaving the
		// action's own logic unchanged.
		final SetProductApprovalStatusAction action = new SetProductApprovalStatusAction()
		{
			@Override
			protected EnumerationValue getStatusToSet()
			{
				return status;
			}

			@Override
			protected SearchResult search(final String query, final Map parameters, final int start, final int count,
					final boolean dontNeedTotal)
			{
				// Incremented before the comparison, so the ninth search still passes and the
				// tenth fails.
				assertTrue("the action searches again and again", ++searches[0] < 10);
				return super.search(query, parameters, start, count, dontNeedTotal);
			}
		};
		// The event has no chip; the selection carries the Product type, the query, its parameters
		// and an empty list. The code prefix restricts the query to this test's products, and
		// ORDER BY {pk} gives it a fixed order.
		return action.perform(new ActionEvent((Chip) null, new SearchResultAction.Selection(
				TypeManager.getInstance().getComposedType("Product"),
				"SELECT {pk} FROM {Product} WHERE {code} LIKE ?code AND {approvalStatus} = ?status ORDER BY {pk}",
				Map.of("code", "hmc57Approval%", "status", filtered), Collections.emptyList())));
	}

	@Test
	public void theCopyActionsCopyAProductAndTheSelectedProductsUnderFreshCodes() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc13CopyCatalog"), "Staged");
		final ProductModel product = product("hmc13Copy", version);
		console.logIn();

		// The editor's copy action creates "hmc13Copy_copy" in the same catalog version.
		final String fromEditor = console.perform(product.getPk(), "de.hybris.platform.catalog.hmc.ItemCopyAction").body();
		// productOfCode asserts exactly one product with that code before it is kept for removal.
		final Item copy = keep(productOfCode("hmc13Copy_copy"));
		assertTrue(fromEditor, fromEditor.contains("Copied ") && fromEditor.contains("(" + copy.getPK() + ")"));
		assertEquals(modelService.getSource(version), copy.getAttribute("catalogVersion"));

		// The search result action copies the one selected product under the next free code,
		// "hmc13Copy_copy2".
		final String fromSearch = performOnProducts("de.hybris.platform.catalog.hmc.ItemsCopyAction", "hmc13Copy",
				product.getPk()).body();
		assertTrue(fromSearch, fromSearch.contains("copied 1 items"));
		keep(productOfCode("hmc13Copy_copy2"));

		// Posted without a selection, the action refuses. The search still shows three hits: the
		// original and both copies, all matching "hmc13Copy".
		final String unselected = performOnProducts("de.hybris.platform.catalog.hmc.ItemsCopyAction", "hmc13Copy").body();
		assertTrue(unselected, unselected.contains("Select the items to copy."));
		assertTrue(unselected, unselected.contains("3 items found"));
	}

	@Test
	public void theDifferenceActionsMakeTheTargetVersionFollowTheComparedSourceOrDismissTheDifference() throws Exception
	{
		final CatalogModel catalog = catalog("hmc13DiffCatalog");
		final CatalogVersionModel staged = version(catalog, "Staged");
		final CatalogVersionModel online = version(catalog, "Online");
		// Staged alone holds "New", and Online alone holds "Gone" and "Kept", so the comparison
		// reports one difference per product.
		product("hmc13DiffNew", staged);
		final ProductModel gone = product("hmc13DiffGone", online);
		final ProductModel kept = product("hmc13DiffKept", online);
		// Compares Staged as source with Online as target; the arguments after the target are
		// passed as they stand.
		final CompareCatalogVersionsCronJob compare = keep(CatalogManager.getInstance()
				.createDefaultCompareCatalogVersionCronJob((CatalogVersion) modelService.getSource(staged),
						(CatalogVersion) modelService.getSource(online), null, Double.valueOf(5), Boolean.TRUE, Boolean.FALSE,
						Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE));
		// The comparison runs in the test's thread before the differences are looked up.
		compare.getJob().perform(compare, true);
		// Each difference is found by its text ending in the product code and kept, so it is
		// removed even if an action does not remove it.
		final Item newDifference = keep(difference(compare, "hmc13DiffNew"));
		final Item goneDifference = keep(difference(compare, "hmc13DiffGone"));
		final Item keptDifference = keep(difference(compare, "hmc13DiffKept"));
		console.logIn();

		// Accepting the difference of a product that only Staged has copies it into Online, and
		// this difference item stays.
		console.perform(newDifference.getPK(), "de.hybris.platform.catalog.hmc.AcceptDifferencesAction");
		// The copy into Online must be exactly one product, which is then kept for removal.
		final Item copied = keep(productOfCode("hmc13DiffNew", online));
		assertEquals(modelService.getSource(online), copied.getAttribute("catalogVersion"));
		assertTrue(newDifference.isAlive());

		// Dismissing a difference from the search removes only the difference; the product in
		// Online stays.
		performOnDifferences("de.hybris.platform.catalog.hmc.DontAcceptDifferencesSearchResultAction", keptDifference.getPK());
		assertFalse(keptDifference.isAlive());
		assertTrue(isAlive(kept));

		// Accepting the difference of a product that only Online has removes the product as well
		// as the difference.
		performOnDifferences("de.hybris.platform.catalog.hmc.AcceptDifferencesSearchResultAction", goneDifference.getPK());
		assertFalse(goneDifference.isAlive());
		assertFalse(isAlive(gone));
	}

	@Test
	public void theProductOrganizerFindsTheProductsOfAClassificationClassByAClassificationAttributesValue() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc13OrganizerCatalog"), "Staged");
		final ProductModel red = product("hmc13OrgRed", version);
		final ProductModel blue = product("hmc13OrgBlue", version);
		// Only "red" is classified here; organizerSearchOfClass puts "blue" into the same class.
		final ClassAttributeAssignment assignment = classify(red, "hmc13Colour", false);
		// Made searchable, so the organizer offers the attribute in its row choice.
		assignment.setAttribute("searchable", Boolean.TRUE);
		final String search = organizerSearchOfClass(assignment, "hmc13Colour", red, "red", blue, "blue");

		// Adds the row for the classification attribute, named "classification." plus its code, to
		// the search chip.
		final String withRow = console.post("/explorer", search, "shown", search + "[shown]", "true", search + "[attributeselect]",
				"classification.hmc13Colour").body();
		// The row's value field is found lazily after the attribute's name cell.
		final String valueField = find("<td class=\"name classification\">hmc13Colour</td>[\\s\\S]*?<td class=\"value\">\\s*<input type=\"text\" name=\"([^\"]+)\"",
				withRow);

		// Searching for "re" with subtypes included finds "red" and not "blue", giving one hit.
		final String found = console.post("/explorer", search, "shown", search + "[shown]", "true", search + "[includesubtypes]",
				"true", valueField, "re", search + "[search]", "search").body();

		assertTrue(found, found.contains("1 items found"));
		assertTrue(found, found.contains("<td class=\"code\">hmc13OrgRed</td>"));
		assertFalse(found, found.contains("hmc13OrgBlue"));
	}

	@Test
	public void theOrganizersComparisonShowsTheClassificationValuesOfTheSelectedProducts() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc13CompareCatalog"), "Staged");
		final ProductModel small = product("hmc13CmpSmall", version);
		final ProductModel large = product("hmc13CmpLarge", version);
		// The size attribute is left not searchable; the comparison only needs the products'
		// stored values.
		final ClassAttributeAssignment assignment = classify(small, "hmc13Size", false);
		final String search = organizerSearchOfClass(assignment, "hmc13Size", small, "S", large, "XL");
		// A search of the class alone finds both products.
		final String found = console.post("/explorer", search, "shown", search + "[shown]", "true", search + "[search]", "search")
				.body();
		// The result list is the chip in the Product result list, and its own name prefixes the
		// selection and action fields.
		final String list = find("<div class=\"resultlist\" data-type=\"Product\">\\s*<input type=\"hidden\" name=\"(chip\\d+)\\[shown\\]\"",
				found);
		assertTrue(found, found.contains("2 items found"));

		// Both products are selected and the comparison action is posted through the result list's
		// search result action field.
		final String comparison = console.post("/explorer", list + "[shown]", "true", list + "[selected]",
				small.getPk().toString(), list + "[selected]", large.getPk().toString(), list + "[searchresultaction]",
				"action.catalog.productcomparison").body();

		// The row of the compared attribute must show both stored values, S and XL.
		final String row = find("(<tr class=\"attribute\" data-attribute=\"hmc13Size\">[\\s\\S]*?</tr>)", comparison);
		assertTrue(row, row.contains("<td>S</td>") && row.contains("<td>XL</td>"));
	}

	@Test
	public void theCatalogsOverviewOpensTheOrganizerOfARowsTypeOnTheItemsOfItsVersion() throws Exception
	{
		final CatalogModel catalog = catalog("view16Catalog");
		final CatalogVersionModel staged = version(catalog, "Staged");
		product("view16Staged1", staged);
		product("view16Staged2", staged);
		// One product in Online gives a row with a different amount from Staged's two.
		product("view16Online", version(catalog, "Online"));
		console.logIn();
		final String editor = console.get("/editor?pk=" + catalog.getPk());
		// viewList finds the chip of the overview's list of rows on the catalog's editor.
		final String list = viewList(editor, "CatalogOverview");
		// The Staged row is the item row whose amount cell reads 2; the negative lookahead keeps
		// the match inside one row.
		final String stagedRow = find("<tr class=\"item\" data-pk=\"(\\d+)\">(?:(?!</tr>)[\\s\\S])*<td class=\"amount\"[^>]*>2</td>",
				editor);

		// Selecting that row and posting the overview's action opens the organizer on the row's
		// items.
		final String organizer = console.post("/editor", "id", id(editor), list + "[shown]", "true", list + "[selected]",
				stagedRow, list + "[searchresultaction]", "action.catalog.catalogoverview").body();

		assertTrue(organizer, organizer.contains("2 items found"));
		assertTrue(organizer, organizer.contains("<td class=\"code\">view16Staged1</td>")
				&& organizer.contains("<td class=\"code\">view16Staged2</td>"));
		assertFalse(organizer, organizer.contains("view16Online"));
	}

	@Test
	public void theDuplicateKeysOfAVersionOpenTheOrganizerOnTheItemsSharingTheKey() throws Exception
	{
		final CatalogVersionModel version = version(catalog("view16DuplicateCatalog"), "Staged");
		product("view16Twice", version);
		// The same code twice in one version is the duplicate key; "view16Once" must not appear.
		product("view16Twice", version);
		product("view16Once", version);
		console.logIn();
		final String editor = console.get("/editor?pk=" + version.getPk());
		final String list = viewList(editor, "DuplicateCatalogItemCodesView");
		// The view lists the duplicate key with the style and markup the console writes.
		assertTrue(editor, editor.contains("<td class=\"code\" style=\"height:40px\"><b>code:</b> view16Twice<br/></td>"));
		assertFalse(editor, editor.contains("view16Once"));

		// No row is selected; the list's action alone opens the organizer on the items that share
		// the key.
		final String organizer = console.post("/editor", "id", id(editor), list + "[shown]", "true",
				list + "[searchresultaction]", "action.catalog.duplicatecodes").body();

		assertTrue(organizer, organizer.contains("2 items found"));
		assertTrue(organizer, organizer.contains("<td class=\"code\">view16Twice</td>"));
		assertFalse(organizer, organizer.contains("view16Once"));
	}

	/**
	 * @return the id of the list of the view's rows on the editor's page
	 */
	private static String viewList(final String editor, final String view)
	{
		// The view's list starts with a heading followed by the hidden shown field whose chip name
		// is returned.
		return find("<div class=\"viewlist\" data-view=\"" + view + "\">\\s*<h3>[^<]*</h3>\\s*<input type=\"hidden\" name=\"(chip\\d+)\\[shown\\]\"",
				editor);
	}

	/**
	 * Puts the second product into the assignment's class too, gives both products their value of the attribute in their
	 * editors, and shows the product organizer's search for the class.
	 *
	 * @return the id of the organizer's search chip
	 */
	private String organizerSearchOfClass(final ClassAttributeAssignment assignment, final String attribute,
			final ProductModel first, final String firstValue, final ProductModel second, final String secondValue)
			throws Exception
	{
		((Item) modelService.getSource(second)).setAttribute("supercategories",
				Collections.singletonList(assignment.getClassificationClass()));
		// The second product was put into the assignment's class just above, so both editors now
		// show the attribute's field.
		console.logIn();
		// Identity comparison picks each product's value, since these are the exact objects passed
		// in.
		for (final ProductModel product : List.of(first, second))
		{
			final String editor = console.get("/editor?pk=" + product.getPk());
			// Saves the product with its value in the classification field, found by the
			// attribute's label.
			console.post("/editor", "id", id(editor), classificationField(editor, attribute),
					product == first ? firstValue : secondValue, "save", "save");
			// Keeps the features that the save created, so they are removed before the products.
			features(product, assignment);
		}
		final String organizer = console.get("/explorer?organizer=Product");
		// The organizer's search chip is the hidden field whose value is "shown".
		final String search = find("<input type=\"hidden\" name=\"(chip\\d+)\" value=\"shown\">", organizer);
		// The class field is a chip nested in the search chip, and its name has the form
		// search[chipN].
		final String classField = find("<input type=\"hidden\" id=\"[^\"]+\" name=\"(" + search + "\\[chip\\d+\\])\"", organizer);
		// Choosing the classification class by its PK shows the search for that class; the caller
		// then adds rows or searches.
		console.post("/explorer", search, "shown", search + "[shown]", "true", classField,
				assignment.getClassificationClass().getPK().toString());
		return search;
	}

	private Item difference(final CompareCatalogVersionsCronJob compare, final String productCode)
	{
		// A text ending in a space and the product code matches that product's difference and not
		// a code that only ends the same way.
		final List<Item> found = FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {ProductCatalogVersionDifference} WHERE {cronJob} = ?cronJob AND {differenceText} LIKE ?text",
				Map.of("cronJob", compare, "text", "% " + productCode), Item.class).getResult();
		// The code is the assertion message, so a failure names the difference that was missing or
		// doubled.
		assertEquals(productCode, 1, found.size());
		return found.get(0);
	}

	private void performOnDifferences(final String actionClass, final PK selected) throws Exception
	{
		// The search page without text supplies the action number; the post below repeats the type
		// so the same search runs.
		final String page = console.get("/search?type=ProductCatalogVersionDifference");
		console.post("/search", "type", "ProductCatalogVersionDifference", "action", HMCHttpSession.action(page, actionClass),
				"selected", selected.toString());
	}

	private Item productOfCode(final String code, final CatalogVersionModel version)
	{
		// Restricted to the version, because the same code can exist in Staged and Online once a
		// difference is accepted.
		final List<Item> found = FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {Product} WHERE {code} = ?code AND {catalogVersion} = ?version",
				Map.of("code", code, "version", (Object) modelService.getSource(version)), Item.class).getResult();
		assertEquals(code, 1, found.size());
		return found.get(0);
	}

	private Item productOfCode(final String code)
	{
		// Matches the code across all versions and asserts that exactly one product has it.
		final List<Item> found = FlexibleSearch.getInstance().search("SELECT {pk} FROM {Product} WHERE {code} = ?code",
				Collections.singletonMap("code", code), Item.class).getResult();
		assertEquals(code, 1, found.size());
		return found.get(0);
	}

	private String approvalStatus(final ProductModel product) throws Exception
	{
		// Read from the jalo item rather than the model, so the value stored by the console is
		// seen.
		final Object status = ((Item) modelService.getSource(product)).getAttribute("approvalStatus");
		// A product without a status gives null instead of failing.
		return status == null ? null : ((de.hybris.platform.jalo.enumeration.EnumerationValue) status).getCode();
	}

	private WorkflowActionModel workflowAction(final WorkflowModel workflow, final String code, final WorkflowActionStatus status)
	{
		// Each action is kept before it is saved and belongs to the workflow kept before it, so it
		// is removed first.
		final WorkflowActionModel action = keep(modelService.create(WorkflowActionModel.class));
		action.setCode(code);
		action.setWorkflow(workflow);
		// The action type is NORMAL and the status is the one passed; the tests use IN_PROGRESS
		// and PENDING.
		action.setActionType(WorkflowActionType.NORMAL);
		action.setStatus(status);
		modelService.save(action);
		return action;
	}

	@Test
	public void theDecideActionTakesTheSelectedDecisionAndActivatesTheActionItLeadsTo() throws Exception
	{
		final WorkflowModel workflow = keep(modelService.create(WorkflowModel.class));
		workflow.setCode("hmc8Workflow");
		modelService.save(workflow);
		// Review is the active action; publish and archive are pending, each reached by one
		// decision.
		final WorkflowActionModel review = workflowAction(workflow, "hmc8Review", WorkflowActionStatus.IN_PROGRESS);
		final WorkflowActionModel publish = workflowAction(workflow, "hmc8Publish", WorkflowActionStatus.PENDING);
		final WorkflowActionModel archive = workflowAction(workflow, "hmc8Archive", WorkflowActionStatus.PENDING);
		final WorkflowDecisionModel approve = keep(modelService.create(WorkflowDecisionModel.class));
		approve.setCode("hmc8Approve");
		approve.setAction(review);
		// Approve leads only to publish, and decline only to archive.
		approve.setToActions(Arrays.asList(publish));
		modelService.save(approve);
		final WorkflowDecisionModel decline = keep(modelService.create(WorkflowDecisionModel.class));
		decline.setCode("hmc8Decline");
		decline.setAction(review);
		decline.setToActions(Arrays.asList(archive));
		modelService.save(decline);
		// The selected decision is stored before the console is asked to decide, so the action
		// takes approve.
		review.setSelectedDecision(approve);
		modelService.save(review);
		console.logIn();

		console.perform(review.getPk(), "de.hybris.platform.workflow.hmc.WorkflowActionDecide");

		// All three are refreshed, since the console changed them after the models were loaded.
		modelService.refresh(review);
		modelService.refresh(publish);
		modelService.refresh(archive);
		// Review completes, the action its decision leads to is activated, and the other stays
		// pending.
		assertEquals(WorkflowActionStatus.COMPLETED, review.getStatus());
		assertEquals(WorkflowActionStatus.IN_PROGRESS, publish.getStatus());
		assertEquals(WorkflowActionStatus.PENDING, archive.getStatus());
	}

	@Test
	public void theRejectActionRunsForTheUserItIsAssignedTo() throws Exception
	{
		final Map<String, Object> userValues = new HashMap<>();
		userValues.put("uid", "hmc8bClerk");
		// An Employee created through its composed type and kept, so it is removed after the
		// permission entries added later.
		final User clerk = keep((User) TypeManager.getInstance().getComposedType("Employee").newInstance(userValues));
		clerk.setPassword("secret");
		final de.hybris.platform.core.model.user.UserModel clerkModel = modelService.get(clerk);
		final de.hybris.platform.servicelayer.security.permissions.PermissionManagementService permissions = (de.hybris.platform.servicelayer.security.permissions.PermissionManagementService) Registry
				.getApplicationContext().getBean("permissionManagementService");
		final ComposedType actionType = TypeManager.getInstance().getComposedType("WorkflowAction");
		// Read and change rights on the WorkflowAction type let the clerk open and run the action.
		for (final String right : List.of("read", "change"))
		{
			permissions.addTypePermission(modelService.get(actionType),
					new de.hybris.platform.servicelayer.security.permissions.PermissionAssignment(right, clerkModel));
		}
		// The permission entries are found by principal and added to the removal list, so they go
		// before the clerk.
		created.addAll(FlexibleSearch.getInstance().search("SELECT {pk} FROM {PermissionEntry} WHERE {principal} = ?clerk",
				Collections.singletonMap("clerk", clerk), Item.class).getResult());
		final WorkflowModel workflow = keep(modelService.create(WorkflowModel.class));
		workflow.setCode("hmc8bWorkflow");
		modelService.save(workflow);
		final WorkflowActionModel review = workflowAction(workflow, "hmc8bReview", WorkflowActionStatus.IN_PROGRESS);
		// The action is assigned to the clerk, who then logs in with its own password instead of
		// as admin.
		review.setPrincipalAssigned(clerkModel);
		modelService.save(review);
		assertEquals(200, console.logIn("hmc8bClerk", "secret").statusCode());

		console.perform(review.getPk(), "de.hybris.platform.workflow.hmc.RejectWorkflowAction");

		modelService.refresh(review);
		// The rejected action is stored as DISABLED.
		assertEquals(WorkflowActionStatus.DISABLED, review.getStatus());
	}

	@Test
	public void anImpExImportCronJobOffersTheImportModesOnlyAndStoresTheModeChosen() throws Exception
	{
		final ImpExImportCronJob cronJob = keep(ImpExManager.getInstance().createDefaultImpExImportCronJob());
		console.logIn();

		final String editor = console.get("/editor?pk=" + cronJob.getPK());

		// The mode field offers only import modes, so export_only is missing from its options.
		assertFalse(editor, editor.contains(">export_only</option>"));
		final String relaxed = find("<option value=\"(\\d+)\"[^>]*>import_relaxed</option>", editor);
		// The option number of import_relaxed is posted with the save, and the property is read
		// back from the jalo cron job.
		console.post("/editor", "id", id(editor), "attr_mode", relaxed, "save", "save");
		assertEquals("import_relaxed", ((EnumerationValue) cronJob.getProperty("mode")).getCode());
	}

	@Test
	public void anImpExImportCronJobsScriptMediaTakesAnUploadedFileInTheEncodingChosen() throws Exception
	{
		final ImpExImportCronJob cronJob = keep(ImpExManager.getInstance().createDefaultImpExImportCronJob());
		console.logIn();
		final String editor = console.get("/editor?pk=" + cronJob.getPK());
		// The upload button is a chip field on the editor, and posting it opens the upload dialog.
		final String upload = find("name=\"(chip\\d+\\[upload\\])\"", editor);

		final String dialog = console.post("/editor", "id", id(editor), upload, "upload").body();
		// The encoding is chosen in the dialog by the option number read from it.
		final String latin1 = find("<option value=\"(\\d+)\"[^>]*>ISO-8859-1</option>", dialog);
		// An empty file name sends the field with no file, and the dialog asks for one instead of
		// saving.
		final String withoutFile = console.upload("/upload", "file", "", "application/octet-stream", new byte[0], "id", id(dialog),
				"encoding", latin1, "save", "save").body();
		assertTrue(withoutFile, withoutFile.contains("Choose a file to upload"));

		// Encoded in ISO-8859-1, the umlaut is one byte, so the stored data equals the upload only
		// if the console keeps the bytes as sent.
		final byte[] script = "INSERT_UPDATE Title;code[unique=true];name[lang=en]\n;dr;Dr. M\u00fcller\n"
				.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
		final String back = console.upload("/upload", "file", "titles.impex", "text/csv", script, "id", id(dialog), "encoding",
				latin1, "save", "save").body();
		// Back in the editor, the file is shown by name but not yet stored.
		assertTrue(back, back.contains("titles.impex") && back.contains("(not saved yet)"));
		// Saving the editor stores the media on the cron job.
		console.post("/editor", "id", id(back), "save", "save");

		// The job media is kept before it is checked, so it is removed even when the checks fail.
		final ImpExMedia media = keep((ImpExMedia) cronJob.getProperty("jobMedia"));
		// The stored data is byte for byte what was uploaded.
		assertArrayEquals(script, media.getData());
		assertEquals("ISO-8859-1", ((EnumerationValue) media.getProperty("encoding")).getCode());
	}

	@Test
	public void theEntryChosenOfAnUploadedPackageIsTheScriptThatTheImportCronJobImports() throws Exception
	{
		final ImpExImportCronJob cronJob = keep(ImpExManager.getInstance().createDefaultImpExImportCronJob());
		console.logIn();
		final String editor = console.get("/editor?pk=" + cronJob.getPK());
		final String dialog = console.post("/editor", "id", id(editor), find("name=\"(chip\\d+\\[upload\\])\"", editor), "upload")
				.body();
		final ByteArrayOutputStream data = new ByteArrayOutputStream();
		// A zip of two entries, each an ImpEx script for one title code.
		try (ZipOutputStream zip = new ZipOutputStream(data))
		{
			for (final String code : List.of("hmc14a", "hmc14b"))
			{
				zip.putNextEntry(new ZipEntry(code + ".impex"));
				zip.write(("INSERT_UPDATE Title;code[unique=true]\n;" + code + "\n").getBytes(StandardCharsets.UTF_8));
			}
		}
		final String back = console.upload("/upload", "file", "titles.zip", "application/zip", data.toByteArray(), "id",
				id(dialog), "save", "save").body();
		// The second entry is chosen by its option number on the editor page that the upload
		// returns.
		final String second = find("<option value=\"(\\d+)\"[^>]*>hmc14b.impex</option>", back);
		console.post("/editor", "id", id(back), "attr_zipentry", second, "save", "save");
		// The uploaded zip media is kept for removal before the choice is checked.
		keep(cronJob.getProperty("jobMedia"));
		assertEquals("hmc14b.impex", cronJob.getProperty("zipentry"));

		// The import runs in the test's thread, so the titles can be checked right after.
		cronJob.getJob().perform(cronJob, true);
		final FlexibleSearch search = JaloSession.getCurrentSession().getFlexibleSearch();
		// Every title of both codes is kept before the check, so one wrongly imported is removed
		// too.
		created.addAll(search.search("SELECT {pk} FROM {Title} WHERE {code} LIKE 'hmc14%'", Item.class).getResult());
		// Only the chosen entry is imported, so only "hmc14b" exists.
		assertEquals(List.of("hmc14b"), search.search("SELECT {code} FROM {Title} WHERE {code} LIKE 'hmc14%'", String.class)
				.getResult());
	}

	@Test
	public void theExternalDataMediasChosenAreTheFilesThatAnImportCronJobsScriptIncludes() throws Exception
	{
		final ImpExImportCronJob cronJob = keep(ImpExManager.getInstance().createDefaultImpExImportCronJob());
		final ComposedType mediaType = TypeManager.getInstance().getComposedType(ImpExMedia.class);
		final ImpExMedia script = keep((ImpExMedia) mediaType.newInstance(Collections.singletonMap("code", "hmc14script")));
		// The script's own data has a header only; its row comes from the media named in the
		// include directive.
		script.setData("INSERT_UPDATE Title;code[unique=true]\n#% impex.includeExternalDataMedia(\"hmc14titles\")\n"
				.getBytes(StandardCharsets.UTF_8));
		final ImpExMedia titles = keep((ImpExMedia) mediaType.newInstance(Collections.singletonMap("code", "hmc14titles")));
		titles.setData(";hmc14c\n".getBytes(StandardCharsets.UTF_8));
		// The script is set directly on the cron job, not through the console.
		cronJob.setJobMedia(cronJob.getSession().getSessionContext(), script);
		console.logIn();

		final String editor = console.get("/editor?pk=" + cronJob.getPK());
		// The external data field is the chip marked with that qualifier.
		final String field = find("name=\"(chip\\d+)\" data-qualifier=\"externalDataCollection\"", editor);
		// The option value of the titles media is its position in the list that the editor shows.
		final String position = find("<option value=\"(\\d+)\">ImpExMedia\\(" + titles.getPK() + "\\)</option>", editor);
		// The field is sent twice, first empty and then with the chosen position, and the stored
		// collection must hold only the titles media.
		console.post("/editor", "id", id(editor), field, "", field, position, "save", "save");
		assertEquals(List.of(titles),
				new ArrayList<>(cronJob.getExternalDataCollection(cronJob.getSession().getSessionContext())));

		// The import reads the included media and creates the title from its row.
		cronJob.getJob().perform(cronJob, true);
		final List<Item> imported = JaloSession.getCurrentSession().getFlexibleSearch()
				.search("SELECT {pk} FROM {Title} WHERE {code} = 'hmc14c'", Item.class).getResult();
		// Kept before the count is checked, so any imported title is removed.
		created.addAll(imported);
		assertEquals(1, imported.size());
	}

	@Test
	public void theExternalDataMediaChosenIsTheOneShownThoughAMediaBeforeItWasRemovedMeanwhile() throws Exception
	{
		final ImpExImportCronJob cronJob = keep(ImpExManager.getInstance().createDefaultImpExImportCronJob());
		final ComposedType mediaType = TypeManager.getInstance().getComposedType(ImpExMedia.class);
		final ImpExMedia removed = keep((ImpExMedia) mediaType.newInstance(Collections.singletonMap("code", "hmc14removed")));
		final ImpExMedia chosen = keep((ImpExMedia) mediaType.newInstance(Collections.singletonMap("code", "hmc14chosen")));
		console.logIn();
		final String editor = console.get("/editor?pk=" + cronJob.getPK());
		final String field = find("name=\"(chip\\d+)\" data-qualifier=\"externalDataCollection\"", editor);
		// The position is read while the removed media still exists.
		final String position = find("<option value=\"(\\d+)\">ImpExMedia\\(" + chosen.getPK() + "\\)</option>", editor);

		// Removed after the page was rendered and before the post; being kept, it is removed again
		// after the test and that failure is swallowed.
		removed.remove();
		// Same two-value form as at 1328; the posted position must still name the chosen media.
		console.post("/editor", "id", id(editor), field, "", field, position, "save", "save");

		final Collection<?> stored = cronJob.getExternalDataCollection(cronJob.getSession().getSessionContext());
		// A null collection is compared as null, so the assertion fails with a message instead of
		// a NullPointerException.
		assertEquals(List.of(chosen), stored == null ? null : new ArrayList<>(stored));
	}

	@Test
	public void thePreviewActionOpensTheCatalogsPreviewURLWithANewTicketOfTheVersion() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc8Preview"), "Staged");
		final String action = "de.hybris.platform.catalog.hmc.PreviewCatalogVersionItemAction";
		final Catalog catalog = (Catalog) modelService.getSource(version.getCatalog());
		// An empty URL template makes the action refuse.
		catalog.setProperty("previewURLTemplate", "");
		console.logIn();

		final String refused = console.perform(version.getPk(), action).body();
		assertTrue(refused, refused.contains("Catalog hmc8Preview has no preview URL for its version Staged."));

		// A path under the console lets the redirect succeed, and its final address is read from
		// the response.
		catalog.setProperty("previewURLTemplate", "/hmc/explorer");
		final HttpResponse<String> preview = console.perform(version.getPk(), action);

		// The preview items of the version, ordered by PK; exactly one is expected from the
		// successful run.
		final List<Item> tickets = JaloSession.getCurrentSession().getFlexibleSearch()
				.search("SELECT {pk} FROM {PreviewTicket} WHERE {previewCatalogVersion} = ?version ORDER BY {pk}",
						Collections.singletonMap("version", modelService.getSource(version)), Collections.singletonList(Item.class),
						true, true, 0, -1)
				.getResult();
		// Kept before the count is checked, so all of them are removed.
		created.addAll(tickets);
		assertEquals(1, tickets.size());
		// The client follows redirects, so the response's address is the template path with the
		// new item's PK as the query.
		assertEquals("/hmc/explorer?previewTicket=" + tickets.get(0).getPK(), preview.uri().getPath() + "?" + preview.uri().getQuery());
	}

	@Test
	public void theLanguagesOfABMEcatExportFollowTheCatalogVersionChosen() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc8Export"), "Online");
		// The version's only language is English, and the export languages must follow it.
		version.setLanguages(Collections.singletonList(
				(LanguageModel) modelService.get(C2LManager.getInstance().getLanguageByIsoCode("en"))));
		modelService.save(version);
		final Item cronJob = keep(TypeManager.getInstance().getComposedType("BMECatExportCronJob")
				.newInstance(Collections.singletonMap("code", "hmc8Export")));
		// All catalog versions in PK order: the form's value for the version is its index in this
		// list.
		final List<Item> versions = JaloSession.getCurrentSession().getFlexibleSearch()
				.search("SELECT {pk} FROM {CatalogVersion} ORDER BY {pk}", Collections.emptyMap(),
						Collections.singletonList(Item.class), true, true, 0, -1)
				.getResult();
		console.logIn();

		final String editor = console.get("/editor?pk=" + cronJob.getPK());
		// Posts the version's position as the option value; this relies on the console listing
		// versions in the same order.
		console.post("/editor", "id", id(editor), "attr_exportCatalogVersion",
				String.valueOf(versions.indexOf(modelService.getSource(version))), "save", "save");

		// Choosing the version sets the export languages to the version's single language.
		assertEquals(Collections.singletonList(C2LManager.getInstance().getLanguageByIsoCode("en")),
				new ArrayList<>((Collection<?>) cronJob.getAttribute("exportLanguages")));
	}

	@Test
	public void theEditorOfAClassifiedProductShowsTheTabThatItsClassificationClassAdds() throws Exception
	{
		final ClassificationSystemModel system = keep(modelService.create(ClassificationSystemModel.class));
		system.setId("hmc8cSystem");
		modelService.save(system);
		final ClassificationSystemVersionModel systemVersion = keep(modelService.create(ClassificationSystemVersionModel.class));
		systemVersion.setCatalog(system);
		systemVersion.setVersion("1.0");
		modelService.save(systemVersion);
		final ClassificationClassModel classificationClass = keep(modelService.create(ClassificationClassModel.class));
		classificationClass.setCode("hmc8cClass");
		classificationClass.setCatalogVersion(systemVersion);
		modelService.save(classificationClass);
		final Item classItem = modelService.getSource(classificationClass);
		// The class's editor XML adds a tab by name; the editor shows it to a product in the
		// class.
		classItem.setAttribute("hmcXML",
				"<editor><tab name=\"hmc8c.tab.features\"><section name=\"hmc8c.section.features\" attributes=\"code\"/></tab></editor>");
		final CatalogVersionModel version = version(catalog("hmc8cCatalog"), "Staged");
		final ProductModel classified = product("hmc8cClassified", version);
		final ProductModel plain = product("hmc8cPlain", version);
		((Item) modelService.getSource(classified)).setAttribute("supercategories", Collections.singletonList(classItem));
		console.logIn();

		final String editor = console.get("/editor?pk=" + classified.getPk());

		// The tab's name appears as a link in the classified product's editor and not in the plain
		// one.
		assertTrue(editor, editor.contains(">hmc8c.tab.features</a></li>"));
		assertFalse(console.get("/editor?pk=" + plain.getPk()).contains("hmc8c.tab.features"));
	}

	/**
	 * A classification class of a new system version, assigning a text attribute of the code (mandatory or not), with
	 * the product in the class.
	 *
	 * @return the assignment
	 */
	private ClassAttributeAssignment classify(final ProductModel product, final String code, final boolean mandatory)
			throws Exception
	{
		// Delegates with a single-valued attribute.
		return classify(product, code, mandatory, false);
	}

	/**
	 * A classification class as {@link #classify(ProductModel, String, boolean)} makes, its attribute multi-valued or not.
	 *
	 * @return the assignment
	 */
	private ClassAttributeAssignment classify(final ProductModel product, final String code, final boolean mandatory,
			final boolean multiValued) throws Exception
	{
		// Each new item is kept, so cleanup runs assignment, attribute, class, version, system, in
		// reverse order of creation.
		final ClassificationSystemModel system = keep(modelService.create(ClassificationSystemModel.class));
		system.setId(code + "System");
		modelService.save(system);
		final ClassificationSystemVersionModel systemVersion = keep(modelService.create(ClassificationSystemVersionModel.class));
		systemVersion.setCatalog(system);
		systemVersion.setVersion("1.0");
		modelService.save(systemVersion);
		final ClassificationClassModel classificationClass = keep(modelService.create(ClassificationClassModel.class));
		classificationClass.setCode(code + "Class");
		classificationClass.setCatalogVersion(systemVersion);
		modelService.save(classificationClass);
		final Item classItem = modelService.getSource(classificationClass);
		final Item versionItem = modelService.getSource(systemVersion);
		final Map<String, Object> attribute = new HashMap<>();
		attribute.put("code", code);
		attribute.put("systemVersion", versionItem);
		// The attribute belongs to the same system version as the class.
		final Item attributeItem = keep(TypeManager.getInstance().getComposedType("ClassificationAttribute").newInstance(attribute));
		final Map<String, Object> assignment = new HashMap<>();
		assignment.put("classificationClass", classItem);
		assignment.put("classificationAttribute", attributeItem);
		assignment.put("systemVersion", versionItem);
		// A string attribute type makes the editor show a text field, which classificationField
		// finds; one test switches it to enum.
		assignment.put("attributeType", EnumerationManager.getInstance().getEnumerationValue("ClassificationAttributeTypeEnum", "string"));
		assignment.put("mandatory", Boolean.valueOf(mandatory));
		assignment.put("multiValued", Boolean.valueOf(multiValued));
		// The product's supercategories are set to the class alone, replacing any earlier ones.
		final ClassAttributeAssignment assignmentItem = (ClassAttributeAssignment) keep(
				TypeManager.getInstance().getComposedType("ClassAttributeAssignment").newInstance(assignment));
		((Item) modelService.getSource(product)).setAttribute("supercategories", Collections.singletonList(classItem));
		return assignmentItem;
	}

	/**
	 * @return the name of the text field of the classification attribute of the code (its label, as it has no name) on
	 *         the editor page
	 */
	private static String classificationField(final String page, final String code)
	{
		// The label is the code in brackets, with " *" when the attribute is mandatory; the lazy
		// match takes the first text input in that row.
		return find(">\\[" + code + "\\](?: \\*)?</th>(?:(?!</tr>)[\\s\\S])*?<input type=\"text\" name=\"([^\"]+)\"", page);
	}

	/**
	 * @return the names of the text fields of the classification attribute of the code on the editor page, in their order
	 */
	private static List<String> classificationFields(final String page, final String code)
	{
		// The whole row up to its end, so that every field of a multi-valued attribute is found.
		final String row = find("(>\\[" + code + "\\](?: \\*)?</th>(?:(?!</tr>)[\\s\\S])*)</tr>", page);
		final List<String> names = new ArrayList<>();
		// Finds every text input in the row, so the order returned is the page's order.
		final java.util.regex.Matcher field = java.util.regex.Pattern.compile("<input type=\"text\" name=\"([^\"]+)\"").matcher(row);
		while (field.find())
		{
			names.add(field.group(1));
		}
		return names;
	}

	/**
	 * @return the product's features (ProductFeature items) of the assignment, kept for removal
	 */
	private List<Item> features(final ProductModel product, final ClassAttributeAssignment assignment)
	{
		// Matches by product and assignment, so features of other classifications are left out.
		final Map<String, Object> params = new HashMap<>();
		params.put("product", modelService.getSource(product));
		params.put("assignment", assignment);
		final List<Item> features = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {ProductFeature} WHERE {product} = ?product AND {classificationAttributeAssignment} = ?assignment",
						params, Item.class)
				.getResult();
		// Every feature found is kept, so features that the console saves are removed before the
		// assignment.
		features.forEach(this::keep);
		return features;
	}

	@Test
	public void aProductsClassificationAttributeIsEditedInItsEditorAndSaved() throws Exception
	{
		final ProductModel product = product("hmc9Shirt", version(catalog("hmc9Catalog"), "Staged"));
		final ClassAttributeAssignment assignment = classify(product, "hmc9Colour", false);
		console.logIn();
		final String editor = console.get("/editor?pk=" + product.getPk());

		// The classification field is saved together with the editor's save button in one post.
		final HttpResponse<String> saved = console.post("/editor", "id", id(editor), classificationField(editor, "hmc9Colour"),
				"red", "save", "save");

		final List<Item> features = features(product, assignment);
		assertTrue(saved.body(), saved.body().contains("The item was saved."));
		// One saved value gives one feature, whose raw value is the text posted.
		assertEquals(1, features.size());
		assertEquals("red", features.get(0).getAttribute("rawValue"));
		// The reopened editor shows the saved value.
		assertTrue(console.get("/editor?pk=" + product.getPk()).contains("value=\"red\""));
	}

	@Test
	public void anEmptyMandatoryClassificationAttributeRefusesTheSave() throws Exception
	{
		final ProductModel product = product("hmc9Cap", version(catalog("hmc9CapCatalog"), "Staged"));
		final ClassAttributeAssignment assignment = classify(product, "hmc9Size", true);
		console.logIn();
		final String editor = console.get("/editor?pk=" + product.getPk());

		// The mandatory attribute's field is posted empty.
		final HttpResponse<String> refused = console.post("/editor", "id", id(editor), classificationField(editor, "hmc9Size"), "",
				"save", "save");

		assertTrue(refused.body(), refused.body().contains("must have a value."));
		assertFalse(refused.body().contains("The item was saved."));
		// A refused save creates no feature.
		assertTrue(features(product, assignment).isEmpty());
	}

	@Test
	public void anEnumClassificationAttributeOffersItsAssignmentsValuesAndSavesTheChosenOne() throws Exception
	{
		final ProductModel product = product("cls16Shirt", version(catalog("cls16Catalog"), "Staged"));
		final ClassAttributeAssignment assignment = classify(product, "cls16Size", false);
		// Switched to enum after classify, so the editor shows a select of the assignment's
		// values.
		assignment.setAttribute("attributeType", EnumerationManager.getInstance().getEnumerationValue(
				"ClassificationAttributeTypeEnum", "enum"));
		final ComposedType valueType = TypeManager.getInstance().getComposedType("ClassificationAttributeValue");
		final ComposedType valueAssignmentType = TypeManager.getInstance().getComposedType("AttributeValueAssignment");
		// M is made first (the lower PK) but has the second position
		final List<Item> values = new ArrayList<>();
		for (final String code : Arrays.asList("M", "S"))
		{
			final Item value = keep(valueType.newInstance(Map.of("code", code, "systemVersion", assignment.getSystemVersion())));
			values.add(value);
			// Each value assignment links one value to the attribute with its position; M gets 1
			// and S gets 0.
			keep(valueAssignmentType.newInstance(Map.of("value", value, "attributeAssignment", assignment, "attribute",
					assignment.getClassificationAttribute(), "systemVersion", assignment.getSystemVersion(), "position",
					Integer.valueOf("M".equals(code) ? 1 : 0))));
		}
		console.logIn();
		final String editor = console.get("/editor?pk=" + product.getPk());
		final String select = find(">\\[cls16Size\\]</th>(?:(?!</tr>)[\\s\\S])*?<select name=\"([^\"]+)\"", editor);
		final String options = find("<select name=\"" + select + "\">([\\s\\S]*?)</select>", editor);
		// Splitting on "<option " and subtracting one counts three options: S, M and one more.
		assertEquals(editor, 3, options.split("<option ").length - 1);

		// Option "1" is expected to choose M, the value at position 1, whatever order they were
		// created in.
		final String saved = console.post("/editor", "id", id(editor), select, "1", "save", "save").body();

		assertTrue(saved, saved.contains("The item was saved."));
		final List<Item> features = features(product, assignment);
		assertEquals(1, features.size());
		// The feature's raw value for an enum value is that value's PK.
		assertEquals(values.get(0).getPK(), features.get(0).getAttribute("rawValue"));
	}

	@Test
	public void aLocalizedClassificationAttributeKeepsTheValueOfEachLanguage() throws Exception
	{
		final ProductModel product = product("cls16Scarf", version(catalog("cls16ScarfCatalog"), "Staged"));
		final ClassAttributeAssignment assignment = classify(product, "cls16Colour", false);
		// Set after classify, so the editor shows one field per language.
		assignment.setAttribute("localized", Boolean.TRUE);
		// Ensures German exists, creating and keeping it if not.
		language("de");
		console.logIn();
		final String editor = console.get("/editor?pk=" + product.getPk());
		// The attribute's block up to its table end holds a row per language.
		final String row = find("(>\\[cls16Colour\\]</th>(?:(?!</table>)[\\s\\S])*)</table>", editor);
		final String english = find("<th>en</th>(?:(?!</tr>)[\\s\\S])*?<input type=\"text\" name=\"([^\"]+)\"", row);
		final String german = find("<th>de</th>(?:(?!</tr>)[\\s\\S])*?<input type=\"text\" name=\"([^\"]+)\"", row);

		// Both languages are posted in one save.
		final String saved = console.post("/editor", "id", id(editor), english, "red", german, "rot", "save", "save").body();

		assertTrue(saved, saved.contains("The item was saved."));
		final Map<String, Object> values = new HashMap<>();
		for (final Item feature : features(product, assignment))
		{
			// Maps each feature by its language's ISO code, which shows one feature per language.
			values.put(((Language) feature.getAttribute("language")).getIsoCode(),
					feature.getAttribute("rawValue"));
		}
		assertEquals(Map.of("en", "red", "de", "rot"), values);
		final String reopened = find("(>\\[cls16Colour\\]</th>(?:(?!</table>)[\\s\\S])*)</table>",
				console.get("/editor?pk=" + product.getPk()));
		// The reopened editor shows the German value in the German row.
		assertTrue(reopened, reopened.matches("(?s).*<th>de</th>(?:(?!</tr>).)*value=\"rot\".*"));
	}

	@Test
	public void theExplorerToolbarOffersTheCatalogVersionsTheUserMayReadAndKeepsTheChosenOne() throws Exception
	{
		final Map<String, Object> userValues = new HashMap<>();
		userValues.put("uid", "hmc9bClerk");
		final User clerk = keep((User) TypeManager.getInstance().getComposedType("Employee").newInstance(userValues));
		clerk.setPassword("secret");
		final CatalogModel catalog = catalog("hmc9bToolbarCatalog");
		final CatalogVersionModel staged = version(catalog, "Staged");
		final CatalogVersionModel online = version(catalog, "Online");
		// A third version that the clerk may neither read nor write.
		final CatalogVersionModel hidden = version(catalog, "Hidden");
		((Item) modelService.getSource(staged)).setAttribute("readPrincipals", Collections.singletonList(clerk));
		((Item) modelService.getSource(online)).setAttribute("writePrincipals", Collections.singletonList(clerk));
		// Logging in as the clerk limits what the toolbar offers.
		assertEquals(200, console.logIn("hmc9bClerk", "secret").statusCode());

		final String explorer = console.get("/explorer");

		// the catalog extension's toolbar chip offers the versions the clerk may read, and all of them, chosen at first
		find("<option value=\"(\\{" + staged.getPk() + "\\})\">", explorer);
		find("<option value=\"(\\{" + online.getPk() + "\\})\">", explorer);
		find("<option value=\"(\\{all\\})\" selected>", explorer);
		assertFalse(explorer, explorer.contains("{" + hidden.getPk() + "}"));

		// Choosing a version posts the toolbar's select value.
		final String chosen = console.post("/explorer", "select_catalog_version", "{" + online.getPk() + "}").body();

		find("<option value=\"(\\{" + online.getPk() + "\\})\" selected>", chosen);
		// The choice is kept across a later page load.
		find("<option value=\"(\\{" + online.getPk() + "\\})\" selected>", console.get("/explorer"));
	}

	@Test
	public void theTriggerEditorSetsAWeeklyTriggerAndRefusesOneWithoutDays() throws Exception
	{
		// A trigger on a new cron job; its weekly settings come only from the form.
		final Trigger trigger = keep(CronJobManager.getInstance().createTrigger(cronJob("hmc10bTrigger"), 0, 0, false));
		final EnumerationValue wednesday = EnumerationManager.getInstance().getEnumerationValue("DayOfWeek", "WEDNESDAY");
		console.logIn();
		final String editor = console.get("/editor?pk=" + trigger.getPK());
		// The start field is the chip whose value is a date and time.
		final String start = find("name=\"(chip\\d+)\" value=\"\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\"", editor);

		// Monday 7 January 2030, 08:30: the first Wednesday from then is the 9th
		final String saved = console.post("/editor", "id", id(editor), "setinterval", "interval_weekly", start,
				"2030-01-07 08:30:00", "setweekskip", "1", "pingweeklyinterval", "1", "setdaysofweek", wednesday.getPK().toString(),
				"save", "save").body();

		assertTrue(saved, saved.contains("The item was saved."));
		// Hour and minute come from the start time, and day -1 means no day of month.
		assertEquals(Integer.valueOf(8), trigger.getAttribute("hour"));
		assertEquals(Integer.valueOf(30), trigger.getAttribute("minute"));
		assertEquals(Integer.valueOf(-1), trigger.getAttribute("day"));
		// The chosen weekday is stored as its enumeration value.
		assertEquals(Collections.singletonList(wednesday), trigger.getAttribute("daysOfWeek"));
		// The expected activation is built from fields after clear, so its milliseconds are zero.
		final Calendar expected = Calendar.getInstance();
		expected.clear();
		expected.set(2030, Calendar.JANUARY, 9, 8, 30, 0);
		assertEquals(expected.getTime(), trigger.getActivationTime());

		// A weekly interval without a day is refused.
		final String refused = console.post("/editor", "id", id(saved), "setinterval", "interval_weekly", "pingweeklyinterval",
				"1", "save", "save").body();

		assertTrue(refused, refused.contains("A weekly trigger needs at least one day of the week."));
		// The refused save leaves the activation time unchanged.
		assertEquals(expected.getTime(), trigger.getActivationTime());
	}

	@Test
	public void aWeeklyTriggerSavedAgainKeepsItsOneDay() throws Exception
	{
		final Trigger trigger = keep(CronJobManager.getInstance().createTrigger(cronJob("hmc10cTrigger"), 0, 0, false));
		final EnumerationValue wednesday = EnumerationManager.getInstance().getEnumerationValue("DayOfWeek", "WEDNESDAY");
		console.logIn();
		final String editor = console.get("/editor?pk=" + trigger.getPK());
		// The first save stores one weekday.
		final String saved = console.post("/editor", "id", id(editor), "setinterval", "interval_weekly", "setweekskip", "1",
				"pingweeklyinterval", "1", "setdaysofweek", wednesday.getPK().toString(), "save", "save").body();

		// A second save with no day fields must not clear the stored day.
		console.post("/editor", "id", id(saved), "save", "save");

		assertEquals(Collections.singletonList(wednesday), trigger.getAttribute("daysOfWeek"));
	}

	@Test
	public void aTriggerSavedInCronExpressionModeKeepsItsExpressionAndGetsItsNextActivation() throws Exception
	{
		final Trigger trigger = keep(CronJobManager.getInstance().createTrigger(cronJob("trig16Trigger"), 0, 0, false));
		console.logIn();
		final String editor = console.get("/editor?pk=" + trigger.getPK());
		// The cron expression field is the chip next to its label.
		final String cron = find("Cron expression</th><td><input type=\"text\" name=\"(chip\\d+)\"", editor);
		// every day at 10:15:00: next today if it is earlier than that now, else tomorrow
		final Calendar expected = Calendar.getInstance();
		final long now = expected.getTimeInMillis();
		expected.set(Calendar.HOUR_OF_DAY, 10);
		expected.set(Calendar.MINUTE, 15);
		expected.set(Calendar.SECOND, 0);
		expected.set(Calendar.MILLISECOND, 0);
		// Equal to now counts as passed, so the next run is the next day.
		if (expected.getTimeInMillis() <= now)
		{
			expected.add(Calendar.DATE, 1);
		}

		// The cron expression mode is chosen together with the expression.
		final String saved = console.post("/editor", "id", id(editor), "setinterval", "cron_expression", cron, "0 15 10 * * ?",
				"save", "save").body();

		assertTrue(saved, saved.contains("The item was saved."));
		assertEquals("0 15 10 * * ?", trigger.getAttribute("cronExpression"));
		// Cron mode stores the expression and clears the relative, minute and week interval
		// fields.
		assertEquals(Boolean.FALSE, trigger.getAttribute("relative"));
		assertEquals(Integer.valueOf(-1), trigger.getAttribute("minute"));
		assertEquals(Integer.valueOf(0), trigger.getAttribute("weekInterval"));
		assertEquals(expected.getTime(), trigger.getActivationTime());
		final String reopened = console.get("/editor?pk=" + trigger.getPK());
		// The reopened editor shows cron mode checked and the expression.
		find("value=\"(cron_expression)\" checked", reopened);
		find("Cron expression</th><td><input type=\"text\" name=\"chip\\d+\" value=\"(0 15 10 \\* \\* \\?)\"", reopened);
	}

	@Test
	public void aMultiValuedClassificationAttributeTakesAnAddedValueAndLosesARemovedOne() throws Exception
	{
		final ProductModel product = product("hmc10bShirt", version(catalog("hmc10bCatalog"), "Staged"));
		final ClassAttributeAssignment assignment = classify(product, "hmc10bColours", false, true);
		console.logIn();
		final String editor = console.get("/editor?pk=" + product.getPk());

		// The add button posts a second empty field for the multi-valued attribute.
		final String added = console.post("/editor", "id", id(editor), classificationField(editor, "hmc10bColours"), "red",
				find("name=\"(chip\\d+\\[add\\])\"", editor), "1").body();
		final List<String> fields = classificationFields(added, "hmc10bColours");
		// After the add, the row holds two text fields.
		assertEquals(added, 2, fields.size());
		// Both fields are saved, giving two features.
		final String saved = console.post("/editor", "id", id(added), fields.get(0), "red", fields.get(1), "blue", "save", "save")
				.body();

		assertTrue(saved, saved.contains("The item was saved."));
		final List<Object> values = new ArrayList<>();
		for (final Item feature : features(product, assignment))
		{
			values.add(feature.getAttribute("rawValue"));
		}
		assertEquals(new java.util.HashSet<>(Arrays.asList("red", "blue")), new java.util.HashSet<>(values));

		// Removing the second field keeps only the first value, red.
		final String removed = console.post("/editor", "id", id(saved), find("name=\"(chip\\d+\\[remove\\])\" value=\"1\"", saved),
				"1", "save", "save").body();

		assertTrue(removed, removed.contains("The item was saved."));
		final List<Item> left = features(product, assignment);
		assertEquals(1, left.size());
		assertEquals("red", left.get(0).getAttribute("rawValue"));
	}

	@Test
	public void theExplorersCatalogBrowserOpensACatalogsCategoryAndTheEditorOfItsProduct() throws Exception
	{
		final CatalogVersionModel version = version(catalog("hmc11Catalog"), "Online");
		final ProductModel boot = product("hmc11Boot", version);
		final CategoryModel shoes = keep(modelService.create(CategoryModel.class));
		shoes.setCode("hmc11Shoes");
		shoes.setCatalogVersion(version);
		shoes.setProducts(Collections.singletonList(boot));
		modelService.save(shoes);
		console.logIn();
		// The explorer's tree leaf for catalogs, by its class name.
		final String leaf = "treeleaf?class=" + CatalogTreeLeafChip.class.getName();
		// The explorer links to that leaf.
		assertTrue(console.get("/explorer").contains(leaf));

		// a catalog of one version shows the version's root categories, then a category its products
		final String catalogs = console.get("/" + leaf);
		// Opening the catalog shows its version's root categories.
		final String categories = openIcon(catalogs, version.getCatalog().getPk());
		assertTrue(categories, categories.contains(">hmc11Catalog</button>"));
		final String products = openIcon(categories, shoes.getPk());
		assertTrue(products, products.contains(">hmc11Shoes</button>"));
		// Opening the product shows its editor in a window.
		final String editor = openIcon(products, boot.getPk());

		assertTrue(editor, editor.contains("value=\"hmc11Boot\""));
		// An editor opened from the tree has an id starting with "window".
		assertTrue(editor, id(editor).startsWith("window"));
	}

	@Test
	public void aSyncJobsEditorChoosesTheAttributesThatTheJobCopiesInItsTypeTree() throws Exception
	{
		final CatalogModel catalog = catalog("hmc11SyncCatalog");
		final Map<String, Object> values = new HashMap<>();
		values.put("code", "hmc11SyncJob");
		values.put("sourceVersion", modelService.getSource(version(catalog, "Staged")));
		values.put("targetVersion", modelService.getSource(version(catalog, "Online")));
		final SyncItemJob job = keep((SyncItemJob) TypeManager.getInstance().getComposedType("CatalogVersionSyncJob")
				.newInstance(values));
		final ComposedType product = TypeManager.getInstance().getComposedType("Product");
		final AttributeDescriptor code = product.getAttributeDescriptor("code");
		final AttributeDescriptor name = product.getAttributeDescriptor("name");
		// Code is included and name left out; the configs are kept.
		keep(job.getConfigFor(code, true)).setIncludedInSync(true);
		keep(job.getConfigFor(name, true)).setIncludedInSync(false);
		console.logIn();

		// opens the type Product, then its attribute folder, and chooses the attribute "name" that the job left out
		String editor = console.get("/editor?pk=" + job.getPK());
		final String id = id(editor);
		// Opens the Product type node in the tree.
		editor = console.post("/editor", "id", id, find("name=\"([^\"]+\\[toggle\\])\"[^>]*>\\+</button>\\s*(?:<img[^>]*>)?\\s*"
				+ "<span class=\"node\">Product\\b", editor), "true").body();
		// Opens the Attributes folder of that type.
		editor = console.post("/editor", "id", id, find("name=\"([^\"]+\\[toggle\\])\"[^>]*>\\+</button>\\s*<button[^>]*>[^<]*"
				+ "</button>\\s*<span class=\"node\">Attributes<", editor), "true").body();
		// Selects the name attribute.
		editor = console.post("/editor", "id", id, find("name=\"([^\"]+\\[selected\\])\"[^>]*>[^<]*</button>\\s*"
				+ "<span class=\"node\">name\\b", editor), "true").body();
		console.post("/editor", "id", id, "save", "save");

		// Both attributes are now included, and the name is among the export attributes.
		assertEquals(Boolean.TRUE, job.getConfigFor(name, false).getAttribute("includedInSync"));
		assertEquals(Boolean.TRUE, job.getConfigFor(code, false).getAttribute("includedInSync"));
		assertEquals(Boolean.TRUE, job.getExportAttributeDescriptors(JaloSession.getCurrentSession().getSessionContext())
				.get(name));
	}

	/**
	 * Chooses the icon of the item in the explorer's icon view of the page.
	 *
	 * @return the page that the console answers
	 */
	private String openIcon(final String page, final PK pk) throws Exception
	{
		// An icon is an open button whose title text ends in the item's type and PK; its name and
		// value are posted.
		final Matcher icon = Pattern.compile("name=\"([^\"]+\\[open\\])\" value=\"(\\d+)\" title=\"[^\"]*\">(?:<img[^>]*>)?\\w+\\("
				+ pk + "\\)<").matcher(page);
		// Fails with the page when the item has no icon.
		assertTrue(pk + " is no icon of " + page, icon.find());
		return console.post("/explorer", icon.group(1), icon.group(2)).body();
	}
}
