/*
 * Builds a composite attribute condition through a fluent chain. The static factory creates the
 * condition with the attribute name as its variable and an empty child list. The with-methods set
 * the group operator or replace the children. build returns that same condition object.
 */
package de.hybris.platform.ruledefinitions.conditions.builders;

import com.google.common.collect.Lists;

import de.hybris.platform.ruleengineservices.compiler.RuleIrCompositeAttributeCondition;
import de.hybris.platform.ruleengineservices.compiler.RuleIrCondition;
import de.hybris.platform.ruleengineservices.compiler.RuleIrGroupOperator;

import java.util.List;

public class RuleIrCompositeAttributeConditionBuilder
{
	private RuleIrCompositeAttributeCondition ruleIrCondition;


	/**
	 * Every call returns a new builder, so each chain modifies only its own condition.
	 */
	public static RuleIrCompositeAttributeConditionBuilder newCompositeAttributeConditionOf(final String attributeName)
	{
		final RuleIrCompositeAttributeConditionBuilder self = new RuleIrCompositeAttributeConditionBuilder();
		self.ruleIrCondition = new RuleIrCompositeAttributeCondition();
		self.ruleIrCondition.setVariable(attributeName);
		// Children start as an empty list, so a condition built without withChildren has no
		// children rather than an unset list.
		self.ruleIrCondition.setChildren(Lists.newArrayList());
		return self;
	}


	public RuleIrCompositeAttributeConditionBuilder withOperator(final RuleIrGroupOperator operator)
	{
		this.ruleIrCondition.setOperator(operator);
		return this;
	}

	public RuleIrCompositeAttributeConditionBuilder withChildren(List<RuleIrCondition> children)
	{
		// Replaces the starting empty list rather than adding to it.
		this.ruleIrCondition.setChildren(children);
		return this;
	}


	public RuleIrCompositeAttributeCondition build()
	{
		// The builder keeps hold of the returned object, so calling a with-method after build
		// still changes it.
		return ruleIrCondition;
	}


}
