package de.hybris.platform.dataservicesbackoffice.audit.dto;

/**
 * An element of an XSD complex type as the ImpEx header generation reads it: its name, the name of its type (none
 * where the type is excluded or anonymous), and whether it is unique or localized.
 */
public class ElementDto
{
	private String name;
	private String type;
	private boolean unique;
	private boolean localised;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public String getType()
	{
		return type;
	}

	public void setType(final String type)
	{
		this.type = type;
	}

	public boolean isUnique()
	{
		return unique;
	}

	public void setUnique(final boolean unique)
	{
		this.unique = unique;
	}

	public boolean isLocalised()
	{
		return localised;
	}

	public void setLocalised(final boolean localised)
	{
		this.localised = localised;
	}
}
