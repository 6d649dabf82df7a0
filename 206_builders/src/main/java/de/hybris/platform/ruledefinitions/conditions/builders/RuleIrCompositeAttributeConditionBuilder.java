package de.hybris.platform.ruledefinitions.conditions.builders;

import com.google.common.collect.Lists;

import de.hybris.platform.ruleengineservices.compiler.RuleIrCompositeAttributeCondition;
import de.hybris.platform.ruleengineservices.compiler.RuleIrCondition;
import de.hybris.platform.ruleengineservices.compiler.RuleIrGroupOperator;

import java.util.List;

public class RuleIrCompositeAttributeConditionBuilder
{
	// shared builder instance, reset by each call to newCompositeAttributeConditionOf
	private static RuleIrCompositeAttributeConditionBuilder self = new RuleIrCompositeAttributeConditionBuilder();
	private RuleIrCompositeAttributeCondition ruleIrCondition;


	/**
	 * Every call returns the same shared builder, so finish one chain with build before starting
	 * another; earlier builders then modify the new condition.
	 */
	public static RuleIrCompositeAttributeConditionBuilder newCompositeAttributeConditionOf(final String attributeName)
	{
		self.ruleIrCondition = new RuleIrCompositeAttributeCondition();
		self.ruleIrCondition.setVariable(attributeName);
		// An empty list means build without withChildren yields no children, not null.
		self.ruleIrCondition.setChildren(Lists.newArrayList());
		return self;
	}


	public RuleIrCompositeAttributeConditionBuilder withOperator(final RuleIrGroupOperator operator)
	{
		self.ruleIrCondition.setOperator(operator);
		return self;
	}

	public RuleIrCompositeAttributeConditionBuilder withChildren(List<RuleIrCondition> children)
	{
		// Replaces the list rather than appending to it.
		self.ruleIrCondition.setChildren(children);
		return self;
	}


	public RuleIrCompositeAttributeCondition build()
	{
		return ruleIrCondition;
	}


}
