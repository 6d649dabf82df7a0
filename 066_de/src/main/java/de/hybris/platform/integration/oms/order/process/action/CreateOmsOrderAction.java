/*
 * Sends an order to the OMS as a decision step of the order process and turns the answer into OK,
 * NOK or a delayed retry. The call runs inside an impersonation context built from the order and
 * the product catalog versions. A SUCCESS result returns OK. A FAILED answer is retried through
 * RetryLaterException while the order's export retry count is below maxRetryCount. Every other
 * outcome, including a runtime exception, flags the order as failed and returns NOK.
 */
package de.hybris.platform.integration.oms.order.process.action;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.commerceservices.impersonation.ImpersonationContext;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.commerceservices.util.CommerceCatalogUtils;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.order.data.OrderPlacementResult;
import de.hybris.platform.integration.oms.order.service.OmsOrderService;
import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.processengine.action.AbstractSimpleDecisionAction;
import de.hybris.platform.task.RetryLaterException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

public class CreateOmsOrderAction extends AbstractSimpleDecisionAction<OrderProcessModel>
{
	private static final Logger LOG = LoggerFactory.getLogger(CreateOmsOrderAction.class);
	private OmsOrderService omsOrderService;
	/**
	 * Upper bound checked against the order's export retry count; if it is left at 0, no FAILED
	 * answer is ever retried.
	 */
	private int maxRetryCount;
	/**
	 * Handed to the RetryLaterException as its delay before the engine runs this step again.
	 */
	private int retryDelay;
	private ImpersonationService impersonationService;
	private CatalogVersionService catalogVersionService;

	@Override
	public Transition executeAction(final OrderProcessModel process) throws RetryLaterException
	{
		final OrderModel order = process.getOrder();
		final OrderPlacementResult result;
		try
		{
			// The context carries this order and only the product catalog versions picked out of
			// all catalog versions.
			final ImpersonationContext context = new ImpersonationContext();
			context.setOrder(order);
			context.setCatalogVersions(CommerceCatalogUtils.findProductCatalogVersions(getCatalogVersionService()
					.getAllCatalogVersions()));

			// The executor's result is what executeInContext returns here.
			result = getImpersonationService().executeInContext(context,
					new ImpersonationService.Executor<OrderPlacementResult, ImpersonationService.Nothing>()
					{
						@Override
						public OrderPlacementResult execute()
						{
							return getOmsOrderService().createOmsOrder(order);
						}
					});
		}
		catch (final RuntimeException e)
		{
			// A failure before the OMS call (such as an order that can't be converted) flags the
			// order as failed at once, without retrying.
			LOG.error(String.format("Failed to send order %s to OMS. This call won't be retried.", order.getCode()), e);
			getOmsOrderService().flagTheOrderAsFailed(order, e);
			return Transition.NOK;
		}

		// Any SUCCESS result ends the step with OK.
		if (OrderPlacementResult.Status.SUCCESS.equals(result.getResult()))
		{
			return Transition.OK;
		}
		// FAILED means the OMS answered service unavailable. createOmsOrder counts every attempt
		// before it calls, so with maxRetryCount 3 the counts 1 and 2 retry, and the third
		// attempt flags the order as failed.
		if (OrderPlacementResult.Status.FAILED.equals(result.getResult())
				&& order.getExportedToOmsRetryCount().intValue() < getMaxRetryCount())
		{
			LOG.warn(String.format("Failed to send order %s to OMS. Service unavailable. Call will be retried. Error:  %s",
					order.getCode(), result.getCause().getMessage()));
			final RetryLaterException retryLaterException = new RetryLaterException(new StringBuilder(
					"Error occurred during oms order submission of order : ").append(order.getCode()).toString(), result.getCause());
			// Throwing makes the process engine schedule this action again after the configured
			// delay instead of moving to a transition.
			retryLaterException.setDelay(getRetryDelay());
			throw retryLaterException;
		}
		// Reached for any other answer of the OMS, for a call that could not be made (ERROR
		// without cause), and once the retry count is exhausted.
		final Throwable cause = result.getCause() != null ? result.getCause() : new IllegalStateException(
				"The OMS could not be called");
		LOG.error(String.format("Failed to send order %s to OMS. Call won't be retried. Result: %s", order.getCode(),
				result.getResult()), cause);
		getOmsOrderService().flagTheOrderAsFailed(order, cause);
		return Transition.NOK;
	}

	public OmsOrderService getOmsOrderService()
	{
		return omsOrderService;
	}

	public void setOmsOrderService(final OmsOrderService omsOrderService)
	{
		this.omsOrderService = omsOrderService;
	}

	public int getMaxRetryCount()
	{
		return maxRetryCount;
	}

	public void setMaxRetryCount(final int maxRetryCount)
	{
		this.maxRetryCount = maxRetryCount;
	}

	public int getRetryDelay()
	{
		return retryDelay;
	}

	public void setRetryDelay(final int retryDelay)
	{
		this.retryDelay = retryDelay;
	}

	protected ImpersonationService getImpersonationService()
	{
		return impersonationService;
	}

	@Required
	public void setImpersonationService(final ImpersonationService impersonationService)
	{
		this.impersonationService = impersonationService;
	}

	protected CatalogVersionService getCatalogVersionService()
	{
		return catalogVersionService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}
}
