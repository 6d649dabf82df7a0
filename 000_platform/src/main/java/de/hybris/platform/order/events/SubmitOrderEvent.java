package de.hybris.platform.order.events;

import de.hybris.platform.servicelayer.event.events.AbstractEvent;


/**
 * The event that an order was submitted; the back office's class modeling offers its attributes (its time stamp) to
 * integration objects.
 */
public class SubmitOrderEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
}
