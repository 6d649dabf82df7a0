/*
 * Implements the global popup operations by forwarding each call to the renderer of the
 * call-context widget configuration, cast to GlobalPopupWidgetManager, so the popups themselves
 * are opened there. The renderer is fetched from the configuration on every call rather than kept,
 * and the configuration must be injected before the first call.
 */
package de.hybris.platform.cscockpit.widgets.popup.impl;

import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cscockpit.widgets.popup.GlobalPopupWidgetManager;

import org.springframework.beans.factory.annotation.Required;

public class DefaultGlobalPopupWidgetManager implements GlobalPopupWidgetManager
{
	private WidgetConfig callContextWidgetConfig;

	protected WidgetConfig getCallContextWidgetConfig()
	{
		return this.callContextWidgetConfig;
	}

	@Required
	public void setCallContextWidgetConfig(final WidgetConfig callContextWidgetConfig)
	{
		this.callContextWidgetConfig = callContextWidgetConfig;
	}

	protected GlobalPopupWidgetManager getCallContextPopupWidgetManager()
	{
		// Throws ClassCastException if the configured renderer does not implement
		// GlobalPopupWidgetManager.
		return (GlobalPopupWidgetManager) getCallContextWidgetConfig().getWidgetRenderer();
	}

	@Override
	public void openSearchCustomerPopup()
	{
		getCallContextPopupWidgetManager().openSearchCustomerPopup();
	}

	@Override
	public void openNewCustomerPopup()
	{
		getCallContextPopupWidgetManager().openNewCustomerPopup();
	}

	@Override
	public void openSearchOrderPopup()
	{
		getCallContextPopupWidgetManager().openSearchOrderPopup();
	}

	@Override
	public void openSearchTicketPopup()
	{
		getCallContextPopupWidgetManager().openSearchTicketPopup();
	}

	@Override
	public void openNewTicketPopup()
	{
		getCallContextPopupWidgetManager().openNewTicketPopup();
	}
}
