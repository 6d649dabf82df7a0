package de.hybris.platform.jalo;

import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.user.User;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;


/**
 * The context that jalo calls run in: the language of localized values, the currency, the user and named
 * attributes. A session has one; a copy can be changed for a single call.
 */
public class SessionContext
{
	private Language language;
	private Currency currency;
	private User user;
	private final Map<String, Object> attributes = new HashMap<>();

	public SessionContext()
	{
		// an empty context
	}

	/**
	 * Creates a copy of the other context.
	 */
	public SessionContext(final SessionContext other)
	{
		language = other.language;
		currency = other.currency;
		user = other.user;
		attributes.putAll(other.attributes);
	}

	/**
	 * @return the language of localized values, or null for all languages
	 */
	public Language getLanguage()
	{
		return language;
	}

	public void setLanguage(final Language language)
	{
		this.language = language;
	}

	/**
	 * @return the locale of the context's language, or the default locale if it has none
	 */
	public Locale getLocale()
	{
		return language == null ? Locale.getDefault() : language.getLocale();
	}

	public Currency getCurrency()
	{
		return currency;
	}

	public void setCurrency(final Currency currency)
	{
		this.currency = currency;
	}

	public User getUser()
	{
		return user;
	}

	public void setUser(final User user)
	{
		this.user = user;
	}

	public Object getAttribute(final String name)
	{
		return attributes.get(name);
	}

	public void setAttribute(final String name, final Object value)
	{
		attributes.put(name, value);
	}

	public void removeAttribute(final String name)
	{
		attributes.remove(name);
	}

	public Map<String, Object> getAttributes()
	{
		return attributes;
	}
}
