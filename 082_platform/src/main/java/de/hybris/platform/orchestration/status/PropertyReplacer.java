package de.hybris.platform.orchestration.status;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the placeholders <code>${name}</code> of a text with the values of the properties; a placeholder without a
 * property stays as it is.
 */
public class PropertyReplacer
{
	private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)\\}");

	public String replaceInText(final String text, final Map<String, ?> properties)
	{
		final Matcher matcher = PLACEHOLDER.matcher(text);
		final StringBuffer result = new StringBuffer();
		while (matcher.find())
		{
			final Object value = properties.get(matcher.group(1));
			matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : String.valueOf(value)));
		}
		matcher.appendTail(result);
		return result.toString();
	}
}
