/*
 * Extends payment info with card data: subscription id, owner, number, card type and validity
 * month and year, all stored in the persistence context. Only the card type has a setter in this
 * class; the other fields are read-only here.
 */
package de.hybris.platform.core.model.order.payment;

import de.hybris.platform.core.enums.CreditCardType;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CreditCardPaymentInfo.
 */
public class CreditCardPaymentInfoModel extends PaymentInfoModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CreditCardPaymentInfo";
	/**
	 * Property keys; each must match the stored attribute name exactly.
	 */
	public static final String SUBSCRIPTIONID = "subscriptionId";
	public static final String CCOWNER = "ccOwner";
	public static final String NUMBER = "number";
	public static final String TYPE = "type";
	public static final String VALIDTOMONTH = "validToMonth";
	public static final String VALIDTOYEAR = "validToYear";
	public static final String VALIDFROMMONTH = "validFromMonth";
	public static final String VALIDFROMYEAR = "validFromYear";

	public CreditCardPaymentInfoModel()
	{
		super();
	}

	public CreditCardPaymentInfoModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getSubscriptionId()
	{
		return getPersistenceContext().getPropertyValue(SUBSCRIPTIONID);
	}

	public String getCcOwner()
	{
		return getPersistenceContext().getPropertyValue(CCOWNER);
	}

	/**
	 * The card number is returned as a String exactly as stored; nothing here formats or checks
	 * it.
	 */
	public String getNumber()
	{
		return getPersistenceContext().getPropertyValue(NUMBER);
	}

	/**
	 * Card type is an enum value and the only field this class can set.
	 */
	public CreditCardType getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final CreditCardType value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	/**
	 * The validity parts are Strings, not numbers. Comparing them needs parsing: "7".equals("07")
	 * is false although both name the same month.
	 */
	public String getValidToMonth()
	{
		return getPersistenceContext().getPropertyValue(VALIDTOMONTH);
	}

	public String getValidToYear()
	{
		return getPersistenceContext().getPropertyValue(VALIDTOYEAR);
	}

	public String getValidFromMonth()
	{
		return getPersistenceContext().getPropertyValue(VALIDFROMMONTH);
	}

	public String getValidFromYear()
	{
		return getPersistenceContext().getPropertyValue(VALIDFROMYEAR);
	}
}
