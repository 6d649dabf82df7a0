package de.hybris.platform.ticket.events.jalo;

/**
 * The jalo item of the type CsTicketResolutionEvent.
 */
public class CsTicketResolutionEvent extends CsCustomerEvent
{
	private static final long serialVersionUID = 1L;
}
