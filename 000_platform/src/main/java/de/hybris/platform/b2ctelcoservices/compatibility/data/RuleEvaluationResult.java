/*
 * Pair of a compatibility policy and the policy context it applies to, fixed at construction;
 * TmaPolicyEngine returns these in sets.
 */
package de.hybris.platform.b2ctelcoservices.compatibility.data;

import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;


/**
 * A policy that applies to a policy context.
 */
public class RuleEvaluationResult
{
	private final TmaCompatibilityPolicyModel policy;
	private final TmaPolicyContext context;

	/**
	 * Stores both references as given; neither is checked for null.
	 */
	public RuleEvaluationResult(final TmaCompatibilityPolicyModel policy, final TmaPolicyContext context)
	{
		this.policy = policy;
		this.context = context;
	}

	public TmaCompatibilityPolicyModel getPolicy()
	{
		return policy;
	}

	public TmaPolicyContext getContext()
	{
		return context;
	}
}
