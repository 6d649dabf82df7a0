package de.hybris.platform.jalo.c2l;

import java.util.Locale;

/**
 * A language that localized values are kept in.
 */
public class Language extends C2LItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the locale of the ISO code (language, country and variant separated by underscores)
	 */
	public Locale getLocale()
	{
		final String[] parts = getIsoCode().split("_", 3);
		return parts.length == 1 ? new Locale(parts[0])
				: parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
	}
}
