package de.hybris.platform.servicelayer.internal.i18n;

import java.util.Locale;


/**
 * The localization service of the service layer; the field value providers keep a reference to it.
 */
public interface LocalizationService
{
	/**
	 * Sets whether localized values that are empty in the session's language are read from its fallback languages.
	 */
	void setLocalizationFallbackEnabled(boolean enabled);

	/**
	 * @return the locale of a language's ISO code, such as <code>de</code> or <code>de_CH</code>
	 */
	Locale getLocaleByString(String isoCode);
}
