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
	public static final String DEFAULTPAYMENTADDRESS = "defaultPaymentAddress";
	public static final String DEFAULTSHIPMENTADDRESS = "defaultShipmentAddress";
	public static final String SESSIONLANGUAGE = "sessionLanguage";
	public static final String SESSIONCURRENCY = "sessionCurrency";
	public static final String CARTS = "carts";
	public static final String ADDRESSES = "addresses";
	public static final String PAYMENTINFOS = "paymentInfos";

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
		return getPersistenceContext().getPropertyValue(DEFAULTPAYMENTADDRESS);
	}

	public AddressModel getDefaultShipmentAddress()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTSHIPMENTADDRESS);
	}

	public LanguageModel getSessionLanguage()
	{
		return getPersistenceContext().getPropertyValue(SESSIONLANGUAGE);
	}

	public void setSessionLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(SESSIONLANGUAGE, value);
	}

	public CurrencyModel getSessionCurrency()
	{
		return getPersistenceContext().getPropertyValue(SESSIONCURRENCY);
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
		return getPersistenceContext().getPropertyValue(PAYMENTINFOS);
	}
}
