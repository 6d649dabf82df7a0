package de.hybris.platform.integration.oms.order.process;

import static de.hybris.platform.processengine.BusinessProcessServiceTest.runTasksUntil;
import static org.junit.Assert.assertEquals;

import com.calvitro.oms.api.order.OrderFacade;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.AbstractOmsIntegrationTest;
import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.ordersplitting.model.ConsignmentProcessModel;
import de.hybris.platform.processengine.enums.ProcessState;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.model.ProcessTaskLogModel;
import de.hybris.platform.processengine.model.ProcessTaskModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.warehousing.allocation.AllocationService;
import de.hybris.platform.warehousing.allocation.AllocationServiceTest;
import de.hybris.platform.warehousing.process.WarehousingBusinessProcessService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * The order process that a placed order starts (the store names it): it sends the order to the order management
 * system (its stand-in) and allocates it to a warehouse in a consignment, whose process takes the back office's
 * decline.
 */
public class OrderProcessTest extends AbstractOmsIntegrationTest
{
	@Before
	public void letTheStoreSubmitItsOrdersToTheOrderProcess()
	{
		// Without this setting, placing an order in omsstore would not start order-process.
		importScript("UPDATE BaseStore;uid[unique=true];submitOrderProcessCode\n;omsstore;order-process\n");
	}

	@Test
	public void whileTheOmsIsUnavailableTheProcessRetriesAndAtTheLastAttemptOpensATicketAndCancelsTheOrder() throws Exception
	{
		omsStandIn.setAvailable(false);
		final OrderModel order = placeOrder();
		final OrderProcessModel process = order.getOrderProcess().iterator().next();

		// Attempts 1 and 2 are the retries; the loop ends once the retry count has reached 2, and
		// the next attempt is the last.
		for (int attempt = 1; attempt < 3; attempt++)
		{
			// The lambda needs an effectively final copy of the loop counter.
			final int attempts = attempt;
			runTasksUntil(process, () -> {
				modelService.refresh(order);
				// The order is refreshed on each check because the process updates the retry count
				// in the database.
				return order.getExportedToOmsRetryCount().intValue() == attempts;
			});
			assertEquals(ProcessState.RUNNING, process.getState());
			// Moving each waiting task's execution date to now makes the retry run at once instead
			// of after its delay.
			for (final ProcessTaskModel retried : process.getCurrentTasks())
			{
				retried.setExecutionDate(new Date());
				modelService.save(retried);
			}
		}
		// The third attempt ends the process as failed.
		runTasksUntil(process, () -> process.getState() == ProcessState.FAILED);

		// Only the last attempt opens a ticket, so exactly one ticket refers to the order.
		assertEquals("the ticket of the last attempt", 1, flexibleSearchService.<CsTicketModel> search(new FlexibleSearchQuery(
				"SELECT {pk} FROM {CsTicket} WHERE {order} = ?order", Collections.singletonMap("order", order))).getCount());
		modelService.refresh(order);
		assertEquals(OrderStatus.CANCELLED, order.getStatus());
	}

	@Test
	public void thePlacedOrdersConsignmentEntryIsDeclinedAndReallocatedThroughTheConsignmentsProcess() throws Exception
	{
		final OrderModel order = placeOrder();
		final OrderProcessModel orderProcess = order.getOrderProcess().iterator().next();
		// The order process succeeds once the order has been sent and allocated.
		runTasksUntil(orderProcess, () -> orderProcess.getState() == ProcessState.SUCCEEDED);
		assertEquals(order.getCode(), this.<OrderFacade> bean("omsRestClient").getOrderByOrderId(order.getCode()).getOrderId());
		modelService.refresh(order);
		final ConsignmentModel consignment = order.getConsignments().iterator().next();
		// The whole order starts in a single consignment at oms-north.
		assertEquals("oms-north", consignment.getWarehouse().getCode());
		final ConsignmentEntryModel shirts = consignment.getConsignmentEntries().stream()
				.filter(entry -> shirt.equals(entry.getOrderEntry().getProduct().getCode())).findFirst().get();
		// The 2 shirts are still pending when the decline starts.
		assertEquals(Long.valueOf(2), shirts.getQuantityPending());
		final ConsignmentProcessModel process = consignment.getConsignmentProcesses().iterator().next();

		// the back office's decline: the choice, the reallocation, the completion
		final WarehousingBusinessProcessService<ConsignmentModel> processes = bean("consignmentBusinessProcessService");
		// The choice event takes the consignment process into its manual reallocation branch.
		processes.triggerChoiceEvent(consignment, "ConsignmentActionEvent", "manuallyReallocateConsignment");
		// The decline moves both shirts out of the consignment to the south warehouse.
		this.<AllocationService> bean("allocationService").reallocate(
				AllocationServiceTest.decline(shirts, 2, one("Warehouse", "code", "oms-south")));
		processes.triggerSimpleEvent(consignment, "ActionCompletionEvent");

		// The consignment process is finished with once it has logged its two steps.
		runTasksUntil(process, () -> steps(process).size() == 2);
		// The log order shows the choice step finished before the completion step.
		assertEquals(List.of("waitForConsignmentAction:OK", "waitForActionCompletion:OK"), steps(process));
		modelService.refresh(shirts);
		// After the decline, none of the 2 shirts is still pending on the first consignment.
		assertEquals(Long.valueOf(0), shirts.getQuantityPending());
		modelService.refresh(order);
		// The reallocation added a second consignment, and each of the two consignments runs
		// consignment-process.
		assertEquals(2, order.getConsignments().size());
		for (final ConsignmentModel reallocated : order.getConsignments())
		{
			assertEquals("consignment-process", reallocated.getConsignmentProcesses().iterator().next()
					.getProcessDefinitionName());
		}
	}

	/**
	 * Turns the process's task logs into "actionId:returnCode" strings, in the order that
	 * getTaskLogs returns them, so the tests can compare steps as a list.
	 */
	private static List<String> steps(final BusinessProcessModel process)
	{
		final List<String> steps = new ArrayList<String>();
		for (final ProcessTaskLogModel log : process.getTaskLogs())
		{
			steps.add(log.getActionId() + ":" + log.getReturnCode());
		}
		return steps;
	}
}
