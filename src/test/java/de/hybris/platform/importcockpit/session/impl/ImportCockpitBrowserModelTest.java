/*
 * Checks ImportCockpitBrowserModel, a search browser model listing import cockpit cron jobs,
 * inside the DefaultSearchBrowserArea of a perspective registered as importJobsPerspective. setUp
 * loads every cockpit Spring XML into a child of the platform context and logs in admin. It then
 * makes a proxy ZK Session holding the UISession current, sets the perspective, and saves the one
 * job that every cron job of the tests refers to. The tests cover three cases: an item created
 * through NewItemSection focuses the job browser with the new job first; a MappingSavedEvent
 * refreshes the result only while the browser is open in the area; and a page past the last one
 * falls back to the last.
 */
package de.hybris.platform.importcockpit.session.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserArea;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.cockpit.session.impl.NewItemSection;
import de.hybris.platform.core.Registry;
import de.hybris.platform.importcockpit.events.impl.MappingSavedEvent;
import de.hybris.platform.importcockpit.jalo.ImportCockpitJob;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.ImportCockpitJobModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;
import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.sys.SessionsCtrl;


/**
 * The import cockpit's job browser in the browser area of a perspective, as the perspective's page uses it: it lists
 * the import jobs (newest first) through the cockpit's search browser model, and an import job created in the
 * perspective's new-item section brings it to the front with the new job. The beans come from the cockpit's Spring
 * XML; the cockpit session of the admin is that of a ZK session of the test's thread.
 */
public class ImportCockpitBrowserModelTest extends HybrisJUnit4TransactionalTest
{
	private GenericXmlApplicationContext cockpitContext;
	private ModelService modelService;
	private UISession uiSession;
	private DefaultSearchBrowserArea area;
	private ImportCockpitJobModel job;

