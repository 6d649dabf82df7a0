/*
 * Declares ticket lookups: the tickets attached to a customer, the tickets attached to an order,
 * and the comment type model found for a type string.
 */
package de.hybris.platform.cscockpit.widgets.controllers.strategies;

import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.Collection;

public abstract interface TicketStrategy {
	public abstract Collection<CsTicketModel> getCustomerTickets(CustomerModel customer);

	public abstract Collection<CsTicketModel> getOrderTickets(OrderModel order);

	public abstract CommentTypeModel getTicketType(String type);
}
