package de.hybris.platform.hmc;

import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.jalo.HMCContext;
import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.util.localization.Localization;

import java.util.Locale;
import java.util.Map;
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

	/**
	 * @return the context (the editor, wizard or other screen chip) that the chip belongs to: the chip itself or its
	 *         nearest such parent
	 * @throws HMCSystemException
	 *            if the chip belongs to no context
	 */
	public static HMCContext getHMCContextFor(final Chip chip)
	{
		for (Chip current = chip; current != null; current = current.getParent())
		{
			if (current instanceof HMCContext)
			{
				return (HMCContext) current;
			}
		}
		throw new HMCSystemException(null, "the chip belongs to no console screen");
	}

	/**
	 * @return the whole number that the attribute of the map holds, the default if it holds none or no number
	 */
	public static int extractIntegerAttribute(final Map<String, String> attributes, final String name, final int defaultValue)
	{
		final String text = attributes == null ? null : attributes.get(name);
		if (text != null)
		{
			try
			{
				return Integer.parseInt(text.trim());
			}
			catch (final NumberFormatException e)
			{
				return defaultValue;
			}
		}
		return defaultValue;
	}

	/**
	 * @return whether the attribute of the map is "true" (in any case), the default if the map holds no such attribute
	 */
	public static boolean extractBooleanAttribute(final Map<String, String> attributes, final String name,
			final boolean defaultValue)
	{
		final String text = attributes == null ? null : attributes.get(name);
		return text == null ? defaultValue : Boolean.parseBoolean(text.trim());
	}
}
