/*
 * Registers customers and manages their address book and saved cards through the model service.
 * Registration checks the UID against the user service before saving, and only then sets the
 * password on the underlying user item. Addresses and payment infos are read from the customer's
 * own collections, with the duplicate flag telling the customer's entries from the copies that
 * orders hold. Saving or deleting an address keeps the default shipment address in step and
 * refreshes the customer. A card is stored only when the payment service returns a subscription id
 * for it.
 */
package de.hybris.platform.commerceservices.customer.impl;

import de.hybris.platform.commerceservices.customer.CustomerAccountService;
import de.hybris.platform.commerceservices.customer.DuplicateUidException;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.payment.PaymentService;
import de.hybris.platform.payment.dto.BillingInfo;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * The registration of customers (a UID that no other user has), and the address book and cards of a customer as the
 * customer's items hold them: the addresses and payment infos owned by the customer, those marked duplicate being the
 * copies of orders.
 */
public class DefaultCustomerAccountService implements CustomerAccountService
{
	private ModelService modelService;
	private UserService userService;
	private PaymentService paymentService;
	private CommonI18NService commonI18NService;

	@Override
	public void register(final CustomerModel customer, final String password) throws DuplicateUidException
	{
		ServicesUtil.validateParameterNotNull(customer, "customer must not be null");
		ServicesUtil.validateParameterNotNull(customer.getUid(), "customer's uid must not be null");
		// Any user of that UID blocks registration, not only a customer; see isUserExisting.
		if (isUserExisting(customer.getUid()))
		{
			throw new DuplicateUidException("a user of the UID " + customer.getUid() + " exists");
		}
		// Saved before the password is set, because the password goes onto the user item obtained
		// through getSource, not onto the model; a null password leaves the password untouched.
		getModelService().save(customer);
		if (password != null)
		{
			((User) getModelService().getSource(customer)).setPassword(password);
		}
	}

	@Override
	public List<AddressModel> getAddressBookEntries(final CustomerModel customer)
	{
		ServicesUtil.validateParameterNotNull(customer, "customer must not be null");
		final List<AddressModel> result = new ArrayList<AddressModel>();
		if (customer.getAddresses() != null)
		{
			for (final AddressModel address : customer.getAddresses())
			{
				// A null duplicate flag counts as not duplicate, so addresses that were never
				// flagged still belong to the book.
				if (!Boolean.TRUE.equals(address.getDuplicate()))
				{
					result.add(address);
				}
			}
		}
		return result;
	}

	@Override
	public void saveAddressEntry(final CustomerModel customer, final AddressModel address)
	{
		ServicesUtil.validateParameterNotNull(customer, "customer must not be null");
		ServicesUtil.validateParameterNotNull(address, "address must not be null");
		// Setting the owner makes the address one of the customer's before it is saved.
		address.setOwner(customer);
		getModelService().save(address);
		// Only an address saved while the customer has no default becomes the default; later
		// addresses leave it alone.
		if (customer.getDefaultShipmentAddress() == null)
		{
			customer.setDefaultShipmentAddress(address);
			getModelService().save(customer);
		}
		// Reloads the customer so that its collections reflect the address just saved.
		getModelService().refresh(customer);
	}

	@Override
	public void deleteAddressEntry(final CustomerModel customer, final AddressModel address)
	{
		ServicesUtil.validateParameterNotNull(customer, "customer must not be null");
		ServicesUtil.validateParameterNotNull(address, "address must not be null");
		// An address owned by another customer, or by no one, throws IllegalArgumentException
		// before anything is changed.
		if (!customer.equals(address.getOwner()))
		{
			throw new IllegalArgumentException("the address " + address.getPk() + " isn't one of customer " + customer.getUid());
		}
		// The default is cleared and saved before the address is removed, so the customer never
		// points at a removed address.
		if (address.equals(customer.getDefaultShipmentAddress()))
		{
			customer.setDefaultShipmentAddress(null);
			getModelService().save(customer);
		}
		getModelService().remove(address);
		getModelService().refresh(customer);
	}

