package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.persistence.type.TypeRemote;


/**
 * A type, known by its code.
 */
public abstract class Type extends TypeManagerManaged
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";
	public static final String NAME = "name";

	public String getCode()
	{
		return ((TypeRemote) getEntity()).getCode();
	}

	/**
	 * @return the type's name in the session's language, its code if it has none there
	 */
	public String getName()
	{
		try
		{
			final Object name = getAttribute(NAME);
			return name instanceof String && !((String) name).isEmpty() ? (String) name : getCode();
		}
		catch (final JaloSecurityException e)
		{
			return getCode();
		}
	}

	/**
	 * @return whether a value of the other type is a value of this type: here, whether it is this type (sub classes
	 *         widen it)
	 */
	public boolean isAssignableFrom(final Type other)
	{
		return equals(other);
	}

	@Override
	public String toString()
	{
		return getCode();
	}
}
