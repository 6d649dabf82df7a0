/*
 * Marks a condition as atomic and adds no attributes; the policy engine judges any non-composite
 * condition by its statement alone.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TmaAtomicPolicyCondition.
 */
public class TmaAtomicPolicyConditionModel extends TmaPolicyConditionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaAtomicPolicyCondition";

	public TmaAtomicPolicyConditionModel()
	{
		super();
	}

	public TmaAtomicPolicyConditionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
