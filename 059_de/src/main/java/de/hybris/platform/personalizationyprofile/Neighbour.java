package de.hybris.platform.personalizationyprofile;

import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * A node of the profile graph seen from another node: its id, its schema (<code>nodes/&lt;namespace&gt;/&lt;type&gt;</code>),
 * its properties, the relations that join it to that node and, once fetched, its own neighbours.
 */
public class Neighbour
{
	private String id;
	private String schema;
	private Map<String, Object> properties = Collections.emptyMap();
	private List<Relation> relations = Collections.emptyList();
	private List<Neighbour> neighbours = Collections.emptyList();

	public String getId()
	{
		return id;
	}

	public void setId(final String id)
	{
		this.id = id;
	}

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

	public List<Relation> getRelations()
	{
		return relations;
	}

	public void setRelations(final List<Relation> relations)
	{
		this.relations = relations;
	}

	public List<Neighbour> getNeighbours()
	{
		return neighbours;
	}

	public void setNeighbours(final List<Neighbour> neighbours)
	{
		this.neighbours = neighbours;
	}
}
