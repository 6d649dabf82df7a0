package de.hybris.platform.print.util.translator;

import de.hybris.platform.commons.translator.Translator;
import de.hybris.platform.commons.translator.nodes.AbstractNode;
import de.hybris.platform.commons.translator.nodes.SimpleNode;
import de.hybris.platform.commons.translator.parsers.AbstractParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Parser for producing itemlink nodes from htmlish a link. Only tags of the following form are supported: <a
 * href="item://yIdOfItemContainingMedia"></a>
 * 
 */
public class ItemlinkParser extends AbstractParser
{
	/* Logger */
	private static final Logger log = Logger.getLogger(ItemlinkParser.class.getName());

	/**
	 * Zero or more whitespace characters
	 */
	private static final String SPACE = "\\s*?";

	/**
	 * Quotes: &apos; or &quot;
	 */
	private static final String QUOTE = "['\"]";

	public AbstractNode createNode(final String start, final String end, final String text, final Translator translator)
	{
		final SimpleNode simpleNode = new SimpleNode(name, "itemlink");

		String itemLink = "";
		final Pattern pattern = Pattern.compile("<" + SPACE + "a" + SPACE + "href" + SPACE + "=" + SPACE + QUOTE + "item://"
				+ "(([^>])*)?" + QUOTE + ">", Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

		final Matcher matcher = pattern.matcher(start);
		// matches() needs the whole start string to fit the pattern; if it does not, the itemlink
		// attribute stays empty.
		if (matcher.matches())
		{
			itemLink = matcher.group(1);
		}

		simpleNode.addAttribute("itemlink", itemLink);

		return simpleNode;
	}

	@Override
	public String getStartExpression()
	{
		return "<" + SPACE + "a" + SPACE + "href" + SPACE + "=" + SPACE + QUOTE + "item://" + "(([^>])*)?" + QUOTE + ">";
	}

	@Override
	public String getStartEndExpression()
	{
		return "<" + SPACE + "a" + SPACE + "href" + SPACE + "=" + SPACE + QUOTE + "item://" + "(([^>])*)?" + QUOTE + SPACE + "/>";
	}

	/**
	 * Any closing </a> ends the element, whatever the start tag was.
	 */
	@Override
	public String getEndExpression(final String start)
	{
		return "</" + SPACE + "a" + SPACE + ">";
	}
}
