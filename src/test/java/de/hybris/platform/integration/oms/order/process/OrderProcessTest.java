package de.hybris.platform.integration.oms.order.process;

import static de.hybris.platform.processengine.BusinessProcessServiceTest.runTasksUntil;
import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.AbstractOmsIntegrationTest;
import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.processengine.enums.ProcessState;
import de.hybris.platform.processengine.model.ProcessTaskModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;


/**
 * The order process that a placed order starts (the store names it): it sends the order to the order management
 * system (its stand-in).
 */
public class OrderProcessTest extends AbstractOmsIntegrationTest
{
	@Before
	public void letTheStoreSubmitItsOrdersToTheOrderProcess()
	{
		importScript("UPDATE BaseStore;uid[unique=true];submitOrderProcessCode\n;omsstore;order-process\n");
	}

	@Test
	public void whileTheOmsIsUnavailableTheProcessRetriesAndAtTheLastAttemptOpensATicketAndCancelsTheOrder() throws Exception
	{
		omsStandIn.setAvailable(false);
		final OrderModel order = placeOrder();
		final OrderProcessModel process = order.getOrderProcess().iterator().next();

		for (int attempt = 1; attempt < 3; attempt++)
		{
			final int attempts = attempt;
			runTasksUntil(process, () -> {
				modelService.refresh(order);
				return order.getExportedToOmsRetryCount().intValue() == attempts;
			});
			assertEquals(ProcessState.RUNNING, process.getState());
			for (final ProcessTaskModel retried : process.getCurrentTasks())
			{
				retried.setExecutionDate(new Date());
				modelService.save(retried);
			}
		}
		runTasksUntil(process, () -> process.getState() == ProcessState.FAILED);

		assertEquals("the ticket of the last attempt", 1, flexibleSearchService.<CsTicketModel> search(new FlexibleSearchQuery(
				"SELECT {pk} FROM {CsTicket} WHERE {order} = ?order", Collections.singletonMap("order", order))).getCount());
		modelService.refresh(order);
		assertEquals(OrderStatus.CANCELLED, order.getStatus());
	}
}
