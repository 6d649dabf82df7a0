package de.hybris.platform.hmc;

import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.jalo.HMCContext;
import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.util.localization.Localization;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;


/**
 * Helpers of the console's chips and actions.
 */
public final class HMCHelper
{
	private static final Logger LOG = Logger.getLogger(HMCHelper.class);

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
	 * @return the name of the attribute as the console shows it: its text <code>&lt;type code&gt;.&lt;qualifier&gt;</code>
	 *         of the console's bundles, else its name, else null
	 */
	public static String getAttributeDescriptorName(final AttributeDescriptor descriptor)
	{
		final String key = descriptor.getEnclosingType().getCode() + "." + descriptor.getQualifier();
		final String text = getLocalizedString(key);
		return key.equals(text) ? descriptor.getName() : text;
	}

	/**
	 * @return whether the texts hold the text, whatever the case of its letters
	 */
	public static boolean containsIgnoreCase(final Collection<String> texts, final String text)
	{
		for (final String each : texts)
		{
			if (each != null && each.equalsIgnoreCase(text))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Drops an exception that the console can do without (the step it stopped is left out); it is logged only.
	 */
	public static void swallowException(final Exception exception)
	{
		LOG.debug("swallowed: " + exception.getMessage(), exception);
	}

	/**
	 * @return the composed type whose items are of the jalo class
	 * @throws de.hybris.platform.jalo.JaloItemNotFoundException
	 *            if no type has that jalo class
	 */
	public static ComposedType getType(final Class jaloClass)
	{
		return TypeManager.getInstance().getComposedType(jaloClass);
	}

	/**
	 * @return the composed type Product
	 */
	public static ComposedType getProductType()
	{
		return TypeManager.getInstance().getComposedType("Product");
	}

	/**
	 * @return the name of the type as the console shows it: its text <code>type.&lt;code&gt;</code> of the console's
	 *         bundles, else its name, else its code
	 */
	public static String getTypeName(final ComposedType type)
	{
		final String key = "type." + type.getCode();
		final String text = getLocalizedString(key);
		if (!key.equals(text))
		{
			return text;
		}
		return type.getName() == null || type.getName().isEmpty() ? type.getCode() : type.getName();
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
	/**
	 * @return the filter that makes a text safe to show in a page: it escapes all HTML of the text
	 */
	public static XSSFilter getXSSFilter()
	{
		return new XSSFilter(new String[0]);
	}

	/**
	 * @return the filter that makes a text safe to show in a page: it escapes the HTML of the text but the plain tags
	 *         of the names given (without attributes, e.g. <code>&lt;img&gt;</code>)
	 */
	public static XSSFilter getXSSFilter(final String... allowedTags)
	{
		return new XSSFilter(allowedTags);
	}

	/**
	 * Escapes the HTML of texts shown in a page, but for the plain tags it allows.
	 */
	public static final class XSSFilter
	{
		private final String[] allowedTags;

		private XSSFilter(final String[] allowedTags)
		{
			this.allowedTags = allowedTags;
		}

		/**
		 * @return the text with its HTML escaped (null for null)
		 */
		public String filter(final String text)
		{
			if (text == null)
			{
				return null;
			}
			String escaped = StringEscapeUtils.escapeHtml(text);
			for (final String tag : allowedTags)
			{
				escaped = escaped.replaceAll("(?i)&lt;(/?" + Pattern.quote(tag) + "\\s*/?)&gt;", "<$1>");
			}
			return escaped;
		}
	}
}
