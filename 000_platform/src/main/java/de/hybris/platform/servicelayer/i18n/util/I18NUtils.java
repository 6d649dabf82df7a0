package de.hybris.platform.servicelayer.i18n.util;

import java.util.Map;


/**
 * Helpers for locale codes: the former ISO 639 language codes that Java still uses in its locales (iw, in, ji) and
 * the current codes (he, id, yi) that resource files are named with.
 */
public final class I18NUtils
{
	private static final Map<String, String> FORMER_TO_ACTUAL = Map.of("iw", "he", "in", "id", "ji", "yi");

	private I18NUtils()
	{
		// utility
	}

	/**
	 * @return whether the locale code (language, optionally followed by "_" and the rest) starts with a former ISO code
	 */
	public static boolean isFormerISOCode(final String localeCode)
	{
		return localeCode != null && FORMER_TO_ACTUAL.containsKey(language(localeCode));
	}

	/**
	 * @return the locale code with its former ISO language code replaced by the current one
	 */
	public static String mapFormerISOCodeToActual(final String localeCode)
	{
		final String language = language(localeCode);
		final String actual = FORMER_TO_ACTUAL.get(language);
		return actual == null ? localeCode : actual + localeCode.substring(language.length());
	}

	private static String language(final String localeCode)
	{
		final int separator = localeCode.indexOf('_');
		return separator < 0 ? localeCode : localeCode.substring(0, separator);
	}
}
