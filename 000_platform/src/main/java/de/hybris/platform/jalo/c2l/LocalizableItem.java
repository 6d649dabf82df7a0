package de.hybris.platform.jalo.c2l;

import de.hybris.platform.jalo.ExtensibleItem;


/**
 * An item that has localized attributes.
 */
public abstract class LocalizableItem extends ExtensibleItem
{
	private static final long serialVersionUID = 1L;
}
