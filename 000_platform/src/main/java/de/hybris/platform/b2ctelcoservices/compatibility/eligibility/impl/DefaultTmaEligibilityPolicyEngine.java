/*
 * Turns a customer's stored eligibility contexts into a single policy context and passes it to the
 * policy engine, restricted to the ELIGIBLE action type. The context service supplies the
 * offerings, the policy context builder packs them, and the engine's results are reduced to their
 * policies. No catalog version is set, so the engine searches the policies of every catalog
 * version.
 */
package de.hybris.platform.b2ctelcoservices.compatibility.eligibility.impl;

import de.hybris.platform.b2ctelcoservices.compatibility.TmaPolicyEngine;
import de.hybris.platform.b2ctelcoservices.compatibility.data.RuleEvaluationResult;
import de.hybris.platform.b2ctelcoservices.compatibility.data.TmaPolicyContext;
import de.hybris.platform.b2ctelcoservices.compatibility.eligibility.TmaEligibilityContextService;
import de.hybris.platform.b2ctelcoservices.compatibility.eligibility.TmaEligibilityPolicyEngine;
import de.hybris.platform.b2ctelcoservices.compatibility.impl.TmaPolicyContextBuilder;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityPolicyActionType;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaEligibilityContextModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.core.model.user.CustomerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Evaluates the eligibility policies (those with an ELIGIBLE action) through the policy engine, against one context of
 * the offerings of the customer's eligibility contexts, each once, the customer subscribed when he has any.
 */
public class DefaultTmaEligibilityPolicyEngine implements TmaEligibilityPolicyEngine
{
	private TmaPolicyEngine tmaPolicyEngine;
	private TmaEligibilityContextService tmaEligibilityContextService;

	@Override
	public Set<TmaCompatibilityPolicyModel> getApplicableEligibilityPolicies(final CustomerModel customer)
	{
		// One offering per stored context, in the order the search returns them; the list holds
		// duplicates only if the stored contexts do.
		final List<TmaProductOfferingModel> offerings = new ArrayList<>();
		for (final TmaEligibilityContextModel context : tmaEligibilityContextService.getEligibilityContexts(customer))
		{
			offerings.add(context.getProductOffering());
		}
		// Quantity 1 lets a statement match only when min ≤ 1 ≤ max, with null bounds ignored.
		// Subscribed is true exactly when the customer has at least one context. A customer with
		// none is evaluated with an empty offering list, and policies without conditions still
		// apply to him.
		final TmaPolicyContext policyContext = TmaPolicyContextBuilder.newPolicyContextBuilder().withProductOfferings(offerings)
				.withQuantity(1).withSubscribed(!offerings.isEmpty()).build();
		// The set keeps each policy once, in the order the engine reported them.
		final Set<TmaCompatibilityPolicyModel> policies = new LinkedHashSet<>();
		for (final RuleEvaluationResult result : tmaPolicyEngine.findPolicies(Collections.singletonList(policyContext),
				Collections.singleton(TmaCompatibilityPolicyActionType.ELIGIBLE)))
		{
			policies.add(result.getPolicy());
		}
		return policies;
	}

	@Required
	public void setTmaPolicyEngine(final TmaPolicyEngine tmaPolicyEngine)
	{
		this.tmaPolicyEngine = tmaPolicyEngine;
	}

	@Required
	public void setTmaEligibilityContextService(final TmaEligibilityContextService tmaEligibilityContextService)
	{
		this.tmaEligibilityContextService = tmaEligibilityContextService;
	}
}
