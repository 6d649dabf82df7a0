package de.hybris.platform.commerceservices.customer.impl;

import de.hybris.platform.commerceservices.customer.CustomerAccountService;
import de.hybris.platform.commerceservices.customer.DuplicateUidException;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.ArrayList;
import java.util.List;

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

	@Override
	public void register(final CustomerModel customer, final String password) throws DuplicateUidException
	{
		ServicesUtil.validateParameterNotNull(customer, "customer must not be null");
		ServicesUtil.validateParameterNotNull(customer.getUid(), "customer's uid must not be null");
		if (isUserExisting(customer.getUid()))
		{
			throw new DuplicateUidException("a user of the UID " + customer.getUid() + " exists");
		}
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
		address.setOwner(customer);
		getModelService().save(address);
		if (customer.getDefaultShipmentAddress() == null)
		{
			customer.setDefaultShipmentAddress(address);
			getModelService().save(customer);
		}
		getModelService().refresh(customer);
	}

	@Override
	public void deleteAddressEntry(final CustomerModel customer, final AddressModel address)
	{
		ServicesUtil.validateParameterNotNull(customer, "customer must not be null");
		ServicesUtil.validateParameterNotNull(address, "address must not be null");
		if (!customer.equals(address.getOwner()))
		{
			throw new IllegalArgumentException("the address " + address.getPk() + " isn't one of customer " + customer.getUid());
		}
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
				if (info instanceof CreditCardPaymentInfoModel && saved != Boolean.TRUE.equals(info.getDuplicate()))
				{
					result.add((CreditCardPaymentInfoModel) info);
				}
			}
		}
		return result;
	}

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
}
