/*
 * Model of a condition that groups child conditions. Its children and their evaluator type are
 * stored under the attribute names in its constants, and the policy engine evaluates the children
 * recursively with this evaluator type.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityConditionEvaluatorType;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type TmaCompositePolicyCondition.
 */
public class TmaCompositePolicyConditionModel extends TmaPolicyConditionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaCompositePolicyCondition";
	public static final String CONDITIONSEVALUATORTYPE = "conditionsEvaluatorType";
	public static final String CHILDREN = "children";

	public TmaCompositePolicyConditionModel()
	{
		super();
	}

	public TmaCompositePolicyConditionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public TmaCompatibilityConditionEvaluatorType getConditionsEvaluatorType()
	{
		return getPersistenceContext().getPropertyValue(CONDITIONSEVALUATORTYPE);
	}

	public void setConditionsEvaluatorType(final TmaCompatibilityConditionEvaluatorType value)
	{
		getPersistenceContext().setPropertyValue(CONDITIONSEVALUATORTYPE, value);
	}

	/**
	 * Both the policy engine and the policy service treat a null child set as empty.
	 */
	public Set<TmaPolicyConditionModel> getChildren()
	{
		return getPersistenceContext().getPropertyValue(CHILDREN);
	}

	public void setChildren(final Set<TmaPolicyConditionModel> value)
	{
		getPersistenceContext().setPropertyValue(CHILDREN, value);
	}
}
