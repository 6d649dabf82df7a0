/*
 * Derives the session's locale from the common i18n service's current language and sets it by
 * looking the locale up as a language ISO code; the other lookups delegate to that service, which
 * must be set first. The localization fallback flag is kept per jalo session.
 */
package de.hybris.platform.servicelayer.i18n.impl;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.I18NService;

import java.util.Locale;
import java.util.TimeZone;


/**
 * The session's locale, as the ISO code of its language, on the common i18n service. The localization fallback is
 * the jalo session context's attribute {@value #LANGUAGE_FALLBACK}.
 */
public class DefaultI18NService implements I18NService
{
	/** The attribute of the session context that enables the localization fallback. */
	public static final String LANGUAGE_FALLBACK = "enable.language.fallback";

	private CommonI18NService commonI18NService;

	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	@Override
	public Locale getCurrentLocale()
	{
		final LanguageModel language = commonI18NService.getCurrentLanguage();
		return language == null ? Locale.getDefault() : commonI18NService.getLocaleForLanguage(language);
	}

	@Override
	public void setCurrentLocale(final Locale locale)
	{
		LanguageModel language;
		try
		{
			// The full locale string is tried first, for example de_CH, then only its language,
			// de; if neither exists, the second lookup's UnknownIdentifierException propagates and
			// the session language stays as it was.
			language = commonI18NService.getLanguage(locale.toString());
		}
		catch (final UnknownIdentifierException e)
		{
			language = commonI18NService.getLanguage(locale.getLanguage());
		}
		commonI18NService.setCurrentLanguage(language);
	}

	@Override
	public TimeZone getCurrentTimeZone()
	{
		return TimeZone.getDefault();
	}

	@Override
	public void setLocalizationFallbackEnabled(final boolean enabled)
	{
		// Stored as a Boolean attribute of the current jalo session's context, so it only affects
		// that session.
		JaloSession.getCurrentSession().getSessionContext().setAttribute(LANGUAGE_FALLBACK, Boolean.valueOf(enabled));
	}

	@Override
	public boolean isLocalizationFallbackEnabled()
	{
		// Boolean.TRUE.equals makes an unset or non-Boolean attribute read as false.
		return Boolean.TRUE.equals(JaloSession.getCurrentSession().getSessionContext().getAttribute(LANGUAGE_FALLBACK));
	}

	@Override
	public LanguageModel getLanguage(final String isocode)
	{
		return commonI18NService.getLanguage(isocode);
	}

	@Override
	public CountryModel getCountry(final String isocode)
	{
		return commonI18NService.getCountry(isocode);
	}

	@Override
	public CurrencyModel getCurrentCurrency()
	{
		return commonI18NService.getCurrentCurrency();
	}
}
