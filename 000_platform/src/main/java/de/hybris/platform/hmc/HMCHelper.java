package de.hybris.platform.hmc;

import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.util.localization.Localization;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;


/**
 * Helpers of the console's chips and actions.
 */
public final class HMCHelper
{
	private HMCHelper()
	{
		// static access only
	}

	/**
	 * @return the message of the key in the locale of the current display state (outside a request, in the session's
	 *         language)
	 */
	public static String getLocalizedString(final String key)
	{
		final DisplayState state = DisplayState.getCurrent();
		return getLocalizedString(key, state == null ? Locale.ENGLISH : state.getLocale());
	}

	/**
	 * @return the message of the key from the console's bundle and those of its extensions (their
	 *         {@link de.hybris.platform.hmc.extension.HMCExtension#getResourcePath()} and the bundle their structure
	 *         names), else from the platform's localization, else the key itself
	 */
	public static String getLocalizedString(final String key, final Locale locale)
	{
		for (final String bundleName : HMCExtensionRegistry.getInstance().getBundleNames())
		{
			try
			{
				final ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale, HMCHelper.class.getClassLoader());
				if (bundle.containsKey(key))
				{
					return bundle.getString(key);
				}
			}
			catch (final MissingResourceException e)
			{
				// an extension without a bundle for the locale has none of the keys
			}
		}
		return Localization.getLocalizedString(key);
	}
}
