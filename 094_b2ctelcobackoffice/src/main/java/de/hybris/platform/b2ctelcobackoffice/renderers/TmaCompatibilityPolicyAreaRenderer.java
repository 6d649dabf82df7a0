/*
 * Adds one cockpit Action button to an editor-area panel that starts the compatibility-policy
 * search for the product offering being edited. The offering is read from the widget model under
 * currentObject and set as the action context data; no other context parameters are set.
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

import org.zkoss.zk.ui.Component;

public class TmaCompatibilityPolicyAreaRenderer extends DefaultEditorAreaPanelRenderer
{
	private static final String VIEW_COMPATIBILITY_ACTION_ID = "de.hybris.platform.b2ctelcobackoffice.actions.searchCompatibilityPolicies";
	private static final String CURRENT_PRODUCT_OFFERING_INSTANCE = "currentObject";

	@Override
	public void render(final Component component, final AbstractPanel abstractPanelConfiguration, final Object object,
			final DataType dataType, final WidgetInstanceManager widgetInstanceManager)
	{
		// Casting to CustomPanel means other panel configuration types fail with
		// ClassCastException.
		component.appendChild(this.createActionForCompatibilityPolicies(widgetInstanceManager,
				((CustomPanel) abstractPanelConfiguration).getRenderParameter()));
	}

	protected Component createActionForCompatibilityPolicies(final WidgetInstanceManager widgetInstanceManager,
			final List<Parameter> editorParameters)
	{
		final Action action = new Action();
		action.setActionId(VIEW_COMPATIBILITY_ACTION_ID);
		action.setWidgetInstanceManager(widgetInstanceManager);
		// Works only when the manager is a DefaultWidgetInstanceManager, because of the cast.
		action.setComponentDefinitionService(((DefaultWidgetInstanceManager) widgetInstanceManager).getComponentDefinitionService());
		// Called after id, manager and service are set; the offering is attached to the context
		// only after composition.
		action.afterCompose();
		final TmaProductOfferingModel productOffering = (TmaProductOfferingModel) widgetInstanceManager.getModel()
				.getValue(CURRENT_PRODUCT_OFFERING_INSTANCE, TmaProductOfferingModel.class);
		action.getActionContext().setData(productOffering);
		return action;
	}
}
