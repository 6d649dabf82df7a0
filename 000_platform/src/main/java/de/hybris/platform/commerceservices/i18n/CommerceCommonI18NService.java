package de.hybris.platform.commerceservices.i18n;

import de.hybris.platform.core.model.c2l.LanguageModel;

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
}
