package de.hybris.platform.commons.translator.parsers;

import de.hybris.platform.commons.translator.Translator;
import de.hybris.platform.commons.translator.nodes.AbstractNode;
import de.hybris.platform.commons.translator.nodes.SimpleNode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Recognizes an HTML element (a start tag, its end tag, or an empty element tag) and makes a node of the parser's
 * name with the attributes of the start tag.
 */
public class HtmlSimpleParser extends AbstractParser
{
	private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|((?:[^\\s>/]|/(?!>))+))");

	public HtmlSimpleParser()
	{
		super();
	}

	public HtmlSimpleParser(final String name, final String startExpression, final String endExpression)
	{
		super(name, startExpression, endExpression);
	}

	/**
	 * @return the start expression as an empty element tag ("&lt;br&gt;" gives "&lt;br/&gt;"), if the start expression
	 *         is a tag
	 */
	@Override
	public String getStartEndExpression()
	{
		final String start = getStartExpression();
		return start != null && start.endsWith(">") ? start.substring(0, start.length() - 1) + "\\s*/>" : null;
	}

	@Override
	public AbstractNode createNode(final String start, final String end, final String text, final Translator translator)
	{
		final SimpleNode node = new SimpleNode(name, name);
		node.setNodeText(text);
		node.setAttributes(generateAttributes(start));
		return node;
	}

	/**
	 * @return the attributes of the tag, by name (values unquoted)
	 */
	protected Map<String, String> generateAttributes(final String tag)
	{
		final Map<String, String> attributes = new LinkedHashMap<>();
		if (tag != null)
		{
			final int nameEnd = tag.indexOf(' ');
			final Matcher matcher = ATTRIBUTE.matcher(nameEnd < 0 ? "" : tag.substring(nameEnd));
			while (matcher.find())
			{
				final String value = matcher.group(2) != null ? matcher.group(2)
						: matcher.group(3) != null ? matcher.group(3) : matcher.group(4);
				attributes.put(matcher.group(1).toLowerCase(), value);
			}
		}
		return attributes;
	}
}
