/*
 * Builds, by hand, the component tree that each widget's ZUL would create, attaches a widget
 * instance manager and slot, and calls the controller's initialize. The helper covers controllers
 * that fill a label whose id is "label". The second test builds a tab box for the preview
 * controller. It then performs an action whose manager routes every output through the back
 * office's declared wires into the preview widget's inputs.
 */
package de.hybris.platform.b2bcommerce.backoffice.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.components.Action;
import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.util.DefaultWidgetController;

import de.hybris.platform.core.Registry;
import de.hybris.platform.lucenesearch.widgets.LucenesearchbackofficeController;
import de.hybris.platform.melvenex.widgets.MelvenexController;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.y2ysync.backoffice.widgets.DataHubConfigPreviewController;
import de.hybris.platform.y2ysync.backoffice.widgets.Y2ysyncbackofficeController;
import de.hybris.y2ysync.model.Y2YStreamConfigurationContainerModel;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Tab;
import org.zkoss.zul.Tabbox;
import org.zkoss.zul.Tabpanel;
import org.zkoss.zul.Tabpanels;
import org.zkoss.zul.Tabs;
import org.zkoss.zul.Textbox;


/**
 * The hello widgets of 092, 158, 167 and 242 in their slots, wired by the framework to their services as the back office
 * page does, and the y2y sync preview fed through its input socket by a container's action.
 */
public class HelloWidgetsTest extends HybrisJUnit4TransactionalTest
{
	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(HelloWidgetsTest.class.getClassLoader());
	}

	private static String hello(final String widgetId, final DefaultWidgetController controller)
	{
		final DefaultWidgetInstanceManager manager = new DefaultWidgetInstanceManager(widgetId, Map.of(), null);
		// The slot path follows the pattern "~./widgets/<id>/<id>.zul"; for example "melvenex"
		// gives "~./widgets/melvenex/melvenex.zul".
		final Widgetslot slot = new Widgetslot(manager, "~./widgets/" + widgetId + "/" + widgetId + ".zul");
		manager.setWidgetslot(slot);
		final Div root = new Div();
		// The root carries the widget id and the label carries "label", which are the ids the
		// controller looks up.
		root.setId(widgetId);
		final Label label = new Label();
		label.setId("label");
		root.appendChild(label);
		// The tree is complete inside the slot before initialize, which is when the controller
		// fills the label.
		slot.appendChild(root);
		controller.setWidgetInstanceManager(manager);
		controller.initialize(root);
		// The label's value after initialize is the greeting; the assertions expect "Hello "
		// followed by the controller's simple class name.
		return label.getValue();
	}

	@Test
	public void eachHelloWidgetShowsItsServicesGreeting()
	{
		assertEquals("Hello B2bcommercebackofficeController",
				hello("b2bcommercebackoffice", new B2bcommercebackofficeController()));
		assertEquals("Hello LucenesearchbackofficeController",
				hello("lucenesearchbackoffice", new LucenesearchbackofficeController()));
		assertEquals("Hello MelvenexController", hello("melvenex", new MelvenexController()));
		assertEquals("Hello Y2ysyncbackofficeController", hello("y2ysyncbackoffice", new Y2ysyncbackofficeController()));
	}

	@Test
	public void theSyncPreviewShowsTheDataHubConfigurationOfAContainer()
	{
		// The settings "title" and "xmlConfigTab" are given so the last assertions can find them
		// again as the slot's title and the tab's label.
		final DefaultWidgetInstanceManager manager = new DefaultWidgetInstanceManager("datahubconfigpreview",
				Map.of("title", "Preview", "xmlConfigTab", "XML"), null);
		final Widgetslot slot = new Widgetslot(manager, "~./widgets/datahubconfigpreview/datahubconfigpreview.zul");
		manager.setWidgetslot(slot);
		// Mirrors the preview's layout: a tab with id "xmlConfigTab", and a text box with id
		// "configurationTextBox" inside a tab panel.
		final Tabbox root = new Tabbox();
		final Tab tab = new Tab();
		tab.setId("xmlConfigTab");
		root.appendChild(new Tabs());
		root.getTabs().appendChild(tab);
		root.appendChild(new Tabpanels());
		final Tabpanel panel = new Tabpanel();
		root.getTabpanels().appendChild(panel);
		final Textbox text = new Textbox();
		text.setId("configurationTextBox");
		panel.appendChild(text);
		slot.appendChild(root);
		final DataHubConfigPreviewController controller = new DataHubConfigPreviewController();
		controller.setWidgetInstanceManager(manager);
		controller.initialize(root);

		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final Y2YStreamConfigurationContainerModel container = modelService.create(Y2YStreamConfigurationContainerModel.class);
		container.setId("dataHubContainer");
		modelService.save(container);
		final Action action = new Action();
		action.setActionId("de.hybris.platform.y2ysync.backoffice.actions.datahubconfigpreview");
		// For each output the editor area sends on a socket, every wire from "editorArea" on that
		// socket to "datahubconfigpreview" delivers the data to the preview manager under the
		// wire's input name.
		action.setWidgetInstanceManager(new DefaultWidgetInstanceManager("editorArea", Map.of(),
				(socket, data) -> Backoffice.getCurrent().getDefinitions().getWires().stream()
						.filter(wire -> "editorArea".equals(wire.from) && socket.equals(wire.output)
								&& "datahubconfigpreview".equals(wire.to))
						.forEach(wire -> manager.receiveInput(wire.input, data))));
		action.afterCompose();
		// The saved container is the action's data, and it is what reaches the preview through the
		// wire.
		action.getActionContext().setData(container);

		action.perform();

		// The text itself is the failure message, so a mismatch shows what was rendered.
		assertTrue(text.getValue(), text.getValue().contains("<configuration container=\"dataHubContainer\"/>"));
		assertEquals("XML", tab.getLabel());
		assertEquals("Preview", slot.getAttribute("title"));
	}
}
