package de.hybris.platform.commerceservices.customer.impl;

import de.hybris.platform.commerceservices.customer.CustomerEmailResolutionService;
import de.hybris.platform.core.model.user.CustomerModel;


/**
 * A customer's e-mail address is the contact e-mail, else the user id where that is an address (as customers who log in
 * with their address have).
 */
public class DefaultCustomerEmailResolutionService implements CustomerEmailResolutionService
{
	@Override
	public String getEmailForCustomer(final CustomerModel customer)
	{
		if (customer.getContactEmail() != null && !customer.getContactEmail().isEmpty())
		{
			return customer.getContactEmail();
		}
		return customer.getUid() != null && customer.getUid().contains("@") ? customer.getUid() : null;
	}
}
