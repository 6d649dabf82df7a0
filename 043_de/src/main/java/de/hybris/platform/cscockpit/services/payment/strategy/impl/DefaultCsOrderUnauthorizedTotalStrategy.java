package de.hybris.platform.cscockpit.services.payment.strategy.impl;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.cscockpit.services.payment.strategy.CsOrderUnauthorizedTotalStrategy;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.payment.TransactionInfoService;
import de.hybris.platform.payment.enums.PaymentTransactionType;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class DefaultCsOrderUnauthorizedTotalStrategy extends AbstractBusinessService implements
		CsOrderUnauthorizedTotalStrategy
{

	/**
	 * Tolerance for leftover rounding after the subtraction. A remainder such as 0.00000001 is
	 * treated as fully authorized, so 0.0 is returned.
	 */
	private static final double NEARLY_ZERO = 0.0000001;

	private TransactionInfoService transactionInfoService;


	protected TransactionInfoService getTransactionInfoService()
	{
		return transactionInfoService;
	}

	@Required
	public void setTransactionInfoService(final TransactionInfoService transactionInfoService)
	{
		this.transactionInfoService = transactionInfoService;
	}


	@Override
	public double getUnauthorizedTotal(final AbstractOrderModel order)
	{
		if (order != null)
		{
			final BigDecimal amountThatWeHaveCapturedOrThinkWeCanAuth = getTransactionViableAuthAmountOrCapturedAmount(order);
			final double totalPrice = SafeUnbox.toDouble(order.getTotalPrice());
			// The subtraction is done in BigDecimal. BigDecimal.valueOf uses the double's
			// canonical string form, so a total of 19.99 stays 19.99 rather than its binary
			// expansion.
			final BigDecimal outstandingTotal = BigDecimal.valueOf(totalPrice).subtract(amountThatWeHaveCapturedOrThinkWeCanAuth);
			final double unauthorizedTotal = outstandingTotal.doubleValue();

			// A negative remainder also returns 0.0. For example, a total of 100.00 with an active
			// authorization of 120 gives -20 and yields 0.0.
			if (unauthorizedTotal > NEARLY_ZERO)
			{
				return unauthorizedTotal;
			}
		}
		return 0.0;
	}

	/**
	 * Sum transactions for the supplied order with the same currency as the order itself. For each transaction the
	 * planned (authorized) amount is used while its authorization is still active, otherwise the sum of its successful
	 * captures. To determine the unauthorized amount this is subtracted from the total order amount.
	 * 
	 * @param order
	 * @return the summed amount, zero if the order or its transactions are missing
	 */
	protected BigDecimal getTransactionViableAuthAmountOrCapturedAmount(final AbstractOrderModel order)
	{
		BigDecimal total = BigDecimal.ZERO;

		if (order != null)
		{
			final List<PaymentTransactionModel> transactions = order.getPaymentTransactions();
			if (transactions != null)
			{
				final CurrencyModel orderCurrency = order.getCurrency();
				for (final PaymentTransactionModel transaction : transactions)
				{
					// A transaction in another currency is skipped, not converted, so it never
					// reduces the outstanding amount.
					if (orderCurrency.equals(getTransactionCurrency(transaction)))
					{
						total = total.add(getTransactionViableAuthAmountOrCapturedAmount(transaction));
					}
				}
			}
		}
		return total;
	}

	/**
	 * Method to lookup and return the currency of this transaction. If the currency is not set on the transaction
	 * itself it is taken from the first successful entry that has a currency.
	 * 
	 * @param transaction
	 * @return null if the currency can't be determined
	 */
	protected CurrencyModel getTransactionCurrency(final PaymentTransactionModel transaction)
	{
		final CurrencyModel currency = transaction.getCurrency();
		if (currency != null)
		{
			return currency;
		}
		final List<PaymentTransactionEntryModel> entries = transaction.getEntries();
		if (entries != null)
		{
			for (final PaymentTransactionEntryModel entry : entries)
			{
				if (entry != null && entry.getCurrency() != null && getTransactionInfoService().isSuccessful(entry))
				{
					return entry.getCurrency();
				}
			}
		}
		return null;
	}

	/**
	 * Returns the planned amount of the transaction if it is still viably authorized, otherwise the sum of its
	 * successful captures.
	 * 
	 * @param transaction
	 * @return the authorized or captured amount
	 */
	protected BigDecimal getTransactionViableAuthAmountOrCapturedAmount(final PaymentTransactionModel transaction)
	{
		// An active authorization counts only by its planned amount, and otherwise only captures
		// count, so one transaction is never counted as both.
		if (isAuthorisationStillActive(transaction))
		{
			return getTransactionPlannedAmount(transaction);
		}

		return sumSuccessfulCaptures(transaction);
	}


	/**
	 * This method looks for authorisations on the transaction that have been successful and have not since been
	 * invalidated by an unsuccessful entry.
	 * 
	 * @param transaction
	 * @return true if there are successful authorisations on the transaction and no entry has been unsuccessful after
	 *         the last successful authorisation.
	 */
	protected boolean isAuthorisationStillActive(final PaymentTransactionModel transaction)
	{
		boolean hasSuccessfulAuth = false;
		// Any unsuccessful entry clears the flag, and a later successful authorization sets it
		// again. Successful entries of other types, such as captures, leave the
		// flag unchanged.
		for (final PaymentTransactionEntryModel paymentTransactionEntry : transaction.getEntries())
		{
			if (isViableAuthorisation(paymentTransactionEntry))
			{
				hasSuccessfulAuth = true;

			}
			else if (doesEntryInvalidatePreviousAuthorisation(paymentTransactionEntry))
			{
				hasSuccessfulAuth = false;
			}
		}
		return hasSuccessfulAuth;
	}

	protected boolean isViableAuthorisation(final PaymentTransactionEntryModel paymentTransactionEntry)
	{
		if (PaymentTransactionType.AUTHORIZATION.equals(paymentTransactionEntry.getType())
				&& getTransactionInfoService().isSuccessful(paymentTransactionEntry))
		{
			return true;
		}
		return false;
	}

	protected boolean doesEntryInvalidatePreviousAuthorisation(final PaymentTransactionEntryModel paymentTransactionEntry)
	{
		// we're definitely having to assume every failed transaction invalidates the previous auth in this one...
		return !getTransactionInfoService().isSuccessful(paymentTransactionEntry);

	}

	protected BigDecimal getTransactionPlannedAmount(final PaymentTransactionModel transaction)
	{
		final BigDecimal plannedAmount = transaction.getPlannedAmount();
		if (plannedAmount != null)
		{
			// The planned amount takes precedence. Only when it is null are successful
			// authorizations summed, so entries of 30 and 20 give 50.
			return plannedAmount;
		}

		return sumSuccessfulEntries(transaction, PaymentTransactionType.AUTHORIZATION);
	}

	protected BigDecimal sumSuccessfulCaptures(final PaymentTransactionModel transaction)
	{
		return sumSuccessfulEntries(transaction, PaymentTransactionType.CAPTURE);
	}

	/**
	 * Sum all the successful entries of the supplied type.
	 * 
	 * @param transaction
	 * @param transactionType
	 * @return the summed amount, zero if there are no matching entries
	 */
	protected BigDecimal sumSuccessfulEntries(final PaymentTransactionModel transaction,
			final PaymentTransactionType transactionType)
	{
		// A null transaction, a null entry list or a null entry contributes nothing, so the result
		// is zero when nothing matches.
		BigDecimal total = BigDecimal.ZERO;
		if (transaction != null)
		{
			final List<PaymentTransactionEntryModel> entries = transaction.getEntries();

			if (entries != null)
			{
				for (final PaymentTransactionEntryModel entry : entries)
				{
					if (entry != null && transactionType.equals(entry.getType())
							&& getTransactionInfoService().isSuccessful(entry))
					{
						total = total.add(entry.getAmount());
					}
				}
			}
		}
		return total;
	}
}
