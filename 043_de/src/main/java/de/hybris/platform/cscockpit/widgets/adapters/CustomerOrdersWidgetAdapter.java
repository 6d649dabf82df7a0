package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;


/**
 * Adapter of the order list widget of the call's customer: its model holds that customer's orders, read anew on each
 * event of the call context.
 */
public class CustomerOrdersWidgetAdapter extends
		AbstractInitialisingWidgetAdapter<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController>
{
	@Override
	protected boolean updateModel()
	{
		return getWidgetModel().setItems(getWidgetController().getCustomerOrders());
	}
}
