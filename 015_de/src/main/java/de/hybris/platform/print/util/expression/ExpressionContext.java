package de.hybris.platform.print.util.expression;

import java.util.Map;

/**
 * Holds data required for expression evaluation.
 * 
 */
public interface ExpressionContext
{

	/**
	 * Add a context variable
	 * 
	 * @param variable
	 * @param value
	 */
	void put(String variable, Object value);

	/**
	 * Read a context variable
	 * 
	 * @param variable
	 */
	Object get(String variable);

	/**
	 * Returns all data this context holds indexed by variable names to be used by the expression evaluator
	 * 
	 */
	Map<String, Object> getAll();

}
