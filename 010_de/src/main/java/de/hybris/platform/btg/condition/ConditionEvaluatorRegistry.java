package de.hybris.platform.btg.condition;

import de.hybris.platform.btg.model.BTGConditionModel;


/**
 * Finds the evaluator of a condition.
 */
public interface ConditionEvaluatorRegistry
{
	/**
	 * @return the evaluator of the condition
	 * @throws de.hybris.platform.btg.exception.NoSuchEvaluatorException
	 *            if none evaluates it
	 */
	ConditionEvaluator getConditionEvaluator(BTGConditionModel condition);
}
