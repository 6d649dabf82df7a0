package de.hybris.platform.persistence.c2l;

import de.hybris.platform.persistence.ItemEJB;


/**
 * The entity bean of an item with localized properties (kept per language by {@link ItemEJB}).
 */
public abstract class LocalizableItemEJB extends ItemEJB
{
	// the localized property access of ItemEJB
}
