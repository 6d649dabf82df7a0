/*
 * Passes the fallback switch through to the i18n service and turns an ISO code into a Locale by
 * splitting it at underscores.
 */
package de.hybris.platform.servicelayer.internal.i18n.impl;

import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.internal.i18n.LocalizationService;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Required;


/**
 * The localization settings of the current session, through the i18n service.
 */
public class DefaultLocalizationService implements LocalizationService
{
	private I18NService i18nService;

	@Override
	public void setLocalizationFallbackEnabled(final boolean enabled)
	{
		// The i18n service must be set before this is called.
		i18nService.setLocalizationFallbackEnabled(enabled);
	}

	@Override
	public Locale getLocaleByString(final String isoCode)
	{
		// The limit of 3 keeps the remaining underscores in the variant: "de" gives Locale("de"),
		// "en_US" gives Locale("en", "US"), and "a_b_c_d" gives variant "c_d".
		final String[] parts = isoCode.split("_", 3);
		if (parts.length == 1)
		{
			return new Locale(parts[0]);
		}
		return parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}
}
