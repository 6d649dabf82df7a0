/*
 * Serves commerce-level language and currency lookups on top of the platform's CommonI18NService:
 * a locale comes from a language's ISO code, the currency list is the platform's filtered to
 * active ones, and the default currency is the platform's base currency.
 */
package de.hybris.platform.commerceservices.i18n.impl;

import de.hybris.platform.commerceservices.i18n.CommerceCommonI18NService;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Required;


/**
 * Reads a language's locale from its ISO code (<code>en</code>, <code>de_CH</code>); the shop sells in the active
 * currencies of the platform.
 */
public class DefaultCommerceCommonI18NService implements CommerceCommonI18NService
{
	@Override
	public Locale getLocaleForLanguage(final LanguageModel language)
	{
		// Underscores become hyphens so the code parses as a language tag: "de_CH" becomes
		// "de-CH", German for Switzerland; a null language gives null.
		return language == null ? null : Locale.forLanguageTag(language.getIsocode().replace('_', '-'));
	}

	private CommonI18NService commonI18NService;

	@Override
	public List<CurrencyModel> getAllCurrencies()
	{
		final List<CurrencyModel> result = new ArrayList<CurrencyModel>();
		for (final CurrencyModel currency : getCommonI18NService().getAllCurrencies())
		{
			// Only an explicit FALSE excludes a currency, so one whose active flag is unset stays
			// listed.
			if (!Boolean.FALSE.equals(currency.getActive()))
			{
				result.add(currency);
			}
		}
		return result;
	}

	@Override
	public CurrencyModel getDefaultCurrency()
	{
		return getCommonI18NService().getBaseCurrency();
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
