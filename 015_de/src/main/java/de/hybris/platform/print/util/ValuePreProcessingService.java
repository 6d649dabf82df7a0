package de.hybris.platform.print.util;

import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.util.expression.ExpressionContext;

/**
 * Service for preprocession of individual values in placeholders.
 *
 *
 */

public interface ValuePreProcessingService
{

	/**
	 * @param expressionParam An expression string which can be evaluated against a context that could be used to
	 *           preprocess a value.<br>
	 *           Implementations will need to prepopulate the context with appropriate values, for example:<br>
	 *           context.put("value", value); context.put("valueType", valueType);
	 * @param value The Strings value of a placeholder
	 * @param valueType The EnumerationValue ('DATE', 'TEXT', 'MEDIA', 'NUMBER')
	 * @param initialContext An object representing the context that is used to parse and evaluate the expression.
	 *           Default is null
	 * @return A 'raw value': Instance of de.hybris.platform.jalo.media.Media for a media Placeholder<br>
	 *         instance of java.util.Date for a Date Placeholder<br>
	 *         instance of java.lang.Double for a Number Placeholder<br>
	 *         instance of java.lang.String for a Text Placeholder<br>
	 */
	public Object process(String expressionParam, String value, EnumerationValue valueType,
			ExpressionContext initialContext);

}
