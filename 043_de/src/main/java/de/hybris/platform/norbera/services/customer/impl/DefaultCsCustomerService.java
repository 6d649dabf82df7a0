/*
 * Returns a user's contact email only when the user is a customer; any other user type, and null,
 * yields null.
 */
package de.hybris.platform.norbera.services.customer.impl;

import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.norbera.services.customer.CsCustomerService;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;

/**
 * Provides operations on customer.
 * 
 */
public class DefaultCsCustomerService extends AbstractBusinessService implements CsCustomerService
{

	@Override
	public String getContactEmail(final UserModel userModel)
	{
		// instanceof is false for null, so a null user reaches the null result without a cast.
		if (userModel instanceof CustomerModel)
		{
			return ((CustomerModel) userModel).getContactEmail();
		}
		return null;
	}



}
