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
	public static final String CC_OWNER = "ccOwner";
	public static final String NUMBER = "number";
	public static final String TYPE = "type";
	public static final String VALID_TO_MONTH = "validToMonth";
	public static final String VALID_TO_YEAR = "validToYear";
	public static final String VALID_FROM_MONTH = "validFromMonth";
	public static final String VALID_FROM_YEAR = "validFromYear";

	public CreditCardPaymentInfoModel()
	{
		super();
	}

	public CreditCardPaymentInfoModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCcOwner()
	{
		return getPersistenceContext().getPropertyValue(CC_OWNER);
	}

	public String getNumber()
	{
		return getPersistenceContext().getPropertyValue(NUMBER);
	}

	public CreditCardType getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public String getValidToMonth()
	{
		return getPersistenceContext().getPropertyValue(VALID_TO_MONTH);
	}

	public String getValidToYear()
	{
		return getPersistenceContext().getPropertyValue(VALID_TO_YEAR);
	}

	public String getValidFromMonth()
	{
		return getPersistenceContext().getPropertyValue(VALID_FROM_MONTH);
	}

	public String getValidFromYear()
	{
		return getPersistenceContext().getPropertyValue(VALID_FROM_YEAR);
	}
}
