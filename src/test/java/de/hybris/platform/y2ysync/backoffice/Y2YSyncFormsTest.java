/*
 * Drives back office configurable flows without a browser. open builds a widget instance manager
 * from the labels of the loaded widget definition, puts a Div into its widget slot and initializes
 * a flow controller on that Div. find searches the Div's component tree, and choose and fire
 * imitate user input by setting a value and calling the registered listeners directly. done then
 * runs the flow's step, and the results are read from the flow's values. The back office starts
 * once per class, and a mocked ZK web application is current only during each test.
 */
package de.hybris.platform.y2ysync.backoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.widgets.configurableflow.ConfigurableFlowController;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.cronjob.AbstractJobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.y2ysync.backoffice.data.Y2YCloneContainerForm;
import de.hybris.platform.y2ysync.backoffice.data.Y2YSyncJobForm;
import de.hybris.y2ysync.model.Y2YStreamConfigurationContainerModel;
import de.hybris.y2ysync.model.Y2YSyncJobModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;
import org.springframework.context.support.GenericApplicationContext;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.sys.WebAppsCtrl;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Div;
import org.zkoss.zul.Textbox;


/**
 * The y2y sync forms in the flows that fill them, as the back office page shows them: the sync job chosen in the start
 * flow runs a sync cron job, and the container chosen in the clone flow is cloned under the id entered.
 */
public class Y2YSyncFormsTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private Div view;

	@BeforeClass
	public static void startBackoffice()
	{
		// Started with this class's loader, so that Backoffice.getCurrent can supply the widget
		// definitions and beans used in open.
		Backoffice.start(Y2YSyncFormsTest.class.getClassLoader());
	}

	/**
	 * A step's components are replaced while the flow runs, which ZK does with its web application's configuration; the
	 * test stands in the web application.
	 */
	@Before
	public void setUp()
	{
		// With deep stubs, every chain of calls on the mock returns further mocks instead of null.
		WebAppsCtrl.setCurrent(Mockito.mock(WebApp.class, Mockito.RETURNS_DEEP_STUBS));
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
	}

	@After
	public void tearDown()
	{
		WebAppsCtrl.setCurrent(null);
	}

	private ConfigurableFlowController open(final String flowId)
	{
		// The labels come from the widget definition registered under the flow id.
		final DefaultWidgetInstanceManager widget = new DefaultWidgetInstanceManager(flowId,
				Backoffice.getCurrent().getDefinitions().getWidgets().get(flowId).labels, null);
		widget.setWidgetslot(new Widgetslot(widget, null));
		// Kept in a field, so find searches the components of the flow opened last.
		view = new Div();
		widget.getWidgetslot().appendChild(view);
		// The controller is made by the back office's bean creation, given its class name, rather
		// than with new.
		final ConfigurableFlowController flow = Backoffice.getCurrent().createBean(ConfigurableFlowController.class.getName());
		flow.setWidgetInstanceManager(widget);
		flow.initialize(view);
		return flow;
	}

	private <T extends Component> T find(final Class<T> type)
	{
		// all is a queue that grows while it is walked: i moves through it and each component's
		// children are appended. Components are therefore checked level by level, and the first
		// whose class is exactly type, not a subclass, is returned.
		final List<Component> all = new ArrayList<>(List.of(view));
		for (int i = 0; i < all.size(); i++)
		{
			if (type.equals(all.get(i).getClass()))
			{
				return type.cast(all.get(i));
			}
			all.addAll(all.get(i).getChildren());
		}
		// Reached when no component of that class exists, which fails the test.
		throw new AssertionError("no " + type.getSimpleName());
	}

	private static void fire(final Component component, final String eventName) throws Exception
	{
		// Each listener gets a new event of that name targeting the component, outside ZK's event
		// queue; the unchecked cast lets it take a plain Event.
		for (final EventListener<? extends Event> listener : component.getEventListeners(eventName))
		{
			((EventListener<Event>) listener).onEvent(new Event(eventName, component));
		}
	}

	private void choose(final Object item) throws Exception
	{
		final Combobox items = find(Combobox.class);
		for (final Comboitem entry : items.getItems())
		{
			// Selects the item whose value equals the model; if none matches, the selection stays
			// as it was, but onSelect is still fired.
			if (item.equals(entry.getValue()))
			{
				items.setSelectedItem(entry);
			}
		}
		fire(items, Events.ON_SELECT);
	}

	/**
	 * Counts its runs.
	 */
	static class SyncPerformable extends AbstractJobPerformable<CronJobModel>
	{
		/**
		 * Read by the test right after done, so the job must have run by then.
		 */
		private int runs;

		@Override
		public PerformResult perform(final CronJobModel cronJob)
		{
			runs++;
			return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
		}
	}

	@Test
	public void theSyncJobChosenInTheStartFlowRunsASyncCronJob() throws Exception
	{
		final SyncPerformable performable = new SyncPerformable();
		final String springId = "y2yFormPerformable" + System.nanoTime();
		((GenericApplicationContext) Registry.getApplicationContext()).getBeanFactory().registerSingleton(springId, performable);
		final Y2YSyncJobModel job = modelService.create(Y2YSyncJobModel.class);
		job.setCode("y2yFormSync");
		job.setSpringId(springId);
		modelService.save(job);
		final ConfigurableFlowController flow = open("y2ysyncbackoffice.startsync");
		// done with no job chosen must not run the performable.
		flow.done();
		assertEquals("no sync job is chosen", 0, performable.runs);

		choose(job);
		// setChecked changes only the component, so onCheck is fired by hand for the flow's
		// listeners to see the change.
		find(Checkbox.class).setChecked(false);
		fire(find(Checkbox.class), Events.ON_CHECK);
		flow.done();

		assertEquals(1, performable.runs);
		// The form kept under "newSyncJob" holds the cron job that ran.
		final Y2YSyncJobForm form = flow.getValue("newSyncJob", Y2YSyncJobForm.class);
		assertEquals(job, form.getSyncCronJob().getJob());
		assertEquals(CronJobStatus.FINISHED, form.getSyncCronJob().getStatus());
		assertTrue(flow.getValue(ConfigurableFlowController.FINISHED, Boolean.class));
	}

	@Test
	public void theContainerChosenInTheCloneFlowIsClonedUnderTheIdEntered() throws Exception
	{
		final Y2YStreamConfigurationContainerModel source = modelService.create(Y2YStreamConfigurationContainerModel.class);
		source.setId("y2ySource");
		modelService.save(source);
		final ConfigurableFlowController flow = open("y2ysyncbackoffice.clonecontainer");
		choose(source);
		flow.done();
		// With a source chosen but no id entered, the flow must not finish; FINISHED may be null,
		// hence the comparison with Boolean.TRUE.
		assertFalse("no id is entered", Boolean.TRUE.equals(flow.getValue(ConfigurableFlowController.FINISHED, Boolean.class)));

		find(Textbox.class).setValue("y2yClone");
		// As with the checkbox, onChange is fired by hand after setValue.
		fire(find(Textbox.class), Events.ON_CHANGE);
		flow.done();

		final Y2YStreamConfigurationContainerModel clone = flow.getValue("cloneContainer", Y2YCloneContainerForm.class)
				.getTargetContainer();
		assertEquals("y2yClone", clone.getId());
		// The clone is saved, not new, and the source keeps its own id.
		assertFalse(modelService.isNew(clone));
		assertEquals("y2ySource", source.getId());
	}
}
