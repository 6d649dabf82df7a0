package de.hybris.platform.btg.condition;

import java.util.Collection;


/**
 * Compares the value of a left operand with the value of a right operand by an operator, for the left values of the
 * types it is registered for.
 */
public interface ExpressionEvaluator
{
	/**
	 * @return whether the operator holds between the two values
	 * @throws ConditionEvaluationException
	 *            if the evaluator doesn't know the operator or can't compare the right value
	 */
	boolean evaluate(Object leftOperand, String operator, Object rightOperand) throws ConditionEvaluationException;

	/**
	 * @return the codes of the operators it knows
	 */
	Collection<String> getSupportedOperators();

	/**
	 * @return the types of the right values that the operator takes, empty for an operator it doesn't know
	 */
	Collection<Class> getSupportedRightTypes(String operator);
}
