/*
 * Puts a single cockpit Action button into an editor-area panel to refresh the eligibility context
 * of the customer being edited. The action context carries that customer, read from the widget
 * model under currentObject, as data. It also carries the widget instance manager under the wim
 * parameter.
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

public class TmaCustomerEligibilityContextEditorAreaRenderer extends DefaultEditorAreaPanelRenderer
{
	private static final String REFRESH_ELIGIBILITY_CONTEXT_ACTION_ID = "de.hybris.platform.b2ctelcobackoffice.action.refresheligibilitycontext";
	private static final String CURRENT_CUSTOMER_INSTANCE = "currentObject";
	private static final String WIDGET_INSTANCE_MANAGER_ACTION_CONTEXT_PARAM_NAME = "wim";

	@Override
	public void render(final Component component, final AbstractPanel abstractPanelConfiguration, final Object object,
			final DataType dataType, final WidgetInstanceManager widgetInstanceManager)
	{
		// The cast to CustomPanel makes any other panel configuration throw ClassCastException
		// before the button exists.
		component.appendChild(this.createActionForRefreshContext(widgetInstanceManager,
				((CustomPanel) abstractPanelConfiguration).getRenderParameter()));
	}

	protected Component createActionForRefreshContext(final WidgetInstanceManager widgetInstanceManager,
			final List<Parameter> editorParameters)
	{
		final Action action = new Action();
		action.setActionId(REFRESH_ELIGIBILITY_CONTEXT_ACTION_ID);
		action.setWidgetInstanceManager(widgetInstanceManager);
		// The definition service is reached through a cast, so only a DefaultWidgetInstanceManager
		// works here.
		action.setComponentDefinitionService(((DefaultWidgetInstanceManager) widgetInstanceManager).getComponentDefinitionService());
		// Composed after id, manager and service are set; the customer and the manager parameter
		// are added to the context afterwards.
		action.afterCompose();
		final CustomerModel currentCustomer = (CustomerModel) widgetInstanceManager.getModel()
				.getValue(CURRENT_CUSTOMER_INSTANCE, CustomerModel.class);
		action.getActionContext().setData(currentCustomer);
		// Along with the data, this hands the action the editor's own widget instance manager
		// under the key wim.
		action.getActionContext().setParameter(WIDGET_INSTANCE_MANAGER_ACTION_CONTEXT_PARAM_NAME, widgetInstanceManager);
		return action;
	}
}
