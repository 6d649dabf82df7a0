package de.hybris.platform.servicelayer.session.impl;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.session.Session;

import java.util.HashMap;
import java.util.Map;


/**
 * A session of the service layer on a jalo session: its attributes live in the jalo session's context. The
 * attributes "user", "language" and "currency" are the context's user, language and currency; other saved models
 * are kept there as their jalo items, so that jalo code sees them too.
 */
public class DefaultSession implements Session
{
	/** The attribute of the session's user. */
	public static final String USER = "user";
	/** The attribute of the session's language. */
	public static final String LANGUAGE = "language";
	/** The attribute of the session's currency. */
	public static final String CURRENCY = "currency";

	private final JaloSession jaloSession;
	private final ModelService modelService;

	public DefaultSession(final JaloSession jaloSession, final ModelService modelService)
	{
		this.jaloSession = jaloSession;
		this.modelService = modelService;
	}

	public JaloSession getJaloSession()
	{
		return jaloSession;
	}

	@Override
	public String getSessionId()
	{
		return jaloSession.getSessionID();
	}

	private SessionContext getContext()
	{
		return jaloSession.getSessionContext();
	}

	@Override
	public <T> T getAttribute(final String name)
	{
		final Object value;
		if (USER.equals(name))
		{
			value = jaloSession.getUser();
		}
		else if (LANGUAGE.equals(name))
		{
			value = getContext().getLanguage();
		}
		else if (CURRENCY.equals(name))
		{
			value = getContext().getCurrency();
		}
		else
		{
			value = getContext().getAttribute(name);
		}
		return (T) (value instanceof Item ? modelService.get(value) : value);
	}

	@Override
	public void setAttribute(final String name, final Object value)
	{
		final Object stored = value instanceof AbstractItemModel && !modelService.isNew(value) ? modelService.getSource(value)
				: value;
		if (USER.equals(name))
		{
			jaloSession.setUser((User) stored);
		}
		else if (LANGUAGE.equals(name))
		{
			getContext().setLanguage((Language) stored);
		}
		else if (CURRENCY.equals(name))
		{
			getContext().setCurrency((Currency) stored);
		}
		else
		{
			getContext().setAttribute(name, stored);
		}
	}

	@Override
	public void removeAttribute(final String name)
	{
		if (USER.equals(name) || LANGUAGE.equals(name) || CURRENCY.equals(name))
		{
			setAttribute(name, null);
		}
		else
		{
			getContext().getAttributes().remove(name);
		}
	}

	/**
	 * @return a copy of every attribute, with the user, and the language and currency where they are set
	 */
	public Map<String, Object> getAllAttributes()
	{
		final Map<String, Object> result = new HashMap<>();
		for (final String name : getContext().getAttributes().keySet())
		{
			result.put(name, getAttribute(name));
		}
		for (final String name : new String[]
		{ USER, LANGUAGE, CURRENCY })
		{
			final Object value = getAttribute(name);
			if (value != null)
			{
				result.put(name, value);
			}
		}
		return result;
	}
}
