package de.hybris.platform.ticket.events.jalo;

/**
 * The jalo item of the type CsCustomerEvent.
 */
public class CsCustomerEvent extends CsTicketEvent
{
	private static final long serialVersionUID = 1L;
}
