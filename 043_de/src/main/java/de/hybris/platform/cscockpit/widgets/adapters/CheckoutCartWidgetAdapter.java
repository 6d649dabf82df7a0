package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;
import de.hybris.platform.cscockpit.widgets.controllers.CheckoutController;
import de.hybris.platform.cscockpit.widgets.models.impl.CheckoutCartWidgetModel;


/**
 * Adapter of the checkout's cart widget: its model holds the call's basket and its entries as the basket controller
 * gives them; each change of the basket draws the widget anew (a changed quantity changes the entry's prices, not the
 * list of entries).
 */
public class CheckoutCartWidgetAdapter extends AbstractInitialisingWidgetAdapter<CheckoutCartWidgetModel, CheckoutController>
{
	@Override
	public void initialize(final Widget widget)
	{
		super.initialize(widget);
		getWidgetController().getBasketController().addCockpitEventAcceptor(null, new CockpitEventAcceptor()
		{
			@Override
			public void onCockpitEvent(final CockpitEvent event)
			{
				updateModel();
				getWidgetModel().notifyListeners();
			}
		});
	}

	@Override
	protected boolean updateModel()
	{
		final BasketController basket = getWidgetController().getBasketController();
		final boolean cartChanged = getWidgetModel().setCart(basket.getCart());
		return getWidgetModel().setItems(basket.getEntries()) || cartChanged;
	}
}
