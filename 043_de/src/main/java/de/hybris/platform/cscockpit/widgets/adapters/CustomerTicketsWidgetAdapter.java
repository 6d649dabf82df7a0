package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.controllers.OrderController;
import de.hybris.platform.cscockpit.widgets.models.impl.TicketMasterDetailListWidgetModel;

import org.springframework.beans.factory.annotation.Required;


/**
 * Adapter of a ticket list widget: its model holds the tickets of the call's order when the model follows the call's
 * order, else those of the call's customer, the newest first; read anew on each event of the call context.
 */
public class CustomerTicketsWidgetAdapter extends
		AbstractInitialisingWidgetAdapter<TicketMasterDetailListWidgetModel, CustomerController>
{
	private OrderController orderController;

	@Override
	protected boolean updateModel()
	{
		if (getWidgetModel().isUseCallContextOrder())
		{
			return getWidgetModel().setItems(getOrderController().getOrderTickets());
		}
		return getWidgetModel().setItems(getWidgetController().getCustomerTickets());
	}

	protected OrderController getOrderController()
	{
		return orderController;
	}

	@Required
	public void setOrderController(final OrderController orderController)
	{
		this.orderController = orderController;
	}
}
