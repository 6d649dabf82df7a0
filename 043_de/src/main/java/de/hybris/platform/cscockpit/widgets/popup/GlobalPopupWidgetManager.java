/*
 * Opens the cockpit's global popups for searching or creating customers and tickets, and for
 * searching orders.
 */
package de.hybris.platform.cscockpit.widgets.popup;

public interface GlobalPopupWidgetManager
{
	void openSearchCustomerPopup();

	void openNewCustomerPopup();

	void openSearchOrderPopup();

	void openSearchTicketPopup();

	void openNewTicketPopup();
}
