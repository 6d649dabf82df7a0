/*
 * Sends orders to an OMS through a REST client and fetches OMS order data back. The create call
 * and the updated-since query each run inside a command built by the Hystrix factory from one
 * shared configuration. createOmsOrder raises and saves the retry count, converts the order, sends
 * it, and stamps the export time only on SUCCESS. flagTheOrderAsFailed opens a high-priority
 * problem ticket for an order that could not be sent.
 */
package de.hybris.platform.integration.oms.order.service.impl;

import com.calvitro.commons.client.RestCallException;
import com.calvitro.oms.api.order.OrderFacade;
import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.UpdatedSinceList;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.commons.hystrix.HystrixExecutable;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommandConfiguration;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommandFactory;
import de.hybris.platform.integration.oms.order.data.OrderPlacementResult;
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

import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link OmsOrderService}. Uses the order converter to convert {@link OrderModel} to the
 * request object and {@link OrderFacade} as RESTful client. Gets {@link OndemandHystrixCommandFactory} to wrap requests
 * to oms in Hystrix commands. Using TicketBusinessService to report error
 */
public class DefaultOmsOrderService implements OmsOrderService
{
	private static final Logger LOG = Logger.getLogger(DefaultOmsOrderService.class);

	/**
	 * One configuration shared by every command this class builds, both for creating orders and
	 * for the updated-since query.
	 */
	private OndemandHystrixCommandConfiguration hystrixCommandConfig;
	private Converter<OrderModel, Order> orderConverter;
	private OrderFacade orderRestClient;
	private TicketBusinessService ticketBusinessService;
	private ModelService modelService;
	private OndemandHystrixCommandFactory ondemandHystrixCommandFactory;

	@Override
	public OrderPlacementResult createOmsOrder(final OrderModel orderModel)
	{
		// The count is raised and saved before conversion and sending, so every attempt is
		// counted, even one that fails or throws.
		orderModel.setExportedToOmsRetryCount(orderModel.getExportedToOmsRetryCount() + 1);
		getModelService().save(orderModel);

		// Conversion runs outside the command, so an exception from the converter goes straight to
		// the caller.
		final Order order = getOrderConverter().convert(orderModel);

		final OrderPlacementResult result = getOndemandHystrixCommandFactory()
				.newCommand(getHystrixCommandConfig(), new HystrixExecutable<OrderPlacementResult>()
				{
					@Override
					public OrderPlacementResult runEvent()
					{
						try
						{
							// Only RestCallException is mapped to a status here; any other
							// exception from the client is not caught in this block.
							getOrderRestClient().createOrder(order);
						}
						catch (final RestCallException e)
						{
							// FAILED (while the OMS is unavailable) may be retried; any other answer is an ERROR.
							if (e.getResponse() != null
									&& e.getResponse().getStatus() == Response.Status.SERVICE_UNAVAILABLE.getStatusCode())
							{
								return new OrderPlacementResult(OrderPlacementResult.Status.FAILED, e);
							}
							// This branch also covers a RestCallException that carries no
							// response.
							return new OrderPlacementResult(OrderPlacementResult.Status.ERROR, e);
						}
						return new OrderPlacementResult(OrderPlacementResult.Status.SUCCESS);
					}


					@Override
					public OrderPlacementResult fallbackEvent()
					{
						// The fallback result has ERROR status and a null cause.
						return new OrderPlacementResult(OrderPlacementResult.Status.ERROR, null);
					}

					@Override
					public OrderPlacementResult defaultEvent()
					{
						// The default result counts as success, so the export time is still set
						// when the factory returns it.
						return new OrderPlacementResult(OrderPlacementResult.Status.SUCCESS);
					}
				}).execute();
		// FAILED and ERROR leave the export time unset, while the retry count stays raised.
		if (OrderPlacementResult.Status.SUCCESS.equals(result.getResult()))
		{
			orderModel.setOrderExportTime(new Date());
			getModelService().save(orderModel);
		}
		return result;
	}

