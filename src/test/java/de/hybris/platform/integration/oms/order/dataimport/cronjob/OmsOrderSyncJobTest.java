package de.hybris.platform.integration.oms.order.dataimport.cronjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.integration.oms.AbstractOmsIntegrationTest;
import de.hybris.platform.integration.oms.order.cronjob.model.OmsOrderSyncCronJobModel;
import de.hybris.platform.integration.oms.order.service.OmsOrderService;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskRunner;
import de.hybris.platform.task.TaskService;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;


/**
 * Polls the order management system (its stand-in) for changed orders with the order sync cron job and updates the
 * platform's orders from it through the task that the job schedules.
 */
public class OmsOrderSyncJobTest extends AbstractOmsIntegrationTest
{
	@Test
	public void theSyncJobSchedulesATaskThatUpdatesTheOrderStatusAndConsignments() throws Exception
	{
		// The start is taken before the order is created, so the order's change falls after the
		// polling time.
		final Date start = new Date();
		final OrderModel order = placeOrder();
		this.<OmsOrderService> bean("omsOrderService").createOmsOrder(order);
		final OmsOrderSyncCronJobModel cronJob = modelService.create(OmsOrderSyncCronJobModel.class);
		cronJob.setLastRemoteUpdateTime(start);

		assertEquals(CronJobResult.SUCCESS, this.<OmsOrderSyncJob> bean("omsOrderSyncJob").perform(cronJob).getResult());

		// Tasks are found by their runner bean; among them, the one whose context names this order
		// is kept, and if several match, the last one wins.
		final List<TaskModel> tasks = flexibleSearchService.<TaskModel> search(new FlexibleSearchQuery(
				"SELECT {pk} FROM {Task} WHERE {runnerBean} = ?runner", Collections.singletonMap("runner",
						"omsOrderUpdateTaskRunner"))).getResult();
		TaskModel task = null;
		for (final TaskModel candidate : tasks)
		{
			if (order.getCode().equals(((OmsOrderSyncTaskContext) candidate.getContext()).getOrderId()))
			{
				task = candidate;
			}
		}
		assertNotNull("a task updates the order", task);
		// After a successful poll the job still holds a polling time for its next run.
		assertNotNull(cronJob.getLastRemoteUpdateTime());

		// The task is run directly through its runner, so the test does not wait for the task
		// engine to pick it up.
		this.<TaskRunner<TaskModel>> bean("omsOrderUpdateTaskRunner").run(this.<TaskService> bean("taskService"), task);

		// The runner changes the order in the database, so the loaded model is refreshed before
		// its status and consignments are read.
		modelService.refresh(order);
		assertEquals(OrderStatus.READY, order.getStatus());
		assertEquals("the stand-in ships everything from the one warehouse that holds it", 1, order.getConsignments().size());
		final ConsignmentModel consignment = order.getConsignments().iterator().next();
		assertEquals(ConsignmentStatus.READY, consignment.getStatus());
		assertEquals("oms-south", consignment.getWarehouse().getCode());
		assertEquals(2, consignment.getConsignmentEntries().size());
		assertEquals("its status starts its process", "consignment-process", consignment.getConsignmentProcesses().iterator()
				.next().getProcessDefinitionName());
	}

	@Test
	public void anUnavailableOmsSchedulesNothingAndKeepsThePollingTime() throws Exception
	{
		final Date start = new Date();
		final OmsOrderSyncCronJobModel cronJob = modelService.create(OmsOrderSyncCronJobModel.class);
		cronJob.setLastRemoteUpdateTime(start);
		omsStandIn.setAvailable(false);

		// The job still reports success, and only the unchanged polling time shows that the poll
		// failed.
		assertEquals(CronJobResult.SUCCESS, this.<OmsOrderSyncJob> bean("omsOrderSyncJob").perform(cronJob).getResult());

		// The old polling time is kept, so the next run polls from the same point again.
		assertEquals(start, cronJob.getLastRemoteUpdateTime());
	}
}
