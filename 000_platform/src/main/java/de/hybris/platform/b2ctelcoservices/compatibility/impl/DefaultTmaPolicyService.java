/*
 * Edits the condition sets of policies and of composite conditions. Each edit copies the current
 * set into a new LinkedHashSet, changes the copy, sets it back and saves the owner. Before a child
 * is added to a composite, the mutually recursive holds and holdsAny check that the new child is
 * not the parent and does not contain it at any depth, which keeps condition trees free of cycles.
 * getAllPolicies uses the same recursion to find every policy whose tree contains a condition at
 * any depth.
 */
package de.hybris.platform.b2ctelcoservices.compatibility.impl;

import de.hybris.platform.b2ctelcoservices.compatibility.TmaPolicyService;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Adds and removes the conditions of policies and composite conditions, saving the changed item, and finds the
 * policies that hold a condition.
 */
public class DefaultTmaPolicyService implements TmaPolicyService
{
	/**
	 * Loads every policy of every catalog version; getAllPolicies filters them in memory.
	 */
	private static final String ALL_POLICIES = "SELECT {pk} FROM {TmaCompatibilityPolicy}";

	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Override
	public void addNewCondition(final TmaCompatibilityPolicyModel policy, final TmaPolicyConditionModel condition)
	{
		// A new set is built from the current one, empty when that is null, and set back before
		// saving. Adding a condition that is already present leaves the set unchanged but still
		// saves.
		final Set<TmaPolicyConditionModel> conditions = copy(policy.getConditions());
		conditions.add(condition);
		policy.setConditions(conditions);
		modelService.save(policy);
	}

	@Override
	public void addNewCondition(final TmaCompositePolicyConditionModel parent, final TmaPolicyConditionModel condition)
	{
		// Example: if composite P holds child C, adding P under C is refused, because P is a
		// composite holding C below it; adding a condition under itself is refused by the equals
		// check.
		if (condition.equals(parent) || holds(condition, parent))
		{
			throw new IllegalArgumentException("the condition " + condition.getCode() + " holds " + parent.getCode()
					+ " and can't be its child");
		}
		final Set<TmaPolicyConditionModel> children = copy(parent.getChildren());
		children.add(condition);
		parent.setChildren(children);
		modelService.save(parent);
	}

	@Override
	public void removeCondition(final TmaCompatibilityPolicyModel policy, final TmaPolicyConditionModel condition)
	{
		final Set<TmaPolicyConditionModel> conditions = copy(policy.getConditions());
		// The owner is saved only when the condition was present, so removing an absent one
		// touches nothing.
		if (conditions.remove(condition))
		{
			policy.setConditions(conditions);
			modelService.save(policy);
		}
	}

	@Override
	public void removeCondition(final TmaCompositePolicyConditionModel parent, final TmaPolicyConditionModel condition)
	{
		final Set<TmaPolicyConditionModel> children = copy(parent.getChildren());
		if (children.remove(condition))
		{
			parent.setChildren(children);
			modelService.save(parent);
		}
	}

	@Override
	public Set<TmaCompatibilityPolicyModel> getAllPolicies(final TmaPolicyConditionModel condition)
	{
		final Set<TmaCompatibilityPolicyModel> policies = new LinkedHashSet<>();
		// Each policy is checked through its whole condition tree, so a condition nested inside a
		// composite still links its policy.
		for (final TmaCompatibilityPolicyModel policy : flexibleSearchService.<TmaCompatibilityPolicyModel> search(ALL_POLICIES)
				.getResult())
		{
			if (holdsAny(policy.getConditions(), condition))
			{
				policies.add(policy);
			}
		}
		return policies;
	}

	/**
	 * @return whether the condition is the wanted one or a composite that holds it below
	 */
	private boolean holds(final TmaPolicyConditionModel condition, final TmaPolicyConditionModel wanted)
	{
		// Atomic conditions hold nothing below themselves, so the recursion stops at them.
		return condition instanceof TmaCompositePolicyConditionModel
				&& holdsAny(((TmaCompositePolicyConditionModel) condition).getChildren(), wanted);
	}

	private boolean holdsAny(final Collection<TmaPolicyConditionModel> conditions, final TmaPolicyConditionModel wanted)
	{
		if (conditions != null)
		{
			for (final TmaPolicyConditionModel each : conditions)
			{
				// Each direct match is checked before the condition's subtree, and the first hit
				// ends the search.
				if (each.equals(wanted) || holds(each, wanted))
				{
					return true;
				}
			}
		}
		return false;
	}

	private static Set<TmaPolicyConditionModel> copy(final Collection<TmaPolicyConditionModel> conditions)
	{
		// Returns a fresh LinkedHashSet in either case, keeping the current order for later
		// iteration.
		return conditions == null ? new LinkedHashSet<>() : new LinkedHashSet<>(conditions);
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
