package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.models.impl.CustomerItemWidgetModel;


/**
 * Adapter of the widgets of the call's customer: their model holds the customer that the customer controller gives.
 */
public class CustomerWidgetAdapter extends AbstractInitialisingWidgetAdapter<CustomerItemWidgetModel, CustomerController>
{
	@Override
	protected boolean updateModel()
	{
		return getWidgetModel().setCustomer(getWidgetController().getCurrentCustomer());
	}
}
