package de.hybris.platform.print.util;

import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.expression.ExpressionEvaluationException;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Service for preprocession of individual values in placeholders.
 *
 *
 */

public class ValuePreProcessingServiceImpl implements ValuePreProcessingService {

	private static final Logger LOG = Logger.getLogger(ValuePreProcessingServiceImpl.class.getName());

	/**
	 * @param expression
	 *           An expression string which can be evaluated against a context that could be used to preprocess a
	 *           value.<br>
	 *           Implementations will need to prepopulate the context with appropriate values, for example:<br>
	 *           context.put("value", value); context.put("valueType", valueType);
	 * @param value
	 *           The Strings value of a placeholder
	 * @param valueType
	 *           The EnumerationValue ('DATE', 'TEXT', 'MEDIA', 'NUMBER')
	 * @param initialContext
	 *           An object representing the context that is used to parse and evaluate the expression. Default is null
	 * @return A 'raw value': Instance of de.hybris.platform.jalo.media.Media for a media Placeholder<br>
	 *         instance of java.util.Date for a Date Placeholder<br>
	 *         instance of java.lang.Double for a Number Placeholder<br>
	 *         instance of java.lang.String for a Text Placeholder<br>
	 */
	@Override
	public Object process(final String expression, final String value, final EnumerationValue valueType,
			final ExpressionContext initialContext) {

		// Returns null when the expression is blank or its evaluation fails. Unlike
		// post-processing, the placeholder string is never passed through as a fallback.
		Object rawValue = null;

		if (StringUtils.isNotBlank(expression)) {

			// Double quotes are turned into single quotes, the same as in post-processing.
			final String exp = expression.replace("\"", "'");
			final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();
			// A context passed in by the caller is changed: "value" and "valueType" are
			// overwritten there, and the tools are added.
			final ExpressionContext context = initialContext == null ? evaluator.createContext() : initialContext;
			context.put("value", value);
			context.put("valueType", valueType);
			PrintTools.addToolsToContext(context);

			try {

				if ((exp != null) && (exp.length() > 0)) {
					rawValue = evaluator.evaluate(exp, context);
				}

			} catch (final ExpressionEvaluationException e) {
				// A failed evaluation is only logged and not rethrown, so callers get null.
				LOG.error(new StringBuilder().append("process( \"").append(exp).append("\", ").append(rawValue).append(")")
						.toString(), e);
			}

		}

		return rawValue;

	}

}
