package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;

/**
 * The jalo item of the type ClassificationAttributeUnit.
 */
public class ClassificationAttributeUnit extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public String getSymbol()
	{
		return (String) read("symbol");
	}

	public String getUnitType()
	{
		return (String) read("unitType");
	}
	public String getCode()
	{
		return (String) read("code");
	}

	/**
	 * @return the name in the session's language
	 */
	public String getName()
	{
		return (String) read("name");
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
