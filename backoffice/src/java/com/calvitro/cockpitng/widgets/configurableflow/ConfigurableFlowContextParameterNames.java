package com.calvitro.cockpitng.widgets.configurableflow;

/**
 * The keys of the context that opens a configurable flow (the map that arrives at its input socket
 * <code>context</code>).
 */
public enum ConfigurableFlowContextParameterNames
{
	/** The type of the object that the flow creates. */
	TYPE_CODE("TYPE_CODE");

	private final String name;

	ConfigurableFlowContextParameterNames(final String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
