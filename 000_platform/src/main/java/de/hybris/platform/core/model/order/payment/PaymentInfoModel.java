/*
 * Base payment data: billing address, code, duplicate flag and owning user, each read or written
 * through the persistence context. CreditCardPaymentInfoModel adds card fields, and
 * AbstractOrderModel refers to this type as paymentInfo.
 */
package de.hybris.platform.core.model.order.payment;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PaymentInfo.
 */
public class PaymentInfoModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PaymentInfo";
	/**
	 * Property keys; each must match the stored attribute name exactly.
	 */
	public static final String BILLINGADDRESS = "billingAddress";
	public static final String CODE = "code";
	public static final String DUPLICATE = "duplicate";
	public static final String USER = "user";

	public PaymentInfoModel()
	{
		super();
	}

	public PaymentInfoModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Billing address is independent of the order's paymentAddress; nothing here links the two.
	 */
	public AddressModel getBillingAddress()
	{
		return getPersistenceContext().getPropertyValue(BILLINGADDRESS);
	}

	public void setBillingAddress(final AddressModel value)
	{
		getPersistenceContext().setPropertyValue(BILLINGADDRESS, value);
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
	 * The duplicate flag has only a getter and returns a Boolean that may be null.
	 */
	public Boolean getDuplicate()
	{
		return getPersistenceContext().getPropertyValue(DUPLICATE);
	}

	/**
	 * Owning user is stored separately from the order's user, and nothing here checks that they
	 * match.
	 */
	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	public void setUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(USER, value);
	}
}
