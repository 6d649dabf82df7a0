package de.hybris.platform.print.util;

import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.expression.ExpressionEvaluationException;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Service for postprocession of individual values in placeholders.
 *
 *
 */

public class ValuePostProcessingServiceImpl implements ValuePostProcessingService {

	private static final Logger LOG = Logger.getLogger(ValuePostProcessingServiceImpl.class.getName());

	/**
	 * Postprocess a value.
	 *
	 * @param expression
	 *           An expression string which can be evaluated against a context that could be used to postprocess a
	 *           value.
	 * @param rawValue
	 *           The value as Jalo objects
	 * @param valueType
	 *           The EnumerationValue ('DATE', 'TEXT', 'MEDIA', 'NUMBER')
	 * @param initialContext
	 *           An object representing the context that is used to parse and evaluate the expression. Default is null
	 */
	@Override
	public String process(final String expression, final Object rawValue, final EnumerationValue valueType,
			final ExpressionContext initialContext) {

		Object value = null;

		if (StringUtils.isNotBlank(expression)) {

			// Double quotes are turned into single quotes, so the evaluator never sees a
			// double-quoted literal.
			final String exp = expression.replace("\"", "'");

			final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();

			// A context passed in by the caller is reused and changed: the raw value, "valueType"
			// and the tools are put into it, replacing any earlier entries with the same keys.
			final ExpressionContext context = initialContext == null ? evaluator.createContext() : initialContext;
			PrintTools.addRawValueToContext(context, rawValue);
			context.put("valueType", valueType);
			PrintTools.addToolsToContext(context);

			try {

				value = evaluator.evaluate(exp, context);

			} catch (final ExpressionEvaluationException e) {

				LOG.error(new StringBuilder().append("Error processing \"").append(exp).append("\", ").append(rawValue)
						.append(")").toString());
				// On a failed evaluation the raw value's string is used, as if no expression had
				// been given.
				value = rawValue == null ? "" : rawValue.toString();

			}

		} else {

			value = rawValue == null ? "" : rawValue.toString();

		}
		// Never returns null: a null evaluation result becomes the empty string.
		if (value == null) {
			return StringUtils.EMPTY;
		}
		return value instanceof String ? (String) value : value.toString();
	}

}
