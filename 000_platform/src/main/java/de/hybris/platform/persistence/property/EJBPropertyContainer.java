package de.hybris.platform.persistence.property;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * Unlocalized property values by name, to be set on an item together.
 */
public class EJBPropertyContainer implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Map<String, Serializable> properties = new LinkedHashMap<>();

	public void setProperty(final String name, final Serializable value)
	{
		properties.put(name, value);
	}

	public Map<String, Serializable> getProperties()
	{
		return properties;
	}

	@Override
	public String toString()
	{
		return properties.toString();
	}
}
