/*
 * Exposes the order held by the call context to cockpit widgets and lists the customer-service
 * tickets attached to it. getOrderTickets reads the current order, asks the injected ticket
 * strategy for that order's tickets and wraps them as typed objects for display. Widget events are
 * re-sent on the "csCtx" context as NorbeRaEvent instances.
 */
package de.hybris.platform.norbera.widgets.controllers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.cscockpit.widgets.controllers.OrderController;
import de.hybris.platform.cscockpit.widgets.controllers.impl.AbstractCallContextDependantController;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.TicketStrategy;
import de.hybris.platform.cscockpit.widgets.events.NorbeRaEvent;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

public class DefaultOrderController extends AbstractCallContextDependantController implements OrderController
{
	private TicketStrategy ticketStrategy;

	protected TicketStrategy getTicketStrategy()
	{
		return ticketStrategy;
	}

	@Required
	public void setTicketStrategy(final TicketStrategy ticketStrategy)
	{
		this.ticketStrategy = ticketStrategy;
	}

	@Override
	public void dispatchEvent(final String context, final Object source, final Map<String, Object> data)
	{
		// The caller's context name travels inside the event, while the event itself goes out on
		// "csCtx".
		dispatchEvent("csCtx", new NorbeRaEvent(source, context, data));
	}

	@Override
	public TypedObject getCurrentOrder()
	{
		return getCallContextController().getCurrentOrder();
	}

	@Override
	public List<TypedObject> getOrderTickets()
	{
		final TypedObject orderTyped = getCurrentOrder();
		// A missing current order, or a wrapped object that is not an OrderModel, falls through to
		// the empty list instead of throwing.
		if (orderTyped != null && (orderTyped.getObject() instanceof OrderModel))
		{
			final OrderModel order = (OrderModel) orderTyped.getObject();
			final Collection<CsTicketModel> tickets = getTicketStrategy().getOrderTickets(order);

			// A null collection from the strategy also ends at the empty list rather than being
			// wrapped.
			if (tickets != null)
			{
				return getCockpitTypeService().wrapItems(tickets);
			}
		}

		return Collections.<TypedObject> emptyList();
	}
}
