package de.hybris.platform.ticketsystem.events.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SessionEvent.
 */
public class SessionEvent extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
