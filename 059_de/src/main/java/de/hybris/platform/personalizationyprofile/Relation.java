package de.hybris.platform.personalizationyprofile;

import java.util.Collections;
import java.util.Map;


/**
 * A relation between two nodes of the profile graph: its schema (<code>relations/...</code>) and its properties.
 */
public class Relation
{
	private String schema;
	private Map<String, Object> properties = Collections.emptyMap();

	public String getSchema()
	{
		return schema;
	}

	public void setSchema(final String schema)
	{
		this.schema = schema;
	}

	public Map<String, Object> getProperties()
	{
		return properties;
	}

	public void setProperties(final Map<String, Object> properties)
	{
		this.properties = properties;
	}
}
