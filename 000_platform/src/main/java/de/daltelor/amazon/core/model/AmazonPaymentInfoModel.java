/*
 * Extends the platform's payment info with the fields of an Amazon payment: a billing agreement
 * id, the payer and payer id, a token, the payment action and whether a reference transaction is
 * used. Each added value is read and written through the persistence context under its qualifier
 * constant.
 */
package de.daltelor.amazon.core.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AmazonPaymentInfo.
 */
public class AmazonPaymentInfoModel extends PaymentInfoModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of the subtype; the constants below are the qualifiers of the attributes it adds
	 * to those of PaymentInfoModel.
	 */
	public static final String _TYPECODE = "AmazonPaymentInfo";
	/**
	 * The qualifier keeps the upper-case ID, and so do its accessors, unlike payerId.
	 */
	public static final String BILLINGAGREEMENTID = "billingAgreementID";
	public static final String PAYER = "payer";
	public static final String PAYERID = "payerId";
	public static final String TOKEN = "token";
	public static final String PAYMENTACTION = "paymentAction";
	public static final String USEREFERENCETRANSACTION = "useReferenceTransaction";

	public AmazonPaymentInfoModel()
	{
		super();
	}

	public AmazonPaymentInfoModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getBillingAgreementID()
	{
		return getPersistenceContext().getPropertyValue(BILLINGAGREEMENTID);
	}

	public void setBillingAgreementID(final String value)
	{
		getPersistenceContext().setPropertyValue(BILLINGAGREEMENTID, value);
	}

	public String getPayer()
	{
		return getPersistenceContext().getPropertyValue(PAYER);
	}

	public void setPayer(final String value)
	{
		getPersistenceContext().setPropertyValue(PAYER, value);
	}

	public String getPayerId()
	{
		return getPersistenceContext().getPropertyValue(PAYERID);
	}

	public void setPayerId(final String value)
	{
		getPersistenceContext().setPropertyValue(PAYERID, value);
	}

	public String getToken()
	{
		return getPersistenceContext().getPropertyValue(TOKEN);
	}

	public void setToken(final String value)
	{
		getPersistenceContext().setPropertyValue(TOKEN, value);
	}

	/**
	 * The payment action is typed only as HybrisEnumValue, so the model accepts a value of any
	 * enumeration and does not restrict it to one.
	 */
	public HybrisEnumValue getPaymentAction()
	{
		return getPersistenceContext().getPropertyValue(PAYMENTACTION);
	}

	public void setPaymentAction(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(PAYMENTACTION, value);
	}

	public Boolean getUseReferenceTransaction()
	{
		return getPersistenceContext().getPropertyValue(USEREFERENCETRANSACTION);
	}

	public void setUseReferenceTransaction(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(USEREFERENCETRANSACTION, value);
	}
}
