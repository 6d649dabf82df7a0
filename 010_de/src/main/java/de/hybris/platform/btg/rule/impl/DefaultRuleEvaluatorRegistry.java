/*
 * Looks up the rule evaluator configured for an evaluation method in a map injected through the
 * setter, which must be set before the first lookup.
 */
package de.hybris.platform.btg.rule.impl;

import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.exception.NoSuchEvaluatorException;
import de.hybris.platform.btg.rule.RuleEvaluator;
import de.hybris.platform.btg.rule.RuleEvaluatorRegistry;

import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link RuleEvaluatorRegistry} which retrieves requested evaluators from
 * <code>ruleEvaluators</code> configured using spring.
 * 
 */
public class DefaultRuleEvaluatorRegistry implements RuleEvaluatorRegistry
{
	private Map<BTGEvaluationMethod, RuleEvaluator> ruleEvaluators;

	@Override
	public RuleEvaluator getRuleEvaluator(final BTGEvaluationMethod evaluationMethod)
	{
		// A method with no entry, or one mapped to null, raises NoSuchEvaluatorException instead
		// of returning null.
		if (ruleEvaluators.get(evaluationMethod) == null)
		{
			throw new NoSuchEvaluatorException(evaluationMethod.getClass());
		}
		return ruleEvaluators.get(evaluationMethod);
	}

	@Required
	public void setRuleEvaluators(final Map<BTGEvaluationMethod, RuleEvaluator> ruleEvaluators)
	{
		this.ruleEvaluators = ruleEvaluators;
	}
}
