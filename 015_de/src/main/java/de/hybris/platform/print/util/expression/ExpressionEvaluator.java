package de.hybris.platform.print.util.expression;

/**
 * 
 * Collection of methods to work with expressions.
 * 
 */
public interface ExpressionEvaluator
{

	/**
	 * Creates a new evaluation context
	 */
	ExpressionContext createContext();

	/**
	 * Evaluates an expression using a context
	 */
	Object evaluate(String expression, ExpressionContext context) throws ExpressionEvaluationException;

	/**
	 * Displays variable
	 */
	String displayVariable(String variable);

}
