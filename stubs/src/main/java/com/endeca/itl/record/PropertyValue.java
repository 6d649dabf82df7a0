/*
 * Stand-in for the record API of the Endeca Content Acquisition System (CAS), which no registry serves: a named
 * string value of a record.
 */
package com.endeca.itl.record;

/**
 * One property of a record: a name and its string value.
 */
public class PropertyValue
{
	private final String name;
	private final String value;

	public PropertyValue(final String name, final String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}

	@Override
	public String toString()
	{
		return name + "=" + value;
	}
}
