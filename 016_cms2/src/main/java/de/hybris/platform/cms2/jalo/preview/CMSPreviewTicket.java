package de.hybris.platform.cms2.jalo.preview;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type CMSPreviewTicket.
 */
public class CMSPreviewTicket extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