	@Override
	public List<CreditCardPaymentInfoModel> getCreditCardPaymentInfos(final CustomerModel customer, final boolean saved)
	{
		ServicesUtil.validateParameterNotNull(customer, "customer must not be null");
		final List<CreditCardPaymentInfoModel> result = new ArrayList<CreditCardPaymentInfoModel>();
		if (customer.getPaymentInfos() != null)
		{
			for (final PaymentInfoModel info : customer.getPaymentInfos())
			{
				// With saved true, the cards kept are those whose duplicate flag isn't TRUE (null
				// counts as the customer's own); with saved false, only those flagged TRUE are
				// kept. Payment infos that aren't credit cards are skipped in both cases.
				if (info instanceof CreditCardPaymentInfoModel && saved != Boolean.TRUE.equals(info.getDuplicate()))
				{
					result.add((CreditCardPaymentInfoModel) info);
				}
			}
		}
		return result;
	}

	@Override
	public CreditCardPaymentInfoModel createPaymentSubscription(final CustomerModel customer, final CardInfo cardInfo,
			final BillingInfo billingInfo, final String titleCode, final String paymentProvider, final boolean saveInAccount)
	{
		ServicesUtil.validateParameterNotNull(customer, "customer must not be null");
		ServicesUtil.validateParameterNotNull(cardInfo, "cardInfo must not be null");
		final CurrencyModel sessionCurrency = getCommonI18NService().getCurrentCurrency();
		// The session currency's ISO code becomes a java.util.Currency, and getInstance throws
		// IllegalArgumentException for a code Java doesn't know; with no session currency, the
		// payment service gets null.
		final Currency currency = sessionCurrency == null ? null : Currency.getInstance(sessionCurrency.getIsocode());
		final String subscriptionId = getPaymentService().createSubscription(customer.getUid(), currency, cardInfo);
		// A null, empty or blank id means the provider refused the card: nothing is created and
		// null is returned.
		if (StringUtils.isBlank(subscriptionId))
		{
			return null;
		}
		// A null card number becomes empty so the masking below still works.
		final String number = StringUtils.defaultString(cardInfo.getCardNumber());
		final CreditCardPaymentInfoModel info = getModelService().create(CreditCardPaymentInfoModel.class);
		info.setCode(subscriptionId);
		info.setUser(customer);
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.SUBSCRIPTIONID, subscriptionId);
		// DUPLICATE is the inverse of saveInAccount, and getCreditCardPaymentInfos later uses this
		// flag to tell the customer's own cards from order copies.
		getModelService().setAttributeValue(info, PaymentInfoModel.DUPLICATE, Boolean.valueOf(!saveInAccount));
		// Masks all but the last four digits and keeps the length, so 1234567812345678 becomes
		// ************5678; a number of four or fewer characters stays as it is.
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.NUMBER,
				StringUtils.leftPad(StringUtils.right(number, 4), number.length(), '*'));
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.TYPE, cardInfo.getCardType());
		// First and last names are joined by a space, each null taken as empty; trimToNull makes
		// the owner null when both are missing, and a lone first name gives that name alone.
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.CCOWNER, billingInfo == null ? null
				: StringUtils.trimToNull(StringUtils.defaultString(billingInfo.getFirstName()) + " "
						+ StringUtils.defaultString(billingInfo.getLastName())));
		// Stored as String.valueOf of the card's values, so a month of 7 becomes "7", not "07".
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.VALIDTOMONTH,
				String.valueOf(cardInfo.getExpirationMonth()));
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.VALIDTOYEAR,
				String.valueOf(cardInfo.getExpirationYear()));
		getModelService().save(info);
		return info;
	}

	/**
	 * Only UnknownIdentifierException means that no user exists; any other exception from the
	 * lookup reaches the caller.
	 */
	protected boolean isUserExisting(final String uid)
	{
		try
		{
			getUserService().getUserForUID(uid);
			return true;
		}
		catch (final UnknownIdentifierException e)
		{
			return false;
		}
	}

	protected UserService getUserService()
	{
		return userService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected PaymentService getPaymentService()
	{
		return paymentService;
	}

	@Required
	public void setPaymentService(final PaymentService paymentService)
	{
		this.paymentService = paymentService;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
