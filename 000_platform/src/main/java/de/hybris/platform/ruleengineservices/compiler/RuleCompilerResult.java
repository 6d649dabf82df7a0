package de.hybris.platform.ruleengineservices.compiler;

import java.io.Serializable;
import java.util.List;


/**
 * What the rule compiler made of one rule: the rule's code, its compiled content where it compiled, else the problems.
 */
public class RuleCompilerResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** Whether the rule compiled. */
	public enum Result
	{
		SUCCESS, ERROR
	}

	private final String ruleCode;
	private final String ruleContent;
	private final List<RuleCompilerProblem> problems;

	public RuleCompilerResult(final String ruleCode, final String ruleContent, final List<RuleCompilerProblem> problems)
	{
		this.ruleCode = ruleCode;
		this.ruleContent = ruleContent;
		this.problems = List.copyOf(problems);
	}

	public Result getResult()
	{
		return problems.isEmpty() ? Result.SUCCESS : Result.ERROR;
	}

	public String getRuleCode()
	{
		return ruleCode;
	}

	/**
	 * @return the compiled rule, null where it has problems
	 */
	public String getRuleContent()
	{
		return ruleContent;
	}

	public List<RuleCompilerProblem> getProblems()
	{
		return problems;
	}
}
