package de.hybris.platform.jalo.c2l;

import de.hybris.platform.jalo.JaloSystemException;

/**
 * The jalo item of the type Currency; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Currency extends C2LItem
{
	/**
	 * @return the number of digits that amounts of the currency are rounded to, 0 if none is set
	 */
	public int getDigits()
	{
		try
		{
			final Integer digits = (Integer) getAttribute("digits");
			return digits == null ? 0 : digits.intValue();
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the digits of " + getPK(), 0);
		}
	}
}
