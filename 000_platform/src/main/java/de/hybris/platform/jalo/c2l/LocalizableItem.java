package de.hybris.platform.jalo.c2l;

import de.hybris.platform.jalo.ExtensibleItem;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * An item that has localized attributes.
 */
public abstract class LocalizableItem extends ExtensibleItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the value of the localized attribute in the context's language
	 */
	public Object getLocalizedProperty(final SessionContext ctx, final String name)
	{
		return getProperty(ctx, name);
	}

	/**
	 * Writes the value of the localized attribute in the context's language.
	 */
	public void setLocalizedProperty(final SessionContext ctx, final String name, final Object value)
	{
		setProperty(ctx, name, value);
	}

	/**
	 * @return the values of the localized attribute in each of the languages, by language (a raw map: callers take or
	 *         cast it to the value type of the attribute)
	 */
	public Map getAllLocalizedProperties(final SessionContext ctx, final String name,
			final Collection<Language> languages)
	{
		final Map<Language, Object> values = new LinkedHashMap<>();
		for (final Language language : languages)
		{
			final SessionContext languageContext = ctx == null ? new SessionContext() : new SessionContext(ctx);
			languageContext.setLanguage(language);
			values.put(language, getProperty(languageContext, name));
		}
		return values;
	}

	/**
	 * Writes the values of the localized attribute in the languages of the map.
	 */
	public void setAllLocalizedProperties(final SessionContext ctx, final String name, final Map<Language, ?> values)
	{
		final SessionContext allLanguages = ctx == null ? new SessionContext() : new SessionContext(ctx);
		allLanguages.setLanguage(null);
		setProperty(allLanguages, name, values == null ? new LinkedHashMap<Language, Object>() : values);
	}
}
