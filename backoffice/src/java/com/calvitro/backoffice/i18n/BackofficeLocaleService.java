package com.calvitro.backoffice.i18n;

import de.hybris.platform.servicelayer.i18n.I18NService;

import org.springframework.beans.factory.annotation.Required;


/**
 * The locale the back office shows its data in (bean <code>cockpitLocaleService</code>): the session's.
 */
public class BackofficeLocaleService
{
	private I18NService i18nService;

	public java.util.Locale getCurrentLocale()
	{
		return i18nService.getCurrentLocale();
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}
}
