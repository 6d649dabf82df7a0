package de.hybris.platform.warehousing.jalo;

/**
 * The jalo item of the type WastageEvent.
 */
public class WastageEvent extends InventoryEvent
{
	private static final long serialVersionUID = 1L;
}
