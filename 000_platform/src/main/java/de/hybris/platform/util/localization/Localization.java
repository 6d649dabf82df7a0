package de.hybris.platform.util.localization;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.Language;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;


/**
 * The localized messages of the extensions, in the session's language: the keys and messages of the class path
 * resources <code>localization/*locales_&lt;iso code&gt;.properties</code>. A message missing in the language (say
 * "de_CH") is taken from its language part ("de"); a key without a message is shown as it is.
 */
public final class Localization
{
	private static final String RESOURCES = "classpath*:localization/*locales_%s.properties";

	private static final Map<String, Properties> MESSAGES = new ConcurrentHashMap<>();

	private Localization()
	{
		// static access only
	}

	/**
	 * @return the message of the key in the session's language, else the key
	 */
	public static String getLocalizedString(final String key)
	{
		final String message = getMessage(key);
		return message == null ? key : message;
	}

	/**
	 * @return the message of the key in the session's language with the arguments put in (as {@link MessageFormat}
	 *         does), else the key
	 */
	public static String getLocalizedString(final String key, final Object[] args)
	{
		final String message = getMessage(key);
		return message == null ? key : new MessageFormat(message, getLocale()).format(args);
	}

	private static Language getLanguage()
	{
		return JaloSession.getCurrentSession().getSessionContext().getLanguage();
	}

	private static Locale getLocale()
	{
		final Language language = getLanguage();
		if (language == null)
		{
			return Locale.getDefault();
		}
		final String[] parts = language.getIsoCode().split("_", 3);
		return parts.length == 1 ? new Locale(parts[0])
				: parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
	}

	/**
	 * @return the message of the key in the session's language or in its language part, or null if there is none
	 */
	private static String getMessage(final String key)
	{
		final Language language = getLanguage();
		if (language == null)
		{
			return null;
		}
		final String isoCode = language.getIsoCode();
		final List<String> isoCodes = new ArrayList<>();
		isoCodes.add(isoCode);
		if (isoCode.indexOf('_') > 0)
		{
			isoCodes.add(isoCode.substring(0, isoCode.indexOf('_')));
		}
		for (final String each : isoCodes)
		{
			final String message = MESSAGES.computeIfAbsent(each, Localization::load).getProperty(key);
			if (message != null)
			{
				return message;
			}
		}
		return null;
	}

	/**
	 * @return the messages of every resource of the ISO code
	 */
	private static Properties load(final String isoCode)
	{
		final Properties messages = new Properties();
		try
		{
			for (final Resource resource : new PathMatchingResourcePatternResolver(Localization.class.getClassLoader())
					.getResources(String.format(RESOURCES, isoCode)))
			{
				try (InputStream in = resource.getInputStream())
				{
					messages.load(in);
				}
			}
		}
		catch (final IOException e)
		{
			throw new IllegalStateException("cannot read the localization resources of " + isoCode, e);
		}
		return messages;
	}
}
