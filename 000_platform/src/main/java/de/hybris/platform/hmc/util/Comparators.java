package de.hybris.platform.hmc.util;

import de.hybris.platform.jalo.c2l.Language;

import java.io.Serializable;
import java.util.Comparator;


/**
 * The orders that the console lists things in.
 */
public final class Comparators
{
	private static final Comparator<Language> LANGUAGE_COMPARATOR = new LanguageComparator();

	private Comparators()
	{
		// static access only
	}

	/**
	 * @return the order of languages by their ISO code
	 */
	public static Comparator<Language> getLanguageComparator()
	{
		return LANGUAGE_COMPARATOR;
	}

	private static final class LanguageComparator implements Comparator<Language>, Serializable
	{
		private static final long serialVersionUID = 1L;

		@Override
		public int compare(final Language language1, final Language language2)
		{
			return language1.getIsoCode().compareTo(language2.getIsoCode());
		}
	}
}
