package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.models.impl.CartAddressWidgetModel;

import org.springframework.beans.factory.annotation.Required;


/**
 * Adapter of the widgets of the basket's addresses: their model holds the basket of the call and the addresses of the
 * call's customer to choose from; an event of the customer controller (a new address of the customer) fills it anew.
 */
public class CartAddressWidgetAdapter extends AbstractInitialisingWidgetAdapter<CartAddressWidgetModel, BasketController>
{
	private CustomerController customerController;

	@Required
	public void setCustomerController(final CustomerController customerController)
	{
		this.customerController = customerController;
	}

	@Override
	public void initialize(final Widget widget)
	{
		super.initialize(widget);
		customerController.addCockpitEventAcceptor(null, new CockpitEventAcceptor()
		{
			@Override
			public void onCockpitEvent(final CockpitEvent event)
			{
				if (updateModel())
				{
					getWidgetModel().notifyListeners();
				}
			}
		});
	}

	@Override
	protected boolean updateModel()
	{
		final boolean cartChanged = getWidgetModel().setCart(getWidgetController().getCart());
		final boolean addressesChanged = getWidgetModel().setItems(customerController.getCustomerAddresses());
		return cartChanged || addressesChanged;
	}
}
