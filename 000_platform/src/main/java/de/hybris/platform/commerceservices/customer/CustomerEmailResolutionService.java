package de.hybris.platform.commerceservices.customer;

import de.hybris.platform.core.model.user.CustomerModel;


/**
 * Finds where to write to a customer.
 */
public interface CustomerEmailResolutionService
{
	/**
	 * @return the customer's e-mail address, or null if the customer has none
	 */
	String getEmailForCustomer(CustomerModel customer);
}
