package de.hybris.platform.orderprocessing.events;

import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.servicelayer.event.events.AbstractEvent;


/**
 * Tells that the order of an order process was placed.
 */
public class OrderPlacedEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	private final transient OrderProcessModel process;

	public OrderPlacedEvent(final OrderProcessModel process)
	{
		this.process = process;
	}

	/**
	 * @return the process of the placed order
	 */
	public OrderProcessModel getProcess()
	{
		return process;
	}
}
