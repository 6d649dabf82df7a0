package de.hybris.platform.print.util;

import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.util.expression.ExpressionContext;

/**
 * Service for postprocession of individual values in placeholders.
 *
 *
 */

public interface ValuePostProcessingService
{

	/**
	 * Postprocess a value.
	 * 
	 * @param expression An expression string which can be evaluated against a context that could be used to postprocess
	 *           a value.
	 * @param rawValue The value as Jalo objects
	 * @param valueType The EnumerationValue ('DATE', 'TEXT', 'MEDIA', 'NUMBER')
	 * @param initialContextParam An object representing the context that is used to parse and evaluate the expression.
	 *           Default is null
	 */
	public String process(String expression, Object rawValue, EnumerationValue valueType,
			ExpressionContext initialContextParam);

}
