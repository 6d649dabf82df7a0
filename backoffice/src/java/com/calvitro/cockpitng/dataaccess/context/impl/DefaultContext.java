package com.calvitro.cockpitng.dataaccess.context.impl;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * The context of a data access (attributes by name) that an action hands on with the events it publishes.
 */
public class DefaultContext
{
	private final Map<String, Object> attributes = new LinkedHashMap<>();

	public Object getAttribute(final String name)
	{
		return attributes.get(name);
	}

	public void addAttribute(final String name, final Object value)
	{
		attributes.put(name, value);
	}

	public Collection<String> getAttributeNames()
	{
		return attributes.keySet();
	}
}
