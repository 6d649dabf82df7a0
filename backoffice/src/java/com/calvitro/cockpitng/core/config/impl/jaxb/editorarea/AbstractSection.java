package com.calvitro.cockpitng.core.config.impl.jaxb.editorarea;

/**
 * A section of an editor area tab, by its name.
 */
public class AbstractSection
{
	private String name;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}
}
