package de.hybris.platform.ticket.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type CsTicket.
 */
public class CsTicket extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
