package de.hybris.platform.solrfacetsearchbackoffice.wizards.hotupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.widgets.configurableflow.ConfigurableFlowController;

import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSearchConfigModel;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.sys.ExecutionCtrl;
import org.zkoss.zk.ui.sys.ExecutionsCtrl;
import org.zkoss.zk.ui.sys.WebAppsCtrl;
import org.zkoss.zul.Button;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Div;
import org.zkoss.zul.ListModelList;


/**
 * The hot-update wizard as the back office page shows it: its step offers the facet search configurations, and the
 * wizard can only finish once one is chosen, which it then sends out.
 */
public class HotUpdateWizardTest extends HybrisJUnit4TransactionalTest
{
	private static final String WIZARD = "solrfacetsearchbackoffice.hotupdate";

	private final Map<String, Object> outputs = new HashMap<>();
	private SolrFacetSearchConfigModel config;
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
		final Execution request = Mockito.mock(Execution.class,
				Mockito.withSettings().extraInterfaces(ExecutionCtrl.class).defaultAnswer(Mockito.RETURNS_DEEP_STUBS));
		Mockito.when(request.getDesktop().getDeviceType()).thenReturn("ajax");
		ExecutionsCtrl.setCurrent(request);
		WebAppsCtrl.setCurrent(Mockito.mock(WebApp.class, Mockito.RETURNS_DEEP_STUBS));
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		config = modelService.create(SolrFacetSearchConfigModel.class);
		config.setName("hotUpdateConfig");
		final SolrSearchConfigModel search = modelService.create(SolrSearchConfigModel.class);
		search.setPageSize(Integer.valueOf(10));
		modelService.setAttributeValue(config, "solrSearchConfig", search);
		modelService.save(config);

		final DefaultWidgetInstanceManager widget = new DefaultWidgetInstanceManager(WIZARD, Map.of(), outputs::put);
		final Widgetslot slot = new Widgetslot(widget, null);
		widget.setWidgetslot(slot);
		view = new Div();
		slot.appendChild(view);
		flow = Backoffice.getCurrent().createBean(ConfigurableFlowController.class.getName());
		flow.setWidgetInstanceManager(widget);
		flow.initialize(view);
	}

	@After
	public void endRequest()
	{
		ExecutionsCtrl.setCurrent(null);
		WebAppsCtrl.setCurrent(null);
	}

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
	public void theWizardFinishesWithTheChosenConfiguration() throws Exception
	{
		final Combobox configurations = find(view, Combobox.class).get(0);
		assertTrue(((ListModelList<?>) configurations.getModel()).contains(config));
		assertTrue(button("Done").isDisabled());

		final Comboitem item = new Comboitem();
		configurations.getItemRenderer().render(item, config, 0);
		configurations.getItems().clear();
		configurations.appendChild(item);
		configurations.setSelectedItem(item);
		for (final EventListener<? extends Event> listener : configurations.getEventListeners("onChange"))
		{
			((EventListener<Event>) listener).onEvent(new Event("onChange", configurations));
		}

		assertFalse(button("Done").isDisabled());
		flow.done();
		assertEquals(config, ((Map<String, Object>) outputs.get("wizardResult")).get("facetSearchConfig"));
	}

	@Test
	public void cancelDropsTheChoice()
	{
		flow.setValue("facetSearchConfig", config);
		flow.updateNavigation();
		assertFalse(button("Done").isDisabled());

		flow.cancel();

		assertNull(flow.getValue("facetSearchConfig", Object.class));
		assertTrue(button("Done").isDisabled());
		flow.done();
		assertFalse(outputs.containsKey("wizardResult"));
	}
}
