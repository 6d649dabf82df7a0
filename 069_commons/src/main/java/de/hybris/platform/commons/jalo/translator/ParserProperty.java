package de.hybris.platform.commons.jalo.translator;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;

/**
 * The jalo item of the type ParserProperty.
 */
public class ParserProperty extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public String getName()
	{
		return (String) read("name");
	}

	/**
	 * @return the regular expression of the start of the parts that the parser recognizes
	 */
	public String getStartExp()
	{
		return (String) read("startExp");
	}

	/**
	 * @return the regular expression of their end
	 */
	public String getEndExp()
	{
		return (String) read("endExp");
	}

	/**
	 * @return the name of the parser's class
	 */
	public String getParserClass()
	{
		return (String) read("parserClass");
	}

	private Object read(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
	}
}
