/*
 * Checks whether the OMS order named by a task's context has any line with unassigned quantity,
 * and if so passes the matching local order to a ticket-system notifier. run fetches the OMS order
 * through the order service and scans its lines with isUnassigned. It then calls notifyOrderFailed
 * at most once, which looks the order up through the sync DAO. A runtime failure is logged and,
 * while the task's retry count is below three, rethrown as a retry request delayed fifteen
 * minutes. After that, failures end the run without rescheduling.
 */
package de.hybris.platform.integration.oms.order.dataimport.task;

import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.OrderLine;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.order.service.OmsOrderService;
import de.hybris.platform.lanrator.notification.ModelChangeNotifier;
import de.hybris.platform.lanrator.services.query.daos.SyncDao;
import de.hybris.platform.task.RetryLaterException;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskRunner;
import de.hybris.platform.task.TaskService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class OmsOrderSourcingCheckTaskRunner implements TaskRunner<TaskModel>
{

	private static final Logger LOG = Logger.getLogger(OmsOrderSourcingCheckTaskRunner.class);
	private OmsOrderService omsOrderService;
	private ModelChangeNotifier<OrderModel> orderTicketSystemNotifier;
	private SyncDao<OrderModel> orderSyncDao;
	private static final int MAX_RETRY = 3;
	/**
	 * 15 * 60 * 1000 = 900000 ms.
	 */
	private static final long DELAY = 15 * 60 * 1000; // Wait for 15 minutes

	@Override
	public void run(final TaskService taskService, final TaskModel task) throws RetryLaterException
	{
		try
		{
			// A context that is not a String throws ClassCastException, which the catch below
			// treats like any other runtime failure.
			final String orderId = (String) task.getContext();
			if (orderId != null)
			{
				final Order omsOrder = getOmsOrderService().getOrderByOrderId(orderId);
				boolean failed = false;
				// A null or empty line list leaves failed false, so no notification is sent; a
				// null order throws inside hasOrderLines and lands in the catch.
				if (hasOrderLines(omsOrder))
				{
					final List<OrderLine> orderLines = omsOrder.getOrderLines();
					// The loop does not stop at the first hit; one unassigned line is enough, and
					// the notifier still fires only once after the loop.
					for (final OrderLine orderLine : orderLines)
					{
						if (isUnassigned(orderLine))
						{
							failed = true;
						}
					}
				}
				if (failed)
				{
					notifyOrderFailed(omsOrder.getId());
				}
			}
		}
		catch (final RuntimeException e)
		{
			LOG.error(String.format("Could not update order from OMS [%s]", e.getLocalizedMessage()));
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Could not update order from OMS", e);
			}
			// Retry counts 0, 1 and 2 are rescheduled; at 3 or more the exception is swallowed. A
			// task reporting ten retries, for example, is never rescheduled.
			if (task.getRetry().intValue() < MAX_RETRY)
			{
				final RetryLaterException retryLaterException = new RetryLaterException();
				retryLaterException.setDelay(DELAY);
				throw retryLaterException;
			}
		}
	}

	protected boolean isUnassigned(final OrderLine orderLine)
	{

		// A missing unassigned quantity counts as unassigned; a value of 2 returns true, and a
		// value of 0 returns false.
		if (orderLine.getQuantityUnassigned() == null || orderLine.getQuantityUnassigned().getValue() > 0)
		{
			return true;
		}
		return false;
	}


	protected boolean hasOrderLines(final Order omsOrder)
	{
		return CollectionUtils.isNotEmpty(omsOrder.getOrderLines());
	}

	protected void notifyOrderFailed(final String orderId)
	{
		// The OMS order id is matched against the local order's "code" attribute.
		final OrderModel orderModel = getOrderSyncDao().findById("code", orderId);
		getOrderTicketSystemNotifier().notify(orderModel);
	}


	@Override
	public void handleError(final TaskService taskService, final TaskModel task, final Throwable error)
	{
		// Only logs; the error itself is not recorded.
		LOG.debug(String.format("Could not update order from OMS."));
	}

	protected OmsOrderService getOmsOrderService()
	{
		return omsOrderService;
	}

	@Required
	public void setOmsOrderService(final OmsOrderService omsOrderService)
	{
		this.omsOrderService = omsOrderService;
	}

	protected SyncDao<OrderModel> getOrderSyncDao()
	{
		return orderSyncDao;
	}

	@Required
	public void setOrderSyncDao(final SyncDao<OrderModel> orderSyncDao)
	{
		this.orderSyncDao = orderSyncDao;
	}

	protected ModelChangeNotifier<OrderModel> getOrderTicketSystemNotifier()
	{
		return orderTicketSystemNotifier;
	}

	@Required
	public void setOrderTicketSystemNotifier(final ModelChangeNotifier<OrderModel> orderTicketSystemNotifier)
	{
		this.orderTicketSystemNotifier = orderTicketSystemNotifier;
	}


}
