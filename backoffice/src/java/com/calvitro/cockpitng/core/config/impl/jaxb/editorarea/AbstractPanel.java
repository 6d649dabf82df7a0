package com.calvitro.cockpitng.core.config.impl.jaxb.editorarea;

/**
 * A panel of the editor area, as its definition names it.
 */
public class AbstractPanel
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
