/*
 * Holds one stored property in three final fields that only the constructor sets; because the
 * class is Serializable, writing an instance also needs its value to be serializable.
 */
package de.hybris.platform.persistence.property;

import de.hybris.platform.core.PK;

import java.io.Serializable;


/**
 * One stored property value: name, language (null if unlocalized) and value.
 */
public class EJBProperty implements Serializable
{
	/**
	 * A fixed version id for Java serialization; changing it makes instances serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private final String name;
	private final PK lang;
	private final Object value;

	public EJBProperty(final String name, final PK lang, final Object value)
	{
		this.name = name;
		this.lang = lang;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public PK getLang()
	{
		return lang;
	}

	public Object getValue()
	{
		return value;
	}
}
