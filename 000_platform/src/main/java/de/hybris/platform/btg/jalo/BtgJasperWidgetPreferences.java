package de.hybris.platform.btg.jalo;

import de.hybris.platform.jalo.GenericItem;


/**
 * The jalo item of the type BtgJasperWidgetPreferences: a user's Jasper report widget on a segment of the BTG cockpit;
 * the constants name the attributes that queries filter by.
 */
public class BtgJasperWidgetPreferences extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String OWNERUSER = "ownerUser";
	public static final String SEGMENT = "segment";
}
