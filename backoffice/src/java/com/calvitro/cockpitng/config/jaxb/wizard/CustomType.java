package com.calvitro.cockpitng.config.jaxb.wizard;

/**
 * A custom button of a step of a configurable flow: its label and the bean of its handler.
 */
public class CustomType
{
	private final String label;
	private final String handler;

	public CustomType(final String label, final String handler)
	{
		this.label = label;
		this.handler = handler;
	}

	public String getLabel()
	{
		return label;
	}

	/**
	 * @return the name of the handler's bean (a {@link com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandler})
	 */
	public String getHandler()
	{
		return handler;
	}
}
