package de.hybris.platform.core;

import java.io.Serializable;


/**
 * The primary key of an item. Its long value carries the item type code of the item's deployment in its lowest
 * {@value #TYPECODE_BITS} bits, so the table of an item is known from its PK alone.
 */
public final class PK implements Serializable, Comparable<PK>
{
	private static final long serialVersionUID = 1L;

	public static final int TYPECODE_BITS = 15;
	private static final long TYPECODE_MASK = (1L << TYPECODE_BITS) - 1;

	/** The PK of no item (0). */
	public static final PK NULL_PK = new PK(0);

	private final long longValue;

	private PK(final long longValue)
	{
		this.longValue = longValue;
	}

	public static PK fromLong(final long longValue)
	{
		return new PK(longValue);
	}

	/**
	 * @return the PK of the given decimal string, or null for a blank one
	 */
	public static PK parse(final String pk)
	{
		try
		{
			return pk == null || pk.trim().isEmpty() ? null : new PK(Long.parseLong(pk.trim()));
		}
		catch (final NumberFormatException e)
		{
			throw new PKException("not a PK: " + pk);
		}
	}

	/**
	 * Creates a new PK for an item of the given type code. The counter part comes from the current tenant's PK
	 * sequence, so it is unique across restarts.
	 */
	public static PK createUUIDPK(final int typeCode)
	{
		return new PK((Registry.getCurrentTenant().getDataSource().nextPKCounter() << TYPECODE_BITS) | (typeCode & TYPECODE_MASK));
	}

	public long getLongValue()
	{
		return longValue;
	}

	/**
	 * @return the number of the PK, as {@link #getLongValue()}
	 */
	public long getLong()
	{
		return longValue;
	}

	public String getLongValueAsString()
	{
		return Long.toString(longValue);
	}

	public int getTypeCode()
	{
		return (int) (longValue & TYPECODE_MASK);
	}

	public String getTypeCodeAsString()
	{
		return Integer.toString(getTypeCode());
	}

	@Override
	public boolean equals(final Object obj)
	{
		return obj instanceof PK && ((PK) obj).longValue == longValue;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(longValue);
	}

	@Override
	public int compareTo(final PK other)
	{
		return Long.compare(longValue, other.longValue);
	}

	@Override
	public String toString()
	{
		return Long.toString(longValue);
	}

	/**
	 * Thrown when a string is no PK.
	 */
	public static class PKException extends NumberFormatException
	{
		private static final long serialVersionUID = 1L;

		public PKException(final String message)
		{
			super(message);
		}
	}
}
