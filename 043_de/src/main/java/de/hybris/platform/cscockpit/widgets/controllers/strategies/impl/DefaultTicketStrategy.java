/*
 * Passes ticket lookups to the injected ticket service, guarding the customer and order lookups
 * against null input.
 */
package de.hybris.platform.cscockpit.widgets.controllers.strategies.impl;

import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.TicketStrategy;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketService;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Required;

public class DefaultTicketStrategy implements TicketStrategy {
	private TicketService ticketService;

	protected TicketService getTicketService() {
		return this.ticketService;
	}

	@Required
	public void setTicketService(TicketService ticketService) {
		this.ticketService = ticketService;
	}

	/**
	 * A null customer gives a new empty list without calling the service; otherwise the service's
	 * collection is returned as it comes.
	 */
	public Collection<CsTicketModel> getCustomerTickets(CustomerModel customer) {
		Collection<CsTicketModel> tickets = new ArrayList();
		if (customer != null) {
			tickets = getTicketService().getTicketsForCustomer(customer);
		}
		return tickets;
	}

	/**
	 * Same null rule as getCustomerTickets, applied to the order.
	 */
	public Collection<CsTicketModel> getOrderTickets(OrderModel order) {
		Collection<CsTicketModel> tickets = new ArrayList();
		if (order != null) {
			tickets = getTicketService().getTicketsForOrder(order);
		}
		return tickets;
	}

	/**
	 * Delegates with no check of the type string.
	 */
	public CommentTypeModel getTicketType(String type) {
		return getTicketService().getTicketType(type);
	}
}
