package de.hybris.platform.jalo.order.price;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;

/**
 * The jalo item of the type Discount; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Discount extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";
	public static final String GLOBAL = "global";

	public String getCode()
	{
		return (String) read(CODE);
	}

	/**
	 * @return whether the discount applies to whole orders; false if the flag isn't set
	 */
	public boolean isGlobal()
	{
		return Boolean.TRUE.equals(read(GLOBAL));
	}

	private Object read(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + getPK(), 0);
		}
	}

	/**
	 * @return the name in the session's language
	 */
	public String getName()
	{
		return (String) read("name");
	}
}
