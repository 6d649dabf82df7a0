package de.hybris.platform.cms2.version.converter.attribute.data;

import java.io.Serializable;


/**
 * A value of an attribute as a version of a CMS item stores it: the fully qualified name of the value's class and the
 * value as a string.
 */
public class VersionPayloadDescriptor implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String type;
	private String value;

	public String getType()
	{
		return type;
	}

	public void setType(final String type)
	{
		this.type = type;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(final String value)
	{
		this.value = value;
	}
}
