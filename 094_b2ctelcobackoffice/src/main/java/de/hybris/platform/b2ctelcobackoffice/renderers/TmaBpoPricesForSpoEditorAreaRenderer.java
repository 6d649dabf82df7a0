/*
 * Builds an editor-area panel with a localized caption followed by a cockpit Action button bound
 * to a fixed action id. Before the button is returned, its action context is filled with three
 * things: the product offering read from the widget model under currentObject as data, the widget
 * instance manager under wim, and an advanced-search configuration name. That name comes from the
 * panel's render parameters and falls back to advanced-search.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.components.Action;
import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.AbstractPanel;
import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.CustomPanel;
import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.Parameter;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.widgets.editorarea.renderer.impl.DefaultEditorAreaPanelRenderer;

import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;

import java.util.List;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;

/**
 * Renderer for the advanced search button finding the prices of the current {@link TmaProductOfferingModel} inside
 * bundled product offerings
 */
public class TmaBpoPricesForSpoEditorAreaRenderer extends DefaultEditorAreaPanelRenderer
{
	private static final String VIEW_SPO_PRICES_INSIDE_BPOS_ACTION_ID = "de.hybris.platform.b2ctelcobackoffice.action.searchspopricesinbpos";
	private static final String VIEW_SPO_PRICES_INSIDE_BPOS_LABEL = "backoffice.section.prices.bpoPricesForSpo";
	private static final String CURRENT_SPO_INSTANCE = "currentObject";
	private static final String ADVANCED_SEARCH_CONFIG_EDITOR_PARAM_NAME = "advancedSearchFieldsConfiguration";
	private static final String ADVANCED_SEARCH_DEFAULT_CONFIG = "advanced-search";
	private static final String WIDGET_INSTANCE_MANAGER_ACTION_CONTEXT_PARAM_NAME = "wim";
	private static final String ADVANCED_SEARCH_ACTION_CONTEXT_PARAM_NAME = "advancedSearchConfig";

	@Override
	public void render(final Component component, final AbstractPanel abstractPanelConfiguration, final Object object,
			final DataType dataType, final WidgetInstanceManager widgetInstanceManager)
	{

		final Label findPricesLabel = new Label(Labels.getLabel(VIEW_SPO_PRICES_INSIDE_BPOS_LABEL));
		component.appendChild(findPricesLabel);
		// The panel configuration is cast to CustomPanel to reach its render parameters, so any
		// other panel type throws ClassCastException before anything but the caption is appended.
		component.appendChild(this.createActionForSpoPricesInsideBpos(widgetInstanceManager,
				((CustomPanel) abstractPanelConfiguration).getRenderParameter()));
	}

	protected Component createActionForSpoPricesInsideBpos(final WidgetInstanceManager widgetInstanceManager,
			final List<Parameter> editorParameters)
	{
		final Action action = new Action();
		action.setActionId(VIEW_SPO_PRICES_INSIDE_BPOS_ACTION_ID);
		action.setWidgetInstanceManager(widgetInstanceManager);
		// The definition service is read through a cast, so the manager passed in must be a
		// DefaultWidgetInstanceManager.
		action.setComponentDefinitionService(((DefaultWidgetInstanceManager) widgetInstanceManager).getComponentDefinitionService());
		// Called once the id, manager and definition service are set; the action context is filled
		// only after this call.
		action.afterCompose();
		final TmaProductOfferingModel currentPo = (TmaProductOfferingModel) widgetInstanceManager.getModel()
				.getValue(CURRENT_SPO_INSTANCE, TmaProductOfferingModel.class);
		action.getActionContext().setData(currentPo);
		action.getActionContext().setParameter(WIDGET_INSTANCE_MANAGER_ACTION_CONTEXT_PARAM_NAME, widgetInstanceManager);
		action.getActionContext().setParameter(ADVANCED_SEARCH_ACTION_CONTEXT_PARAM_NAME, getAdvancedSearchFieldsConfiguration(editorParameters));
		return action;
	}

	/**
	 * Returns the value of the first parameter named advancedSearchFieldsConfiguration. For
	 * example, [foo=x, advancedSearchFieldsConfiguration=bpo-search] yields bpo-search, while an
	 * empty list or no match yields advanced-search. Parameter names must be non-null for the
	 * equals call.
	 */
	protected String getAdvancedSearchFieldsConfiguration(final List<Parameter> params)
	{
		for (final Parameter param : params)
		{
			if (param.getName().equals(ADVANCED_SEARCH_CONFIG_EDITOR_PARAM_NAME))
			{
				return param.getValue();
			}
		}
		return ADVANCED_SEARCH_DEFAULT_CONFIG;
	}
}
