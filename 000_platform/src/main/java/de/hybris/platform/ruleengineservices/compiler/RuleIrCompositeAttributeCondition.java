package de.hybris.platform.ruleengineservices.compiler;

import java.util.List;


/**
 * A condition on an attribute of a rule variable made of child conditions that its operator combines.
 */
public class RuleIrCompositeAttributeCondition extends RuleIrCondition
{
	private static final long serialVersionUID = 1L;

	private String variable;
	private RuleIrGroupOperator operator;
	private List<RuleIrCondition> children;

	public String getVariable()
	{
		return variable;
	}

	public void setVariable(final String variable)
	{
		this.variable = variable;
	}

	public RuleIrGroupOperator getOperator()
	{
		return operator;
	}

	public void setOperator(final RuleIrGroupOperator operator)
	{
		this.operator = operator;
	}

	public List<RuleIrCondition> getChildren()
	{
		return children;
	}

	public void setChildren(final List<RuleIrCondition> children)
	{
		this.children = children;
	}
}
