package de.hybris.platform.subscriptioncockpits.norbera.services.payment.impl;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.cscockpit.exceptions.ResourceMessage;
import de.hybris.platform.cscockpit.services.payment.impl.DefaultCsCardPaymentService;

import java.util.List;

/**
 * Card payment service that validates payment amounts against the unauthorized order total.
 */
public class DefaultSubscriptionCsCardPaymentService extends DefaultCsCardPaymentService
{

	/**
	 * Both checks run independently and only add messages without throwing, so the caller decides
	 * from errorMessages. Zero passes, and so does an amount exactly equal to the unauthorized
	 * total.
	 */
	@Override
	protected void validateAmount(final AbstractOrderModel order, final double amount, final List<ResourceMessage> errorMessages)
	{
		// check that amount is not negative
		if (amount < 0)
		{
			errorMessages.add(new ResourceMessage("PaymentOption.amount.validation.tooSmall"));
		}
		// amount must not exceed the unauthorized order total
		if (!(amount <= this.getCsOrderUnauthorizedTotalStrategy().getUnauthorizedTotal(order)))
		{
			// The negated <= also catches a NaN amount, which fails every comparison, so it is
			// reported as too much rather than passing.
			errorMessages.add(new ResourceMessage("PaymentOption.amount.validation.tooMuch"));
		}
	}



}
