package de.hybris.platform.subscriptionservices.subscription;

import de.hybris.platform.core.model.user.CustomerModel;


/**
 * Finds the customer whom the subscription services work for.
 */
public interface CustomerResolutionService
{
	/**
	 * @return the current customer, or null where there is none
	 */
	CustomerModel getCurrentCustomer();
}
