package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cscockpit.widgets.controllers.CheckoutController;
import de.hybris.platform.cscockpit.widgets.models.impl.CheckoutPaymentWidgetModel;


/**
 * Adapter of the checkout's payment widget: its model holds the stored cards of the call's customer as the checkout
 * controller gives them; a change of the basket draws the widget anew, as the amount still to pay follows it.
 */
public class CheckoutPaymentWidgetAdapter extends AbstractInitialisingWidgetAdapter<CheckoutPaymentWidgetModel, CheckoutController>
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
		return getWidgetModel().setItems(getWidgetController().getTokenisedCreditCards());
	}
}
