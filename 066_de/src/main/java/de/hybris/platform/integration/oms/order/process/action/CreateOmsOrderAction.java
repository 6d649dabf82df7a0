package de.hybris.platform.integration.oms.order.process.action;

import com.calvitro.commons.client.RestCallException;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.commerceservices.impersonation.ImpersonationContext;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.commerceservices.util.CommerceCatalogUtils;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.order.service.OmsOrderService;
import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.processengine.action.AbstractSimpleDecisionAction;
import de.hybris.platform.task.RetryLaterException;

import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Sends the order to the OMS inside an impersonation context. It returns OK on success and NOK on
 * a failure that won't be retried. It throws RetryLaterException while the OMS answers service
 * unavailable and retries remain.
 */
public class CreateOmsOrderAction extends AbstractSimpleDecisionAction<OrderProcessModel>
{
	private static final Logger LOG = LoggerFactory.getLogger(CreateOmsOrderAction.class);
	private OmsOrderService omsOrderService;
	private int maxRetryCount;
	private int retryDelay;
	private ImpersonationService impersonationService;
	private CatalogVersionService catalogVersionService;

	@Override
	public Transition executeAction(final OrderProcessModel process) throws RetryLaterException
	{
		final OrderModel order = process.getOrder();
		// RestCallException is caught before the general RuntimeException handler. Reversing the
		// catch order would send every REST failure to NOK and lose the retry path.
		try
		{
			// The context is built from the order and the product catalog versions among all
			// catalog versions.
			final ImpersonationContext context = new ImpersonationContext();
			context.setOrder(order);
			context.setCatalogVersions(CommerceCatalogUtils.findProductCatalogVersions(getCatalogVersionService()
					.getAllCatalogVersions()));

			return getImpersonationService().executeInContext(context,
					new ImpersonationService.Executor<Transition, RetryLaterException>()
					{
						@Override
						public Transition execute() throws RetryLaterException
						{
							getOmsOrderService().createOmsOrder(order);
							return Transition.OK;
						}
					});
		}
		catch (final RestCallException e)
		{
			// Retry later while the OMS reports it is unavailable and the retry limit has not been reached
			if (e.getResponse() != null
					&& e.getResponse().getStatus() == Response.Status.SERVICE_UNAVAILABLE.getStatusCode()
					&& order.getExportedToOmsRetryCount().intValue() < getMaxRetryCount())
			{
				LOG.warn(String.format("Failed to send order %s to OMS. Service unavailable. Call will be retried. Error:  %s",
						order.getCode(), e.getMessage()));
				// A retry is scheduled only while the count is below maxRetryCount. With
				// maxRetryCount 3 and a count starting at 0, counts 0, 1 and 2 retry, and count 3
				// flags the order as failed.
				order.setExportedToOmsRetryCount(order.getExportedToOmsRetryCount() + 1);
				final RetryLaterException retryLaterException = new RetryLaterException(new StringBuilder(
						"Error occurred during oms order submission of order : ").append(order.getCode()).toString(), e);
				// The configured retryDelay sets how long the process engine waits before running
				// this action again.
				retryLaterException.setDelay(getRetryDelay());
				throw retryLaterException;
			}
			// Reached for any other HTTP status, for a missing response, and once the retry count
			// is exhausted.
			LOG.error(String.format("Failed to send order %s to OMS. Service unavailable. Call won't be retried. Error:  %s",
					order.getCode(), e.getMessage()), e);
			getOmsOrderService().flagTheOrderAsFailed(order, e);
			return Transition.NOK;
		}
		catch (final RuntimeException e)
		{
			// Any other runtime failure flags the order as failed at once, without retrying.
			LOG.error(String.format("Failed to send order %s to OMS. This call won't be retried.", order.getCode()), e);
			getOmsOrderService().flagTheOrderAsFailed(order, e);
			return Transition.NOK;
		}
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
