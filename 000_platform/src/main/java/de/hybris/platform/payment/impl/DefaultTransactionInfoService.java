package de.hybris.platform.payment.impl;

import de.hybris.platform.payment.TransactionInfoService;
import de.hybris.platform.payment.dto.TransactionStatus;
import de.hybris.platform.payment.enums.PaymentTransactionType;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;


/**
 * An entry is successful when its status is ACCEPTED, and valid while no accepted CANCEL entry of the same request
 * (as the payment service records a void) stands in its transaction.
 */
public class DefaultTransactionInfoService implements TransactionInfoService
{
	@Override
	public boolean isSuccessful(final PaymentTransactionEntryModel entry)
	{
		return entry != null && TransactionStatus.ACCEPTED.name().equals(entry.getTransactionStatus());
	}

	@Override
	public boolean isValid(final PaymentTransactionEntryModel entry)
	{
		if (!isSuccessful(entry))
		{
			return false;
		}
		final PaymentTransactionModel transaction = entry.getPaymentTransaction();
		if (transaction == null || PaymentTransactionType.CANCEL == entry.getType())
		{
			return true;
		}
		for (final PaymentTransactionEntryModel other : transaction.getEntries())
		{
			if (other != entry && PaymentTransactionType.CANCEL == other.getType() && isSuccessful(other)
					&& other.getRequestId() != null && other.getRequestId().equals(entry.getRequestId()))
			{
				return false;
			}
		}
		return true;
	}
}
