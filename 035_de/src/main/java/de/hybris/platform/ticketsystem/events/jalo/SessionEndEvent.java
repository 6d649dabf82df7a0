package de.hybris.platform.ticketsystem.events.jalo;

/**
 * The jalo item of the type SessionEndEvent.
 */
public class SessionEndEvent extends SessionEvent
{
	private static final long serialVersionUID = 1L;
}
