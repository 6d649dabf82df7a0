package de.hybris.platform.ruleengineservices.maintenance;

import de.hybris.platform.ruleengineservices.compiler.RuleCompilerResult;

import java.io.Serializable;
import java.util.List;


/**
 * The outcome of compiling and publishing rules: the compiler's result of each rule and whether the rules were
 * published.
 */
public class RuleCompilerPublisherResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** Published, or stopped by a rule that did not compile, or refused by the rule engine. */
	public enum Result
	{
		SUCCESS, COMPILER_ERROR, PUBLISHER_ERROR
	}

	private final Result result;
	private final List<RuleCompilerResult> compilerResults;

	public RuleCompilerPublisherResult(final Result result, final List<RuleCompilerResult> compilerResults)
	{
		this.result = result;
		this.compilerResults = List.copyOf(compilerResults);
	}

	public Result getResult()
	{
		return result;
	}

	public List<RuleCompilerResult> getCompilerResults()
	{
		return compilerResults;
	}
}
