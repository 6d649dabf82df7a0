package de.hybris.platform.warehousing.jalo;

/**
 * The jalo item of the type IncreaseEvent.
 */
public class IncreaseEvent extends InventoryEvent
{
	private static final long serialVersionUID = 1L;
}
