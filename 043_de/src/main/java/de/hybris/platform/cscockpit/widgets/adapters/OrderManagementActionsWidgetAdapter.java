package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.adapters.WidgetAdapter;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultItemWidgetModel;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.OrderManagementActionsWidgetController;

import org.springframework.beans.factory.annotation.Required;


/**
 * Adapter of the order actions widget: its model holds the call's order, and the widget draws its actions anew on
 * each event of the call context (another order, or the same order after a request on it changed what it allows).
 */
public class OrderManagementActionsWidgetAdapter implements WidgetAdapter, CockpitEventAcceptor
{
	private CallContextController callContextController;
	private Widget<DefaultItemWidgetModel<TypedObject>, OrderManagementActionsWidgetController> widget;

	@Required
	public void setCallContextController(final CallContextController callContextController)
	{
		this.callContextController = callContextController;
	}

	@Override
	public void initialize(final Widget widget)
	{
		this.widget = widget;
		callContextController.addCockpitEventAcceptor(null, this);
		updateModel();
	}

	/**
	 * Draws the widget anew, unless it belongs to another page than the one of the request (an agent's earlier page of
	 * the same session: the call context outlives it).
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		if (!UITools.isFromOtherDesktop(widget))
		{
			updateModel();
			widget.getWidgetModel().notifyListeners();
		}
	}

	private void updateModel()
	{
		widget.getWidgetModel().setItem(widget.getWidgetController().getOrder());
	}
}
