package de.hybris.platform.servicelayer.internal.i18n.impl;

import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.internal.i18n.LocalizationService;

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
		i18nService.setLocalizationFallbackEnabled(enabled);
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}
}
