/*
 * Adds triggerPlaceOrder, which the inherited global hot-key map can run because it is public and
 * takes the key code String. It asks the checkout controller to place the order. On a non-null
 * result it closes the basket controller's checkout browser through the widget helper, makes the
 * order current in the call context and dispatches a call context event. A null order changes
 * nothing. A ValidationException is logged at info and its message is shown in an error message
 * box; an interrupt while the box is open is only logged.
 */
package de.hybris.platform.cscockpit.widgets.hotkeys.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.CheckoutController;

import java.util.Collections;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zul.Messagebox;

/**
 * Hot key command placing the order created through checkout widget.
 */
public class CheckoutHotKeyCommand extends BrowserHotKeyCommand
{

	private static final Logger LOG = Logger.getLogger(CheckoutHotKeyCommand.class);

	private CheckoutController checkoutController;

	private CallContextController callContextController;

	private BasketController basketController;

	/**
	 * @return the basketController
	 */
	protected BasketController getBasketController()
	{
		return basketController;
	}

	/**
	 * @param basketController
	 *           the basketController to set
	 */
	@Required
	public void setBasketController(final BasketController basketController)
	{
		this.basketController = basketController;
	}


	protected CallContextController getCallContextController()
	{
		return callContextController;
	}


	@Required
	public void setCallContextController(final CallContextController callContextController)
	{
		this.callContextController = callContextController;
	}

	protected CheckoutController getCheckoutController()
	{
		return checkoutController;
	}

	@Required
	public void setCheckoutController(final CheckoutController checkoutController)
	{
		this.checkoutController = checkoutController;
	}


	public void triggerPlaceOrder(final String keyCode)
	{
		try
		{
			final TypedObject order = getCheckoutController().placeOrder();
			if (order != null)
			{
				// The checkout browser is closed before the call context is updated and the event
				// is dispatched.
				getWidgetHelper().closeBrowser(getBasketController().getCheckoutBrowser());
				getCallContextController().setCurrentOrder(order);
				// The event has null source and context and carries Collections.emptyMap, which is
				// immutable, so receivers cannot add entries to it.
				getCallContextController().dispatchEvent(null, null, Collections.<String, Object> emptyMap());
			}
		}
		catch (final ValidationException ex)
		{
			LOG.info(ex);
			try
			{
				Messagebox.show(ex.getMessage(), LabelUtils.getLabel("norbera.widget.checkout.placeorder", "failedToPlaceOrder"),
						1, "z-msgbox z-msgbox-error");
			}
			catch (final InterruptedException e)
			{
				LOG.warn("Interrupted while showing message box", e);
			}
		}
	}
}
