package de.hybris.platform.commerceservices.i18n;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;

import java.util.List;
import java.util.Locale;


/**
 * The internationalization services of the commerce layer.
 */
public interface CommerceCommonI18NService
{
	/**
	 * @return the locale of the language
	 */
	Locale getLocaleForLanguage(LanguageModel language);

	/**
	 * @return the currencies that the shop sells in
	 */
	List<CurrencyModel> getAllCurrencies();

	/**
	 * @return the currency that the shop sells in unless another is chosen: the base currency
	 */
	CurrencyModel getDefaultCurrency();
}
