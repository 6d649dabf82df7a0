package de.hybris.platform.ticket.events.jalo;

/**
 * The jalo item of the type CsTicketChangeEventCsAgentGroupEntry.
 */
public class CsTicketChangeEventCsAgentGroupEntry extends CsTicketChangeEventEntry
{
	private static final long serialVersionUID = 1L;
}
