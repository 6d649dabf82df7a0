/*
 * Returns the session user as a customer, or null when the user from the user service is not a
 * CustomerModel. A null user also gives null, since instanceof is false for null. The user service
 * must be injected first; @Required marks it for Spring's required-property check.
 */
package de.hybris.platform.subscriptionservices.subscription.impl;

import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.subscriptionservices.subscription.CustomerResolutionService;

import org.springframework.beans.factory.annotation.Required;


/**
 * The current customer is the session's user where that is a customer.
 */
public class DefaultCustomerResolutionService implements CustomerResolutionService
{
	private UserService userService;

	@Override
	public CustomerModel getCurrentCustomer()
	{
		final UserModel user = getUserService().getCurrentUser();
		return user instanceof CustomerModel ? (CustomerModel) user : null;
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
}
