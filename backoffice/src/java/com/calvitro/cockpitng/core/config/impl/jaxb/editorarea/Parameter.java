package com.calvitro.cockpitng.core.config.impl.jaxb.editorarea;

/**
 * A named parameter of a panel or editor of the editor area, as its definition gives it.
 */
public class Parameter
{
	private String name;
	private String value;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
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
