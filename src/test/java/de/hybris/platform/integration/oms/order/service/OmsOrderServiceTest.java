package de.hybris.platform.integration.oms.order.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.calvitro.oms.api.order.OrderFacade;
import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.OrderLine;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.AbstractOmsIntegrationTest;
import de.hybris.platform.integration.oms.order.data.OrderPlacementResult;
import de.hybris.platform.integration.oms.order.process.action.CreateOmsOrderAction;
import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.task.RetryLaterException;
import de.hybris.platform.ticket.enums.CsTicketCategory;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.Collections;
import java.util.List;

import org.junit.Test;


/**
 * Sends orders placed through the platform to the order management system (its stand-in) through the OMS order service
 * and the create-order process action.
 */
public class OmsOrderServiceTest extends AbstractOmsIntegrationTest
{
	@Test
	public void anOrderPlacedThroughTheOmsOrderServiceLandsInTheOms() throws Exception
	{
		final OrderModel order = placeOrder();
		final OmsOrderService omsOrderService = bean("omsOrderService");

		// The service converts the order and posts it to the order management system.
		final OrderPlacementResult result = omsOrderService.createOmsOrder(order);

		assertEquals(OrderPlacementResult.Status.SUCCESS, result.getResult());
		// The order is read back through the REST client by the platform's order code, which
		// becomes the remote order id.
		final Order omsOrder = this.<OrderFacade> bean("omsRestClient").getOrderByOrderId(order.getCode());
		assertEquals(order.getCode(), omsOrder.getOrderId());
		// Both warehouses are offered as locations, north first.
		assertEquals(java.util.Arrays.asList("oms-north", "oms-south"), omsOrder.getLocationIds());
		assertEquals("Berlin", omsOrder.getShippingAddress().getCityName());
		assertEquals(2, omsOrder.getOrderLines().size());
		// The first line holds the shirts, with the quantity of 2 from the cart.
		final OrderLine shirts = omsOrder.getOrderLines().get(0);
		assertEquals(shirt, shirts.getSkuId());
		assertEquals(2, shirts.getQuantity().getValue());
		assertEquals("the OMS sources the shirts from the warehouse that holds them", "oms-south", shirts.getOrderLineQuantities()
				.get(0).getShipment().getLocationId());
		assertEquals("ALLOCATED", omsOrder.getStatus());
	}

	@Test
	public void anUnavailableOmsMakesTheCreateOrderActionRetry() throws Exception
	{
		final OrderModel order = placeOrder();
		// The process is never saved; it only carries the order to the action.
		final OrderProcessModel process = modelService.create(OrderProcessModel.class);
		process.setOrder(order);
		final CreateOmsOrderAction action = bean("createOmsOrderAction");
		omsStandIn.setAvailable(false);

		try
		{
			action.executeAction(process);
			fail("a 503 of the OMS is retried later");
		}
		catch (final RetryLaterException expected)
		{
			// The failed attempt has raised the order's retry count from none to 1.
			assertEquals(1, order.getExportedToOmsRetryCount().intValue());
		}

		omsStandIn.setAvailable(true);
		assertEquals("OK", action.executeAction(process).toString());
		assertEquals(order.getCode(), this.<OrderFacade> bean("omsRestClient").getOrderByOrderId(order.getCode()).getOrderId());
	}

	@Test
	public void theLastRetryOfAnUnavailableOmsFlagsTheOrderWithATicket() throws Exception
	{
		final OrderModel order = placeOrder();
		// A count of 2 makes the next failed attempt the last.
		order.setExportedToOmsRetryCount(Integer.valueOf(2));
		modelService.save(order);
		final OrderProcessModel process = modelService.create(OrderProcessModel.class);
		process.setOrder(order);
		omsStandIn.setAvailable(false);

		// On the last attempt the action gives up with NOK instead of asking for a retry.
		assertEquals("NOK", this.<CreateOmsOrderAction> bean("createOmsOrderAction").executeAction(process).toString());

		final List<CsTicketModel> tickets = flexibleSearchService.<CsTicketModel> search(new FlexibleSearchQuery(
				"SELECT {pk} FROM {CsTicket} WHERE {order} = ?order", Collections.singletonMap("order", order))).getResult();
		// The give-up opens one ticket for the order, with high priority and the problem category.
		assertEquals(1, tickets.size());
		assertEquals(CsTicketPriority.HIGH, tickets.get(0).getPriority());
		assertEquals(CsTicketCategory.PROBLEM, tickets.get(0).getCategory());
	}
}
