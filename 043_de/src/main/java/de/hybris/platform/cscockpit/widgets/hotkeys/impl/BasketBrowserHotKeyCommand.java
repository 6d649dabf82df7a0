/*
 * Adds a checkout action to the browser hot keys. triggerCheckout is public and takes the key code
 * String, so BrowserHotKeyCommand's reflective lookup can run it when the global hot-key map names
 * it.
 */
package de.hybris.platform.cscockpit.widgets.hotkeys.impl;

import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zul.Messagebox;

public class BasketBrowserHotKeyCommand extends BrowserHotKeyCommand
{

	private static final Logger LOG = Logger.getLogger(BasketBrowserHotKeyCommand.class);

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

	/**
	 * Asks the basket controller to check out. A ValidationException is logged at info and its
	 * message is shown in an error message box. An interrupt while the box is open is only logged.
	 */
	public void triggerCheckout(final String keyCode)
	{
		try
		{
			getBasketController().triggerCheckout();
		}
		catch (final ValidationException ex)
		{
			LOG.info(ex);
			try
			{
				Messagebox.show(ex.getMessage(), LabelUtils.getLabel("norbera.widget.basket.cart", "failedToCheckout"),
						1, "z-msgbox z-msgbox-error");
			}
			catch (final InterruptedException e)
			{
				LOG.warn("Interrupted while showing message box", e);
			}
		}
	}
}
