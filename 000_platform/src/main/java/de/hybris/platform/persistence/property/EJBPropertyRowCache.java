package de.hybris.platform.persistence.property;

import de.hybris.platform.core.PK;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;


/**
 * The property column values of one row (the item's table row, or its row of one language in the localized table),
 * by property name, with the names changed since the row was last written.
 */
public class EJBPropertyRowCache
{
	private final PK lang;
	private final long version;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Set<String> changed = new LinkedHashSet<>();
	private boolean stored;

	public EJBPropertyRowCache(final PK lang, final long version, final boolean stored)
	{
		this.lang = lang;
		this.version = version;
		this.stored = stored;
	}

	/**
	 * @return a copy with the same values and changes
	 */
	public EJBPropertyRowCache getCopy()
	{
		final EJBPropertyRowCache copy = new EJBPropertyRowCache(lang, version, stored);
		copy.values.putAll(values);
		copy.changed.addAll(changed);
		return copy;
	}

	public PK getLang()
	{
		return lang;
	}

	public long getVersion()
	{
		return version;
	}

	/**
	 * @return whether the row exists in the database
	 */
	public boolean isStored()
	{
		return stored;
	}

	public boolean hasProperty(final String name)
	{
		return values.containsKey(name);
	}

	public Object getProperty(final String name)
	{
		return values.get(name);
	}

	/**
	 * Sets a value read from the database.
	 */
	public void loadProperty(final String name, final Object value)
	{
		values.put(name, value);
	}

	public void setProperty(final String name, final Object value)
	{
		values.put(name, value);
		changed.add(name);
	}

	public Set<String> getChangedNames()
	{
		return Collections.unmodifiableSet(changed);
	}

	public boolean hasChanged()
	{
		return !changed.isEmpty();
	}

	/**
	 * Marks the changes written.
	 */
	public void wroteChanges(final boolean written)
	{
		if (written)
		{
			changed.clear();
			stored = true;
		}
	}
}
