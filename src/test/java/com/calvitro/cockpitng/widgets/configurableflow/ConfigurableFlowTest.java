/*
 * Drives a configurable flow that is read from inline XML. Its first step requires "name" and
 * offers a custom "Suggest" button whose handler bean sets that value and moves on. Before each
 * test, a widget whose outputs land in a map is given to the flow controller, which is initialized
 * on a view. Buttons are pressed by calling their click listeners directly.
 */
package com.calvitro.cockpitng.widgets.configurableflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.sys.WebAppsCtrl;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;


/**
 * A configurable flow with a custom button: its handler works on the flow's values and moves the flow on, which a step
 * allows only once the values it requires are set.
 */
public class ConfigurableFlowTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * The first step lists "name" as required and carries the custom button; the button's
	 * parameter supplies the value that the handler writes.
	 */
	private static final String FLOW = "<cockpit><flow id=\"test.flow\">"
			+ "<step id=\"name\" requires=\"name\"><custom label=\"Suggest\" handler=\"testSuggestHandler\"><parameter name=\"name\" value=\"suggested\"/></custom></step>"
			+ "<step id=\"confirm\"/></flow></cockpit>";

	/**
	 * Collects what the widget sends, keyed by output socket; the done test reads "wizardResult"
	 * from it.
	 */
	private final Map<String, Object> outputs = new HashMap<>();
	private ConfigurableFlowController flow;
	private Div view;

	@BeforeClass
	public static void defineFlow() throws Exception
	{
		Backoffice.start(ConfigurableFlowTest.class.getClassLoader());
		// Definitions and beans stay in the started back office across test classes, so they are
		// added only while the flow is unknown; Spring rejects a second singleton registered under
		// the same name.
		if (Backoffice.getCurrent().getDefinitions().getFlow("test.flow") == null)
		{
			Backoffice.getCurrent().getDefinitions().read(new ByteArrayInputStream(FLOW.getBytes(StandardCharsets.UTF_8)));
			final FlowActionHandler suggest = (type, adapter, parameters) -> {
				// The value is written into the widget model before next is called, so the step's
				// requirement is met when the move is checked.
				adapter.getWidgetInstanceManager().getModel().setValue("name", parameters.get("name"));
				adapter.next();
			};
			Backoffice.getCurrent().getApplicationContext().getBeanFactory().registerSingleton("testSuggestHandler", suggest);
		}
	}

	/**
	 * A step's components are replaced while the flow runs, which ZK does with its web application's configuration; the
	 * test stands in the web application.
	 */
	@Before
	public void openFlow()
	{
		WebAppsCtrl.setCurrent(Mockito.mock(WebApp.class, Mockito.RETURNS_DEEP_STUBS));
		final DefaultWidgetInstanceManager widget = new DefaultWidgetInstanceManager("test.flow", Map.of(), outputs::put);
		widget.setWidgetslot(new Widgetslot(widget, null));
		view = new Div();
		widget.getWidgetslot().appendChild(view);
		flow = Backoffice.getCurrent().createBean(ConfigurableFlowController.class.getName());
		flow.setWidgetInstanceManager(widget);
		flow.initialize(view);
	}

	@After
	public void closeFlow()
	{
		WebAppsCtrl.setCurrent(null);
	}

	private void click(final String label) throws Exception
	{
		// The current step's buttons are the children of the view's last child. They are copied
		// first because a click can replace the step's components while the loop runs.
		for (final Object child : new ArrayList<>(view.getLastChild().getChildren()))
		{
			final Button button = (Button) child;
			if (label.equals(button.getLabel()))
			{
				for (final EventListener<? extends Event> listener : button.getEventListeners(Events.ON_CLICK))
				{
					((EventListener<Event>) listener).onEvent(new Event(Events.ON_CLICK, button));
				}
			}
		}
	}

	@Test
	public void theHandlerSetsTheRequiredValueAndMovesTheFlowOn() throws Exception
	{
		click("Next");
		// Next is refused here because "name" is still unset, so the flow stays at index 0.
		assertEquals("a step goes on only with its required values", 0, flow.getCurrentStep());

		click("Suggest");
		assertEquals(1, flow.getCurrentStep());

		click("Back");
		assertEquals(0, flow.getCurrentStep());
		assertEquals("suggested", flow.getValue("name", String.class));
	}

	@Test
	public void doneSendsTheValuesOfTheFlow() throws Exception
	{
		flow.open(Map.of("name", "given"));
		click("Next");
		assertTrue(outputs.isEmpty());

		click("Done");

		assertEquals(Map.of("name", "given"), outputs.get("wizardResult"));
		assertEquals(Boolean.TRUE, flow.getValue(ConfigurableFlowController.FINISHED, Boolean.class));
		assertFalse(outputs.containsKey("finished"));
	}
}
