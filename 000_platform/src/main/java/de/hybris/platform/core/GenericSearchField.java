package de.hybris.platform.core;

/**
 * An attribute of the type of a {@link GenericQuery}, named by the type's code and the attribute's qualifier.
 */
public class GenericSearchField
{
	private final String typeCode;
	private final String qualifier;

	public GenericSearchField(final String typeCode, final String qualifier)
	{
		this.typeCode = typeCode;
		this.qualifier = qualifier;
	}

	public String getTypeCode()
	{
		return typeCode;
	}

	public String getQualifier()
	{
		return qualifier;
	}
}
