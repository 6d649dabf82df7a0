/*
 * Polls OMS for the IDs of orders changed since the time saved on the cron job, and schedules one
 * asynchronous task per distinct ID for the omsOrderUpdateTaskRunner bean, each carrying an
 * OmsOrderSyncTaskContext. The poll runs once through a Hystrix command built from the injected
 * factory and configuration. Only after every task is scheduled is the OMS-supplied time written
 * back to the cron job, where it becomes the starting point of the next run.
 */
package de.hybris.platform.integration.oms.order.dataimport.cronjob;

import com.calvitro.oms.domain.order.UpdatedSinceList;

import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.integration.commons.hystrix.HystrixExecutable;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommandConfiguration;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommandFactory;
import de.hybris.platform.integration.oms.order.cronjob.model.OmsOrderSyncCronJobModel;
import de.hybris.platform.integration.oms.order.service.OmsOrderService;
import de.hybris.platform.servicelayer.cronjob.AbstractJobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskService;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * A cron job task to poll OMS for order updates since the last remote update time stored on the cron job.
 * <p>
 * Retrieving the updated order IDs is attempted once, if this fails, the failure is logged instead of a retry. If there
 * are order IDs retrieved successfully, the remaining work is offloaded to asynchronous tasks (see
 * {@link OmsOrderSyncTaskContext}), a single task for each order.
 * </p>
 * <p>
 * This task sets the {@link OmsOrderSyncCronJobModel#lastRemoteUpdateTime} according to
 * {@link UpdatedSinceList#getDate()}.
 * </p>
 * 
 */
public class OmsOrderSyncJob extends AbstractJobPerformable<OmsOrderSyncCronJobModel>
{
	private static final Logger LOG = Logger.getLogger(OmsOrderSyncJob.class);

	private OmsOrderService omsOrderService;
	private ModelService modelService;
	private TaskService taskService;

	private OndemandHystrixCommandConfiguration hystrixCommandConfig;
	private OndemandHystrixCommandFactory ondemandHystrixCommandFactory;

	@Override
	public PerformResult perform(final OmsOrderSyncCronJobModel cronJob)
	{
		// A job that has never stored a time starts from the epoch, new Date(0L), so its first
		// poll asks for all changes.
		Date lastUpdateRemoteTimeTemp = cronJob.getLastRemoteUpdateTime();
		if (lastUpdateRemoteTimeTemp == null)
		{
			lastUpdateRemoteTimeTemp = new Date(0L);
		}
		// Copied into a final local because the anonymous HystrixExecutable below reads it.
		final Date lastUpdateRemoteTime = lastUpdateRemoteTimeTemp;

		try
		{
			// runEvent makes the remote call, while defaultEvent and fallbackEvent log and return
			// null, so a failed poll arrives here as null rather than as an exception.
			final UpdatedSinceList<String> ordersToBeUpdated = (UpdatedSinceList<String>) getOndemandHystrixCommandFactory()
					.newCommand(getHystrixCommandConfig(), new HystrixExecutable<UpdatedSinceList<String>>()
					{
						@Override
						public UpdatedSinceList<String> runEvent()
						{
							return omsOrderService.getUpdatedOrderIds(lastUpdateRemoteTime);
						}

						@Override
						public UpdatedSinceList<String> defaultEvent()
						{
							LOG.error("Could not poll order changes using the OMS Rest Client");
							return null;
						}

						@Override
						public UpdatedSinceList<String> fallbackEvent()
						{
							LOG.error("Could not poll order changes using the OMS Rest Client");
							return null;
						}
					}).execute();

			// On null nothing is scheduled, the stored time is left unchanged and the job still
			// reports SUCCESS, so the next run polls the same window again.
			if (ordersToBeUpdated != null)
			{
				// Drops repeated IDs, so [A, B, A] yields two tasks, not three; the set does not
				// keep the order OMS returned.
				final Set<String> uniqueOrdersToBeUpdated = new HashSet<String>(ordersToBeUpdated.getDelegatedList());

				// Every task and the cron job receive this same OMS time, not the local clock
				// time.
				final Date remoteTime = ordersToBeUpdated.getDate();
				for (final String orderId : uniqueOrdersToBeUpdated)
				{
					final TaskModel task = modelService.create(TaskModel.class);
					task.setContext(new OmsOrderSyncTaskContext(orderId, remoteTime));
					task.setRunnerBean("omsOrderUpdateTaskRunner");
					// Set to the current time so the task is due at once.
					task.setExecutionDate(new Date());
					taskService.scheduleTask(task);
				}
				// Saved only after the loop, so if scheduling throws, the catch returns ERROR
				// before this line and the old time is kept. The next run then re-polls that
				// window, including orders whose tasks were already scheduled.
				cronJob.setLastRemoteUpdateTime(remoteTime);
				modelService.save(cronJob);
			}
		}
		catch (final Exception e)
		{
			// Only the message is logged at error level; the full stack trace is written only when
			// debug is enabled.
			LOG.error(String.format("Could not poll order changes using the OMS Rest Client [%s]", e.getLocalizedMessage()));

			if (LOG.isDebugEnabled())
			{
				LOG.debug("Could not poll order changes polling changes using the OMS Rest Client", e);
			}

			return new PerformResult(CronJobResult.ERROR, CronJobStatus.FINISHED);
		}

		return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
	}

	@Required
	public void setOmsOrderService(final OmsOrderService omsOrderService)
	{
		this.omsOrderService = omsOrderService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setTaskService(final TaskService taskService)
	{
		this.taskService = taskService;
	}

	public OndemandHystrixCommandConfiguration getHystrixCommandConfig()
	{
		return hystrixCommandConfig;
	}

	@Required
	public void setHystrixCommandConfig(final OndemandHystrixCommandConfiguration hystrixCommandConfig)
	{
		this.hystrixCommandConfig = hystrixCommandConfig;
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
