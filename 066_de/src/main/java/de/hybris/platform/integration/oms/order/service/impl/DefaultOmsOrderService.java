package de.hybris.platform.integration.oms.order.service.impl;

import com.calvitro.oms.api.order.OrderFacade;
import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.OrderLine;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.order.service.OmsOrderService;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.ticket.enums.CsTicketCategory;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;
import de.hybris.platform.util.localization.Localization;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * OMS service to create an order in the OMS system. The order is converted to an OMS Order DTO using a converter and
 * sent to the OMS API via a client. Failed orders are flagged by creating a ticket.
 * 
 */
public class DefaultOmsOrderService implements OmsOrderService
{
	private static final Logger LOG = LoggerFactory.getLogger( DefaultOmsOrderService.class );

	private Converter<OrderModel, Order> orderConverter;
	private OrderFacade restClient;
	/**
	 * Must be set before flagTheOrderAsFailed is called, because createTicket uses it with no null
	 * check.
	 */
	private TicketBusinessService ticketBusinessService;
	/**
	 * Must be set before use, because createOmsOrder and createTicket call it with no null check.
	 */
	private ModelService modelService;

	@Override
	public void createOmsOrder( final OrderModel order )
	{
		// A null retry count is treated as 0, so the first export attempt stores 1.
		if( order.getExportedToOmsRetryCount() == null )
		{
			order.setExportedToOmsRetryCount( 0 );
		}
		// The attempt is counted and saved before the remote call. If conversion or createOrder
		// throws, the count stays raised and the export time is left unchanged. For example, a
		// count of 2 becomes 3 and is kept even on failure.
		order.setExportedToOmsRetryCount( order.getExportedToOmsRetryCount().intValue() + 1 );
		modelService.save( order );
		createOmsOrderInternal( order );
		// The export time is set only after createOrder returns without throwing.
		order.setOrderExportTime( new Date() );
		modelService.save( order );
	}

	/**
	 * Converts and sends without touching the retry count or export time; createOmsOrder adds that
	 * bookkeeping.
	 */
	public void createOmsOrderInternal( final OrderModel order )
	{
		final Order omsOrder = getOrderConverter().convert( order );
		logCreatedOrder( getRestClient().createOrder( omsOrder ) );
	}

	/**
	 * Log the order created structure
	 * 
	 * @param order
	 */
	protected void logCreatedOrder( final Order order )
	{
		// A null response from the client is not logged.
		if( order != null && LOG.isInfoEnabled() )
		{
			LOG.info( "place order in oms --> " + getOrderLogString( order ) );
		}
	}

	/**
	 * Generate log entry string for an order
	 * 
	 * @param order
	 * @return Formatted Log information
	 */
	protected String getOrderLogString( final Order order )
	{
		// Produces one line such as "order : [ id : 42 orderLine : [ sku: ... qty: ...
		// qtyUnassigned: ...]]", with one orderLine block per line, in list order.
		final StringBuilder sb = new StringBuilder();
		sb.append( "order : [" );
		sb.append( new StringBuilder( " id : " ).append( order.getOrderId() ).toString() );

		for ( final OrderLine line : order.getOrderLines() )
		{
			sb.append( getOrderLineLogString( line ) );
		}
		sb.append( "]" );
		return sb.toString();
	}

	/**
	 * Generate log entry string for an order line
	 * 
	 * @param orderLine
	 * @return Formatted Log information
	 */
	protected String getOrderLineLogString( final OrderLine orderLine )
	{
		final StringBuilder sb = new StringBuilder();
		sb.append( " orderLine : [" );
		sb.append( " sku: " );
		sb.append( orderLine.getSkuId() );
		sb.append( " qty: " );
		sb.append( orderLine.getOrderLineQuantities() );
		sb.append( " qtyUnassigned: " );
		sb.append( orderLine.getQuantityUnassigned() );
		sb.append( "]" );
		return sb.toString();
	}

	protected OrderFacade getRestClient()
	{
		return restClient;
	}

	@Required
	public void setRestClient( final OrderFacade restClient )
	{
		this.restClient = restClient;
	}

	/**
	 * @return The converter to an OMS order
	 */
	protected Converter<OrderModel, Order> getOrderConverter()
	{
		return orderConverter;
	}

	/**
	 * Set the converter to convert hybris orders into OMS orders
	 * 
	 * @param orderConverter
	 */
	@Required
	public void setOrderConverter( final Converter<OrderModel, Order> orderConverter )
	{
		this.orderConverter = orderConverter;
	}

	/**
	 * @return the ticketBusinessService
	 */
	public TicketBusinessService getTicketBusinessService()
	{
		return ticketBusinessService;
	}

	/**
	 * @param ticketBusinessService
	 *           the ticketBusinessService to set
	 */
	public void setTicketBusinessService( final TicketBusinessService ticketBusinessService )
	{
		this.ticketBusinessService = ticketBusinessService;
	}

	/**
	 * @return the modelService
	 */
	public ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * @param modelService
	 *           the modelService to set
	 */
	public void setModelService( final ModelService modelService )
	{
		this.modelService = modelService;
	}

	/* (non-Javadoc)
	 * @see de.hybris.platform.integration.oms.order.service.OmsOrderService#flagTheOrderAsFailed(de.hybris.platform.core.model.order.OrderModel, java.lang.Exception)
	 */
	@Override
	public void flagTheOrderAsFailed( final OrderModel orderModel, final Exception e )
	{
		// Only a ticket is created; the order itself is not changed. The message carries the order
		// code and the exception's localized message.
		final String ticketTitle = Localization.getLocalizedString( "message.ticket.ordernotsent.title" );
		final String ticketMessage = Localization.getLocalizedString( "message.ticket.ordernotsent.content",
				new Object[]
				{ orderModel.getCode(), e.getLocalizedMessage() } );
		createTicket( ticketTitle, ticketMessage, orderModel, CsTicketCategory.PROBLEM, CsTicketPriority.HIGH );

	}

	protected CsTicketModel createTicket( final String subject, final String description, final OrderModel order,
			final CsTicketCategory category, final CsTicketPriority priority )
	{

		// The ticket comes from modelService, but the event is built with new. Both are handed to
		// ticketBusinessService together, and the order's user becomes the ticket customer.
		final CsTicketModel newTicket = modelService.create( CsTicketModel.class );
		newTicket.setHeadline( subject );
		newTicket.setCategory( category );
		newTicket.setPriority( priority );
		newTicket.setOrder( order );
		newTicket.setCustomer( order.getUser() );
		final CsCustomerEventModel newTicketEvent = new CsCustomerEventModel();
		newTicketEvent.setText( description );

		return ticketBusinessService.createTicket( newTicket, newTicketEvent );
	}

}
