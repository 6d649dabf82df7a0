/*
 * Builds the hot-update wizard as a widget on a mocked page request. The setup makes a widget
 * manager whose outputs land in a map, plus a slot and a div that the configurable flow controller
 * draws into. One test fires the hot-update action from an editor-area widget, whose outputs are
 * routed to the wizard along the back office's wires, then presses done and searches the updated
 * index. The other sets a choice, cancels, and checks that done sends nothing. Each test builds
 * its request before it runs and clears it afterwards.
 */
package de.hybris.platform.solrfacetsearchbackoffice.wizards.hotupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.components.Action;
import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.widgets.configurableflow.ConfigurableFlowController;

import de.hybris.platform.solrfacetsearch.AbstractFacetSearchTest;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.sys.ExecutionCtrl;
import org.zkoss.zk.ui.sys.ExecutionsCtrl;
import org.zkoss.zk.ui.sys.WebAppsCtrl;
import org.zkoss.zul.Button;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Div;
import org.zkoss.zul.ListModelList;


/**
 * The hot-update wizard as the back office page shows it: the action of a facet search configuration opens it with
 * the configuration chosen among those its step offers; done updates the configuration's index; the wizard can only
 * finish once a configuration is chosen.
 */
public class HotUpdateWizardTest extends AbstractFacetSearchTest
{
	private static final String WIZARD = "solrfacetsearchbackoffice.hotupdate";

	/**
	 * Collects what the wizard widget sends, keyed by output socket; done puts its result under
	 * wizardResult.
	 */
	private final Map<String, Object> outputs = new HashMap<>();
	private DefaultWidgetInstanceManager widget;
	private ConfigurableFlowController flow;
	private Div view;

	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(HotUpdateWizardTest.class.getClassLoader());
	}

	/**
	 * A combo box takes its model in a page request only; the test stands in such a request (whose posted events it
	 * drops).
	 */
	@Before
	public void openWizard()
	{
		// Deep stubs let every chain of calls on the request answer without setup; only the device
		// type is given, as ajax.
		final Execution request = Mockito.mock(Execution.class,
				Mockito.withSettings().extraInterfaces(ExecutionCtrl.class).defaultAnswer(Mockito.RETURNS_DEEP_STUBS));
		Mockito.when(request.getDesktop().getDeviceType()).thenReturn("ajax");
		// The request and the web app are set for the current thread, so endRequest must clear
		// them again.
		ExecutionsCtrl.setCurrent(request);
		WebAppsCtrl.setCurrent(Mockito.mock(WebApp.class, Mockito.RETURNS_DEEP_STUBS));
		// outputs::put is the widget's send callback, so each output socket maps to its latest
		// data.
		widget = new DefaultWidgetInstanceManager(WIZARD, Map.of(), outputs::put);
		final Widgetslot slot = new Widgetslot(widget, null);
		widget.setWidgetslot(slot);
		view = new Div();
		slot.appendChild(view);
		flow = Backoffice.getCurrent().createBean(ConfigurableFlowController.class.getName());
		flow.setWidgetInstanceManager(widget);
		// The flow draws its step into view, which sits in the widget's slot.
		flow.initialize(view);
	}

	@After
	public void endRequest()
	{
		// Clears the current request and web app so that later tests on this thread do not see the
		// mocks.
		ExecutionsCtrl.setCurrent(null);
		WebAppsCtrl.setCurrent(null);
	}

	/**
	 * Returns the first button under view with the label, or null when there is none, which makes
	 * the callers fail on use.
	 */
	private Button button(final String label)
	{
		for (final Button button : find(view, Button.class))
		{
			if (label.equals(button.getLabel()))
			{
				return button;
			}
		}
		return null;
	}

	/**
	 * Walks the tree below root depth-first, each parent before its children; root itself is never
	 * included.
	 */
	private static <T> List<T> find(final Component root, final Class<T> type)
	{
		final List<T> found = new ArrayList<>();
		for (final Component child : root.getChildren())
		{
			if (type.isInstance(child))
			{
				found.add(type.cast(child));
			}
			found.addAll(find(child, type));
		}
		return found;
	}

	@Test
	public void theActionOfAConfigurationOpensTheWizardWhoseDoneUpdatesItsIndex() throws Exception
	{
		final FacetSearchConfig config = config();
		indexerService.performIndexerOperation(config, IndexerOperationValues.FULL);
		// Keeps a second between the full index and the rename.
		Thread.sleep(1000);
		boots.setName("leather sandals", Locale.ENGLISH);
		modelService.save(boots);
		// Forwards each output of the editor area along every wire from that socket to the wizard,
		// into the wizard's matching input, as the back office would.
		final DefaultWidgetInstanceManager editorArea = new DefaultWidgetInstanceManager("editorArea", Map.of(),
				(socket, data) -> Backoffice.getCurrent().getDefinitions().getWires().stream()
						.filter(wire -> "editorArea".equals(wire.from) && socket.equals(wire.output) && WIZARD.equals(wire.to))
						.forEach(wire -> widget.receiveInput(wire.input, data)));
		final Action action = new Action();
		action.setActionId("de.hybris.platform.solrfacetsearchbackoffice.actions.hotupdate");
		action.setWidgetInstanceManager(editorArea);
		action.afterCompose();
		action.getActionContext().setData(configModel);

		action.perform();
		// The configuration is both among the step's choices and the flow's chosen value, so done
		// is enabled.
		assertTrue(((ListModelList<?>) find(view, Combobox.class).get(0).getModel()).contains(configModel));
		assertEquals(configModel, flow.getValue("facetSearchConfig", Object.class));
		assertFalse(button("Done").isDisabled());
		// done runs the hot update; the search for the new name then finds the product.
		flow.done();

		final SearchQuery sandals = query(config, "en");
		sandals.searchInField("sandals");
		assertEquals(1, facetSearchService.search(sandals).getNumberOfResults());
		assertEquals(configModel, ((Map<String, Object>) outputs.get("wizardResult")).get("facetSearchConfig"));
	}

	@Test
	public void cancelDropsTheChoice()
	{
		flow.setValue("facetSearchConfig", configModel);
		// Refreshes the buttons to match the value set directly on the flow.
		flow.updateNavigation();
		assertFalse(button("Done").isDisabled());

		flow.cancel();

		assertNull(flow.getValue("facetSearchConfig", Object.class));
		assertTrue(button("Done").isDisabled());
		// done with no choice must send no result.
		flow.done();
		assertFalse(outputs.containsKey("wizardResult"));
	}
}
