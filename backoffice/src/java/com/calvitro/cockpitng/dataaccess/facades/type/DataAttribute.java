package com.calvitro.cockpitng.dataaccess.facades.type;

/**
 * An attribute of a data type, by its qualifier.
 */
public class DataAttribute
{
	private final String qualifier;

	public DataAttribute(final String qualifier)
	{
		this.qualifier = qualifier;
	}

	public String getQualifier()
	{
		return qualifier;
	}
}
