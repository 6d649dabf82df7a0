package de.hybris.platform.b2ctelcoservices.compatibility.eligibility;

import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.core.model.user.CustomerModel;

import java.util.Set;


/**
 * Finds the eligibility policies that apply to a customer.
 */
public interface TmaEligibilityPolicyEngine
{
	/**
	 * @return the policies with an ELIGIBLE action that apply to the offerings of the customer's eligibility contexts
	 */
	Set<TmaCompatibilityPolicyModel> getApplicableEligibilityPolicies(CustomerModel customer);
}
