package de.hybris.platform.jalo;

import de.hybris.platform.jalo.c2l.LocalizableItem;


/**
 * An item of the generic kind that most domain types derive from.
 */
public class GenericItem extends LocalizableItem
{
	private static final long serialVersionUID = 1L;
}
