package de.hybris.platform.servicelayer.i18n;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;

import java.util.Locale;
import java.util.TimeZone;


/**
 * The session's locale, time zone and localization fallback.
 */
public interface I18NService
{
	/**
	 * @return the locale of the session's language, else the JVM's default locale
	 */
	Locale getCurrentLocale();

	/**
	 * Makes the language of the locale's ISO code (else of its language's) the session's language.
	 *
	 * @throws UnknownIdentifierException
	 *            if there is no such language
	 */
	void setCurrentLocale(Locale locale);

	/**
	 * @return the JVM's default time zone: the session keeps none of its own
	 */
	TimeZone getCurrentTimeZone();

	/**
	 * Sets whether localized values missing in the session's language are read in its fallback languages.
	 */
	void setLocalizationFallbackEnabled(boolean enabled);

	boolean isLocalizationFallbackEnabled();

	/**
	 * @see CommonI18NService#getLanguage(String)
	 */
	LanguageModel getLanguage(String isocode);

	/**
	 * @see CommonI18NService#getCountry(String)
	 */
	CountryModel getCountry(String isocode);

	/**
	 * @see CommonI18NService#getCurrentCurrency()
	 */
	CurrencyModel getCurrentCurrency();
}
