package de.hybris.platform.core.model.user;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type User.
 */
public class UserModel extends PrincipalModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "User";
	public static final String DEFAULT_PAYMENT_ADDRESS = "defaultPaymentAddress";
	public static final String DEFAULT_SHIPMENT_ADDRESS = "defaultShipmentAddress";
	public static final String SESSION_LANGUAGE = "sessionLanguage";
	public static final String SESSION_CURRENCY = "sessionCurrency";
	public static final String CARTS = "carts";
	public static final String ADDRESSES = "addresses";
	public static final String PAYMENT_INFOS = "paymentInfos";

	public UserModel()
	{
		super();
	}

	public UserModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public AddressModel getDefaultPaymentAddress()
	{
		return getPersistenceContext().getPropertyValue(DEFAULT_PAYMENT_ADDRESS);
	}

	public AddressModel getDefaultShipmentAddress()
	{
		return getPersistenceContext().getPropertyValue(DEFAULT_SHIPMENT_ADDRESS);
	}

	public LanguageModel getSessionLanguage()
	{
		return getPersistenceContext().getPropertyValue(SESSION_LANGUAGE);
	}

	public CurrencyModel getSessionCurrency()
	{
		return getPersistenceContext().getPropertyValue(SESSION_CURRENCY);
	}

	public Collection<CartModel> getCarts()
	{
		return getPersistenceContext().getPropertyValue(CARTS);
	}

	public Collection<AddressModel> getAddresses()
	{
		return getPersistenceContext().getPropertyValue(ADDRESSES);
	}

	public Collection<PaymentInfoModel> getPaymentInfos()
	{
		return getPersistenceContext().getPropertyValue(PAYMENT_INFOS);
	}
}
