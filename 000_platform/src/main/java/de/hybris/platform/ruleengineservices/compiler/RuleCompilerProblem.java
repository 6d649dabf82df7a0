package de.hybris.platform.ruleengineservices.compiler;

import java.io.Serializable;


/**
 * A fault that the rule compiler found in a rule.
 */
public class RuleCompilerProblem implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String message;

	public RuleCompilerProblem(final String message)
	{
		this.message = message;
	}

	public String getMessage()
	{
		return message;
	}

	@Override
	public String toString()
	{
		return message;
	}
}
