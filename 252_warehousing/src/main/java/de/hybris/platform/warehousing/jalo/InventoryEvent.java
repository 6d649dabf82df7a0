package de.hybris.platform.warehousing.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type InventoryEvent.
 */
public class InventoryEvent extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