	@Override
	public UpdatedSinceList<String> getUpdatedOrderIds(final Date updatedSince)
	{
		//move the since date back by three minutes
		final Date newSinceDate = new Date(updatedSince.getTime() - 3 * 60 * 1000);
		// The query window starts 180000 ms (3 * 60 * 1000) before the given time, so 10:03:00
		// becomes 10:00:00.
		LOG.warn(new StringBuilder("time offset added: ").append(updatedSince).append(" -> ").append(newSinceDate).toString());

		return getOndemandHystrixCommandFactory()
				.newCommand(getHystrixCommandConfig(), new HystrixExecutable<UpdatedSinceList<String>>()
				{
					@Override
					public UpdatedSinceList<String> runEvent()
					{
						return orderRestClient.getOrderIdsUpdatedAfter(newSinceDate);
					}

					@Override
					public UpdatedSinceList<String> fallbackEvent()
					{
						// Both the fallback and the default return null, so callers must handle a
						// null list.
						return null;
					}

					@Override
					public UpdatedSinceList<String> defaultEvent()
					{
						return null;
					}
				}).execute();

	}

	@Override
	public void flagTheOrderAsFailed(final OrderModel orderModel, final Throwable cause)
	{
		// The cause must not be null, because its localized message is read for the ticket text.
		final String ticketTitle = Localization.getLocalizedString("message.ticket.ordernotsent.title");
		final String ticketMessage = Localization.getLocalizedString("message.ticket.ordernotsent.content",
				new Object[] { orderModel.getCode(), cause.getLocalizedMessage() });
		createTicket(ticketTitle, ticketMessage, orderModel, CsTicketCategory.PROBLEM, CsTicketPriority.HIGH);
	}


	@Override
	public Order getOrderByOrderId(final String orderId)
	{
		// This call is not wrapped in a command, so any exception from the client reaches the
		// caller.
		return getOrderRestClient().getOrderByOrderId(orderId);
	}


	protected CsTicketModel createTicket(final String subject, final String description, final OrderModel orderModel,
			final CsTicketCategory category, final CsTicketPriority priority)
	{
		// The ticket is linked to the order and to the order's user, and the description travels
		// in a customer event; the ticket business service returns the ticket that gets stored.
		final CsTicketModel newTicket = getModelService().create(CsTicketModel.class);
		newTicket.setHeadline(subject);
		newTicket.setCategory(category);
		newTicket.setPriority(priority);
		newTicket.setOrder(orderModel);
		newTicket.setCustomer(orderModel.getUser());
		final CsCustomerEventModel newTicketEvent = new CsCustomerEventModel();
		newTicketEvent.setText(description);
		return getTicketBusinessService().createTicket(newTicket, newTicketEvent);
	}

	public OndemandHystrixCommandConfiguration getHystrixCommandConfig()
	{
		return hystrixCommandConfig;
	}

	public void setHystrixCommandConfig(final OndemandHystrixCommandConfiguration hystrixCommandConfig)
	{
		this.hystrixCommandConfig = hystrixCommandConfig;
	}

	public Converter<OrderModel, Order> getOrderConverter()
	{
		return orderConverter;
	}

	@Required
	public void setOrderConverter(final Converter<OrderModel, Order> orderConverter)
	{
		this.orderConverter = orderConverter;
	}

	public OrderFacade getOrderRestClient()
	{
		return orderRestClient;
	}

	@Required
	public void setOrderRestClient(final OrderFacade orderRestClient)
	{
		this.orderRestClient = orderRestClient;
	}

	public TicketBusinessService getTicketBusinessService()
	{
		return ticketBusinessService;
	}

	@Required
	public void setTicketBusinessService(final TicketBusinessService ticketBusinessService)
	{
		this.ticketBusinessService = ticketBusinessService;
	}

	public ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected OndemandHystrixCommandFactory getOndemandHystrixCommandFactory()
	{
		return ondemandHystrixCommandFactory;
	}

	@Required
	public void setOndemandHystrixCommandFactory(final OndemandHystrixCommandFactory ondemandHystrixCommandFactory)
	{
		this.ondemandHystrixCommandFactory = ondemandHystrixCommandFactory;
	}
}
