package de.hybris.platform.b2ctelcoservices.compatibility;

import de.hybris.platform.b2ctelcoservices.compatibility.data.RuleEvaluationResult;
import de.hybris.platform.b2ctelcoservices.compatibility.data.TmaPolicyContext;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityPolicyActionType;

import java.util.List;
import java.util.Set;


/**
 * Finds the compatibility policies that apply to policy contexts.
 */
public interface TmaPolicyEngine
{
	/**
	 * @return a result for each context and each policy with an action of one of the types whose conditions hold for the
	 *         context (null contexts are skipped)
	 */
	Set<RuleEvaluationResult> findPolicies(List<TmaPolicyContext> contexts, Set<TmaCompatibilityPolicyActionType> actionTypes);
}
