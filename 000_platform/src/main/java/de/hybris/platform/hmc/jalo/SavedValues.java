package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SavedValues; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class SavedValues extends GenericItem
{
	public static final String MODIFIEDITEM = "modifiedItem";
	public static final String MODIFIEDITEMTYPE = "modifiedItemType";
	public static final String TIMESTAMP = "timestamp";
	public static final String USER = "user";
	public static final String MODIFICATIONTYPE = "modificationType";
}
