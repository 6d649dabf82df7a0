/*
 * Adds one cockpit Action button to an editor-area panel that starts the eligible-policy search
 * for the customer being edited. The customer is read from the widget model under currentObject
 * and becomes the action context data; no parameters are added.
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

import de.hybris.platform.core.model.user.CustomerModel;

import java.util.List;

import org.zkoss.zk.ui.Component;

public class TmaEligibilityPolicyAreaRenderer extends DefaultEditorAreaPanelRenderer
{
	private static final String VIEW_ELIGIBILITY_POLICY_ACTION_ID = "de.hybris.platform.b2ctelcobackoffice.actions.searchEligiblePolicies";
	private static final String CURRENT_CUSTOMER_INSTANCE = "currentObject";

	@Override
	public void render(final Component component, final AbstractPanel abstractPanelConfiguration, final Object object,
			final DataType dataType, final WidgetInstanceManager widgetInstanceManager)
	{
		// Casting to CustomPanel means other panel configuration types throw ClassCastException.
		component.appendChild(this.createActionForEligiblePolicies(widgetInstanceManager,
				((CustomPanel) abstractPanelConfiguration).getRenderParameter()));
	}

	protected Component createActionForEligiblePolicies(final WidgetInstanceManager widgetInstanceManager,
			final List<Parameter> editorParameters)
	{
		final Action action = new Action();
		action.setActionId(VIEW_ELIGIBILITY_POLICY_ACTION_ID);
		action.setWidgetInstanceManager(widgetInstanceManager);
		// The manager must be a DefaultWidgetInstanceManager for this cast to succeed.
		action.setComponentDefinitionService(((DefaultWidgetInstanceManager) widgetInstanceManager).getComponentDefinitionService());
		// Runs after id, manager and service are set; the customer is attached to the context only
		// after composition.
		action.afterCompose();
		final CustomerModel currentCustomer = (CustomerModel) widgetInstanceManager.getModel()
				.getValue(CURRENT_CUSTOMER_INSTANCE, CustomerModel.class);
		action.getActionContext().setData(currentCustomer);
		return action;
	}

}
