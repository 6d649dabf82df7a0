package de.hybris.platform.norbera.services.customer;

import de.hybris.platform.core.model.user.UserModel;

/**
 * Provides operations on customer.
 * 
 */
public interface CsCustomerService
{
	/**
	 * Get the customer contact email.
	 * 
	 * @param userModel
	 *           the user to get the contact email for
	 * @return the customer contact email.
	 */
	String getContactEmail(UserModel userModel);
}
