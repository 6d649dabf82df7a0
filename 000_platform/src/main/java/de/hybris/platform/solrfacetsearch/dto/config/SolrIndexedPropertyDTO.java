/*
 * Carries the name and indexed type of an indexed property for XML binding and the graph
 * transformer, which targets SolrIndexedPropertyModel and identifies a property by name and
 * indexed type together. Each setter records its property name in the inherited modifiedPropsSet
 * before storing the value.
 */
package de.hybris.platform.solrfacetsearch.dto.config;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of an indexed property, identified by its name and its indexed type.
 */
@XmlRootElement(name = "solrindexedproperty")
@GraphNode(target = SolrIndexedPropertyModel.class, factory = GenericNodeFactory.class, uidProperties = { "name", "solrIndexedType" })
public class SolrIndexedPropertyDTO extends ItemDTO
{
	private String _name;

	private SolrIndexedTypeDTO _solrIndexedType;

	public String getName()
	{
		return _name;
	}

	public SolrIndexedTypeDTO getSolrIndexedType()
	{
		return _solrIndexedType;
	}

	public void setName(final String value)
	{
		// The recorded string must equal the property name used in uidProperties; a call with null
		// is recorded too.
		modifiedPropsSet.add("name");
		_name = value;
	}

	public void setSolrIndexedType(final SolrIndexedTypeDTO value)
	{
		// Recorded under solrIndexedType, the second uid property, which together with name
		// identifies the property.
		modifiedPropsSet.add("solrIndexedType");
		_solrIndexedType = value;
	}
}
