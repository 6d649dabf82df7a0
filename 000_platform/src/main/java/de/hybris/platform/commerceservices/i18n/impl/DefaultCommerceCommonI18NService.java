package de.hybris.platform.commerceservices.i18n.impl;

import de.hybris.platform.commerceservices.i18n.CommerceCommonI18NService;
import de.hybris.platform.core.model.c2l.LanguageModel;

import java.util.Locale;


/**
 * Reads a language's locale from its ISO code (<code>en</code>, <code>de_CH</code>).
 */
public class DefaultCommerceCommonI18NService implements CommerceCommonI18NService
{
	@Override
	public Locale getLocaleForLanguage(final LanguageModel language)
	{
		return language == null ? null : Locale.forLanguageTag(language.getIsocode().replace('_', '-'));
	}
}
