package de.hybris.platform.btg.rule;

import de.hybris.platform.btg.enums.BTGEvaluationMethod;

/**
 * Interface definition for retrieving rule evaluators by evaluation method
 * 
 */
public interface RuleEvaluatorRegistry
{
	/**
	 * Get the ruleEvaluator for a given evaluation method
	 */
	RuleEvaluator getRuleEvaluator(final BTGEvaluationMethod evaluationMethod);
}
