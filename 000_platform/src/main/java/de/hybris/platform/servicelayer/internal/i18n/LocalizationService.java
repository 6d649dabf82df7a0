package de.hybris.platform.servicelayer.internal.i18n;

/**
 * The localization service of the service layer; the field value providers keep a reference to it.
 */
public interface LocalizationService
{
	// the callers keep a reference only
}
