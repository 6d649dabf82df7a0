package de.hybris.platform.util;

import de.hybris.platform.core.PK;

import java.io.Serializable;


/**
 * An item as a stored value: its PK.
 */
public class ItemPropertyValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final PK pk;

	public ItemPropertyValue(final PK pk)
	{
		this.pk = pk;
	}

	public PK getPK()
	{
		return pk;
	}

	@Override
	public boolean equals(final Object obj)
	{
		return obj instanceof ItemPropertyValue && ((ItemPropertyValue) obj).pk.equals(pk);
	}

	@Override
	public int hashCode()
	{
		return pk.hashCode();
	}

	@Override
	public String toString()
	{
		return "#" + pk;
	}
}
