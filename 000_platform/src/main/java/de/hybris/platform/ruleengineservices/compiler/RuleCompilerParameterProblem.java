package de.hybris.platform.ruleengineservices.compiler;

import de.hybris.platform.ruleengineservices.rule.data.RuleParameterData;


/**
 * A fault of one parameter of a rule's condition or action.
 */
public class RuleCompilerParameterProblem extends RuleCompilerProblem
{
	private static final long serialVersionUID = 1L;

	private final RuleParameterData parameter;

	public RuleCompilerParameterProblem(final String message, final RuleParameterData parameter)
	{
		super(message);
		this.parameter = parameter;
	}

	public RuleParameterData getParameter()
	{
		return parameter;
	}
}
