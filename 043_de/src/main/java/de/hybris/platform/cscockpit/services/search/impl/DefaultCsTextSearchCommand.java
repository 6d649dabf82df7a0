package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.cscockpit.services.search.CsSearchCommand;

import java.util.HashMap;
import java.util.Map;


/**
 * A search by texts and flags: the text of each field of the query builder (its enum constants name the fields) and
 * at most one chosen constant of each flag enum (such as the kind of search).
 */
public class DefaultCsTextSearchCommand implements CsSearchCommand
{
	private final Map<Enum<?>, String> texts = new HashMap<Enum<?>, String>();
	private final Map<Class<?>, Enum<?>> flags = new HashMap<Class<?>, Enum<?>>();

	/**
	 * Sets the text of the field; null forgets it.
	 */
	public void setText(final Enum<?> field, final String text)
	{
		if (text == null)
		{
			texts.remove(field);
		}
		else
		{
			texts.put(field, text);
		}
	}

	/**
	 * @return the text of the field, null if none was set
	 */
	public String getText(final Enum<?> field)
	{
		return texts.get(field);
	}

	/**
	 * @return the text of the field, the default if none was set
	 */
	public String getText(final Enum<?> field, final String defaultValue)
	{
		final String text = texts.get(field);
		return text == null ? defaultValue : text;
	}

	/**
	 * Chooses the flag in place of the flag of its enum chosen before.
	 */
	public void setFlag(final Enum<?> flag)
	{
		flags.put(flag.getDeclaringClass(), flag);
	}

	/**
	 * Chooses the flag, as the search widgets call it (see {@link #setFlag(Enum)}).
	 */
	public void addFlag(final Enum<?> flag)
	{
		setFlag(flag);
	}

	/**
	 * @return the chosen flag of the enum type, the default if none was chosen
	 */
	public <E extends Enum> E getFlag(final Class<E> enumType, final E defaultValue)
	{
		final Enum<?> flag = flags.get(enumType);
		return flag == null ? defaultValue : enumType.cast(flag);
	}
}
