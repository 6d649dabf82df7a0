/*
 * Matches compatibility policies against policy contexts. For each context it loads the candidate
 * policies, keeps those that carry one of the requested action types, then walks their condition
 * trees. evaluate and holds call each other recursively, descending through composite conditions
 * until atomic ones reach matches. matches checks one statement against the context's offerings,
 * group, quantity and process type. A result is created for each pair of matching policy and
 * context.
 */
package de.hybris.platform.b2ctelcoservices.compatibility.impl;

import de.hybris.platform.b2ctelcoservices.compatibility.TmaPolicyEngine;
import de.hybris.platform.b2ctelcoservices.compatibility.data.RuleEvaluationResult;
import de.hybris.platform.b2ctelcoservices.compatibility.data.TmaPolicyContext;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityConditionEvaluatorType;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityPolicyActionType;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPoGroupPolicyStatementModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPoPolicyStatementModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyActionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyStatementModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProcessTypePolicyStatementModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Evaluates the compatibility policies of a context's catalog version (of every one where the context names none)
 * against the context. A policy applies when its conditions hold, joined by its evaluator type (AND: all of them, OR:
 * one); a policy without conditions applies to every context. An atomic condition holds when its statement matches:
 * an offering statement when the context asks for its offering, a group statement when the context names its group or
 * asks for an offering of it, both in a quantity between the statement's min and max (where given); a process type
 * statement when the context is of its process type. A composite condition holds when its children hold, joined by
 * its own evaluator type.
 */
public class DefaultTmaPolicyEngine implements TmaPolicyEngine
{
	/**
	 * Used when the context names no catalog version, so every policy is a candidate.
	 */
	private static final String POLICIES = "SELECT {pk} FROM {TmaCompatibilityPolicy}";
	private static final String POLICIES_OF_VERSION = "SELECT {pk} FROM {TmaCompatibilityPolicy} WHERE {catalogVersion} = ?catalogVersion";

	private FlexibleSearchService flexibleSearchService;

	@Override
	public Set<RuleEvaluationResult> findPolicies(final List<TmaPolicyContext> contexts,
			final Set<TmaCompatibilityPolicyActionType> actionTypes)
	{
		// A LinkedHashSet keeps the results in context order, then in search order.
		final Set<RuleEvaluationResult> results = new LinkedHashSet<>();
		// A null context list, or a null or empty action set, gives an empty result without any
		// search. Null contexts inside the list are skipped one by one.
		if (contexts == null || actionTypes == null || actionTypes.isEmpty())
		{
			return results;
		}
		for (final TmaPolicyContext context : contexts)
		{
			if (context == null)
			{
				continue;
			}
			for (final TmaCompatibilityPolicyModel policy : findPoliciesOfVersion(context))
			{
				// The action check runs first, so the condition tree is walked only for policies
				// that carry a wanted action.
				if (hasActionOf(policy, actionTypes)
						&& evaluate(policy.getConditions(), policy.getConditionsEvaluatorType(), context))
				{
					results.add(new RuleEvaluationResult(policy, context));
				}
			}
		}
		return results;
	}

	protected List<TmaCompatibilityPolicyModel> findPoliciesOfVersion(final TmaPolicyContext context)
	{
		// Each context runs its own search, so n contexts cost n queries even when they share a
		// catalog version.
		if (context.getCatalogVersion() == null)
		{
			return flexibleSearchService.<TmaCompatibilityPolicyModel> search(POLICIES).getResult();
		}
		return flexibleSearchService.<TmaCompatibilityPolicyModel> search(POLICIES_OF_VERSION,
				Collections.singletonMap("catalogVersion", context.getCatalogVersion())).getResult();
	}

	private static boolean hasActionOf(final TmaCompatibilityPolicyModel policy,
			final Set<TmaCompatibilityPolicyActionType> actionTypes)
	{
		// A policy with null or no actions never matches, whatever its conditions.
		if (policy.getActions() != null)
		{
			for (final TmaPolicyActionModel action : policy.getActions())
			{
				if (actionTypes.contains(action.getActionType()))
				{
					return true;
				}
			}
		}
		return false;
	}

