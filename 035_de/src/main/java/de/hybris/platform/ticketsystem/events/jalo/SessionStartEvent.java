package de.hybris.platform.ticketsystem.events.jalo;

/**
 * The jalo item of the type SessionStartEvent.
 */
public class SessionStartEvent extends SessionEvent
{
	private static final long serialVersionUID = 1L;
}
