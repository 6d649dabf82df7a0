package de.hybris.platform.servicelayer.internal.i18n;

/**
 * The localization service of the service layer; the field value providers keep a reference to it.
 */
public interface LocalizationService
{
	/**
	 * Sets whether localized values that are empty in the session's language are read from its fallback languages.
	 */
	void setLocalizationFallbackEnabled(boolean enabled);
}
