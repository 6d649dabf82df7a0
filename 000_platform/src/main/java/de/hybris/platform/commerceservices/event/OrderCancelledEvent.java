package de.hybris.platform.commerceservices.event;

import de.hybris.platform.servicelayer.event.events.AbstractEvent;


/**
 * The event that an order was cancelled: one of the event classes whose integration objects the back office's class
 * modeling defines.
 */
public class OrderCancelledEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
}
