package de.hybris.platform.servicelayer.i18n;

/**
 * The localized messages of the extensions in the session's language.
 */
public interface L10NService
{
	/**
	 * @return the message of the key in the session's language, else the key
	 */
	String getLocalizedString(String key);

	/**
	 * @return the message of the key in the session's language with the arguments put in, else the key
	 */
	String getLocalizedString(String key, Object[] arguments);
}
