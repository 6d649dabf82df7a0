package de.hybris.platform.commons.translator.parsers;

import de.hybris.platform.commons.translator.Translator;
import de.hybris.platform.commons.translator.nodes.AbstractNode;


/**
 * Recognizes one kind of markup in a text by regular expressions (case insensitive): the start of the marked part, its
 * end (which may depend on the start found), and optionally a start that ends itself (an empty element); and makes the
 * node of a marked part.
 */
public abstract class AbstractParser
{
	/** the name of the nodes of the parser, which their renderer is found by */
	protected String name;
	protected String startExpression;
	protected String endExpression;

	protected AbstractParser()
	{
		super();
	}

	protected AbstractParser(final String name, final String startExpression, final String endExpression)
	{
		this.name = name;
		this.startExpression = startExpression;
		this.endExpression = endExpression;
	}

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public void setStartExpression(final String startExpression)
	{
		this.startExpression = startExpression;
	}

	public void setEndExpression(final String endExpression)
	{
		this.endExpression = endExpression;
	}

	public String getStartExpression()
	{
		return startExpression;
	}

	/**
	 * @return the expression of a start that ends itself, null if the markup has none
	 */
	public String getStartEndExpression()
	{
		return null;
	}

	/**
	 * @return the expression of the end of the part that the start begins
	 */
	public String getEndExpression(final String start)
	{
		return endExpression;
	}

	/**
	 * @param start
	 *           the start found
	 * @param end
	 *           the end found, null for a start that ends itself
	 * @param text
	 *           the text between them
	 * @return the node of the part; where it sets no text and no child nodes, the translator gives it the text and the
	 *         nodes of the text
	 */
	public abstract AbstractNode createNode(String start, String end, String text, Translator translator);
}
