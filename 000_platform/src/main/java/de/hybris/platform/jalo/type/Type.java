package de.hybris.platform.jalo.type;

import de.hybris.platform.persistence.type.TypeRemote;


/**
 * A type, known by its code.
 */
public abstract class Type extends TypeManagerManaged
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";

	public String getCode()
	{
		return ((TypeRemote) getEntity()).getCode();
	}

	@Override
	public String toString()
	{
		return getCode();
	}
}
