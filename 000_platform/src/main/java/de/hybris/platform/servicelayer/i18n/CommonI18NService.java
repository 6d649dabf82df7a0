package de.hybris.platform.servicelayer.i18n;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.c2l.RegionModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;

import java.util.List;
import java.util.Locale;


/**
 * The languages, currencies, countries and regions, by ISO code, and the session's language and currency.
 */
public interface CommonI18NService
{
	/**
	 * @throws UnknownIdentifierException
	 *            if there is no language of the ISO code
	 */
	LanguageModel getLanguage(String isocode);

	/**
	 * @return the session's language, or null if it has none
	 */
	LanguageModel getCurrentLanguage();

	void setCurrentLanguage(LanguageModel language);

	/**
	 * @return every language, ordered by ISO code
	 */
	List<LanguageModel> getAllLanguages();

	/**
	 * @throws UnknownIdentifierException
	 *            if there is no currency of the ISO code
	 */
	CurrencyModel getCurrency(String isocode);

	/**
	 * @return the session's currency, or null if it has none
	 */
	CurrencyModel getCurrentCurrency();

	void setCurrentCurrency(CurrencyModel currency);

	/**
	 * @return every currency, ordered by ISO code
	 */
	List<CurrencyModel> getAllCurrencies();

	/**
	 * @throws UnknownIdentifierException
	 *            if no currency is the base currency
	 */
	CurrencyModel getBaseCurrency();

	/**
	 * @throws UnknownIdentifierException
	 *            if there is no country of the ISO code
	 */
	CountryModel getCountry(String isocode);

	/**
	 * @throws UnknownIdentifierException
	 *            if the country has no region of the ISO code
	 */
	RegionModel getRegion(CountryModel country, String isocode);

	/**
	 * @return the locale of the language's ISO code
	 */
	Locale getLocaleForLanguage(LanguageModel language);

	/**
	 * @return the locale of a language ISO code: "de" gives de, "de_CH" gives de_CH
	 */
	Locale getLocaleForIsoCode(String isocode);

	/**
	 * @return the value rounded half up to the digits after the decimal point
	 */
	double roundCurrency(double value, int digits);

	/**
	 * @return the value in a currency of the source conversion factor, in a currency of the target factor
	 */
	double convertCurrency(double sourceFactor, double targetFactor, double value);
}
