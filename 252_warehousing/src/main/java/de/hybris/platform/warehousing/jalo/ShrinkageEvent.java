package de.hybris.platform.warehousing.jalo;

/**
 * The jalo item of the type ShrinkageEvent.
 */
public class ShrinkageEvent extends InventoryEvent
{
	private static final long serialVersionUID = 1L;
}
