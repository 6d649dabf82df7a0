package de.hybris.platform.warehousing.jalo;

/**
 * The jalo item of the type CancellationEvent.
 */
public class CancellationEvent extends InventoryEvent
{
	private static final long serialVersionUID = 1L;
}