	@Before
	public void setUp()
	{
		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		// The session scope is registered before load and refresh so that session-scoped beans can
		// be created without a web request; SimpleThreadScope keeps one instance per thread.
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		// The classpath*: prefix with a wildcard loads every matching cockpit XML on the
		// classpath, not only the import cockpit's.
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
		final BaseUICockpitPerspective perspective = new BaseUICockpitPerspective();
		perspective.setUid("importJobs");
		area = new DefaultSearchBrowserArea();
		perspective.setBrowserArea(area);
		// Code asking the context for importJobsPerspective gets this instance together with its
		// browser area.
		cockpitContext.getBeanFactory().registerSingleton("importJobsPerspective", perspective);

		uiSession = cockpitContext.getBean("UISession", UISession.class);
		final UserService userService = (UserService) Registry.getApplicationContext().getBean("userService");
		userService.setCurrentUser(userService.getUserForUID("admin"));
		// The UI session's user is taken from the current user after that user has been switched
		// to admin.
		uiSession.setUser(userService.getCurrentUser());
		final Map<String, Object> attributes = new HashMap<>();
		attributes.put(UISessionUtils.UI_SESSION_ATTRIBUTE, uiSession);
		// Unlike a strict stub, this proxy returns null for unlisted Session methods instead of
		// failing, and getAttributes exposes the whole map.
		SessionsCtrl.setCurrent((Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Session.class }, (proxy, method, args) -> {
			switch (method.getName())
			{
				case "getAttribute":
					return attributes.get(args[0]);
				case "setAttribute":
					return attributes.put((String) args[0], args[1]);
				case "removeAttribute":
					return attributes.remove(args[0]);
				case "getAttributes":
					return attributes;
				default:
					return null;
			}
		}));
		uiSession.setCurrentPerspective(perspective);

		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		job = modelService.create(ImportCockpitJobModel.class);
		// The nanoTime suffix keeps the code distinct from any job that already carries
		// INSTANCE_NAME.
		job.setCode(ImportCockpitJob.INSTANCE_NAME + System.nanoTime());
		modelService.save(job);
	}

	@After
	public void tearDown()
	{
		SessionsCtrl.setCurrent((Session) null);
		cockpitContext.close();
	}

	@Test
	public void jobCreatedInNewItemSectionBringsJobBrowserToFrontWithNewJobFirst() throws ValueHandlerException
	{
		final ImportCockpitCronJobModel older = cronJob("icjob-older");
		final ImportCockpitBrowserModel jobBrowser = new ImportCockpitBrowserModel();
		final DefaultSearchBrowserModel products = new DefaultSearchBrowserModel(uiSession.getTypeService().getObjectTemplate(
				"Product"));
		// The job browser is added and filled first. Adding the product browser afterwards leaves
		// the job browser minimized, as asserted below.
		area.addVisibleBrowser(jobBrowser, true);
		jobBrowser.updateItems(0);
		area.addVisibleBrowser(products, true);
		// This total from before the creation is the baseline for the count afterwards.
		final int before = jobBrowser.getResult().getTotalCount();
		assertTrue(jobBrowser.getItems().contains(uiSession.getTypeService().wrapItem(older)));
		assertTrue(area.isBrowserMinimized(jobBrowser));

		final TypeService types = uiSession.getTypeService();
		// The new cron job is built the way the new-item section builds items: a value container
		// with the code and the wrapped job is passed to NewItemSection.createItem.
		final ObjectValueContainer values = new ObjectValueContainer(types.getObjectType("ImportCockpitCronJob"), null);
		values.addValue(types.getPropertyDescriptor("ImportCockpitCronJob.code"), null, "icjob-new");
		values.addValue(types.getPropertyDescriptor("ImportCockpitCronJob.job"), null, types.wrapItem(job));
		final TypedObject created = new NewItemSection(types.getObjectTemplate("ImportCockpitCronJob")).createItem(values);

		// Creating the item alone is enough to bring the job browser to the front and reload it:
		// it is focused, the total is one higher, and the new job is at index 0.
		assertSame(jobBrowser, area.getFocusedBrowser());
		assertTrue(jobBrowser.isFocused());
		assertEquals(before + 1, jobBrowser.getResult().getTotalCount());
		assertEquals(created, jobBrowser.getItems().get(0));
		assertEquals("icjob-new", ((ImportCockpitCronJobModel) created.getObject()).getCode());
	}

	@Test
	public void closedJobBrowserNoLongerListensToPerspective()
	{
		final ImportCockpitBrowserModel jobBrowser = new ImportCockpitBrowserModel();
		area.addVisibleBrowser(jobBrowser, true);
		jobBrowser.updateItems(0);
		final int before = jobBrowser.getResult().getTotalCount();

		cronJob("icjob-saved");
		// While the browser is open in the area, a MappingSavedEvent sent through the UI session
		// reloads it, so the cron job saved just before is counted.
		uiSession.sendGlobalEvent(new MappingSavedEvent(this));
		assertEquals(before + 1, jobBrowser.getResult().getTotalCount());

		area.close(jobBrowser);
		cronJob("icjob-after-close");
		uiSession.sendGlobalEvent(new MappingSavedEvent(this));
		// After the browser is closed, the same event leaves the count at before + 1 even though
		// another cron job was saved, so the closed browser no longer reacts.
		assertEquals(before + 1, jobBrowser.getResult().getTotalCount());
		assertFalse(area.getBrowsers().contains(jobBrowser));
	}

	@Test
	public void pageBeyondLastShowsLastPage()
	{
		final DefaultSearchBrowserModel jobs = new ImportCockpitBrowserModel();
		// i runs from 0 to the page size inclusive, so pageSize + 1 jobs are saved and the result
		// covers at least two pages.
		for (int i = 0; i <= jobs.getPageSize(); i++)
		{
			cronJob("icjob-page-" + i);
		}
		jobs.updateItems(0);
		final int total = jobs.getResult().getTotalCount();
		// This is the zero-based index of the last page: with a page size of 10 and a total of 25,
		// (25 − 1) / 10 = 2.
		final int lastPage = (total - 1) / jobs.getPageSize();

		// This asks for a page three past the last one.
		jobs.updateItems(lastPage + 3);

		assertEquals(lastPage, jobs.getCurrentPage());
		// The last page holds total − lastPage × pageSize items, which is 25 − 2 × 10 = 5 in that
		// example.
		assertEquals(total - lastPage * jobs.getPageSize(), jobs.getItems().size());
	}

	private ImportCockpitCronJobModel cronJob(final String code)
	{
		final ImportCockpitCronJobModel cronJob = modelService.create(ImportCockpitCronJobModel.class);
		// The nanoTime suffix keeps codes distinct between tests and between runs.
		cronJob.setCode(code + System.nanoTime());
		cronJob.setJob(job);
		modelService.save(cronJob);
		return cronJob;
	}
}
