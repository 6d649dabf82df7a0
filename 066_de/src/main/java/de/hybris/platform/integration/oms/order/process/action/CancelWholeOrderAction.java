/*
 * Runs as a process step that walks every payment transaction of the process's order. It cancels
 * the matching authorization entries one by one through the payment service and only then marks
 * the order cancelled. Missing or empty lists of transactions and entries are skipped, so an order
 * without payments is still set to CANCELLED.
 */
package de.hybris.platform.integration.oms.order.process.action;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.payment.PaymentService;
import de.hybris.platform.payment.dto.TransactionStatus;
import de.hybris.platform.payment.enums.PaymentTransactionType;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.processengine.action.AbstractProceduralAction;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Cancels the whole order: cancels its accepted or in-review payment authorizations and sets the order status to
 * CANCELLED.
 */
public class CancelWholeOrderAction extends AbstractProceduralAction<OrderProcessModel>
{
	private static final Logger LOG = Logger.getLogger(CancelWholeOrderAction.class);

	/**
	 * Performs each cancellation; it is injected and required.
	 */
	private PaymentService paymentService;

	@Override
	public void executeAction(final OrderProcessModel process)
	{
		final OrderModel order = process.getOrder();
		if (LOG.isDebugEnabled())
		{
			LOG.debug(String.format("Cancelling Order [%s]. Cancelling payment authorisations.", order.getCode()));
		}
		// Cancel all valid payment authorizations
		final List<PaymentTransactionModel> paymentTransactions = order.getPaymentTransactions();
		if (!CollectionUtils.isEmpty(paymentTransactions))
		{
			for (final PaymentTransactionModel paymentTransaction : paymentTransactions)
			{
				final List<PaymentTransactionEntryModel> paymentTransactionEntries = paymentTransaction.getEntries();
				if (!CollectionUtils.isEmpty(paymentTransactionEntries))
				{
					for (final PaymentTransactionEntryModel paymentTransactionEntry : paymentTransactionEntries)
					{
						// Only AUTHORIZATION entries whose status string equals the name ACCEPTED
						// or REVIEW are cancelled, and entries of any other type or status are
						// left alone. The status is held as a String, so it is compared with the
						// enum names.
						if (PaymentTransactionType.AUTHORIZATION.equals(paymentTransactionEntry.getType())
								&& (TransactionStatus.ACCEPTED.name().equals(paymentTransactionEntry.getTransactionStatus()) || TransactionStatus.REVIEW
										.name().equals(paymentTransactionEntry.getTransactionStatus())))
						{
							if (LOG.isDebugEnabled())
							{
								LOG.debug(String.format("Order [%s] Cancelling payment authorisation [%s].", order.getCode(),
										paymentTransactionEntry.getCode()));
							}
							// If a cancel call throws, the loops stop and the status change below
							// is never reached.
							getPaymentService().cancel(paymentTransactionEntry);
						}
					}
				}
			}
		}

		// setOrderStatus comes from the base action and runs only after all cancellations have
		// gone through.
		setOrderStatus(order, OrderStatus.CANCELLED);
	}

	protected PaymentService getPaymentService()
	{
		return paymentService;
	}

	@Required
	public void setPaymentService(final PaymentService paymentService)
	{
		this.paymentService = paymentService;
	}
}
