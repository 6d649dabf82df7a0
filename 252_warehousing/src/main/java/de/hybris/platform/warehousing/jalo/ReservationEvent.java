package de.hybris.platform.warehousing.jalo;

/**
 * The jalo item of the type ReservationEvent.
 */
public class ReservationEvent extends InventoryEvent
{
	private static final long serialVersionUID = 1L;
}
