package com.calvitro.cockpitng.core.config.impl;

import com.calvitro.cockpitng.core.config.ConfigContext;


/**
 * A configuration context of a component name and a type code.
 */
public class DefaultConfigContext implements ConfigContext
{
	private final String component;
	private final String type;

	public DefaultConfigContext(final String component, final String type)
	{
		this.component = component;
		this.type = type;
	}

	@Override
	public String getComponent()
	{
		return component;
	}

	@Override
	public String getType()
	{
		return type;
	}
}
