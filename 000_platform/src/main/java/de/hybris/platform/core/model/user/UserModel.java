/*
 * Typed view of a User, the PrincipalModel that carries commerce and session data: phone numbers,
 * segment, condition and rule results, default payment and shipment addresses, session language
 * and currency, password, carts, orders, addresses and payment infos. Every accessor reads or
 * writes the persistence context inherited from ItemModel under one key constant. Collections come
 * back as the generic Collection type. Of these, only phone numbers and payment infos can be
 * replaced as a whole, and the others are read-only here.
 */
package de.hybris.platform.core.model.user;

import de.hybris.platform.btg.model.BTGConditionResultModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.mobileservices.model.text.UserPhoneNumberModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type User.
 */
public class UserModel extends PrincipalModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "User";
	public static final String PHONENUMBERS = "phoneNumbers";
	public static final String SEGMENTRESULTS = "segmentResults";
	public static final String CONDITIONRESULTS = "conditionResults";
	public static final String RULERESULTS = "ruleResults";
	public static final String DEFAULTPAYMENTADDRESS = "defaultPaymentAddress";
	public static final String DEFAULTSHIPMENTADDRESS = "defaultShipmentAddress";
	public static final String SESSIONLANGUAGE = "sessionLanguage";
	public static final String SESSIONCURRENCY = "sessionCurrency";
	/**
	 * The password can only be written through this model; there is no getter, so code that needs
	 * to read it can't go through UserModel.
	 */
	public static final String PASSWORD = "password";
	public static final String CARTS = "carts";
	public static final String ORDERS = "orders";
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

	/**
	 * The element type is unchecked here because it comes from the generic getPropertyValue
	 * result; a wrongly typed element fails only where it is used.
	 */
	public Collection<UserPhoneNumberModel> getPhoneNumbers()
	{
		return getPersistenceContext().getPropertyValue(PHONENUMBERS);
	}

	public void setPhoneNumbers(final Collection<UserPhoneNumberModel> value)
	{
		getPersistenceContext().setPropertyValue(PHONENUMBERS, value);
	}

	/**
	 * Segment, condition and rule results are three separate read-only collections, each with its
	 * own key.
	 */
	public Collection<BTGSegmentResultModel> getSegmentResults()
	{
		return getPersistenceContext().getPropertyValue(SEGMENTRESULTS);
	}

	public Collection<BTGConditionResultModel> getConditionResults()
	{
		return getPersistenceContext().getPropertyValue(CONDITIONRESULTS);
	}

	public Collection<BTGRuleResultModel> getRuleResults()
	{
		return getPersistenceContext().getPropertyValue(RULERESULTS);
	}

	/**
	 * This is read-only here, while the default shipment address has a setter; neither address is
	 * checked against getAddresses.
	 */
	public AddressModel getDefaultPaymentAddress()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTPAYMENTADDRESS);
	}

	public AddressModel getDefaultShipmentAddress()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTSHIPMENTADDRESS);
	}

	public void setDefaultShipmentAddress(final AddressModel value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTSHIPMENTADDRESS, value);
	}

	/**
	 * Session language and currency are plain reference attributes on the user, each with a getter
	 * and setter and no validation here.
	 */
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

	public void setSessionCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(SESSIONCURRENCY, value);
	}

	public void setPassword(final String value)
	{
		getPersistenceContext().setPropertyValue(PASSWORD, value);
	}

	public Collection<CartModel> getCarts()
	{
		return getPersistenceContext().getPropertyValue(CARTS);
	}

	public Collection<OrderModel> getOrders()
	{
		return getPersistenceContext().getPropertyValue(ORDERS);
	}

	public Collection<AddressModel> getAddresses()
	{
		return getPersistenceContext().getPropertyValue(ADDRESSES);
	}

	public Collection<PaymentInfoModel> getPaymentInfos()
	{
		return getPersistenceContext().getPropertyValue(PAYMENTINFOS);
	}

	public void setPaymentInfos(final Collection<PaymentInfoModel> value)
	{
		getPersistenceContext().setPropertyValue(PAYMENTINFOS, value);
	}
}
