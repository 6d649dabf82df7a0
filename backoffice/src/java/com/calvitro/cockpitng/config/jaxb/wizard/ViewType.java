package com.calvitro.cockpitng.config.jaxb.wizard;

/**
 * The custom view of a step of a configurable flow: the bean that renders it.
 */
public class ViewType
{
	private final String renderer;

	public ViewType(final String renderer)
	{
		this.renderer = renderer;
	}

	/**
	 * @return the name of the renderer's bean
	 */
	public String getRenderer()
	{
		return renderer;
	}
}
