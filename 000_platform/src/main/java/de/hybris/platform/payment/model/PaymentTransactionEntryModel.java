/*
 * Holds one entry of a payment transaction as a service-layer model. Each getter and setter reads
 * or writes one attribute through the persistence context, under the qualifier its constant holds,
 * so the class keeps no value in a field of its own. The entry names its transaction through its
 * paymentTransaction attribute. DefaultTransactionInfoService compares the entry's type, status
 * string and request id with those of the other entries of that transaction to decide whether the
 * entry succeeded or was voided.
 */
package de.hybris.platform.payment.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.payment.enums.PaymentTransactionType;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.math.BigDecimal;


/**
 * The model of the type PaymentTransactionEntry.
 */
public class PaymentTransactionEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * _TYPECODE names the item type, and the other constants are the qualifiers the accessors pass
	 * to the persistence context; changing a constant's value changes which attribute is read or
	 * written.
	 */
	public static final String _TYPECODE = "PaymentTransactionEntry";
	public static final String TYPE = "type";
	public static final String AMOUNT = "amount";
	public static final String CURRENCY = "currency";
	public static final String TRANSACTIONSTATUS = "transactionStatus";
	public static final String TRANSACTIONSTATUSDETAILS = "transactionStatusDetails";
	public static final String REQUESTID = "requestId";
	public static final String CODE = "code";
	public static final String VERSIONID = "versionID";
	public static final String PAYMENTTRANSACTION = "paymentTransaction";

	public PaymentTransactionEntryModel()
	{
		super();
	}

	public PaymentTransactionEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * A CANCEL entry is never voided in DefaultTransactionInfoService.isValid: once accepted, it
	 * counts as valid whatever else its transaction holds.
	 */
	public PaymentTransactionType getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final PaymentTransactionType value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	public BigDecimal getAmount()
	{
		return getPersistenceContext().getPropertyValue(AMOUNT);
	}

	public void setAmount(final BigDecimal value)
	{
		getPersistenceContext().setPropertyValue(AMOUNT, value);
	}

	public CurrencyModel getCurrency()
	{
		return getPersistenceContext().getPropertyValue(CURRENCY);
	}

	public void setCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(CURRENCY, value);
	}

	/**
	 * The status is a plain string: an entry counts as successful only when it equals
	 * TransactionStatus.ACCEPTED.name() exactly, so null or any other spelling counts as not
	 * successful.
	 */
	public String getTransactionStatus()
	{
		return getPersistenceContext().getPropertyValue(TRANSACTIONSTATUS);
	}

	public void setTransactionStatus(final String value)
	{
		getPersistenceContext().setPropertyValue(TRANSACTIONSTATUS, value);
	}

	public String getTransactionStatusDetails()
	{
		return getPersistenceContext().getPropertyValue(TRANSACTIONSTATUSDETAILS);
	}

	/**
	 * In the same transaction, an accepted CANCEL entry with the same non-null request id makes an
	 * accepted entry of any other type invalid.
	 */
	public String getRequestId()
	{
		return getPersistenceContext().getPropertyValue(REQUESTID);
	}

	public void setRequestId(final String value)
	{
		getPersistenceContext().setPropertyValue(REQUESTID, value);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public String getVersionID()
	{
		return getPersistenceContext().getPropertyValue(VERSIONID);
	}

	/**
	 * When this is null, DefaultTransactionInfoService looks for no cancelling entry and counts an
	 * accepted entry as valid.
	 */
	public PaymentTransactionModel getPaymentTransaction()
	{
		return getPersistenceContext().getPropertyValue(PAYMENTTRANSACTION);
	}

	public void setPaymentTransaction(final PaymentTransactionModel value)
	{
		getPersistenceContext().setPropertyValue(PAYMENTTRANSACTION, value);
	}
}
