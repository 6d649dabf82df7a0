package de.hybris.platform.b2ctelcoservices.compatibility;

import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;

import java.util.Set;


/**
 * Edits the condition structure of compatibility policies.
 */
public interface TmaPolicyService
{
	void addNewCondition(TmaCompatibilityPolicyModel policy, TmaPolicyConditionModel condition);

	/**
	 * Adds a child condition to a composite condition; a composite can't hold itself, directly or below a child.
	 */
	void addNewCondition(TmaCompositePolicyConditionModel parent, TmaPolicyConditionModel condition);

	void removeCondition(TmaCompatibilityPolicyModel policy, TmaPolicyConditionModel condition);

	void removeCondition(TmaCompositePolicyConditionModel parent, TmaPolicyConditionModel condition);

	/**
	 * @return the policies whose condition structure holds the condition, directly or below a composite
	 */
	Set<TmaCompatibilityPolicyModel> getAllPolicies(TmaPolicyConditionModel condition);
}
