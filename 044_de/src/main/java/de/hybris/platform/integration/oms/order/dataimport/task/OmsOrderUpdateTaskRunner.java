/*
 * Pulls one order's state from the OMS and applies it locally through a sync adapter. run reads an
 * OmsOrderSyncTaskContext from the task and fetches the OMS order by the context's order id. It
 * then hands that order, with the context's remote update time, to the adapter's update. Any
 * exception is logged and turned into a retry request delayed two minutes, with no cap on the
 * number of retries. The order service and adapter must be set before run is called.
 */
package de.hybris.platform.integration.oms.order.dataimport.task;

import com.calvitro.oms.domain.order.Order;

import de.hybris.platform.integration.oms.adapter.OmsSyncAdapter;
import de.hybris.platform.integration.oms.order.dataimport.cronjob.OmsOrderSyncTaskContext;
import de.hybris.platform.integration.oms.order.service.OmsOrderService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.RetryLaterException;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskRunner;
import de.hybris.platform.task.TaskService;

import java.sql.Timestamp;

import org.apache.log4j.Logger;

public class OmsOrderUpdateTaskRunner implements TaskRunner<TaskModel>
{
	private static final Logger LOG = Logger.getLogger(OmsOrderUpdateTaskRunner.class);
	private Timestamp lastRemoteUpdateTime;
	private OmsOrderService omsOrderService;
	private OmsSyncAdapter omsOrderAdapter;
	private ModelService modelService;

	@Override
	public void run(final TaskService taskService, final TaskModel task) throws RetryLaterException
	{
		try
		{
			// A context of another type throws ClassCastException, and a null context fails at
			// getOrderId; both are caught below and rescheduled.
			final OmsOrderSyncTaskContext context = (OmsOrderSyncTaskContext) task.getContext();
			final String orderId = context.getOrderId();
			// A null order id skips the update without error or retry.
			if (orderId != null)
			{
				final Order omsOrder = omsOrderService.getOrderByOrderId(orderId);
				omsOrderAdapter.update(omsOrder, context.getRemoteUpdateTime());
			}
		}
		catch (final Exception e)
		{
			LOG.error(String.format("Could not update order from OMS [%s]", e.getLocalizedMessage()));
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Could not update order from OMS", e);
			}
			// failure, retry it later:
			final RetryLaterException retryLaterException = new RetryLaterException();
			// 120000 ms is two minutes; unlike the sourcing check, every failure is rescheduled
			// regardless of the task's retry count.
			retryLaterException.setDelay(120000l);
			throw retryLaterException;

		}
	}


	@Override
	public void handleError(final TaskService taskService, final TaskModel task, final Throwable error)
	{
		// Only logs; the error itself is not recorded.
		LOG.debug(String.format("Could not update order from OMS."));
	}

	public Timestamp getLastRemoteUpdateTime()
	{
		return lastRemoteUpdateTime;
	}

	public void setLastRemoteUpdateTime(final Timestamp lastRemoteUpdateTime)
	{
		this.lastRemoteUpdateTime = lastRemoteUpdateTime;
	}

	public OmsSyncAdapter getOmsOrderAdapter()
	{
		return omsOrderAdapter;
	}

	public void setOmsOrderAdapter(final OmsSyncAdapter omsOrderAdapter)
	{
		this.omsOrderAdapter = omsOrderAdapter;
	}

	public ModelService getModelService()
	{
		return modelService;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	public OmsOrderService getOmsOrderService()
	{
		return omsOrderService;
	}

	public void setOmsOrderService(final OmsOrderService omsOrderService)
	{
		this.omsOrderService = omsOrderService;
	}

}
