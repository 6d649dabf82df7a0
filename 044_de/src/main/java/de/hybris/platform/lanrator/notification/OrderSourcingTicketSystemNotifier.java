/*
 * Raises a high-priority problem ticket in the customer service ticket system for an order whose
 * sourcing failed. notify delegates to createTicket. createTicket builds the ticket from localized
 * texts and links it to the order and to the order's user. It then passes the ticket, with an
 * initial customer event, to the TicketBusinessService to create.
 */
package de.hybris.platform.lanrator.notification;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.ticket.enums.CsTicketCategory;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;
import de.hybris.platform.util.localization.Localization;

import org.apache.log4j.Logger;

/**
 * Notifies the Ticket System of an order sourcing failure by creating a ticket
 */
public class OrderSourcingTicketSystemNotifier implements ModelChangeNotifier<OrderModel>
{
	private static final Logger LOG = Logger.getLogger(OrderSourcingTicketSystemNotifier.class);

	private TicketBusinessService ticketBusinessService;
	private ModelService modelService;

	@Override
	public void notify(final OrderModel orderModel)
	{
		// The ticket that createTicket returns is discarded here; createTicket is protected, so
		// subclasses can call it directly to get the ticket.
		createTicket(orderModel);
	}

	protected CsTicketModel createTicket(final OrderModel orderModel)
	{
		final String ticketTitle = Localization.getLocalizedString("message.ticket.ordersourcingfailed.title");
		// The order code fills the first placeholder of the localized content text. That text
		// becomes the text of the ticket's opening event, not a field of the ticket.
		final String ticketMessage = Localization.getLocalizedString("message.ticket.ordersourcingfailed.content",
				new Object[]
				{ orderModel.getCode() });
		// This method never saves the ticket itself; the unsaved model goes, together with the
		// event, to the ticket business service call below.
		final CsTicketModel newTicket = getModelService().create(CsTicketModel.class);
		newTicket.setHeadline(ticketTitle);
		newTicket.setCategory(CsTicketCategory.PROBLEM);
		newTicket.setPriority(CsTicketPriority.HIGH);
		newTicket.setOrder(orderModel);
		newTicket.setCustomer(orderModel.getUser());
		final CsCustomerEventModel newTicketEvent = new CsCustomerEventModel();
		newTicketEvent.setText(ticketMessage);
		return getTicketBusinessService().createTicket(newTicket, newTicketEvent);
	}


	public TicketBusinessService getTicketBusinessService()
	{
		return ticketBusinessService;
	}

	public void setTicketBusinessService(final TicketBusinessService ticketBusinessService)
	{
		this.ticketBusinessService = ticketBusinessService;
	}

	public ModelService getModelService()
	{
		return modelService;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
