package de.hybris.platform.util;

import java.util.LinkedHashMap;
import java.util.Map;


/**
 * Property values by name, collected to be written to an item at once.
 */
public class JaloPropertyContainer
{
	private final Map<String, Object> properties = new LinkedHashMap<>();

	public void setProperty(final String name, final Object value)
	{
		properties.put(name, value);
	}
}
