package de.hybris.platform.btg.condition.operand.types;

import java.io.Serializable;
import java.util.Objects;


/**
 * A key with a value, which may be null (a URL parameter without value, say); two pairs of the same key and value are
 * equal.
 */
public class KeyValuePair implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String key;
	private final String value;

	public KeyValuePair(final String key, final String value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey()
	{
		return key;
	}

	public String getValue()
	{
		return value;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (!(obj instanceof KeyValuePair))
		{
			return false;
		}
		final KeyValuePair other = (KeyValuePair) obj;
		return Objects.equals(key, other.key) && Objects.equals(value, other.value);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(key, value);
	}

	@Override
	public String toString()
	{
		return value == null ? key : key + "=" + value;
	}
}
