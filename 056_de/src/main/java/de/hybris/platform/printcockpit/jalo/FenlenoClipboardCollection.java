package de.hybris.platform.printcockpit.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type FenlenoClipboardCollection.
 */
public class FenlenoClipboardCollection extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
