/*
 * Tests that drive the BPMN widget controller through a widget instance manager. Inputs are sent
 * by socket name and every output is caught in a map. The back office runtime starts once per
 * class. Before each test a controller bean is created, given the manager and initialised on a new
 * Div before any input arrives. The save tests convert PROCESS to BPMN with bpmnService, send it
 * to saveProcess and read the saved definition back by code with a flexible search. The display
 * test saves a definition and a business process that names it, then reads the currentProcess
 * output.
 */
package de.hybris.platform.bpmnbackoffice.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.data.ProcessTaskObject;
import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.platform.core.Registry;
import de.hybris.platform.processengine.definition.xml.Process;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.model.DynamicProcessDefinitionModel;
import de.hybris.platform.processengine.transformer.bpmnhybris.service.BpmnService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zkoss.zul.Div;


/**
 * The BPMN widget as the back office page wires it: a diagram that arrives at its socket saveProcess is saved as a
 * dynamic process definition (its process XML converted from the diagram, which it keeps), a business process that
 * arrives at inputProcess is shown read-only as the BPMN of its definition with its tasks.
 */
public class BpmnWidgetTest extends HybrisJUnit4TransactionalTest
{
	private static final String PROCESS = "<process name=\"bpmnTestProcess\" start=\"check\">"
			+ "<action id=\"check\" bean=\"checkAction\"><transition name=\"OK\" to=\"waitForGo\"/><transition name=\"NOK\" to=\"failed\"/></action>"
			+ "<wait id=\"waitForGo\" then=\"success\"><event>go</event></wait>"
			+ "<end id=\"success\" state=\"SUCCEEDED\">done</end><end id=\"failed\" state=\"FAILED\">rejected</end></process>";

	/**
	 * Receives every widget output through outputs::put, keyed by socket name; a later send to the
	 * same socket overwrites the earlier one.
	 */
	private final Map<String, Object> outputs = new HashMap<>();
	private BpmnService bpmnService;
	private DefaultWidgetInstanceManager widget;

	@BeforeClass
	public static void startBackoffice()
	{
		// Static and run once, because each test's controller is created through
		// Backoffice.getCurrent().
		Backoffice.start(BpmnWidgetTest.class.getClassLoader());
	}

	@Before
	public void createWidget()
	{
		bpmnService = (BpmnService) Registry.getApplicationContext().getBean("bpmnService");
		// Widget id with an empty settings map; outputs go to the map above.
		widget = new DefaultWidgetInstanceManager("bpmnbackoffice.bpmn", Map.of(), outputs::put);
		final BpmnWidgetContainerController controller = Backoffice.getCurrent()
				.createBean(BpmnWidgetContainerController.class.getName());
		controller.setWidgetInstanceManager(widget);
		// The controller must be initialised on a component before receiveInput is called.
		controller.initialize(new Div());
	}

	/**
	 * Looks up definitions by code through a bound ?code parameter; it returns a list so tests can
	 * detect duplicates.
	 */
	private List<DynamicProcessDefinitionModel> definitions(final String code)
	{
		final FlexibleSearchService search = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		return search.<DynamicProcessDefinitionModel> search(new FlexibleSearchQuery(
				"SELECT {pk} FROM {DynamicProcessDefinition} WHERE {code} = ?code", Map.of("code", code))).getResult();
	}

	@Test
	public void theWidgetSavesTheDiagramAsAProcessDefinition() throws Exception
	{
		// Builds the diagram from PROCESS, so the save input is BPMN the service itself produced.
		final String bpmn = bpmnService.convertProcessToBpmn(PROCESS).getBpmnContent();

		widget.receiveInput("saveProcess", bpmn);

		assertEquals(Boolean.TRUE, outputs.get("currentProcessStatusSuccess"));
		final List<DynamicProcessDefinitionModel> saved = definitions("bpmnTestProcess");
		assertEquals(1, saved.size());
		// The submitted BPMN is stored unchanged next to the converted content.
		assertEquals(bpmn, saved.get(0).getBpmn());
		// The stored content is parsed with JAXB to check that it is a real process: name, start
		// node and the four nodes check, waitForGo, success and failed.
		final Process process = (Process) JAXBContext.newInstance(Process.class).createUnmarshaller()
				.unmarshal(new StringReader(saved.get(0).getContent()));
		assertEquals("bpmnTestProcess", process.getName());
		assertEquals("check", process.getStart());
		assertEquals(4, process.getNodes().size());
	}

	@Test
	public void savingANewDiagramAgainUpdatesItsProcessDefinition()
	{
		final String bpmn = bpmnService.convertProcessToBpmn(PROCESS).getBpmnContent();
		widget.receiveInput("saveProcess", bpmn);
		// Cleared so the assertion below sees only the second save's status.
		outputs.clear();

		widget.receiveInput("saveProcess", bpmn);

		assertEquals(Boolean.TRUE, outputs.get("currentProcessStatusSuccess"));
		// Still one definition, so the second save updated the first rather than adding another.
		assertEquals(1, definitions("bpmnTestProcess").size());
	}

	@Test
	public void aDiagramThatIsNoProcessIsNotSavedAndTheUserIsTold()
	{
		// A BPMN definitions element with no process inside.
		widget.receiveInput("saveProcess", "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\"/>");

		// No success status is sent; the failure shows only as a notification.
		assertFalse(outputs.containsKey("currentProcessStatusSuccess"));
		final List<NotificationEvent> notifications = BackofficeSpringUtil.getBean("notificationService", NotificationService.class)
				.getNotifications();
		// Reads the newest notification; an empty list would make the index -1 and throw.
		assertEquals(NotificationEvent.Level.FAILURE, notifications.get(notifications.size() - 1).getLevel());
	}

	@Test
	public void aRunningProcessShowsTheBpmnOfItsDefinitionReadOnlyWithItsTasks()
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final DynamicProcessDefinitionModel definition = modelService.create(DynamicProcessDefinitionModel.class);
		definition.setCode("bpmnTestProcess");
		definition.setContent(PROCESS);
		definition.setBpmn(bpmnService.convertProcessToBpmn(PROCESS).getBpmnContent());
		// The definition is saved before the process, which refers to it only by the name set
		// below.
		modelService.save(definition);
		final BusinessProcessModel process = modelService.create(BusinessProcessModel.class);
		process.setCode("bpmnTestProcess-1");
		process.setProcessDefinitionName("bpmnTestProcess");
		modelService.save(process);

		widget.receiveInput("inputProcess", process);

		// Unchecked cast; the output is read as a map of display properties.
		final Map<String, Object> shown = (Map<String, Object>) outputs.get("currentProcess");
		assertNotNull(shown);
		// TRUE marks the view read-only.
		assertEquals(Boolean.TRUE, shown.get("isPropertyDisabled"));
		// The action's bean name is carried into the shown BPMN as implementation.
		assertTrue(((String) shown.get("bpmnContent")).contains("implementation=\"checkAction\""));
		// The process was saved but never run, so it has no logged tasks.
		assertTrue(((List<ProcessTaskObject>) shown.get("loggedTask")).isEmpty());
	}
}
