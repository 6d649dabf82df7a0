package de.hybris.platform.b2ctelcoservices.compatibility.eligibility;

import de.hybris.platform.b2ctelcoservices.model.TmaEligibilityContextModel;
import de.hybris.platform.core.model.user.CustomerModel;

import java.util.List;


/**
 * Keeps the eligibility contexts of customers: one for each offering that the customer has ordered.
 */
public interface TmaEligibilityContextService
{
	/**
	 * Builds the customer's eligibility contexts from his orders anew; without force only when he has none yet.
	 */
	void updateEligibilityContextsByCustomer(boolean force, CustomerModel customer);

	List<TmaEligibilityContextModel> getEligibilityContexts(CustomerModel customer);
}
