package de.hybris.platform.ticket.service;

/**
 * A change of a ticket that the ticket system refuses or can't store.
 */
public class TicketException extends Exception
{
	public TicketException(final String message)
	{
		super(message);
	}

	public TicketException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
