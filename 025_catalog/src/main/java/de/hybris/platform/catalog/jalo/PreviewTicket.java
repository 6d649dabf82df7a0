package de.hybris.platform.catalog.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type PreviewTicket: it lets a storefront show a catalog version to the user who created it
 * until it runs out.
 */
public class PreviewTicket extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the code that a preview link names the ticket by: its PK
	 */
	public String getTicketCode()
	{
		return getPK().toString();
	}
}
