package de.hybris.platform.ticket.events.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type CsTicketChangeEventEntry.
 */
public class CsTicketChangeEventEntry extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
