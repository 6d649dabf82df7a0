/*
 * Holds a payment transaction as a service-layer model: every accessor reads or writes one
 * attribute through the persistence context, keyed by the qualifier constants below, and the class
 * keeps no field of its own. The transaction groups its entries and ties them to an order, a
 * payment info, a provider name and a currency. DefaultTransactionInfoService walks these entries
 * to find an accepted CANCEL entry that voids another.
 */
package de.hybris.platform.payment.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.math.BigDecimal;
import java.util.List;


/**
 * The model of the type PaymentTransaction.
 */
public class PaymentTransactionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The constants are the attribute qualifiers used by the accessors, beside the type code of
	 * the item type.
	 */
	public static final String _TYPECODE = "PaymentTransaction";
	public static final String CODE = "code";
	public static final String REQUESTID = "requestId";
	public static final String PAYMENTPROVIDER = "paymentProvider";
	public static final String PLANNEDAMOUNT = "plannedAmount";
	public static final String CURRENCY = "currency";
	public static final String INFO = "info";
	public static final String VERSIONID = "versionID";
	public static final String ENTRIES = "entries";
	public static final String ORDER = "order";

	public PaymentTransactionModel()
	{
		super();
	}

	public PaymentTransactionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * The transaction has a request id of its own beside those of its entries; isValid compares
	 * only the entries' ids and never reads this one.
	 */
	public String getRequestId()
	{
		return getPersistenceContext().getPropertyValue(REQUESTID);
	}

	public void setRequestId(final String value)
	{
		getPersistenceContext().setPropertyValue(REQUESTID, value);
	}

	public String getPaymentProvider()
	{
		return getPersistenceContext().getPropertyValue(PAYMENTPROVIDER);
	}

	public void setPaymentProvider(final String value)
	{
		getPersistenceContext().setPropertyValue(PAYMENTPROVIDER, value);
	}

	public BigDecimal getPlannedAmount()
	{
		return getPersistenceContext().getPropertyValue(PLANNEDAMOUNT);
	}

	public CurrencyModel getCurrency()
	{
		return getPersistenceContext().getPropertyValue(CURRENCY);
	}

	public void setCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(CURRENCY, value);
	}

	public PaymentInfoModel getInfo()
	{
		return getPersistenceContext().getPropertyValue(INFO);
	}

	public String getVersionID()
	{
		return getPersistenceContext().getPropertyValue(VERSIONID);
	}

	/**
	 * DefaultTransactionInfoService.isValid walks this list and compares each other entry's type,
	 * status and request id with the entry being checked. setEntries replaces the whole list
	 * stored under the entries attribute.
	 */
	public List<PaymentTransactionEntryModel> getEntries()
	{
		return getPersistenceContext().getPropertyValue(ENTRIES);
	}

	public void setEntries(final List<PaymentTransactionEntryModel> value)
	{
		getPersistenceContext().setPropertyValue(ENTRIES, value);
	}

	public AbstractOrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public void setOrder(final AbstractOrderModel value)
	{
		getPersistenceContext().setPropertyValue(ORDER, value);
	}
}