	protected boolean evaluate(final Collection<TmaPolicyConditionModel> conditions,
			final TmaCompatibilityConditionEvaluatorType evaluatorType, final TmaPolicyContext context)
	{
		// Null or empty conditions count as true, so a policy or composite without conditions
		// matches every context.
		if (conditions == null || conditions.isEmpty())
		{
			return true;
		}
		// Only OR switches to anyMatch; AND and a null evaluator type both fall through to
		// allMatch. Example: conditions evaluating to true and false give false under AND or null,
		// and true under OR.
		if (TmaCompatibilityConditionEvaluatorType.OR.equals(evaluatorType))
		{
			return conditions.stream().anyMatch(condition -> holds(condition, context));
		}
		return conditions.stream().allMatch(condition -> holds(condition, context));
	}

	protected boolean holds(final TmaPolicyConditionModel condition, final TmaPolicyContext context)
	{
		// Composites recurse into evaluate with their own evaluator type. The recursion relies on
		// the condition tree having no cycles, which the policy service checks when a child is
		// added to a composite.
		if (condition instanceof TmaCompositePolicyConditionModel)
		{
			final TmaCompositePolicyConditionModel composite = (TmaCompositePolicyConditionModel) condition;
			return evaluate(composite.getChildren(), composite.getConditionsEvaluatorType(), context);
		}
		// Any other condition is judged by its statement alone.
		return matches(condition.getStatement(), context);
	}

	protected boolean matches(final TmaPolicyStatementModel statement, final TmaPolicyContext context)
	{
		if (statement instanceof TmaPoPolicyStatementModel)
		{
			// An offering statement needs its offering in the context's list and the quantity in
			// range. The context's offering list must not be null; contexts from the builder
			// always have one.
			return context.getProductOfferings().contains(((TmaPoPolicyStatementModel) statement).getProductOffering())
					&& inQuantity(statement, context);
		}
		if (statement instanceof TmaPoGroupPolicyStatementModel)
		{
			return namesGroup(((TmaPoGroupPolicyStatementModel) statement), context) && inQuantity(statement, context);
		}
		// A process type statement ignores quantity, and a context without a process type never
		// matches it.
		if (statement instanceof TmaProcessTypePolicyStatementModel)
		{
			return context.getProcessType() != null
					&& context.getProcessType().equals(((TmaProcessTypePolicyStatementModel) statement).getProcessType());
		}
		// A null statement, or a statement of any other type, never matches.
		return false;
	}

	private static boolean namesGroup(final TmaPoGroupPolicyStatementModel statement, final TmaPolicyContext context)
	{
		// A group statement without a group never matches, even when the context has no group
		// either.
		if (statement.getProductOfferingGroup() == null)
		{
			return false;
		}
		if (statement.getProductOfferingGroup().equals(context.getGroup()))
		{
			return true;
		}
		// Otherwise the group counts as named when any offering in the context lists it among its
		// associated groups.
		for (final TmaProductOfferingModel offering : context.getProductOfferings())
		{
			if (offering.getAssociatedProductOfferingGroups() != null
					&& offering.getAssociatedProductOfferingGroups().contains(statement.getProductOfferingGroup()))
			{
				return true;
			}
		}
		return false;
	}

	private static boolean inQuantity(final TmaPolicyStatementModel statement, final TmaPolicyContext context)
	{
		// A missing quantity counts as 1, both bounds are inclusive, and a null bound sets no
		// limit. Example with min 2 and max 5: a null quantity becomes 1 and fails; 3 passes; 6
		// fails.
		final int quantity = context.getQuantity() == null ? 1 : context.getQuantity().intValue();
		return (statement.getMin() == null || quantity >= statement.getMin().intValue())
				&& (statement.getMax() == null || quantity <= statement.getMax().intValue());
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
