package de.hybris.platform.btg.condition;

/**
 * Finds the expression evaluator for the type of a left operand's value.
 */
public interface ExpressionEvaluatorRegistry
{
	/**
	 * @return the evaluator of the type, or of its nearest super type or interface that has one
	 * @throws de.hybris.platform.btg.exception.NoSuchEvaluatorException
	 *            if none has
	 */
	ExpressionEvaluator getExpressionEvaluator(Class type);
}
