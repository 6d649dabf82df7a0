package de.hybris.platform.warehousing.jalo;

/**
 * The jalo item of the type AllocationEvent.
 */
public class AllocationEvent extends InventoryEvent
{
	private static final long serialVersionUID = 1L;
}
