/*
 * Keeps the named parameters in one HashMap, so a null name or value is accepted and setting a
 * name again replaces its earlier value.
 */
package com.calvitro.cockpitng.core.context.impl;

import com.calvitro.cockpitng.core.context.CockpitContext;

import java.util.HashMap;
import java.util.Map;


/**
 * A cockpit context kept in a map; {@link #setParameters(Map)} copies the given parameters.
 */
public class DefaultCockpitContext implements CockpitContext
{
	private final Map<String, Object> parameters = new HashMap<>();

	@Override
	public Object getParameter(final String name)
	{
		return parameters.get(name);
	}

	@Override
	public void setParameter(final String name, final Object value)
	{
		parameters.put(name, value);
	}

	@Override
	public boolean containsParameter(final String name)
	{
		return parameters.containsKey(name);
	}

	@Override
	public Map<String, Object> getParameters()
	{
		// The live map is returned, so changes through it change the context.
		return parameters;
	}

	@Override
	public void setParameters(final Map<String, Object> parameters)
	{
		// Clearing first makes this a replacement, not a merge, and a null map leaves the context
		// empty.
		this.parameters.clear();
		if (parameters != null)
		{
			this.parameters.putAll(parameters);
		}
	}
}
