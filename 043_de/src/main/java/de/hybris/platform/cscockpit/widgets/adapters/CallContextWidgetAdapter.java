package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.models.impl.CallContextWidgetModel;


/**
 * Adapter of the call context widget: its model shows the customer, order, ticket and currency of the call as the call
 * context controller holds them.
 */
public class CallContextWidgetAdapter extends AbstractInitialisingWidgetAdapter<CallContextWidgetModel, CallContextController>
{
	@Override
	protected boolean updateModel()
	{
		boolean changed = getWidgetModel().setCustomer(getWidgetController().getCurrentCustomer());
		changed |= getWidgetModel().setOrder(getWidgetController().getCurrentOrder());
		changed |= getWidgetModel().setTicket(getWidgetController().getCurrentTicket());
		changed |= getWidgetModel().setCallContextCurrency(getWidgetController().getCallContextCurrency());
		return changed;
	}
}
